/*
 * Draws an empty EFCA slot as a plain light-gray box, 37 pixels wide and FMEC_HEIGHT tall, with a
 * 2-pixel black border. It reports the same size through its size getters.
 */
package com.cisco.ctc455.ui.shelf;

import sellatix.cms.model.EntityModel;
import sellatix.cms.ui.shelf.AbstractShelfLayout;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;

public class EFCASlot extends FmecBlankCard {
    /**
     * The 37-pixel width matches getCardWidth, so the reported size equals the drawn box.
     */
    private Rectangle fmecRectangle = new Rectangle(0, 0, 37, FMEC_HEIGHT);
	
	public EFCASlot(EntityModel entityModel, AbstractShelfLayout shelfLayout) {
		super(entityModel, shelfLayout);
	}
	
	/**
	 * FmecBlankCard's painting is not called, so only this box appears. It is drawn at (0,0) in
	 * the current transform, and x and y are not used.
	 */
	public void paintIcon(Component c, Graphics g, int x, int y) {
		Graphics2D g2 = (Graphics2D) g;
		g2.setColor(Color.gray.brighter());
	    g2.fill(fmecRectangle);
	    g2.setColor(Color.black);
		g2.setStroke(new BasicStroke(2));	    
	    g2.draw(fmecRectangle);		
	}

    protected int getCardHeight() {
        return FMEC_HEIGHT;
    }

    // Card width
    protected int getCardWidth() {
        // Kept equal to the rectangle width above; change both together.
        return 37;
    }
}
