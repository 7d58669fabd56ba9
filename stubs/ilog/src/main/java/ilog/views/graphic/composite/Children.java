// Stand-in written for this project for the ILOG JViews API: only what the project calls.
package ilog.views.graphic.composite;

import ilog.views.IlvGraphic;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;
import ilog.views.graphic.composite.layout.IlvAttachmentConstraint;

import java.awt.Graphics;
import java.util.ArrayList;
import java.util.List;

/** The numbered child slots of a composite, with their attachment constraints. */
final class Children {
    private final List<IlvGraphic> slots = new ArrayList<>();
    private final List<IlvAttachmentConstraint> constraints = new ArrayList<>();

    private void ensure(int index) {
        while (slots.size() <= index) {
            slots.add(null);
            constraints.add(null);
        }
    }

    /** Puts child in the slot (null empties it); empty slots at the end are dropped. */
    void set(int index, IlvGraphic child) {
        ensure(index);
        slots.set(index, child);
        while (!slots.isEmpty() && slots.get(slots.size() - 1) == null) {
            slots.remove(slots.size() - 1);
            constraints.remove(constraints.size() - 1);
        }
    }

    void constrain(int index, IlvAttachmentConstraint c) {
        ensure(index);
        constraints.set(index, c);
    }

    /** The slots (empty ones as null), or null when there is no child. */
    IlvGraphic[] array() {
        return slots.isEmpty() ? null : slots.toArray(new IlvGraphic[0]);
    }

    /** Moves each constrained child other than base so that its hot spot lies on its anchor on base. */
    void attach(IlvGraphic base) {
        for (int i = 0; i < slots.size(); i++) {
            IlvGraphic child = slots.get(i);
            IlvAttachmentConstraint c = constraints.get(i);
            if (child != null && c != null && child != base) {
                IlvPoint a = c.getAnchor().getPosition(base);
                IlvPoint h = c.getHotSpot().getPosition(child);
                IlvTransformer t = new IlvTransformer();
                t.translate(a.x - h.x, a.y - h.y);
                child.applyTransform(t);
            }
        }
    }

    void draw(Graphics g, IlvTransformer t) {
        for (IlvGraphic child : slots) {
            if (child != null && child.isVisible()) {
                child.draw(g, t);
            }
        }
    }

    /** Adds the bounds of the visible children mapped by t to box (null for none yet) and returns it. */
    IlvRect bounds(IlvRect box, IlvTransformer t) {
        for (IlvGraphic child : slots) {
            if (child != null && child.isVisible()) {
                if (box == null) {
                    box = child.boundingBox(t);
                } else {
                    box.add(child.boundingBox(t));
                }
            }
        }
        return box;
    }

    void applyTransform(IlvTransformer t) {
        for (IlvGraphic child : slots) {
            if (child != null) {
                child.applyTransform(t);
            }
        }
    }
}
