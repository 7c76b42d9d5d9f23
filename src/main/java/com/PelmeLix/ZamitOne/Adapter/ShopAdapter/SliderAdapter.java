/*
 * Feeds a ViewPager with banner pages, one for each entry in the colour list, each page showing a
 * name over a background of that colour. instantiateItem inflates a page, fills it, adds it to the
 * pager and returns the page itself as its key. destroyItem removes that page again.
 */
package com.PelmeLix.ZamitOne.Adapter.ShopAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.PelmeLix.ZamitOne.R;

import java.util.List;

public class SliderAdapter extends PagerAdapter {
    private Context context;
    private List<Integer> color;
    private List<String> colorName;

    public SliderAdapter(Context context, List<Integer> color, List<String> colorName){
        this.context = context;
        this.color = color;
        this.colorName = colorName;
    }

    @Override
    public int getCount() {
        // The page count comes from the colour list alone, so colorName needs at least as many
        // entries or List.get throws for the extra positions.
        return color.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Identity works here because instantiateItem returns the page view itself as the key
        // object.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.shop_banner_item_slider, null);

        TextView colorTitle = (TextView) view.findViewById(R.id.textView);
        LinearLayout linear = (LinearLayout) view.findViewById(R.id.linearLayout);

        // The two lists pair up by index, so page 2 shows colorName.get(2) over color.get(2).
        colorTitle.setText(colorName.get(position));
        linear.setBackgroundColor(color.get(position));

        ((ViewPager)container).addView(view, 0);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager)container).removeView((View)object);
    }
}
