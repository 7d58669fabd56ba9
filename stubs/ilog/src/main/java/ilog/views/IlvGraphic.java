// Stand-in written for this project for the ILOG JViews API: only what the project calls.
package ilog.views;

import java.awt.Color;
import java.awt.Graphics;

/**
 * A graphic object. Its geometry is kept in the coordinates of the bag (manager) holding it; a
 * transformer maps them to where it is drawn.
 */
public abstract class IlvGraphic {
    private IlvGraphicBag bag;
    private boolean visible = true;
    private boolean movable = true;
    private Color foreground = Color.black;
    private Color background = Color.white;
    private String toolTipText;
    private String name;

    /** Draws the object, its coordinates mapped by t. */
    public abstract void draw(Graphics g, IlvTransformer t);

    /** The bounds of the object, its coordinates mapped by t. */
    public abstract IlvRect boundingBox(IlvTransformer t);

    /** Changes the geometry of the object by t. */
    public abstract void applyTransform(IlvTransformer t);

    public IlvRect boundingBox() {
        return boundingBox(null);
    }

    /** Whether the view point p hits the object drawn through t. */
    public boolean contains(IlvPoint p, IlvTransformer t) {
        return boundingBox(t).contains(p);
    }

    public IlvGraphicBag getGraphicBag() {
        return bag;
    }

    /** Called by the bag that takes or drops the object. */
    public void setGraphicBag(IlvGraphicBag bag) {
        this.bag = bag;
    }

    /** Redraws the object in the views of its bag. */
    public void reDraw() {
        if (bag != null) {
            bag.reDrawObj(this);
        }
    }

    public IlvPoint getCenter(IlvTransformer t) {
        IlvRect r = boundingBox(t);
        return new IlvPoint((float) r.getCenterX(), (float) r.getCenterY());
    }

    /** The y of the centre of the bounding box, untransformed. */
    public double getCenterY() {
        return boundingBox().getCenterY();
    }

    /** Moves the object so that the top left corner of its bounds is at (x, y). */
    public void move(float x, float y) {
        IlvRect r = boundingBox();
        IlvTransformer t = new IlvTransformer();
        t.translate(x - r.x, y - r.y);
        applyTransform(t);
    }

    /** Scales the object about the top left corner of its bounds to the given size. */
    public void resize(float width, float height) {
        IlvRect r = boundingBox();
        if (r.width > 0 && r.height > 0) {
            IlvTransformer t = new IlvTransformer();
            t.scale(r.x, r.y, width / r.width, height / r.height);
            applyTransform(t);
        }
    }

    /** Rotates the object by angle degrees about center. */
    public void rotate(IlvPoint center, double angle) {
        IlvTransformer t = new IlvTransformer();
        t.rotate(center.x, center.y, angle);
        applyTransform(t);
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isMovable() {
        return movable;
    }

    public void setMovable(boolean movable) {
        this.movable = movable;
    }

    public Color getForeground() {
        return foreground;
    }

    public void setForeground(Color color) {
        foreground = color;
    }

    public Color getBackground() {
        return background;
    }

    public void setBackground(Color color) {
        background = color;
    }

    public String getName() {
        return name;
    }

    /** The name the object is found by in its manager (see IlvManager.getObject(String)). */
    public void setName(String name) {
        this.name = name;
    }

    public String getToolTipText() {
        return toolTipText;
    }

    public void setToolTipText(String text) {
        toolTipText = text;
    }

    /** The tooltip shown when the pointer is at view point p. */
    public String getToolTipText(IlvPoint p, IlvTransformer t) {
        return getToolTipText();
    }
}
