/*
 * A mutable record of the position, centre, quarter-turn angle, flips and side of a shape, under
 * an id fixed at construction. The second constructor takes the position and centre from bounds;
 * everything else starts at zero, false or null. The angle changes only in 90-degree steps, so
 * from 0 it stays among 0, 90, 180 and 270.
 */
package sellatix.util.view.fv;

import ilog.views.IlvGraphic;
import ilog.views.IlvRect;

/**
 * The place, angle and flips of the shape of a graphic (a card, a side), under the id of what it
 * shows; the grapher keeps it up to date as the user moves, turns and flips the graphic.
 */
public class ViewShapeInfo implements IViewShapeInfo {

    /**
     * Final, so a record always stays under the id it was built with.
     */
    private final int id;
    private double x;
    private double y;
    private double centerX;
    private double centerY;
    private int angle;
    private boolean flipH;
    private boolean flipV;
    /**
     * Null until setSide is called.
     */
    private String side;

    public ViewShapeInfo(int id) {
        this.id = id;
    }

    /**
     * The info of a shape placed where the given bounds are: an IlvRect, an IlvGraphic, or a
     * ViewAttribute whose value is one of them; anything else leaves the shape at the origin.
     */
    public ViewShapeInfo(Object shape, int id) {
        this(id);
        if (shape instanceof ViewAttribute) {
            // Only one level of attribute is unwrapped.
            shape = ((ViewAttribute<?, ?, ?>) shape).getValue();
        }
        // Bounds are taken without a transformer, so they are in the graphic's own coordinates.
        IlvRect r = shape instanceof IlvRect ? (IlvRect) shape
                : shape instanceof IlvGraphic ? ((IlvGraphic) shape).boundingBox() : null;
        if (r != null) {
            x = r.getX();
            y = r.getY();
            // The centre is stored separately, and setX and setY do not update it.
            centerX = r.getCenterX();
            centerY = r.getCenterY();
        }
    }

    public int getId() {
        return id;
    }

    public double getX() {
        return x;
    }

    public void setX(double x) {
        this.x = x;
    }

    public double getY() {
        return y;
    }

    public void setY(double y) {
        this.y = y;
    }

    public double getCenterX() {
        return centerX;
    }

    public void setCenterX(double centerX) {
        this.centerX = centerX;
    }

    public double getCenterY() {
        return centerY;
    }

    public void setCenterY(double centerY) {
        this.centerY = centerY;
    }

    public int getAngle() {
        return angle;
    }

    /** Turns the shape a quarter right. */
    public void incAngle() {
        // For example, 270 goes to 0.
        angle = (angle + 90) % 360;
    }

    /** Turns the shape a quarter left. */
    public void decAngle() {
        // Adding 270 instead of subtracting 90 keeps the value non-negative, so 0 goes to 270.
        angle = (angle + 270) % 360;
    }

    public boolean getFlipH() {
        return flipH;
    }

    public void setFlipH(boolean flipH) {
        this.flipH = flipH;
    }

    public boolean getFlipV() {
        return flipV;
    }

    public void setFlipV(boolean flipV) {
        this.flipV = flipV;
    }

    public String getSide() {
        return side;
    }

    public void setSide(String side) {
        this.side = side;
    }
}
