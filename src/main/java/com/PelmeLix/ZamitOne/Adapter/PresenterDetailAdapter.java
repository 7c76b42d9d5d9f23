/*
 * Shows presenter entries from a PresenterDetails object, each row with an optional picture, a
 * name and a description. The adapter reads the entries through getData() on every call, so the
 * size of that list is the row count and each row position indexes into it. Glide loads pictures
 * from the entry's file path into the row's image view.
 */
package com.PelmeLix.ZamitOne.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.models.PresenterDetails;
import com.bumptech.glide.Glide;

public class PresenterDetailAdapter extends RecyclerView.Adapter<PresenterDetailAdapter.ViewHolder> {
    private RecyclerView.ViewHolder holder;
    private int position;
    private Context mContext;
    private PresenterDetails presenterDetails;
    public PresenterDetailAdapter(Context context, PresenterDetails presenterDetails) {
        this.mContext = context;
        this.presenterDetails = presenterDetails;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.present_detail_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // A picture is shown only when the file path is non-null and not an empty string. In every
        // other case the image view is hidden with GONE, so it takes no space in the row.
        if (presenterDetails.getData().get(position).getFilePath()!=null && ! presenterDetails.getData().get(position).getFilePath().equalsIgnoreCase("")){
            holder.iv_presenter_pic.setVisibility(View.VISIBLE);
            Glide.with(mContext)
                    .load(presenterDetails.getData().get(position).getFilePath())
                    .into(holder.iv_presenter_pic);
        }else {
            // Hiding the view explicitly matters because holders are recycled. A row reused from
            // an entry that had a picture would otherwise stay visible with the earlier image.
            holder.iv_presenter_pic.setVisibility(View.GONE);
        }
        holder.tv_presenter_name.setText(presenterDetails.getData().get(position).getName());
        holder.tv_presenter_desc.setText(presenterDetails.getData().get(position).getDesc());

    }

    @Override
    public int getItemCount() {
        return presenterDetails.getData().size();
    }


    public class ViewHolder extends  RecyclerView.ViewHolder{
        ImageView iv_presenter_pic;
        TextView tv_presenter_desc,tv_presenter_name;
        public ViewHolder(View itemView) {
            super(itemView);
            iv_presenter_pic = itemView.findViewById(R.id.iv_presenter_pic);
            tv_presenter_desc = itemView.findViewById(R.id.tv_presenter_desc);
            tv_presenter_name = itemView.findViewById(R.id.tv_presenter_name);

        }
    }


}
