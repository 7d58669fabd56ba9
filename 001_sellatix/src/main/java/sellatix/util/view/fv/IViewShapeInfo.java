package sellatix.util.view.fv;

/**
 * Where a shape of an SVG drawing sits and how it is flipped.
 */
public interface IViewShapeInfo {

    public double getX();

    public double getY();

    public double getCenterX();

    public double getCenterY();

    public boolean getFlipH();

    public void setFlipH(boolean flipH);

    public boolean getFlipV();

    public void setFlipV(boolean flipV);
}
