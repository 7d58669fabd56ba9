/*
 * Draws a slot on a shelf that holds at most one PIM card, built as a PimCard from the first child
 * of the slot model and given the slot's own bounds. The slot observes both its own model and the
 * card's model. An ADDED notice from the slot, or a DELETED notice from the current card model,
 * queues ReplaceCard on the Swing event thread. ReplaceCard deregisters, disposes the old card,
 * rebuilds it and repaints the shelf. Tooltips and drawing go to the card when there is one;
 * otherwise the slot shows its own label and position.
 */
package com.cisco.ctc600.ui.asap;

import sellatix.cms.model.CmsObjectNotExistException;
import sellatix.cms.model.EntityContainer;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.PimModel;
import sellatix.cms.model.PluggableSlotModel;
import sellatix.cms.ui.helper.PluggableHelper;
import sellatix.cms.ui.shelf.AbstractShelfLayout;
import sellatix.cms.ui.shelf.CardGraphic;
import sellatix.util.SDebug;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.List;
import java.util.Observable;

import javax.swing.SwingUtilities;

public class PimSlot extends CardGraphic {

    /**
     * Both fields are null while the slot is empty. pimCardModel is the model observed alongside
     * the slot's own model.
     */
    private PimCard pimCard = null;
    private PimModel pimCardModel = null;

    public PimSlot(EntityModel entityM, AbstractShelfLayout parent, SDebug db, Rectangle bounds) {
        super(entityM, parent, db);
        if(db.on()) {
            db.println("PimSlot: "+entityM.getEqLabel()+"\tIndex: "+entityM.getPositionInParent()
                         +"\tNum of children: "+this.entityM.getChildren().size());
        }
        // Bounds are set first because createChildren gives the card the slot's bounds.
        setBounds(bounds);
        createChildren();
    }

    protected void createChildren() {
        try {
            List children = entityM.getChildren();
            EntityModel entity = null;
            // An empty slot gets no card, and only the first child is ever used.
            if(children.size() > 0) {    // can be blank
                entity = (EntityModel)children.get(0);
                if(entity == null) {
                    return;
                }
                if(entity instanceof PimModel) {
                    pimCardModel = (PimModel)entity;
                    // The card gets its own debug channel, labelled with its location.
                    pimCard = new PimCard(pimCardModel, parent, new SDebug("PimCard: "+pimCardModel.getLocation()), getChildBounds());
                }
                else {
                    if(db.on()) {
                        db.println("Entity is NOT MfgEntityModel");
                        db.println("Entity is "+entity);
                    }
                }
            }
        } catch (Exception cne) {
            if(db.on()) {
                db.println("Exception while creating PIM card");
                SDebug.printStackTrace(cne);
            }
        }
        // Also runs for an empty slot, so a later ADDED notice from the slot model still arrives.
        registerForUpdates();
    }

    private void registerForUpdates() {
        if(entityM != null) {
            entityM.addObserver(this);
            if(pimCardModel != null) {
                pimCardModel.addObserver(this);
            }
            if(db.on()) {
                db.println("PimSlot: Registered parent: "+entityM+"\tChild: "+pimCardModel);
            }
        }
    }

    /**
     * Must run before createChildren replaces pimCardModel; otherwise the old card model would
     * keep notifying this slot.
     */
    private void deregisterFromUpdates() {
        if(entityM != null) {
            entityM.deleteObserver(this);
            if(pimCardModel != null) {
                pimCardModel.deleteObserver(this);
            }
            if(db.on()) {
                db.println("PimSlot: Deregistered parent: "+entityM+"\tChild: "+pimCardModel);
            }
        }
    }

     /**
      * Queued with invokeLater, so the card is swapped on the Swing event thread and not inside
      * the notification.
      */
     private class ReplaceCard implements Runnable {
        public void run() {
            try {
                // Deregistering first lets createChildren register again for whatever card model
                // it finds.
                deregisterFromUpdates();
                if(pimCard != null) {
                    pimCard.dispose();
                    pimCard = null;
                }
                if(entityM != null) {
                    createChildren();
                }
            }
            catch(Exception e) {
                if(db.on()) {
                    db.println("Error replacing PIM card: "+e);
                    SDebug.printStackTrace(e);
                }
            }
            // Repaints the shelf even when the rebuild failed.
            if(parent != null) {
                parent.repaint();
            }
        }
    }

