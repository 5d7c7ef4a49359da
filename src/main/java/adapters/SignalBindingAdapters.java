package adapters;

import android.widget.ImageView;

import com.zennotec.gaea.domain.device.entity.SignalStrength;

/** Binding adapter: a signal icon (a level list) shows one level per bar, none while no reading is in. */
public final class SignalBindingAdapters {
    private SignalBindingAdapters() {
    }

    public static void setSignalStrength(ImageView view, SignalStrength strength) {
        view.setImageLevel(strength == null ? 0 : strength.ordinal());
    }
}
