package app.injection;

import com.zennotec.gaea.R;

/** Attribute sets the custom views read (their indexes are the views' own). */
public final class AttrIdTable {
    public static final int[] sensorReadingView = R.styleable.SensorReadingView;

    private AttrIdTable() {
    }
}
