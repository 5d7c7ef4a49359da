/*
 * Exposes three menu item view ids as first, second and third constants.
 */
package app.resources;

import com.zennotec.gaea.R;

public abstract class ResourceIds {

    public static final int viewIdFirst = R.id.menuItemRecent;

    public static final int viewIdSecond = R.id.menuItemMy;

    public static final int viewIdThird = R.id.menuItemAll;
}
