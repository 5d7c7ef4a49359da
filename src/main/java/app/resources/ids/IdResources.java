/*
 * Exposes the generated item_id view identifier as a constant.
 */
package app.resources.ids;

import com.zennotec.gaea.R;

public abstract class IdResources {
    public static final int itemId = R.id.item_id;
}
