// Stand-in for the unserved BottomSheet library (com.kennyc.bottomsheet), with only the members the app calls.
package com.kennyc.bottomsheet;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * A sheet sliding up from the bottom with one row (icon and title) for each visible item of a menu.
 * Picking a row tells the listener and closes the sheet.
 */
public class BottomSheet extends BottomSheetDialog {

    /** Reasons passed to onSheetDismissed. */
    private static final int DISMISS_EVENT_CANCELED = -1;
    private static final int DISMISS_EVENT_ITEM_SELECTED = -2;

    private int dismissEvent = DISMISS_EVENT_CANCELED;

    private BottomSheet(Context context, int styleRes, Menu menu, final BottomSheetListener listener) {
        super(context, styleRes);
        LinearLayout rows = new LinearLayout(getContext());
        rows.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (item.isVisible()) {
                rows.addView(createRow(item, listener));
            }
        }
        setContentView(rows);

        setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                listener.onSheetShown(BottomSheet.this, null);
            }
        });
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                listener.onSheetDismissed(BottomSheet.this, null, dismissEvent);
            }
        });
    }

    private View createRow(final MenuItem item, final BottomSheetListener listener) {
        float density = getContext().getResources().getDisplayMetrics().density;
        TextView row = new TextView(getContext());
        row.setText(item.getTitle());
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setMinHeight((int) (56 * density));
        row.setPadding((int) (16 * density), 0, (int) (16 * density), 0);
        Drawable icon = item.getIcon();
        if (icon != null) {
            int size = (int) (24 * density);
            icon.setBounds(0, 0, size, size);
            row.setCompoundDrawables(icon, null, null, null);
            row.setCompoundDrawablePadding((int) (32 * density));
        }
        TypedArray a = getContext().obtainStyledAttributes(new int[]{android.R.attr.selectableItemBackground});
        row.setBackground(a.getDrawable(0));
        a.recycle();
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissEvent = DISMISS_EVENT_ITEM_SELECTED;
                listener.onSheetItemSelected(BottomSheet.this, item, null);
                dismiss();
            }
        });
        return row;
    }

    public static class Builder {

        private final Context context;
        private final int styleRes;
        private Menu menu;
        private BottomSheetListener listener;

        public Builder(Context context, int styleRes) {
            this.context = context;
            this.styleRes = styleRes;
        }

        public Builder setMenu(Menu menu) {
            this.menu = menu;
            return this;
        }

        public Builder setListener(BottomSheetListener listener) {
            this.listener = listener;
            return this;
        }

        public BottomSheet show() {
            BottomSheet sheet = new BottomSheet(context, styleRes, menu, listener);
            sheet.show();
            return sheet;
        }
    }
}
