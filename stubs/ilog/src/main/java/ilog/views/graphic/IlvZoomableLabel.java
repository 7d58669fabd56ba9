// Stand-in written for this project for the ILOG JViews API: only what the project calls.
package ilog.views.graphic;

import ilog.views.IlvGraphic;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.font.FontRenderContext;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;

/** A text that zooms (and turns) with the transformer it is drawn through. */
public class IlvZoomableLabel extends IlvGraphic {
    private static final Font FONT = new Font(Font.SANS_SERIF, Font.PLAIN, 12);
    private static final FontRenderContext MEASURE = new FontRenderContext(null, true, true);

    private String label;
    private final IlvTransformer placement = new IlvTransformer();

    /** A label whose text starts at p, on the baseline. */
    public IlvZoomableLabel(IlvPoint p, String label) {
        this.label = label;
        placement.translate(p.x, p.y);
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    private AffineTransform through(IlvTransformer t) {
        IlvTransformer tt = new IlvTransformer(placement);
        tt.compose(t);
        return tt.toAffineTransform();
    }

    public void draw(Graphics g, IlvTransformer t) {
        if (label == null || label.isEmpty()) {
            return;
        }
        Graphics2D g2 = (Graphics2D) g.create();
        g2.transform(through(t));
        g2.setFont(FONT);
        g2.setColor(getForeground());
        g2.drawString(label, 0, 0);
        g2.dispose();
    }

    public IlvRect boundingBox(IlvTransformer t) {
        Rectangle2D text = FONT.getStringBounds(label == null ? "" : label, MEASURE);
        IlvRect r = new IlvRect();
        r.setRect(through(t).createTransformedShape(text).getBounds2D());
        return r;
    }

    public void applyTransform(IlvTransformer t) {
        placement.compose(t);
    }
}
