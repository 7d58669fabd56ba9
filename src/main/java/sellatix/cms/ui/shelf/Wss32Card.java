/*
 * The shelf graphic of a two-slot card whose ports are built from its module model's children.
 * addPortGraphics() maps each port's position in the child list to a grid cell: non-line ports go
 * into rows of 8, line ports into rows of 2 further down, and the last child into a fixed cell.
 * paintIcon() draws the card through the superclass, then one connector for each port that is not
 * of type PT.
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
 * Shelf graphic of the 32x32 WSS card.
 * It occupies 2 slots in the shelf.
 */

public class Wss32Card extends AbstractMuxDmxCard {


    public Wss32Card(EntityModel model, AbstractShelfLayout parentLayout, SDebug debug) {
        super( model, parentLayout, debug, true );
    }

    protected void addPortGraphics( EntityModel model ) {
        if ( model instanceof ModuleModel )  {
            List ports = model.getChildren();
            numPorts = ports.size();

            portGraphics = new OpticsPortGraphic[numPorts];

            int k = 0;
            int x = 0;
            int x1 = 0;
            int y = 0;
            int y1 = 0;
            int yMult = 0;
            int xMult = 0;

            // Ports are square, a quarter of the card width less 4 pixels; for example, a card
            // width of 44 gives 10-pixel ports.
            int portdim = (cardPainter.getCardWidth()-4)/4;

            int diff_x1 = 27 ;
            int diff_x2 = 5 ;
            int diff_y_line = 75 ;

            // all ports but the last are laid out in rows of 8; the last one is placed separately below
            for (k = 0; k < (numPorts -1) ; k++) {
                int i = k ;
                int  portType = 0;

                OpticsPortModel portModel1 = (OpticsPortModel) ports.get(k);

                //for PT
                if( portModel1.isOptPortTypePT() ) {
                    portType = 1;
                    // PT ports have 32 subtracted from their index; for example, the child at 35
                    // lands in column 3 of row 0.
                    i = i - 32 ;
                }

                xMult = i % 8 ;
                yMult = i / 8 ;

                x = diff_x2 + xMult * portdim ;
                // xMult is always below 8, so the (xMult / 8) term adds nothing; rows are 15
                // pixels apart.
                y = cardPainter.getMiniOpticonYOffset() + 15 * yMult + (xMult / 8) * portdim;


                //figure out position and symbol for line ports
                if(portModel1.isLinePort() ) {
                    // Line ports are numbered from child 64 and placed two per row. Child 64 gives
                    // i=0, column 1, row 1; child 65 gives column 0, row 1.
                    i = k - 64 ;

                    xMult = (i+1)%2 ;
                    yMult = i/2 + 1;

                    x = diff_x1 + xMult * portdim ;
                    y = cardPainter.getMiniOpticonYOffset() + yMult * portdim + diff_y_line;
                }

                portGraphics[k] = new OpticsPortGraphic( this, x, y, portdim, portdim,
                        (OpticsPortModel) ports.get( k) );
            }

            // The last child goes to column 1, row 0 of the line-port area, above child 64.
            xMult =1 ;
            yMult=0 ;

            x = diff_x1 + xMult * portdim ;
            y = cardPainter.getMiniOpticonYOffset() + yMult * portdim + diff_y_line ;

            portGraphics[numPorts -1] = new OpticsPortGraphic( this, x, y, portdim, portdim, (OpticsPortModel) ports.get(numPorts -1));


        }
    }

    protected void initSlotsOccupied() {
        setSlotsOccupied( 2 );
    }

    protected int initWidth() {
        // Two slots give double the single-card width.
        return cardPainter.getCardWidth()*getSlotsOccupied();
    }

    protected Dimension getSlotDim( int slot)  {
        // Every slot reports the full two-slot width, whatever slot number is passed.
        return new Dimension( initWidth(), cardPainter.getCardHeight() );
    }

    public void paintIcon( Component c, Graphics g, int x, int y){

        Graphics2D g2 = (Graphics2D) g;

        super.paintIcon(c, g2, x, y);

        if ( portGraphics != null ) {
            for ( int i=0; i < portGraphics.length; ++i ) {
                if ( ( portGraphics[i] != null ) ){
                    boolean isPt = ((OpticsPortModel) portGraphics[i].getPortModel()).isOptPortTypePT();
                    // PT ports are skipped, so only non-PT ports get a connector drawn over the
                    // card image.
                    if (!isPt ){
                        boolean reverse = false;
                        // if you want to add padding to connector give it true else give it false
                        boolean addPad = true;
                        portGraphics[i].drawOnlyOneConnector(g2, reverse, addPad);
                    }
                }
            }
        }

    }

}
