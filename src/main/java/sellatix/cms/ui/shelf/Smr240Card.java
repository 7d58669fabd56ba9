/*
 * Draws an SMR card in the shelf view with a small connector graphic for each optical port child,
 * and keeps the ports' alarm display current. The constructor lays out one port graphic per child
 * of the module and then applies the current alarm status. Painting draws the card, then each port
 * as an express or a non-express connector, and alarm updates go to the card first and then to
 * every port.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.AbstractOpticsLineModel;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.NoSuchEquipment;
import sellatix.cms.model.OpticalPortType;
import sellatix.cms.model.OpticsPortModel;
import sellatix.cms.model.WrongPortType;
import sellatix.cms.model.event.AlarmStatus;
import sellatix.util.SDebug;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.util.List;
import java.util.Observable;

/**
 * Class that represents a graphical SMR card in the shelf maintenance UI. 
 */
public class Smr240Card extends CardGraphic {
  
  /**
   * Children at list indexes below this are placed by port number; those at or above it are placed
   * again in a bottom row.
   */
  private static final int OADMPORTSNUM = 8;
  //This array will be ordered by the very common port id-1
  protected OpticsPortGraphic portGraphics[] = null;
  
  public Smr240Card( EntityModel gm, AbstractShelfLayout l, SDebug db ) {
    super( gm, l, db, true );
    addPortGraphics( gm );
    // Pushes the current alarm status into the card and its new port graphics, so existing alarms
    // show before any notification arrives.
    if ( alarmStore != null ) {
      update( alarmStore.getAlarmStatusObservable(), alarmStore.getAlarmStatus() );
    }
  }

  protected void addPortGraphics( EntityModel gm ) {
    // Only module entities get port graphics; for any other entity portGraphics stays null, which
    // paintIcon and update both check.
    if ( gm instanceof ModuleModel ) {
      List list = gm.getChildren();
      int size = list.size();
      portGraphics = new OpticsPortGraphic[size];
      OpticsPortModel em;
      int px, py;
      int h = cardPainter.getMiniPortHeight();
      int w = cardPainter.getMiniPortWidth();
      int xoffset = cardPainter.getMultiPortOpticonXOffset();
      int spacing = cardPainter.getMiniOpticonYSpacing();
      int yoffset = cardPainter.getMiniOpticonYOffset();
      int xspacing = cardPainter.getOpticonXSpacing();
      for ( int i = 0; i < size; i++ ) {
        em = (OpticsPortModel)list.get( i );
        int x = em.getPort();
        // RX ports sit 6 pixels left of their column and TX ports 6 pixels right, with RX one row
        // lower; port 3 RX gets x = xoffset + 3*xspacing - 6 and y = yoffset + 3*(spacing - 7),
        // while port 3 TX uses row 2.
        if ( ((AbstractOpticsLineModel)em.getInterfaceModel()).isPortTypeRX() ) {
          px = xoffset + xspacing * x - 6;
          py = yoffset + ( spacing - 7 ) * ( x );
        }
        else {
          px = xoffset + xspacing * x + 6;
          py = yoffset + ( spacing - 7 ) * ( x - 1 );
        }
        // Port numbers start at 1, so port x goes into slot x-1.
        portGraphics[x - 1] = new OpticsPortGraphic( this, px, py, w, h, em );
      }
      //oadms... y and x are different
      px = 2;
      py = yoffset + ( spacing - 7 ) * ( 6 ) + ( 2 * h );//two rows of h above.
      // Each port is a square a quarter of the card width wide, after a 2-pixel margin on each
      // side; a card 84 pixels wide gives 20-pixel ports at x = 2, 22, 42 and 62.
      w = ( cardPainter.getCardWidth() - 4 ) / 4; //4 ports on each row...
      h = w;
      // Assigns entries from index 8 onward again in list order, replacing the geometry from the
      // first loop with this single bottom row.
      for ( int i = OADMPORTSNUM; i < size; i++ ) {
        em = (OpticsPortModel)list.get(i);
        portGraphics[i] = new OpticsPortGraphic( this, px, py, w, h, em );
        px = px+w;
      }
    }
  }

  public void paintIcon(Component c, java.awt.Graphics g, int x, int y) {
    Graphics2D g2 = (Graphics2D)g;
    super.paintIcon( c, g2, x, y );
    if ( portGraphics == null ) return;
    for ( int i = 0; i < portGraphics.length; i++ ) {
      if ( portGraphics[i] == null ) continue;
      OpticalPortType portType = null;
      // If the port type can't be read, the failure is logged and the port is drawn as
      // non-express.
      try {
        portType = ((OpticsPortModel)portGraphics[i].getPortModel()).getOptPortType();
      } catch (NoSuchEquipment ex) {
          db.println("No Such Equipment");
      } catch (WrongPortType ex ) {
          db.println("wrong equipment");
      }
      if ( (portType == OpticalPortType.IN_EXPRESS) || (portType == OpticalPortType.OUT_EXPRESS) )
          portGraphics[i].drawOnlyOneConnector( g2, true, true );
      else
          portGraphics[i].drawOnlyOneConnector( g2, true, false );
    }
  }

  public void update( Observable o, Object arg ) {
    // Always perform the update for alarms.
    super.update( o, arg );
    // Ports receive the card's alarmStore rather than arg, and only for AlarmStatus notifications.
    if ( arg instanceof sellatix.cms.model.event.AlarmStatus ) {
      if ( portGraphics != null ) {
        for ( int i = 0; i < portGraphics.length; i++ ) {
          if ( portGraphics[i] != null ) {
            portGraphics[i].update( o, alarmStore );
          }
        }
      }
    }
  }
}
