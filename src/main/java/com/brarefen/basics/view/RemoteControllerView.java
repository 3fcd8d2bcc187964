/*
 * Draws a round pad with a small centre circle and four labels, and turns each finger lift inside
 * the pad into one of five listener calls. The hit test in onTouchEvent uses the same radius and
 * the same r/3 centre as the drawing, so the touch zones match what is drawn.
 */
package com.brarefen.basics.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Round remote-control pad: a tap on its top, bottom, left or right part or on its centre is
 * reported to the OnRemoteControllerClickListener.
 */
public class RemoteControllerView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnRemoteControllerClickListener remoteControllerClickListener;

    /**
     * Only the XML-inflation constructor exists. The 14 is multiplied by the display's scaled
     * density to get text sized in sp.
     */
    public RemoteControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setRemoteControllerClickListener(OnRemoteControllerClickListener remoteControllerClickListener) {
        this.remoteControllerClickListener = remoteControllerClickListener;
    }

    /**
     * Radius of the pad; the centre (OK) circle takes a third of it.
     */
    private float radius() {
        // Half the shorter side, so the circle fits the view; for example, a 300 by 200 view gives
        // 100.
        return Math.min(getWidth(), getHeight()) / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = radius();
        paint.setColor(Color.parseColor("#3F51B5"));
        canvas.drawCircle(cx, cy, r, paint);
        paint.setColor(Color.parseColor("#FF9800"));
        canvas.drawCircle(cx, cy, r / 3, paint);
        paint.setColor(Color.WHITE);
        // Shifting each baseline down by a third of the text size roughly centres the text on its
        // point.
        float textOffset = paint.getTextSize() / 3;
        // Each label sits two thirds of the radius from the centre, between the centre circle at
        // r/3 and the rim.
        canvas.drawText("音量+", cx, cy - r * 2 / 3 + textOffset, paint);
        canvas.drawText("音量-", cx, cy + r * 2 / 3 + textOffset, paint);
        canvas.drawText("播放", cx - r * 2 / 3, cy + textOffset, paint);
        canvas.drawText("暂停", cx + r * 2 / 3, cy + textOffset, paint);
        paint.setColor(Color.BLACK);
        canvas.drawText("OK", cx, cy + textOffset, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the finger lift counts. Returning true for every event keeps the down event
        // claimed, which is what lets the lift arrive.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float dx = event.getX() - getWidth() / 2f, dy = event.getY() - getHeight() / 2f;
            // A lift outside the circle, or with no listener set, calls nothing.
            if (remoteControllerClickListener != null && Math.hypot(dx, dy) <= radius()) {
                if (Math.hypot(dx, dy) < radius() / 3) {
                    remoteControllerClickListener.centerOkClick();
                } else if (Math.abs(dx) > Math.abs(dy)) {
                    if (dx < 0) remoteControllerClickListener.leftClick();
                    else remoteControllerClickListener.rightClick();
                } else if (dy < 0) {
                    remoteControllerClickListener.topClick();
                } else {
                    remoteControllerClickListener.bottomClick();
                }
            }
            // Runs on every lift, whether or not it hit a part.
            performClick();
        }
        return true;
    }

    public interface OnRemoteControllerClickListener {
        void topClick();

        void leftClick();

        void rightClick();

        void bottomClick();

        void centerOkClick();
    }
}
