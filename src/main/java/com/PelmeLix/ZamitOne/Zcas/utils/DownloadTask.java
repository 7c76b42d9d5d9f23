/*
 * Downloads a URL into a file in a "Zcas" folder under external storage and then either opens that
 * file or reports the outcome in an alert. The constructor stores its arguments, shows a progress
 * dialog and starts the task at once, so there is no separate start call. The inner AsyncTask
 * prepares the folder on the UI thread, streams the response on a worker thread, and then
 * dismisses the dialog and branches on the result back on the UI thread. Its methods share the
 * outer fields plus apkStorage and outputFile, and a null outputFile marks failure.
 */
package com.PelmeLix.ZamitOne.Zcas.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;
import android.widget.Button;
import android.widget.Toast;

import com.PelmeLix.ZamitOne.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadTask {

    private static final String TAG = "Download Task";
    /**
     * Shown in the constructor and dismissed at the start of onPostExecute on every outcome.
     */
    ProgressDialog dialog;
    boolean isWithPreview;
    private Context context;

    private Button buttonText;
    private String downloadUrl = "", downloadFileName = "";

    /**
     * Every field the inner task reads is set before execute() runs, because the download starts
     * as a side effect of construction.
     */
    public DownloadTask(final Context context, String downloadUrl, String fileName, boolean isWithPreview) {
        this.context = context;

        this.downloadUrl = downloadUrl;

        this.isWithPreview = isWithPreview;

        dialog = new ProgressDialog(context);

        dialog.setTitle("Please Wait");
        dialog.setMessage("Download in progress...");
        dialog.show();

        this.downloadFileName = fileName;//Name of file to be saved
        Log.e(TAG, fileName);

        //Start Downloading Task
        new DownloadingTask().execute();

    }

    /**
     * Takes no parameters, reports no progress and returns no result; the outcome travels only
     * through outputFile.
     */
    private class DownloadingTask extends AsyncTask<Void, Void, Void> {

        File apkStorage = null;
        File outputFile = null;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            try {
                // The folder is set only when a card is present; otherwise a toast is shown.
                if (Utils.isSDCardPresent()) {
                    apkStorage = new File(
                            Environment.getExternalStorageDirectory(), "Zcas/");
                } else
                    Toast.makeText(context, "Oops!! There is no SD Card.", Toast.LENGTH_SHORT).show();

                //If File is not present create directory
                if (!apkStorage.exists()) {
                    // mkdir creates only the last path segment, the Zcas folder directly under the
                    // external storage root.
                    apkStorage.mkdir();
                    Log.e(TAG, "Directory Created.");
                }
            } catch (Exception e) {
                System.out.println("Error   " + e.getMessage());
                Log.e(TAG, "onPreExecute: " + e.toString());
            }
        }

        @Override
        protected void onPostExecute(Void result) {

            // Dismissed first so that the progress dialog is gone before either result branch
            // shows anything.
            dialog.dismiss();
            try {
                // Non-null only when doInBackground reached the file step and did not throw.
                if (outputFile != null) {
                    if (isWithPreview) {
                        // Builds the same path as outputFile; java.io.File collapses the doubled
                        // separator.
                        File file = new File(Environment.getExternalStorageDirectory(), "Zcas//" + downloadFileName);
                        String type = Utils.getTypeFile(downloadFileName);
                        Utils.showFile(file, type, context);
                    } else {
                        Utils.showAlertDialog(context, context.getString(R.string.app_name_zcas),
                                context.getString(R.string.download_done), context.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }, null, null);
                    }
                } else {

                    Utils.showAlertDialog(context, context.getString(R.string.app_name_zcas),
                            context.getString(R.string.download_fail), context.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }, null, null);

                    Log.e(TAG, "Download Failed");
                }
            } catch (Exception e) {
                // Failures while presenting the result are only logged.
                Log.e(TAG, "Download Failed with Exception - " + e.toString());
            }

            super.onPostExecute(result);
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            try {
                // A malformed URL throws here, so the catch leaves outputFile null and the failure
                // alert is shown.
                URL url = new URL(downloadUrl);//Create Download URl
                HttpURLConnection c = (HttpURLConnection) url.openConnection();//Open Url Connection
                c.setRequestMethod("GET");//Set Request Method to "GET" since we are grtting data
                c.connect();//connect the URL Connection

                //If Connection response is not OK then show Logs
                if (c.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    Log.e(TAG, "Server returned HTTP " + c.getResponseCode()
                            + " " + c.getResponseMessage());
                    // Releases the connection before returning; for example, a 404 leaves
                    // outputFile unset.
                    c.disconnect();
                    return null;
                }


                // A non-200 status ends the task above with no output file, which is reported as a
                // failed download.
                System.out.println("File storage path  " + apkStorage);

                // apkStorage is already set here, because AsyncTask runs onPreExecute before
                // doInBackground.
                outputFile = new File(apkStorage, downloadFileName);

                // An existing file is not recreated, but the FileOutputStream below truncates it,
                // so its old contents are replaced.
                if (!outputFile.exists()) {
                    System.out.println("Create File  " + outputFile.exists());
                    outputFile.createNewFile();

                    Log.e(TAG, "");
                    System.out.println("File Created ");
                }

                FileOutputStream fos = new FileOutputStream(outputFile);//Get OutputStream for NewFile Location

                InputStream is = c.getInputStream();//Get InputStream for connection

                // read returns the number of bytes read, or -1 at the end, and only that many
                // bytes are written. For example, 2500 bytes arrive as chunks of 1024, 1024 and
                // 452.
                byte[] buffer = new byte[1024];//Set buffer type
                int len1 = 0;//init length
                while ((len1 = is.read(buffer)) != -1) {
                    fos.write(buffer, 0, len1);//Write new file
                }

                //Close all connection after doing task
                fos.close();
                is.close();

            } catch (Exception e) {

                //Read exception if something went wrong
                System.out.println("Error   " + e.getMessage());
                // Reset so that a stream failing partway through is reported as a failed download
                // rather than opened.
                outputFile = null;
                Log.e(TAG, "Download Error Exception " + e.getMessage());
            }

            // Always null; onPostExecute reads outputFile instead.
            return null;
        }
    }
}
