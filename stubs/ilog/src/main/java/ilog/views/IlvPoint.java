// Stand-in written for this project for the ILOG JViews API: only what the project calls.
package ilog.views;

import java.awt.geom.Point2D;

/** A point in float coordinates. */
public class IlvPoint extends Point2D.Float {
    public IlvPoint() {
    }

    public IlvPoint(float x, float y) {
        super(x, y);
    }
}
