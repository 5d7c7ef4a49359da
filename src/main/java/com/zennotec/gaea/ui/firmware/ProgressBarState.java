package com.zennotec.gaea.ui.firmware;

import A8.d_2;
import A8.h_2;

import android.view.View;
import android.widget.ProgressBar;

import i8.j_2;

import app.function.l_2;

public abstract class ProgressBarState {
    private final l_2 setProperties;

    public ProgressBarState(l_2 setPropertiesFunction) {
        u8.l_2.f(setPropertiesFunction, "setPropertiesFunction");
        this.setProperties = setPropertiesFunction;
    }

    public final void apply(ProgressBar progressBar) {
        u8.l_2.f(progressBar, "progressBar");
        setProperties.invoke(progressBar);
    }

    public static final class HiddenProgress extends ProgressBarState {
        public static final HiddenProgress INSTANCE = new HiddenProgress();

        private HiddenProgress() {
            super(progressBar -> hide((ProgressBar) progressBar));
        }

        private static j_2 hide(ProgressBar progressBar) {
            u8.l_2.f(progressBar, "it");
            progressBar.setVisibility(View.GONE);
            return j_2.a;
        }
    }

    public static final class IndeterminateProgress extends ProgressBarState {
        public static final IndeterminateProgress INSTANCE = new IndeterminateProgress();

        private IndeterminateProgress() {
            super(progressBar -> showIndeterminate((ProgressBar) progressBar));
        }

        private static j_2 showIndeterminate(ProgressBar progressBar) {
            u8.l_2.f(progressBar, "it");
            progressBar.setIndeterminate(true);
            progressBar.setVisibility(View.VISIBLE);
            return j_2.a;
        }
    }

    public static final class DeterminateProgress extends ProgressBarState {

        public DeterminateProgress(final int progress) {
            super(new l_2() {
                @Override
                public final Object invoke(Object progressBar) {
                    return applyDeterminate(progress, (ProgressBar) progressBar);
                }
            });
        }

        private static final j_2 applyDeterminate(final int progress, ProgressBar progressBar) {
            u8.l_2.f(progressBar, "it");
            progressBar.setIndeterminate(false);
            progressBar.setProgress(h_2.f(progress, new d_2(0, 100)));
            progressBar.setVisibility(View.VISIBLE);
            return j_2.a;
        }
    }
}
