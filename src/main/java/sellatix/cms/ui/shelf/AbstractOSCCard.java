/*
 * Builds and maintains the port widgets drawn on an optical-supervisory card face in a shelf view.
 * The constructor reads the module's children and skips the first one. It lays out at most four of
 * the rest as OpticsPortGraphic objects in a two-column grid, then pushes the current alarm status
 * into them. Alarm updates, tooltips, painting and disposal all walk the shared portGraphics
 * array, which stays null when the entity is not a module and becomes null again after dispose.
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

public
abstract
class AbstractOSCCard
extends CardGraphic {
  /**
   * One widget per child after the first, so index i shows child i+1. Null until a module is
   * built, and null again after dispose.
   */
  protected OpticsPortGraphic[] portGraphics = null;

  protected AbstractOSCCard(EntityModel edM, AbstractShelfLayout layout, SDebug db) {
    super(edM, layout, db, true);

    if (!(edM instanceof ModuleModel)) return;

    // Draw the OSC-specific widgets.
    List mputs = edM.getChildren();
    int numPorts = mputs.size();

    // Clamps the child count so only children 1 to 4 can get widgets; for example seven children
    // give numPorts 5 and an array of four widgets.
    if (numPorts > 4) numPorts = 5;

    int mPortHeight = cardPainter.getMiniPortHeight();
    int mPortWidth = cardPainter.getMiniPortWidth();
    int mopticonXOffset = cardPainter.getMultiPortOpticonXOffset();
    int mopticonYSpacing = cardPainter.getMiniOpticonYSpacing();
    int mopticonYOffset = cardPainter.getMiniOpticonYOffset();
    int opticonXSpacing = cardPainter.getOpticonXSpacing();
    // A module with no children gets an empty array here.
    portGraphics = new OpticsPortGraphic[Math.max(numPorts - 1, 0)];
    // Both branches put even indices in the left column (x shifted by -6) and odd indices in the
    // right column (x shifted by +6), 80 pixels below the painter's mini-opticon Y offset.
    if (numPorts < 4) {

      int miniOpticonYOffset = 0;
      for (int k = 0; k < (numPorts - 1); k = k + 2) {
        portGraphics[k] = new OpticsPortGraphic(this,
                                                mopticonXOffset + opticonXSpacing * k -6,
                                                80 + mopticonYOffset +  (mopticonYSpacing-7) * k + miniOpticonYOffset ,
                                                mPortWidth,
                                                mPortHeight,
                                                (OpticsPortModel)mputs.get(k + 1));
      }
      miniOpticonYOffset = 0;
      int k =0;
      // k counts rows in steps of two, so each odd port sits level with the even port before it:
      // j=1 uses row k=0 and j=3 uses k=2, the same Y as port 2.
      for (int j = 1; j < (numPorts-1) ; j=j+2) {
        portGraphics[j] = new OpticsPortGraphic(this,
                                                mopticonXOffset + opticonXSpacing * j +6,
                                                80 + mopticonYOffset +  (mopticonYSpacing-7) * k + miniOpticonYOffset ,
                                                mPortWidth,
                                                mPortHeight,
                                                (OpticsPortModel)mputs.get(j + 1));

        k++;k++;
      }

    }
    else {
      int miniOpticonYOffset = 0;
      for (int k = 0; k < (numPorts - 1); k = k + 2) {
        portGraphics[k] = new OpticsPortGraphic(this,
                                                mopticonXOffset + opticonXSpacing * k -6,
                                                80 + mopticonYOffset + (mopticonYSpacing-7)* k + miniOpticonYOffset,
                                                mPortWidth,
                                                mPortHeight,
                                                (OpticsPortModel)mputs.get(k + 1));
      }
      miniOpticonYOffset = 0;
      int k =0;
      for (int j = 1; j < (numPorts -1) ; j=j+2) {
        portGraphics[j] = new OpticsPortGraphic(this,
                                                mopticonXOffset + opticonXSpacing * j +6,
                                                80 + mopticonYOffset + (mopticonYSpacing-7)* k + miniOpticonYOffset,
                                                mPortWidth,
                                                mPortHeight,
                                                (OpticsPortModel)mputs.get(j + 1));
        k++;k++;
      }

    }
    // Runs only after the widgets exist, so they start out showing the store's current alarm
    // status instead of waiting for the next change.
    if (alarmStore != null)
      update(alarmStore.getAlarmStatusObservable(), alarmStore.getAlarmStatus());
  }

  /**
   * Returns the tooltip of the first port widget whose bounds hold the pointer, otherwise the
   * card's own tooltip; any exception is logged and yields null.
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
   * The card handles the event first. Then, for alarm-status events only, every existing port
   * widget is given the alarm store; the null checks make this a no-op after dispose.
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
   * Disposes every port widget and drops the array, so later alarm updates skip the ports.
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
  }

  @Override
  public
  void
  paintIcon(Component c, Graphics g2d, int x, int y) {
    Graphics2D g2 = (Graphics2D)g2d;

    super.paintIcon(c,g2, x, y);

    // When pci.is600() holds, the superclass paints the card alone, with no port connectors.
    if (pci.is600())
      return;

    for (int i = 0; i < portGraphics.length; i++) {
      portGraphics[i].drawOnlyOneConnector(g2,true,false);
    }
  }
}
