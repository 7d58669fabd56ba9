/*
 * Draws a module card whose optical ports are laid out in two staggered columns and keeps the port
 * graphics in step with the card's alarms. The constructor builds port graphics from the child
 * port models only when the model is a ModuleModel, then pushes the current alarm status so the
 * ports start with it. Tooltips fall back to the superclass, while alarm updates, disposal and
 * painting call the superclass first and then work through the port array.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.EntityModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.OpticsPortModel;
import sellatix.cms.model.event.AlarmStatus;
import sellatix.util.SDebug;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.MouseEvent;
import java.util.List;
import java.util.Observable;

public abstract class AbstractMmuCard extends CardGraphic {
	protected AbstractMmuCard(EntityModel model, AbstractShelfLayout shelfLayout,
		SDebug debugSource) {
		super(model, shelfLayout, debugSource, true);
                                                             
        if (model instanceof ModuleModel) {
            List portModels = model.getChildren(); // opt ports
            int numPorts = portModels.size();
            portGraphics = new OpticsPortGraphic[numPorts];
            int portWidth = cardPainter.getMiniPortHeight();
            int portHeight = cardPainter.getMiniPortWidth();

            final int multiPortOpticonXOffset =
                cardPainter.getMultiPortOpticonXOffset(); 
            final int opticonYSpacing = cardPainter.getMiniOpticonYSpacing();
            final int opticonYOffset = cardPainter.getMiniOpticonYOffset();
            final int opticonXSpacing = cardPainter.getOpticonXSpacing();
            int x, y, yAdj;
            // Maps drawing slot i to a child index: slot 0 shows child 4, slot 1 shows child 5,
            // and slots 2 to 5 show children 0 to 3. The table has six entries and refers to child
            // indexes up to 5, so the child list must hold exactly six ports or none, or a lookup
            // throws.
            int opticsNum[] = {4,5,0,1,2,3};
            
            // Even slots form the left column. Slot 0 starts 20 below the offset with no
            // adjustment. Slots 2 and 4 start 9 below, add (opticonYSpacing - portWidth) * 17 and
            // then step down by i * (opticonYSpacing - 7). x advances by opticonXSpacing per slot
            // and is shifted 6 left.
            for (int i = 0; i < numPorts; i += 2) {
                Y_Init_Point = (i > 1) ? 9 : 20; // at around 20 pixels the
                                                 // 1st opt. row will start
                yAdj = (i > 1) ?
                    (opticonYSpacing - portWidth) * 17 : 0;    // even

                x = multiPortOpticonXOffset + i * opticonXSpacing - 6;
                y = opticonYOffset + Y_Init_Point + yAdj
                    + i * (opticonYSpacing - 7);
                     
                portGraphics[i] = new OpticsPortGraphic(this, x, y,
                        portHeight, portWidth,
                        (OpticsPortModel)portModels.get(opticsNum[i]));
            }
            
            // Now odd
            int downCounter = 0;
            
            // Odd slots use downCounter (0, 2, 4) in place of i for the vertical step, so slot 1
            // lines up with slot 0, slot 3 with slot 2 and slot 5 with slot 4, while x is shifted
            // 6 right. Example: slots 2 and 3 both get y = offset + 9 + yAdj + 2 *
            // (opticonYSpacing - 7).
            for (int i = 1; i < numPorts; i += 2) {
                Y_Init_Point = (i > 2) ? 9 : 20; // at around 20 pixels the
                                                 // 2nd opt. row will start
                yAdj = (i > 2) ?
                    (opticonYSpacing - portWidth) * 17 : 0;    // odd

                x = multiPortOpticonXOffset + i * opticonXSpacing + 6;
                y = opticonYOffset + Y_Init_Point + yAdj
                    + downCounter * (opticonYSpacing - 7);
                
                portGraphics[i] = new OpticsPortGraphic(this, x, y,
                        portHeight, portWidth,
                        (OpticsPortModel)portModels.get(opticsNum[i]));
                downCounter += 2;
            }       
		
			// Runs after the array is filled, so every port graphic receives the initial alarm
			// status.
			if (alarmStore != null)
				update(alarmStore.getAlarmStatusObservable(), alarmStore.getAlarmStatus());
        }
	}

	/**
	 * The first port under the pointer supplies the tooltip; otherwise the card's own tooltip is
	 * used. Any exception is logged and gives no tooltip.
	 */
	public String getTooltipText(MouseEvent e) {
		try {
			for (int i = 0; i < portGraphics.length; i++) {
				if (portGraphics[i].contains(e.getPoint()))
					return portGraphics[i].getTooltipText();
			}
			return super.getTooltipText(e);
		}
		catch (Exception ex) {
			db.println("exception in getTooltipText: "+ex);
			SDebug.printStackTrace(ex);
			return null;
		}
	}

	/** Observer method **/
	public void update(Observable ob, Object arg) {
		super.update(ob, arg);

		// Port graphics are handed the alarm store rather than arg, and a null array or slot is
		// skipped.
		if (arg instanceof AlarmStatus) {
			if (portGraphics != null) {
				for (int i = 0; i < portGraphics.length; i++) {
					if (portGraphics[i] != null)
						portGraphics[i].update(ob, alarmStore);
				}
			}
		}
	}
	
	public void dispose() {
		super.dispose();
		
		if (portGraphics != null) {
			for (int i = 0; i < portGraphics.length; i++) {
				if (portGraphics[i] != null) {
					portGraphics[i].dispose();
					portGraphics[i] = null;
				}
			}
		}
		
		portGraphics = null;
	}
	
	/** Draws the card */
	public void paintIcon(Component c, Graphics g, int destX, int destY) {
		Graphics2D g2 = (Graphics2D)g;

		super.paintIcon(c, g2, destX, destY);

		// Draw the optical connectors
		if (pci.is600())
			return;

		// Reached only when pci.is600() is false; each port draws a single connector.
		for (int i = 0; i < portGraphics.length; i++)
			portGraphics[i].drawOnlyOneConnector(g2, true, false);
	}
	
	/**
	 * Stays null when the model is not a ModuleModel.
	 */
	protected OpticsPortGraphic portGraphics[] = null;
        /**
         * Overwritten for each row during layout, so after construction it holds the last value
         * assigned.
         */
        protected int Y_Init_Point;
}
