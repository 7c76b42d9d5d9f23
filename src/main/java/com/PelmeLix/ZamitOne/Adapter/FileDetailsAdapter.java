/*
 * Shows a list of file names, each with an icon chosen from its extension. The tapped file's path
 * and position go to an OnItemClick callback, which decides what to do with the file.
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

import com.PelmeLix.ZamitOne.Interface.OnItemClick;
import com.PelmeLix.ZamitOne.Model.FileDetails_Data;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Logger;

import java.util.ArrayList;
import java.util.List;

public class FileDetailsAdapter extends RecyclerView.Adapter<FileDetailsAdapter.MyViewHolder>
{

	private List<FileDetails_Data> fileDetails_data;
	Typeface roboto_regular, roboto_mediumbold, roboto_thin;
        Context mContext;
	int mPosition;
    OnItemClick click;
    public FileDetailsAdapter(Context mContext, ArrayList<FileDetails_Data> list_activityity, OnItemClick mOnItemClick){
	this.mContext = mContext;
	this.fileDetails_data = list_activityity;
        this.click=mOnItemClick;

	// Loaded once per adapter and shared by every holder through the inner MyViewHolder class.
	roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
	roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
	roboto_thin = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Thin.ttf");
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
	View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.filedetailsitem, parent, false);
	return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position){

        holder.filename.setText(fileDetails_data.get(position).getFileName());
        // Matching is case-sensitive on the end of the name: "notes.pdf" gets the PDF icon, while
        // "NOTES.PDF", ".doc", ".docx" and any other name all get the document icon.
        if( fileDetails_data.get(position).getFileName() .endsWith(".pdf")){
            holder.fileimage.setImageResource(R.mipmap.v_pdffile);
        }else  if( fileDetails_data.get(position).getFileName() .endsWith(".doc")){
            holder.fileimage.setImageResource(R.mipmap.v_docfile);

        }else  if(  fileDetails_data.get(position).getFileName().endsWith(".docx")){
            holder.fileimage.setImageResource(R.mipmap.v_docfile);
        } else{
            holder.fileimage.setImageResource(R.mipmap.v_docfile);
        }

        // The click logs the path, then passes it to the callback with the position captured at
        // this bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Logger.e("file path",fileDetails_data.get(position).getFilePath());
                click.OnItemClickData(fileDetails_data.get(position).getFilePath(),position);
            }
        });


    }

    @Override
    public int getItemCount()
    {
	// An empty list shows no rows.
	return fileDetails_data.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{
	TextView filename;
        ImageView fileimage;

    public MyViewHolder(View itemView){
	super(itemView);
	filename = (TextView) itemView.findViewById(R.id.filename);
        fileimage = (ImageView) itemView.findViewById(R.id.fileimage);
	// Only the name gets a custom typeface, read from the enclosing adapter, which loaded it in
	// its constructor.
	filename.setTypeface(roboto_mediumbold);


    }
    }
    }
