/*
 * Draws a two-slot mux/demux card whose optical ports sit in a grid of rows of eight mini
 * connectors. addPortGraphics builds one OpticsPortGraphic for each child of a ModuleModel, and
 * paintIcon draws the card body through the superclass and then one connector for each port
 * graphic.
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

/**
 * The 32 channel Mux/DMX card.
 */
public class MuxDmx32Card extends AbstractMuxDmxCard {

    /**
     * Ports per grid row: port index i goes to row i / 8 and column i % 8.
     */
    static int NUM_SLOT_PER_ROW = 8;
    static int Y_CONNECTORS_DISTANCE = 15;

    public MuxDmx32Card(EntityModel entityM, AbstractShelfLayout shelfLayout, SDebug db){
        super(entityM, shelfLayout, db, true);
    }

     protected void addPortGraphics(EntityModel entityM){

        if ( !(entityM instanceof ModuleModel) )
            return;

        OpticsPortModel opM;

        List childList = entityM.getChildren();
        numPorts = childList.size();

        portGraphics = new OpticsPortGraphic[numPorts];
        int xOffset, yOffset;

        // Each column is a quarter of one slot's width less 4, so eight columns roughly span the
        // two slots that initWidth covers.
        int miniOpticonSpacing = (cardPainter.getCardWidth() - 4) / 4;
   	xOffset = 0;
        yOffset = 0;
        int row;

        // Example: for i = 10 the row is 1 and the column is 2, so x = 5 + 2 * spacing and y =
        // miniOpticonYOffset + 15.
        for(int i=0; i<numPorts; i++){
            row = i / NUM_SLOT_PER_ROW;

            yOffset = cardPainter.getMiniOpticonYOffset() + Y_CONNECTORS_DISTANCE * row ;
            xOffset = 5 + miniOpticonSpacing * (i % NUM_SLOT_PER_ROW);

            opM = (OpticsPortModel)childList.get(i);
            portGraphics[i] = new OpticsPortGraphic(this, xOffset, yOffset, miniOpticonSpacing, miniOpticonSpacing, opM);
        }
    }

    protected void initSlotsOccupied(){
       // initWidth and getSlotDim multiply the single-card width by this count.
       setSlotsOccupied( 2 );
    }

    protected int initWidth(){
        return cardPainter.getCardWidth() * getSlotsOccupied();
    }

    /**
     * slotIndex is ignored, so every slot reports the full two-slot width and the card height.
     */
    protected Dimension getSlotDim(int slotIndex){
        return new Dimension( initWidth(), cardPainter.getCardHeight() );
    }
    
    public void paintIcon(Component c, Graphics g, int x, int y) {

        Graphics2D g2 = (Graphics2D)g;

        super.paintIcon(c, g2, x, y);

        if ( portGraphics != null ){
            for(int i=0; i<portGraphics.length; i++){
                // The last flag depends on the total port count, not on the port: it is false for
                // fewer than 11 ports and true for all ports otherwise.
                if (numPorts < 11){
                    if (portGraphics[i] != null)
                        portGraphics[i].drawOnlyOneConnector( g2 , false, false);
                } else {
                    if (portGraphics[i] != null)
                        portGraphics[i].drawOnlyOneConnector( g2 , false, true);
                }
            }
        }
    }

}
