/*
 * Lists teacher index entries (TeacherFRIData) as numbered cards and sends the server calls behind
 * each card's buttons. Binding sets texts and fonts, then shows either a start button (level "NA")
 * or a details area with the level, an expand arrow, and share, redo and history buttons. Button
 * handlers store the chosen row in shared fields (indexId, historyposition, listholder) and send
 * UploadDocumentTest requests, each tagged with a request type. Replies return through IResult to
 * notifySuccess or notifyError, and the tag decides what happens next. Expanding a card chains two
 * requests: the indexResMID from the first feeds the second, whose data fills that card's nested
 * list.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Activity.FutureRedinessIndexActivity;
import com.PelmeLix.ZamitOne.Activity.HistoryActivity;
import com.PelmeLix.ZamitOne.App.Constant;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Model.FRIMarkList;
import com.PelmeLix.ZamitOne.Model.TeacherFRIData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.MessageAlert;
import com.PelmeLix.ZamitOne.Util.SessionLogoutAlert;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.PelmeLix.ZamitOne.connection.UploadDocumentTest;
import com.android.volley.VolleyError;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TeacherFRIAdapter extends RecyclerView.Adapter<TeacherFRIAdapter.MyViewHolder> implements IResult {

    ArrayList<TeacherFRIData> mainlist;
    Context context;
    Typeface roboto_mediumbold;
    Typeface roboto_regular;
    /**
     * Set from the tapped row just before createIndexResMasterId runs, which reads this field
     * rather than taking a parameter.
     */
    String indexId;
    /**
     * Sent as iamAId only in the create request; the two existence-check requests send
     * Constant.TEACHER instead.
     */
    String iamaId;
    String indexResMID;
    /**
     * Row index saved by the history button so the "getResMID" reply can look up that row's
     * indexId when it opens the history screen.
     */
    int historyposition;
    String RESMID;
    /**
     * Holder of the row whose arrow was tapped last; the "friCheck" reply fills whichever holder
     * is stored here when that reply arrives.
     */
    MyViewHolder listholder;
    /**
     * Rebuilt from scratch on each successful "friCheck" reply and handed to a new FRIMarkAdapter.
     */
    ArrayList<FRIMarkList> friMarkLists;

    public TeacherFRIAdapter(ArrayList<TeacherFRIData> mainlist, String iamaId, Context context) {
        this.mainlist = mainlist;
        this.context = context;
        this.iamaId = iamaId;
        // Both fonts are loaded once and shared by all rows, the network requests and the error
        // dialogs.
        roboto_mediumbold = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
    }

    @Override
    public TeacherFRIAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.teacherfri_row, parent, false);
        return new TeacherFRIAdapter.MyViewHolder(v);
    }

    /**
     * Returning the position gives every row its own view type, so RecyclerView reuses a holder
     * only for the same position, and one row's expanded list and arrow state are never shown
     * under another entry.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    @Override
    public void onBindViewHolder(final TeacherFRIAdapter.MyViewHolder holder, final int position) {

        holder.description.setText(mainlist.get(position).getLevelDesc());
        // Positions are zero-based, so the entry at position 0 reads "1. " followed by its title.
        holder.title.setText(String.valueOf(position + 1) + ". " + mainlist.get(position).getTitle());
        holder.count.setTypeface(roboto_regular);
        holder.title.setTypeface(roboto_mediumbold);
        holder.description.setTypeface(roboto_regular);
        holder.historytext.setTypeface(roboto_regular);
        holder.redotext.setTypeface(roboto_regular);
        holder.sharetext.setTypeface(roboto_regular);
        holder.letsgoText.setTypeface(roboto_regular);
        holder.growpercentage.setTypeface(roboto_regular);


        // The comparison ignores case, so "na" also counts. Such rows show only the start layout
        // and hide the level text, the arrow and the frame.
        if (mainlist.get(position).getfLevel().equalsIgnoreCase("NA")) {
            holder.letsgolayout.setVisibility(View.VISIBLE);
            holder.testdetailsLayout.setVisibility(View.GONE);
            holder.downArrow.setVisibility(View.GONE);
            holder.framelayout.setVisibility(View.GONE);

        } else {
            holder.letsgolayout.setVisibility(View.GONE);
            holder.testdetailsLayout.setVisibility(View.VISIBLE);

            holder.downArrow.setVisibility(View.VISIBLE);
            // For any other value, the level string is shown exactly as received.
            holder.growpercentage.setText(mainlist.get(position).getfLevel());
            holder.framelayout.setVisibility(View.VISIBLE);
        }


        holder.description.setTypeface(roboto_regular);
        holder.count.setTypeface(roboto_regular);

        holder.downArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stored before any request is sent so that the later "friCheck" reply knows which
                // row's list to fill.
                listholder = holder;

                // Opening starts the "isExist" request. The list becomes visible at once but stays
                // empty until the "friCheck" reply arrives. Each row's own list tells whether it is
                // open.
                if (holder.friMarklist.getVisibility() != View.VISIBLE) {
                    getMarks(position);
                    holder.friMarklist.setVisibility(View.VISIBLE);
                    holder.downArrow.setImageResource(R.mipmap.v_uparrow);
                } else {
                    holder.friMarklist.setVisibility(View.GONE);
                    holder.downArrow.setImageResource(R.mipmap.v_dropdownorange);
                }
            }
        });

        holder.shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Builds one targeted intent for each installed app that matches a package check
                // below and hands them to a single chooser; apps that match no check are left out.
                List<Intent> targetedShareIntents = new ArrayList<>();
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");

                PackageManager packManager = context.getPackageManager();
                // Asks which activities accept a plain-text ACTION_SEND. An empty result ends the
                // click with nothing shown.
                List<ResolveInfo> resolvedInfoList = packManager.queryIntentActivities(shareIntent, 0);
                if (!resolvedInfoList.isEmpty()) {
                    for (ResolveInfo resolveInfo : resolvedInfoList) {
                        String packageName = resolveInfo.activityInfo.packageName;
                        // Packages matching this check get SENDTO with a mailto: URI and the
                        // title, level and description as HTML-formatted text. The messaging
                        // packages below get the same fields as plain lines.
                        if (packageName.contains("com.google.android.gm")) {
                            Intent intent = new Intent(Intent.ACTION_SENDTO);
                            intent.setComponent(new ComponentName(packageName, resolveInfo.activityInfo.name));
                            intent.setData(Uri.parse("mailto:"));
                            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{""});
                            intent.putExtra(Intent.EXTRA_SUBJECT, "Zamit");
                            intent.putExtra(Intent.EXTRA_TEXT, (Html.fromHtml("" +
                                    "<p style='font-family:calibri'>" +
                                    "<br>ZQ Details:<br><br>" +
                                    " <B> ZQ Name:</B> " + mainlist.get(position).getTitle() +
                                    "<br>" +
                                    " <B> ZQ Level: </B> " + mainlist.get(position).getfLevel() +
                                    "<br>" +
                                    " <B> ZQ Desc: </B> " + mainlist.get(position).getLevelDesc() +
                                    "</p>")));
                            intent.setPackage(packageName);
                            targetedShareIntents.add(intent);
                        }

                        // The checks are independent ifs, so a package name that matches two of
                        // them adds two intents to the chooser.
                        if (packageName.contains("com.whatsapp")) {
                            Intent intent = new Intent();
                            intent.setComponent(new ComponentName(packageName, resolveInfo.activityInfo.name));
                            intent.setAction(Intent.ACTION_SEND);
                            intent.setType("text/plain");
                            intent.putExtra(Intent.EXTRA_TEXT, "ZQ Details:\n" +
                                    "ZQ Name: " + mainlist.get(position).getTitle() +
                                    "\n" +
                                    "ZQ Level: " + " " + mainlist.get(position).getfLevel() +
                                    "\n" +
                                    "ZQ Desc: " + " " + mainlist.get(position).getLevelDesc());
                            intent.setPackage(packageName);
                            targetedShareIntents.add(intent);
                        }
                        if (packageName.contains("com.facebook.katana")) {
                            Intent intent = new Intent();
                            intent.setComponent(new ComponentName(packageName, resolveInfo.activityInfo.name));
                            intent.setAction(Intent.ACTION_SEND);
                            intent.setType("text/plain");
                            intent.putExtra(Intent.EXTRA_TEXT, "ZQ Details:\n" +
                                    "ZQ Name: " + mainlist.get(position).getTitle() +
                                    "\n" +
                                    "ZQ Level: " + " " + mainlist.get(position).getfLevel() +
                                    "\n" +
                                    "ZQ Desc: " + " " + mainlist.get(position).getLevelDesc());
                            intent.setPackage(packageName);
                            targetedShareIntents.add(intent);
                        }


                        // Same mail-style intent as above, for package names containing
                        // "android.email".
                        if (packageName.contains("android.email")) {
                            Intent intent = new Intent(Intent.ACTION_SENDTO);
                            intent.setComponent(new ComponentName(packageName, resolveInfo.activityInfo.name));
                            intent.setData(Uri.parse("mailto:"));
                            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{""});
                            intent.putExtra(Intent.EXTRA_SUBJECT, "Zamit");
                            intent.putExtra(Intent.EXTRA_TEXT, (Html.fromHtml("" +
                                    "<p style='font-family:calibri'>" +
                                    "<br>ZQ Details:<br><br>" +
                                    " <B> ZQ Name:</B> " + mainlist.get(position).getTitle() +
                                    "<br>" +
                                    " <B> ZQ Level: </B> " + mainlist.get(position).getfLevel() +
                                    "<br>" +
                                    " <B> ZQ Desc: </B> " + mainlist.get(position).getLevelDesc() +
                                    "</p>")));
                            intent.setPackage(packageName);
                            targetedShareIntents.add(intent);
                        }


                        // These packages get an sms: VIEW intent with the text in the "sms_body"
                        // extra instead of EXTRA_TEXT.
                        if (packageName.contains("messaging") || packageName.contains("mms") || packageName.contains("sms")) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("sms:"));
                            intent.putExtra("sms_body", "ZQ Details:\n" +
                                    "ZQ Name: " + mainlist.get(position).getTitle() +
                                    "\n" +
                                    "ZQ Level: " + " " + mainlist.get(position).getfLevel() +
                                    "\n" +
                                    "ZQ Desc: " + " " + mainlist.get(position).getLevelDesc());
                            intent.setPackage(packageName);
                            targetedShareIntents.add(intent);
                        }
                    }
                    if (!targetedShareIntents.isEmpty()) {
                        System.out.println("Have Intent");
                        // The first collected intent becomes the chooser's main target and is
                        // removed from the list so it is not also offered as an extra. For
                        // example, with intents A then B, A is the target and B is the single
                        // extra entry.
                        Intent chooserIntent = Intent.createChooser(targetedShareIntents.remove(0), "Choose app to share");
                        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetedShareIntents.toArray(new Parcelable[]{}));
                        context.startActivity(chooserIntent);
                    } else {
                        System.out.println("Do not Have Intent");
                    }
                }
            }
        });


        holder.redolayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Redo and start share one path: the row's indexId goes into the shared field and
                // createIndexResMasterId reads it from there.
                indexId = mainlist.get(position).getIndexId();
                createIndexResMasterId();
            }
        });


        holder.historyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is kept in a field because the "getResMID" reply arrives later and
                // must know which row asked.
                historyposition = position;
                getRSMID(historyposition);

            }
        });

        holder.letsgolayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                indexId = mainlist.get(position).getIndexId();
                createIndexResMasterId();
            }
        });


    }

    /**
     * Posts the stored indexId and the constructor's iamaId to CreateIndexResMaster with the
     * session token, tagged "letsGo". This call passes the tag before the token and has no
     * trailing flag, unlike the other three requests. notifySuccess opens
     * FutureRedinessIndexActivity when this succeeds.
     */
    private void createIndexResMasterId() {

        Map<String, String> map = new HashMap<>();
        map.put("IndexID", indexId);
        map.put("iamAId", iamaId);

        UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(
                context, roboto_regular, URL_Constant.CreateIndexResMaster, map,
                this, "letsGo", ZamitSharedPref.getInstance(context).getToken());
        uploadDocumentTest.postUserRequest();
    }

    /**
     * Asks IsIndexResMasterExist for the row's indexResMID, tagged "getResMID", so notifySuccess
     * can open the history screen with that id.
     */
    private void getRSMID(int position) {

        Map<String, String> map = new HashMap<>();
        map.put("IndexID", mainlist.get(position).getIndexId());
        map.put("IamAID", Constant.TEACHER);

        UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(
                context, roboto_regular, URL_Constant.IsIndexResMasterExist, map,
                this, ZamitSharedPref.getInstance(context).getToken(), "getResMID", false);
        uploadDocumentTest.postUserRequest();
    }

    /**
     * First step of expanding a card. It sends the same endpoint and body as getRSMID but tags
     * them "isExist", so the reply leads to the marks request instead of the history screen.
     */
    private void getMarks(int position) {

        Map<String, String> map = new HashMap<>();
        map.put("IndexID", mainlist.get(position).getIndexId());
        map.put("IamAID", Constant.TEACHER);

        UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(
                context, roboto_regular, URL_Constant.IsIndexResMasterExist, map,
                this, ZamitSharedPref.getInstance(context).getToken(), "isExist", false);
        uploadDocumentTest.postUserRequest();


    }

    @Override
    public int getItemCount() {
        return mainlist.size();
    }

    /**
     * Views are looked up once per holder, and because each position has its own view type, each
     * holder serves a single position.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView title, growpercentage, description, count, letsgoText, historytext, redotext, sharetext;
        LinearLayout letsgolayout, redolayout, historyLayout, shareLayout, testdetailsLayout;
        RecyclerView friMarklist;
        RelativeLayout framelayout;
        ImageView downArrow;

        MyViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            growpercentage = itemView.findViewById(R.id.growpercentage);
            description = itemView.findViewById(R.id.description);
            count = itemView.findViewById(R.id.count);
            letsgoText = itemView.findViewById(R.id.letsgotext);

            redotext = itemView.findViewById(R.id.redotext);
            historytext = itemView.findViewById(R.id.historytext);
            sharetext = itemView.findViewById(R.id.sharetext);
            letsgolayout = itemView.findViewById(R.id.letsgo);
            historyLayout = itemView.findViewById(R.id.historyLayout);
            shareLayout = itemView.findViewById(R.id.shareLayout);

            redolayout = itemView.findViewById(R.id.redolayout);
            testdetailsLayout = itemView.findViewById(R.id.testdetailslayout);
            downArrow = itemView.findViewById(R.id.downarrow);

            friMarklist = itemView.findViewById(R.id.friMarklist);

            framelayout = itemView.findViewById(R.id.framelayout);


        }

    }

    /**
     * Dispatches each reply by the tag given when its request was sent, comparing tags without
     * regard to case. Any exception inside, including a missing JSON key, is caught and dropped,
     * so the screen stays as it was.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        try {

            if (requestType.equalsIgnoreCase("isExist")) {

                // A reply without success true stops the chain here, and the expanded list stays
                // empty.
                if (response.getBoolean("success")) {

                    getOverallFriMarks(response.getString("indexResMID"));

                }

            } else if (requestType.equalsIgnoreCase("getResMID")) {

                // There is no success check on this branch: if indexResMID is absent, getString
                // throws, and the catch below ends the call without opening history.
                RESMID = response.getString("indexResMID");

                Intent intent = new Intent(context, HistoryActivity.class);
                // Uses historyposition, the row whose history button was pressed last.
                intent.putExtra("indexId", mainlist.get(historyposition).getIndexId());
                intent.putExtra("indexResMID", RESMID);
                context.startActivity(intent);

            } else if (requestType.equalsIgnoreCase("friCheck")) {
                if (response.getBoolean("success")) {

                    friMarkLists = new ArrayList<>();
                    JSONArray jsonArray = response.getJSONArray("data");
                    // Each element's hTitle becomes the row title. marksInPercent is read as an
                    // int and stored as text, so 72 becomes "72".
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject object = jsonArray.getJSONObject(i);
                        FRIMarkList friMarkList = new FRIMarkList();

                        friMarkList.setTitle(object.getString("hTitle"));
                        friMarkList.setMarkinpercentage(String.valueOf(object.getInt("marksInPercent")));
                        friMarkLists.add(friMarkList);
                    }

                    // A fresh adapter and layout manager replace whatever the stored holder's
                    // nested list showed before.
                    FRIMarkAdapter friMarkAdapter = new FRIMarkAdapter(friMarkLists, context);
                    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context);
                    listholder.friMarklist.setLayoutManager(layoutManager);
                    listholder.friMarklist.setAdapter(friMarkAdapter);


                }
            } else if (requestType.equalsIgnoreCase("letsGo")) {
                // The next screen opens only on success, with the new indexResMID.
                if (response.getBoolean("success")) {
                    indexResMID = response.getString("indexResMID");
                    Logger.e("indexResMID =====>  ", indexResMID);

                    Intent intent = new Intent(context, FutureRedinessIndexActivity.class);
                    intent.putExtra("indexResMID", indexResMID);
                    context.startActivity(intent);
                }
            }

        } catch (Exception e) {


        }
    }

    /**
     * Second step of expanding a card: posts the indexResMID from the "isExist" reply to
     * GetFriOverallMarks, tagged "friCheck".
     */
    private void getOverallFriMarks(String indexResMID) {

        String url = URL_Constant.GetFriOverallMarks;

        Map<String, String> map = new HashMap<>();
        map.put("indexResMID", indexResMID);

        UploadDocumentTest uploadDocumentTest = new UploadDocumentTest(
                context, roboto_regular, url, map,
                this, ZamitSharedPref.getInstance(context).getToken(), "friCheck", false);
        uploadDocumentTest.postUserRequest();
    }

    /**
     * Acts only when the error carries a server response; errors without one are only logged with
     * their request type.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {
        Logger.e("Volly", "Volley requester " + requestType);
        if (error.networkResponse != null) {


            String json = null;
            String Message;

            if (error.networkResponse.data != null) {
                try {
                    // The response body bytes are decoded as UTF-8 before being parsed as JSON.
                    json = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }


            try {
                JSONObject mainObject = new JSONObject(json);
                // The server's "message" is shown in a plain alert. A body that is not JSON or
                // that lacks "message" throws JSONException, which is printed, and no dialog is
                // shown.
                Message = mainObject.getString("message");

                MessageAlert.ShowAlertDialog(context, "Alert", roboto_regular, Message, "OK");
                // When "isLogout" is present and not null, a session logout dialog with the same
                // message is shown in addition to the first alert.
                if (!mainObject.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(context, "Alert", roboto_regular, Message, "OK");
                }


            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

}
