/*
 * A View that fills one square in the colour #2fd19b. Its top-left corner is at (x, y) with sides
 * of side pixels, so x=5, y=5, side=40 fills Rect(5, 5, 45, 45).
 */
package com.PelmeLix.ZamitOne.GameActivity.DotAndBox;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

public class UserCustomBoxView extends View {

    int x, y, sideLength;

    private Rect rectangle;
    private Paint paint;


    public UserCustomBoxView(Context context, int x, int y, int side) {
        super(context);
        this.x = x;
        this.y = y;
        this.sideLength = side;

        // dimensions of the rectangle

        rectangle = new Rect(this.x, this.y, this.x + this.sideLength, this.y + this.sideLength);

        paint = new Paint();
        paint.setColor(Color.parseColor("#2fd19b"));

    }


    @Override
    protected void onDraw(Canvas canvas) {
        // rectangle filling

        canvas.drawRect(rectangle, paint);
    }

}
