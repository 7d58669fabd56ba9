/*
 * Draws a card icon for a shelf view and, when its model is a ModuleModel, overlays one small port
 * graphic per child port. The constructor lays ports out in two passes, even indices then odd,
 * then pushes the current alarm status to them. update forwards AlarmStatus notifications to every
 * port, and dispose releases the ports and nulls the array so later updates skip them.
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

public class PsmCard extends CardGraphic {

    /**
     * Parallel to the model's child list: entry i draws child i. Stays null when the model is not
     * a ModuleModel, and again after dispose.
     */
    protected OpticsPortGraphic[] portGraphics = null;
    protected int Y_Init_Point;

    public PsmCard(EntityModel model, AbstractShelfLayout layout, SDebug db) {
	super(model, layout, db, true);

	if (model instanceof ModuleModel) {
	    List portList = model.getChildren();
	    int nPorts = portList.size();
	    portGraphics = new OpticsPortGraphic[nPorts];

	    int portHeight = cardPainter.getMiniPortHeight();
	    int portWidth = cardPainter.getMiniPortWidth();
	    int xInitPoint = cardPainter.getMultiPortOpticonXOffset();
	    int ySpacing = cardPainter.getMiniOpticonYSpacing();
	    int port7YPoint = cardPainter.getMiniOpticonYOffset();
	    int portDeltaX = cardPainter.getOpticonXSpacing();

	    int columnOffset = 0;
	    int twoRowsOffset = 0;
	    // ports past index 3 are shifted down by an extra vertical gap
	    // single ports
	    for (int i = 0; i < nPorts; i += 2) {
		// Rows from index 4 on start 9 pixels below the base offset instead of 20, then add
		// columnOffset. For port 2, y = port7YPoint + 20 + (ySpacing - 7) * 2; for port 4, y =
		// port7YPoint + 9 + (ySpacing - 7) * 4 + (ySpacing - portHeight) * 17.
		Y_Init_Point = (i > 3) ? 9 : 20;
		columnOffset = (i > 3) ? (ySpacing - portHeight) * 17 : 0;
		portGraphics[i] = new OpticsPortGraphic(this, xInitPoint
			+ i * portDeltaX - 6, port7YPoint + Y_Init_Point + (ySpacing - 7)
			* i + columnOffset, portWidth, portHeight,
			(OpticsPortModel) portList.get(i));
	    }

	    // bi-ports
	    int count = 0;
	    // Odd ports step vertically by count, which trails i by one, so port i lands at the same y
	    // as port i - 1 but one portDeltaX plus 12 pixels further right; port 1 pairs with port 0,
	    // and port 5 with port 4.
	    for (int i = 1; i < nPorts; i += 2) {
		Y_Init_Point = (i > 3) ? 9 : 20;
		columnOffset = (i > 3) ? (ySpacing - portHeight) * 17 : 0;
		portGraphics[i] = new OpticsPortGraphic(this, xInitPoint
			+ i * portDeltaX + 6, port7YPoint + Y_Init_Point + (ySpacing - 7)
			* count + columnOffset, portWidth, portHeight,
			(OpticsPortModel) portList.get(i));
		count += 2;
	    }
	    if (alarmStore != null) {
		update(alarmStore.getAlarmStatusObservable(), alarmStore
			.getAlarmStatus());
	    }
	}
    }

    public String getTooltipText(MouseEvent e) {
	try {
	    // The first port whose bounds contain the point supplies the tooltip. Any exception,
	    // including portGraphics never having been built, is logged and yields no tooltip.
	    for (int i = 0; i < portGraphics.length; i++) {
		if (portGraphics[i].contains(e.getPoint())) {
		    return portGraphics[i].getTooltipText();
		}
	    }
	    return super.getTooltipText(e);
	} catch (Exception ex) {
	    db.println("exception in getTooltipText: " + ex);
	    db.printStackTrace(ex);
	    return null;
	}
    }

    public void update(Observable o, Object arg) {
	super.update(o, arg);
	if ((arg instanceof AlarmStatus) && portGraphics != null) {
	    for (int i = 0; i < portGraphics.length; i++) {
		if (portGraphics[i] != null) {
		    // Each port receives the alarm store rather than the notification argument.
		    portGraphics[i].update(o, alarmStore);
		}
	    }
	}
    }

    public void dispose() {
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

    public void paintIcon(Component c, Graphics g, int x, int y) {
	Graphics2D g2 = (Graphics2D) g;
	super.paintIcon(c, g2, x, y);
	if (pci.is600()) {
	    return;
	}
	for (int i = 0; i < portGraphics.length; i++) {
	    portGraphics[i].drawOnlyOneConnector(g2, true, false);
	}
    }

}
