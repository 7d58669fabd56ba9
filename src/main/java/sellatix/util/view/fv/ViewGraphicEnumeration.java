/*
 * Passes every call straight to the enumeration it wraps, so it walks the same graphics in the
 * same order and ends when that one ends.
 */
package sellatix.util.view.fv;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;

/**
 * Walks the graphics of a view's manager (its objects, or the selected ones) one by one.
 */
public class ViewGraphicEnumeration implements IlvGraphicEnumeration {

    private final IlvGraphicEnumeration graphics;

    public ViewGraphicEnumeration(IlvGraphicEnumeration graphics) {
        this.graphics = graphics;
    }

    public boolean hasMoreElements() {
        return graphics.hasMoreElements();
    }

    public IlvGraphic nextElement() {
        return graphics.nextElement();
    }
}
