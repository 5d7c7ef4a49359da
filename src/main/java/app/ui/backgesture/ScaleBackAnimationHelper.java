/*
 * Shrinks a view as a back gesture progresses, then animates it back to rest or down out of place.
 * After setBackEvent, onBackProgress feeds each event's progress to applyProgress, which scales
 * the view toward its bottom edge and rescales its direct children vertically. cancelBackAnimation
 * and animateCommit return the scales to 1, the latter over a progress-dependent duration.
 * animateDismiss slides the view down by its scaled height and then resets it.
 */
package app.ui.backgesture;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import I5.d_2;

import J5.a_2;

import Z.b_2;

public class ScaleBackAnimationHelper extends BackAnimationHelper {
    /**
     * Largest shrink in pixels per axis; applyProgress divides it by the view's current size to
     * get a scale fraction.
     */
    private final float maxScaleYDistance;
    private final float maxScaleXDistance;

    public ScaleBackAnimationHelper(View view) {
        super(view);

        Resources res = view.getResources();

        this.maxScaleXDistance = res.getDimension(d_2.r);
        this.maxScaleYDistance = res.getDimension(d_2.s);
    }

    /**
     * Undoes applyProgress: the view's X and Y scale and each direct child's Y scale all go to 1
     * together.
     */
    private Animator createResetAnimator() {
        AnimatorSet animatorSet = new AnimatorSet();

        animatorSet.playTogether(
                ObjectAnimator.ofFloat(this.view, View.SCALE_X, new float[]{1.0f}),
                ObjectAnimator.ofFloat(this.view, View.SCALE_Y, new float[]{1.0f})
        );

        View view = this.view;

        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;

            for (int i = 0; i < viewGroup.getChildCount(); ++i) {
                View child = viewGroup.getChildAt(i);

                animatorSet.playTogether(
                        ObjectAnimator.ofFloat(child, View.SCALE_Y, new float[]{1.0f})
                );
            }
        }

        animatorSet.setInterpolator(
                new b_2()
        );

        return animatorSet;
    }

    public void cancelBackAnimation() {
        androidx.activity.b_2 backEvent = super.cancelBackProgress2();

        if (backEvent == null) {
            return;
        }

        Animator animator = this.createResetAnimator();

        animator.setDuration(this.shortDuration);
        animator.start();
    }

    public void animateDismiss(androidx.activity.b_2 backEvent, Animator.AnimatorListener listener) {
        // The view's on-screen height, so translating by it moves the view fully below where it
        // started.
        float f = this.view.getHeight() * this.view.getScaleY();

        ObjectAnimator fadeOutAnimator = ObjectAnimator.ofFloat(
                this.view,
                View.TRANSLATION_Y,
                new float[]{f}
        );

        fadeOutAnimator.setInterpolator(
                new b_2()
        );

        fadeOutAnimator.setDuration(
                a_2.c(this.longDuration, this.mediumDuration, backEvent.a())
        );

        fadeOutAnimator.addListener(
                new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animator) {
                        // Moves the view back and clears its scale once it is out of place, so it
                        // is at rest if shown again; the caller's listener is added after this
                        // one.
                        ScaleBackAnimationHelper.this.view.setTranslationY(0.0f);
                        ScaleBackAnimationHelper.this.applyProgress(0.0f);
                    }
                }
        );

        if (listener != null) {
            fadeOutAnimator.addListener(listener);
        }

        fadeOutAnimator.start();
    }

    public void animateCommit(androidx.activity.b_2 backEvent, Animator.AnimatorListener endActionListener) {
        Animator resetAnimator = this.createResetAnimator();

        resetAnimator.setDuration(
                a_2.c(this.longDuration, this.mediumDuration, backEvent.a())
        );

        if (endActionListener != null) {
            resetAnimator.addListener(endActionListener);
        }

        resetAnimator.start();
    }

    public void setBackEvent(androidx.activity.b_2 backEvent) {
        super.startBackProgress2(backEvent);
    }

    public void applyProgress(float f) {
        float f2 = this.interpolate(f);

        int width = this.view.getWidth();
        int height = this.view.getHeight();

        // Both sizes must be positive, as before layout, or nothing changes; this keeps the
        // divisions below from dividing by zero.
        if (width > 0.0f) {
            if (height <= 0.0f) {
                return;
            }

            // f3 is the largest shrink as a fraction of width: 24 px on a 480 px wide view gives
            // 0.05, and f5 is taken between 0 and it by the eased progress.
            float f3 = this.maxScaleXDistance / (float) width;
            float f4 = this.maxScaleYDistance / (float) height;
            float f5 = a_2.a(0.0f, f3, f2);
            float f6 = a_2.a(0.0f, f4, f2);
            float f7 = 1.0f - f5;
            float f8 = 1.0f - f6;

            this.view.setScaleX(f7);
            this.view.setPivotY((float) height);
            this.view.setScaleY(f8);

            View view = this.view;

            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;

                for (int i = 0; i < viewGroup.getChildCount(); ++i) {
                    View findViewWithTag = viewGroup.getChildAt(i);
                    findViewWithTag.setPivotY((float) (-findViewWithTag.getTop()));

                    // Counter the parent's vertical scale so children keep their aspect.
                    if (f8 != 0.0f) {
                        float f9 = 1.0f;
                        // Child Y scale is f7 / f8, so the parent's f8 times it gives f7, matching
                        // the horizontal scale: f7 0.95 and f8 0.9 give about 1.056.
                        findViewWithTag.setScaleY(
                                (f7 * f9) / f8
                        );
                    } else {
                        findViewWithTag.setScaleY(1.0f);
                    }
                }
            }
        }
    }

    public void onBackProgress(androidx.activity.b_2 backEvent) {
        androidx.activity.b_2 backEvent2 = super.updateBackProgress2(backEvent);

        // A null previous event means setBackEvent was not called; the event is stored anyway, so
        // the next one is applied.
        if (backEvent2 == null) {
            return;
        }

        this.applyProgress(backEvent.a());
    }
}
