/*
 * Shelf-view graphic for one PPM slot. It rebuilds its card graphics from the slot model's
 * children whenever the model reports an add, a delete or a structure change. Construction
 * registers the observer and builds the cards at once, and dispose must be called to unregister it
 * and dispose the cards. Drawing and tooltips go to the first card, or show an empty grey slot
 * when there is none.
 */
package sellatix.cms.ui.ppm;

import sellatix.cms.model.EntityModel;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.PpmModel;
import sellatix.cms.ui.shelf.AbstractShelfLayout;
import sellatix.util.SDebug;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * The graphic of a pluggable port module slot on a card of the shelf view: the PPM card in it,
 * or an empty slot. It follows the slot's model, so a PPM provisioned or deleted there appears or
 * goes away.
 */
public class PpmSlot implements Observer {

    /**
     * The slot model being observed; its PpmModel children become cards.
     */
    protected final EntityModel slotM;
    protected final AbstractShelfLayout parent;
    protected final SDebug db;
    /**
     * The slot's area, used for hit tests and for drawing the empty slot. Each card gets its own
     * copy.
     */
    protected final Rectangle bounds;
    /** The PPM card in the slot; empty or one. */
    private final List children = new ArrayList();

    public PpmSlot(EntityModel slotM, AbstractShelfLayout parent, SDebug db, Rectangle bounds) {
        this.slotM = slotM;
        this.parent = parent;
        this.db = db;
        this.bounds = bounds;
        // Registered before the first build, so any change from here on triggers a rebuild.
        slotM.addObserver(this);
        createCards();
    }

    /**
     * The graphic of the PPM in the slot; subclasses give the PPMs of their cards their own look.
     */
    protected PpmCard createPpmCard(EntityModel ppm, AbstractShelfLayout parent, SDebug db, Rectangle bounds) {
        return new PpmCard(ppm, parent, db, bounds);
    }

    /**
     * Synchronized with dispose so a rebuild and a dispose do not interleave on the children list.
     * The old cards are disposed first, so a rebuild never leaves the previous graphics alive.
     */
    private synchronized void createCards() {
        disposeCards();
        List models = slotM.getChildren();
        for (int i = 0; i < models.size(); i++) {
            // Children of other types are skipped. Each card gets a copied rectangle, so a card
            // that changes its bounds does not move the slot's.
            if (models.get(i) instanceof PpmModel)
                children.add(createPpmCard((EntityModel) models.get(i), parent, db, new Rectangle(bounds)));
        }
        if (db.on())
            db.println("PpmSlot " + slotM.getPositionInParent() + ": " + children.size() + " PPM");
    }

    private void disposeCards() {
        for (int i = 0; i < children.size(); i++)
            ((PpmCard) children.get(i)).dispose();
        children.clear();
    }

    /**
     * @return the PPM cards in the slot (PpmCard), an empty list for an empty slot
     */
    public List getChildren() {
        // Returns the live list, which each rebuild clears and fills again.
        return children;
    }

    public boolean contains(Point p) {
        return bounds.contains(p);
    }

    public String getTooltipText(MouseEvent e) {
        // Only the first card is asked, as in draw.
        if (!children.isEmpty())
            return ((PpmCard) children.get(0)).getTooltipText(e);
        return "PPM slot " + slotM.getPositionInParent() + ": Empty";
    }

    /**
     * Draws the PPM card, or the empty slot as a grey box.
     */
    public void draw(Graphics2D g2) {
        if (!children.isEmpty()) {
            ((PpmCard) children.get(0)).draw(g2);
            return;
        }
        Color old = g2.getColor();
        g2.setColor(Color.lightGray);
        g2.fill(bounds);
        g2.setColor(Color.black);
        g2.draw(bounds);
        g2.setColor(old);
    }

    /**
     * A PPM added to or removed from the slot rebuilds its graphic.
     */
    public void update(Observable o, Object arg) {
        if (arg == ModelUpdateType.ADDED || arg == ModelUpdateType.DELETED
                || arg == ModelUpdateType.STRUCTURE_CHANGED) {
            createCards();
            // The parent may be null; then the cards change without a repaint.
            if (parent != null)
                parent.repaint();
        }
    }

    public synchronized void dispose() {
        // Unregisters first, so no update rebuilds cards after they are disposed.
        slotM.deleteObserver(this);
        disposeCards();
    }
}
