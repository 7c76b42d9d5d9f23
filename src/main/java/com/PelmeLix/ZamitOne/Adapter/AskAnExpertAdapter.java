/*
 * Binds expert question feedback items into RecyclerView rows showing the category title, question
 * title, display date, time and an unread marker, and reports row taps to an OnItemClickListener
 * with the row position. Open Sans typefaces are loaded into adapter fields when a holder is
 * created and are read by onBindViewHolder. This relies on a holder having been created before any
 * bind, which RecyclerView always does.
 */
package com.PelmeLix.ZamitOne.Adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Interface.OnItemClickListener;
import com.PelmeLix.ZamitOne.Model.AskAnExpert;
import com.PelmeLix.ZamitOne.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class AskAnExpertAdapter extends RecyclerView.Adapter<AskAnExpertAdapter.MyViewHolder> {
    Context mContext;
    OnItemClickListener itemClickListener;
    /**
     * These fonts are shared by all holders and are overwritten each time onCreateViewHolder runs.
     */
    Typeface typeface, typefaceOSansLight, typefaceOSansRegular, typefaceOSansSemibold, typefaceOSansBold;
    private List<AskAnExpert> mList;

    public AskAnExpertAdapter(Context context, List<AskAnExpert> moviesList, OnItemClickListener itemClickListener) {
        this.mContext = context;
        this.mList = moviesList;
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public AskAnExpertAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.ask_an_expert_item, viewGroup, false);

        //coustum Type face
        typeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/OpenSans-Regular.ttf");
        // Each holder creation reloads all five fonts from assets; typeface and
        // typefaceOSansRegular load the same file.
        typefaceOSansLight = Typeface.createFromAsset(mContext.getAssets(), "fonts/OpenSans-Light.ttf");
        typefaceOSansRegular = Typeface.createFromAsset(mContext.getAssets(), "fonts/OpenSans-Regular.ttf");
        typefaceOSansSemibold = Typeface.createFromAsset(mContext.getAssets(), "fonts/OpenSans-Semibold.ttf");
        typefaceOSansBold = Typeface.createFromAsset(mContext.getAssets(), "fonts/OpenSans-Bold.ttf");

        return new AskAnExpertAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final AskAnExpertAdapter.MyViewHolder myViewHolder, final int position) {
        AskAnExpert askAnExpert = mList.get(position);
        myViewHolder.textquestion.setText(askAnExpert.getCategoryTitle());
        myViewHolder.textdate.setText(askAnExpert.getFeedbackDisplayDate());
        // Read items hide the marker with INVISIBLE rather than GONE, so the row layout keeps the
        // same width whether the item is read or unread.
        if (askAnExpert.isRead())
            myViewHolder.textImage.setVisibility(View.INVISIBLE);
        else
            myViewHolder.textImage.setVisibility(View.VISIBLE);
        myViewHolder.texttime.setText(askAnExpert.getFeedbackTime());
        myViewHolder.textdiscroption.setText(askAnExpert.getQuestionTitle());
        myViewHolder.textquestion.setTypeface(typefaceOSansSemibold);
        myViewHolder.textdate.setTypeface(typefaceOSansRegular);
        // textperson only gets a font here; its text is not set anywhere in this adapter.
        myViewHolder.textperson.setTypeface(typefaceOSansLight);
        myViewHolder.texttime.setTypeface(typefaceOSansRegular);
        myViewHolder.textdiscroption.setTypeface(typefaceOSansRegular);
        myViewHolder.textdate.setText(askAnExpert.getFeedbackDisplayDate());

        // The listener receives the position captured at bind time, not the holder's current
        // adapter position.
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v, position);
            }
        });
    }

    /**
     * Formats yesterday's date as a two-digit day, two-digit month and four-digit year separated
     * by slashes, using the default locale.
     */
    private String getYesterdayDateString() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        return dateFormat.format(yesterday());
    }

    /**
     * Calendar.add moves back one day from the current time in the default time zone and rolls
     * month and year as needed. On the first day of a month it returns the last day of the
     * previous month.
     */
    private Date yesterday() {
        final Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, -1);
        return cal.getTime();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView textquestion, textdate, textperson, texttime, textdiscroption, textImage;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            textquestion = itemView.findViewById(R.id.textQuestion);
            textdate = itemView.findViewById(R.id.textday);
            textperson = itemView.findViewById(R.id.textperson);
            texttime = itemView.findViewById(R.id.textTime);
            textdiscroption = itemView.findViewById(R.id.textDiscription);
            textImage = itemView.findViewById(R.id.textImage);

        }
    }
}
