// Stand-in written for this project for the ILOG JViews API: only what the project calls.
package ilog.views.graphic;

import ilog.views.IlvGraphic;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import java.awt.Graphics;

/** A rectangle filled with the background colour and bordered with the foreground colour. */
public class IlvRectangle extends IlvGraphic {
    private final IlvRect rect;

    public IlvRectangle(IlvRect rect) {
        this.rect = new IlvRect(rect.x, rect.y, rect.width, rect.height);
    }

    public void draw(Graphics g, IlvTransformer t) {
        IlvRect r = boundingBox(t);
        g.setColor(getBackground());
        g.fillRect(Math.round(r.x), Math.round(r.y), Math.round(r.width), Math.round(r.height));
        g.setColor(getForeground());
        g.drawRect(Math.round(r.x), Math.round(r.y), Math.round(r.width), Math.round(r.height));
    }

    public IlvRect boundingBox(IlvTransformer t) {
        IlvRect r = new IlvRect(rect.x, rect.y, rect.width, rect.height);
        if (t != null) {
            t.apply(r);
        }
        return r;
    }

    public void applyTransform(IlvTransformer t) {
        t.apply(rect);
    }
}
