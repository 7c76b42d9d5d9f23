/*
 * Shows teacher ambassadors on a school profile, using the same row layout as the student
 * ambassador list: a photo, a full name and, on the second line, the subject taught. The photo is
 * loaded through Glide and the name is assembled from first and last names. The holder sets its
 * Roboto faces once, when a row is created.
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

import com.PelmeLix.ZamitOne.Model.SchoolProfileTeacherAmbassdor;
import com.PelmeLix.ZamitOne.R;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;

public class SchoolProfileTeacherAmbassdorAdapter extends RecyclerView.Adapter<SchoolProfileTeacherAmbassdorAdapter.ViewHolder>{

    private Context context;
    private ArrayList<SchoolProfileTeacherAmbassdor> arrayList;
    Typeface roboto_regular,roboto_mediumbold;

    public SchoolProfileTeacherAmbassdorAdapter(Context context, ArrayList<SchoolProfileTeacherAmbassdor> arrayList){
        this.context = context;
        this.arrayList = arrayList;
        roboto_regular = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_mediumbold = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Reuses the student ambassador row layout, so both lists share the view ids imageView,
        // nameTv and classTv.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.school_profile_student_ambassador, parent, false);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        Glide.with(context).load(arrayList.get(position).getPhotoPath()).into(holder.imageView);

        // A name part is appended only when it is non-null and non-empty, with a space placed
        // ahead of the last name. A first name of Asha and a last name of Rao give "Asha Rao",
        // while a blank first name leaves a leading space.
        StringBuffer name = new StringBuffer();
        if (arrayList.get(position).getFirstName() != null && !arrayList.get(position).getFirstName().equalsIgnoreCase("")){
            name.append(arrayList.get(position).getFirstName());
        }

        if (arrayList.get(position).getLastName() != null && !arrayList.get(position).getLastName().equalsIgnoreCase("")){
            name.append(" ");
            name.append(arrayList.get(position).getLastName());
        }
        holder.nameTv.setText(name.toString());
        // In this list classTv holds the teacher's subject, not a class name.
        holder.classTv.setText(arrayList.get(position).getSubjectTeach());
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

            // The typefaces come from the outer adapter's fields, which its constructor sets
            // before any holder exists.
            classTv.setTypeface(roboto_regular);
            nameTv.setTypeface(roboto_mediumbold);
        }
    }
}
