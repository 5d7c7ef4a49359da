/*
 * Shows a full-screen dialog about background location, but only on API levels 29 and 30 and only
 * when that permission is not already granted. One button calls Activity.requestPermissions with
 * request code 99 and then dismisses the dialog, and the other button only dismisses it. The
 * user's answer comes back through the Activity's onRequestPermissionsResult, not through this
 * class.
 */
package app.permission;

import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import androidx.core.content.ContextCompat;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class BackgroundLocationPrompter implements app.permission.BackgroundLocationPermissionHandler
{
    private final boolean hasBackgroundLocation(Activity activity)
    {
        // A result of 0 is PackageManager.PERMISSION_GRANTED.
        return ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_BACKGROUND_LOCATION") == 0;
    }

    private final void showBackgroundLocationDialog(final Activity activity)
    {
        if (this.hasBackgroundLocation(activity))
        {
            return;
        }
        View dialogView = LayoutInflater.from(activity).inflate(2131558434, null);
        final Dialog dialog = new Dialog(activity, android.R.style.ThemeOverlay);
        dialog.setContentView(dialogView);
        Window window = dialog.getWindow();
        // getWindow can return null, so the window animation is only set when a window exists.
        if (window != null)
        {
            window.setWindowAnimations(2132082706);
        }
        ((Button)dialogView.findViewById(2131362400)).setOnClickListener(v -> requestPermissionOnClick(activity, dialog, v));
        ((Button)dialogView.findViewById(2131362327)).setOnClickListener(v -> dismissOnClick(dialog, v));
        dialog.show();
    }

    @Override
    public void prompt(Activity activity)
    {
        Intrinsics.checkNotNullParameter(activity, "activity");
        int sdk = Build.VERSION.SDK_INT;
        // Range check example: SDK 30 shows the dialog, while SDK 28 and SDK 31 return without
        // doing anything.
        if (sdk >= 29 && sdk < 31)
        {
            this.showBackgroundLocationDialog(activity);
        }

    }

    private static final void requestPermissionOnClick(Activity activity,Dialog dialog, View v) {
        activity.requestPermissions(new String[]{"android.permission.ACCESS_BACKGROUND_LOCATION"}, 99);
        Unit result = Unit.INSTANCE;
        dialog.dismiss();
    }

    private static final void dismissOnClick(Dialog dialog,View v) {
        dialog.dismiss();
    }
}
