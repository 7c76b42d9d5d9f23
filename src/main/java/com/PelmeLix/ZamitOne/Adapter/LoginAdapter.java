/*
 * Binds each UserRole to a row showing the name, the relation label and a round photo. The
 * selection lives in the static AppData.addressPosition, not in the adapter. The constructor
 * resets it, each bind colours the row whose position matches it, and a tap writes the new
 * position. The tap then redraws every row, so only one stays highlighted, and passes the
 * account's fields to whichever login activity hosts the list.
 */
package com.PelmeLix.ZamitOne.Adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Activity.SecondLoginActivity;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.UserRole;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.UserRegistrationLogin.NewLoginUserListActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

/**
 * The accounts that share one e-mail address or mobile number, one row each. Tapping a row selects
 * that account: its position goes to AppData.addressPosition and its details to the login screen
 * that shows the list, which then asks for that account's password.
 */
public class LoginAdapter extends RecyclerView.Adapter<LoginAdapter.MyViewHolder> {

    /**
     * The row count comes from the caller instead of userList.size(). It must not be larger than
     * the list, or onBindViewHolder reads past the end of the list and throws.
     */
    int count;
    Context mContext;
    ArrayList<UserRole> userList;
    Typeface roboto_regular, roboto_mediumbold;

    public LoginAdapter(int count, Context mContext, ArrayList<UserRole> userList) {
        this.count = count;
        this.mContext = mContext;
        this.userList = userList;
        // A new list starts with no account selected.
        AppData.addressPosition = -1;
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.login_user_listing, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final UserRole userRole = userList.get(position);
        // A null last name becomes empty and the result is trimmed. So a first name "A" with a
        // null last name shows "A", not "A null" or "A " with a space.
        String lastName = userRole.getLastName() == null ? "" : userRole.getLastName();
        holder.tv_user_name.setText((userRole.getFirstName() + " " + lastName).trim());
        holder.tv_user_relation.setText(userRole.getiAmaLogin());

        // The placeholder shows while the photo loads, and circleCropTransform makes the loaded
        // image round.
        Glide.with(mContext).load(userRole.getUserPhoto())
                .apply(RequestOptions.circleCropTransform().placeholder(R.mipmap.v_default_image))
                .into(holder.imageView_userList);

        // The selected account is shown in the active colour.
        if (AppData.addressPosition == position) {
            holder.tv_user_name.setTextColor(mContext.getResources().getColor(R.color.activeorange));
        } else {
            holder.tv_user_name.setTextColor(mContext.getResources().getColor(R.color.content_moduleheading));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Written before notifyDataSetChanged so that the rebind of every row sees the new
                // selection, which recolours both the old and the new row.
                AppData.addressPosition = position;
                notifyDataSetChanged();
                // The two hosts take the same fields in different parameter orders, so each call
                // must match its own activity's signature. Any other host gets the highlight but
                // no callback.
                if (mContext instanceof NewLoginUserListActivity) {
                    ((NewLoginUserListActivity) mContext).setUserName(userRole.getUserIdLogin(), userRole.getEmailIdLogin(),
                            userRole.getFullName(), userRole.getFirstName(), userRole.getLastName(), userRole.getpTitleLogin(),
                            userRole.getMobileNo(), userRole.getPrimaryInfoIDLogin(), userRole.getUserName(),
                            userRole.getUserPhoto(), userRole.getIsdCode());
                } else if (mContext instanceof SecondLoginActivity) {
                    ((SecondLoginActivity) mContext).setUserName(userRole.getUserIdLogin(), userRole.getPrimaryInfoIDLogin(),
                            userRole.getpTitleLogin(), userRole.getFirstName(), userRole.getLastName(), userRole.getEmailIdLogin(),
                            userRole.getMobileNo(), userRole.getiAmaLogin(), userRole.getUserName(),
                            userRole.getUserPhoto(), userRole.getIsdCode());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return count;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_user_name, tv_user_relation;
        ImageView imageView_userList;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_user_name = (TextView) itemView.findViewById(R.id.tv_user_name);
            tv_user_relation = (TextView) itemView.findViewById(R.id.tv_user_relation);
            imageView_userList = (ImageView) itemView.findViewById(R.id.imageView_userList);
            // These fonts are the ones the constructor loaded, applied once per holder rather than
            // on each bind.
            tv_user_name.setTypeface(roboto_mediumbold);
            tv_user_relation.setTypeface(roboto_regular);
        }
    }
}
