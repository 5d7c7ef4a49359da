/*
 * Stretches or narrows a view anchored left or right by a gravity value as a back gesture
 * progresses, and afterwards slides it out past that edge or returns its scales to 1. After
 * setBackEvent, onBackProgress passes each event's progress and its b() == 0 flag to
 * applyProgress. applyProgress scales the view around its anchored edge, shrinks it vertically and
 * rescales each direct child. animateSwipeOut translates the view out and then resets it, and
 * cancelBackAnimation runs the short reset.
 */
package app.ui.backgesture;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.W;
import androidx.core.view.s_2;

import I5.d_2;

import J5.a_2;

import Z.b_2;

public class SlideBackAnimationHelper extends BackAnimationHelper {
    private final float maxScaleDeltaX;
    private final float maxScaleDeltaY;
    private final float maxTranslationX;

    public SlideBackAnimationHelper(View view) {
        super(view);
        Resources res = view.getResources();
        this.maxTranslationX = res.getDimension(d_2.u);
        this.maxScaleDeltaX = res.getDimension(d_2.t);
        this.maxScaleDeltaY = res.getDimension(d_2.v);
    }

    /**
     * True only when every bit of flag is set in what s_2.b returns: a result of 1 tested against
     * 3 gives 1 & 3 = 1, not 3, so false.
     */
    private boolean hasGravityFlag(int gravity, int flag) {
        return (s_2.b(
                gravity,
                W.z(this.view)) & flag) == flag;
    }

    /**
     * Margin on the anchored side, added to the slide distance in animateSwipeOut; layout params
     * without margins give 0.
     */
    private int getHorizontalMargin(boolean isLeftAligned) {
        ViewGroup.LayoutParams view_layout = this.view.getLayoutParams();
        if (view_layout instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams viewMarginLayout = (ViewGroup.MarginLayoutParams) view_layout;
            return isLeftAligned ? viewMarginLayout.leftMargin : viewMarginLayout.rightMargin;
        } else {
            return 0;
        }
    }

    public void cancelBackAnimation() {
        androidx.activity.b_2 backEvent = super.cancelBackProgress2();

        if (backEvent == null) {
            return;
        }

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(this.view, View.SCALE_X, 1.0f),
                ObjectAnimator.ofFloat(this.view, View.SCALE_Y, 1.0f)
        );

        View view = this.view;
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;

            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View findViewWithTag = viewGroup.getChildAt(i);

                animatorSet.playTogether(
                        ObjectAnimator.ofFloat(findViewWithTag, View.SCALE_Y, 1.0f)
                );
            }
        }

        animatorSet.setDuration(this.shortDuration);
        animatorSet.start();
    }

    public void animateSwipeOut(
            androidx.activity.b_2 backEvent,
            int gravity,
            Animator.AnimatorListener listener,
            ValueAnimator.AnimatorUpdateListener updateListener) {
        boolean isLeftAligned = backEvent.b() == 0;
        // 3 is the left gravity flag
        boolean hasStartGravity = this.hasGravityFlag(gravity, 3);

        // Scaled width plus the anchored-side margin: 300 px at scale 1.02 with a 16 px margin
        // gives 322 px, negated for left gravity.
        float f = this.view.getWidth() * this.view.getScaleX();
        f += this.getHorizontalMargin(hasStartGravity);

        ObjectAnimator translationXAnimator = ObjectAnimator.ofFloat(
                this.view,
                View.TRANSLATION_X,
                new float[]{hasStartGravity ? -f : f}
        );

        if (updateListener != null) {
            translationXAnimator.addUpdateListener(updateListener);
        }
        translationXAnimator.setInterpolator(
                new b_2()
        );
        translationXAnimator.setDuration(
                a_2.c(this.longDuration, this.mediumDuration, backEvent.a())
        );
        translationXAnimator.addListener(
                new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animator) {
                        SlideBackAnimationHelper.this.view.setTranslationX(0.0f);
                        // Resets translation and scale with progress 0 so the view is at rest if
                        // shown again.
                        SlideBackAnimationHelper.this.applyProgress(0.0f, isLeftAligned, gravity);
                    }
                }
        );

        if (listener != null) {
            translationXAnimator.addListener(listener);
        }
        translationXAnimator.start();
    }

    public void setBackEvent(androidx.activity.b_2 backEvent) {
        super.startBackProgress2(backEvent);
    }

    public void applyProgress(float f, boolean isLeftAligned, int gravity) {
        f = this.interpolate(f);
        boolean hasStartGravity = this.hasGravityFlag(gravity, 3);

        boolean isLeftAlignedValue = isLeftAligned == hasStartGravity;

        int width = this.view.getWidth();
        int height = this.view.getHeight();

        float f3 = (float) width;

        if (f3 > 0.0f) {
            float f4 = (float) height;

            if (f4 > 0.0f) {
                float f5 = this.maxTranslationX / f3;
                float f6 = this.maxScaleDeltaX / f3;
                float f7 = this.maxScaleDeltaY / f4;

                // Pivot on the anchored edge, x 0 for left gravity and the full width otherwise,
                // so that edge stays put.
                this.view.setPivotX(hasStartGravity ? 0.0f : f3);

                // When isLeftAligned matches left gravity the view widens by up to maxScaleDeltaX,
                // otherwise it narrows by up to maxTranslationX, each taken as a fraction of
                // width: 30 px over 300 px gives 0.1.
                float f8 = a_2.a(
                        0.0f,
                        isLeftAlignedValue ? f6 : -f5,
                        f);

                float f10 = f8 + 1.0f;
                this.view.setScaleX(f10);

                float f9 = a_2.a(0.0f, f7, f);
                f9 = 1.0f - f9;

                this.view.setScaleY(f9);

                View view = this.view;
                if (view instanceof ViewGroup) {
                    ViewGroup viewGroup = (ViewGroup) view;

                    for (int i = 0; i < viewGroup.getChildCount(); i++) {
                        View findViewWithTag = viewGroup.getChildAt(i);

                        // Child pivot X is the parent's edge opposite the anchor, in child
                        // coordinates: for left gravity width minus the child's left, the parent's
                        // right edge; otherwise -getLeft(), the parent's left edge.
                        findViewWithTag.setPivotX(
                                hasStartGravity ? ((float) width) - (findViewWithTag.getRight() - findViewWithTag.getWidth()) : (float) (-findViewWithTag.getLeft())
                        );

                        findViewWithTag.setPivotY((float) (-findViewWithTag.getTop()));

                        // Counter the parent's scale so children are not distorted.
                        float f13_ = isLeftAlignedValue ? 1.0f - f8 : 1.0f;
                        // Child X scale is 1 - f8 when widening and 1 when narrowing, and Y scale
                        // is f10 / f9 times that, so f8 0.1 and f9 0.95 give 0.9 across and about
                        // 1.042 down; a zero f9 falls back to 1.
                        float f13 = f9 != 0.0f ? f10 / f9 * f13_ : 1.0f;

                        findViewWithTag.setScaleX(f13_);
                        findViewWithTag.setScaleY(f13);
                    }
                }
            }
        }
    }

    public void onBackProgress(androidx.activity.b_2 backEvent, int gravity) {
        androidx.activity.b_2 backEvent2 = super.updateBackProgress2(backEvent);

        // Null means no event was tracked before this one; it is stored anyway, so the next event
        // is applied.
        if (backEvent2 == null) {
            return;
        }

        boolean isLeftAligned = backEvent.b() == 0;
        this.applyProgress(backEvent.a(), isLeftAligned, gravity);
    }
}
