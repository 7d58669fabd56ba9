// Stand-in written for this project for the ILOG JViews API: only what the project calls.
package ilog.views.graphic.composite;

import ilog.views.IlvGraphic;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;
import ilog.views.graphic.composite.layout.IlvAttachmentConstraint;
import ilog.views.graphic.composite.layout.IlvStackerLayout;

import java.awt.Graphics;

/**
 * A graphic made of children in numbered slots: lined up by its layout when it has one, else each
 * child placed by its attachment constraint on the child of slot 0.
 */
public class IlvCompositeGraphic extends IlvGraphic {
    private final Children children = new Children();
    private IlvStackerLayout layout;

    public void setLayout(IlvStackerLayout layout) {
        this.layout = layout;
    }

    public IlvGraphic[] getChildren() {
        return children.array();
    }

    public void setChildren(int index, IlvGraphic child) {
        children.set(index, child);
    }

    public void setConstraints(int index, IlvAttachmentConstraint constraint) {
        children.constrain(index, constraint);
    }

    private void arrange() {
        IlvGraphic[] all = children.array();
        if (all == null) {
            return;
        }
        if (layout != null) {
            layout.arrange(all);
        } else if (all[0] != null) {
            children.attach(all[0]);
        }
    }

    public void draw(Graphics g, IlvTransformer t) {
        arrange();
        children.draw(g, t);
    }

    public IlvRect boundingBox(IlvTransformer t) {
        arrange();
        IlvRect box = children.bounds(null, t);
        return box == null ? new IlvRect() : box;
    }

    public void applyTransform(IlvTransformer t) {
        children.applyTransform(t);
    }
}
