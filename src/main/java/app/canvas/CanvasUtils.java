/*
 * Wraps Canvas.saveLayerAlpha. It returns the save count that the canvas gives back, which can
 * later be used to restore the canvas.
 */
package app.canvas;

import android.graphics.Canvas;

public abstract class CanvasUtils {

    public static int saveLayerAlpha(Canvas canvas, float left, float top, float right, float bottom, int alpha) {
        return canvas.saveLayerAlpha(left, top, right, bottom, alpha);
    }

    public interface CanvasDrawer {
        void draw(Canvas canvas);
    }
}
