/*
 * Extends the blank FMEC drawing with pin connectors, two per occupied slot, stacked one above the
 * other inside each slot column. The constructor creates the connectors once from slotsOccupied,
 * flagging each by whether its slot differs from the given protection slot. paintIcon draws the
 * base rectangle first, then every pair whose first connector reports filled.
 */
package com.cisco.ctc455.ui.ms;

import sellatix.cms.model.EntityModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.ui.shelf.AbstractShelfLayout;
import sellatix.util.SDebug;

import com.cisco.ctc455.ui.shelf.PinConnector;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;

public class MsFmecExxCard extends MsFmecBlankCard {
	protected static final int OFFSET = 2;
	protected static final int OFFSET_X = 6;
	protected static final int OFFSET_Y = 2;
	protected static final int CONNECTOR_WIDTH = 5;
	/**
	 * Sized so that two connectors, one at OFFSET_Y and one at 2 * OFFSET_Y plus this height, fit
	 * within FMEC_HEIGHT.
	 */
	protected static final int CONNECTOR_HEIGHT = (FMEC_HEIGHT - OFFSET_X - 1) / 2;

	// protection slot value for unprotected FMECs
	protected static final int NO_PROTECTION_SLOT = -1;
	protected PinConnector[] connectors;

	public MsFmecExxCard(EntityModel cardM, AbstractShelfLayout atcc) {
		this(cardM, atcc,
				new SDebug(AbstractShelfLayout.db, "MsFmecExxCard:" + cardM.getSlot()),
				"MsFmecExxCard");
	}

	public MsFmecExxCard(EntityModel cardM, AbstractShelfLayout atcc, SDebug db, String label) {
		this(cardM, atcc, db, label, NO_PROTECTION_SLOT);
	}

	public MsFmecExxCard(EntityModel cardM, AbstractShelfLayout atcc,
                         int protectionSlot) {
		this(cardM, atcc,
				new SDebug(AbstractShelfLayout.db, "MsFmecExxCard:" + cardM.getSlot()),
				"MsFmecExxCard", protectionSlot);
	}

	public MsFmecExxCard(EntityModel cardM, AbstractShelfLayout atcc, SDebug db, String label,
                         int protectionSlot) {
		super(cardM, atcc, db, label);
		connectors = new PinConnector[slotsOccupied * 2];
		// Connector i belongs to slot i/2, counted from zero. With protectionSlot 1, connectors 0
		// and 1 get false and all others get true. NO_PROTECTION_SLOT gives -2, which no pair
		// matches, so every connector gets true.
		for (int i = 0; i < connectors.length; i++)
			connectors[i] = new PinConnector(this, CONNECTOR_WIDTH,
					CONNECTOR_HEIGHT, i / 2 != (protectionSlot - 1));
	}

	@Override
	protected void initSlotsOccupied() {
		// Models that are not ModuleModel leave the slot count untouched.
		if (this.entityM instanceof ModuleModel) {
			int nuSlOcc = ((ModuleModel) entityM).getSlotsOccupied();
			setSlotsOccupied(nuSlOcc);
		}
	}

	@Override
	public void paintIcon(Component c, Graphics g, int x, int y) {
		super.paintIcon(c, g, x, y);
		Graphics2D g2 = (Graphics2D) g;
		int connectorX = OFFSET_X;
		for (int i = 0; i < connectors.length; i++) {
			if (connectors[i].isFilled()) {
				connectors[i].draw(g2, connectorX, OFFSET_Y);
				// The pre-increment moves to the pair's lower connector so the loop stays aligned
				// on pairs; this relies on the even array length set in the constructor.
				connectors[++i].draw(g2, connectorX, OFFSET_Y * 2
						+ CONNECTOR_HEIGHT);
			} else {
				// Skips the lower connector of an unfilled pair, so neither connector of that pair
				// is drawn.
				i++;
			}
			// Each pair steps 17 pixels, one FMEC_WIDTH, so pair 0 starts at x 6 and pair 1 at x
			// 23.
			connectorX += (5 + 12);// 12:Spacing among connectors
		}
	}

}
