/*
 * Shows one card per child profile in a RecyclerView, with the child's photo, first name,
 * submitted count and draft count. The card whose zcasChildID equals the stored ZCASCHILDID gets
 * the orange border and the check mark. Tapping a different card reports the child id and
 * parent-child id to the EventListener, stores that child as the highlighted one and rebinds every
 * card. The more icon toggles a per-card option menu, whose edit entry opens
 * ChildInformationScrollActivity for that child. A list entry named "AddNew" is drawn as an
 * add-profile card instead.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.Dashboard;

import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Zcas.activity.Dashboard.model.ChildList;
import com.PelmeLix.ZamitOne.Zcas.activity.childinformation.ChildInformationScrollActivity;
import com.PelmeLix.ZamitOne.Zcas.utils.Constants;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class ProfileAdapter extends RecyclerView.Adapter<ProfileAdapter.ViewHolder> {

    /**
     * May be null, in which case card taps do nothing at all, not even a change of highlight.
     */
    EventListener eventListener;
    Context mContext;
    /**
     * Position of the last card tapped, or -1 before any tap. It only blocks repeat taps on the
     * same position; the highlight itself follows ZCASCHILDID.
     */
    int isSelected = -1;
    /**
     * The constructor replaces this with the caller's own list object, so the adapter reads
     * whatever that list holds at bind time.
     */
    List<ChildList> childList = new ArrayList<>();
    /**
     * Id of the highlighted child as text. It is compared with String.valueOf of each zcasChildID,
     * so child id 42 matches "42". A null here would throw on the first bind.
     */
    String ZCASCHILDID = "";


    public interface EventListener {
        /**
         * Both ids arrive as decimal strings, along with the tapped adapter position.
         */
        void onItemclick(String zcasChildID, String zcasParentChildID, int position);

        /**
         * Receives the card's option-menu view after its visibility has already been toggled.
         */
        void onPopUPItemclick(View level);
    }

    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }


    public ProfileAdapter(Context mContext, List<ChildList> childList, String ZCASCHILDID) {
        this.mContext = mContext;
        this.childList = childList;
        this.ZCASCHILDID = ZCASCHILDID;
    }

    @Override
    public ProfileAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_profile, parent, false);
        return new ProfileAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ProfileAdapter.ViewHolder holder, final int position) {

        // Glide shows ic_placeholder until the photo has loaded into the rounded image.
        Glide.with(mContext).load(childList.get(position).photoUrl).placeholder(R.drawable.ic_placeholder).into(holder.imgProfile);

        holder.tvUserName.setText(childList.get(position).firstName);
        // The int counts are concatenated into strings, since setText(int) would treat a bare
        // number as a string resource id.
        holder.txtAppSubmitted.setText("" + childList.get(position).submittedAppCount);
        holder.txtDraft.setText("" + childList.get(position).draftAppCount);


        // The border and check mark are set in both branches because recycled holders keep the
        // state of whatever card they showed before.
        if (ZCASCHILDID.equals(String.valueOf(childList.get(position).zcasChildID))) {
            holder.llMain.setBackground(mContext.getResources().getDrawable(R.drawable.orange_cardview_border));
            holder.viewCheck.setVisibility(View.VISIBLE);
        } else {
            holder.llMain.setBackground(mContext.getResources().getDrawable(R.drawable.trans_cardview_border));
            holder.viewCheck.setVisibility(View.INVISIBLE);

        }

        holder.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Because isSelected starts at -1, the very first tap is always reported, even on
                // a card already highlighted through ZCASCHILDID.
                if (isSelected != position) {
                    if (eventListener != null) {
                        eventListener.onItemclick(String.valueOf(childList.get(position).zcasChildID), String.valueOf(childList.get(position).zcasParentChildID), position);
                        ZCASCHILDID = String.valueOf(childList.get(position).zcasChildID);
                        isSelected = position;
                        // A full rebind is needed so the previously highlighted card loses its
                        // border in the same pass that gives it to the new one.
                        notifyDataSetChanged();
                    }
                }

            }
        });
        holder.ivMore1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if(holder.clOptionMenu.getVisibility() == View.VISIBLE){
                    holder.clOptionMenu.setVisibility(View.GONE);
                }else{
                    holder.clOptionMenu.setVisibility(View.VISIBLE);
                }
                // The listener must already be set when the more icon is tapped, because it is
                // called here without a null check.
                eventListener.onPopUPItemclick(holder.clOptionMenu);

            }
        });

        // Tapping the open menu's own area hides it again.
        holder.clOptionMenu.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                holder.clOptionMenu.setVisibility(View.GONE);
            }
        });

        holder.cardAddProfile.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ChildInformationScrollActivity.class);
                mContext.startActivity(intent);
            }
        });

        holder.llEdit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The edit path sets the shared static ISCHILDEDIT flag before launching; the
                // add-profile path above leaves it unchanged.
                Constants.ISCHILDEDIT = true;
                holder.clOptionMenu.setVisibility(View.GONE);
                Intent intent = new Intent(mContext, ChildInformationScrollActivity.class);
                intent.putExtra(Constants.PREFZCASCHILDID,String.valueOf(childList.get(position).zcasChildID));
                mContext.startActivity(intent);
            }
        });

        // "AddNew" is a placeholder entry, so only one of the two cards is shown for it. Every
        // entry needs a non-null firstName, or this comparison throws.
        if (childList.get(position).firstName.equals("AddNew")){
            holder.cardAddProfile.setVisibility(View.VISIBLE);
            holder.cardMain.setVisibility(View.GONE);
        }else{
            holder.cardMain.setVisibility(View.VISIBLE);
            holder.cardAddProfile.setVisibility(View.GONE);

        }

    }


    @Override
    public int getItemCount() {
        return childList.size();
    }


    /**
     * The holder is a non-static inner class so it can read the adapter's mContext for the screen
     * metrics.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgProfile)
        RoundedImageView imgProfile;
        @BindView(R.id.viewCheck)
        View viewCheck;
        @BindView(R.id.cardImage)
        ConstraintLayout cardImage;
        @BindView(R.id.tvUserName)
        AppCompatTextView tvUserName;
        @BindView(R.id.txtAppSubmitted)
        AppCompatTextView txtAppSubmitted;
        @BindView(R.id.txtDraft)
        AppCompatTextView txtDraft;
        @BindView(R.id.llUser)
        ConstraintLayout llUser;
        @BindView(R.id.ivMore1)
        AppCompatImageView ivMore1;
        @BindView(R.id.cardMain)
        CardView cardMain;
        @BindView(R.id.imgAdd)
        AppCompatImageView imgAdd;
        @BindView(R.id.txtAdd)
        AppCompatTextView txtAdd;
        @BindView(R.id.cardAddProfile)
        CardView cardAddProfile;
        @BindView(R.id.llEdit)
        LinearLayout llEdit;
        @BindView(R.id.clOptionMenu)
        ConstraintLayout clOptionMenu;

        @BindView(R.id.clChildProfileRoot)
        ConstraintLayout clChildProfileRoot;

        @BindView(R.id.llMain)
        ConstraintLayout llMain;


        public ViewHolder(View itemView) {
            super(itemView);
            // Binding has to happen before clChildProfileRoot is used below, since
            // ButterKnife.bind is what fills the @BindView fields.
            ButterKnife.bind(this, itemView);
            // Each profile card takes 80% of the screen width
            DisplayMetrics displayMetrics = mContext.getResources().getDisplayMetrics();
            int width = displayMetrics.widthPixels;
            // The multiplication comes before the division so integer math keeps precision. For
            // example, a width of 1080 px gives 86400 / 100 = 864 px.
            int s = (width*80)/100;
            // Height is left to wrap the card's content.
            clChildProfileRoot.setLayoutParams(new LinearLayout.LayoutParams(s,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

        }
    }


}
