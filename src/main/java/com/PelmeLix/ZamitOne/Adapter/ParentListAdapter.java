/*
 * Lists a user's parents by full name and relation. On the user's own profile, each row can open
 * that parent's public profile. The constructor takes the isMyProfile flag and the list, and loads
 * two Roboto typefaces once from assets. onBindViewHolder fills each row from the Parent at its
 * position. Only when the flag is set does it attach a click that starts
 * OtherPublicProfileActivity with the parent's user ID and primary info ID as extras.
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

import com.PelmeLix.ZamitOne.Activity.Profile.OtherPublicProfileActivity;
import com.PelmeLix.ZamitOne.Model.Parent;
import com.PelmeLix.ZamitOne.R;

import java.util.ArrayList;
import java.util.List;

public class ParentListAdapter extends RecyclerView.Adapter<ParentListAdapter.MyViewHolder> {

    Context mContext;

    private List<Parent> parentList;
    Typeface roboto_mediumbold, roboto_regular;
    boolean isMyProfile;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView_parent;
        TextView tv_parent_name, tv_parent_relation;

        public MyViewHolder(View view) {
            super(view);
            imageView_parent = view.findViewById(R.id.imageView_parent);
            tv_parent_name = view.findViewById(R.id.tv_parent_name);
            tv_parent_relation = view.findViewById(R.id.tv_parent_relation);
        }
    }


    public ParentListAdapter(Context context, boolean isMyProfile, ArrayList<Parent> parentList) {

        this.mContext = context;
        this.parentList = parentList;
        this.isMyProfile = isMyProfile;
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.parent_list_item, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type. RecyclerView therefore
        // inflates a separate holder per position and reuses a recycled holder only for the same
        // position.
        return position;
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {


        // First and last name are joined with a single space between them, in that order.
        holder.tv_parent_name.setText(parentList.get(position).getParentfirstName() + " " +parentList.get(position).getParentlastName());
        holder.tv_parent_relation.setText(parentList.get(position).getParentrelationName());


        holder.tv_parent_name.setTypeface(roboto_regular);
        holder.tv_parent_relation.setTypeface(roboto_regular);


        // When isMyProfile is false no listener is set, so rows do not respond to taps. The flag
        // is fixed for the life of the adapter.
        if (isMyProfile){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The IDs are read from the list when the tap happens, using the position
                    // captured at bind time.
                    Intent intent = new Intent(view.getContext(), OtherPublicProfileActivity.class);
                    intent.putExtra("otherRoleUserID", parentList.get(position).getParentUserId());
                    intent.putExtra("otherRolePrimaryInfoID", parentList.get(position).getParentPrimaryInfoID());
                    mContext.startActivity(intent);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return parentList.size();
    }
}
