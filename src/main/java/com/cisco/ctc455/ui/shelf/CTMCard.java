/*
 * Draws an FMEC card labelled "C/T/M" with an SMZ, an RJ and a LAN connector stacked from the top
 * and a power connector anchored to the bottom. The connectors are built once in the constructor.
 * paintIcon paints them after the blank card body, saving and restoring the Graphics2D transform
 * around the drawing.
 */
package com.cisco.ctc455.ui.shelf;

import sellatix.cms.model.EntityModel;
import sellatix.cms.ui.shelf.AbstractShelfLayout;
import sellatix.util.SDebug;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;

public class CTMCard extends FmecBlankCard {

	// Offset from the upper-left corner of the FMEC card.
	private static final int OFFSET_X = 12;
	private static final int OFFSET_Y = 4;
	
	private static final int CONNECTOR_HEIGHT = 8;
	private static final int CONNECTOR_WIDTH = 13;
	private static final int POWER_OFFSET_X = 12;
	private static final int POWER_WIDTH = 13;
	private static final int POWER_HEIGHT = 23;
	private static final int RJ_HEIGHT= 18;
	private static final int LAN_HEIGHT= 10;
	private static final int GAP= 3;

	private SMZConnector smzConnector;
	
	private RJConnector rjConnector;
	private LanConnector lanConnector;
	
	private PowerConnector power;

	public CTMCard(EntityModel entityM, AbstractShelfLayout shelfLayout) {
		super(entityM, shelfLayout, new SDebug(AbstractShelfLayout.db,
						       "CTMCard:" + entityM.getSlot()));
		// Overwrites the equipment label on the shared model itself, not on a copy held by this
		// card.
		entityM.setEqLabel("C/T/M");
		smzConnector = new SMZConnector(this, CONNECTOR_WIDTH, CONNECTOR_HEIGHT);
		rjConnector = new RJConnector(this, CONNECTOR_WIDTH, RJ_HEIGHT);
		lanConnector = new LanConnector(this, CONNECTOR_WIDTH, LAN_HEIGHT);
		power = new PowerConnector(this, POWER_WIDTH, POWER_HEIGHT);
	}

	public void paintIcon(Component c, Graphics g, int x, int y) {
		super.paintIcon(c, g, x, y);
		Graphics2D g2 = (Graphics2D) g;
		AffineTransform aTransform = g2.getTransform();
		
		// draw connectors
		smzConnector.draw(g2, OFFSET_X, OFFSET_Y);
		// The RJ connector starts below the SMZ connector plus a gap: 4 + 8 + 3 = 15.
		int y0 = OFFSET_Y + CONNECTOR_HEIGHT + GAP;
		rjConnector.draw(g2, OFFSET_X, y0);
		// The LAN connector starts 3 pixels below the RJ connector: 15 + 18 + 3 = 36.
		lanConnector.draw(g2, OFFSET_X, y0 + RJ_HEIGHT + 3);
		// Bottom-anchored: the top is FMEC_HEIGHT - 4 - 23, the same placement APMCard uses for
		// its power connector.
		power.draw(g2, OFFSET_X, FMEC_HEIGHT-OFFSET_Y-POWER_HEIGHT);

		g2.setTransform(aTransform);
	}
}
