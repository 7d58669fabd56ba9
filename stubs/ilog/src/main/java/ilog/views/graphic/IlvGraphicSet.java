// Stand-in written for this project for the ILOG JViews API: only what the project calls.
package ilog.views.graphic;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import java.awt.Graphics;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** A group of graphic objects drawn, moved and bounded as one. */
public class IlvGraphicSet extends IlvGraphic {
    private final List<IlvGraphic> objects = new ArrayList<>();

    /**
     * Only appends obj to the list and never makes this set the graphic bag of obj, unlike JViews,
     * where adding an object to an IlvGraphicSet makes the set its bag.
     */
    public void addObject(IlvGraphic obj, boolean redraw) {
        objects.add(obj);
        if (redraw) {
            reDraw();
        }
    }

    public IlvGraphicEnumeration getObjects() {
        final Iterator<IlvGraphic> it = new ArrayList<>(objects).iterator();
        return new IlvGraphicEnumeration() {
            public boolean hasMoreElements() {
                return it.hasNext();
            }

            public IlvGraphic nextElement() {
                return it.next();
            }
        };
    }

    public void draw(Graphics g, IlvTransformer t) {
        for (IlvGraphic obj : objects) {
            if (obj.isVisible()) {
                obj.draw(g, t);
            }
        }
    }

    public IlvRect boundingBox(IlvTransformer t) {
        IlvRect box = null;
        for (IlvGraphic obj : objects) {
            if (box == null) {
                box = obj.boundingBox(t);
            } else {
                box.add(obj.boundingBox(t));
            }
        }
        return box == null ? new IlvRect() : box;
    }

    public void applyTransform(IlvTransformer t) {
        for (IlvGraphic obj : objects) {
            obj.applyTransform(t);
        }
    }
}