    public void update(Observable observable, Object obj) {

        if((entityM == null) ) {
            if(db.on()) {
                db.println("update: entityM is NULL, no update");
            }
            return;
        }

        else if( (observable instanceof EntityModel) && (entityM != null) && entityM.getNodeModel().isInited()
                    && (obj instanceof Integer) ) {

            // Reached only for Integer notices from an EntityModel once the node model reports it
            // is initialised; anything else is ignored.
            Integer update = (Integer)obj;

            // ADDED counts only when it comes from the slot's own model, and DELETED only when it
            // comes from the card model currently shown, so notices about other entities are
            // skipped.
            if (update.equals(ModelUpdateType.ADDED) && (observable == entityM)) {
                SwingUtilities.invokeLater (new ReplaceCard());
                if(db.on()) {
                    db.println("PimSlot: PIM card ADDED");
                }
            }

            else if (update.equals(ModelUpdateType.DELETED) && (observable instanceof PimModel)
			&& (((PimModel)observable) == pimCardModel) ) {

                SwingUtilities.invokeLater (new ReplaceCard());
                if(db.on()) {
                    db.println("PimSlot: PIM Card DELETED");
                }
            }
        }
    }

    public void draw(Graphics2D g2D) {
        computeVisibleRect(cardPainter.getMainRectangle().getBounds());
        // The slot is filled in light gray first, so an empty slot is still visible, and the card
        // is then drawn over it.
        g2D.setColor(Color.gray.brighter ());
        g2D.fill(cardPainter.getMainRectangle());
        g2D.setColor(Color.black);
        g2D.draw(cardPainter.getMainRectangle());
        if(pimCard != null) {
		pimCard.draw(g2D);
        }
    }

    public String getTooltipText(MouseEvent event) {
        try {
            // Over the card, the card supplies the tooltip. Elsewhere it is the slot label
            // followed, in square brackets, by its hierarchy numbers formatted by PluggableHelper
            // with '-' between them.
            if(pimCard != null && pimCard.contains(event.getPoint())) {
                return pimCard.getTooltipText(event);
            }
            StringBuffer sb = new StringBuffer("");
            sb.append(getEqLabel());
            sb.append(" [");
            sb.append(PluggableHelper.
                            getHierarchyNumString(((PluggableSlotModel)entityM).getHierarchyNums(), '-'));
            sb.append("]");
            return sb.toString();
        }
        catch(Exception e) {
            // Any exception, including a failed cast to PluggableSlotModel, is logged and the
            // method returns null.
            db.println("exception in getTooltipText: "+e);
            SDebug.printStackTrace(e);
        }
        return null;
    }

    public void setBounds(Rectangle rect) {
        cardPainter.getMainRectangle().setBounds(rect);
        super.setBounds(cardPainter.getMainRectangle());
    }

    protected Rectangle getChildBounds() {
        // The card fills the whole slot.
        return getBounds();
       }

    /**
    * Returns true if the canvas object contains the point
    * @param p point of interest
    * @return boolean value
    */
    public boolean contains(Point p)
    {
        // The right and bottom edges count as inside.
        return p.x >= getX() && p.x <= getX()+getWidth() &&
               p.y >= getY() && p.y <= getY()+getHeight();
    }

    
    public boolean hasProvisionedCard() {
        boolean ret = false;
        try
        {
            // Provisioned means the slot model is a container with at least one child; a
            // CmsObjectNotExistException leaves the result false.
            if(entityM instanceof EntityContainer)
                ret = entityM.getChildren().size() != 0;
        }
        catch (CmsObjectNotExistException cne)
        {
                if(db.on())
                {
                    SDebug.printStackTrace(cne);
                }
        }
        
        return ret;
    }


    public void dispose() {
        // Observers are removed first, so no new notice can queue a ReplaceCard after disposal.
        deregisterFromUpdates();
        if (pimCard != null) {
            pimCard.dispose();
            pimCard = null;
        }
        super.dispose();
    }
}
