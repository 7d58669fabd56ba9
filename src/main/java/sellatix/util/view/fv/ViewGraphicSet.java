/*
 * Builds a named set that holds the graphics of an existing set read from an SVG drawing, and
 * hands its content back as a ViewGraphicEnumeration.
 */
package sellatix.util.view.fv;

import ilog.views.IlvGraphicEnumeration;
import ilog.views.graphic.IlvGraphicSet;

/**
 * A group of graphics of an SVG drawing (a whole card drawing, or a named part of it such as a
 * selector line), drawn and moved as one.
 */
public class ViewGraphicSet extends IlvGraphicSet {

    public ViewGraphicSet() {
    }

    /**
     * A set of the same graphics and name as the given set read from the SVG drawing; the graphics
     * are shared, so changing them changes the drawing.
     */
    public ViewGraphicSet(Object set) {
        // The cast fails for an object that isInstanceOfGraphicSet rejects.
        IlvGraphicSet source = (IlvGraphicSet) set;
        setName(source.getName());
        setToolTipText(source.getToolTipText());
        for (IlvGraphicEnumeration e = source.getObjects(); e.hasMoreElements();) {
            // Each graphic is added with redraw off, so building the set draws nothing.
            addObject(e.nextElement(), false);
        }
    }

    /** Whether the object is a group of graphics a ViewGraphicSet can be made of. */
    public static boolean isInstanceOfGraphicSet(Object obj) {
        return obj instanceof IlvGraphicSet;
    }

    public ViewGraphicEnumeration getViewObjects() {
        // Makes a new wrapper on each call, starting again at the first graphic.
        return new ViewGraphicEnumeration(getObjects());
    }
}
