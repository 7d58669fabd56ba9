/*
 * Draws a label at a fixed font size. Its only geometry is an anchor taken from the SVG text's
 * box, which draw and boundingBox map through the view transformer. applyTransform moves the
 * anchor itself, so only where the text starts follows zoom and moves.
 */
package sellatix.util.view.fv;

import ilog.views.IlvGraphic;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;
import ilog.views.graphic.IlvZoomableLabel;

import java.awt.Font;
import java.awt.Graphics;
import java.awt.font.FontRenderContext;
import java.awt.geom.Rectangle2D;

import sellatix.util.view.fv.helper.SvgParams;

/**
 * A label whose text keeps its size whatever the zoom: only the point it starts at follows the
 * view. It is put where the SVG text it stands for is.
 */
public class ViewGraphLabel extends ViewLabel {

    private static final Font FONT = new Font(Font.SANS_SERIF, Font.PLAIN, 11);
    /**
     * A fixed render context makes the measured bounds independent of any device.
     */
    private static final FontRenderContext MEASURE = new FontRenderContext(null, true, true);

    private String label;
    /** where the text starts, on the baseline, untransformed */
    private final IlvPoint anchor = new IlvPoint();

    public ViewGraphLabel(SvgParams params) {
        super(params);
        Object value = svgText(params);
        if (value instanceof IlvGraphic) {
            IlvGraphic svg = (IlvGraphic) value;
            IlvRect r = svg.boundingBox(null);
            // The left edge and bottom of the SVG box become the baseline start.
            anchor.setLocation(r.getX(), r.getMaxY());
            setName(svg.getName());
            label = svg instanceof IlvZoomableLabel ? ((IlvZoomableLabel) svg).getLabel() : svg.getName();
        } else {
            // A value that is not a graphic becomes its string. No value gives empty text, which
            // draw skips.
            label = value == null ? "" : value.toString();
        }
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
        reDraw();
    }

    private IlvPoint start(IlvTransformer t) {
        IlvPoint p = new IlvPoint(anchor.x, anchor.y);
        if (t != null) {
            t.apply(p);
        }
        return p;
    }

    public void draw(Graphics g, IlvTransformer t) {
        if (label == null || label.isEmpty()) {
            return;
        }
        IlvPoint p = start(t);
        // Drawing on a copy of the Graphics keeps the font and colour changes from reaching other
        // graphics.
        Graphics g2 = g.create();
        g2.setFont(FONT);
        g2.setColor(getForeground());
        g2.drawString(label, Math.round(p.x), Math.round(p.y));
        g2.dispose();
    }

    public IlvRect boundingBox(IlvTransformer t) {
        Rectangle2D text = FONT.getStringBounds(label == null ? "" : label, MEASURE);
        IlvPoint p = start(t);
        // The text bounds' y is negative, being the ascent above the baseline. With a y of -10 and
        // a height of 13, a start at y 50 gives a box from 40 to 53.
        return new IlvRect(p.x, (float) (p.y + text.getY()), (float) text.getWidth(), (float) text.getHeight());
    }

    public void applyTransform(IlvTransformer t) {
        t.apply(anchor);
    }
}
