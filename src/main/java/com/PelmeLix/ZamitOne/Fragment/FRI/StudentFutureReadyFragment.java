/*
 * Shows a student's index screen: on each resume it asks the server whether a result already
 * exists, then either shows the start panel with the index title and description or loads the
 * overall level and per-heading marks into a list. Each server call goes through
 * UploadDocumentTest with this fragment as the IResult callback. notifySuccess routes each reply
 * by its request-type string, so one reply can trigger the next request. Starting or redoing the
 * index first creates a result master on the server, and only then opens the question activity
 * with the returned id. One shared AppAnalyticData object is filled on resume, renamed as the
 * screen changes, and written to the local database on clicks, pause and detach.
 */
package com.PelmeLix.ZamitOne.Fragment.FRI;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Activity.FutureRedinessIndexActivity;
import com.PelmeLix.ZamitOne.Activity.HistoryActivity;
import com.PelmeLix.ZamitOne.Adapter.FRIMarkAdapter;
import com.PelmeLix.ZamitOne.App.Constant;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Loader.LoaderControl;
import com.PelmeLix.ZamitOne.Model.FRIMarkList;
import com.PelmeLix.ZamitOne.Model.analytic.AppAnalyticData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.MessageAlert;
import com.PelmeLix.ZamitOne.Util.SessionLogoutAlert;
import com.PelmeLix.ZamitOne.Util.ShareOptions;
import com.PelmeLix.ZamitOne.Util.ToastMessage;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.PelmeLix.ZamitOne.connection.UploadDocumentTest;
import com.PelmeLix.ZamitOne.database.CRUD_ClassesZAMIT.CRUD_AnalyticData;
import com.android.volley.VolleyError;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Both interfaces dispatch on a tag: IResult replies by their request-type string, and clicks by
 * view id.
 */
