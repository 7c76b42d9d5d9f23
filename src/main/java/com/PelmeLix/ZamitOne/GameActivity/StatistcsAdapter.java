/*
 * Binds StatisticsModel attempts into statistics_row rows showing score, date, time and moves. The
 * moves column is shown only when the short name passed in equals "MEMORYGAME", ignoring case. The
 * adapter keeps the caller's list by reference and reads it on each bind and count. The Nexa Bold
 * font is loaded once in the constructor and applied to every row.
 */
package com.PelmeLix.ZamitOne.GameActivity;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Model.StatisticsModel;
import com.PelmeLix.ZamitOne.R;

import java.util.List;

public class StatistcsAdapter extends RecyclerView.Adapter<StatistcsAdapter.MyViewHolder> {


    private List<StatisticsModel> moviesList;
    Typeface nexa_Bold;
    Context mContext;
    String ActivityID, ShortName;

    public StatistcsAdapter(Context mContext, String ActivityID, List<StatisticsModel> mArrayList, String ShortName) {
        this.mContext = mContext;
        this.ActivityID = ActivityID;
        this.moviesList = mArrayList;
        this.ShortName = ShortName;
        nexa_Bold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Nexa-Bold.otf");

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView score, attemptedDate, attemptedTime, textViewMove;

        public MyViewHolder(View view) {
            super(view);
            score = (TextView) view.findViewById(R.id.textViewScore);
            attemptedDate = (TextView) view.findViewById(R.id.textViewAttemptedDate);
            attemptedTime = (TextView) view.findViewById(R.id.textViewAttemptedTime);
            textViewMove = (TextView) view.findViewById(R.id.textViewMove);
        }
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.statistics_row, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Each row reads its entry fresh from the shared list at bind time, so it reflects the
        // list's contents when RecyclerView binds it.
        StatisticsModel movie    = moviesList.get(position);
        holder.score.setText(String.valueOf(movie.getScore()));
        holder.attemptedDate.setText(movie.getDate());
        holder.attemptedTime.setText(movie.getTime());
        holder.textViewMove.setText(movie.getMove());
        // Visibility is set in both branches because holders are reused. ShortName is fixed per
        // adapter, so all rows match. The move text is filled even when hidden, and INVISIBLE
        // keeps its space.
        if(ShortName.equalsIgnoreCase("MEMORYGAME")) {
            holder.textViewMove.setVisibility(View.VISIBLE);
        } else {
            holder.textViewMove.setVisibility(View.INVISIBLE);
        }


        /** ---- Custom typefaces */
        holder.score.setTypeface(nexa_Bold);
        holder.attemptedDate.setTypeface(nexa_Bold);
        holder.attemptedTime.setTypeface(nexa_Bold);
        holder.textViewMove.setTypeface(nexa_Bold);


    }

    @Override
    public int getItemCount() {
        // The count comes from the live list, so it changes whenever the caller's list does.
        return moviesList.size();
    }
}
