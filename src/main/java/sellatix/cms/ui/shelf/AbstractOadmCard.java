/*
 * Creates one OpticsPortGraphic per child of a module entity and arranges them in a two-column
 * grid whose vertical spacing depends on the port count, then seeds them with the current alarm
 * status. It also observes the interface model of the first child port. For equipment types other
 * than 134, 135 and 136 it asks FunctionalEditDialog to disable requests for this node while the
 * card exists. Alarm updates, tooltips, painting and dispose share the portGraphics array, and
 * dispose undoes each side effect of the constructor.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.EntityModel;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.OpticsPortModel;
import sellatix.cms.model.event.AlarmStatus;
import sellatix.cms.ui.functional.FunctionalEditDialog;
import sellatix.util.SDebug;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.MouseEvent;
import java.util.List;
import java.util.Observable;

public
abstract
class AbstractOadmCard
extends CardGraphic {
  /**
   * Index i shows child i of the module; null for non-module entities and after dispose.
   */
  protected OpticsPortGraphic[] portGraphics = null;
  /**
   * Each loop pass of the two smaller layouts writes the extra top margin here, so afterwards it
   * holds the value used for the last right-column port; the largest layout never sets it.
   */
  protected int Y_Init_Point;
  /**
   * Interface model of child 0, observed by this card from construction until dispose.
   */
  InterfaceModel wl_interface = null;

  protected AbstractOadmCard(EntityModel edM, AbstractShelfLayout layout, SDebug db) {
    super(edM, layout, db, true);

    if (edM instanceof ModuleModel) {

      // Draw the OADM-specific widgets
      List mputs = edM.getChildren();
      int numPorts = mputs.size();

      portGraphics = new OpticsPortGraphic[numPorts];

      int mPortHeight = cardPainter.getMiniPortHeight();
      int mPortWidth = cardPainter.getMiniPortWidth();
      int mopticonXOffset = cardPainter.getMultiPortOpticonXOffset();
      int mopticonYSpacing = cardPainter.getMiniOpticonYSpacing();
      int mopticonYOffset = cardPainter.getMiniOpticonYOffset();
      int opticonXSpacing = cardPainter.getOpticonXSpacing();

      // There are three layouts by port count: fewer than 7, 7 or 8, and 9 or more. In the first
      // two, ports past a threshold index drop lower by a multiple of the gap between Y spacing
      // and port height.
      if (numPorts < 7) {

        int miniOpticonYOffset = 0;

        for (int k = 0; k < numPorts; k = k + 2) {
          // Example with 4 ports: port 0 gets margin 20 and no extra drop. Port 2 gets margin 9
          // plus (spacing - height) * 17 on top of its row offset (spacing - 7) * 2.
          Y_Init_Point = k>1 ? 9 : 20;

          miniOpticonYOffset = k>1 ? (mopticonYSpacing - mPortHeight)*17 : 0;
          portGraphics[k] = new OpticsPortGraphic(this,
                                                  mopticonXOffset + opticonXSpacing * k -6,
                                                  mopticonYOffset + Y_Init_Point + (mopticonYSpacing-7)* k + miniOpticonYOffset,
                                                  mPortWidth,
                                                  mPortHeight,
                                                  (OpticsPortModel)mputs.get(k));
        }
        miniOpticonYOffset = 0;
        // Row counter for the right column, stepping by two so that port j shares the Y row of
        // port j-1.
        int k =0;

        for (int j = 1; j < numPorts ; j=j+2) {
          // The threshold j>2 matches k>1 above, so port 3 pairs with port 2 and gets the same
          // margin and drop.
          Y_Init_Point = j>2 ? 9 : 20;
          miniOpticonYOffset = j>2 ? (mopticonYSpacing - mPortHeight)*17 : 0;
          portGraphics[j] = new OpticsPortGraphic(this,
                                                  mopticonXOffset + opticonXSpacing * j +6,
                                                  mopticonYOffset + Y_Init_Point + (mopticonYSpacing-7)* k + miniOpticonYOffset,
                                                  mPortWidth,
                                                  mPortHeight,
                                                  (OpticsPortModel)mputs.get(j));

          k++;k++;
        }
      }
      else if(numPorts <9)
      {
        int miniOpticonYOffset = 0;

        for (int k = 0; k < numPorts; k = k + 2) {
          // For 7 or 8 ports the drop starts at the third row: ports 0 to 3 use margin 20, and
          // ports 4 onward use margin 10 plus (spacing - height) * 10.
          Y_Init_Point = k>3 ? 10 : 20;
          miniOpticonYOffset = k>3 ? (mopticonYSpacing - mPortHeight)*10 : 0;
          portGraphics[k] = new OpticsPortGraphic(this,
                                                  mopticonXOffset + opticonXSpacing * k -6,
                                                  mopticonYOffset + Y_Init_Point + (mopticonYSpacing-7)* k + miniOpticonYOffset,
                                                  mPortWidth,
                                                  mPortHeight,
                                                  (OpticsPortModel)mputs.get(k));
        }
        miniOpticonYOffset = 0;
        int k =0;
        for (int j = 1; j < numPorts ; j=j+2) {
          // j>4 mirrors k>3, so port 5 gets the same margin and drop as port 4.
          Y_Init_Point = j>4 ? 10 : 20;
          miniOpticonYOffset = j>4 ? (mopticonYSpacing - mPortHeight)*10 : 0;
          portGraphics[j] = new OpticsPortGraphic(this,
                                                  mopticonXOffset + opticonXSpacing * j +6,
                                                  mopticonYOffset + Y_Init_Point + (mopticonYSpacing-7)* k + miniOpticonYOffset,
                                                  mPortWidth,
                                                  mPortHeight,
                                                  (OpticsPortModel)mputs.get(j));

          k++;k++;
        }
      }
      else
      {
        // With 9 or more ports the grid starts at the painter's offset with no margin or extra
        // drop, so rows are spaced only by (spacing - 7) per index step.
        int miniOpticonYOffset = 0;
        for (int k = 0; k < numPorts; k = k + 2) {
          portGraphics[k] = new OpticsPortGraphic(this,
                                                  mopticonXOffset + opticonXSpacing * k -6,
                                                  mopticonYOffset +  (mopticonYSpacing-7) * k + miniOpticonYOffset,
                                                  mPortWidth,
                                                  mPortHeight,
                                                  (OpticsPortModel)mputs.get(k));
        }
        miniOpticonYOffset = 0;
        int k =0;
        for (int j = 1; j < numPorts ; j=j+2) {
          portGraphics[j] = new OpticsPortGraphic(this,
                                                  mopticonXOffset + opticonXSpacing * j +6,
                                                  mopticonYOffset + (mopticonYSpacing-7) * k + miniOpticonYOffset,
                                                  mPortWidth,
                                                  mPortHeight,
                                                  (OpticsPortModel)mputs.get(j));
          k++;k++;
        }
      }

      // Seeds the new widgets with the current alarm status, so it must follow their creation.
      if (alarmStore != null)
        update(alarmStore.getAlarmStatusObservable(), alarmStore.getAlarmStatus());

      // Registers for changes on the first child port's interface model; dispose removes this same
      // observer.
      wl_interface = (InterfaceModel)((OpticsPortModel)mputs.get(0)).getInterfaceModel();
      if(wl_interface!=null)
      {
        wl_interface.addObserver(this);
      }
    }

    // Equipment types 134, 135 and 136 are skipped. For all other types the node's requests are
    // disabled here and re-enabled in dispose by the same test, keyed by node name.
    if	(entityM.getEqType() !=134 && entityM.getEqType() !=135 && entityM.getEqType() !=136)
      FunctionalEditDialog.disableRequest(nodeModel.getName());
  }

  /**
   * Returns the tooltip of the first port widget under the pointer, otherwise the card's own
   * tooltip; any exception is logged and yields null.
   */
  public
  String
  getTooltipText(MouseEvent e) {
    try {
      for (int i = 0; i < portGraphics.length; i++) {
        if (portGraphics[i].contains(e.getPoint()))
          return portGraphics[i].getTooltipText();
      }
      return super.getTooltipText(e);
    } catch (Exception ex) {
      db.println("exception in getTooltipText: " + ex);
      db.printStackTrace(ex);
      return null;
    }
  }

  /**
   * After the card's own handling, only alarm-status events are passed on, as the alarm store, to
   * each existing port widget.
   */
  public
  void
  update(Observable ob, Object obj) {
    super.update(ob, obj);
    if (obj instanceof AlarmStatus) {
      if (portGraphics != null) {
        for (int i = 0; i < portGraphics.length; i++) {
          if (portGraphics[i] != null)
            portGraphics[i].update(ob, alarmStore);
        }
      }
    }
  }

  /**
   * Undoes the constructor in turn: it disposes the widgets, stops observing the interface, then
   * re-enables the node's requests for the same equipment types that disabled them.
   */
  public
  void
  dispose() {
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
    if(wl_interface!=null)
    {
      wl_interface.deleteObserver(this);
      wl_interface = null;
    }

    if	(entityM.getEqType() !=134 && entityM.getEqType() !=135 && entityM.getEqType() !=136)
      FunctionalEditDialog.enableRequest(nodeModel.getName());
  }

  @Override
  public
  void
  paintIcon(Component c, Graphics g2d, int x, int y) {
    Graphics2D g2 = (Graphics2D)g2d;

    super.paintIcon(c, g2, x, y);

    // When pci.is600() holds, the superclass paints the card alone, with no port connectors.
    if (pci.is600())
      return;

    for (int i = 0; i < portGraphics.length; i++) {
      portGraphics[i].drawOnlyOneConnector(g2,true,false);
    }
  }
}
