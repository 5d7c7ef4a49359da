/*
 * Exposes the view id R.id.connectedState as a static constant.
 */
package resources;

import com.zennotec.gaea.R;

public abstract class ResourceIds {

    public static final int layoutId;

    static {
        layoutId = R.id.connectedState;
    }
}
