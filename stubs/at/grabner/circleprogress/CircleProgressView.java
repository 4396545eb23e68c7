/*
 * Clamps its value to 0–100 and draws it as an arc; here the maximum is fixed and XML attributes
 * are ignored, unlike the library, where both can be set.
 */
package at.grabner.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the circle progress view library, which no registry reachable here serves. It
 * draws its value, 0 to 100, as an arc around a grey ring with the number in the middle.
 */
public class CircleProgressView extends View {

    private static final float MAXIMUM_VALUE = 100;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mBounds = new RectF();
    private float mValue;

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setValue(float value) {
        mValue = Math.max(0, Math.min(MAXIMUM_VALUE, value));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float stroke = size / 10;
        mBounds.set(stroke, stroke, size - stroke, size - stroke);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(stroke);
        mPaint.setColor(Color.LTGRAY);
        canvas.drawArc(mBounds, 0, 360, false, mPaint);
        mPaint.setColor(Color.rgb(0x3F, 0x51, 0xB5));
        canvas.drawArc(mBounds, -90, 360 * mValue / MAXIMUM_VALUE, false, mPaint);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.BLACK);
        mPaint.setTextSize(size / 4);
        mPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(String.valueOf(Math.round(mValue)), size / 2, size / 2 + size / 12, mPaint);
    }
}
