// Stand-in written for this project for the ILOG JViews API: only what the project calls.
package ilog.views;

import java.awt.Color;
import java.awt.Graphics;

/**
 * The handles a view draws at the corners of each selected object. The shape is a sum of
 * FILLED (filled with the background colour) and OUTLINED (bordered with the handle colour); the
 * size scales the default 6-pixel handle.
 */
public class IlvHandlesSelection {
    public static final int FILLED = 1;
    public static final int OUTLINED = 2;

    public static Color defaultHandleColor = Color.black;
    public static Color defaultHandleBackgroundColor = Color.white;
    public static int defaultHandleShape = FILLED | OUTLINED;
    public static float defaultHandleSize = 1;

    /** Draws the handles on the corners of the view rectangle r. */
    static void drawHandles(Graphics g, IlvRect r) {
        int s = Math.max(2, Math.round(6 * defaultHandleSize));
        for (int i = 0; i < 4; i++) {
            int x = Math.round(i % 2 == 0 ? r.x : r.x + r.width) - s / 2;
            int y = Math.round(i < 2 ? r.y : r.y + r.height) - s / 2;
            if ((defaultHandleShape & FILLED) != 0) {
                g.setColor(defaultHandleBackgroundColor);
                g.fillRect(x, y, s, s);
            }
            if ((defaultHandleShape & OUTLINED) != 0) {
                g.setColor(defaultHandleColor);
                g.drawRect(x, y, s, s);
            }
        }
    }
}
