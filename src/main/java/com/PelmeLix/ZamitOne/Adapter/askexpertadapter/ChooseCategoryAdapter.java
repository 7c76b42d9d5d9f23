/*
 * Lists expert categories in a RecyclerView, each row showing a name, a description and a check
 * icon that follows the model's checked flag. Taps on the check icon go to one click listener
 * supplied by the caller, and the listener finds the row through the icon's tag. Medium and
 * regular Roboto fonts are created once in the constructor and applied to the name and description
 * at each bind.
 */
package com.PelmeLix.ZamitOne.Adapter.askexpertadapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.models.ChooseCategoryModel;

import java.util.ArrayList;

public class ChooseCategoryAdapter extends RecyclerView.Adapter<ChooseCategoryAdapter.MyViewHolder> {
    ArrayList<ChooseCategoryModel>categoryModel;
    Context context;
    Typeface roboto_mediumbold, roboto_regular;
    View.OnClickListener onClickListener;
    public ChooseCategoryAdapter(Context context,ArrayList<ChooseCategoryModel>categoryModel,View.OnClickListener onClickListener){
        this.context=context;
        this.categoryModel=categoryModel;
        this.onClickListener=onClickListener;
        roboto_mediumbold = Typeface.createFromAsset(context.getAssets(),
                "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(this.context.getAssets(),
                "fonts/Roboto-Regular.ttf");
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose_category, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ChooseCategoryAdapter.MyViewHolder holder, final int position) {
        // One listener serves every row, and the tag set next carries the position as an Integer
        // so the listener can call getTag to learn which category was tapped. Because the tag is
        // reset at each bind, a recycled icon reports the row it now shows.
        holder.iv_checkBox.setOnClickListener(onClickListener);
        holder.iv_checkBox.setTag(position);

        holder.tv_name.setTypeface(roboto_mediumbold);
        holder.tv_description.setTypeface(roboto_regular);

        holder.tv_name.setText(categoryModel.get(position).getName());
        holder.tv_description.setText(categoryModel.get(position).getDescription());
        // The icon is set in both branches, so a recycled holder never keeps the previous row's
        // check state. To change the icon, the model's flag must change and the row must be bound
        // again.
        if (categoryModel.get(position).isChecked()){
            holder.iv_checkBox.setImageResource(R.mipmap.v_check);
        }else {
            holder.iv_checkBox.setImageResource(R.mipmap.v_uncheck);
        }

    }

    @Override
    public int getItemCount() {
        return categoryModel.size();
    }
    public class MyViewHolder extends RecyclerView.ViewHolder{
        private TextView tv_name,tv_description;
        private ImageView iv_checkBox,iv_displayImage;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_description=itemView.findViewById(R.id.tv_description);
            tv_name=itemView.findViewById(R.id.tv_name);
            iv_checkBox=itemView.findViewById(R.id.iv_checkBox);
            iv_displayImage=itemView.findViewById(R.id.iv_displayImage);
        }
    }

}
