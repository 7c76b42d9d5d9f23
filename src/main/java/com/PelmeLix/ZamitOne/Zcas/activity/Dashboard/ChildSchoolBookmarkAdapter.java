/*
 * Shows a list of school applications as RecyclerView rows, each with photo, name, address, board,
 * application number, chat count and a progress bar tinted and animated by status.
 * onCreateViewHolder inflates a row, and onBindViewHolder fills it from arrSchool and wires its
 * click handlers. onViewAttachedToWindow animates the bar, and onViewDetachedFromWindow resets it
 * to zero. The shared isAllowAnimation flag is cleared by row clicks, so later attachments do not
 * replay the animation, and reload sets it again. Apply and message clicks go to the
 * EventListener, which must be set before any such tap.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.Dashboard;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Zcas.activity.Dashboard.model.SchoolList;
import com.PelmeLix.ZamitOne.Zcas.activity.chatmedia.ChatMediaActivity;
import com.bumptech.glide.Glide;
import com.cunoraz.gifview.library.GifView;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class ChildSchoolBookmarkAdapter extends RecyclerView.Adapter<ChildSchoolBookmarkAdapter.ViewHolder> {
    Context mContext;
    /**
     * The constructor replaces this empty list with the caller's list, so reload and
     * reloadDataForPosition change the caller's list in place.
     */
    List<SchoolList> arrSchool = new ArrayList<>();
    EventListener eventListener;
    /**
     * When not -1, positions sent to the listener become parentViewPosition*100+position; for
     * example, parent 2 and row 5 give 205.
     */
    int parentViewPosition = -1;
    /**
     * Gates the attach animation; row clicks set it false and reload sets it true.
     */
    boolean isAllowAnimation=true;

    /**
     * Keeps the given list by reference rather than copying it.
     */
    public ChildSchoolBookmarkAdapter(Context mContext, List<SchoolList> arrSchool) {
        this.mContext = mContext;
        this.arrSchool = arrSchool;
    }


    /**
     * Used by the Apply and message-count clicks, neither of which checks it for null.
     */
    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    @Override
    public ChildSchoolBookmarkAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the root's layout params are resolved.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_application_submitted_child, parent, false);
        return new ViewHolder(itemView);
    }

    /**
     * Picks an end progress from the row status, matched ignoring case: Draft,
     * ApplicationSubmitted and any other status give 100, UnderScan gives 200, and Accept and
     * Reject give 300. It then animates from the bar's current value over 1500 ms with
     * deceleration. holder.position must already be set by onBindViewHolder, and status must be
     * non-null here because there is no catch.
     */
    @Override
    /*On View Attached call accodingly*/
    public void onViewAttachedToWindow(@NonNull ChildSchoolBookmarkAdapter.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        /*use SDK check if
          need add progress status animation*/
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB && isAllowAnimation) {
            ObjectAnimator anim;
            if (arrSchool.get(holder.position).status.equalsIgnoreCase("Draft")) {
                anim = ObjectAnimator.ofInt(holder.progressBar, "progress", 100);
            } else if (arrSchool.get(holder.position).status.equalsIgnoreCase("ApplicationSubmitted")) {
                anim = ObjectAnimator.ofInt(holder.progressBar, "progress", 100);
            } else if (arrSchool.get(holder.position).status.equalsIgnoreCase("UnderScan")) {
                anim = ObjectAnimator.ofInt(holder.progressBar, "progress", 200);
            } else if (arrSchool.get(holder.position).status.equalsIgnoreCase("Accept")) {
                anim = ObjectAnimator.ofInt(holder.progressBar, "progress", 300);
            } else if (arrSchool.get(holder.position).status.equalsIgnoreCase("Reject")) {
                anim = ObjectAnimator.ofInt(holder.progressBar, "progress", 300);
            } else {
                anim = ObjectAnimator.ofInt(holder.progressBar, "progress", 100);
            }
            anim.setDuration(1500);
            anim.setInterpolator(new DecelerateInterpolator());
            anim.start();
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Resetting to 0 makes the next attachment animate from empty instead of from the old
        // value.
        holder.progressBar.setProgress(0);
    }

    /*view-binding*/
    @SuppressLint({"ResourceAsColor, NotifyDataSetChanged"})
    @Override
    public void onBindViewHolder(@NonNull ChildSchoolBookmarkAdapter.ViewHolder holder, int position) {
        // Stores the index for onViewAttachedToWindow, which receives only the holder.
        holder.position = position;
       Glide.with(mContext).load(arrSchool.get(position).photoUrl).into(holder.ivSchoolImage);
        holder.tvSchoolName.setText(arrSchool.get(position).instituteName);
        // With an empty locationName only the city is shown; with location "A" and city "X" the
        // text is "A, X". locationName must not be null.
        holder.tvAddress.setText(arrSchool.get(position).locationName.equalsIgnoreCase("") ? arrSchool.get(position).cityName : arrSchool.get(position).locationName + ", " + arrSchool.get(position).cityName);
        holder.tvBoard.setText(arrSchool.get(position).board);
        // The newline places the application number on a line below the label.
        holder.tvApplicationNumber.setText(mContext.getResources().getString(R.string.lbl_appication_number) + "\n" + arrSchool.get(position).applicationNo);
        holder.tvTotalMessage.setText(arrSchool.get(position).chatCount + " " + mContext.getResources().getString(R.string.message));
        // Both the animated counter and the message container appear only when chatCount is above
        // zero; zero or less hides both.
        if (arrSchool.get(position).chatCount > 0) {
            holder.ivMessageCounter.setVisibility(View.VISIBLE);
        } else {
            holder.ivMessageCounter.setVisibility(View.GONE);
        }
        if (arrSchool.get(position).chatCount > 0) {
            holder.llTotalMessage.setVisibility(View.VISIBLE);
        } else {
            holder.llTotalMessage.setVisibility(View.GONE);
        }
        // The listener captures the bind-time position and reads arrSchool at that index when
        // clicked; it does nothing unless chatCount is above zero.
        holder.tvTotalMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (arrSchool.get(position).chatCount > 0) {
                    isAllowAnimation=false;
                    // Without a parent index, the row index is sent as is; otherwise it is encoded
                    // as parent*100+row.
                    int aPosition = position;
                    if (parentViewPosition!=-1){
                        aPosition = parentViewPosition*100+position;
                    }
                    eventListener.onClickNotification(arrSchool.get(position),aPosition,true);
                }
            }
        });
        holder.ivMore.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The menu opens here, and tapping the menu itself hides it again.
                holder.llMenu.setVisibility(View.VISIBLE);


            }
        });

        holder.llMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isAllowAnimation=false;
                holder.llMenu.setVisibility(View.GONE);
            }
        });


        /*Open chat media of this application*/

        holder.tvRemove.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {
                // Closes the menu first, then passes zcasApplicationID as a string under the
                // "passchatmedia" extra to ChatMediaActivity.
                isAllowAnimation=false;
                holder.llMenu.setVisibility(View.GONE);

                Intent in = new Intent(mContext, ChatMediaActivity.class);
                in.putExtra("passchatmedia", String.valueOf(arrSchool.get(position).zcasApplicationID));
                mContext.startActivity(in);
            }
        });

        /*Apply item click global events*/
        holder.tvApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isAllowAnimation=false;
                holder.llMenu.setVisibility(View.GONE);
                // Uses the same position encoding as the message click before forwarding the
                // school to the listener.
                int aPosition = position;
                if (parentViewPosition!=-1){
                    aPosition = parentViewPosition*100+position;
                }
                eventListener.onClick(arrSchool.get(position),aPosition);
            }
        });




        /*set progress color specefic*/
        try {

            // Accept is tinted green and Reject red; every other status, including unknown ones,
            // uses colorButton. Any exception here, such as a null status, is caught and ignored,
            // so the bar keeps its previous tint and binding still completes.
            if (arrSchool.get(position).status.equalsIgnoreCase("Draft")) {
                holder.progressBar.setProgressTintList(ColorStateList.valueOf(mContext.getResources().getColor(R.color.colorButton)));
            } else if(arrSchool.get(position).status.equalsIgnoreCase("ApplicationSubmitted")){
                holder.progressBar.setProgressTintList(ColorStateList.valueOf(mContext.getResources().getColor(R.color.colorButton)));
            } else if (arrSchool.get(position).status.equalsIgnoreCase("UnderScan")){
                holder.progressBar.setProgressTintList(ColorStateList.valueOf(mContext.getResources().getColor(R.color.colorButton)));
            }else if (arrSchool.get(position).status.equalsIgnoreCase("Accept")){
                holder.progressBar.setProgressTintList(ColorStateList.valueOf(mContext.getResources().getColor(R.color.colorGreen)));
            } else if (arrSchool.get(position).status.equalsIgnoreCase("Reject")){

                holder.progressBar.setProgressTintList(ColorStateList.valueOf(mContext.getResources().getColor(R.color.colorRed)));
            }
            else{
                holder.progressBar.setProgressTintList(ColorStateList.valueOf(mContext.getResources().getColor(R.color.colorButton)));
            }

        }catch (Exception e){

        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void reload(List<SchoolList> arrList) {
        // Clearing before addAll means that passing the adapter's own list as arrList leaves the
        // adapter empty.
        arrSchool.clear();
        arrSchool.addAll(arrList);
        notifyDataSetChanged();
        // Set after notifyDataSetChanged; the redraw happens on a later layout pass, so the rows
        // attached then still animate.
        isAllowAnimation=true;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void reloadDataForPosition(int i) {
        // This checks only that the list is non-empty, so i must still be a valid index. Zeroing
        // chatCount hides the message counter and its container on rebind.
        if (arrSchool.size() > 0) {
            arrSchool.get(i).chatCount = 0;
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the live backing list, so changes made through it need a notify call before they
     * show.
     */
    public List<SchoolList> getItems() {
        return arrSchool;
    }

    /*return data number*/
    @Override
    public int getItemCount() {
        return arrSchool.size();
    }

    /**
     * Its fields are filled by ButterKnife.bind in the constructor. The GIF resource is set once
     * per holder, not on every bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivMore)
        ImageView ivMore;
        @BindView(R.id.llMenu)
        ConstraintLayout llMenu;
        @BindView(R.id.tvSchoolName)
        TextView tvSchoolName;
        @BindView(R.id.tvAddress)
        TextView tvAddress;
        @BindView(R.id.tvBoard)
        TextView tvBoard;
        @BindView(R.id.ivSchoolImage)
        RoundedImageView ivSchoolImage;
        @BindView(R.id.constraintLayout7)
        ConstraintLayout constraintLayout7;
        @BindView(R.id.progressBar)
        ProgressBar progressBar;
        @BindView(R.id.constraintLayout8)
        ConstraintLayout constraintLayout8;
        @BindView(R.id.textView6)
        TextView textView6;
        @BindView(R.id.textView11)
        TextView textView11;
        @BindView(R.id.textView12)
        TextView textView12;
        @BindView(R.id.constraintLayout9)
        ConstraintLayout constraintLayout9;
        @BindView(R.id.tvApply)
        TextView tvApply;
        @BindView(R.id.ivMore1)
        ImageView ivMore1;
        @BindView(R.id.viewLine)
        View viewLine;
        @BindView(R.id.tvRemove)
        TextView tvRemove;
        @BindView(R.id.tvApplicationNumber)
        AppCompatTextView tvApplicationNumber;
        @BindView(R.id.tvTotalMessage)
        AppCompatTextView tvTotalMessage;
        @BindView(R.id.ivMessageCounter)
        GifView ivMessageCounter;
        @BindView(R.id.llTotalMessage)
        ConstraintLayout llTotalMessage;
        /**
         * Index of the item most recently bound to this holder.
         */
        int position;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            ivMessageCounter.setGifResource(R.drawable.message_counter);
        }

    }

    /**
     * The position argument is either the plain row index or parent*100+row. Within this adapter,
     * onClickNotification is called only with isChat set to true.
     */
    public interface EventListener {
        void onClick(SchoolList school, int position);
        void onClickNotification(SchoolList school, int position,boolean isChat);
    }
}
