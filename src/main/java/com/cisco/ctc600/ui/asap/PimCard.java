/*
 * Draws a PIM card on a shelf as a filled rectangle and builds one PpmSlot graphic for each child
 * slot model, stacked inside the card. The constructor sets the bounds before it creates the
 * slots, because each slot's rectangle is derived from the card's main rectangle. Tooltips and
 * drawing are handed on to the slots. The card's alarm status is the most severe of its own status
 * and that of the first card in each slot. The slot array is shared by these methods and is
 * cleared by dispose.
 */
package com.cisco.ctc600.ui.asap;

import sellatix.cms.model.CmsObjectNotExistException;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.PluggableSlotModel;
import sellatix.cms.model.event.IAlarmStatus;
import sellatix.cms.model.event.StoreObservable;
import sellatix.cms.ui.ppm.PpmCard;
import sellatix.cms.ui.ppm.PpmSlot;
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

public class PimCard extends CardGraphic { 

    /**
     * Holds one entry per child of the card model, by position. An entry stays null when the child
     * is null or is not a pluggable slot, and the whole array is null after dispose.
     */
    private PpmSlot[] ppmSlots = null;

    public PimCard(EntityModel entityM, AbstractShelfLayout parent, SDebug db, Rectangle bounds) {
        super(entityM, parent, db);
        // Must run before createChildren, because getChildBounds reads the main rectangle set
        // here.
        setBounds(bounds);
        createChildren();
        super.refreshCard();
        if(db.on()) {
            db.println("Card: "+entityM.getEqLabel()+"\tNum of children: "
                        +this.entityM.getChildren().size());
        }
    }

    private void createChildren() {
        try {
            List children = entityM.getChildren();
            // Sized from the full child list so that slot index i always matches child i, which
            // also fixes the slot's vertical offset.
            ppmSlots = new PpmSlot[children.size()];
            PluggableSlotModel slot;
            for (int i=0; i<children.size(); i++) {
                EntityModel entity = (EntityModel)children.get(i);
                if(entity == null) {
                    if(db.on()) {
                        db.println("Entity for PPM slot ["+i+"] is NULL");
                    }
                    continue;
                }
                PpmSlot ppmSlot = null;
                if(entity instanceof PluggableSlotModel) {
                    slot = (PluggableSlotModel)entity;
                    ppmSlots[i]= new PpmSlot(slot, parent, db, getChildBounds(i));
                }
                else {
                    if(db.on()) {
                        db.println("Entity is NOT PluggableSlotModel");
                    }
                }
            }
        } catch (Exception cne) {
            // A failure keeps the slots already created and leaves the rest null; it is reported
            // only when debugging is on.
            if(db.on()) {
                db.println("Exception while creating PPM slots");
                SDebug.printStackTrace(cne);
            }
        }
    }

    public PpmSlot[] getChildren() {
        return ppmSlots;
    }

    public String getTooltipText(MouseEvent event) {
        try {
            // The first slot that contains the point supplies the tooltip; the card's own text is
            // used only when no slot does.
            for (int i=0; i<ppmSlots.length; i++) {
                if(ppmSlots[i].contains(event.getPoint())) {
                    return ppmSlots[i].getTooltipText(event);
                }
            }
            return super.getTooltipText(event);
        }
        catch(Exception e) {
            // Any exception here, including one raised by a null slot entry, is logged and the
            // method returns null.
            db.println("exception in getTooltipText: "+e);
            SDebug.printStackTrace(e);
        }
        return null;
    }

    public void update(Observable observable, Object obj) {
        // A store notification whose first element is DELETED is dropped, so the card is not
        // refreshed for a removed entity; every other update reaches the superclass.
        if((observable instanceof StoreObservable) && (obj instanceof Object[])) {
            // ignore this update
            Object[] objs = (Object[])obj;
            if(objs[0] == ModelUpdateType.DELETED) {
                return;
            }
        }
        super.update(observable, obj);
        if(db.on()) {
            db.println("PimCard:update: END");
        }
    }

