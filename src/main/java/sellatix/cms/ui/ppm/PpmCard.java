/*
 * Draws a shelf card for a PpmModel and keeps its port graphics in step with that model. The card
 * observes the PpmModel and the interface model of each contained port. When the card model
 * reports ADDED, or any observed model reports DELETED, update queues ReplacePort on the Swing
 * event thread. ReplacePort stops observing, rebuilds portGraphics from getPorts(), lays the card
 * out again through setBounds and registers again. Drawing, tooltips and alarm roll-up all read
 * portGraphics or getPorts(), and dispose removes observers and graphics before the base class is
 * disposed.
 */
package sellatix.cms.ui.ppm;

import sellatix.cms.model.CmsObjectNotExistException;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.PortModel;
import sellatix.cms.model.PpmModel;
import sellatix.cms.model.event.IAlarmStatus;
import sellatix.cms.ui.shelf.AbstractOCNCard;
import sellatix.cms.ui.shelf.AbstractShelfLayout;
import sellatix.cms.ui.shelf.OpticalPortGraphic;
import sellatix.util.SDebug;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.List;
import java.util.Observable;

import javax.swing.SwingUtilities;

public class PpmCard extends AbstractOCNCard {

    /**
     * The model must be a PpmModel, because setBounds calls getPorts, which casts entityM. Bounds
     * are applied before any observer is attached.
     */
    public PpmCard(EntityModel m, AbstractShelfLayout l, SDebug d, Rectangle bounds) {
        super(m, l, d);

        setBounds(bounds);

        registerForUpdates();

        if (d.on()) {
            d.println("PpmCard: " + m.getEqLabel() + "\tIndex: " + m.getPositionInParent() + "\tNum of children: "
                    + m.getChildren().size());
        }
    }

    /**
     * Observes the card model and each port's interface model rather than the PortModel itself.
     * Null ports are skipped. A port whose interface lookup throws is only logged, so the
     * remaining ports still get registered.
     */
    private void registerForUpdates() {
        if (entityM != null) {
            entityM.addObserver(this);

            List children = getPorts();
            PortModel child = null;
            for (int i = 0; i < children.size(); i++) {
                child = (PortModel) children.get(i);
                if (child != null) {
                    try {
                        child.getInterfaceModel().addObserver(this);
                        if (db.on()) {
                            db.println("PpmCard: Registered Child: " + child);
                        }
                    } catch (CmsObjectNotExistException e) {
                        if (db.on()) {
                            db.println("registerForUpdates(): InterfaceModel does not exist for " + child);
                            SDebug.printStackTrace(e);
                        }
                    } catch (Exception e) {
                        if (db.on()) {
                            db.println("registerForUpdates(): Unexpected exception retrieving InterfaceModel for" + child);
                            SDebug.printStackTrace(e);
                        }
                    }
                }
            }
            if (db.on()) {
                db.println("PpmCard: Registered parent: " + entityM);
            }
        }
    }

    /**
     * Mirrors registerForUpdates, walking the port list as it is now, so only interface models of
     * ports currently contained are released.
     */
    private void deregisterFromUpdates() {
        if (entityM != null) {
            entityM.deleteObserver(this);

            List children = getPorts();
            PortModel child = null;
            for (int i = 0; i < children.size(); i++) {
                child = (PortModel) children.get(i);
                if (child != null) {
                    try {
                        child.getInterfaceModel().deleteObserver(this);
                        if (db.on()) {
                            db.println("PpmCard: Deregistered Child: " + child);
                        }
                    } catch (CmsObjectNotExistException e) {
                        if (db.on()) {
                            db.println("deregisterFromUpdates(): InterfaceModel does not exist for " + child);
                            SDebug.printStackTrace(e);
                        }
                    } catch (Exception e) {
                        if (db.on()) {
                            db.println("deregisterFromUpdates(): Unexpected exception retrieving InterfaceModel for" + child);
                            SDebug.printStackTrace(e);
                        }
                    }
                }
            }
            if (db.on()) {
                db.println("PpmCard: Deregistered parent: " + entityM);
            }
        }
    }

    /**
     * The port list is fetched from the model on every call rather than cached, so callers always
     * see the current contents.
     */
    protected List getPorts() {
        return ((PpmModel) entityM).getContainedPorts();
    }

