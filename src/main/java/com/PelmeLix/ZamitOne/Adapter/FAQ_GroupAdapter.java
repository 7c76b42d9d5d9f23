/*
 * Shows FAQ entries as rows that expand to reveal the answer, and the click handler closes the
 * previously opened row before it toggles the tapped one. Expansion is stored in expandState,
 * keyed by adapter position, while isanyviewopened and openedposition track the open row. Each
 * bind reads the map to set the answer's visibility and the arrow icon. Opening a row also posts
 * its question id through UploadDocumentTest, with this adapter as the callback, and the reply
 * comes back in notifySuccess under the same request tag.
 */
package com.PelmeLix.ZamitOne.Adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Model.FAQData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.PelmeLix.ZamitOne.connection.UploadDocumentTest;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class FAQ_GroupAdapter extends RecyclerView.Adapter<FAQ_GroupAdapter.MyViewHolder> implements IResult {
    ArrayList<FAQData> faqArrayList;
    Context context;
    Typeface typefaceOSansLight, typefaceOSansRegular, typefaceOSansSemibold, typefaceOSansBold;
    /**
     * Together with openedposition, this remembers which row is expanded, so a tap on another row
     * can first mark that row collapsed in expandState. openedposition keeps its last value after
     * a collapse, but it is only read while this flag is true.
     */
    boolean isanyviewopened = false;
    private SparseBooleanArray expandState = new SparseBooleanArray();
    int openedposition = -1;
    int mposition = -1;
    String loginToken;
    Typeface typeface;

    public FAQ_GroupAdapter(Context context, ArrayList<FAQData> faqArrayList) {
        this.context = context;
        this.faqArrayList = faqArrayList;
        // Seeds one false entry per item so every row starts collapsed. The map is filled only
        // here, but rows added later also read as collapsed because SparseBooleanArray.get returns
        // false for absent keys.
        for (int i = 0; i < faqArrayList.size(); i++) {
            expandState.append(i, false);
        }

        typefaceOSansLight = Typeface.createFromAsset(this.context.getAssets(), "fonts/Roboto-Thin.ttf");
        typefaceOSansRegular = Typeface.createFromAsset(this.context.getAssets(), "fonts/Roboto-Regular.ttf");
        typefaceOSansSemibold = Typeface.createFromAsset(this.context.getAssets(), "fonts/Roboto-Medium.ttf");
        typefaceOSansBold = Typeface.createFromAsset(this.context.getAssets(), "fonts/Roboto-Medium.ttf");

    }

    @NonNull
    @Override
    public FAQ_GroupAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.faq_groupadapter, parent, false);
        return new FAQ_GroupAdapter.MyViewHolder(v);
    }

    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        try {
            if (requestType.equalsIgnoreCase("ReadFAQQuestionById")) {
                // Only a true success flag logs the server message. A missing key or any other
                // exception is caught and ignored, so the rows are unaffected either way.
                if (response.getBoolean("success")) {
                    String message = response.getString("message");
                    Logger.e("FAQmessage", message);
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void notifyError(String requestType, VolleyError error) {

    }

    @Override
    public void onBindViewHolder(@NonNull FAQ_GroupAdapter.MyViewHolder holder, final int position) {
        final boolean isExpanded = expandState.get(position);
        holder.heading.setTypeface(typefaceOSansSemibold);
        holder.tv_like_number.setTypeface(typefaceOSansRegular);
        holder.date.setTypeface(typefaceOSansRegular);
        holder.description.setTypeface(typefaceOSansRegular);
        // Trims, then deletes every CR, LF or CRLF without inserting a space, so "Step one\r\nStep
        // two" is shown as "Step oneStep two".
        holder.description.setText(faqArrayList.get(position).getResponseText().trim().replaceAll("(\\r\\n|\\n|\\r)", ""));
        holder.heading.setText(faqArrayList.get(position).getQuestionText().trim().replaceAll("(\\r\\n|\\n|\\r)", ""));
        holder.date.setText(faqArrayList.get(position).getPostDate());
        // A count of 3 shows as "3 Likes"; the suffix is fixed, so a count of 1 also shows
        // "Likes".
        holder.tv_like_number.setText(faqArrayList.get(position).getLikeCount() + " Likes");

        if (faqArrayList.get(position).isLiked()) {
            holder.likedimage.setImageResource(R.mipmap.v_like);
        } else {
            holder.likedimage.setImageResource(R.mipmap.v_unlike);
        }
        if (isExpanded == true) {
            holder.image_expand.setImageResource(R.mipmap.v_rounduparroworange);
        } else {
            holder.image_expand.setImageResource(R.mipmap.v_rounddropdownorange);
        }

        holder.expandlayout.setVisibility(isExpanded ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When a row is open, its map entry is cleared first so that the rebind collapses
                // it, and onClickButton then toggles the tapped row based on its own layout
                // visibility. Example: with row 2 open, tapping row 5 sets entry 2 to false, opens
                // row 5, and the rebind closes row 2. Tapping row 5 again clears entry 5 and
                // collapses it.
                if (FAQ_GroupAdapter.this.isanyviewopened) {
                    FAQ_GroupAdapter.this.expandState.put(FAQ_GroupAdapter.this.openedposition, false);
                    onClickButton(holder.expandlayout, position);
                } else {
                    onClickButton(holder.expandlayout, position);
                }
            }
        });

        holder.likedimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isExpanded was captured at bind time, so the position is recorded only if the
                // row was expanded when it was last bound.
                if (isExpanded) {
                    mposition = position;
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return faqArrayList.size();
    }

    private void onClickButton(LinearLayout expandlayout, int position) {
        // Collapse if currently visible, otherwise expand and report the question as read
        if (expandlayout.getVisibility() == View.VISIBLE) {
            expandlayout.setVisibility(View.GONE);
            FAQ_GroupAdapter.this.isanyviewopened = false;
            expandState.put(position, false);
            // Rebinding the whole list makes every row redraw from expandState, including a row
            // whose entry was cleared by the click handler.
            notifyDataSetChanged();
        } else {
            expandlayout.setVisibility(View.VISIBLE);
            FAQ_GroupAdapter.this.isanyviewopened = true;
            FAQ_GroupAdapter.this.openedposition = position;
            expandState.put(position, true);
            // The read report and the rebind happen only for a non-empty list. The visibility
            // change and the map update above happen either way.
            if (faqArrayList.size() > 0) {
                listClicked(faqArrayList.get(position).getFaqQuestionId());
                notifyDataSetChanged();
            }

        }
    }

    /**
     * Sends the question id as FaqQuestionId to the ReadFAQQuestionById endpoint, with the token
     * stored in ZamitSharedPref. It passes this adapter as the result listener, along with the tag
     * that notifySuccess matches on.
     */
    private void listClicked(String faqQuestionId) {
        Map<String, String> params = new HashMap<>();
        params.put("FaqQuestionId", faqQuestionId);
        new UploadDocumentTest(this.context, typefaceOSansSemibold, URL_Constant.ReadFAQQuestionById, params, FAQ_GroupAdapter.this, "ReadFAQQuestionById", ZamitSharedPref.getInstance(this.context).getToken()).postUserRequest();

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView heading, date, description, tv_like_number;
        private LinearLayout expandlayout;
        ImageView image_expand, likedimage;

        public MyViewHolder(View itemView) {
            super(itemView);
            heading = itemView.findViewById(R.id.heading);
            tv_like_number = itemView.findViewById(R.id.tv_like_number);
            date = itemView.findViewById(R.id.date);
            description = itemView.findViewById(R.id.description);
            expandlayout = itemView.findViewById(R.id.expandlayout);
            image_expand = itemView.findViewById(R.id.image_expand);
            likedimage = itemView.findViewById(R.id.likedimage);
        }
    }
}
