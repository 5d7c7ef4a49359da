package mediasupport;

import com.zennotec.gaea.ui.media.SelectMediaFragment;

/** Injects the members of a {@link SelectMediaFragment}. */
public interface SelectMediaFragmentInjector {
    void injectSelectMediaFragment(SelectMediaFragment fragment);
}
