package injection;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import com.zennotec.gaea.ui.authentication.AuthenticationViewModel;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

/** Creates the view models of the screens, each with its saved state, for HiltViewModelFactory. */
final class ViewModelComponent implements dagger.hilt.android.components.ViewModelComponent, dagger.hilt.internal.GeneratedComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    final ApplicationComponent app;
    final SavedStateHandle savedStateHandle;

    ViewModelComponent(ApplicationComponent app, SavedStateHandle savedStateHandle) {
        this.app = app;
        this.savedStateHandle = savedStateHandle;
    }

    /** The view models that this component creates, by class name. */
    private Map<String, Provider<ViewModel>> viewModels() {
        Map<String, Provider<ViewModel>> map = new HashMap<>();
        // Each area adds its view models below, in a block of its own:
        // map.put(SomeViewModel.class.getName(), () -> new SomeViewModel(app.x(), savedStateHandle));
        // --- auth (issue 6): welcome, login, sign-up and password reset
        map.put(AuthenticationViewModel.class.getName(), () -> new AuthenticationViewModel(
                app.loginUseCase(), app.signUpUseCase(), app.passwordResetUseCase(), app.validator()));
        return map;
    }

    static Set<String> keys() {
        return new ViewModelComponent(null, null).viewModels().keySet();
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        return viewModels();
    }

    @Override
    public Map<String, Object> getHiltViewModelAssistedMap() {
        return Collections.emptyMap();
    }

    static final class Builder implements ViewModelComponentBuilder {
        private final ApplicationComponent app;
        private SavedStateHandle savedStateHandle;

        Builder(ApplicationComponent app) {
            this.app = app;
        }

        @Override
        public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
            savedStateHandle = handle;
            return this;
        }

        @Override
        public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
            return this;
        }

        @Override
        public dagger.hilt.android.components.ViewModelComponent build() {
            return new ViewModelComponent(app, savedStateHandle);
        }
    }
}
