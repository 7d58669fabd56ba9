/*
 * A shelf graphic for an ML2 card. It places one port graphic per Ethernet port model and keeps
 * each graphic's alarm colour in step with the card's alarm store. The constructor works out each
 * port's position and size. Vertical layouts take their painter dimensions from a band chosen by
 * port count. Horizontal layouts place fixed-size ports in a row, with equipment type 284 spaced
 * evenly. update matches graphics to models by index, so portModels and portGraphics must stay
 * parallel. paintIcon draws borders and then the ports, and dispose releases each port graphic
 * before the base class.
 */
package sellatix.cms.ui.ml2;

import sellatix.cms.model.ML2ModuleModel;
import sellatix.cms.model.PortModel;
import sellatix.cms.model.event.AlarmStatus;
import sellatix.cms.model.event.IAlarmStatus;
import sellatix.cms.ui.shelf.AbstractShelfLayout;
import sellatix.cms.ui.shelf.CardGraphic;
import sellatix.util.SDebug;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.MouseEvent;
import java.util.Observable;

public class ML2Card extends CardGraphic {

   //----------------------------------------------------------------------------
   // Constants
   //----------------------------------------------------------------------------

   private static final int HORIZONTAL_CARD_PG_Y_OFFSET = 38;

   /**
    * Pixel offsets and sizes for the horizontal row of ports.
    */
   private static final int HORIZONTAL_CARD_PG_X_OFFSET = 12;
   
   private static final int HORIZONTAL_CARD_PG_X_OFFSET_SIX_PORT = 22;
   
   private static final int PORT_SIZE = 22;
   
   private static final int PORT_SPACING = 4;
   
   private static final int PORT_SPACING_SIX_PORT = 13;
   
   //----------------------------------------------------------------------------
   // Fields
   //----------------------------------------------------------------------------

   private PortModel[] portModels = null;

   /**
    * Parallel to portModels: entry i draws portModels[i].
    */
   protected ML2PortGraphic[] portGraphics = null;

   //----------------------------------------------------------------------------
   // Ctor
   //----------------------------------------------------------------------------

   public ML2Card(ML2ModuleModel eqpmtModel, AbstractShelfLayout parentView) {
      // The debug channel is named after the slot, so output from several cards can be told apart.
      super(eqpmtModel, parentView, new SDebug(AbstractShelfLayout.db, "ML2Card:" + eqpmtModel.getSlot()), true);
      portModels = eqpmtModel.getEtherPortModels();
      int numPorts = portModels.length;
      portGraphics = new ML2PortGraphic[numPorts];
      //Mini
      int numPortsToSmallGap = 0;
      boolean spaceBetweenPorts = false;
      //
      //Checks for vertical positioning
      if (pci.positionPortsVertically()) {
         
         int opticonYOffset;
         int opticonYSpacing;
         int portWidth;
         int portHeight;
         
         // Bands: up to 4 ports use standard sizes, 5 or 6 use mini sizes at 1.5 times the
         // spacing, 7 or 8 use mini sizes with a gap in the middle, and more than 8 use the small
         // mini sizes.
         if (numPorts <= 4) {
            opticonYOffset = cardPainter.getOpticonYOffset();
            opticonYSpacing = cardPainter.getOpticonYSpacing();
            portWidth = cardPainter.getPortWidth();
            portHeight = cardPainter.getPortHeight();
         } else if (numPorts > 4 && numPorts <= 6) {
            //Increases spacing between ports for Six port Mini
            opticonYOffset = cardPainter.getMiniOpticonYOffset();
            int miniSpacing = cardPainter.getMiniOpticonYSpacing();
            // Integer arithmetic: a mini spacing of 10 gives 10 + 5 = 15, and 11 also gives 15.
            opticonYSpacing = miniSpacing + (miniSpacing / 2);
            portWidth = cardPainter.getMiniPortWidth();
            portHeight = cardPainter.getMiniPortHeight();
         } else if (numPorts > 6 && numPorts <= 8) {
            //Allows for middle spacing on 8-port Mini
            opticonYOffset = cardPainter.getMiniOpticonYOffset();
            opticonYSpacing = cardPainter.getMiniOpticonYSpacing();
            portWidth = cardPainter.getMiniPortWidth();
            portHeight = cardPainter.getMiniPortHeight();
            spaceBetweenPorts = true;
            // With 8 ports the gap starts before index 4, and with 7 before index 3.
            numPortsToSmallGap = numPorts / 2;
         } else {
            opticonYOffset = cardPainter.getSmallMiniOpticonYOffset();
            opticonYSpacing = cardPainter.getSmallMiniOpticonYSpacing();
            portWidth = cardPainter.getSmallMiniPortWidth();
            portHeight = cardPainter.getSmallMiniPortHeight();
         }
         int offsetCorrection = 0;
         for (int i = 0; i < numPorts; i++) {
            //Mini
            if (spaceBetweenPorts && i >= numPortsToSmallGap) {
               // From the gap index on, every port moves down by twice (mini spacing minus mini
               // port height). For example, a spacing of 30 and a height of 22 shift the later
               // ports down by 16 pixels.
               offsetCorrection = 2 * (cardPainter.getMiniOpticonYSpacing() - cardPainter.getMiniPortHeight());
            }
            portGraphics[i] = new ML2PortGraphic(this,
                  cardPainter.getMultiPortOpticonXOffset() + cardPainter.getOpticonXSpacing() * i, opticonYOffset
                        + (opticonYSpacing * i + offsetCorrection), portWidth, portHeight, portModels[i]);
         }
      } else { //Checks for horizontal positioning
         int xOffset;
         //Equipment type 284 uses a greater offset to center the module layout
         if (this.getEqType() == 284) {
        	 xOffset = HORIZONTAL_CARD_PG_X_OFFSET_SIX_PORT;
         } else {
        	 xOffset = HORIZONTAL_CARD_PG_X_OFFSET;
         }
         for (int i = 0; i < portModels.length; i++) {
            portGraphics[i] = new ML2PortGraphic(this, xOffset, HORIZONTAL_CARD_PG_Y_OFFSET, PORT_SIZE, PORT_SIZE,
                  portModels[i]);
            if (this.getEqType() == 284) {
            	// Each step for type 284 is PORT_SIZE + 13, which is 35 pixels.
            	xOffset += PORT_SIZE + 13;
            } else {
           	 	// Otherwise each step is 26 pixels, and after the fourth port it is 38. This gives
           	 	// x = 12, 38, 64, 90, then 128, 154, and so on: two groups of four that sit inside
           	 	// the two borders drawn in paintIcon.
           	 	xOffset += (i == 3) ? PORT_SIZE + PORT_SPACING + 12 : PORT_SIZE + PORT_SPACING;
            }
         }
      }

      /*
       * If the alarmStore has not been created yet then corresponding update of
       * alarms have to be done later.
       */
      if (alarmStore != null) {
         // Brings the new port graphics up to the current alarm state straight away.
         update(alarmStore.getAlarmStatusObservable(), alarmStore.getAlarmStatus());
      }

   }

