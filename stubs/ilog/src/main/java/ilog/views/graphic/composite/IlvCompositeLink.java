// Stand-in written for this project for the ILOG JViews API: only what the project calls.
package ilog.views.graphic.composite;

import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;
import ilog.views.graphic.composite.layout.IlvAttachmentConstraint;

import java.awt.Graphics;

/** A link carrying children in numbered slots, each placed by its attachment constraint on the link. */
public class IlvCompositeLink extends IlvLinkImage {
    private final Children children = new Children();

    public IlvCompositeLink(IlvGraphic from, IlvGraphic to, boolean oriented) {
        super(from, to, oriented);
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

    public void draw(Graphics g, IlvTransformer t) {
        super.draw(g, t);
        children.attach(this);
        children.draw(g, t);
    }

    public IlvRect boundingBox(IlvTransformer t) {
        children.attach(this);
        return children.bounds(super.boundingBox(t), t);
    }
}
