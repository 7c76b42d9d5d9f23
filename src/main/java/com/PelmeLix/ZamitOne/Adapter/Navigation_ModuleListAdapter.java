/*
 * Shows a fixed list of navigation rows taken from the string array resource modulelist_array,
 * giving each row an icon and divider chosen by matching its label text case-insensitively against
 * fixed literals. Tapping a row matches the same label again and starts the matching activity
 * through the stored Context, then applies a right-to-left slide through the stored Activity. Both
 * the icon choice and the tap target depend on the exact label text, so array entries and literals
 * must stay in step. A tapped row is made unclickable and is re-enabled 200 ms later on the same
 * thread's Handler.
 */
package com.PelmeLix.ZamitOne.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Activity.AboutActivity;
import com.PelmeLix.ZamitOne.Activity.AppliedJobsActivity;
import com.PelmeLix.ZamitOne.Activity.FAQ_Activity;
import com.PelmeLix.ZamitOne.Activity.InviteActivity;
import com.PelmeLix.ZamitOne.Activity.MyLikeCommentMainActivity;
import com.PelmeLix.ZamitOne.Activity.MyRateActivity;
import com.PelmeLix.ZamitOne.Activity.MyReviewActivity;
import com.PelmeLix.ZamitOne.Activity.MybookmarkActivity;
import com.PelmeLix.ZamitOne.Activity.SettingsActivity;
import com.PelmeLix.ZamitOne.Activity.askexpert.AskAnExpertActivity;
import com.PelmeLix.ZamitOne.BenefitHub.BenifitHubActivity;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.connection.URL_Constant;

import java.util.Arrays;
import java.util.List;

/**
 * Labels that match no literal keep the icon and divider from the inflated layout and start
 * nothing when tapped.
 */