    /**
     * ADDED causes a rebuild only when it comes from the card model itself. DELETED causes one
     * from any observed model, such as a port's interface model. The rebuild runs later on the
     * event thread, after this notification has returned.
     */
    public void update(Observable o, Object arg) {
        if (entityM == null) {
            if (db.on()) {
                db.println("update: entityM is NULL, no update");
            }
            return;
        }

        if (arg instanceof Integer) {
            Integer i = (Integer) arg;
            if (i.equals(ModelUpdateType.ADDED) && o == entityM) {
                SwingUtilities.invokeLater(new ReplacePort());
                if (db.on())
                    db.println("PpmCard: Port ADDED");
            }
            else if (i.equals(ModelUpdateType.DELETED)) {
                // stop observing the model that is being deleted
                o.deleteObserver(this);

                SwingUtilities.invokeLater(new ReplacePort());
                if (db.on())
                    db.println("PpmCard: Port DELETED");
            }

        }

        // Every notification that gets past the null check reaches the base card, whatever its
        // argument, before any queued rebuild runs.
        super.update(o, arg);
    }

    /*
     * Paints the card and its port (or an empty port slot)
     */
    public void draw(Graphics2D g2) {
        // draw card
        g2.setColor(currentColor);
        // The body is filled with currentColor, then outlined with a 1-pixel black stroke that
        // stays set on g2 for the port drawing that follows.
        g2.fill(cardPainter.getMainRectangle());
        g2.setColor(Color.black);
        g2.setStroke(new BasicStroke(1f));
        g2.draw(cardPainter.getMainRectangle());

        // Only single-port modules draw port content. With exactly one graphic, that graphic is
        // drawn. Otherwise an empty grey slot is drawn, but only when pci.is600() is false.
        if (((PpmModel) entityM).getMaxPorts() == 1) {
            if (portGraphics != null && portGraphics.length == 1) {
                portGraphics[0].draw(g2);
            }
            else {
                if (!pci.is600())
                    drawPortSlot(g2);
            }
        }
        else {
            // Any other port count leaves just the card body and outline on screen.
            db.println("Multi-port PPM not handled !");
        }
    }

    private void drawPortSlot(Graphics2D g2) {
        // Fills and outlines the inset port area, then restores the caller's colour. The stroke
        // set by draw is left unchanged.
        Rectangle r = new Rectangle(calcPortBounds());
        Color oldColor = g2.getColor();
        g2.setColor(Color.lightGray);
        g2.fill(r);
        g2.setColor(Color.black);
        g2.draw(r);
        g2.setColor(oldColor);
    }

    /**
     * Insets the card rectangle by 3 on every side, so a card at (10,20) sized 30x40 gives a port
     * area at (13,23) sized 24x34.
     */
    private Rectangle calcPortBounds() {
        int border = 3;

        return new Rectangle(cardPainter.getMainRectangle().x + border, cardPainter.getMainRectangle().y + border,
                cardPainter.getMainRectangle().width - 2 * border, cardPainter.getMainRectangle().height - 2 * border);
    }

    /**
     * Starts from the card's own status and replaces it only with a port status of strictly higher
     * severity, so ties keep the earlier one. If the card has no status, maxAlm stays 0 and any
     * port above 0 wins. If no port qualifies, the card's status is returned, which may be null.
     */
    public IAlarmStatus getAlarmStatus() {
        IAlarmStatus alarm;
        int maxAlm;
        int alm;

        alarm = alarmStore.getEntityAlarmStatus(entityM);
        maxAlm = 0;
        if (alarm != null) {
            maxAlm = alarm.getHighestSeverity();
        }
        // Include the ports' alarm status also
        List children = getPorts();
        PortModel child = null;
        for (int i = 0; i < children.size(); i++) {
            child = (PortModel) children.get(i);
            if (child == null) {
                continue;
            }

            IAlarmStatus portAlarm = alarmStore.getEntityAlarmStatus(child);

            if (portAlarm != null && (alm = portAlarm.getHighestSeverity()) > maxAlm) {
                maxAlm = alm;
                alarm = portAlarm;
            }
        }

        return alarm;
    }

    /**
     * The first port graphic containing the point supplies the tooltip. Otherwise the base card's
     * tooltip is used. Any exception, including one from a null port array, is logged and yields
     * null.
     */
    public String getTooltipText(MouseEvent event) {
        try {
            for (int i = 0; i < portGraphics.length; i++) {
                if (portGraphics[i].contains(event.getPoint())) {
                    return portGraphics[i].getTooltipText();
                }
            }

            return super.getTooltipText(event);

        } catch (Exception e) {
            db.println("exception in getTooltipText: " + e);
            SDebug.printStackTrace(e);
            return null;
        }
    }

