/*
 * A ViewPager whose paging can be switched off. While disabled, it ignores all touch input and
 * refuses keyboard paging toward the next page, but still lets keys move backward. Swiping is on
 * by default and is changed through setSwipeEnabled, which GuidedProcessActivity calls once while
 * wiring up its pager.
 */
package com.zennotec.gaea.ui.guidedprocess;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

// ViewPager whose swiping and forward arrow paging can be turned off
public class GuidedItemViewPager extends ViewPager {
    private boolean swipeEnabled = true;

    public GuidedItemViewPager(Context context) {
        super(context);
    }

    public GuidedItemViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
    public boolean arrowScroll(int direction) {
        // Only right and forward directions are blocked, so left or backward arrow navigation
        // still pages back when swiping is off.
        if (!swipeEnabled && (direction == View.FOCUS_RIGHT || direction == View.FOCUS_FORWARD)) {
            return false;
        }
        return super.arrowScroll(direction);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false here keeps the pager from claiming touch streams that start over its
        // child pages, so the children receive them instead.
        if (!swipeEnabled) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Not consuming the event means no drag is tracked, so the pages cannot be moved by finger
        // while disabled.
        if (!swipeEnabled) {
            return false;
        }
        return super.onTouchEvent(ev);
    }

    public void setSwipeEnabled(boolean enable) {
        this.swipeEnabled = enable;
    }
}
