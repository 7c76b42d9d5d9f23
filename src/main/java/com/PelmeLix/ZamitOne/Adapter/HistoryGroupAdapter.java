/*
 * Shows a list of history groups, opening at most one group at a time; an open row swaps its
 * summary views for a detail section and a nested mark list. Open state lives in expandState and
 * openedposition. A tap clears every flag and then either closes the tapped group or marks it
 * open. The first time a group with no marks is opened, a GetFriOverallMarks request is posted
 * with this adapter as the result listener. notifySuccess passes the reply to setDataTochild,
 * which stores the parsed marks on the requesting group and rebinds. A share button on each row
 * passes the group's title, level and description to matching installed apps through a chooser.
 */
package com.PelmeLix.ZamitOne.Adapter;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Parcelable;
import android.text.Html;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Model.FRIMarkList;
import com.PelmeLix.ZamitOne.Model.FRI_HistoryParent;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.RowResult;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.PelmeLix.ZamitOne.connection.UploadDocumentTest;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class HistoryGroupAdapter extends RecyclerView.Adapter<HistoryGroupAdapter.ViewHolder> implements IResult {
    /**
     * Views of the row last chosen for opening, kept so the fetch reply path can pass them to
     * onClickButton.
     */
    TextView groupname;
    RelativeLayout groupcircle;
    TextView groupdate;
    LinearLayout childcircle;
    ViewHolder mainviewHolder;
    RelativeLayout childlayout;
    Typeface roboto_mediumbold, roboto_regular;
    RelativeLayout openedchildView;
    /**
     * -1 means no group is open. setDataTochild writes fetched marks into the group that requested
     * them.
     */
    int openedposition = -1;
    /**
     * Group that the pending marks request belongs to. It is set through the callback built in
     * getOverallFRImark and read by setDataTochild.
     */
    FRI_HistoryParent replygroup;
    boolean isanyviewopened = false;
    private ArrayList<FRI_HistoryParent> groupobjectlist;
    /**
     * Open flag for each adapter position. After any tap at most one entry is true, and
     * SparseBooleanArray.get returns false for positions never stored.
     */
    private SparseBooleanArray expandState = new SparseBooleanArray();
    private Context context;

    public HistoryGroupAdapter(ArrayList<FRI_HistoryParent> groupobjectlist, Context context) {
        this.groupobjectlist = groupobjectlist;
        this.context = context;
        // Seeds a false flag for each current position. Positions added to the list later have no
        // entry and still read as closed.
        for (int i = 0; i < groupobjectlist.size(); i++) {
            expandState.append(i, false);
        }

        // The typefaces must be loaded before any ViewHolder is built, because the holder
        // constructor applies roboto_regular to its detail texts.
        roboto_mediumbold = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.historygroupview_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {


        // The summary and the child level views both show the group level, so the value is visible
        // whether the row is open or closed.
        viewHolder.growpercentage.setText(groupobjectlist.get(position).getfLevel());
        viewHolder.child_growpercentage.setText(groupobjectlist.get(position).getfLevel());
        viewHolder.child_growpercentage.setTypeface(roboto_regular);
        viewHolder.frinamegroup.setText(groupobjectlist.get(position).getIamADesc());
        viewHolder.date.setText(groupobjectlist.get(position).getCompletedDate());

        // Only the final row shows the trailing view; the else branch hides it again on holders
        // recycled from the last position.
        if (position == groupobjectlist.size() - 1) {
            viewHolder.viewforlastitem.setVisibility(View.VISIBLE);

        } else {
            viewHolder.viewforlastitem.setVisibility(View.GONE);
        }

        viewHolder.growpercentage.setTypeface(roboto_mediumbold);
        viewHolder.date.setTypeface(roboto_regular);
        viewHolder.frinamegroup.setTypeface(roboto_regular);

        boolean ischildExpanded=expandState.get(position);
        // The arrow points up while the group is open and down while it is closed.
        int image_expand = ischildExpanded ? R.mipmap.v_rounduparroworange : R.mipmap.v_rounddropdownorange;
        viewHolder.image_expand.setImageResource(image_expand);

        // Open rows hide the summary circle, name and date and show the child circle and the
        // detail section; closed rows do the reverse.
        if (ischildExpanded) {
            viewHolder.framelayout.setVisibility(View.GONE);
            viewHolder.frinamegroup.setVisibility(View.GONE);
            viewHolder.date.setVisibility(View.GONE);
            viewHolder.linear_circle.setVisibility(View.VISIBLE);
            viewHolder.historychildlayout.setVisibility(View.VISIBLE);
        } else {
            viewHolder.framelayout.setVisibility(View.VISIBLE);
            viewHolder.frinamegroup.setVisibility(View.VISIBLE);
            viewHolder.date.setVisibility(View.VISIBLE);
            viewHolder.linear_circle.setVisibility(View.GONE);
            viewHolder.historychildlayout.setVisibility(View.GONE);
        }


        // When the group has no marks yet, the child text and nested adapter are cleared.
        if (groupobjectlist.get(position).getFriMarkLists().size() > 0) {
            // Every mark built by setDataTochild carries the same level, description, name and
            // completed date, so the first entry stands for the whole group.
            viewHolder.childflevel.setText(groupobjectlist.get(position).getFriMarkLists().get(0).getfLevel());
            viewHolder.childfridescription.setText(groupobjectlist.get(position).getFriMarkLists().get(0).getDesc());
            viewHolder.childfriname.setText(groupobjectlist.get(position).getFriMarkLists().get(0).getName());
            viewHolder.childdate.setText(groupobjectlist.get(position).getFriMarkLists().get(0).getCompletedDate());
            // A new nested adapter is created on every bind, so the mark list shows whatever list
            // the group holds at that moment.
            viewHolder.friMarklist.setAdapter(new FRIMarkAdapter(groupobjectlist.get(position).getFriMarkLists(), context));
        } else {
            viewHolder.childflevel.setText("");
            viewHolder.childfridescription.setText("");
            viewHolder.childfriname.setText("");
            viewHolder.childdate.setText("");
            viewHolder.friMarklist.setAdapter(null);
        }
        boolean isExpanded = expandState.get(position);
        viewHolder.historychildlayout.setVisibility(isExpanded ? View.VISIBLE : View.GONE);
        viewHolder.framelayout.setVisibility(isExpanded ? View.GONE : View.VISIBLE);
        viewHolder.frinamegroup.setVisibility(isExpanded ? View.GONE : View.VISIBLE);
        viewHolder.date.setVisibility(isExpanded ? View.GONE : View.VISIBLE);
        viewHolder.linear_circle.setVisibility(isExpanded ? View.VISIBLE : View.GONE);
        Logger.e("ischildExpanded SSSS ==== ", "  ====  " + isExpanded);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Logger.e("isanyviewopened SSSS ==== ", "  ====  " + isanyviewopened);

                // Every flag is cleared first, so opening one group closes any other. Because
                // every key already exists, append behaves like put here and overwrites each
                // value.
                for (int i = 0; i < groupobjectlist.size(); i++) {
                    expandState.append(i, false);
                }
                // A second tap on the open group closes it: every flag is already false, and the
                // rebind redraws all rows collapsed.
                if (openedposition == position) {
                    openedposition = -1;
                    notifyDataSetChanged();
                } else {
                    // The tapped holder's views are saved so the reply path can pass them to
                    // onClickButton after the fetch returns.
                    childlayout = viewHolder.historychildlayout;
                    openedposition = position;
                    groupcircle = viewHolder.framelayout;
                    groupname = viewHolder.frinamegroup;
                    groupdate = viewHolder.date;
                    childcircle = viewHolder.linear_circle;
                    mainviewHolder = viewHolder;
                    expandState.put(position, true);
                    // Marks are loaded from the server the first time a group is opened
                    if (groupobjectlist.get(position).getFriMarkLists().size() == 0) {

                        // On this path nothing is rebound until the reply arrives. The row keeps
                        // its closed look while the request is in flight, even though its flag is
                        // already true.
                        getOverallFRImark(groupobjectlist.get(position).getIndexResMID());
                    } else {
                        // The marks are already cached, so the row can be redrawn open at once.
                        onClickButton(childlayout, openedposition, groupcircle, groupname, groupdate, childcircle);
                    }


                }
            }
        });

        viewHolder.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Asks the package manager for every activity that accepts plain-text ACTION_SEND,
                // then builds a tailored intent for each one whose package name contains one of
                // the listed substrings.
                List<Intent> targetShareIntents = new ArrayList<Intent>();
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                PackageManager pm = context.getPackageManager();
                List<ResolveInfo> resolveInfos = pm.queryIntentActivities(shareIntent, 0);
                if (!resolveInfos.isEmpty()) {
                    for (ResolveInfo resInfo : resolveInfos) {
                        String packageName = resInfo.activityInfo.packageName;
                        if (packageName.contains("com.google.android.gm")) {
                            // Mail-style targets use ACTION_SENDTO with a mailto: URI, a fixed
                            // subject, an empty recipient and an HTML body.
                            Intent gmailIntent = new Intent(Intent.ACTION_SENDTO);
                            gmailIntent.setComponent(new ComponentName(packageName, resInfo.activityInfo.name));
                            gmailIntent.setData(Uri.parse("mailto:"));
                            gmailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{""});
                            gmailIntent.putExtra(Intent.EXTRA_SUBJECT, "Zamit");
                            gmailIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml("<p style='font-family:calibri'><br>ZQ Details:<br><br> <B> ZQ Name:</B> " + groupobjectlist.get(position).getIndexTitle() + "<br> <B> ZQ Level: </B> " + groupobjectlist.get(position).getfLevel() + "<br> <B> ZQ Desc: </B> " + groupobjectlist.get(position).getLevelDesc() + "</p>"));
                            gmailIntent.setPackage(packageName);
                            targetShareIntents.add(gmailIntent);
                        }
                        // These checks are separate ifs, so a package name that matches more than
                        // one substring adds one intent for each match.
                        if (packageName.contains("com.whatsapp")) {
                            Intent whatsappIntent = new Intent();
                            whatsappIntent.setComponent(new ComponentName(packageName, resInfo.activityInfo.name));
                            whatsappIntent.setAction(Intent.ACTION_SEND);
                            whatsappIntent.setType("text/plain");
                            whatsappIntent.putExtra(Intent.EXTRA_TEXT, "ZQ Details:" + "\n" + "ZQ Name: " + groupobjectlist.get(position).getIndexTitle() + "\n" + "ZQ Level:  " + groupobjectlist.get(position).getfLevel() + "\n" + "ZQ Desc:  " + groupobjectlist.get(position).getLevelDesc());
                            whatsappIntent.setPackage(packageName);
                            targetShareIntents.add(whatsappIntent);
                        }
                        if (packageName.contains("com.facebook.katana")) {
                            Intent facebookIntent = new Intent();
                            facebookIntent.setComponent(new ComponentName(packageName, resInfo.activityInfo.name));
                            facebookIntent.setAction(Intent.ACTION_SEND);
                            facebookIntent.setType("text/plain");
                            facebookIntent.putExtra(Intent.EXTRA_TEXT, "ZQ Details:" + "\n" + "ZQ Name: " + groupobjectlist.get(position).getIndexTitle() + "\n" + "ZQ Level:  " + groupobjectlist.get(position).getfLevel() + "\n" + "ZQ Desc:  " + groupobjectlist.get(position).getLevelDesc());
                            facebookIntent.setPackage(packageName);
                            targetShareIntents.add(facebookIntent);
                        }
                        if (packageName.contains("android.email")) {
                            Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                            emailIntent.setComponent(new ComponentName(packageName, resInfo.activityInfo.name));
                            emailIntent.setData(Uri.parse("mailto:"));
                            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{""});
                            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Zamit");
                            emailIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml("<p style='font-family:calibri'><br>ZQ Details:<br><br> <B> ZQ Name:</B> " + groupobjectlist.get(position).getIndexTitle() + "<br> <B> ZQ Level: </B> " + groupobjectlist.get(position).getfLevel() + "<br> <B> ZQ Desc: </B> " + groupobjectlist.get(position).getLevelDesc() + "</p>"));
                            emailIntent.setPackage(packageName);
                            targetShareIntents.add(emailIntent);
                        }
                        // This branch ignores the activity name. It opens the sms: URI with the
                        // text in the sms_body extra, limited to the matching package.
                        if (packageName.contains("messaging") || packageName.contains("mms") || packageName.contains("sms")) {
                            Intent smsIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("sms:"));
                            smsIntent.putExtra("sms_body", "ZQ Details:" + "\n" + "ZQ Name: " + groupobjectlist.get(position).getIndexTitle() + "\n" + "ZQ Level:  " + groupobjectlist.get(position).getfLevel() + "\n" + "ZQ Desc:  " + groupobjectlist.get(position).getLevelDesc());
                            smsIntent.setPackage(packageName);
                            targetShareIntents.add(smsIntent);
                        }
                    }
                    if (!targetShareIntents.isEmpty()) {
                        System.out.println("Have Intent");
                        // The first collected intent becomes the chooser's main target and the
                        // rest are offered as extra initial intents. With three matches, for
                        // example, one goes to createChooser and two go into
                        // EXTRA_INITIAL_INTENTS. If nothing matched, no activity is started.
                        Intent chooserIntent = Intent.createChooser(targetShareIntents.remove(0), "Choose app to share");
                        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetShareIntents.toArray(new Parcelable[]{}));
                        context.startActivity(chooserIntent);
                    } else {
                        System.out.println("Do not Have Intent");
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reports the list's current size, which can exceed the positions seeded in expandState if
        // items were added after construction.
        return groupobjectlist.size();
    }

    /**
     * Both visibility branches end in a full rebind, which redraws every row from expandState. The
     * other arguments feed only the log lines.
     */
    private void onClickButton(RelativeLayout childLayout, int position, RelativeLayout groupcircle, TextView groupname, TextView groupdate, LinearLayout childcircle) {
        Logger.e("isanyviewopened  ====St ", position + "  ====  " + isanyviewopened);

        if (childLayout.getVisibility() == View.VISIBLE) {

            notifyDataSetChanged();
        } else {
            notifyDataSetChanged();
        }

        Logger.e("isanyviewopened  ====Af ", position + "  ====  " + isanyviewopened);
    }

    /**
     * Only a GetFriOverallMarks reply with success true fills the group that requested it. Any
     * exception is swallowed, and the group stays without marks.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        try {
            // The request type must match the tag passed to UploadDocumentTest in
            // getOverallFRImark.
            if (requestType.equalsIgnoreCase("GetFriOverallMarks")) {
                JSONObject jResult = response;
                if (jResult.getBoolean("success")) {
                    Logger.e("resdsc", response.toString());

                    // setDataTochild writes to replygroup, so the parsed marks land on the group
                    // captured when the request was made.
                    setDataTochild(jResult);

                }
            }
        } catch (Exception ex) {

        }
    }

    /**
     * Posts the group's indexResMID with the stored session token and tags the call
     * GetFriOverallMarks so notifySuccess can recognise the reply.
     */
    private void getOverallFRImark(String indexResmid) {
        Map<String, String> map = new HashMap<>();
        map.put("indexResMID", indexResmid);
        // The group is looked up now, while openedposition still points at the tapped row. It is
        // captured in the lambda that RowResult receives, and that lambda sets replygroup to it.
        final FRI_HistoryParent requested = groupobjectlist.get(openedposition);
        IResult callback = new RowResult(() -> replygroup = requested, HistoryGroupAdapter.this);
        new UploadDocumentTest(context, roboto_regular, URL_Constant.GetFriOverallMarks, map, callback, ZamitSharedPref.getInstance(context).getToken(), "GetFriOverallMarks", true).postUserRequest();
    }

    private void setDataTochild(JSONObject data) {
        try {
            // Reads the name, level, level description and completed date once from the top of the
            // reply; each mark in the data array gets a copy of them.
            String friName = data.getString("friName");
            JSONObject friLevel_Object = data.getJSONObject("friLevel");
            String desc = friLevel_Object.getString("levelDesc");
            String fLevel = friLevel_Object.getString("fLevel");

            String completedDate = data.getJSONObject("indexResMaster").getString("completedDate");
            ArrayList<FRIMarkList> friMarkLists = new ArrayList<>();


            JSONArray dataarray = data.getJSONArray("data");
            for (int i = 0; i < dataarray.length(); i++) {
                JSONObject dataObject = dataarray.getJSONObject(i);
                FRIMarkList friMarkList = new FRIMarkList();
                friMarkList.setfLevel(fLevel);
                friMarkList.setDesc(desc);
                friMarkList.setName(friName);
                friMarkList.setCompletedDate(completedDate);
                friMarkList.
                        setTitle(dataObject.getString("hTitle"));
                // Marks arrive as integers and are stored as text, so 72 becomes "72". A missing
                // hTitle or marksInPercent throws and aborts the whole reply.
                friMarkList.setMarkinpercentage(String.valueOf(dataObject.getInt("marksInPercent")));
                friMarkLists.add(friMarkList);

            }
            // The marks go to the group whose request this reply answers. An empty data array
            // stores an empty list, so the next open fetches again.
            replygroup.setFriMarkLists(friMarkLists);
            notifyDataSetChanged();
            Logger.e("friMarkListsfriMarkLists ====== >   ", friMarkLists.size() + "");
            // onClickButton rebinds again, using openedposition as it stands when the reply
            // arrives, not when the request was sent.
            onClickButton(childlayout, openedposition, groupcircle, groupname, groupdate, childcircle);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Failed requests are ignored, so the tapped group gets no marks and is not redrawn.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {

    }

    /**
     * Holds every view a row uses. The detail texts get their font once here, because binding
     * never sets it again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView growpercentage, date, frinamegroup;
        RelativeLayout framelayout, historychildlayout;
        LinearLayout linear_circle;
        TextView child_growpercentage;
        ImageView share, image_expand;
        View viewforlastitem;
        RecyclerView friMarklist;
        TextView childdate, childflevel, childfriname, childfridescription;

        public ViewHolder(View itemView) {
            super(itemView);
            growpercentage = itemView.findViewById(R.id.growpercentage);
            date = itemView.findViewById(R.id.date);
            frinamegroup = itemView.findViewById(R.id.frinamegroup);
            framelayout = itemView.findViewById(R.id.framelayout);
            historychildlayout = itemView.findViewById(R.id.historychildlayout);
            linear_circle = itemView.findViewById(R.id.linear_circle);
            child_growpercentage = itemView.findViewById(R.id.child_growpercentage);
            share = itemView.findViewById(R.id.share);
            image_expand = itemView.findViewById(R.id.image_expand);
            viewforlastitem = itemView.findViewById(R.id.viewforlastitem);
            childdate = itemView.findViewById(R.id.date_child);
            childdate.setTypeface(roboto_regular);

            childflevel = itemView.findViewById(R.id.growpercentage_child);
            childflevel.setTypeface(roboto_regular);
            childfriname = itemView.findViewById(R.id.friname);
            childfriname.setTypeface(roboto_regular);
            childfridescription = itemView.findViewById(R.id.fridesc);
            childfridescription.setTypeface(roboto_regular);
            TextView futureparent = itemView.findViewById(R.id.future_parenttext);
            futureparent.setTypeface(roboto_regular);

            // Each row's nested mark list is laid out vertically by its own LinearLayoutManager.
            // It declares a fixed size, so changes to its content do not relayout the RecyclerView
            // itself.
            friMarklist = itemView.findViewById(R.id.friMarklist);
            friMarklist.setHasFixedSize(true);

            friMarklist.setLayoutManager(new LinearLayoutManager(context));
        }

    }
}
