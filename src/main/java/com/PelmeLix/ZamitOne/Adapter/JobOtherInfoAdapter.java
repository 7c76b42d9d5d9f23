/*
 * Shows each JobModel as one key/value row of otherinfo_item, reading getKeyText and getKeyValue.
 * Both texts use the regular Roboto typeface loaded in the constructor.
 */
package com.PelmeLix.ZamitOne.Adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Model.JobModel;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Utilities;

import java.util.List;

public class JobOtherInfoAdapter extends RecyclerView.Adapter<JobOtherInfoAdapter.MyViewHolder> {
    private List<JobModel> otherInfo;
    Context context;
    int paddingTop;
    int paddingLeft;
    Typeface roboto_regular,roboto_mediumbold,roboto_light;


    public JobOtherInfoAdapter(Context context, List<JobModel> otherInfo) {
        this.context = context;
        this.otherInfo = otherInfo;
        new Utilities(context);
        // The dp values are converted through Utilities.dpToPx and rounded to whole pixels. The
        // top padding uses 7 dp and the left padding 15 dp.
        paddingTop = Math.round(Utilities.dpToPx(context, 7));
        new Utilities(context);
        paddingLeft = Math.round(Utilities.dpToPx(context, 15));
        // Fonts are loaded before any holder exists, because the inner holder class reads these
        // fields in its constructor.
        roboto_regular = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_mediumbold = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");

    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView= LayoutInflater.from(parent.getContext())
                .inflate(R.layout.otherinfo_item, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // Key and value text are set on every bind, so a recycled row always shows the current
        // item.
        holder.textKey.setText(otherInfo.get(position).getKeyText());
        holder.textValue.setText(otherInfo.get(position).getKeyValue());


    }

    public class MyViewHolder extends RecyclerView.ViewHolder{
        TextView textKey, textValue;
        public MyViewHolder(View itemView) {
            super(itemView);
            textKey = itemView.findViewById(R.id.textKey);
            textValue=itemView.findViewById(R.id.textValue);
            // Both texts get the regular typeface once, when the holder is created.
            textKey.setTypeface(roboto_regular);
            textValue.setTypeface(roboto_regular);
        }
    }

    @Override
    public int getItemCount() {
        return otherInfo.size();
    }
}
