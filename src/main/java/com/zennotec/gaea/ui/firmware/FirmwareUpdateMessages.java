/*
 * Turns each stage of a firmware update into a FirmwareStatus that pairs a localized message with
 * a ProgressBarState and two flags. Every message is read from string resources through the
 * Context given at construction. checkingState shows a spinning bar, versionState and errorState
 * hide the bar, and updatingState shows a full bar. progressState follows each reported Status and
 * sends unknown progress types through errorState instead of throwing.
 */
package com.zennotec.gaea.ui.firmware;

import firmware.FirmwareMessages;
import com.zennotec.gaea.ui.firmware.FirmwareStatus;

import android.content.Context;

import progress.FirmwareUpdateProgress;

import kotlin.jvm.internal.Intrinsics;

public final class FirmwareUpdateMessages implements FirmwareMessages {
    private final Context context;

    public FirmwareUpdateMessages(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public FirmwareStatus checkingState() {
        String string = context.getString(2132017401);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return new FirmwareStatus(string, ProgressBarState.IndeterminateProgress.INSTANCE, false, false);
    }

    @Override
    public FirmwareStatus versionState(boolean versionChecked, String availableVersion) {
        // The bar is hidden whichever of the three messages messageFor picks.
        return new FirmwareStatus(messageFor(versionChecked, availableVersion), ProgressBarState.HiddenProgress.INSTANCE, false, false);
    }

    private final String messageFor(boolean versionChecked, String availableVersion) {
        String string;
        // The cases are checked in order, so an unchecked version wins even if a version string is
        // present. A checked version with no value gets its own message. Otherwise the version
        // string is formatted into the third message.
        if (!versionChecked) {
            string = context.getString(2132017718);
        } else if (availableVersion == null) {
            string = context.getString(2132017719);
        } else {
            string = context.getString(2132017717, availableVersion);
        }
        Intrinsics.checkNotNull(string);
        return string;
    }

    @Override
    public FirmwareStatus updatingState() {
        String string = context.getString(2132017395);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // This is the only status built here whose third flag is true. The bar is set to 100,
        // which the clamp in DeterminateProgress keeps unchanged.
        return new FirmwareStatus(string, new ProgressBarState.DeterminateProgress(100), true, false);
    }

    @Override
    public FirmwareStatus progressState(FirmwareUpdateProgress firmwareUpdateProgress) {
        Intrinsics.checkNotNullParameter(firmwareUpdateProgress, "firmwareUpdateProgress");
        FirmwareStatus status;
        if (firmwareUpdateProgress instanceof FirmwareUpdateProgress.Status) {
            FirmwareUpdateProgress.Status updating = (FirmwareUpdateProgress.Status) firmwareUpdateProgress;
            String text = updating.getText();
            Number percent = updating.getPercent();
            ProgressBarState progressBar;
            // A missing percent falls back to a spinning bar. Otherwise intValue truncates toward
            // zero, so 42.9 becomes 42, and DeterminateProgress clamps the result to 0..100 when
            // applied.
            if (percent != null) {
                int value = percent.intValue();
                progressBar = new ProgressBarState.DeterminateProgress(value);
            } else {
                progressBar = ProgressBarState.IndeterminateProgress.INSTANCE;
            }
            status = new FirmwareStatus(text, progressBar, false, false);
        } else {
            // Any subtype other than Status becomes an error status, so the screen gets a message
            // instead of an exception escaping.
            status = errorState(new IllegalStateException("Unknown FirmwareUpdateProgress type"));
        }
        return status;
    }

    @Override
    public FirmwareStatus errorState(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // A Throwable without a message is formatted with an empty string, so the error text still
        // renders.
        String errorMessage = error.getMessage() != null ? error.getMessage() : "";
        Intrinsics.checkNotNull(errorMessage);
        String string = context.getString(2132017716, errorMessage);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // Only errorState sets the fourth flag to true.
        return new FirmwareStatus(string, ProgressBarState.HiddenProgress.INSTANCE, false, true);
    }
}
