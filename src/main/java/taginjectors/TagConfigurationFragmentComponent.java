package taginjectors;

import com.zennotec.gaea.ui.tag.TagConfigurationFragment;

/** Injects the tag configuration screen. */
public interface TagConfigurationFragmentComponent {
    void inject(TagConfigurationFragment fragment);
}
