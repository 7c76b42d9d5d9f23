/*
 * Arranges visible children left to right in rows, starting a new row when the next child, with
 * its margins and the right padding, would pass the available width. onMeasure first lets
 * RelativeLayout measure the children, then walks them in order and adds up row heights to get its
 * own height. onLayout repeats the same walk and the same wrap test to place each child. Both
 * passes must keep identical wrap rules, or children would land on rows whose heights onMeasure
 * never counted. Children whose visibility is GONE take no space in either pass.
 */
package com.PelmeLix.ZamitOne.Util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

public class HorizontalFlowLayout extends RelativeLayout {


    public HorizontalFlowLayout(Context context) {
        super(context);
    }

    public HorizontalFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalFlowLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The RelativeLayout pass measures the children, so getMeasuredWidth and getMeasuredHeight
        // below hold real sizes.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int height = 0;

        int rowWidth = 0;
        int rowHeight = 0;

        height += getPaddingTop();
        rowWidth += getPaddingLeft();

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);

            if (child.getVisibility() != View.GONE) {


                int childWidth = child.getMeasuredWidth();
                int childHeight = child.getMeasuredHeight();

                // Margins stay zero when the child's params are missing or are not
                // MarginLayoutParams.
                int lMargin = 0, rMargin = 0, tMargin = 0, bMargin = 0;

                if (child.getLayoutParams() != null) {

                    if (child.getLayoutParams() instanceof MarginLayoutParams) {

                        MarginLayoutParams marginLayoutParams = (MarginLayoutParams) child.getLayoutParams();

                        lMargin = marginLayoutParams.leftMargin;
                        rMargin = marginLayoutParams.rightMargin;
                        tMargin = marginLayoutParams.topMargin;
                        bMargin = marginLayoutParams.bottomMargin;

                    }
                }

                // Wrap test example: width 300, padding 10 on each side, children 120 wide with no
                // margins. The first fits (10+120+10=140) and rowWidth becomes 130. The second
                // fits (130+120+10=260) and rowWidth becomes 250. The third would need
                // 250+120+10=380 > 300, so it starts a new row.
                if ((rowWidth + lMargin + childWidth + rMargin + getPaddingRight()) > widthSize) {

                    rowWidth = getPaddingLeft();

                    // The finished row adds its tallest child height; the new row's height starts
                    // from the wrapping child alone.
                    height += rowHeight;

                    rowHeight = tMargin + childHeight + bMargin;

                } else {

                    rowHeight = Math.max(rowHeight, tMargin + childHeight + bMargin);
                }

                rowWidth += lMargin + childWidth + rMargin;


            }
        }

        // Adds the last, still open row; with no visible children this leaves only the vertical
        // padding.
        height += (rowHeight + getPaddingBottom());

        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);

        // Width always takes the spec size. Height uses the content height when the mode is
        // UNSPECIFIED, or when it fits under an AT_MOST limit (limit 500, content 320 gives 320).
        // EXACTLY, or content past the AT_MOST limit, gives the spec height.
        setMeasuredDimension(widthSize,
                modeHeight == MeasureSpec.UNSPECIFIED || (modeHeight == MeasureSpec.AT_MOST && height < heightSize) ? height : heightSize
        );
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

        int rowWidth = 0;
        int rowHeight = 0;

        // Available width in the layout's own coordinates, matching the width setMeasuredDimension
        // reported.
        int parentRight = r - l;

        int rowTop = getPaddingTop();

        rowWidth = getPaddingLeft();

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);

            if (child.getVisibility() != View.GONE) {


                int childWidth = child.getMeasuredWidth();
                int childHeight = child.getMeasuredHeight();

                int lMargin = 0, rMargin = 0, tMargin = 0, bMargin = 0;

                if (child.getLayoutParams() != null) {

                    if (child.getLayoutParams() instanceof MarginLayoutParams) {

                        MarginLayoutParams marginLayoutParams = (MarginLayoutParams) child.getLayoutParams();

                        lMargin = marginLayoutParams.leftMargin;
                        rMargin = marginLayoutParams.rightMargin;
                        tMargin = marginLayoutParams.topMargin;
                        bMargin = marginLayoutParams.bottomMargin;

                    }
                }


                if ((rowWidth + lMargin + childWidth + rMargin + getPaddingRight()) > parentRight) {

                    rowWidth = getPaddingLeft();
                    rowTop += rowHeight;
                    rowHeight = childHeight + tMargin + bMargin;

                } else {

                    rowHeight = Math.max(rowHeight, childHeight + tMargin + bMargin);

                }


                int childLeft = rowWidth + lMargin;
                // rowTop is the top of the current row and the child's top margin pushes it down
                // from there, so children in one row are top aligned.
                int childTop = tMargin + rowTop;

                child.layout(childLeft, childTop, childLeft + childWidth, childTop + childHeight);

                rowWidth += lMargin + childWidth + rMargin;
            }
        }
    }
}
