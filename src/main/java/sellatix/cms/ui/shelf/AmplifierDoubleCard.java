/*
 * Amplifier card variant that places port graphics by child order alternately left and right, not
 * by port type. It takes width from the slot count, which is set to two for equipment type 240.
 * Construction, alarm updates and disposal come from AmplifierCard. paintIcon runs the parent's
 * painting and then draws a connector for each port that is not PT, even on shelves where the
 * parent returns early.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.EntityModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.OpticsPortModel;
import sellatix.util.SDebug;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.util.List;

public class AmplifierDoubleCard extends AmplifierCard {
	
    public AmplifierDoubleCard(EntityModel entityMIn,
            AbstractShelfLayout layout,
            SDebug db) {
		super(entityMIn,
			layout,
			db);
	}
	
    protected void addPortGraphics(EntityModel entityM) {
        if (!(entityM instanceof ModuleModel)) return;

        List l = entityM.getChildren();
        int numPortModels = l.size();
        portGraphics = new OpticsPortGraphic[numPortModels];

        int portHeight = cardPainter.getMiniPortHeight();
        int portWidth = cardPainter.getMiniPortWidth();
        // Adds 25 px from getMoreMultiPortOpticonXOffset, which subclasses can override, so ports
        // start further right.
        int xOffset = cardPainter.getMultiPortOpticonXOffset()+ getMoreMultiPortOpticonXOffset();
        int yPortSpacing = cardPainter.getMiniOpticonYSpacing();
        int yPortOffset = cardPainter.getMiniOpticonYOffset();
        int i;

        int xSpacing = cardPainter.getOpticonXSpacing();

        int x, y, yShort, yz;
        yShort = 0;
        yz = 0;
        for (i = 0; i < numPortModels; i++) {
        	// Even children go on row i, shifted left 6 px; odd children go on row yz, shifted
        	// right 6 px. Since yz grows by 2, children 0 and 1 share row 0 and children 2 and 3
        	// share row 2.
        	if (i % 2 == 0) {
	        	x = xOffset + xSpacing*i  - 6;
	        	y = yPortOffset + yShort + (yPortSpacing - 7)*i;
	            // The slot comes from OpticsCardView.getPortGraphicIdx, based on equipment type
	            // and child index.
	            portGraphics[OpticsCardView.getPortGraphicIdx (entityM.getEqType(), i)] = new OpticsPortGraphic(this,
	                    x, y,
	                    portWidth, portHeight,
	                    (OpticsPortModel)l.get(i));
        	}
        	else {
        		x = xOffset + xSpacing*i + 6;
        		y = yPortOffset + yShort + (yPortSpacing - 7)*yz;
	            portGraphics[OpticsCardView.getPortGraphicIdx (entityM.getEqType(), i)] = new OpticsPortGraphic(this,
	                    x, y,
	                    portWidth, portHeight,
	                    (OpticsPortModel)l.get(i));
	            yz += 2;
        	}
        }
    }
	
    protected void initSlotsOccupied() {
		// Only type 240 sets two slots here; other types keep the slot count unchanged.
		switch(getEqType()){
			case 240:
				setSlotsOccupied(2);
		}
	}
    
    protected int getMoreMultiPortOpticonXOffset() {
    	return 25;
    }

	protected int initWidth(){
		// Width is the card width times the slot count, for example 40 × 2 = 80.
		return cardPainter.getCardWidth() * getSlotsOccupied();
	}
	
	protected Dimension getSlotDim(int slot) {
		// Every slot reports the full multi-slot width, whatever slot number is given.
		return new Dimension(initWidth(), cardPainter.getCardHeight());
	}
	

    public void paintIcon(Component c, Graphics g,
                      int xOffset, int yOffset) {
		Graphics2D g2d = (Graphics2D)g;
		super.paintIcon(c, g2d, xOffset, yOffset);

		// Null-checked because non-module entities leave portGraphics null.
		if (portGraphics != null) {
			for (int i = 0; i < portGraphics.length; i++) {
				if (portGraphics[i] != null
					&& !((OpticsPortModel)portGraphics[i].
								getPortModel()).isOptPortTypePT()) {
						portGraphics[i].drawOnlyOneConnector(g2d, 
                                                 true,  /* is rx only */
                                                 false  /* is filled rect */);
				}
			}
		}
    }
}
