/*
 * Draws an ASAP card in the shelf graphic and its pluggable PIM slots on top of it. The
 * constructor builds one PimSlot per child entity, and each slot gets a fixed rectangle from
 * getChildBounds. The slot array is shared between the AWT thread (painting, tooltips) and other
 * threads, so it is only replaced or cleared under pimSlotsLock. Readers take a copy through
 * getChildren. dispose must come last, because it detaches observers and empties the slot array.
 */
package com.cisco.ctc600.ui.asap;

import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.PluggableSlotModel;
import sellatix.cms.model.event.IAlarmStore;
import sellatix.cms.model.event.StoreObservable;
import sellatix.cms.ui.shelf.AbstractShelfLayout;
import sellatix.cms.ui.shelf.CardGraphic;
import sellatix.util.SDebug;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

public class AsapCard extends CardGraphic
{
    /**
     * Guards every read and write of pimSlots, since the array can be read from outside the AWT
     * thread.
     */
    private Object pimSlotsLock = new Object();
    /**
     * Has one entry per child entity, in child order; entries stay null where the child was null
     * or not a pluggable slot.
     */
    private PimSlot[] pimSlots = null;
    private IAlarmStore eleAlarmStore = null;

    public AsapCard(EntityModel model, AbstractShelfLayout parent, SDebug db)
    {
        super(model, parent, db);
        createChildren();
        if (db.on()) db.println("Card: " + model.getEqLabel() + "\tNum of children: "
            + entityM.getChildren().size());
    }

    /**
     * Builds the whole array in a local variable and publishes it under the lock only once it is
     * complete. If anything throws, pimSlots stays null and getChildren then returns an empty
     * array.
     */
    private void createChildren()
    {
        PimSlot[] slots = null;
        try
        {
            List children = entityM.getChildren();
            if (db.on()) db.println("Number of PIM slot is "  + children.size());
            // The array is sized to the full child count, so a child that is skipped leaves a null
            // hole at its own index rather than shifting later slots.
            slots = new PimSlot[children.size()];
            for (int i = 0; i < children.size(); i++)
            {
                EntityModel tsmc = (EntityModel)children.get(i);
                if (db.on()) db.println("Entity for PIM slot [" + i + "] is " + tsmc);

                if (tsmc == null)
                {
                    if (db.on()) db.println("Entity for PIM slot [" + i + "] is NULL");
                    continue;
                }

                if (!(tsmc instanceof PluggableSlotModel))
                {
                    if (db.on()) db.println("Error: Entity for PIM slot [" + i + "] is " + tsmc);
                    continue;
                }
                // The slot index doubles as its vertical position through getChildBounds.
                slots[i] = new PimSlot((PluggableSlotModel)tsmc, parent, db, getChildBounds(i));
            }

            synchronized (pimSlotsLock)
            {
                pimSlots = slots;
            }
        }
        catch (Exception e)
        {
            if (db.on())
            {
                db.println("Exception while creating PIM slots");
                db.printStackTrace(e);
            }
        }
    }

    /**
     * For use in non-AWT threads
     */
    public PimSlot[] getChildren()
    {
        PimSlot[] slots;

        synchronized (pimSlotsLock)
        {
            // Copies under the lock, so callers can loop over the result without holding the lock.
            // Only the array is new; the PimSlot objects are shared.
            int len = pimSlots == null ? 0 : pimSlots.length;
            slots = new PimSlot[len];
            if (len > 0) System.arraycopy(pimSlots, 0, slots, 0, len);
        }

        return slots;
    }

    /**
     * @param evt java.awt.event.MouseEvent
     */
    public String getTooltipText(MouseEvent evt)
    {
        try
        {
            // The first non-null slot containing the mouse point supplies the tooltip; a point
            // outside every slot falls back to the card's own tooltip.
            PimSlot[] temp = getChildren();
            for (int i=0; i<temp.length; i++)
                if (temp[i] != null && temp[i].contains(evt.getPoint()))
                    return (temp[i].getTooltipText(evt));

            return (super.getTooltipText(evt));
        }
        catch (Exception e)
        {
            // Logs even when debugging is off, unlike the other handlers here, and then returns
            // null, which means no tooltip.
            db.println("exception in getTooltipText: " + e);
            db.printStackTrace(e);
        }

        return null;
    }

    /**
     * @see java.util.Observer#update(Observable, Object)
     */
    public void update(Observable evt, Object obj)
    {
        // Store deletion notices, where the first element of the argument array is DELETED, are
        // dropped before the superclass sees them.
        if ((evt instanceof StoreObservable) && (obj instanceof Object[]))
        {
            Object[] args = (Object[])obj;
            if (args[0] == ModelUpdateType.DELETED)
            {
                return;
            }
        }

        super.update(evt, obj);

        // A store notice that carries an ArrayList also refreshes the card after the normal update
        // has run.
        if (evt instanceof StoreObservable && obj instanceof ArrayList)
        {
            super.refreshCard();
        }

        if (db.on()) db.println("AsapCard:update: END");
    }

    /**
     * Paints the card and then its PIM slots.
     */
    public void paintIcon(Component c, Graphics g, int x, int y)
    {
        // The card body is painted first so that the slots drawn afterwards appear on top of it.
        super.paintIcon(c, g, x, y);

        Graphics2D g2 = (Graphics2D)g;

        PimSlot[] temp = getChildren();
        for (int i=0; i<temp.length; i++)
            if (temp[i] != null) temp[i].draw(g2);
    }

    protected Rectangle getChildBounds(int childIndex)
    {
        // Slots are stacked vertically with a 49-pixel pitch and a height of 46, leaving a 3-pixel
        // gap between them. For example, index 0 starts at y=35 and index 2 at y=35+98=133. Each
        // slot is inset 3 pixels on the left and is 7 pixels narrower than the card.
        return new Rectangle(3, 35 + (49 * childIndex), cardPainter.getCardWidth() - 7, 46);
    }

    /**
     * Detaches from the alarm store if one is set, disposes and nulls every slot under the lock,
     * and only then lets the superclass release its own resources.
     */
    public void dispose()
    {
        if (eleAlarmStore != null)
        {
            eleAlarmStore.deleteObserver(this);
            eleAlarmStore = null;
        }

        synchronized (pimSlotsLock)
        {
            for (int i=0; pimSlots != null && i<pimSlots.length; i++)
            {
                if (pimSlots[i] != null)
                {
                    pimSlots[i].dispose();
                    pimSlots[i] = null;
                }
            }

            pimSlots = null;
        }

        super.dispose();
    }

    protected String getStateString()
    {
        // A missing state yields an empty string instead of being passed to the formatter.
        if (eqState == null) return "";
        return ElementDefaults.eqStateToOCNString(eqState);
    }

}