   //----------------------------------------------------------------------------
   // Public methods
   //----------------------------------------------------------------------------

   @Override
   public String getTooltipText(MouseEvent e) {
      try {
         // The first port whose bounds contain the point supplies the tooltip. Otherwise the
         // card's own tooltip is used, and an exception gives an empty string.
         for (int i = 0; i < portGraphics.length; i++) {
            if (portGraphics[i] != null) {
               if (portGraphics[i].contains(e.getPoint())) {
                  return portGraphics[i].getTooltipText();
               }
            }
         }
         return super.getTooltipText(e);
      } catch (Exception ex) {
         db.printStackTrace(ex);
      }
      return "";
   }

   @Override
   public void update(Observable o, Object arg) {
      // The base class handles the card itself, and the loop below updates the ports.
      super.update(o, arg);
      //Update the alarm state of each port.
      if (arg instanceof AlarmStatus && portModels != null && portGraphics != null) {
         for (int i = 0; i < portModels.length; i++) {
            PortModel pm = portModels[i];
            // A port with no alarm status keeps its previous alarm state.
            IAlarmStatus portStatus = alarmStore.getEntityAlarmStatus(pm);

            if (portStatus != null) {
               if (db.on()) {
                  int slotNo = entityM.getSlot();
                  int portNo = pm.getPort();
                  int eqType = pm.getEqType();
                  db.println("SlotNo=" + slotNo + ", PortNo=" + portNo + ", portEqType=" + eqType
                        + ", AlarmStatus=" + portStatus + ", highest=" + portStatus.getHighestSeverity());
               }
               portGraphics[i].setAlarmState(portStatus.getHighestSeverity());
            }
         }
      }
   }

   @Override
   public void paintIcon(Component c, Graphics g, int x, int y) {
      super.paintIcon(c, g, x, y);
      try {
         Graphics2D g2 = (Graphics2D) g;

         //Draws border around all ports
         if (!pci.positionPortsVertically()) {
        	//One border around all ports for equipment type 284
        	if (this.getEqType() == 284) {
        		// Type 284 gets a single frame. The other rectangles split at x 116 to 124,
        		// matching the gap after the fourth port.
        		g2.drawRect(8, 34, 224, 30);
        	} else { //Normal Macro, Borders around each set of ports 
        		g2.drawRect(8, 34, 108, 30);
        		g2.drawRect(124, 34, 108, 30);
        	}
         }

         //Draws all ports
         for (int i = 0; i < portGraphics.length; i++) {
            portGraphics[i].draw(g2);
         }

      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   @Override
   public void dispose() {
      if (db.on()) {
         db.println("disposing");
      }
      // Each graphic is disposed and its slot cleared before the base class releases the card.
      for (int i = 0; i < portGraphics.length; i++) {
         portGraphics[i].dispose();
         portGraphics[i] = null;
      }
      super.dispose();
   }

}
