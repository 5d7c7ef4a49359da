package adapters;

import com.zennotec.gaea.ui.common.CurrentMediaButton;

import units.ModelIdentity;

/** Binding adapter: the media button shows the configured medium's name, and asks for one while there is none. */
public final class ModelBindingAdapter {
    private ModelBindingAdapter() {
    }

    public static void setModel(CurrentMediaButton button, ModelIdentity model) {
        button.setValid(model != null);
        if (model != null) {
            button.setText(model.getName());
        }
    }
}
