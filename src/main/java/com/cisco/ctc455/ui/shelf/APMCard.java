/*
 * Draws an FMEC card labelled "A/P/M" with a DB connector at the top and a power connector at the
 * bottom. The two connector objects are built once in the constructor and painted at fixed offsets
 * after the blank card body on each paintIcon call.
 */
package com.cisco.ctc455.ui.shelf;

import sellatix.cms.model.EntityModel;
import sellatix.cms.ui.shelf.AbstractShelfLayout;
import sellatix.util.SDebug;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;

public class APMCard extends FmecBlankCard {

	// Offset from the upper-left corner of the FMEC card.
	private static final int OFFSET_X = 12;
	/**
	 * Vertical inset applied at both the top (DB connector) and the bottom (power connector) of
	 * the card.
	 */
	private static final int OFFSET_Y = 4;
	
	private static final int CONNECTOR_WIDTH = 13;
	private static final int CONNECTOR_HEIGHT = 38;

	private static final int POWER_WIDTH = 13;
	private static final int POWER_HEIGHT = 23;

	private DBConnector dbConnector;
	private PowerConnector power;

	public APMCard(EntityModel entityM, AbstractShelfLayout shelfLayout) {
		super(entityM, shelfLayout, new SDebug(AbstractShelfLayout.db,
			"APMCard:" + entityM.getSlot()));
		// Writes the label into the shared model, so anything else reading this model's equipment
		// label sees "A/P/M" from now on.
		entityM.setEqLabel("A/P/M");
		dbConnector = new DBConnector(this, CONNECTOR_WIDTH, CONNECTOR_HEIGHT);
		power = new PowerConnector(this, POWER_WIDTH, POWER_HEIGHT);
	}

	public void paintIcon(Component c, Graphics g, int x, int y) {
		super.paintIcon(c, g, x, y);
		Graphics2D g2 = (Graphics2D) g;
		// The transform is saved here and restored at the end so that the caller's Graphics2D is
		// left as it was found.
		AffineTransform aTransform = g2.getTransform();
		
		int gapBetween = (FMEC_HEIGHT - CONNECTOR_HEIGHT*2
			- OFFSET_Y*2
			- POWER_HEIGHT) / 2;

		g2.setColor(Color.black);
		g2.setStroke(new BasicStroke(1.0f));
		dbConnector.draw(g2, OFFSET_X, OFFSET_Y);
		// Anchors the power connector to the card bottom: its top is FMEC_HEIGHT - 4 - 23, which
		// leaves a 4-pixel margin below it.
		power.draw(g2, OFFSET_X, FMEC_HEIGHT-OFFSET_Y-POWER_HEIGHT);
		g2.setTransform(aTransform);
	}
}
