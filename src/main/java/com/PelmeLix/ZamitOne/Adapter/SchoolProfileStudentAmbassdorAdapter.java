/*
 * Shows student ambassadors on a school profile, one row each with a photo, a full name and a
 * class line. onBindViewHolder loads the photo through Glide into the holder's RoundedImageView
 * and builds the name from the model's first and last names. The holder applies the Roboto faces
 * once, when the row is created.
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

import com.PelmeLix.ZamitOne.Model.SchoolProfileStudentAmbassdorModel;
import com.PelmeLix.ZamitOne.R;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;

public class SchoolProfileStudentAmbassdorAdapter extends RecyclerView.Adapter<SchoolProfileStudentAmbassdorAdapter.ViewHolder>{

    private Context context;
    private ArrayList<SchoolProfileStudentAmbassdorModel> arrayList;
    Typeface roboto_regular,roboto_mediumbold;

    /**
     * Two Roboto faces are loaded here. ViewHolder reads them because, as an inner class, it can
     * reach this adapter's fields.
     */
    public SchoolProfileStudentAmbassdorAdapter(Context context, ArrayList<SchoolProfileStudentAmbassdorModel> arrayList){
        this.context = context;
        this.arrayList = arrayList;

        roboto_regular = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_mediumbold = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.school_profile_student_ambassador, parent, false);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        Glide.with(context).load(arrayList.get(position).getPhotoPath()).into(holder.imageView);

        // Each name part is added only if it is non-null and not empty. The space goes before the
        // last name, so a missing first name with last name Rao yields " Rao", and two missing
        // parts yield an empty string.
        StringBuffer name = new StringBuffer();
        if (arrayList.get(position).getFirstName() != null && !arrayList.get(position).getFirstName().equalsIgnoreCase("")){
            name.append(arrayList.get(position).getFirstName());
        }

        if (arrayList.get(position).getLastName() != null && !arrayList.get(position).getLastName().equalsIgnoreCase("")){
            name.append(" ");
            name.append(arrayList.get(position).getLastName());
        }
        holder.nameTv.setText(name.toString());
        // The class line joins class name and section with a dash, so 8 and B give "8 - B". A null
        // part prints as "null" through string concatenation.
        holder.classTv.setText(arrayList.get(position).getClassName()+" - "+ arrayList.get(position).getClassSection());
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        RoundedImageView imageView;
        TextView nameTv;
        TextView classTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.imageView);
            nameTv = itemView.findViewById(R.id.nameTv);
            classTv = itemView.findViewById(R.id.classTv);

            // Fonts are set once per holder, not on every bind, and recycled rows keep them.
            classTv.setTypeface(roboto_regular);
            nameTv.setTypeface(roboto_mediumbold);
        }
    }
}
