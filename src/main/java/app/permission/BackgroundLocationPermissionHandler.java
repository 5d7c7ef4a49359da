/*
 * Single-method contract for asking the user for background location access from an Activity.
 */
package app.permission;

import android.app.Activity;

public interface BackgroundLocationPermissionHandler
{
    public abstract void prompt(Activity activity);
}
