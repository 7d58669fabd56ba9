/*
 * Draws a text in a rounded box with a triangular tail, keeping its own world position in x and y
 * and taking its size from the measured text. box measures the label in a fixed font and adds a
 * margin on each side, and area stretches that box out to the tail tip. draw, boundingBox and
 * applyTransform all build on these two, so a new label changes the size at once. Visibility has
 * two layers: wanted records the choice made through showIt, and conditionedShowIt can hide and
 * show a wanted balloon without forgetting that choice.
 */
package com.cisco.fv.grapher.util;

import ilog.views.IlvGraphic;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.font.FontRenderContext;
import java.awt.geom.Rectangle2D;
import java.awt.geom.RoundRectangle2D;

/**
 * A balloon that shows a power or span loss text next to a link or a port: a rounded box in its
 * base colour with a tail on one side. showIt sets whether the balloon is wanted; conditionedShowIt
 * shows a wanted balloon only while a further condition (such as the zoom level) holds.
 */
public class LinkBalloon extends IlvGraphic {

    /** Colour of the span loss balloons of links. */
    public static final Color BASE_COLOR = new Color(255, 255, 204);
    /** Colour of the power balloons of patch cords and ports. */
    public static final Color PATCH_BASE_COLOR = new Color(204, 255, 255);
    /** Orientations of the tail, as the side of the box it leaves from. */
    public static final int LEFT = 1, RIGHT = 2, TOP = 4, BOTTOM = 8;

    private static final Font FONT = new Font("Arial", Font.PLAIN, 10);
    /**
     * Measuring with an identity transform, antialiasing and fractional metrics gives sizes in
     * world units that do not depend on the screen or the zoom.
     */
    private static final FontRenderContext MEASURE = new FontRenderContext(null, true, true);
    /**
     * Space in world units between the text and each edge of the box.
     */
    private static final int MARGIN = 3;

    private final String initialLabel;
    private String linkLabel;
    private final Color baseColor;
    private final int tailLength;
    /**
     * Only one orientation is used at a time, and area and draw treat any value other than LEFT,
     * RIGHT or BOTTOM as TOP.
     */
    private int orientation = TOP;
    private boolean wanted = true;
    /**
     * World position of the box's top-left corner; the tail lies outside it, so for LEFT it
     * reaches to x minus tailLength.
     */
    private float x = 0, y = 0;

    /**
     * @param label the first text, which resetLinkLabel puts back
     * @param baseColor the fill colour
     * @param tailLength the length of the tail, in world units
     */
    public LinkBalloon(String label, Color baseColor, int tailLength) {
        this.initialLabel = label;
        this.linkLabel = label;
        this.baseColor = baseColor;
        this.tailLength = tailLength;
    }

    /** Sets whether the balloon is wanted, and shows or hides it accordingly. */
    public void showIt(boolean show) {
        wanted = show;
        // A balloon hidden here stays hidden through any conditionedShowIt until showIt(true) is
        // called again.
        setVisible(show);
        reDraw();
    }

    /** Shows the balloon only if it is wanted and the condition holds; it stays wanted. */
    public void conditionedShowIt(boolean condition) {
        // For example, showIt(false) then conditionedShowIt(true) keeps it hidden, while
        // showIt(true), conditionedShowIt(false), conditionedShowIt(true) shows it again.
        setVisible(wanted && condition);
        reDraw();
    }

    public void setLinkLabel(String label) {
        // A null label is stored as the empty string, for which draw paints nothing.
        linkLabel = label == null ? "" : label;
        reDraw();
    }

    public String getLinkLabel() {
        return linkLabel;
    }

    /** Puts back the text the balloon was made with. */
    public void resetLinkLabel() {
        setLinkLabel(initialLabel);
    }

    /** The side the tail leaves from: LEFT, RIGHT, TOP or BOTTOM. */
    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public int getOrientation() {
        return orientation;
    }

    /** The box with the text, in world coordinates; the tail lies outside it. */
    private Rectangle2D box() {
        Rectangle2D text = FONT.getStringBounds(linkLabel, MEASURE);
        // With MARGIN 3, a text measured 40 wide and 12 high gives a box 46 by 18.
        return new Rectangle2D.Float(x, y, (float) text.getWidth() + 2 * MARGIN, (float) text.getHeight() + 2 * MARGIN);
    }