public class StudentFutureReadyFragment extends Fragment implements IResult,View.OnClickListener
{
     /**
      * historyLayout, redolayout and shareLayout are the actions on the result panel.
      * main_nointernetconnection is hidden on every reply and on network errors, but nothing in
      * this class shows it.
      */
     LinearLayout historyLayout,redolayout,shareLayout,main_nointernetconnection;
     Context mContext;
     TextView heading,description,letsgo,parenttext,parenttextdesc,growpercentage,futurereadytext,historyText,redotext,shareText;
     RecyclerView friMarklist;
     /**
      * student_letsgo is the start panel, shown only when no result exists. studentfriresult is
      * the result panel, made visible once overall marks load. mainstudentfrilayout hosts the
      * loader.
      */
     RelativeLayout mainstudentfrilayout,student_letsgo,studentfriresult;
     LoaderControl loaderControl;
     Typeface roboto_mediumbold,roboto_regular;
     /**
      * Rebuilt from scratch on each overall-marks reply, so repeated resumes replace the rows
      * rather than appending duplicates.
      */
     ArrayList<FRIMarkList> friMarkLists;
     String friName,levelDesc;
     /**
      * indexId comes from the existence check and is sent when creating a result. resMID is the
      * existing result's id, used for marks and history. indexResMID is the new id returned when a
      * result is created, and it is passed to the question screen.
      */
     String headingtext,descriptiontext,iTitle,shortDesc,indexId,resMID,indexResMID;
     ImageView letsbeginimage;
     boolean showloder=true;
     /**
      * A single analytics record is reused for the fragment's lifetime. Its fields are overwritten
      * rather than a new object made per visit, so every insert carries the in-time set by the
      * latest resume.
      */
     AppAnalyticData appAnalyticData;
     @Nullable
     @Override
     public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
     {
          // attachToRoot is false because the fragment manager adds the returned view to the
          // container itself.
          View view=inflater.inflate(R.layout.student_fridetails,container,false);
          // Stored once here; the loader, the request helpers and the analytics writes below all
          // use it.
          mContext=getActivity();
          appAnalyticData=new AppAnalyticData();
          // Both typefaces are loaded from app assets on each view creation. They are also handed
          // to the request, dialog and share helpers.
          roboto_mediumbold= Typeface.createFromAsset(mContext.getAssets(),"fonts/Roboto-Medium.ttf");
          roboto_regular= Typeface.createFromAsset(mContext.getAssets(),"fonts/Roboto-Regular.ttf");

          student_letsgo=view.findViewById(R.id.letsgostudentfri);

          studentfriresult=view.findViewById(R.id.studentfriresult);
          historyLayout=view.findViewById(R.id.historyLayout);
          redolayout=view.findViewById(R.id.redolayout);
          shareLayout=view.findViewById(R.id.shareLayout);
          heading=view.findViewById(R.id.textheading);
          description=view.findViewById(R.id.futurereadydescription);
          letsgo=view.findViewById(R.id.letsgo);
          parenttext=view.findViewById(R.id.parenttext);
          parenttextdesc=view.findViewById(R.id.parenttextdesc);
          growpercentage=view.findViewById(R.id.growpercentage);
          futurereadytext=view.findViewById(R.id.futurereadytext);
          historyText=view.findViewById(R.id.historytext);
          redotext=view.findViewById(R.id.redotext);
          shareText=view.findViewById(R.id.sharetext);
          friMarklist=view.findViewById(R.id.friMarklist);
          // Nested scrolling is turned off for the marks list, so it takes no part in nested
          // scrolling with a scrolling parent.
          friMarklist.setNestedScrollingEnabled(false);
          letsbeginimage=view.findViewById(R.id.letsbeginimage);

          mainstudentfrilayout=view.findViewById(R.id.fri_othermainlayout);
          main_nointernetconnection=view.findViewById(R.id.main_nointernetconnection);
          // Must exist before onResume, since getIsReportExist starts it and the reply branches
          // stop it.
          loaderControl=new LoaderControl(mContext,mainstudentfrilayout);

          // letsgo and letsbeginimage take the same path in onClick; the redo action also leads to
          // creating a new result master.
          letsgo.setOnClickListener(this);
          letsbeginimage.setOnClickListener(this);
          historyLayout.setOnClickListener(this);
          redolayout.setOnClickListener(this);

          shareLayout.setOnClickListener(this);
          heading.setTypeface(roboto_mediumbold);
          description.setTypeface(roboto_regular);
          letsgo.setTypeface(roboto_regular);
          futurereadytext.setTypeface(roboto_mediumbold);
          growpercentage.setTypeface(roboto_regular);
          parenttext.setTypeface(roboto_mediumbold);
          parenttextdesc.setTypeface(roboto_regular);
          historyText.setTypeface(roboto_regular);
          redotext.setTypeface(roboto_regular);
          shareText.setTypeface(roboto_regular);
          return view;
     }

    @Override
    public void onResume() {
        // Analytics timing restarts and the existence check reruns on every resume, so returning
        // from the question or history screen refreshes which panel shows.
        setAnalyticData();

        getIsReportExist();
        super.onResume();
    }

    @Override
     public void onClick(View view)
     {
          // Start, image and redo each set a module name (redo uses the result-list one), write
          // the current record and then create a new result master. History writes the record
          // without renaming it.
          switch (view.getId())
          {
               case R.id.letsgo:
                    appAnalyticData.setModulename(URL_Constant.ZqLetsGopage);
                    insertAnalyticRecord();
                    createIndexResMasterId();
                    break;
               case R.id.historyLayout:
                    insertAnalyticRecord();
                    Intent history=new Intent(getActivity(), HistoryActivity.class);
                    // The extra named indexResMID carries resMID, the existing result's id, not
                    // the indexResMID field filled by the create call.
                    history.putExtra("indexId",indexId);
                    history.putExtra("indexResMID",resMID);
                    startActivity(history);
                    break;
               case R.id.redolayout:
                    appAnalyticData.setModulename(URL_Constant.ZqResultListpage);
                    insertAnalyticRecord();
                    createIndexResMasterId();
                    break;
               case R.id.shareLayout:
                    // Shares the three displayed result texts, so before marks load it shares
                    // whatever those views currently hold.
                    ShareOptions.friShare(mContext,parenttext.getText().toString(),growpercentage.getText().toString(),parenttextdesc.getText().toString());
                    break;
               case R.id.letsbeginimage:
                    appAnalyticData.setModulename(URL_Constant.ZqLetsGopage);
                    insertAnalyticRecord();
                    createIndexResMasterId();
                    break;
          }
     }

