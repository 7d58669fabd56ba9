/*
 * Draws a line card graphic with its optical ports overlaid as small connectors. addPortGraphics
 * builds one OpticsPortGraphic per child port, placed from the card painter's metrics and ordered
 * by getPortArray. paintIcon, getTooltipText, update and dispose all walk the resulting
 * portGraphics array. Alarm updates are forwarded to each port graphic, and dispose releases them
 * and clears the array.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.EntityModel;
import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.OpticsPortModel;
import sellatix.cms.model.event.AlarmStatus;
import sellatix.util.SDebug;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.MouseEvent;
import java.util.List;
import java.util.Observable;

//Line card for dispersion compenstation units(DCUS)
public class DCUCard extends CardGraphic {
    /**
     * Stays null until addPortGraphics runs for a ModuleModel and becomes null again after
     * dispose; paintIcon and getTooltipText expect it to be filled.
     */
    protected OpticsPortGraphic[] portGraphics = null;

    public DCUCard(IEntityModel card, AbstractShelfLayout rootLayout) {
        super(card, rootLayout);
    }

    public DCUCard(IEntityModel card, AbstractShelfLayout rootLayout, SDebug db) {
        super(card, rootLayout, db);
    }
    
    public DCUCard(IEntityModel card, AbstractShelfLayout rootLayout, SDebug db, boolean useCapabilities) {
        super(card, rootLayout, db, useCapabilities);
    }
    
    protected void addPortGraphics(EntityModel card) {
        // Entities that are not modules get no port graphics, and portGraphics keeps whatever
        // value it had.
        if (!(card instanceof ModuleModel)) return;
        
        List portModels = card.getChildren();
        
        int numPorts = portModels.size();
        portGraphics = new OpticsPortGraphic[numPorts];
        
        int portHeight = cardPainter.getMiniPortHeight();
        int portWidth = cardPainter.getMiniPortWidth();
        int xOffset = cardPainter.getMultiPortOpticonXOffset();
        int ySpacing = cardPainter.getMiniOpticonYSpacing();
        int yOffset = cardPainter.getMiniOpticonYOffset();
        int xSpacing = cardPainter.getOpticonXSpacing();
        
        int vertOffset = 0;

        // portOrderArray[i] picks which child model the i-th graphic shows, so it needs at least
        // numPorts entries.
        int[] portOrderArray = getPortArray(card.getEqType());
        
        // Even indices sit 6 pixels left of their spacing step, and the odd ones in the second
        // loop sit 6 pixels right. With two ports, port 0 lands at (xOffset - 6, yOffset) and port
        // 1 at (xOffset + xSpacing + 6, yOffset), side by side on one row.
        for (int i = 0; i < numPorts; i += 2) {
            portGraphics[i] = new OpticsPortGraphic(this,
                                                    xOffset + i * (xSpacing) - 6,
                                                    vertOffset + yOffset + (i * (ySpacing-7)),
                                                    portWidth,
                                                    portHeight,
                                                    (OpticsPortModel)portModels.get(portOrderArray[i]));
        }
        vertOffset = 0;
        int j = 0;
        for (int i = 1; i < numPorts; i += 2) {
            portGraphics[i] = new OpticsPortGraphic(this,
                                                    xOffset + i * (xSpacing) + 6,
                                                    vertOffset + yOffset + (j * (ySpacing-7)),
                                                    portWidth,
                                                    portHeight,
                                                    (OpticsPortModel)portModels.get(portOrderArray[i] ));
            // j advances by 2 so each odd port shares the row of the even port before it; e.g.
            // port 3 uses j = 2, the same row as port 2.
            j += 2; //even numbered
        }
    }
     public void paintIcon(Component c, Graphics g, int startX, int startY) {
        Graphics2D g2 = (Graphics2D) g;

        super.paintIcon(c, g2, startX, startY);

        // Connectors are drawn after the card body so they appear on top of it.
        for (int i = 0; i < portGraphics.length; i++) {
            portGraphics[i].drawOnlyOneConnector(g2, true, false);
        }

        Color oldColor = g2.getColor();
        g2.setColor(Color.black);

        g2.setColor(oldColor);
    }

    public String getTooltipText(MouseEvent event) {
        try {
            // The first port graphic that contains the pointer supplies the tooltip; otherwise the
            // card's own tooltip is used. Any exception is logged and yields null.
            for (int i = 0; i < portGraphics.length; i++) {
                if (portGraphics[i].contains(event.getPoint())) {
                    return portGraphics[i].getTooltipText();
                }
            }
            return super.getTooltipText(event);
        } catch (Exception ex) {
            db.println("exception in getTooltipText: " + ex);
            SDebug.printStackTrace(ex);
            return null;
        }
    }
    
    public void update(Observable o, Object arg) {
        super.update(o, arg);
        // Only AlarmStatus notifications are forwarded, and the port graphics receive the
        // inherited alarmStore rather than arg itself.
        if (arg instanceof AlarmStatus) {
            if (portGraphics != null) {
                for (int i = 0; i < portGraphics.length; i++) {
                    if (portGraphics[i] != null) {
                        portGraphics[i].update(o, alarmStore);
                    }
                }
            }
       }
    }
    
    public void dispose() {
        // Each port graphic is disposed and its slot nulled before the array is dropped, so a
        // second dispose call finds null and does nothing further here.
        super.dispose();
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
 
    /**
    *
    * returns the array of optical ports in order they are to be physically placed
    */
    int[] getPortArray(int eqType) {
        // Returns identity order for two ports; subclasses in this package can override it to map
        // graphics to children in another order.
        return new int[]{0,1};
    }  
}
