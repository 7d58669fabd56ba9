/*
 * Draws a four-channel mux/demux card whose ports sit in two staggered columns, with even-indexed
 * ports on the left and odd-indexed ports on the right. The constructor calls
 * FunctionalEditDialog.disableRequest for this node's name and dispose calls enableRequest for the
 * same name, so dispose must run when the card is discarded for requests to be re-enabled.
 * paintIcon draws one connector for each port graphic.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.EntityModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.OpticsPortModel;
import sellatix.cms.ui.functional.FunctionalEditDialog;
import sellatix.util.SDebug;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.util.List;

/**
 * The 4 channel Mux/DMX card.
 */
public class MuxDmx4Card extends AbstractMuxDmxCard {

    /** 
     * Constructor.
     */
    public MuxDmx4Card(EntityModel entityM, AbstractShelfLayout shelfLayout, SDebug db){
        super(entityM, shelfLayout, db, true);
        FunctionalEditDialog.disableRequest( nodeModel.getName() );
    }
    
    /** 
     * Creates the port and opticon graphics.
     */    
    protected void addPortGraphics(EntityModel entityM){

        if ( !(entityM instanceof ModuleModel) )
            return;

        List childList = entityM.getChildren();
        this.numPorts = childList.size();

        portGraphics = new OpticsPortGraphic[numPorts];
        int i, xOffset, yOffset;
        OpticsPortModel opM;
        // left column
	xOffset = 0;
        yOffset = 0;
        // Left column uses even indices, with y stepping by (miniOpticonYSpacing - 7) * i.
        // Y_Init_Point is 19 for ports 0 and 2 and 20 from port 4 on. Example: port 2 gets x =
        // multiPortOpticonXOffset + 2 * opticonXSpacing - 6 and y = miniOpticonYOffset + 19 + 2 *
        // (miniOpticonYSpacing - 7).
        for(i=0; i<numPorts; i+=2){

            Y_Init_Point = (i>2) ? 20 : 19;
            xOffset = cardPainter.getMultiPortOpticonXOffset() + cardPainter.getOpticonXSpacing() *i - 6;
            yOffset = cardPainter.getMiniOpticonYOffset()  + Y_Init_Point + (cardPainter.getMiniOpticonYSpacing()-7) *i;
            opM = (OpticsPortModel)childList.get(i);
            portGraphics[i] = new OpticsPortGraphic(this, xOffset, yOffset, cardPainter.getMiniPortWidth(), cardPainter.getMiniPortHeight(), opM);
        }

       // right column
       xOffset = 0;
       yOffset = 0;
       int j=0;
       // Right column uses odd indices. Its x still uses i and adds 6 instead of subtracting it.
       // Its y uses j, which steps 0, 2, 4, so port 1 lines up with port 0 and port 3 with port 2.
       // Y_Init_Point is 19 for ports 1 and 3 and 20 from port 5 on.
       for(i=1; i<numPorts;i+=2){

            Y_Init_Point = (i>3) ? 20 : 19;
            xOffset = cardPainter.getMultiPortOpticonXOffset() + cardPainter.getOpticonXSpacing()*i + 6;
            yOffset = cardPainter.getMiniOpticonYOffset()  + Y_Init_Point + (cardPainter.getMiniOpticonYSpacing()-7)*j;
            opM = (OpticsPortModel)childList.get(i);
            portGraphics[i] = new OpticsPortGraphic(this, xOffset, yOffset, cardPainter.getMiniPortWidth(), cardPainter.getMiniPortHeight(), opM);
            j+=2;
       }
    }

    public void paintIcon(Component c, Graphics g, int x, int y) {

        Graphics2D g2 = (Graphics2D)g;

        super.paintIcon(c, g2, x, y);

        if ( portGraphics != null ){
            for(int i=0; i<portGraphics.length; i++){
                // The last flag is false for every port when there are fewer than 11 ports and
                // true for every port otherwise.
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
        
    /**
     * Undoes the disableRequest made in the constructor, for the same node name.
     */
    public void dispose(){
        FunctionalEditDialog.enableRequest( nodeModel.getName() );
    }

}