public class Navigation_ModuleListAdapter extends RecyclerView.Adapter<Navigation_ModuleListAdapter.MyViewHolder> {
    /**
     * Fixed-size list from Arrays.asList, so add or remove calls throw
     * UnsupportedOperationException; its order sets the row positions.
     */
    List<String> modulelist;
    /**
     * Loaded once in the constructor and reused for every label instead of being read from assets
     * on each bind.
     */
    Typeface roboto_regular;
    Context context;
    /**
     * Used only for overridePendingTransition; activities themselves are started through context.
     */
    Activity activity;
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView moduleName;
        ImageView module_image;
        View moduledivider;
        public MyViewHolder(View view) {
            super(view);
            moduleName = (TextView) view.findViewById(R.id.module_name);
            module_image = (ImageView) view.findViewById(R.id.module_image);
            moduledivider=view.findViewById(R.id.moduledivider);
        }}
    // Constructor
    public Navigation_ModuleListAdapter(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
        // Read once, so the row set never changes for the life of this adapter.
        modulelist = Arrays.asList(context.getResources().getStringArray(R.array.modulelist_array));
        roboto_regular = Typeface.createFromAsset(this.context.getAssets(),
                "fonts/Roboto-Regular.ttf");
    }

    /**
     * Returning the position makes every row its own view type, so n rows give n types. A holder
     * is then only reused for the same position and never carries another label's icon.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
    // Parent Class Method
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.modulelist_itemlayout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The first matching branch wins, and equalsIgnoreCase lets "my ratings" match "My
        // Ratings". Every branch but "Benefit Hub" shows the divider.
        if(modulelist.get(position).equalsIgnoreCase("My Ratings")){
            holder.module_image.setImageResource(R.mipmap.v_list_thumbs_up);
            holder.moduledivider.setVisibility(View.VISIBLE);
        }
        else if(modulelist.get(position).equalsIgnoreCase("My Reviews")){
            holder.module_image.setImageResource(R.mipmap.v_myreview);
            holder.moduledivider.setVisibility(View.VISIBLE);
        }
        else if(modulelist.get(position).equalsIgnoreCase("My Likes")){
            holder.module_image.setImageResource(R.mipmap.v_unlike);
            holder.moduledivider.setVisibility(View.VISIBLE);
        }
        else if(modulelist.get(position).equalsIgnoreCase("My Comments")){
            holder.module_image.setImageResource(R.mipmap.v_myreview);
            holder.moduledivider.setVisibility(View.VISIBLE);
        }
        else if(modulelist.get(position).equalsIgnoreCase("Applied Jobs")){
            holder.module_image.setImageResource(R.mipmap.career_guidance_unselected);
            holder.moduledivider.setVisibility(View.VISIBLE);
        }
        else if(modulelist.get(position).equalsIgnoreCase("Ask an Expert")){
            holder.module_image.setImageResource(R.mipmap.v_myreview);
            holder.moduledivider.setVisibility(View.VISIBLE);
        }else if(modulelist.get(position).equalsIgnoreCase("Bookmarks")){
            holder.module_image.setImageResource(R.mipmap.v_bookmark);
            holder.moduledivider.setVisibility(View.VISIBLE);
        }
        else if(modulelist.get(position).equalsIgnoreCase("Settings")){
            holder.module_image.setImageResource(R.mipmap.v_settings);
            holder.moduledivider.setVisibility(View.VISIBLE);
        }
        else if(modulelist.get(position).equalsIgnoreCase("About")){
            holder.module_image.setImageResource(R.mipmap.v_aboutusfaq);
            holder.moduledivider.setVisibility(View.VISIBLE);
        }else if(modulelist.get(position).equalsIgnoreCase("Invite People")) {
            holder.module_image.setImageResource(R.mipmap.v_sharehomepage);
            holder.moduledivider.setVisibility(View.VISIBLE);
        }
        else if(modulelist.get(position).equalsIgnoreCase("FAQs")) {
            holder.module_image.setImageResource(R.mipmap.v_faq);
            holder.moduledivider.setVisibility(View.VISIBLE);
        }
        else if(modulelist.get(position).equalsIgnoreCase("Benefit Hub")) {
            holder.module_image.setImageResource(R.mipmap.v_faq);
            // INVISIBLE rather than GONE, so the divider still takes up its space in the row.
            holder.moduledivider.setVisibility(View.INVISIBLE);
        }


        // Runs for every row, matched or not.
        holder.moduleName.setText(modulelist.get(position));
        holder.moduleName.setTypeface(roboto_regular);
        // Each bind sets a new listener, replacing the old one; the listener uses the position
        // captured when this row was bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While the row is not clickable, further taps do not reach this listener, so
                // repeated taps inside the 200 ms window cannot start the same screen twice.
                holder.itemView.setClickable(false);
                // These are separate ifs, not else-ifs, but all the literals differ, so a label
                // matches at most one of them and one tap starts at most one activity.
                if(modulelist.get(position).equalsIgnoreCase("My Ratings")){
                    context.startActivity(new Intent(context,MyRateActivity.class));
                    // overridePendingTransition is called right after startActivity so the slide
                    // applies to that transition.
                    activity.overridePendingTransition(R.anim.slide_from_right,R.anim.slide_to_left);
                }
                if(modulelist.get(position).equalsIgnoreCase("My Reviews")){
                    context.startActivity(new Intent(context,MyReviewActivity.class));
                    activity.overridePendingTransition(R.anim.slide_from_right,R.anim.slide_to_left);
                }
                if(modulelist.get(position).equalsIgnoreCase("My Likes")){
                    // "My Likes" and "My Comments" open the same activity, told apart only by the
                    // ListMode extra: MyLikeList here, MyCommentList below.
                    context.startActivity(new Intent(context,MyLikeCommentMainActivity.class).putExtra("ListMode",URL_Constant.MyLikeList));
                    activity.overridePendingTransition(R.anim.slide_from_right,R.anim.slide_to_left);
                }
                if(modulelist.get(position).equalsIgnoreCase("My Comments")){
                    context.startActivity(new Intent(context,MyLikeCommentMainActivity.class).putExtra("ListMode",URL_Constant.MyCommentList));
                    activity.overridePendingTransition(R.anim.slide_from_right,R.anim.slide_to_left);
                }
                if(modulelist.get(position).equalsIgnoreCase("Ask an Expert")){
                    context.startActivity(new Intent(context,AskAnExpertActivity.class));
                    activity.overridePendingTransition(R.anim.slide_from_right,R.anim.slide_to_left);
                }
                if(modulelist.get(position).equalsIgnoreCase("Bookmarks")){
                    context.startActivity(new Intent(context,MybookmarkActivity.class));
                    activity.overridePendingTransition(R.anim.slide_from_right,R.anim.slide_to_left);
                }
                if(modulelist.get(position).equalsIgnoreCase("Settings")){
                    context.startActivity(new Intent(context,SettingsActivity.class));
                    activity.overridePendingTransition(R.anim.slide_from_right,R.anim.slide_to_left);
                }
                if(modulelist.get(position).equalsIgnoreCase("About")){
                    context.startActivity(new Intent(context,AboutActivity.class));
                    activity.overridePendingTransition(R.anim.slide_from_right,R.anim.slide_to_left);
                }
                if(modulelist.get(position).equalsIgnoreCase("Benefit Hub")){
                    context.startActivity(new Intent(context, BenifitHubActivity.class));
                    activity.overridePendingTransition(R.anim.slide_from_right,R.anim.slide_to_left);
                }
                if(modulelist.get(position).equalsIgnoreCase("FAQs")) {
                    context.startActivity(new Intent(context,FAQ_Activity.class));
                    activity.overridePendingTransition(R.anim.slide_from_right,R.anim.slide_to_left);
                }
                if(modulelist.get(position).equalsIgnoreCase("Applied Jobs")) {
                    context.startActivity(new Intent(context,AppliedJobsActivity.class));
                    activity.overridePendingTransition(R.anim.slide_from_right,R.anim.slide_to_left);
                }
                if(modulelist.get(position).equalsIgnoreCase("Invite People")) {
                    context.startActivity(new Intent(context,InviteActivity.class));
                    activity.overridePendingTransition(R.anim.slide_from_right,R.anim.slide_to_left);
                }
                // Make the item clickable again after a short delay
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        // Runs 200 ms after the tap even if the user has already left this screen.
                        holder.itemView.setClickable(true);
                    }
                }, 200);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Equals the length of modulelist_array, one row per string.
        return modulelist.size();
    }
}
