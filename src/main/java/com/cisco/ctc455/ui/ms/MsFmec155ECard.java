/*
 * Draws an FMEC 155E card in the multishelf view. The constructor reads the equipment type to
 * choose the card's label and how many slots it spans, then makes six connectors for each spanned
 * slot. paintIcon paints the blank card first and then places the connectors in columns, one
 * column per slot, restoring the graphics transform afterwards.
 */
package com.cisco.ctc455.ui.ms;

import sellatix.cms.model.EntityModel;
import sellatix.cms.ui.shelf.AbstractShelfLayout;
import sellatix.util.SDebug;

import com.cisco.ctc455.ui.shelf.SMZConnector;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;

/**
 * FMEC 155E of the multishelf view: a column of six SMZ connectors in each slot it occupies.
 * Type 117 (1:3) spans four slots, type 116 (1:1) two, any other type one.
 */
public class MsFmec155ECard extends MsFmecBlankCard {
	private static final int CONNECTORS_PER_SLOT = 6;
	private static final int OFFSET_X = 6;
	private static final int OFFSET_Y = 2;
	private static final int CONNECTOR_WIDTH = 5;
	private static final int CONNECTOR_HEIGHT = 3;

	private final SMZConnector[] connectors;

	public MsFmec155ECard(EntityModel entityM, AbstractShelfLayout shelfLayout) {
		super(entityM, shelfLayout,
				new SDebug(AbstractShelfLayout.db, "MsFmec155ECard:" + entityM.getSlot()));
		if (entityM.getEqType() == 117) {
			entityM.setEqLabel("FMEC_155E 1:3");
			setSlotsOccupied(4);
		} else if (entityM.getEqType() == 116) {
			entityM.setEqLabel("FMEC_155E 1:1");
			setSlotsOccupied(2);
		} else {
			entityM.setEqLabel("FMEC_155E NP");
			setSlotsOccupied(1);
		}
		// slotsOccupied is the inherited value set just above, so type 117 gets 24 connectors,
		// type 116 gets 12 and any other type gets 6.
		connectors = new SMZConnector[CONNECTORS_PER_SLOT * slotsOccupied];
		for (int i = 0; i < connectors.length; i++) {
			connectors[i] = new SMZConnector(this, CONNECTOR_WIDTH, CONNECTOR_HEIGHT);
		}
	}

	public void paintIcon(Component c, Graphics g, int x, int y) {
		// The blank card is painted first so that the connectors lie on top of it.
		super.paintIcon(c, g, x, y);
		Graphics2D g2 = (Graphics2D) g;
		AffineTransform at = g2.getTransform();
		// five gaps between the six connectors of a column
		int gap = (FMEC_HEIGHT - CONNECTORS_PER_SLOT * CONNECTOR_HEIGHT - 2 * OFFSET_Y) / 5;
		for (int i = 0; i < connectors.length; i++) {
			// Connector i goes to column i / 6 and row i % 6. For example, i = 8 is column 1, row
			// 2, drawn at x = 6 + FMEC_WIDTH and y = 2 + 2 * (3 + gap).
			int row = i % CONNECTORS_PER_SLOT;
			connectors[i].draw(g2, OFFSET_X + (i / CONNECTORS_PER_SLOT) * FMEC_WIDTH,
					OFFSET_Y + row * (CONNECTOR_HEIGHT + gap));
		}
		// Restores the transform saved before the connectors were drawn, in case a connector's
		// draw changed it.
		g2.setTransform(at);
	}
}
