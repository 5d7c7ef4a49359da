// Stand-in for androidx.hilt:hilt-navigation-fragment, which no registry serves: `hiltNavGraphViewModels`, a view model
// kept in a navigation graph's back-stack entry and made by the fragment's Hilt view-model factory (the app's component).
package androidx.hilt.navigation.fragment

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

inline fun <reified VM : ViewModel> Fragment.hiltNavGraphViewModels(@IdRes navGraphId: Int): Lazy<VM> {
    val backStackEntry by lazy { findNavController().getBackStackEntry(navGraphId) }
    return createViewModelLazy(VM::class, { backStackEntry.viewModelStore }, factoryProducer = {
        DefaultViewModelFactories.getFragmentFactory(this, backStackEntry.defaultViewModelProviderFactory)
    })
}
