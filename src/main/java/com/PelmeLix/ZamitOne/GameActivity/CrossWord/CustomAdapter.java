/*
 * Renders a crossword grid. Each GridCell in the list becomes one inflated activity_gridview cell.
 * getCount follows the size of the list handed to the constructor, which is held by reference.
 * getView chooses the cell image from the cell's two flags and shows its text in Nexa Bold.
 */
package com.PelmeLix.ZamitOne.GameActivity.CrossWord;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.PelmeLix.ZamitOne.R;

import java.util.ArrayList;

public class CustomAdapter extends BaseAdapter {
    ArrayList<GridCell> data=new ArrayList<>();
    Context context;
    String[] boxes;

    LayoutInflater inflter;
    Typeface roboto_regular;
    private Animation mShakeAnimation;
    Typeface nexa_Bold;

    public CustomAdapter(Context applicationContext, ArrayList<GridCell>data) {
        this.context = applicationContext;
        this.data=data;
        inflter = (LayoutInflater.from(applicationContext));
        roboto_regular = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
        nexa_Bold = Typeface.createFromAsset(context.getAssets(),  "fonts/Nexa-Bold.otf");
    }

    /**
     * Along with isEnabled returning false, this makes every cell unclickable and unselectable in
     * the adapter view.
     */
    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEnabled(int i) {
        return false;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // The passed-in view is not reused, and the layout is inflated with no parent for every
        // cell.
        view = inflter.inflate(R.layout.activity_gridview, null);

        TextView text = (TextView) view.findViewById(R.id.selectedText);
        FrameLayout view_frame = (FrameLayout) view.findViewById(R.id.view_frame);

        // setBackgroundFill is read only when setBackground is true, e.g. (true, true) gives the
        // filled image with white text and (true, false) gives the empty image.
        if (data.get(i).isSetBackground())
        {
            if (data.get(i).isSetBackgroundFill())
            {
                text.setBackgroundResource(R.mipmap.v_cell_fill_text);
                text.setTextColor(context.getResources().getColor(R.color.white));
            }
            else
            {
                text.setBackgroundResource(R.mipmap.v_empty_cell);
            }
        }
        else
        {
            // white with zero alpha, i.e. transparent
            view.setBackgroundColor(0xFFFFFF);
        }


        text.setText(data.get(i).getTextName());
        text.setTypeface(nexa_Bold);
        return view;
    }
}
