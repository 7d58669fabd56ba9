// Stand-in written for this project for the ILOG JViews API: only what the project calls.
package ilog.views;

import java.awt.geom.AffineTransform;
import java.awt.geom.NoninvertibleTransformException;

/**
 * An affine mapping from one coordinate system to another (e.g. from manager to view
 * coordinates): x' = x11 x + x12 y + x0, y' = x21 x + x22 y + y0. A null transformer stands for
 * the identity wherever one is taken.
 */
public class IlvTransformer {
    private final AffineTransform at;

    public IlvTransformer() {
        at = new AffineTransform();
    }

    public IlvTransformer(double x11, double x12, double x21, double x22, double x0, double y0) {
        at = new AffineTransform(x11, x21, x12, x22, x0, y0);
    }

    public IlvTransformer(IlvTransformer t) {
        at = t == null ? new AffineTransform() : new AffineTransform(t.at);
    }

    public double getx11() {
        return at.getScaleX();
    }

    public double getx22() {
        return at.getScaleY();
    }

    public double getx0() {
        return at.getTranslateX();
    }

    public double gety0() {
        return at.getTranslateY();
    }

    /** The mean scale factor (square root of the determinant). */
    public double zoomFactor() {
        return Math.sqrt(Math.abs(at.getDeterminant()));
    }

    /** Maps p in place. */
    public void apply(IlvPoint p) {
        at.transform(p, p);
    }

    /** Replaces r by the bounds of its mapped corners. */
    public void apply(IlvRect r) {
        r.setRect(at.createTransformedShape(r).getBounds2D());
    }

    /** Maps p back in place; p is left as it is when the transformer cannot be inverted. */
    public void inverse(IlvPoint p) {
        try {
            at.inverseTransform(p, p);
        } catch (NoninvertibleTransformException e) {
            // a flat transformer maps no point back
        }
    }

    /** Makes this transformer apply itself and then t. */
    public void compose(IlvTransformer t) {
        if (t != null) {
            at.preConcatenate(t.at);
        }
    }

    /** Follows the mapping with a translation by (dx, dy). */
    public void translate(double dx, double dy) {
        at.preConcatenate(AffineTransform.getTranslateInstance(dx, dy));
    }

    /** Follows the mapping with a scaling by (sx, sy) about the point (x, y). */
    public void scale(double x, double y, double sx, double sy) {
        AffineTransform s = AffineTransform.getTranslateInstance(x, y);
        s.scale(sx, sy);
        s.translate(-x, -y);
        at.preConcatenate(s);
    }

    /** Follows the mapping with a rotation by angle degrees about the point (x, y). */
    public void rotate(double x, double y, double angle) {
        at.preConcatenate(AffineTransform.getRotateInstance(Math.toRadians(angle), x, y));
    }

    /** The same mapping as a Java 2D transform. */
    public AffineTransform toAffineTransform() {
        return new AffineTransform(at);
    }
}
