/*
 * A mutable record of where a shape sits in an SVG drawing: its position, centre, angle, flips and
 * owning side. Each has a getter, and all but the angle have a setter.
 */
package sellatix.util.view.fv;

/**
 * Where a shape of an SVG drawing sits, how it is turned and flipped, and the side it belongs to.
 */
public interface IViewShapeInfo {

    public double getX();

    public void setX(double x);

    public double getY();

    public void setY(double y);

    public double getCenterX();

    public void setCenterX(double centerX);

    public double getCenterY();

    public void setCenterY(double centerY);

    /** The angle the shape is turned by, in degrees, one of 0, 90, 180 and 270. */
    public int getAngle();

    public boolean getFlipH();

    public void setFlipH(boolean flipH);

    public boolean getFlipV();

    public void setFlipV(boolean flipV);

    /** The name of the side of the node the shape belongs to, or null. */
    public String getSide();

    public void setSide(String side);
}
