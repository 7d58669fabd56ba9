/*
 * Shows an ASAP card as a Swing panel with one PimSlotView per pluggable PIM slot, laid out in a
 * single row. The constructor sets a BorderLayout and then calls createChildren, which first
 * subscribes to the card's single-port PPM descendants and then places the slot views. update
 * keeps that subscription current and repaints a small corner region of the card. dispose releases
 * the slot views and unsubscribes from the PPMs.
 */
package com.cisco.ctc600.ui.asap;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.PluggableSlotModel;
import sellatix.cms.model.event.StoreObservable;
import sellatix.util.SDebug;

import com.cisco.ctc600.ui.shelf.CardView600;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.swing.JPanel;

public class AsapCardView extends CardView600
{
    /**
     * getCardSize reports these fixed dimensions as the card's size.
     */
    public final static int ASAP_CARD_WIDTH  = 395;
    public final static int ASAP_CARD_HEIGHT = 204;

    /**
     * Parallel to the model's children, with null entries for children that are not pluggable
     * slots; it becomes null after dispose.
     */
    private PimSlotView[] pimSlotViews = null;

    /**
     * Holds the PPM entities this view observes, so it can unsubscribe from them later.
     */
    private List ppmList = new ArrayList();

    private final static SDebug db = new SDebug("AsapCardView");

    public AsapCardView(EntityModel card)
    {
        super(card);

        // Set before createChildren, which places the slot container in the CENTER position.
        setLayout(new BorderLayout(0, 0));

        createChildren();
    }

    /**
     * Ports are not added on this card; the PIM slot views show them.
     */
    protected void addPorts(boolean atop)
    {
    }   // e of addPorts

    protected void createChildren()
    {
        try
        {
            // Runs before the layout is built, so PPM changes are observed even if building the
            // slot views throws.
            registerForLocalUpdates();

            JPanel container = new JPanel(new GridBagLayout());
            container.setOpaque(false);

            GridBagConstraints gbc = new GridBagConstraints();

            gbc.gridx = 1;
            gbc.gridy = 1;
            gbc.gridwidth = 1;
            gbc.gridheight = 1;

            // Equal weights split any extra space evenly between the slot views.
            gbc.weightx = 1;
            gbc.weighty = 1;

            // Adds 2 pixels to each slot view's width.
            gbc.ipadx = 2;
            gbc.ipady = 0;

            gbc.insets = new Insets(0, 0, 0, 0);

            List children = model.getChildren();
            if (db.on()) db.println("Number of PIM slot is "	+ children.size());
            pimSlotViews = new PimSlotView[children.size()];
            for (int i = 0; i < children.size(); i++)
            {
                EntityModel tsmc = (EntityModel)children.get(i);
                if (db.on()) db.println("Entity for PIM slot [" + i + "] is " + tsmc);

                if (tsmc == null)
                {
                    if (db.on()) db.println("Entity for PIM slot [" + i + "] is NULL");
                    continue;
                }
                Object HwType = null;

                if (tsmc instanceof PluggableSlotModel)
                {
                    PluggableSlotModel cslot = (PluggableSlotModel)tsmc;
                    pimSlotViews[i] = new PimSlotView(cslot);
                    // Slot i goes in grid column i+1, all on row 1, so a skipped child leaves its
                    // column empty.
                    gbc.gridx = i+1;
                    container.add(pimSlotViews[i], gbc);
                }
            }

            add(container, BorderLayout.CENTER);
        }
        catch (Exception e)
        {
            if (db.on() )
            {
                db.println("Exception while creating PIM slots");
                db.printStackTrace(e);
            }
        }
    }

    /**
     * Detaches from the previously observed PPMs before querying again, so repeated calls never
     * observe the same PPM twice.
     */
    protected void registerForLocalUpdates()
    {
        if (ppmList != null)
        {
            for (int i=0; i<ppmList.size(); i++) ((EntityModel)ppmList.get(i)).deleteObserver(this);
            ppmList.clear();
        }

        ppmList = model.getDescendantsOfType(eEqType.PPM_1_PORT);
        for (int i=0; i<ppmList.size(); i++) ((EntityModel)ppmList.get(i)).addObserver(this);
    }

    /**
     * Observer implementation for the card. Re-registers with the PPMs when
     * an entity reports an Integer update, relays the update and repaints
     * the LED area of the card.
     */
    public void update(Observable observable, Object obj)
    {
        if ((observable instanceof StoreObservable) && (obj instanceof Object[]))
        {
            Object[] args = (Object[])obj;
            if (args[0] == ModelUpdateType.DELETED)
            {
                return;
            }
        }

        // An Integer notice from an entity is taken as a possible change to the set of PPMs, so
        // the subscriptions are rebuilt before the update is relayed.
        if ((observable instanceof EntityModel) && (obj instanceof Integer))
        {
            registerForLocalUpdates();
        }

        super.update(observable, obj);

        // Repaints only a 30x60 area at (1,1), which contains the LED offsets of 10 and 14 set
        // below.
        super.repaint(1,1, 30, 60);
    }

    /**
     * Return the PIM slot views of this card.
     */
    public PimSlotView[] getChildren()
    {
        // Returns the live array rather than a copy, so entries may be null, and the array itself
        // is null after dispose.
        return (pimSlotViews);
    }   // e of getChildren

    protected Dimension getCardSize()
    {
        return (new Dimension(ASAP_CARD_WIDTH, ASAP_CARD_HEIGHT));
    }   // e of getCardSize

    protected int getLedXOffset()
    {
        return (10);
    }

    /**
     * Override to reposition
     */
    protected int getLedYOffset()
    {
        return 14;
    }

    /**
     * Dispose the children and stop observing the PPMs to prevent memory leaks
     */
    public void dispose()
    {
        if (pimSlotViews != null)
        {
            for (int i=0; i<pimSlotViews.length; i++)
            {
                if (pimSlotViews[i] != null)
                {
                    pimSlotViews[i].dispose();
                    pimSlotViews[i] = null;
                }
            }
        }

        pimSlotViews = null;

        // Unsubscribes from each observed PPM before the superclass disposes, so the models drop
        // their reference to this view.
        for (int i=0; i<ppmList.size(); i++)
        {
            EntityModel model = (EntityModel)ppmList.get(i);
            if (model != null) model.deleteObserver(this);
        }

        super.dispose();
    }
}
