/*
 * Sorts a touch into a horizontal swipe, a vertical swipe or a click by comparing where the finger
 * went down and where it came up. Subclasses must supply the two horizontal callbacks and onClick,
 * while the vertical ones do nothing unless overridden.
 */
package com.oblelia.tutturmobile.helpers.interfaces;

import android.view.MotionEvent;
import android.view.View;

public abstract class GestureListener implements View.OnTouchListener {

    /**
     * Threshold in the units of MotionEvent.getX and getY; a move of 50 or less along an axis is
     * not a swipe on that axis.
     */
    static final int MIN_DISTANCE = 50;
    private float downX, downY, upX, upY;

    public abstract void onRightToLeftSwipe();
    public abstract void onLeftToRightSwipe();
    public abstract void onClick();
    public void onTopToBottomSwipe(){}
    public void onBottomToTopSwipe(){}

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        switch(event.getAction()){

            // Returning true here keeps this gesture's later events coming, so the matching
            // ACTION_UP arrives.
            case MotionEvent.ACTION_DOWN: {
                downX = event.getX();
                downY = event.getY();
                return true;
            }

            case MotionEvent.ACTION_UP: {
                upX = event.getX();
                upY = event.getY();

                // Deltas are down minus up: down x=200 and up x=100 give deltaX=100, which is
                // above 50 and positive, so onRightToLeftSwipe runs. Horizontal is tested first,
                // so a diagonal over 50 on both axes counts as horizontal.
                float deltaX = downX - upX;
                float deltaY = downY - upY;

                //HORIZONTAL SCROLL
                if(Math.abs(deltaX) > MIN_DISTANCE){

                    if(deltaX < 0) {
                        onLeftToRightSwipe();
                        return true;
                    }
                    if(deltaX > 0) {
                        onRightToLeftSwipe();
                        return true;
                    }

                } else if(Math.abs(deltaY) <= MIN_DISTANCE) {
                    // A click needs both axes within 50; after it the method falls through and
                    // returns false.
                    onClick();
                }

                //VERTICAL SCROLL
                if(Math.abs(deltaY) > MIN_DISTANCE){

                    // For example, down y=100 and up y=300 give deltaY=-200, a top-to-bottom
                    // swipe.
                    if(deltaY < 0) {
                        onTopToBottomSwipe();
                        return true;
                    }
                    if(deltaY > 0) {
                        onBottomToTopSwipe();
                        return true;
                    }
                }

                return false;
            }

        }

        return false;
    }

}
