/*
 * Lists a user's children, showing each child's first and last name and class name in the regular
 * Roboto face loaded from assets. When the adapter is built for the user's own profile, tapping a
 * row starts StudentPublicProfileActivity. The child's user ID and primary info ID are passed as
 * the "childUserID" and "childPrimaryInfoID" extras.
 */
package com.PelmeLix.ZamitOne.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Activity.Profile.StudentPublicProfileActivity;
import com.PelmeLix.ZamitOne.Model.Child;
import com.PelmeLix.ZamitOne.R;

import java.util.ArrayList;
import java.util.List;

public class ChildListAdapter extends RecyclerView.Adapter<ChildListAdapter.MyViewHolder> {

    /**
     * Fixed for the adapter's lifetime; it decides whether rows get a click listener at all.
     */
    boolean isMyProfile;
    Context mContext;
    Typeface roboto_regular, roboto_mediumbold;
    private List<Child> childList;

    /**
     * Typefaces are created from asset files once per adapter rather than on every bind.
     */
    public ChildListAdapter(Context mContext, boolean isMyProfile, ArrayList<Child> childListModel) {
        this.mContext = mContext;
        this.childList = childListModel;
        this.isMyProfile = isMyProfile;
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.child_list_item, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // First and last name are joined with a single space into one label.
        holder.tv_child_name.setText(childList.get(position).getChildfirstName() + " " + childList.get(position).getChildlastName());

        holder.tv_child_class.setText(childList.get(position).getClassName());

        holder.tv_child_name.setTypeface(roboto_regular);
        holder.tv_child_class.setTypeface(roboto_regular);

        // When this is false, no listener is set and rows do not open a profile.
        if (isMyProfile) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(v.getContext(), StudentPublicProfileActivity.class);
                    intent.putExtra("childUserID", childList.get(position).getChild_userId());
                    intent.putExtra("childPrimaryInfoID", childList.get(position).getChildprimaryInfoID());
                    // Started through the adapter's stored context, not the clicked view's
                    // context.
                    mContext.startActivity(intent);
                }
            });
        }

    }

    /**
     * Returning the position gives every row its own view type, so RecyclerView reuses a holder
     * only for the row at the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return childList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView_child;
        TextView tv_child_name;
        TextView tv_child_class;

        public MyViewHolder(View view) {
            super(view);

            imageView_child = view.findViewById(R.id.imageView_child);
            tv_child_name = view.findViewById(R.id.tv_child_name);
            tv_child_class = view.findViewById(R.id.tv_child_class);

        }
    }
}
