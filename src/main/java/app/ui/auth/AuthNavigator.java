package app.ui.auth;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zennotec.gaea.domain.device.entity.DeviceType;
import com.zennotec.gaea.ui.authentication.login.LoginFragmentDirections;

import app.user.User;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AuthNavigator implements AuthView {
    private final Fragment fragment;

    public AuthNavigator(Fragment fragment) {
        Intrinsics.f(fragment, "fragment");
        this.fragment = fragment;
    }

    private static final void onRetryDismissed(AuthNavigator this$0, DialogInterface dialogInterface) {
        Intrinsics.f(this$0, "this$0");
        androidx.navigation.fragment.a_2.a(this$0.fragment).Y();
    }

    private static final void onConfirmDismissed(AuthNavigator this$0, DialogInterface dialogInterface) {
        Intrinsics.f(this$0, "this$0");
        androidx.navigation.fragment.a_2.a(this$0.fragment).Y();
    }

    @Override
    public void showMessage(int messageResId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.fragment.P1());
        builder.h(messageResId).a().show();
    }

    @Override
    public void showRetryDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.fragment.P1());
        builder.h(2132017659)
                .m(di -> onRetryDismissed(this, di))
                .a().show();
    }

    @Override
    public FragmentActivity getHostActivity() {
        FragmentActivity activity = this.fragment.N1();
        Intrinsics.e(activity, "requireActivity(...)");
        return activity;
    }

    @Override
    public void close() {
        AuthView.Defaults.applyDefaults(this);
    }

    @Override
    public void navigateAfterLogin(User user) {
        Intrinsics.f(user, "user");
        Context context = this.fragment.D();
        String deviceSetting = null;
        if (context != null) {
            SharedPreferences preferences = context.getSharedPreferences("com.zennotec.gaea.user.settings" + user.getId(), 0);
            if (preferences != null) {
                deviceSetting = preferences.getString(DeviceType.Pulse.toString(), null);
            }
        }
        boolean noDeviceSelected = deviceSetting == null || StringsKt.M(deviceSetting);
        if (user.isOnboarded() && !noDeviceSelected) {
            androidx.navigation.fragment.a_2.a(this.fragment).U(LoginFragmentDirections.Companion.actionLoginToDashboard());
        } else if (user.isOnboarded() && noDeviceSelected) {
            androidx.navigation.fragment.a_2.a(this.fragment).P(2131361860);
        } else {
            androidx.navigation.fragment.a_2.a(this.fragment).U(LoginFragmentDirections.Companion.actionLoginToOnboarding());
            Unit unit = Unit.a;
            user.setOnboarded(true);
        }
    }

    @Override
    public void showConfirmDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.fragment.P1());
        builder.h(2132017702)
                .m(di -> onConfirmDismissed(this, di))
                .o(2132017189, null)
                .a().show();
    }
}
