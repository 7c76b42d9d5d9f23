/*
 * Shows the answer options of one quiz question as a single-choice list. Tapping an option marks
 * it selected, clears every other option in the shared QuizQuestion list, and tells the hosting
 * FutureRedinessIndexActivity to enable its next step. The activity reads the choice back through
 * getSQuestionList, which returns that same list.
 */
package com.PelmeLix.ZamitOne.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Activity.FutureRedinessIndexActivity;
import com.PelmeLix.ZamitOne.Model.QuizQuestion;
import com.PelmeLix.ZamitOne.R;

import java.util.List;

public class FriQuizAdapter extends RecyclerView.Adapter<FriQuizAdapter.MyViewHolder>
{
	private List<QuizQuestion> quizQuestions;
	Context mContext;
	Typeface typefaceOSansLight,typefaceOSansRegular,typefaceOSansSemibold,typefaceOSansBold;

	public FriQuizAdapter(Context mContext, List<QuizQuestion> quizQuestions)
	{
		this.mContext = mContext;
		this.quizQuestions=quizQuestions;
		typefaceOSansLight = Typeface.createFromAsset(mContext.getAssets(), "fonts/OpenSans-Light.ttf");
		typefaceOSansRegular = Typeface.createFromAsset(mContext.getAssets(), "fonts/OpenSans-Regular.ttf");
		typefaceOSansSemibold = Typeface.createFromAsset(mContext.getAssets(), "fonts/OpenSans-Semibold.ttf");
		typefaceOSansBold = Typeface.createFromAsset(mContext.getAssets(), "fonts/OpenSans-Bold.ttf");
	}

	@Override
	public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_fri_item, parent, false);
		return new MyViewHolder(v);
	}

	@Override
	public void onBindViewHolder(final MyViewHolder holder, final int position)
	{
		holder.tquestion.setText(quizQuestions.get(position).getAnswerText());
		holder.quest_index.setText(quizQuestions.get(position).getQuestionIndex());
		holder.tquestion.setTypeface(typefaceOSansRegular);
		holder.quest_index.setTypeface(typefaceOSansRegular);
		// Selection changes only the index badge's text color and background; the answer text
		// color is identical in both branches. Both branches run on every bind, so reused holders
		// drop the styling of their previous row.
		if(quizQuestions.get(position).isSelected())
		{
			holder.tquestion.setTextColor(Color.parseColor("#5e5e5e"));
			holder.quest_index.setTextColor(Color.parseColor("#ffffff"));
			holder.quest_index.setBackgroundResource(R.drawable.selected_option_background);
		}else{
			holder.tquestion.setTextColor(Color.parseColor("#5e5e5e"));
			holder.quest_index.setTextColor(Color.parseColor("#383838"));
			holder.quest_index.setBackgroundResource(R.drawable.unselected_option_background);
		}
		// The handler casts mContext to FutureRedinessIndexActivity, so any other context throws
		// ClassCastException on the first tap. setNextEnable runs on every tap, even when the
		// selection did not change.
		holder.rowItemLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v)
			{
				// Tapping an already selected option changes nothing. Otherwise the tapped option
				// is set and all others are cleared: with four options and option 1 selected,
				// tapping option 3 sets it true and options 0, 1 and 2 false.
				if(!quizQuestions.get(position).isSelected()){
					quizQuestions.get(position).setSelected(true);
					for(int i=0;i<quizQuestions.size();i++)
					{
						if(i!=position)
						{
							quizQuestions.get(i).setSelected(false);
						}
					}
				}
				((FutureRedinessIndexActivity) mContext).setNextEnable();
				// Every row is rebound, so the previously selected row loses its selected styling.
				notifyDataSetChanged();
			}
		});
	}


	@Override
	public int getItemCount()
	{
		return quizQuestions.size();
	}
	public class MyViewHolder extends RecyclerView.ViewHolder
	{
		private LinearLayout rowItemLayout;
		RelativeLayout roundbackround;
		private TextView tquestion;
		private TextView quest_index;
		public MyViewHolder(View itemView)
		{
			super(itemView);
			tquestion = (TextView) itemView.findViewById(R.id.quest);

			quest_index = (TextView) itemView.findViewById(R.id.quest_index);


			rowItemLayout = (LinearLayout) itemView.findViewById(R.id.rowItemLayout);
		}
	}

	/**
	 * Returns the adapter's own list rather than a copy, so selection flags set by taps are
	 * visible to the caller.
	 */
	public List<QuizQuestion> getSQuestionList() {
		return quizQuestions;
	}
}
