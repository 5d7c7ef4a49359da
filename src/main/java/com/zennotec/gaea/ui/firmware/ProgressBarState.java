/*
 * Models how a ProgressBar should look, as one of three states that each hold a function which
 * apply runs on a given bar. The hidden and indeterminate states are shared singletons. A
 * determinate state is created for each value and clamps it when applied. A state holds no bar of
 * its own, so it can be applied again or to several bars.
 */
package com.zennotec.gaea.ui.firmware;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import android.view.View;
import android.widget.ProgressBar;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public abstract class ProgressBarState {
    /**
     * A Kotlin function that takes the ProgressBar and returns Unit; apply is its only caller.
     */
    private final Function1 setProperties;

    public ProgressBarState(Function1 setPropertiesFunction) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(setPropertiesFunction, "setPropertiesFunction");
        this.setProperties = setPropertiesFunction;
    }

    public final void apply(ProgressBar progressBar) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(progressBar, "progressBar");
        setProperties.invoke(progressBar);
    }

    public static final class HiddenProgress extends ProgressBarState {
        public static final HiddenProgress INSTANCE = new HiddenProgress();

        private HiddenProgress() {
            super(progressBar -> hide((ProgressBar) progressBar));
        }

        private static Unit hide(ProgressBar progressBar) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(progressBar, "it");
            // GONE, not INVISIBLE, so the hidden bar also gives up its layout space.
            progressBar.setVisibility(View.GONE);
            return Unit.INSTANCE;
        }
    }

    public static final class IndeterminateProgress extends ProgressBarState {
        public static final IndeterminateProgress INSTANCE = new IndeterminateProgress();

        private IndeterminateProgress() {
            super(progressBar -> showIndeterminate((ProgressBar) progressBar));
        }

        private static Unit showIndeterminate(ProgressBar progressBar) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(progressBar, "it");
            progressBar.setIndeterminate(true);
            progressBar.setVisibility(View.VISIBLE);
            return Unit.INSTANCE;
        }
    }

    public static final class DeterminateProgress extends ProgressBarState {

        /**
         * The raw value is captured by the function and only clamped inside applyDeterminate, so
         * the state keeps an out-of-range value as given.
         */
        public DeterminateProgress(final int progress) {
            super(new Function1() {
                @Override
                public final Object invoke(Object progressBar) {
                    return applyDeterminate(progress, (ProgressBar) progressBar);
                }
            });
        }

        private static final Unit applyDeterminate(final int progress, ProgressBar progressBar) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(progressBar, "it");
            progressBar.setIndeterminate(false);
            // Clamped to 0..100: 150 shows as 100, -5 as 0, and 42 stays 42. The bar's max is not
            // set here, so the clamped value fills the bar only relative to whatever max the bar
            // already has.
            progressBar.setProgress(RangesKt.coerceIn(progress, new IntRange(0, 100)));
            progressBar.setVisibility(View.VISIBLE);
            return Unit.INSTANCE;
        }
    }
}
