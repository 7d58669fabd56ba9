/*
 * Draws an FMEC 155E card whose width in slots depends on its protection type. The constructor
 * labels the model, sets the slots occupied and creates six SMZ connectors per slot. paintIcon
 * draws the blank card body, then lays the connectors out in columns of six, one column per slot,
 * evenly spaced down the card.
 */
package com.cisco.ctc455.ui.shelf;

import sellatix.cms.model.EntityModel;
import sellatix.cms.ui.shelf.AbstractShelfLayout;
import sellatix.util.SDebug;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;

/**
 * FMEC 155E card with six SMZ connectors per occupied slot.
 */
public class Fmec155ECard extends FmecBlankCard 
{
	// Connectors per occupied slot
	//
	private static final int PAIR_OF_CONNECTOR = 6;
	
	// Offset from the upper-left corner of the FMEC card.
	//
	private static final int OFFSET_X = 12;
	private static final int OFFSET_Y = 4;
	private static final int CONNECTOR_HEIGHT = 8;
	private static final int CONNECTOR_WIDTH = 13;
	
	
	private SMZConnector[] connectors;
	/**
	 * Always equals connectors.length after construction.
	 */
	private int NumOfConnectors;

	private static final String FMEC_155_NP ="FMEC_155E NP";
	private static final String FMEC_155_1TO1 ="FMEC_155E 1:1";
	private static final String FMEC_155_1TO3 ="FMEC_155E 1:3";

	public Fmec155ECard(EntityModel entityM, AbstractShelfLayout shelfLayout) {
		super(entityM, shelfLayout, new SDebug(AbstractShelfLayout.db,
		"Fmec155ECard:" + entityM.getSlot()));
		
		// Type 117 (1:3) spans 4 slots, type 116 (1:1) spans 2, and any other type, such as 115,
		// spans 1.
		if(entityM.getEqType() == 117) {
			super.entityM.setEqLabel(FMEC_155_1TO3);
			setSlotsOccupied(4); 
		} else if (entityM.getEqType() == 116) {
			super.entityM.setEqLabel(FMEC_155_1TO1);
			setSlotsOccupied(2); 
		} else {
			super.entityM.setEqLabel(FMEC_155_NP);
			setSlotsOccupied(1); 
		}
		
		// Reads slotsOccupied, so the setSlotsOccupied call above must come first. Example: type
		// 117 gives 6 * 4 = 24 connectors.
		NumOfConnectors = PAIR_OF_CONNECTOR * slotsOccupied;
		connectors = new SMZConnector[NumOfConnectors]; 
		for(int i = 0; i < connectors.length; i++) {
			connectors[i] = new SMZConnector(this, CONNECTOR_WIDTH, CONNECTOR_HEIGHT);
		}
	}
	
	public void paintIcon(Component c, Graphics g, int x, int y) {
		// Draw card 
		super.paintIcon(c, g, x, y);
		
		Graphics2D g2 = (Graphics2D) g;
		AffineTransform aTransform = g2.getTransform();
		
  		// 5 gaps between the 6 SMZ connectors of a slot
		int gapBetween = (FMEC_HEIGHT - PAIR_OF_CONNECTOR*CONNECTOR_HEIGHT
		        		  - OFFSET_Y*2)/5;

		// Column x positions are 12, 49, 86 and 123, each 37 apart, for index ranges 0-5, 6-11,
		// 12-17 and 18-23. Example: j = 8 is in column x = 49, row 2, at y = 4 + 2*8 +
		// 2*gapBetween. Indices above 23 match no branch and would not be drawn.
		for(int j = 0; j < connectors.length; j++) {
			if(j <= 5) {
				// Row j starts at OFFSET_Y + j*(CONNECTOR_HEIGHT + gapBetween). Pixels lost to the
				// truncating division stay below the last row.
				connectors[j].draw(g2, 
				                    OFFSET_X, 
				                    OFFSET_Y+j*CONNECTOR_HEIGHT + j * gapBetween);
		    } 
			if(j >= 6 && j <= 11) {
				connectors[j].draw(g2, 
				                    49,
				                    OFFSET_Y+(j-PAIR_OF_CONNECTOR)*CONNECTOR_HEIGHT + (j-PAIR_OF_CONNECTOR) * gapBetween);
			}
			if(j >= 12 && j <= 17) {
				connectors[j].draw(g2, 
				                    86,
				                    OFFSET_Y+(j-PAIR_OF_CONNECTOR*2)*CONNECTOR_HEIGHT + (j-PAIR_OF_CONNECTOR*2) * gapBetween);
			}
			if(j >= 18 && j <= 23) {
				connectors[j].draw(g2, 
				                    123,
				                    OFFSET_Y+(j-PAIR_OF_CONNECTOR*3)*CONNECTOR_HEIGHT + (j-PAIR_OF_CONNECTOR*3) * gapBetween);
			}
		}
		// Restores the transform saved before drawing, leaving the caller's graphics state
		// unchanged.
		g2.setTransform(aTransform);
		
	  
	}
}
