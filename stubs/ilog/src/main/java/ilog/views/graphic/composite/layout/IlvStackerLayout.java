// Stand-in written for this project for the ILOG JViews API: only what the project calls.
package ilog.views.graphic.composite.layout;

import ilog.views.IlvGraphic;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

/** Lines up the children of a composite from left to right after the first, centred on it vertically. */
public class IlvStackerLayout {
    private static final float SPACING = 2;

    public void arrange(IlvGraphic[] children) {
        IlvRect previous = null;
        for (IlvGraphic child : children) {
            if (child == null) {
                continue;
            }
            IlvRect r = child.boundingBox();
            if (previous != null) {
                IlvTransformer t = new IlvTransformer();
                t.translate(previous.x + previous.width + SPACING - r.x, previous.getCenterY() - r.getCenterY());
                child.applyTransform(t);
                r = child.boundingBox();
            }
            previous = r;
        }
    }
}
