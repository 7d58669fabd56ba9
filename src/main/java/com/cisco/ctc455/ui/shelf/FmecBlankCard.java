package com.cisco.ctc455.ui.shelf;

import sellatix.cms.model.IEntityModel;
import sellatix.cms.ui.shelf.AbstractShelfLayout;
import sellatix.cms.ui.shelf.CardGraphic;
import sellatix.util.SDebug;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.awt.event.MouseEvent;
import java.awt.geom.AffineTransform;

/**
 * A collection of ctc455 specific graphical components
 *
 */
public class FmecBlankCard extends CardGraphic {

    /**
     * Width of the blank FMEC
     */
    public static final int FMEC_WIDTH = 37;
   
    /**
     * Height of the blank FMEC
     */
    public static final int FMEC_HEIGHT = (CardPainter.HEIGHT * 27) / 64;

    /** Width of the blank small FMEC */
    public static final int FMEC_SM_WIDTH = FMEC_WIDTH / 2;
    
    /** Height of the blank small FMEC */
    public static final int FMEC_SM_HEIGHT = FMEC_HEIGHT / 2;

    /**
     * Margin for FMEC tabs
     */
    public static final int FMEC_TAB_MARGIN = 2;
    
   
    /** Dimension used for FMECs that take up only 1 slot */
    public static final Dimension SINGLE_SLOT_DIM = new Dimension(FMEC_WIDTH, FMEC_HEIGHT);

    /** Rectangle that represents how big the fmec graphic looks. */
    protected Rectangle mainRectangle;
    
    /** Dimension of the card in its slots */
    protected Dimension slotDim;

    /**
     * Make a ctc455 fmec base cards.
     *
     * @param entityM the model for this card
     * @param shelfLayout this card's parent
     * @param debug a debug object.
     */
    public FmecBlankCard(IEntityModel entityM, AbstractShelfLayout shelfLayout,
        SDebug debug) {
        super(entityM, shelfLayout, debug);
    }

    /**
     * Make a card graphic.
     *
     * @param entityM the model for this card
     * @param shelfLayout this card's parent
     */
    public FmecBlankCard(IEntityModel entityM, AbstractShelfLayout shelfLayout) {
        // Chains to the four-argument constructor, so a card built this way always gets the
        // "FMEC-BLANK" label.
        this(entityM, shelfLayout,
            new SDebug(AbstractShelfLayout.db, "FmecBLankCard:" + entityM.getSlot()), "FMEC-BLANK");
    }

    /**
     * Make a FMEC card graphic.
     *
     * @param entityM the model for this card
     * @param shelfLayout this card's parent
     * @param debug a debug object.
     * @param eqLabel the label set on the model
     */
    public FmecBlankCard(IEntityModel entityM, AbstractShelfLayout shelfLayout, SDebug debug, String eqLabel) {
        this(entityM, shelfLayout, debug);
        // Set only after the superclass constructor has finished with the model.
        entityM.setEqLabel(eqLabel);
    }

    /**
     * Fixed height for every FMEC, whatever the slot count; only the width scales with slots.
     */
    protected int getCardHeight() {
        return FMEC_HEIGHT;
    }

    /**
     * slotDim stays null until updateLocalDim has run through initSlotsOccupied or
     * setSlotsOccupied.
     */
    protected int getCardWidth() {
        return slotDim.width;
    }

    @Override
    public Dimension getDimension() {
        return slotDim;
    }

    @Override
    protected void setSlotsOccupied(int slotsOccupied) {
        // The local sizes are rebuilt after every change so that getDimension and the painted
        // outline follow the new slot count.
        super.setSlotsOccupied(slotsOccupied);
        updateLocalDim();
    }

    /**
      * Initializes the local dimensions if they have not been set yet.
      *
      */
    @Override
    protected void initSlotsOccupied() {
        if(mainRectangle == null) {
            // Builds the sizes from the current slotsOccupied only on the first call; later
            // changes go through setSlotsOccupied. For two slots this gives 74 by FMEC_HEIGHT.
            updateLocalDim();
        }
    }

    private void updateLocalDim() {
        // Both shapes are anchored at 0,0 and are one FMEC_WIDTH per occupied slot wide.
        mainRectangle = new Rectangle(0, 0, FMEC_WIDTH * slotsOccupied, FMEC_HEIGHT);
        slotDim = new Dimension(FMEC_WIDTH * slotsOccupied, FMEC_HEIGHT);        
    }
    
    /** Paint this object as an icon. */
    @Override
	public void paintIcon(Component c, Graphics g, int x, int y) {        

        // Throws ClassCastException if g is not a Graphics2D.
        Graphics2D g2 = (Graphics2D) g;

        // save a copy of our stroke and transform
        Stroke defaultStroke = g2.getStroke();
        AffineTransform defaultTransform = g2.getTransform();
                    
        AffineTransform origTransform = g2.getTransform();
        
        g2.setColor(currentColor);

        // mainRectangle is at 0,0, so the card is drawn at the origin of g; x and y do not move
        // it. It is null, and the fill fails, until the local sizes have been built.
        g2.fill(mainRectangle);
        
        // draw a rectangle around the fmec
        g2.setColor(Color.black);        
        // The stroke is left at this 2-pixel width after painting; subclasses paint their
        // connectors over this outline afterwards.
        g2.setStroke(new BasicStroke(2.0f));
        g2.draw(mainRectangle);
        
        // Restores the transform read on entry, so painting leaves the transform of g as it found
        // it.
        g2.setTransform(origTransform);
    }    
    

    /**
     * Return the equipment label as the tooltip.
     * @param event a mouse event.
     * @return a ToolTip.
     */
    @Override
    public String getTooltipText(MouseEvent event) {
        return getEqLabel();
    }
}
