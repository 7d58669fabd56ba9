/*
 * Draws an amplifier card on a shelf view, with one small optical-port graphic for each child port
 * of the module, placed in a zigzag column. When pci.is600() is false it also draws the amplifier
 * role label. The constructor builds the port graphics through the overridable addPortGraphics,
 * then pushes the current alarm status through update so each port starts with its alarm state.
 * getPortModelIdx maps 1-based port numbers to array slots, using OpticsCardView tables for some
 * equipment types. dispose releases every port graphic and then the array.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.idl.Optics.eOpticalAmplifierRole;
import sellatix.cms.model.AbstractOpticsLineModel;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.OpticsModuleModel;
import sellatix.cms.model.OpticsPortModel;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.model.event.AlarmStatus;
import sellatix.util.SDebug;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.MouseEvent;
import java.util.List;
import java.util.Observable;

public class AmplifierCard extends CardGraphic {

    /**
     * Indexed by the slot returned from getPortModelIdx, not by child order; it stays null when
     * the entity is not a ModuleModel.
     */
    protected OpticsPortGraphic[] portGraphics = null;

    public AmplifierCard(EntityModel entityMIn,
                         AbstractShelfLayout layout,
                         SDebug db) {
        super(entityMIn,
              layout,
              db,
              true /* draw rect around sub-slots */);

        addPortGraphics(entityMIn);

        // Must run after addPortGraphics: if the array were still null, update would skip the
        // ports and they would miss the initial alarm state.
        if (alarmStore != null)
            update(alarmStore.getAlarmStatusObservable(),
                   alarmStore.getAlarmStatus());
    }

    protected void addPortGraphics(EntityModel entityM) {
        // Non-module entities get no port graphics, so portGraphics stays null.
        if (!(entityM instanceof ModuleModel)) return;

        List l = entityM.getChildren();
        int numPortModels = l.size();
        // The array is sized to the child count, so every remapped index must stay below that
        // count.
        portGraphics = new OpticsPortGraphic[numPortModels];

        int portHeight = cardPainter.getMiniPortHeight();
        int portWidth = cardPainter.getMiniPortWidth();
        int xOffset = cardPainter.getMultiPortOpticonXOffset();
        int yPortSpacing = cardPainter.getMiniOpticonYSpacing();
        int yPortOffset = cardPainter.getMiniOpticonYOffset();
        OpticsPortModel portModelTmp;
        int i;

        int xSpacing = cardPainter.getOpticonXSpacing();

        int x, y;
        for (i = 0; i < numPortModels; i++) {
            portModelTmp = (OpticsPortModel)l.get(i);
            // getPort() is 1-based, so subtracting 1 gives the 0-based raw index before remapping.
            int idx = getPortModelIdx(portModelTmp.getPort() - 1);

            // RX ports are shifted 6 px left on row idx; the others are shifted 6 px right on row
            // idx-1. With xOffset 10, xSpacing 4, yPortOffset 20 and yPortSpacing 15, an RX port
            // at idx 0 lands at (4, 20) and a port at idx 1 at (20, 20), so the pair shares a row.
            if (((AbstractOpticsLineModel)portModelTmp.getInterfaceModel()).isPortTypeRX()) {
                x = xOffset + xSpacing*idx - 6;
                y = yPortOffset + (yPortSpacing - 7)*idx;
            } else {
                x = xOffset + xSpacing*idx + 6;
                y = yPortOffset + (yPortSpacing - 7)*(idx - 1);
            }

            // If two ports map to the same idx, the later one overwrites the earlier.
            portGraphics[idx] = new OpticsPortGraphic(this,
                                                      x, y,
                                                      portWidth, portHeight,
                                                      portModelTmp);
        }
    }

    /**
     * The first port graphic containing the point supplies the tooltip; otherwise the card's own
     * tooltip is used. Any exception is logged and null (no tooltip) is returned.
     */
    public String getTooltipText(MouseEvent e) {
        try {
            for (int i = 0; i < portGraphics.length; i++) {
                if (portGraphics[i].contains(e.getPoint())) {
                    return portGraphics[i].getTooltipText();
                }
            }

            return super.getTooltipText(e);

        } catch (Exception ex) {
            db.println("exception in getTooltipText: " + ex);
            SDebug.printStackTrace(ex);
        }

        return null;
    }

    public void update(Observable o, Object arg) {
        // The card updates itself first. Only AlarmStatus arguments are passed on, and the ports
        // receive alarmStore rather than arg.
        super.update(o, arg);

        if (arg instanceof AlarmStatus && (portGraphics != null)) {
            for (int i = 0; i < portGraphics.length; i++) {
                if (portGraphics[i] != null)
                    portGraphics[i].update(o, alarmStore);
            }
        }
    }

    public void dispose() {
        super.dispose();

        // Entries and the array are nulled, so a later update or repeated dispose finds nothing to
        // touch.
        if (portGraphics != null) {
            for (int i = 0; i < portGraphics.length; i++) {
                if (portGraphics[i] != null) {
                    portGraphics[i].dispose();
                    portGraphics[i] = null;
                }
            }
            portGraphics = null;
        }
    }

    public void paintIcon(Component c, Graphics g,
                          int xOffset, int yOffset) {
        Graphics2D g2d = (Graphics2D)g;
        // The card body is painted first so connectors and the label are drawn on top of it.
        super.paintIcon(c, g2d, xOffset, yOffset);

        // 600 shelves get no connectors and no role label
        if (pci.is600())
        	return;

        for (int i = 0; i < portGraphics.length; i++) {
            // Each port is drawn as a single unfilled connector in the rx-only style.
            portGraphics[i].drawOnlyOneConnector(g2d,
                                                 true,  /* is rx only */
                                                 false  /* is filled rect */);
        }

        addRoleLabel(g);
    }

    // Draws the amplifier role ("LINE" / "PRE") centred on the card
    private void addRoleLabel(Graphics g) {
    	
    	// The label baseline sits at 42/55 of the card height: a height of 55 gives y 42, and a
    	// height of 110 gives y 84.
    	final float ROLE_SCALE_FACTOR_VER = (float)42/55;  
    	
        try {
        	// Assumes the entity is an OpticsModuleModel. If role lookup throws NoSuchInterface or
        	// WrongInterfaceType, the exception is logged and no label is drawn.
        	eOpticalAmplifierRole role = ((OpticsModuleModel)entityM).getAmpliRole();
        	
            if(isRoletobeDisplayed(role)){
	            int x;
	            String str;
	            // Roles other than BST_AMPLI and PRE_AMPLI draw an empty string.
	            if (role==eOpticalAmplifierRole.BST_AMPLI){
	                str = "LINE";
	            }else if (role==eOpticalAmplifierRole.PRE_AMPLI){ 
	            	str = "PRE";
	            }else{
	            	str = "";	
	            }
	            int y = Math.round((float)cardPainter.getCardHeight()*ROLE_SCALE_FACTOR_VER);
	            Font f = g.getFont();
	            // The font is one point smaller only for the label and is restored afterwards; the
	            // colour is left black.
	            g.setFont(f.deriveFont((float)(f.getSize() - 1)));
	            // Centres the text horizontally: a card width of 40 and a text width of 20 give x
	            // 10, and an odd difference is truncated.
	            x = (cardPainter.getCardWidth() - g.getFontMetrics().stringWidth(str))/2;
	            g.setColor(Color.black);
	            g.drawString(str, x, y);
	            g.setFont(f);
            }            
        } catch (NoSuchInterface ex) {
            db.println("exception retrieving role: " + ex);
        } catch (WrongInterfaceType ex) {
            db.println("exception retrieving role: " + ex);
        }
    }
    
    private boolean isRoletobeDisplayed(eOpticalAmplifierRole role){
    	
    	boolean isDisplayedRole = false;
    	
    	// no label when the card has no amplifier role
    	if (role != eOpticalAmplifierRole.NO_AMPLI){
	    	// NO_AMPLI never shows a label; the listed equipment types never show one; every other
	    	// type with a role does.
	    	switch (entityM.getEqType()) {	    
	        	case 129:
	        	case 287:
	        	case 294:
	        	case 295:
	        	case 296:
	        	case 321:
	        		isDisplayedRole = false; //there is no need to display the role in the amplifiers above
	        		break;
	
	        	default:
	        		isDisplayedRole = true; //the rest are to display roles        	
	    	}
    	}
    	
    	return isDisplayedRole;
    }
    
    /**
     * rawIdx is 0-based. The three checks are independent: type 249 uses the MMU table, types 281
     * and 240 share the AMP_C_L table, and other types keep rawIdx. An index past the table's end
     * throws ArrayIndexOutOfBoundsException.
     */
    private int getPortModelIdx (int rawIdx){
    	int idx = rawIdx;
    	
    	if (entityM != null 
    		&& entityM.getEqType() == 249){
    		
    		idx = OpticsCardView.MMU_PORT_MODEL_ARRAY[rawIdx];
    	}
    	
    	if (entityM != null 
        		&& entityM.getEqType() == 281){
    			
    		idx = OpticsCardView.AMP_C_L_PORT_MODEL_ARRAY[rawIdx];
    	}
    	
    	if (entityM != null 
        		&& entityM.getEqType() == 240){
    			
    		idx = OpticsCardView.AMP_C_L_PORT_MODEL_ARRAY[rawIdx];
    	}
    	
    	return idx;
    }
}
