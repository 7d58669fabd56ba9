// Stand-in written for this project for the ILOG JViews API: only what the project calls.
package ilog.views;

import java.awt.Color;
import java.awt.Graphics;

/** The frame drawn around a manager shown inside another: a border, filled when opaque. */
public class IlvDefaultManagerFrame {
    private static final float MARGIN = 4;

    private boolean opaque;
    private Color background = Color.white;
    private Color foreground = Color.black;

    public void setOpaque(boolean opaque) {
        this.opaque = opaque;
    }

    public void setBackground(Color color) {
        background = color;
    }

    public void setForeground(Color color) {
        foreground = color;
    }

    /** The space kept between the objects and the border. */
    float getMargin() {
        return MARGIN;
    }

    /** Draws the frame on the view rectangle r. */
    void draw(Graphics g, IlvRect r) {
        if (opaque && background != null) {
            g.setColor(background);
            g.fillRect(Math.round(r.x), Math.round(r.y), Math.round(r.width), Math.round(r.height));
        }
        if (foreground != null) {
            g.setColor(foreground);
            g.drawRect(Math.round(r.x), Math.round(r.y), Math.round(r.width), Math.round(r.height));
        }
    }
}
