/*
 * Abstract base for connectors drawn on FMEC card faces, used on both the shelf card and the
 * multishelf card. Either constructor only stores the width and height. Subclasses implement draw
 * to paint the shape with its top left corner at the given point, within that size, using the
 * protected color. That color starts as the shared light grey and can be changed for one connector
 * without affecting the others.
 */
package com.cisco.ctc455.ui.shelf;

import com.cisco.ctc455.ui.ms.MsFmecBlankCard;

import java.awt.Color;
import java.awt.Graphics2D;

/**
 * A connector drawn on the face of an FMEC card. Subclasses paint its shape at a given origin,
 * within the width and height given here and filled with color.
 */
public abstract class FmecConnector {

    /** The fill color of every connector. */
    protected static final Color CONNECTOR_COLOR = Color.lightGray;

    /** The width of this connector. */
    protected int width;

    /** The height of this connector. */
    protected int height;

    /** The color the connector is filled with. */
    protected Color color = CONNECTOR_COLOR;

    /**
     * Make a connector of a shelf FMEC card.
     *
     * @param fmec the card the connector is on
     * @param width The width of this connector.
     * @param height The height of this connector.
     */
    public FmecConnector(FmecBlankCard fmec, int width, int height) {
        // The card argument is not stored, so the connector keeps no reference to the card it was
        // made for.
        this.width = width;
        this.height = height;
    }

    /**
     * Make a connector of a multishelf FMEC card.
     *
     * @param msFmec the card the connector is on
     * @param width The width of this connector.
     * @param height The height of this connector.
     */
    public FmecConnector(MsFmecBlankCard msFmec, int width, int height) {
        // As with the shelf constructor, the multishelf card is not kept and only the size is
        // recorded.
        this.width = width;
        this.height = height;
    }

    /**
     * Draw the connector.
     * @param g2 a graphics object to paint on
     * @param x the x coordinate of the top left corner of where to draw
     * @param y the y coordinate of the top left corner of where to draw
     */
    public abstract void draw(Graphics2D g2, int x, int y);
}