    /** The box and its tail, in world coordinates. */
    private IlvRect area() {
        Rectangle2D b = box();
        // The rectangle is grown to take in the tail tip; for RIGHT with tailLength 10 and a box
        // from x 0 to 46, the area reaches to 56 on the middle line.
        IlvRect r = new IlvRect((float) b.getX(), (float) b.getY(), (float) b.getWidth(), (float) b.getHeight());
        switch (orientation) {
        case LEFT:
            r.add(r.x - tailLength, r.getCenterY());
            break;
        case RIGHT:
            r.add(r.getMaxX() + tailLength, r.getCenterY());
            break;
        case BOTTOM:
            r.add(r.getCenterX(), r.getMaxY() + tailLength);
            break;
        default:
            // TOP and any unknown orientation put the tip above the box.
            r.add(r.getCenterX(), r.y - tailLength);
        }
        return r;
    }

    public void draw(Graphics g, IlvTransformer t) {
        // Nothing is drawn while hidden or with an empty label, though boundingBox still reports
        // the area.
        if (!isVisible() || linkLabel.length() == 0) {
            return;
        }
        Graphics2D g2 = (Graphics2D) g.create();
        if (t != null) {
            // After this, the shapes below are given in world coordinates and the transform scales
            // them with the view.
            g2.transform(t.toAffineTransform());
        }
        Rectangle2D b = box();
        // w is half the tail length, so the tail's base is as wide as the tail is long; tailLength
        // 10 gives a base 10 wide centred on its side.
        double cx = b.getCenterX(), cy = b.getCenterY(), w = tailLength / 2.0;
        Polygon tail = new Polygon();
        switch (orientation) {
        case LEFT:
            // Points run base, tip, base; casting to int truncates, so a fractional position can
            // shift the tail by up to one unit.
            tail.addPoint((int) b.getX(), (int) (cy - w)); tail.addPoint((int) (b.getX() - tailLength), (int) cy); tail.addPoint((int) b.getX(), (int) (cy + w));
            break;
        case RIGHT:
            tail.addPoint((int) b.getMaxX(), (int) (cy - w)); tail.addPoint((int) (b.getMaxX() + tailLength), (int) cy); tail.addPoint((int) b.getMaxX(), (int) (cy + w));
            break;
        case BOTTOM:
            tail.addPoint((int) (cx - w), (int) b.getMaxY()); tail.addPoint((int) cx, (int) (b.getMaxY() + tailLength)); tail.addPoint((int) (cx + w), (int) b.getMaxY());
            break;
        default:
            tail.addPoint((int) (cx - w), (int) b.getY()); tail.addPoint((int) cx, (int) (b.getY() - tailLength)); tail.addPoint((int) (cx + w), (int) b.getY());
        }
        RoundRectangle2D round = new RoundRectangle2D.Double(b.getX(), b.getY(), b.getWidth(), b.getHeight(), 6, 6);
        g2.setColor(baseColor);
        g2.fill(round);
        // The tail is filled but not outlined, and the box outline is drawn after it, so the
        // outline stays visible across the tail's base.
        g2.fill(tail);
        g2.setColor(Color.black);
        g2.draw(round);
        g2.setFont(FONT);
        // The baseline sits MARGIN plus the font descent above the bottom edge, so descenders stay
        // inside the box.
        g2.drawString(linkLabel, (float) b.getX() + MARGIN, (float) (b.getMaxY() - MARGIN - FONT.getLineMetrics(linkLabel, MEASURE).getDescent()));
        g2.dispose();
    }

    public IlvRect boundingBox(IlvTransformer t) {
        // The area includes the tail, so hit tests and repaints cover it too.
        IlvRect r = area();
        if (t != null) {
            t.apply(r);
        }
        return r;
    }

    /** Moves the balloon; its size stays that of its text. */
    public void applyTransform(IlvTransformer t) {
        // Only the shift of the area's centre is kept, so scaling moves the balloon but never
        // resizes it; scaling by 2 about the origin moves an area centred at (10, 5) by (10, 5).
        IlvRect r = area();
        IlvRect moved = new IlvRect(r.x, r.y, r.width, r.height);
        t.apply(moved);
        x += (float) (moved.getCenterX() - r.getCenterX());
        y += (float) (moved.getCenterY() - r.getCenterY());
    }
}
