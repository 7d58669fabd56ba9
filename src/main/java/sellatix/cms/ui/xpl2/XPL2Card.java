/*
 * Draws the card in the shelf on top of DwdmCard. For every equipment type other than 271 it
 * changes the geometry: the card is two slots wide, pluggable-port boxes are shorter, and mini
 * ports are placed in groups of ten. Type 271 keeps the parent's slot count and port positions. No
 * trunk ports are added, and no extra info text is shown.
 */
package sellatix.cms.ui.xpl2;

import sellatix.cms.model.PortModel;
import sellatix.cms.model.XPL2ModuleModel;
import sellatix.cms.ui.shelf.AbstractShelfLayout;
import sellatix.cms.ui.shelf.DwdmCard;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.List;

public class XPL2Card extends DwdmCard {

    private PortModel [] portModels = null;

    public XPL2Card(XPL2ModuleModel m, AbstractShelfLayout layout) {
        super(m,layout);
    }

    protected void addTrunkPorts(List l) {
        return;
    }

    protected Rectangle getPpmBounds(int port, boolean isMiniOpticon) {
        Rectangle bounds = super.getPpmBounds(port, isMiniOpticon);
        // The height comes from the painter's small port height, and the width shrinks by 2; type
        // 271 keeps the parent's bounds as they are.
        if(entityM.getEqType() != 271) {
        	bounds.height = cardPainter.getSmallPortHeight() -1;
        	bounds.width  -= 2;
        }
        return bounds;
    }

    protected void initSlotsOccupied() {
        if(entityM.getEqType() != 271) setSlotsOccupied(2);
    }

    /**
     * Width scales with the slot count, so a two-slot card is twice the painter's card width.
     */
    protected int initWidth() {
        return cardPainter.getCardWidth()*getSlotsOccupied();
    }

    protected Dimension getSlotDim(int slot) {
        return new Dimension(initWidth(),cardPainter.getCardHeight());
    }

    /**
     * Ports 0-9 use offset 0, ports 10-19 use 22 and ports 20 and up use 11, each plus twice the
     * reduced opticon offset. For example, with an offset of 10, port 12 lands at 22+16=38.
     */
    protected int getMiniPortX(int port) {
        if(entityM.getEqType() != 271) {
            int w = cardPainter.getMultiPortOpticonXOffset()-2;
            int x = 0;
            if(port < 10) x = 0;
            else if(port < 20) x = 22;
            else x = 11;
            return (x+w*2);
        }
        return super.getMiniPortX(port);
    }

    /**
     * The row is port mod 10, and ports from 20 upward move ten rows down. For example, port 21
     * gives row 11, so y = (base+3) + 11*(spacing-5).
     */
    protected int getMiniPortY(int port) {
        if(entityM.getEqType() != 271) {
            int y = cardPainter.getMiniOpticonYOffset()+3;
            int os = cardPainter.getMiniOpticonYSpacing()-5;
            int row = port%10;
            if(port >= 20) row += 10;
            return y+os*row;
        }
        return super.getMiniPortY(port);
    }

    protected String getExtraInfo() {
        return "";
    }
    
    protected String getCardModeString(){
        // Type 272 selects the XpCardMode label; every other type gets Xp10CardMode.
        return (getEqType() == 272 ? "XpCardMode" : "Xp10CardMode");
    }

    public void dispose() {
       if (db.on()) db.println("disposing");
       super.dispose();
    }
}
