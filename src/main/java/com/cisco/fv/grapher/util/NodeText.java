/*
 * Shows a text in a box. The text is cut once, at construction. The box is sized from the measured
 * text plus four margins, and only its top-left corner is kept, in x and y. The setters change
 * fill, outline, alignment, antialiasing and margins without asking for a redraw, so the caller
 * has to repaint afterwards. draw fills, then outlines, then writes the text, so the text ends up
 * on top.
 */
package com.cisco.fv.grapher.util;

import ilog.views.IlvGraphic;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.font.FontRenderContext;
import java.awt.geom.Rectangle2D;

/**
 * A text in a box, such as the name of a node or a side in a functional view. The box is filled
 * with the background colour and outlined with the stroke colour when those are on; the text is
 * drawn in the foreground colour, aligned in the box, inside the margins. A text longer than the
 * maximum length is cut, ending with "...".
 */
public class NodeText extends IlvGraphic {

    /** Alignments, as passed to setAlignment. */
    public static final int LEFT = 1, RIGHT = 2, CENTER = 16;

    private static final Font FONT = new Font("Arial", Font.PLAIN, 12);
    private static final FontRenderContext MEASURE = new FontRenderContext(null, true, true);

    private final String text;
    private boolean fillOn = false;
    private boolean strokeOn = false;
    private java.awt.Color strokeColor = java.awt.Color.black;
    /**
     * Any value other than CENTER or RIGHT draws left-aligned.
     */
    private int alignment = LEFT;
    private boolean antialiasing = false;
    /**
     * Margins are in world units and are added to the measured text to size the box, so changing
     * one moves the box's right or bottom edge.
     */
    private int leftMargin = 0, rightMargin = 0, topMargin = 0, bottomMargin = 0;
    /**
     * World position of the box's top-left corner.
     */
    private float x = 0, y = 0;

    /**
     * @param text the text
     * @param maxLength the most characters shown
     */
    public NodeText(String text, int maxLength) {
        String s = text == null ? "" : text;
        // maxLength 8 and "Linecard-12" give "Linec...", 8 characters; for any maxLength of 3 or
        // less, a longer text becomes just "...".
        this.text = s.length() > maxLength ? s.substring(0, Math.max(maxLength - 3, 0)) + "..." : s;
    }

    public String getText() {
        return text;
    }

    public void setFillOn(boolean on) {
        fillOn = on;
    }

    public void setStrokeOn(boolean on) {
        strokeOn = on;
    }

    public void setStrokeColor(java.awt.Color color) {
        strokeColor = color;
    }

    /** Where the text lies between the left and right margins: LEFT, RIGHT or CENTER. */
    public void setAlignment(int alignment) {
        this.alignment = alignment;
    }

    public void setAntialiasing(boolean on) {
        antialiasing = on;
    }

    public void setLeftMargin(int m) {
        leftMargin = m;
    }

    public void setRightMargin(int m) {
        rightMargin = m;
    }

    public void setTopMargin(int m) {
        topMargin = m;
    }

    public void setBottomMargin(int m) {
        bottomMargin = m;
    }

    /** The box in world coordinates: the text bounds and the margins. */
    private IlvRect box() {
        Rectangle2D b = FONT.getStringBounds(text, MEASURE);
        // A text 50 by 14 with left and right margins 4 and top and bottom margins 2 gives a box
        // 58 by 18.
        return new IlvRect(x, y, (float) b.getWidth() + leftMargin + rightMargin, (float) b.getHeight() + topMargin + bottomMargin);
    }

    public void draw(Graphics g, IlvTransformer t) {
        Graphics2D g2 = (Graphics2D) g.create();
        if (t != null) {
            g2.transform(t.toAffineTransform());
        }
        if (antialiasing) {
            g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        }
        IlvRect r = box();
        // A null background skips the fill even when fill is on.
        if (fillOn && getBackground() != null) {
            g2.setColor(getBackground());
            g2.fill(r);
        }
        if (strokeOn && strokeColor != null) {
            g2.setColor(strokeColor);
            g2.draw(r);
        }
        Rectangle2D b = FONT.getStringBounds(text, MEASURE);
        float inner = r.width - leftMargin - rightMargin;
        float tx = r.x + leftMargin;
        if (alignment == CENTER) {
            tx += (inner - (float) b.getWidth()) / 2;
        } else if (alignment == RIGHT) {
            tx += inner - (float) b.getWidth();
        }
        g2.setFont(FONT);
        // Falls back to black when no foreground is set.
        g2.setColor(getForeground() != null ? getForeground() : java.awt.Color.black);
        // The string bounds start above the baseline, so their y is negative; subtracting it puts
        // the baseline one ascent below the top margin, and the text's top rests on that margin.
        g2.drawString(text, tx, r.y + topMargin - (float) b.getY());
        g2.dispose();
    }

    public IlvRect boundingBox(IlvTransformer t) {
        // The same box that draw paints, mapped into view coordinates.
        IlvRect r = box();
        if (t != null) {
            t.apply(r);
        }
        return r;
    }

    /** Moves the box; the text keeps its size. */
    public void applyTransform(IlvTransformer t) {
        IlvRect r = box();
        IlvRect moved = new IlvRect(r.x, r.y, r.width, r.height);
        t.apply(moved);
        // Only the shift of the box's centre is kept, so a zoom moves the text while the box keeps
        // the size of its text and margins.
        x += (float) (moved.getCenterX() - r.getCenterX());
        y += (float) (moved.getCenterY() - r.getCenterY());
    }
}
