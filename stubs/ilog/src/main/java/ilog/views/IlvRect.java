// Stand-in written for this project for the ILOG JViews API: only what the project calls.
package ilog.views;

import java.awt.geom.Rectangle2D;

/** A rectangle in float coordinates. */
public class IlvRect extends Rectangle2D.Float {
    public IlvRect() {
    }

    public IlvRect(float x, float y, float width, float height) {
        super(x, y, width, height);
    }
}
