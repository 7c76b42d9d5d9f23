/*
 * Shows a merchandise page with an auto-advancing slider and two drop-down pickers for size and
 * colour. The three slides come from fixed colour and caption lists, and a Timer started in
 * onCreate moves the ViewPager forward by posting to the main thread until onDestroy cancels it.
 * Tapping the size or colour row builds a fresh PopupWindow holding a RecyclerView whose adapter
 * gets this activity as its listener. The choice comes back through onItemClick or
 * onItemColorClick, which update the labels and dismiss the window kept in isd_Window.
 */
package com.PelmeLix.ZamitOne.Activity.Profile;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.PelmeLix.ZamitOne.Adapter.ShopAdapter.ColorSpinnerAdapter;
import com.PelmeLix.ZamitOne.Adapter.ShopAdapter.SizeSpinnerAdapter;
import com.PelmeLix.ZamitOne.Adapter.ShopAdapter.SliderAdapter;
import com.PelmeLix.ZamitOne.Interface.Spinner_ItemColorSelectionListener;
import com.PelmeLix.ZamitOne.Interface.Spinner_ItemShopSelectionListener;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Utilities;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ZamitMerchandiseProfile extends Activity implements Spinner_ItemShopSelectionListener, Spinner_ItemColorSelectionListener {

    LinearLayout sizeLinearLayout, linearLayoutSelectColor, back_layout;
    TextView title, size_no, product_size,tv_color_img, selectColor;
    /**
     * Rows for the size popup; each pairs a label with a second string read back through getText2.
     */
    private ArrayList<ItemData> listSize;
    private ArrayList<ItemColor> listColor;
    /**
     * Holds whichever popup was opened last; both selection callbacks dismiss through this field,
     * so it must be set before an adapter reports a click.
     */
    PopupWindow isd_Window;
    Context mContext;
    String window_name;
    View sizenumberline, colornumberline;
    ViewPager viewPager;
    TabLayout indicator;
    /**
     * Drives both the slide backgrounds and the wrap-around, since SliderTimer compares the
     * current page with color.size() - 1.
     */
    List<Integer> color;
    List<String> colorName;
    Timer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zamit_merchandise_profile);
        Utilities.checkApiLevel(ZamitMerchandiseProfile.this);

        title = (TextView) findViewById(R.id.title);
        product_size = (TextView) findViewById(R.id.product_size);
        selectColor = (TextView) findViewById(R.id.tv_selectColor);
        tv_color_img = (TextView) findViewById(R.id.tv_color_img);
        size_no = (TextView) findViewById(R.id.size_no);
        mContext = ZamitMerchandiseProfile.this;
        back_layout = (LinearLayout) findViewById(R.id.back_layout);
        sizeLinearLayout = (LinearLayout) findViewById(R.id.sizeLinearLayout);
        linearLayoutSelectColor = (LinearLayout) findViewById(R.id.linearLayoutSelectColor);
        sizenumberline = findViewById(R.id.sizenumberline);
        colornumberline = findViewById(R.id.colornumberline);

        viewPager = findViewById(R.id.viewPager);
        indicator = findViewById(R.id.indicator);

        title.setText("Zamit Merchandise");


        color = new ArrayList<>();
        color.add(Color.RED);
        color.add(Color.GREEN);
        color.add(Color.BLUE);

        colorName = new ArrayList<>();
        colorName.add("Zamit Let's Begin...");
        colorName.add("Zamit Let's Begin...");
        colorName.add("Zamit Let's Begin...");

        SliderAdapter sliderAdapter = new SliderAdapter(this, color, colorName);
        viewPager.setAdapter(sliderAdapter);

        // Passing true lets the TabLayout refresh its dots when the adapter's data changes.
        indicator.setupWithViewPager(viewPager, true);

        timer = new Timer();
        // First advance after 4 seconds, then every 6 seconds; the task runs on the timer's own
        // thread and hands the page change to a Handler.
        timer.scheduleAtFixedRate(new SliderTimer(), 4000, 6000);


        back_layout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                ZamitMerchandiseProfile.this.finish();
                overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
                // The screen closes on the first touch event, which is the finger going down, and
                // returning false means this listener does not consume the event.
                return false;
            }
        });

        listSize = new ArrayList<>();

        // Six fixed sizes; the second argument is stored as Id and exposed through getText2.
        listSize.add(new ItemData("Extra Small", "15"));
        listSize.add(new ItemData("Small", "25"));
        listSize.add(new ItemData("Medium", "55"));
        listSize.add(new ItemData("Large", "15"));
        listSize.add(new ItemData("Extra Large", "15"));
        listSize.add(new ItemData("Extra Extra Large", "15"));

        listColor = new ArrayList<>();

        // The second string is the key onItemColorClick tests: "BLACK" and "ORANGE" get their own
        // swatches, and "RED" ends in the red default.
        listColor.add(new ItemColor("Red", "RED"));
        listColor.add(new ItemColor("Black", "BLACK"));
        listColor.add(new ItemColor("Black", "BLACK"));
        listColor.add(new ItemColor("Zamit Orange", "ORANGE"));
        listColor.add(new ItemColor("Black", "BLACK"));
        listColor.add(new ItemColor("Black", "BLACK"));



        sizeLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The popup is rebuilt on every tap, so its adapter always starts from the current
                // label texts; with an empty list only the label is cleared.
                if(listSize.size()>0 ) {
                    window_name = "Size";
                    isd_Window = popupWindowStd();
                    isd_Window.showAsDropDown(sizenumberline, 0, 0);

                }else{
                    product_size.setText("");
                }

            }
        });

        linearLayoutSelectColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listSize.size()>0 ) {
                    window_name = "Size";

                    isd_Window = popupWindowColor();
                    isd_Window.showAsDropDown(colornumberline, 0, 0);

                }else{
                    selectColor.setText("");
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops later runs, which would otherwise keep posting page changes to this
        // activity's ViewPager after it is destroyed.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onItemClick(String text, String number, int position) {
        product_size.setText(text);
        size_no.setText(number);
        // Works because sizeLinearLayout's click stores the size popup in isd_Window just before
        // showing it.
        isd_Window.dismiss();
    }

    @Override
    public void onItemColorClick(String text, String text2, int position) {
        // text is the display name put on the label; text2 is the key tested below.
        selectColor.setText(text);
        // "BLACK" is matched case-sensitively and "Orange" in any case. Every other value ends
        // with a red swatch.
        if (text2.equals("BLACK")) {
            tv_color_img.setBackgroundColor(Color.BLACK);
        } else if (text2.equalsIgnoreCase("Orange")) {
            tv_color_img.setBackgroundColor(Color.rgb(255, 165, 0));
        } else {
            tv_color_img.setBackgroundColor(Color.RED);
        }

        isd_Window.dismiss();

    }

    //Popup Window Size
    private PopupWindow popupWindowStd() {


        // initialize a pop up window type
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;
        PopupWindow popupWindow = null;
        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(LAYOUT_INFLATER_SERVICE);
        View layout = layoutInflater.inflate(R.layout.popupwindow_shop, null, false);
        // A fresh window every call, with a white background; it is made focusable further down so
        // it takes input while shown.
        popupWindow = new PopupWindow(mContext);


        // set the pop up window background colr
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        RecyclerView listView = layout.findViewById(R.id.popup_listView);

        // The adapter receives this activity as context and as the selection listener, plus the
        // size label and number currently on screen.
        SizeSpinnerAdapter spinnerAdapter = new SizeSpinnerAdapter(listSize, ZamitMerchandiseProfile.this, ZamitMerchandiseProfile.this, product_size.getText().toString(), size_no.getText().toString());


        listView.setLayoutManager(new LinearLayoutManager(mContext));
        listView.setItemAnimator(new DefaultItemAnimator());
        listView.setAdapter(spinnerAdapter);
        listView.setNestedScrollingEnabled(false);
        listView.setFocusable(false);
        listView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        popupWindow.setFocusable(true);
        // The popup is as wide as the divider line it drops below; if that line has not been laid
        // out yet its width is 0.
        popupWindow.setWidth(sizenumberline.getWidth());

        // setElevation exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            popupWindow.setElevation(8f);
        }
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(layout);

        return popupWindow;
    }

    //POPUPWINDOW COLOR
    private PopupWindow popupWindowColor() {


        // initialize a pop up window type
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;
        PopupWindow popupWindow = null;
        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(LAYOUT_INFLATER_SERVICE);
        View layout = layoutInflater.inflate(R.layout.popupwindow_color, null, false);
        popupWindow = new PopupWindow(mContext);


        // set the pop up window background colr
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        RecyclerView listView = layout.findViewById(R.id.popup_listView);

        // Takes the colour list but the same size label and number as the size adapter, not the
        // current colour choice.
        ColorSpinnerAdapter spinnerAdapter = new ColorSpinnerAdapter(listColor, ZamitMerchandiseProfile.this, ZamitMerchandiseProfile.this, product_size.getText().toString(), size_no.getText().toString());


        listView.setLayoutManager(new LinearLayoutManager(mContext));
        listView.setItemAnimator(new DefaultItemAnimator());
        listView.setAdapter(spinnerAdapter);
        listView.setNestedScrollingEnabled(false);
        listView.setFocusable(false);
        listView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        popupWindow.setFocusable(true);
        popupWindow.setWidth(sizenumberline.getWidth());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            popupWindow.setElevation(8f);
        }
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(layout);
        return popupWindow;
    }

    /**
     * Non-static inner class, so each instance needs an enclosing ZamitMerchandiseProfile; the
     * two-argument constructor used in onCreate leaves imageId null.
     */
    public class ItemData {
        String Id;

        public ItemData(String text, String Id, Integer imageId) {
            this.text = text;
            this.Id = Id;
            this.imageId = imageId;
        }

        String text;
        Integer imageId;

        public ItemData(String text, String Id) {
            this.text = text;
            this.Id = Id;
        }

        public String getText2() {
            return Id;
        }

        public void setText2(String text2) {
            this.Id = text2;
        }

        public String getText() {
            return text;
        }

        public Integer getImageId() {
            return imageId;
        }
    }

    /**
     * Same shape as ItemData, with text as the display name and text2 as the key onItemColorClick
     * tests; imageId is null for entries built with the two-argument constructor.
     */
    public class ItemColor {
        String text;
        String text2;
        Integer imageId;

        public ItemColor(String text, String text2, Integer imageId) {
            this.text = text;
            this.text2 = text2;
            this.imageId = imageId;
        }

        public ItemColor(String text, String text2) {
            this.text = text;
            this.text2 = text2;
        }

        public String getText2() {
            return text2;
        }

        public void setText2(String text2) {
            this.text2 = text2;
        }

        public String getText() {
            return text;
        }

        public Integer getImageId() {
            return imageId;
        }
    }

    private class SliderTimer extends TimerTask {
        Handler handler;

        public SliderTimer() {
            // Built in onCreate on the main thread, so this Handler posts to the main looper and
            // the ViewPager is only touched there.
            handler = new Handler();
        }


        @Override
        public void run() {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Steps one page forward and wraps at the end: with three colours, pages 0 and
                    // 1 move on and page 2 returns to 0.
                    if (viewPager.getCurrentItem() < color.size() - 1) {

                        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);

                    } else {

                        viewPager.setCurrentItem(0);
                    }
                }
            });


        }



    }
}
