/*
 * Draws a multi-port Ethernet card in the shelf view: one HdGePortGraphic per child port model,
 * plus curves linking ports that are paired for transponding. The constructor lays out the ports,
 * gives them their starting alarm colour and subscribes to the module's transponder notifier.
 * update passes each port's highest alarm severity to its graphic, paintIcon draws the card, then
 * the ports, then the curves, and dispose removes the subscriptions. The pairing collection is
 * shared: the notifier callback replaces it and the painting code reads it.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.idl.EtherMedia.eTransponderMode;
import sellatix.cms.model.CmsObjectNotExistException;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.HdGeModuleModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.PortModel;
import sellatix.cms.model.event.AlarmStatus;
import sellatix.cms.model.event.IAlarmStatus;
import sellatix.util.SDebug;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;
import java.awt.geom.CubicCurve2D;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class HdGeCard extends CardGraphic {
  /**
   * Array of Ethermedia port "graphics".  These represent the physical
   * ports.
   */
  protected HdGePortGraphic[] portGraphics = null;
  protected Observer transponderChangeObserver;
  protected java.util.Collection transponderPairings; // sGmacLineAdminInfo_4_01_Key objects
  /**
   * Kept so dispose can remove the observer from the same notifier it was added to.
   */
  protected HdGeModuleModel.TransponderChangeNotifier tco = null;
  private boolean is327 = false;

  public HdGeCard(EntityModel entity, AbstractShelfLayout layout) {
    super(entity,layout, new SDebug(AbstractShelfLayout.db,"G1000:"+entity.getSlot()),true);
    is327 = pci.is327();
    if (entity instanceof ModuleModel) {

      // Get the array of port models
      List mods = entity.getChildren();

      // Create the port graphics
      portGraphics = new HdGePortGraphic[mods.size()];

      // On the 327 platform the ports are shifted by one opticon spacing
      final int xOffset = is327 ? cardPainter.getOpticonXSpacing() : 0;

      // Each port steps right by one opticon X spacing and down by one Y spacing. On 327, with
      // mini offset m and spacing s, port 2 lands at x = s + m + 2s = m + 3s.
      for (int i = 0; i < mods.size(); i++) {
        portGraphics[i] = new HdGePortGraphic(this, xOffset + cardPainter.getMiniMultiPortOticonXOffset() +
          cardPainter.getOpticonXSpacing() * i, cardPainter.getOpticonYOffset() + (cardPainter.getOpticonYSpacing() * i),
          (PortModel) mods.get(i));
      }
    }

    // This must run after the port graphics exist, because update walks portGraphics to give each
    // port its starting severity.
    if (alarmStore != null) {
      update(alarmStore.getAlarmStatusObservable(), alarmStore.getAlarmStatus());
    }

    if (entity instanceof HdGeModuleModel) {
      this.transponderChangeObserver = new TransponderChangeObserver();
      this.tco = ((HdGeModuleModel) entity).getTransponderChangeNotifier();
      this.tco.addObserver(transponderChangeObserver);
      // Initial pairings, so curves are drawn before the first change notification arrives.
      this.transponderPairings = tco.getCurrentTransponderPairingsWithoutDuplicates();
    }
  }

  /**
   * Linear search that matches a line index against each port's interface index and returns null
   * when no port matches.
   */
  private HdGePortGraphic lineIndexToHdgePortGraphic(int line) throws CmsObjectNotExistException {
    int i;
    for (i = 0; i < portGraphics.length; i ++) {
      if (portGraphics[i].getPortModel().getInterfaceModel().getIndex() == line) {
        return portGraphics[i];
      }
    }
    return null;
  }

  /**
   * Returns the tooltip of the first port whose rectangle contains the pointer, otherwise the
   * card's tooltip. Any exception is logged and yields an empty string.
   */
  public String getTooltipText(MouseEvent event) {
    try {
      for (int i = 0; i < portGraphics.length; i++) {
        if (portGraphics[i] != null) {
          if (portGraphics[i].contains(event.getPoint()))
            return portGraphics[i].getTooltipText();
        }
      }

      // no port hit - fall back to the card tooltip
      return super.getTooltipText(event);
    } catch (Exception e) {
      db.printStackTrace(e);
    }
    return "";
  }

  /** Updates the card with the status contained in it's
  * model.
  */
  public void update(Observable o, Object model) {
    // Card-level handling runs first; port colours are then refreshed only for AlarmStatus
    // notifications.
    super.update(o, model);

    if (model instanceof AlarmStatus) {

      for (int i = 0; i < portGraphics.length; i++) {

        PortModel portModel = portGraphics[i].getPortModel();
        // The per-port status is looked up by port model; a port without one keeps its current
        // colour.
        IAlarmStatus eas = alarmStore.getEntityAlarmStatus(portModel);

        if (eas != null) {

          if (db.on()) {
            db.println("SlotNo=" + entityM.getSlot() +
              ", PortNo=" + portModel.getPort() +
              ", portEqType="+portModel.getEqType()+
              ", AlarmStatus=" + eas +
              ", highest=" + eas.getHighestSeverity());
          }

          // The port graphic recolours only when the severity changed and its admin state is 0.
          portGraphics[i].setAlarmState(eas.getHighestSeverity());
        } // if
      } // for
    }
  }

  /** Removes all the model things this control registered with
  *
  */
  public void dispose() {
    if (db.on()) {
      db.println("dispose HdGeCard");
    }

    // The observer is removed from the notifier before the references are dropped, so no further
    // callbacks reach a disposed card.
    if (transponderChangeObserver != null && tco != null) {
      tco.deleteObserver(transponderChangeObserver);
      transponderPairings = null;
      transponderChangeObserver = null;
    }

    // Each port graphic unregisters itself from its port and interface models.
    for (int i = 0; i < portGraphics.length; i++) {
      portGraphics[i].dispose();
      portGraphics[i] = null;
    }

    portGraphics = null;

    super.dispose();
  }

  private class TransponderChangeObserver implements Observer {
    /**
     * The new collection arrives as the notification argument and replaces the pairings wholesale.
     * A repaint is requested once with no pairings and again with the new ones.
     */
    public void update(Observable o, Object arg) {
      transponderPairings = null;
      repaint();
      transponderPairings = (java.util.Collection) arg;
      repaint();
    }
  }

  /**
   * For each pairing whose mode is not TRANSPONDER_NONE, finds the port graphics for the lower and
   * higher of the line index and its transponding interface, then draws a cubic curve between
   * them.
   */
  private void drawTransponderCurves(Graphics2D g2) {
    if (transponderPairings != null) {
      java.util.Iterator it = transponderPairings.iterator();
      Rectangle a = null;
      Rectangle b = null;
      short modeScale = (short) 0;
      final double[] modeDivider = {4.0, 3.0, 1.75, 1.75};
      int portIndex = 0;
      RenderingHints hints = g2.getRenderingHints();
      // Antialiasing is put on the hints object taken from g2 for the curves and set off again
      // after the loop.
      hints.put(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
      while(it.hasNext()) {
        HdGeModuleModel.sGmacLineAdminInfo_4_01_Key line = (HdGeModuleModel.sGmacLineAdminInfo_4_01_Key) it.next();
        if(line.getValue().mode == eTransponderMode.TRANSPONDER_NONE)
          continue;
        modeScale = (short) Math.abs(line.getIndex()-line.getValue().transpondingInterface);
        // Ordering makes a the lower-indexed port and b the higher, whichever side reported the
        // pairing.
        int port1 = Math.min(line.getIndex(), line.getValue().transpondingInterface);
        int port2 = Math.max(line.getIndex(), line.getValue().transpondingInterface);
        a = null;
        b = null;
        try {
          a = lineIndexToHdgePortGraphic(port1);
          b = lineIndexToHdgePortGraphic(port2);
        }
        catch(CmsObjectNotExistException e) {
          if(db.on()) db.printStackTrace(e);
          // A pairing whose port lookup throws is skipped.
          continue;
        }
        if(line.getValue().mode != eTransponderMode.TRANSPONDER_ONE_PORT_BIDIRECTIONAL) {
          // The endpoints sit at the midpoints of the left edges of both ports.
          double ax = a.getCenterX() - (a.getWidth()/2);
          double ay = a.getCenterY();
          double bx = b.getCenterX() - (b.getWidth()/2);
          double by = b.getCenterY();
          CubicCurve2D.Double mbbox;
          // On 327 the curve instead runs from a's left edge to b's right edge at a's top, arching
          // 1.3 port heights upward.
          if (is327) {
            double bbx = b.getCenterX()+(b.getWidth()/2);
            double aby = a.getCenterY()-(a.getHeight()/2);
            mbbox = new CubicCurve2D.Double(ax, aby,
              ax + (bbx - ax) / 100, aby - 1.3 * a.getHeight(),
              bbx - (bbx - ax) / 100, aby - 1.3 * b.getHeight(), bbx, aby);
          } else {
            // Elsewhere the control points bulge left of the ports by the width over the mode
            // divider and shift vertically by a hundredth of the gap between the ports.
            mbbox = new CubicCurve2D.Double(ax, ay,
              ax - (a.getWidth() / modeDivider[modeScale]), ay + (Math.abs(ay - by) / 100),
              bx - (b.getWidth() / modeDivider[modeScale]), by - (Math.abs(ay - by) / 100), bx, by);
          }
          g2.draw(mbbox);
        }
        else if (line.getValue().mode == eTransponderMode.TRANSPONDER_ONE_PORT_BIDIRECTIONAL) {
          // The one-port bidirectional case starts at a's top-left corner and ends at b's
          // bottom-left corner. If both ends resolve to the same port, modeScale is 0, so the
          // divider is 4.
          double ax = a.getCenterX() - (a.getWidth()/2);
          double ay = a.getCenterY() - (a.getHeight() / 2);
          double bx = b.getCenterX() - (b.getWidth()/2);
          double by = b.getCenterY() + (b.getHeight() / 2);
          CubicCurve2D.Double mbbox;
          // On 327 this arch is 1.4 port heights high.
          if (is327) {
            double aby = a.getCenterY()-(a.getHeight()/2);
            double bbx = b.getCenterX()+(b.getWidth()/2);
            mbbox = new CubicCurve2D.Double(ax, aby,
              ax + (bbx - ax) / 100, aby - 1.4 * a.getHeight(),
              bbx - (bbx - ax) / 100, aby - 1.4 * b.getHeight(), bbx, aby);
          } else {
            mbbox = new CubicCurve2D.Double(ax, ay,
              ax - (a.getWidth() / modeDivider[modeScale]), ay + (Math.abs(ay - by) / 100),
              bx - (b.getWidth() / modeDivider[modeScale]), by - (Math.abs(ay - by) / 100), bx, by);
          }
          g2.draw(mbbox);
        }
      }
      hints.put(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
    }
  }

  /** Contains the logic required to draw the card.
  */
  public void paintIcon(Component c, Graphics g, int x, int y) {

    Graphics2D g2 = (Graphics2D) g;

    // Call the card to do it's default painting
    super.paintIcon(c, g2, x, y);

    // Ports are drawn over the card background, and the transponder curves are drawn last so they
    // lie on top.
    for (int i = 0; i < portGraphics.length; i++) {
      if (portGraphics[i] != null)
        portGraphics[i].draw(g2);
    }
    drawTransponderCurves(g2);
  }
}
