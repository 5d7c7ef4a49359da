/*
 * Carries out the auth screen's UI actions for a hosting fragment. It shows alert dialogs built
 * from string resources, exposes the host activity, and after login picks the next navigation
 * destination. The retry and confirm dialogs both navigate up once they are dismissed. Navigation
 * after login reads a per-user preferences file to see whether a device setting is stored. Most
 * methods need the fragment attached, because requireContext and requireActivity throw otherwise.
 */
package app.ui.auth;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zennotec.gaea.domain.device.entity.DeviceType;
import com.zennotec.gaea.ui.authentication.login.LoginFragmentDirections;

import model.User;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AuthNavigator implements AuthView {
    private final Fragment fragment;

    public AuthNavigator(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
    }

    /**
     * Runs from the retry dialog's dismiss listener, so leaving the dialog in any way pops one
     * destination off the back stack.
     */
    private static final void onRetryDismissed(AuthNavigator this$0, DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        androidx.navigation.fragment.FragmentKt.findNavController(this$0.fragment).navigateUp();
    }

    /**
     * Runs from the confirm dialog's dismiss listener, including after the positive button closes
     * it, and pops one destination.
     */
    private static final void onConfirmDismissed(AuthNavigator this$0, DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        androidx.navigation.fragment.FragmentKt.findNavController(this$0.fragment).navigateUp();
    }

    @Override
    public void showMessage(int messageResId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.fragment.requireContext());
        builder.setMessage(messageResId).create().show();
    }

    @Override
    public void showRetryDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.fragment.requireContext());
        builder.setMessage(2132017659)
                .setOnDismissListener(di -> onRetryDismissed(this, di))
                .create().show();
    }

    @Override
    public FragmentActivity getHostActivity() {
        FragmentActivity activity = this.fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        return activity;
    }

    @Override
    public void close() {
        // Hands closing to the NavigationEvent default through AuthView.Defaults, with no
        // behaviour of its own added.
        AuthView.Defaults.applyDefaults(this);
    }

    @Override
    public void navigateAfterLogin(User user) {
        Intrinsics.checkNotNullParameter(user, "user");
        // getActivity is null when the fragment is detached. In that case no preferences are read
        // and the user counts as having no device selected.
        Context context = this.fragment.getActivity();
        String deviceSetting = null;
        if (context != null) {
            // The file name is a fixed prefix followed by the user id, so each user has a separate
            // file. Mode 0 is Context.MODE_PRIVATE.
            SharedPreferences preferences = context.getSharedPreferences("com.zennotec.gaea.user.settings" + user.getId(), 0);
            if (preferences != null) {
                deviceSetting = preferences.getString(DeviceType.Pulse.toString(), null);
            }
        }
        // A missing, empty or whitespace-only value all count as no device selected.
        boolean noDeviceSelected = deviceSetting == null || StringsKt.isBlank(deviceSetting);
        // Three cases: onboarded with a device goes to the dashboard, onboarded without one goes
        // to a fixed destination id, and a user who is not onboarded goes to onboarding.
        if (user.isOnboarded() && !noDeviceSelected) {
            androidx.navigation.fragment.FragmentKt.findNavController(this.fragment).navigate(LoginFragmentDirections.Companion.actionLoginToDashboard());
        } else if (user.isOnboarded() && noDeviceSelected) {
            androidx.navigation.fragment.FragmentKt.findNavController(this.fragment).navigate(2131361860);
        } else {
            androidx.navigation.fragment.FragmentKt.findNavController(this.fragment).navigate(LoginFragmentDirections.Companion.actionLoginToOnboarding());
            Unit unit = Unit.INSTANCE;
            // Marks the passed User as onboarded only after navigating. A later call with the same
            // object therefore takes one of the onboarded branches.
            user.setOnboarded(true);
        }
    }

    @Override
    public void showConfirmDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.fragment.requireContext());
        builder.setMessage(2132017702)
                .setOnDismissListener(di -> onConfirmDismissed(this, di))
                .setPositiveButton(2132017189, null)
                .create().show();
    }
}