    private void createIndexResMasterId()
    {
            // Sends the index id remembered from the existence check, plus the student role
            // constant. If no check has answered yet, indexId is still null.
            final Map<String, String> params = new HashMap<String, String>();
            params.put("IndexID", indexId);
            params.put("iamAId", Constant.STUDENT);

            Logger.e("Post data is", "" + params);
            //Below class is used to send request and get the response from server.
            UploadDocumentTest loginUploadDocumentTest = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.CreateIndexResMaster, params, this, "letsGo", ZamitSharedPref.getInstance(mContext).getToken());
            // The reply arrives in notifySuccess under type letsGo. This call uses a different
            // constructor from the other requests: the tag comes before the token, and there is no
            // trailing flag.
            loginUploadDocumentTest.postUserRequest();
        }


    @Override
    public void notifySuccess(String type, JSONObject response)
    {
        // Every successful reply hides the no-connection view, whatever its type.
        main_nointernetconnection.setVisibility(View.GONE);
         try
         {
              // Type strings are matched case-insensitively against the tags passed to
              // UploadDocumentTest.
              if(type.equalsIgnoreCase("GetFriIamAList"))
              {
                  loaderControl.stop();
                  final Boolean success = response.getBoolean("success");
                  if (success) {

                      JSONArray jsonArray=response.getJSONArray("data");
                      // Only the first array element is read. An empty array throws, the outer
                      // catch swallows the exception, and the follow-up existence check is then
                      // skipped.
                      headingtext=jsonArray.getJSONObject(0).getString("iamADesc");
                      descriptiontext=jsonArray.getJSONObject(0).getString("levelDesc");

                      getIsReportExist();
                  }
              }

             else if(type.equalsIgnoreCase("IsIndexResMasterExist")){
                  loaderControl.stop();
                  // getBoolean throws if the key is missing, which lands in the catch and leaves
                  // both panels as they were.
                  final boolean isReportExist=response.getBoolean("isReportExist");
                  if(!isReportExist)
                  {
                      // No result yet: fetch the index title and description for the start panel
                      // and show the panel. The module name switches so that later analytics
                      // inserts record the start page.
                      indexId=response.getString("indexId");
                      getIndexMaster();
                      student_letsgo.setVisibility(View.VISIBLE);
                      appAnalyticData.setModulename(URL_Constant.ZqLetsGopage);
                  }
                  else
                  {
                      // A result exists: both ids are kept for the history screen and the marks
                      // request, and the start panel is hidden.
                      indexId=response.getString("indexId");
                      resMID=response.getString("indexResMID");

                      getOverallFrimarks(resMID);
                      student_letsgo.setVisibility(View.GONE);

                  }
              }
              else if(type.equalsIgnoreCase("GetIndexMaster"))
              {
                  loaderControl.stop();
                  final Boolean success=response.getBoolean("success");
                  if(success)
                  {
                      JSONObject jsonObject=response.getJSONObject("data");
                      // Fills the start panel's title and short description from the data object.
                      iTitle=jsonObject.getString("indexTitle");
                      shortDesc=jsonObject.getString("shortDesc");
                      futurereadytext.setText(iTitle);
                      description.setText(shortDesc);
                  }
              }
              else if(type.equalsIgnoreCase("GetFriOverallMarks"))
              {
                  loaderControl.stop();
                  final Boolean success=response.getBoolean("success");
                  if(success)
                  {
                      // The result panel is made visible before parsing, so a missing key below
                      // leaves it shown with partly filled texts.
                      studentfriresult.setVisibility(View.VISIBLE);
                      appAnalyticData.setModulename(URL_Constant.ZqResultListpage);
                      friName=response.getString("friName");
                      JSONObject obj=response.getJSONObject("friLevel");
                      String fLevel=obj.getString("fLevel");
                      growpercentage.setText(fLevel);
                      levelDesc=obj.getString("levelDesc");
                      parenttext.setText(friName);
                      parenttextdesc.setText(levelDesc);
                      friMarkLists=new ArrayList<>();
                      JSONArray jsonArray=response.getJSONArray("data");
                      // Each data entry becomes one row, with hTitle as the title. marksInPercent
                      // is read as an int and stored as text: for example, 72 becomes "72", and
                      // 72.6 is truncated to 72.
                      for (int i=0;i<jsonArray.length();i++)
                      {
                          JSONObject jsonObject=jsonArray.getJSONObject(i);
                          FRIMarkList friMarkList=new FRIMarkList();
                          friMarkList.setTitle(jsonObject.getString("hTitle"));
                          friMarkList.setMarkinpercentage(String.valueOf(jsonObject.getInt("marksInPercent")));
                          friMarkLists.add(friMarkList);
                      }
                      // A new adapter and layout manager are set on each reply, rather than the
                      // existing adapter being updated.
                      FRIMarkAdapter friMarkAdapter=new FRIMarkAdapter(friMarkLists,getActivity());
                      RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
                      friMarklist.setLayoutManager(layoutManager);
                      friMarklist.setAdapter(friMarkAdapter);

                  }
              }
              else if(type.equalsIgnoreCase("letsGo"))
              {
                  loaderControl.stop();
                  final Boolean success=response.getBoolean("success");
                  // The next screen opens only when success is true.
                  if(success)
                  {
                      // Kept in its own field, so it does not overwrite resMID, which history
                      // uses.
                      indexResMID=response.getString("indexResMID");
                      Logger.e("indexResMID ===***********==>  ",indexResMID);
                      Intent letsbegin=new Intent(mContext, FutureRedinessIndexActivity.class);
                      letsbegin.putExtra("indexResMID", indexResMID);
                      startActivity(letsbegin);
                  }
              }
         }
         catch (Exception e)
         {
              // Any JSON or runtime failure in any branch is only printed; each branch has already
              // stopped the loader at its top.
              e.printStackTrace();
         }
    }

    private void getIndexMaster() {
        final Map<String, String> params = new HashMap<String, String>();
        // The reply is handled under GetIndexMaster. This request does not start the loader,
        // though its reply branch stops it again.
        params.put("IndexID", indexId);

        //Below class is used to send request and get the response from server.
        UploadDocumentTest loginUploadDocumentTest = new UploadDocumentTest(getActivity(), roboto_regular, URL_Constant.GetIndexMaster, params, this, ZamitSharedPref.getInstance(getActivity()).getToken(), "GetIndexMaster",false);
        loginUploadDocumentTest.postUserRequest();
    }

    private void getOverallFrimarks(String resmid)
    {
        final Map<String, String> params = new HashMap<String, String>();
        // Takes the result id as an argument rather than reading resMID. The reply is handled
        // under GetFriOverallMarks.
        params.put("indexResMID", resmid);

        //Below class is used to send request and get the response from server.
        UploadDocumentTest loginUploadDocumentTest = new UploadDocumentTest(getActivity(), roboto_regular, URL_Constant.GetFriOverallMarks, params, this, ZamitSharedPref.getInstance(getActivity()).getToken(), "GetFriOverallMarks",false);
        loginUploadDocumentTest.postUserRequest();
    }
    private void getIsReportExist()
    {
         // This is the only request in this class that starts the loader.
         loaderControl.start();

        final Map<String, String> params = new HashMap<String, String>();
        // IndexID is always sent as "0"; the reply supplies the real indexId used by later
        // requests.
        params.put("IndexID", "0");
        Logger.e("param", params.toString());

        //Below class is used to send request and get the response from server.
        UploadDocumentTest loginUploadDocumentTest = new UploadDocumentTest(getActivity(), roboto_regular, URL_Constant.IsIndexResMasterExist, params, this, ZamitSharedPref.getInstance(getActivity()).getToken(), "IsIndexResMasterExist",false);
        loginUploadDocumentTest.postUserRequest();
    }

    @Override
    public void notifyError(String requestType, VolleyError error)
    {
         // Stops the loader for any failed request type.
         loaderControl.stop();
        Logger.e("Volly", "Volley requester " + requestType);

        // A server response with a body is shown as an alert carrying its message. No response at
        // all is treated as a connectivity problem.
        if(error.networkResponse != null)
        {

            String body = null;
            if (error.networkResponse.data != null)
            {
                try {
                    // Bytes are decoded as UTF-8; if decoding fails, body stays null.
                    body = new String(error.networkResponse.data, "UTF-8");
                }  catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                JSONObject jsonObject = new JSONObject(body);
                String errorMessage = jsonObject.getString("message");
                //Showing alert dialog
                if (getActivity() != null && isAdded()) {
                    MessageAlert.ShowAlertDialog(getActivity(), "Alert", roboto_regular, errorMessage, "OK");
                }
                // Any non-null isLogout key, whatever its value, also raises the logout dialog,
                // after the plain alert.
                if(!jsonObject.isNull("isLogout"))
                {
                    SessionLogoutAlert.ShowAlertDialog(getActivity(), "Alert", roboto_regular, errorMessage, "OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // With no response, the no-connection view is still hidden, and only a toast reports
            // the failure, and only while the fragment is attached.
            main_nointernetconnection.setVisibility(View.GONE);
            if (getActivity() != null && isAdded()) {
                ToastMessage.showToast(mContext, getString(R.string.network_msg));
            }
        }
    }

    private void callshare()
    {
    // Collects installed activities that accept plain-text sends, then builds one targeted intent
    // for each whose package name contains one of the listed substrings.
    List<ResolveInfo> resolveInfos;
    Intent mShareIntent = new Intent();
    mShareIntent.setAction(Intent.ACTION_SEND);
    mShareIntent.setType("text/plain");
    resolveInfos = getActivity().getPackageManager().queryIntentActivities(mShareIntent, 0);
    List<Intent> targetShareIntents = new ArrayList<Intent>();

        if (!resolveInfos.isEmpty()) {
            for (ResolveInfo resInfo : resolveInfos) {
                String packageName = resInfo.activityInfo.packageName;

                // A package matching several substrings adds one intent per match. Email-style
                // targets get a subject and an HTML-formatted body built from the three result
                // texts.
                if (packageName.contains("com.google.android.gm")) {
                    Intent intent = new Intent(android.content.Intent.ACTION_SENDTO);
                    intent.setComponent(new ComponentName(packageName, resInfo.activityInfo.name));
                    intent.setData(Uri.parse("mailto:"));
                    intent.putExtra(Intent.EXTRA_EMAIL, new String[]{""});

                    intent.putExtra(Intent.EXTRA_SUBJECT, "Zamit");
                    intent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml("<p style='font-family:calibri'><br>ZQ Details:<br><br>" +" <B> ZQ Name:</B>"+" "+parenttext.getText().toString()+"<br>"+" <B> ZQ Level: </B> "+growpercentage.getText().toString()+"<br>"+" <B> ZQ Desc: </B> "+parenttextdesc.getText().toString()+"</p>"));
                    intent.setPackage(packageName);
                    targetShareIntents.add(intent);
                }

                // Chat and social targets get the same three texts as plain lines, through
                // EXTRA_TEXT.
                if (packageName.contains("com.whatsapp")) {
                    Intent whatsapp = new Intent();
                    whatsapp.setComponent(new ComponentName(packageName, resInfo.activityInfo.name));
                    whatsapp.setAction(Intent.ACTION_SEND);
                    whatsapp.setType("text/plain");
                    whatsapp.putExtra(Intent.EXTRA_TEXT,"ZQ Details:"+"\n"+"ZQ Name: "+parenttext.getText().toString()+"\nZQ Level:  "+growpercentage.getText().toString()+"\nZQ Desc:  "+parenttextdesc.getText().toString());
                    whatsapp.setPackage(packageName);
                    targetShareIntents.add(whatsapp);
                }

                if (packageName.contains("com.facebook.katana")) {
                    Intent facebook = new Intent();
                    facebook.setComponent(new ComponentName(packageName, resInfo.activityInfo.name));
                    facebook.setAction(Intent.ACTION_SEND);
                    facebook.setType("text/plain");
                    facebook.putExtra(Intent.EXTRA_TEXT,"ZQ Details:"+"\n"+"ZQ Name: "+parenttext.getText().toString()+"\nZQ Level:  "+growpercentage.getText().toString()+"\nZQ Desc:  "+parenttextdesc.getText().toString());
                    facebook.setPackage(packageName);
                    targetShareIntents.add(facebook);
                }

                if (packageName.contains("android.email")) {
                    Intent emailApp = new Intent(android.content.Intent.ACTION_SENDTO);
                    emailApp.setComponent(new ComponentName(packageName, resInfo.activityInfo.name));
                    emailApp.setData(Uri.parse("mailto:"));
                    emailApp.putExtra(Intent.EXTRA_EMAIL, new String[]{""});

                    emailApp.putExtra(Intent.EXTRA_SUBJECT, "Zamit");
                    emailApp.putExtra(Intent.EXTRA_TEXT, Html.fromHtml("<p style='font-family:calibri'><br>ZQ Details:<br><br>" +" <B> ZQ Name:</B>"+" "+parenttext.getText().toString()+"<br>"+" <B> ZQ Level: </B> "+growpercentage.getText().toString()+"<br>"+" <B> ZQ Desc: </B> "+parenttextdesc.getText().toString()+"</p>"));
                    emailApp.setPackage(packageName);
                    targetShareIntents.add(emailApp);
                }

                // Messaging packages are picked by loose substrings. These targets use an sms:
                // view intent with an sms_body extra instead of EXTRA_TEXT.
                if (packageName.contains("messaging") || packageName.contains("mms") || packageName.contains("sms")) {
                    Intent sms = new Intent(Intent.ACTION_VIEW, Uri.parse("sms:"));
                    sms.putExtra("sms_body","ZQ Details:"+"\n"+"ZQ Name: "+parenttext.getText().toString()+"\nZQ Level:  "+growpercentage.getText().toString()+"\nZQ Desc:  "+parenttextdesc.getText().toString());
                    sms.setPackage(packageName);
                    targetShareIntents.add(sms);
                }

            }
            if (!targetShareIntents.isEmpty()) {
                System.out.println("Have Intent");
                // The first collected intent becomes the chooser's main target. It is removed from
                // the list so it is not listed again among the initial intents.
                Intent chooserIntent = Intent.createChooser(targetShareIntents.remove(0), "Choose app to share");
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetShareIntents.toArray(new Parcelable[]{}));
                startActivity(chooserIntent);
            } else {
                // No matching app means no chooser is launched; only a console line is printed.
                System.out.println("Do not Have Intent");
            }
        }
}

    /**
     * Called on each resume: resets the module name to the result page and stamps the in-time, app
     * version and network.
     */
    void setAnalyticData() {
        appAnalyticData.setModulename(URL_Constant.ZqResultListpage);
        appAnalyticData.setInTime(Utilities.getCurrentDataTime());

        //Setting current app version
        appAnalyticData.setAppVersion(Utilities.getAppVersion(mContext));

        //Setting current network type
        String type = Utilities.getNetworkType(mContext);
        // Network label: WIFI stays WIFI, MOBILE is replaced by the mobile network class from
        // Utilities, and anything else becomes NOT CONNECTED.
        if (type.equalsIgnoreCase("WIFI")) {
            appAnalyticData.setNetwork("WIFI");
        } else {
            if (type.equalsIgnoreCase("MOBILE")) {
                appAnalyticData.setNetwork(Utilities.getNetworkClass(mContext));
            } else {
                appAnalyticData.setNetwork("NOT CONNECTED");
            }
        }
    }

    @Override
    public void setMenuVisibility(boolean visible) {
        super.setMenuVisibility(visible);

        // Logs the result-list screen to Firebase each time the host marks this fragment visible;
        // hiding it logs nothing.
        if (visible) {
            Utilities utilities = new Utilities(mContext);
            utilities.setFirebaseAnalytics(URL_Constant.ZqResultListpage,"","","",mContext);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Writes the current record again on detach, with a fresh out-time.
        insertAnalyticRecord();
    }

    private void insertAnalyticRecord() {
        // Only the out-time is updated here, while the in-time stays from the last resume, so each
        // record spans from that resume to this call. The record is then handed to
        // CRUD_AnalyticData.insertData.
        appAnalyticData.setOutTime(Utilities.getCurrentDataTime());
        CRUD_AnalyticData crud_analyticData = new CRUD_AnalyticData(mContext);
        crud_analyticData.insertData(appAnalyticData);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing writes the record, which covers leaving for the question or history screen.
        insertAnalyticRecord();
    }
}
