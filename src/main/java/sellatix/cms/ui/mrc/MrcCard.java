package sellatix.cms.ui.mrc;

import sellatix.cms.model.EntityModel;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.PluggableSlotModel;
import sellatix.cms.model.event.StoreObservable;
import sellatix.cms.ui.ppm.PpmSlot;
import sellatix.cms.ui.shelf.AbstractShelfLayout;
import sellatix.cms.ui.shelf.CardGraphic;
import sellatix.util.SDebug;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.List;
import java.util.Observable;

/**
 * Creates graphical representation of MRC Card including its graphical children - Pluggable Port Module slots
 */

public class MrcCard extends CardGraphic {

    private PpmSlot ppmSlots[] = null; // Pluggable Port Module Slots
    
    /**
     * Creates an instance of <code>MrcCard</code>.
     * Takes an <code>EntityModel</code> as parameter as well as graphic information
     */
    
    public MrcCard(
        EntityModel entity, 
        AbstractShelfLayout layout, 
        SDebug debug) {

        super(entity, layout, debug); // create CardGraphic from the EntityModel

        createChildren(); // create graphic children (Pluggable Port Module slots)

        if(debug.on()) debug.println("Card: "+entity.getEqLabel()+"\tNum of children: "+entityM.getChildren().size());
    }
    
    /*******************************************************************
     * This is where the pluggable port modules are created
     */
    
    private void createChildren() {

        // Any failure here is only logged, leaving ppmSlots partly filled or still null.
        try {

            // get Pluggable Port Module Models for this Card (EntityModel)
            List children = entityM.getChildren();
            // The array is sized to every child, so an index whose child is null or not a
            // PluggableSlotModel keeps a null entry; callers must skip nulls.
            ppmSlots = new PpmSlot[children.size()];

            for(int i = 0; i < children.size(); i++) {

                EntityModel entityM2 = (EntityModel)children.get(i); // Pluggable Port Module Model

                if(entityM2 == null) { // This shouldn't be a problem

                    if(db.on()) db.println("Entity for PPM slot ["+i+"] is NULL");
                    continue;
                }

                // Create the Pluggable Port Modules

                PpmSlot slot = null;

                if(entityM2 instanceof PluggableSlotModel) {

                    PluggableSlotModel slotM = (PluggableSlotModel)entityM2;
                    // getChildBounds reads ppmSlots.length, so the array must be allocated before
                    // any slot is built.
                    ppmSlots[i] = new PpmSlot(slotM, parent, db, getChildBounds(i));

                } else if(db.on()) db.println("Model is NOT PluggableSlotModel");
            }
        } catch(Exception ex) {

            if(db.on()) {
                db.println("Exception while creating PPM slots");
                SDebug.printStackTrace(ex);
            }
        }
    }
    
    /**
     * Returns the live array, which may contain null entries or be null after dispose.
     */
    public PpmSlot[] getChildren() { return ppmSlots; }
    
    /**
     * The graphic children of this card are also used to generate their tollTip text
     */
    
    public String getTooltipText(MouseEvent e) {

        try {

            // ppmSlots may hold nulls or be null after dispose; either throws here and falls to
            // the catch, which returns null.
            for(int i = 0; i < ppmSlots.length; i++) {

                if(ppmSlots[i].contains(e.getPoint())) {
                    return ppmSlots[i].getTooltipText(e); // get tool tip text from graphic child
                }
            }
            return super.getTooltipText(e);

        } catch(Exception ex) {

            db.println("exception in getTooltipText: "+ex);
            SDebug.printStackTrace(ex);
            return null;
        }
    }

    public void update(Observable o, Object arg) { // this is from the Observer interface

        if(o instanceof StoreObservable && arg instanceof Object[]) {

            // A delete notice from the store is dropped, so the superclass never reacts to it.
            if(((Object[])arg)[0] == ModelUpdateType.DELETED) return;
        }
        super.update(o, arg);
        if(db.on()) db.println("MrcCard:update: END");
    }

    /**
     * paint card graphic and then its children
     */
    
    public void paintIcon(Component c, Graphics gr, int x, int y) {

        super.paintIcon(c, gr, x, y);

        Graphics2D gr2 = (Graphics2D)gr;

        // After dispose the array is null, yet painting may still be requested.
        if(ppmSlots == null) return; // Blank ppmSlots - happens when the card is deleted

        for(int i = 0; i < ppmSlots.length; i++) {

            if(ppmSlots[i] != null) {
                ppmSlots[i].draw(gr2); // paint ppms
            }
        }
    }

    /*******************************************************************
     * Returns a Rectangle that contains a graphic view of one of the Pluggable Port Modules
     */
    
    protected Rectangle getChildBounds(int index) {

        // With more than five slots the card switches to the small port layout, placed two per
        // row.
        if(ppmSlots.length > 5) return new Rectangle(getMiniPortX(index), getMiniPortY(index), cardPainter.getMiniPortWidth(), cardPainter.getMiniPortHeight());
        return new Rectangle(cardPainter.getPortX(0, index), cardPainter.getPortY(0, index), cardPainter.getPortWidth(), cardPainter.getPortHeight());
    }

    /**
     * Returns Pluggable Port Module Graphic View X Position
     */
    
    private int getMiniPortX(int index) {

        int xPos = cardPainter.getMultiPortOpticonXOffset()-6;
        xPos += cardPainter.getMiniOpticonXSpacing()*(index % 2);
        // Odd indexes get 12 extra pixels, so each pair of slots sits as a visible group of two.
        xPos += (index % 2)*12; // Groups of two

        return xPos;
    }

    private int getMiniPortY(int index) {

        int yPos = cardPainter.getMiniOpticonYOffset();
        yPos += (pci.is455()?5:10);
        // One row is added per pair, e.g. index 5 is in row 5/2 = 2, so twice the reduced spacing
        // is added two times.
        yPos += (cardPainter.getMiniOpticonYSpacing()+(pci.is455()?-5:-7))*2*(index/2); // one row per group of two

        return yPos;        
    }
    
    public void dispose() {
        
        // Calling dispose a second time fails here, since ppmSlots is set to null below.
        for(int i = 0; i < ppmSlots.length; i++) {
           if(ppmSlots[i] != null) {
               ppmSlots[i].dispose();
               ppmSlots[i] = null;
           }
        }
        ppmSlots = null;
        super.dispose();
    }
    
    
}
