package bindings;

import com.zennotec.gaea.ui.common.CurrentMediaButton;

import units.ModelIdentity;

/** Binding adapters of the current growing medium button: its name, and whether one is set. */
public final class MediaButtonBindings {
    private MediaButtonBindings() {
    }

    public static void setMediaCount(CurrentMediaButton button, ModelIdentity media) {
        button.setValid(media != null);
    }

    public static void setMediaCurrent(CurrentMediaButton button, ModelIdentity media) {
        button.setText(media != null ? media.getName() : null);
    }
}