    /**
     * Changes the caller's Rectangle in place.
     */
    public void setBounds(Rectangle bounds) {
        db.fine("setBounds : before setting bounds : number of ports = " + getPorts().size() + ", height = " + bounds.height +
                ", width = " + bounds.width + ", bounds.x = " + bounds.x + ", bounds.y = " + bounds.y);

        // With ports present and a height of exactly 6, the card grows by 2 on each side:
        // (100,50,20,6) becomes (98,48,24,10). With no ports and a height above 6, it shrinks the
        // same amount, so (98,48,24,10) returns to (100,50,20,6).
        if (pci.is600()) {
            int border = 2;
            if (getPorts().size() > 0 && bounds.height == 6) {
                bounds.x -= border;
                bounds.y -= border;
                bounds.width += 2 * border;
                bounds.height += 2 * border;
            }
            else if (getPorts().size() == 0 && bounds.height > 6) {
                bounds.x += border;
                bounds.y += border;
                bounds.width -= 2 * border;
                bounds.height -= 2 * border;
            }
        }
        db.fine("setBounds : after setting bounds : height = " + bounds.height + ", width = " + bounds.width + ", bounds.x = " +
                bounds.x + ", bounds.y = " + bounds.y);

        // The painter's rectangle is updated first, so the component bounds and the port inset
        // below are both based on the adjusted values.
        cardPainter.getMainRectangle().setBounds(bounds);

        super.setBounds(cardPainter.getMainRectangle());

        // Port graphics take the 3-pixel inset of the new card rectangle.
        Rectangle r = calcPortBounds();
        setPortBounds(r);
    }

    /**
     * A null port array, for example after dispose, makes this a no-op.
     */
    protected void setPortBounds(Rectangle bounds) {

        if (portGraphics != null) {
            for (int i = 0; i < portGraphics.length; i++) {
                // every port gets the same bounds; multi-port PPMs are not laid out separately
                portGraphics[i].x = bounds.x;
                portGraphics[i].y = bounds.y;
                portGraphics[i].width = bounds.width;
                portGraphics[i].height = bounds.height;
            }
        }
    }

    /**
     * Edges count as inside, so a point at x plus width still hits. getX and the other getters
     * reflect the rectangle passed to super.setBounds.
     */
    public boolean contains(Point p) {
        return p.x >= getX() && p.x <= getX() + getWidth() && p.y >= getY() && p.y <= getY() + getHeight();
    }

    /**
     * The card counts as provisioned only when its model has a parent. A failed parent lookup
     * counts as not provisioned.
     */
    public boolean hasProvisionedCard() {
        boolean provisioned = false;

        try {
            if (entityM.getParent() != null) {
                provisioned = true;
            }

        } catch (CmsObjectNotExistException e) {
            if (db.on()) {
                SDebug.printStackTrace(e);
            }
        }

        return provisioned;
    }

    /**
     * Observers are removed before the graphics are released. Each graphic is disposed and its
     * array slot cleared, then the array itself is dropped before the base class disposes.
     */
    public void dispose() {
        deregisterFromUpdates();
        if (portGraphics != null) {
            for (int i = 0; i < portGraphics.length; i++) {
                if (portGraphics[i] != null) {
                    portGraphics[i].dispose();
                    portGraphics[i] = null;
                }
            }
        }
        portGraphics = null;

        super.dispose();
    }

    /**
     * Rebuilds all port graphics from scratch on the event thread instead of patching the existing
     * array.
     */
    private class ReplacePort implements Runnable {

        public void run() {
            // Model does not get any updates if it notifies delete
            // it will not be notified if any ports are added subsequently
            try {
                // Observers are removed while the old interface models are still reachable through
                // the port list, before the graphics are discarded.
                deregisterFromUpdates();
                if (portGraphics != null) {
                    for (int i = 0; i < portGraphics.length; i++) {
                        if (portGraphics[i] != null) {
                            portGraphics[i].dispose();
                            portGraphics[i] = null;
                        }
                    }
                    portGraphics = null;
                }

                if (entityM != null) {
                    List children = getPorts();

                    // The array is sized to the current port count. Zero ports gives an empty
                    // array rather than null, which getTooltipText can loop over without error.
                    portGraphics = new OpticalPortGraphic[children.size()];

                    for (int i = 0; i < portGraphics.length; i++) {
                        portGraphics[i] = createPortGraphic(cardPainter.getOpticonXOffset(), cardPainter.getOpticonYOffset(),
                                (PortModel) children.get(i));
                        if (db.on()) {
                            db.println("Port updated: " + portGraphics[i]);
                        }
                    }

                    // getBounds returns a copy of the main rectangle, so setBounds can adjust it
                    // freely. This also reapplies the is600 grow or shrink rule for the new port
                    // count and places the new graphics.
                    setBounds(cardPainter.getMainRectangle().getBounds());

                    // Registers again, including the interface models of any newly added ports, so
                    // later deletes on those ports trigger another rebuild.
                    registerForUpdates();

                }
            } catch (Exception e) {
                // A failure part way through is only logged, and the card keeps whatever graphics
                // were built up to that point.
                if (db.on()) {
                    db.println("Error replacing port: " + e);
                    SDebug.printStackTrace(e);
                }
            }

            // The parent is repainted even when the rebuild failed, so the screen reflects the
            // current state.
            if (parent != null) {
                parent.repaint();
            }
        }
    }

}
