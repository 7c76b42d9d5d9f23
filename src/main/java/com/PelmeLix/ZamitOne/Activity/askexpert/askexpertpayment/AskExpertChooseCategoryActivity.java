/*
 * First step of the ask-an-expert flow: lists categories in a RecyclerView and lets the user tick
 * any number of them before moving on. The list currently holds five identical placeholder entries
 * built in onCreate. The activity itself is the click listener for the back button, the Next
 * button and, through the adapter, each row's checkbox. A checkbox tap flips that model's checked
 * flag and redraws the list. Next opens ChooseExpertProfileActivity.
 */
package com.PelmeLix.ZamitOne.Activity.askexpert.askexpertpayment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Adapter.askexpertadapter.ChooseCategoryAdapter;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.PelmeLix.ZamitOne.models.ChooseCategoryModel;

import java.util.ArrayList;

public class AskExpertChooseCategoryActivity extends AppCompatActivity  implements View.OnClickListener {

    private LinearLayout back_layout ;
    private TextView title,tv_choose_category,tv_choose_category_desc,tv_next;
    private Typeface roboto_mediumbold, roboto_regular;
    private Context mContext;
    private RecyclerView recycler_choose_category;
    /**
     * This list is shared with the adapter, so toggling a model here is what the adapter shows
     * after it is notified.
     */
    private ArrayList<ChooseCategoryModel>categoryModels;
    private ChooseCategoryAdapter chooseCategoryAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ask_expert_choose_category);

        mContext = this;
        Utilities.checkApiLevel(this);
        title = findViewById(R.id.title);
        tv_choose_category = findViewById(R.id.tv_choose_category);
        tv_choose_category_desc = findViewById(R.id.tv_choose_category_desc);
        tv_next = findViewById(R.id.tv_next);
        recycler_choose_category = findViewById(R.id.recycler_choose_category);
        back_layout = findViewById(R.id.back_layout);
        roboto_mediumbold = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        tv_next.setOnClickListener(this);
        back_layout.setOnClickListener(this);

        title.setText("Step 1");
        title.setTypeface(roboto_mediumbold);
        tv_choose_category.setTypeface(roboto_mediumbold);
        tv_choose_category_desc.setTypeface(roboto_regular);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycler_choose_category.setLayoutManager(layoutManager);
        // Nested scrolling is turned off on the list.
        recycler_choose_category.setNestedScrollingEnabled(false);
        categoryModels = new ArrayList<>();
        // Fills five placeholder rows with the same name and description, all unchecked at the
        // start.
        for (int i = 0; i < 5; i++) {
            ChooseCategoryModel categoryModel = new ChooseCategoryModel();
            categoryModel.setName("Jordan Blake");
            categoryModel.setDescription("Lorem ipsum dolr sit liqula egat dolor");
            categoryModel.setChecked(false);
            categoryModels.add(categoryModel);
        }
        // Passing this activity as the listener routes checkbox clicks inside the rows to onClick
        // below.
        chooseCategoryAdapter = new ChooseCategoryAdapter(mContext, categoryModels, this);
        recycler_choose_category.setAdapter(chooseCategoryAdapter);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_layout: {
                finish();
                break;
            }
            case R.id.iv_checkBox:
                // The row position is read from the checkbox view's tag, so the adapter must tag
                // each checkbox with its position as an Integer, or this cast fails.
                int position = (Integer) view.getTag();
                if(categoryModels.get(position).isChecked()){
                    categoryModels.get(position).setChecked(false);
                }else {
                    categoryModels.get(position).setChecked(true);
                }
                // Redraws every row so the toggled checkbox shows its new state.
                chooseCategoryAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_next:
                // The ticked categories are not put into the Intent, so the next screen receives
                // nothing about the selection.
                startActivity(new Intent(this, ChooseExpertProfileActivity.class));
                break;
        }
    }
}
