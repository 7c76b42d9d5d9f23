/*
 * A View that fills one square in light blue, rgb(56, 175, 236). The square's top-left corner is
 * at (x, y) and each side is side pixels. For example x=10, y=20, side=30 gives Rect(10, 20, 40,
 * 50), which is the same as the logged left, top, right and bottom values.
 */
package com.PelmeLix.ZamitOne.GameActivity.DotAndBox;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import com.PelmeLix.ZamitOne.Util.Logger;

public class SystemCustomBoxView extends View {

    int x, y, sideLength;

    private Rect rectangle;
    private Paint paint;


    public SystemCustomBoxView(Context context, int x, int y, int side) {
        super(context);
        this.x = x;
        this.y = y;
        this.sideLength = side;
        Logger.e("rect","left ="+this.x+" top= "+this.y+" right= "+(this.x+ this.sideLength)+" bottom= "+ (this.y + this.sideLength)+" side= "+ this.sideLength);
        // dimensions of the rectangle

        rectangle = new Rect(this.x, this.y, this.x + this.sideLength, this.y + this.sideLength);

        paint = new Paint();
       paint.setColor(Color.GREEN);
        // This replaces the green set just above, so only this colour is used.
        paint.setColor(Color.rgb(56, 175, 236));
    }


    @Override
    protected void onDraw(Canvas canvas) {
        // rectangle filling

        canvas.drawRect(rectangle, paint);
    }

}
