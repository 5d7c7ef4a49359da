/*
 * Base for helpers that animate a view during a back gesture. Construction resolves an
 * interpolator and short, medium and long durations from the view's theme once. The helper also
 * tracks the latest back event: start stores it, update swaps in the new event and returns the
 * previous one, and cancel or complete return the stored event and clear it, so a null return
 * tells subclasses that no gesture was tracked.
 */
package app.ui.backgesture;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.Log;
import android.view.View;

public abstract class BackAnimationHelper {
    protected final int longDuration;
    private final TimeInterpolator interpolator;
    protected final int mediumDuration;
    protected final View view;
    private androidx.activity.b_2 currentBackEvent;
    protected final int shortDuration;

    public BackAnimationHelper(View view) {
        this.view = view;
        Context context = view.getContext();
        // Theme values, with fallbacks when the theme does not define them.
        this.interpolator = MotionResolver.resolveInterpolator(context,
                I5.b_2.O,
                androidx.core.view.animation.a_2.a(0.0f, 0.0f, 0.0f, 1.0f));
        this.longDuration = MotionResolver.resolveDuration(context,
                I5.b_2.E,
                300);
        this.mediumDuration = MotionResolver.resolveDuration(context,
                I5.b_2.H,
                150);
        this.shortDuration = MotionResolver.resolveDuration(context,
                I5.b_2.G,
                100);
    }

    public float interpolate(float f) {
        return this.interpolator.getInterpolation(f);
    }

    /**
     * Only logs when called without a tracked event, then returns null.
     */
    protected androidx.activity.b_2 cancelBackProgress2() {
        if (this.currentBackEvent == null) {
            Log.w("MaterialBackHelper", "Must call startBackProgress() and updateBackProgress() before cancelBackProgress()");
        }
        androidx.activity.b_2 backEvent2 = this.currentBackEvent;
        this.currentBackEvent = null;
        return backEvent2;
    }

    /**
     * Unlike cancel, this logs nothing when no event is tracked.
     */
    public androidx.activity.b_2 completeBackProgress() {
        androidx.activity.b_2 backEvent2 = this.currentBackEvent;
        this.currentBackEvent = null;
        return backEvent2;
    }

    protected void startBackProgress2(androidx.activity.b_2 backEvent2) {
        this.currentBackEvent = backEvent2;
    }

    /**
     * Without a prior start it logs and returns null but still stores the new event, so the
     * following update returns non-null.
     */
    protected androidx.activity.b_2 updateBackProgress2(androidx.activity.b_2 backEvent2) {
        if (this.currentBackEvent == null) {
            Log.w("MaterialBackHelper", "Must call startBackProgress() before updateBackProgress()");
        }
        androidx.activity.b_2 backEvent22 = this.currentBackEvent;
        this.currentBackEvent = backEvent2;
        return backEvent22;
    }
}
