/*
 * Wraps one IlvZoomableLabel and forwards drawing, bounding box, transform, text and visibility to
 * it, so the wrapper acts in the view as that text. The wrapped label comes from the SVG
 * parameters or from the given object, or is built at the origin from a plain value.
 */
package sellatix.util.view.fv;

import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;
import ilog.views.graphic.IlvZoomableLabel;

import java.awt.Graphics;

import sellatix.util.view.fv.helper.SvgParams;

/**
 * A label whose text zooms with the view: it draws an SVG text of a drawing, so changing its text
 * changes the drawing.
 */
public class ViewZoomLabel extends ViewLabel {

    private final IlvZoomableLabel label;

    /** A label for the SVG text given in the params, or a new text when the params give a string. */
    public ViewZoomLabel(SvgParams params) {
        super(params);
        Object value = svgText(params);
        // A value that is not already a zoomable label becomes a new label at the origin showing
        // its string form; a null value gives an empty text.
        label = value instanceof IlvZoomableLabel ? (IlvZoomableLabel) value
                : new IlvZoomableLabel(new IlvPoint(), value == null ? "" : value.toString());
        setName(label.getName());
    }

    /** A label drawing the SVG text. */
    public ViewZoomLabel(Object svgLabel) {
        super(null);
        // The argument must be an IlvZoomableLabel or the cast throws ClassCastException; the
        // superclass gets no parameters.
        label = (IlvZoomableLabel) svgLabel;
        setName(label.getName());
    }

    public String getLabel() {
        return label.getLabel();
    }

    public void setLabel(String text) {
        label.setLabel(text);
        // The text is changed on the shared label first, so the redraw shows the new text.
        reDraw();
    }

    public void setVisible(boolean visible) {
        super.setVisible(visible);
        // Both the wrapper and the wrapped label get the flag, because drawing is done by the
        // wrapped label.
        label.setVisible(visible);
    }

    public void draw(Graphics g, IlvTransformer t) {
        label.draw(g, t);
    }

    public IlvRect boundingBox(IlvTransformer t) {
        return label.boundingBox(t);
    }

    public void applyTransform(IlvTransformer t) {
        label.applyTransform(t);
    }
}
