/*
 * Key contract that also transforms a v4.c_2 to a target width and height within a Context.
 */
package app.keys;

import android.content.Context;

public interface g_2 extends b_2 {
    v4.c_2 transform(Context context, v4.c_2 bitmap, int outWidth,
                                 int outHeight);
}
