/*
 * Declares the typed view references and the view-model slot for the login layout, and leaves the
 * rebind logic to AuthenticationBindingImpl. Callers inflate it through either static overload,
 * which both end in ViewDataBinding.inflateInternal with R.layout.fragment_login, and then hand it
 * an AuthenticationViewModel through setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennotec.gaea.R;
import com.zennotec.gaea.ui.authentication.AuthenticationViewModel;

public abstract class AuthenticationBinding3 extends ViewDataBinding {

    /**
     * Read by the subclass's executeBindings, text watcher and click handler. It stays null until
     * setViewModel is called, and each of those paths skips its view-model calls while it is null.
     */
    @Bindable
    protected AuthenticationViewModel mViewModel;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final Button loginButton;
    @NonNull
    public final ScrollView scrollView;

    protected AuthenticationBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , EditText inputText, ScrollView scrollView, ProgressBar progressBar, Button loginButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputText = inputText;
        this.scrollView = scrollView;
        this.progressBar = progressBar;
        this.loginButton = loginButton;
    }
    // fields
    @NonNull
    public final EditText inputText;
    // methods

    public abstract void setViewModel(@Nullable AuthenticationViewModel viewModel);


    /**
     * Returns the result cast from inflateInternal, which the annotation allows to be null. The
     * three-argument form always passes a null component to the four-argument form.
     */
    @Nullable
    public static AuthenticationBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @Nullable
    public static AuthenticationBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AuthenticationBinding3)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
    }
}
