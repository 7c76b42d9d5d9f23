/*
 * Feeds a RecyclerView of dots for the dots-and-boxes board, one DotBoxModel per item. Each bind
 * records the dot's on-screen centre in the shared AppData.nodesAxis list until that list holds
 * AppData.mDotBoxNodeCount entries. During the user's turn, a tap marks the model, stores its
 * position in AppData and asks the hosting DotsAndBoxActivity to draw a line from that dot's
 * centre. It then rebinds everything so the dot images follow each model's isClicked flag.
 */
package com.PelmeLix.ZamitOne.GameActivity.DotAndBox;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.Utilities;

import java.util.ArrayList;

public class DotsGameAdapter extends RecyclerView.Adapter<DotsGameAdapter.MyViewHolder> {
    Context mContext;
    int height;

    ArrayList<DotBoxModel> quizModels;

    public DotsGameAdapter(Context mContext, ArrayList<DotBoxModel> users) {
        this.mContext = mContext;
        quizModels = users;

        // Vertical offset subtracted from every recorded centre, so stored and drawn points sit
        // this many pixels above the dot's true centre.
        height = Math.round(Utilities.dpToPx(mContext, 25));
    }
Handler handler;
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.dot_item_new, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Runs on every bind until the list is full, and entries are appended in the order the
        // delayed runnables fire. The delay gives the view time to be laid out before its screen
        // position is read.
        if (AppData.nodesAxis.size()<AppData.mDotBoxNodeCount){
            handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Rect rect = new Rect();
                    holder.textView.getGlobalVisibleRect(rect);
                    // center of the dot in screen coords, shifted up by height
                    final float y = rect.exactCenterY()-height;
                    final float x =rect.exactCenterX() ;
                    AppData.nodesAxis.add(x+"@"+y);

                }
            }, 10);
        }

        // Clicked dots get the black image and all others the selected image, and
        // notifyDataSetChanged after a tap refreshes this for every visible dot.
        if (quizModels.get(position).isClicked()){
            holder.textView.setBackgroundResource(R. mipmap.v_dot_black);
        }else {
            holder.textView.setBackgroundResource(R.mipmap.v_dot_selected);
        }
        holder.mainLayout.setOnClickListener (new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps outside the user's turn are ignored. A tap clears AppData.isMatched and
                // saves the tapped position before drawLine runs.
                if (AppData.isUserTurn){
                    quizModels.get(position).setNodeSelected(true);
                    quizModels.get(position).setClicked(true);
                    AppData.isMatched= false;
                    AppData.mQuestionPosition=position;
                    Rect rect = new Rect();
                    holder.textView.getGlobalVisibleRect(rect);
                    // center of the dot in screen coords, shifted up by height
                    final float x = rect.exactCenterX();
                    final float y = rect.exactCenterY()-height;
                    Logger.e("coordinates of view is","X   "+x+"  Y "+y);
                    ((DotsAndBoxActivity)mContext).drawLine (x,y,quizModels.get(position).getBoxTag(),position);
                    notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return quizModels.size();
    }

    /**
     * The dot TextView is built in code and added to mainLayout once per holder, so rebinding
     * never adds a second dot.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout mainLayout;
        TextView textView;

        public MyViewHolder(View view) {
            super(view);

            mainLayout = (LinearLayout) view.findViewById(R.id.mainLayout);
            textView=new TextView(mContext);
            textView.setText("");

            // circle_size is turned from pixels back into dp before dpToPx, and this size replaces
            // the MATCH_PARENT values set just below.
            int size = Math.round(Utilities.dpToPx(mContext, mContext.getResources().getDimension(R.dimen.circle_size) / mContext.getResources().getDisplayMetrics().density));
            int padding = Math.round(Utilities.dpToPx(mContext, mContext.getResources().getDimension(R.dimen.circle_padding)));

            LinearLayout.LayoutParams scaledLayoutParams = new LinearLayout.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            scaledLayoutParams.height=size;
            scaledLayoutParams.width=size;
            textView.setBackgroundResource(R.drawable.v_circle_blank_button);
            textView.setLayoutParams (scaledLayoutParams);
            textView.setPadding(padding, padding, padding, padding);

            textView.setGravity(Gravity.CENTER);

            mainLayout.addView(textView);
        }
    }
}
