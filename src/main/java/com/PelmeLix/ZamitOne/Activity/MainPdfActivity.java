/*
 * onCreate starts a background thread that walks external storage through findDocuments and sorts
 * the matches by name, ignoring case. The thread then posts the list to the main thread through a
 * Handler, where showFiles fills fileList and sets the adapter. The adapter reports a tap through
 * OnItemClickData. That method puts the given string in the result intent and finishes, which
 * makes it the only way this screen returns data.
 */
package com.PelmeLix.ZamitOne.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.PelmeLix.ZamitOne.Adapter.FileDetailsAdapter;
import com.PelmeLix.ZamitOne.Interface.OnItemClick;
import com.PelmeLix.ZamitOne.Model.FileDetails_Data;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.databinding.ActivityMainPdfBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Picks a resume file: lists the PDF and Word documents on the device's storage and returns the
 * chosen one's path to the caller as the result extra "filepath". The empty view shows when no
 * document is found.
 */
public class MainPdfActivity extends Activity implements OnItemClick {

    ActivityMainPdfBinding binding;
    ArrayList<FileDetails_Data> fileList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainPdfBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Utilities.checkApiLevel(this);
        binding.filelist.setLayoutManager(new LinearLayoutManager(this));
        // Hidden until the scan finishes, so the empty message does not flash while the search is
        // still running.
        binding.view.setVisibility(View.GONE);

        // Walking the storage can take a while, so it runs off the main thread.
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final ArrayList<FileDetails_Data> found = new ArrayList<>();
                findDocuments(Environment.getExternalStorageDirectory(), found);
                Collections.sort(found, new Comparator<FileDetails_Data>() {
                    @Override
                    public int compare(FileDetails_Data a, FileDetails_Data b) {
                        return a.getFileName().compareToIgnoreCase(b.getFileName());
                    }
                });
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        showFiles(found);
                    }
                });
            }
        }).start();
    }

    private void findDocuments(File dir, ArrayList<FileDetails_Data> found) {
        // listFiles gives null for a folder that cannot be read or on an I/O error, and such a
        // folder is skipped so the rest of the scan goes on.
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                findDocuments(file, found);
            } else {
                // Matching is by extension only and ignores case: REPORT.PDF matches, but
                // report.pdf.txt does not. The stored name keeps its original case.
                String name = file.getName().toLowerCase();
                if (name.endsWith(".pdf") || name.endsWith(".doc") || name.endsWith(".docx")) {
                    FileDetails_Data data = new FileDetails_Data();
                    data.setFileName(file.getName());
                    data.setFilePath(file.getAbsolutePath());
                    found.add(data);
                }
            }
        }
    }

    private void showFiles(ArrayList<FileDetails_Data> found) {
        // The scan can end after the user has left, so the result is dropped instead of touching
        // the views of a finishing activity.
        if (isFinishing()) {
            return;
        }
        // found is built only by the background thread and handed over whole, so fileList and the
        // views are only ever touched on the main thread.
        fileList.clear();
        fileList.addAll(found);
        binding.view.setVisibility(fileList.isEmpty() ? View.VISIBLE : View.GONE);
        binding.filelist.setAdapter(new FileDetailsAdapter(this, fileList, this));
    }

    @Override
    public void OnItemClickData(String Data, int position) {
        Intent intent = new Intent();
        intent.putExtra("filepath", Data);
        // If the user leaves with back instead, the caller gets the default canceled result with
        // no extra.
        setResult(RESULT_OK, intent);
        finish();
    }
}
