/*
 * Gives bend points their own type; it adds nothing to IlvPoint beyond the constructor.
 */
package sellatix.util.view.fv;

import ilog.views.IlvPoint;

/**
 * A bend point of a link of a functional view, in the coordinates of the grapher holding the link.
 */
public class ViewPoint extends IlvPoint {

    public ViewPoint(float x, float y) {
        super(x, y);
    }
}