    public void draw(Graphics2D g2D) {
        // The card body is filled and outlined in black first, and the slots are then drawn on top
        // so they stay visible.
        computeVisibleRect(cardPainter.getMainRectangle().getBounds());

        g2D.setColor(currentColor);
        g2D.fill(cardPainter.getMainRectangle());
        g2D.setColor(Color.black);
        g2D.draw(cardPainter.getMainRectangle());
        if (ppmSlots ==null)
            return;

        for(int i = 0; i < ppmSlots.length; i++) {
            if (ppmSlots[i]==null)
                continue;
            ppmSlots[i].draw(g2D);
        }

    }

    public void setBounds(Rectangle rect) {
        cardPainter.getMainRectangle().setBounds(rect);
        super.setBounds(cardPainter.getMainRectangle());
    }

    /**
    * Returns true if the canvas object contains the point
    * @param p point of interest
    * @return boolean value
    */
    public boolean contains(Point p)
    {
        // Unlike Rectangle.contains, the right and bottom edges count as inside, so a point at
        // getX()+getWidth() still matches.
        return p.x >= getX() && p.x <= getX()+getWidth() &&
               p.y >= getY() && p.y <= getY()+getHeight();
    }

    public boolean hasProvisionedCard() {
        boolean ret = false;
        try
        {
            // Having a parent counts as being provisioned; a CmsObjectNotExistException leaves the
            // result false.
            if(entityM.getParent() != null)
                    ret = true;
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

    /**
    * return the highest alarm status of this card and its children ppm cards
    */
    public IAlarmStatus getAlarmStatus() {
        IAlarmStatus highestsofar =alarmStore.getEntityAlarmStatus(entityM);
        if (ppmSlots == null)
            return highestsofar;
        // -1 stands for no card status, so any slot card status with severity 0 or more replaces
        // it.
        int hightesSt = -1;
        if (highestsofar != null)
            hightesSt = highestsofar.getHighestSeverity();

        for (int i=0; i<ppmSlots.length; i++) {
            // Empty slots are skipped, so PPM cards in later slots are still
            // compared.
            if (ppmSlots[i] == null)
                continue;
            List children = ppmSlots[i].getChildren();
            if (children.size() > 0) {
                // Only the first child of each slot is compared, and the test is strictly greater,
                // so ties keep the earlier status: with card severity 2 and slot cards at 3 and 3,
                // the first slot's status is returned.
                PpmCard ppmCard = (PpmCard) (children.get(0));
                if (ppmCard.getAlarmStatus()!=null){
                    int thisSeverity = ppmCard.getAlarmStatus().getHighestSeverity();
                    if (thisSeverity > hightesSt){
                        highestsofar = ppmCard.getAlarmStatus();
                        hightesSt = thisSeverity;
                    }
                }
            }
        }
        return highestsofar;
    }

    protected Rectangle getChildBounds(int index) {
        // Slots are inset 3 pixels at left, right and top and step down 10 pixels per index, each
        // a quarter of the card height minus one. For a main rectangle at (100, 50) sized 60 by
        // 40, index 2 gives x 103, y 73, width 54, height 9.
        Rectangle ret = new Rectangle(cardPainter.getMainRectangle().x+3, cardPainter.getMainRectangle().y+10*index+3,
                          cardPainter.getMainRectangle().width-6, cardPainter.getMainRectangle().height/4-1);
        return ret;
    }

    public void dispose() {

        // Each slot is disposed and cleared before the array is dropped, and the superclass is
        // disposed last.
        if (ppmSlots != null) {
            for (int i=0; i< ppmSlots.length; i++) {
                if (ppmSlots[i] != null) {
                    ppmSlots[i].dispose();
                    ppmSlots[i] = null;
                }
            }
        }
        ppmSlots = null;
        super.dispose();
    }
}
