/*
 * Draws the network element's map node and then frames it with a 3-unit border whose colour shows
 * an alarm severity. maskAlarm stores the severity and a mask flag and asks for a redraw. draw
 * paints the base node first and the frame over it, so the node never hides the frame. The node
 * also holds a functional view reference, which callers set through setNodeFv and read back
 * through getNodeFv.
 */
package com.cisco.fv.grapher;

import sellatix.cms.fv.net.IFvNetNode;
import sellatix.cms.ui.functional.helper.DefaultAlarms;
import sellatix.util.view.fv.ViewManagerToolKit;

import com.cisco.ctc.util.map.DetailedMapNode;
import com.cisco.ctc.util.map.MapToolkit;

import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

/**
 * The map node of a network element in the network functional view. Its user object is the
 * element's IFvNetNode. While the element's functional view is open the node holds it, and the
 * node frame shows the alarm severity painted for the selected circuit.
 */
public class FunctNetMapNode extends DetailedMapNode {

    /** Frame colours by severity: 0 no alarm, 1 minor, 2 major, 3 critical. */
    private static final Color[] SEVERITY_COLOR = {
        DefaultAlarms.IS_COLOR,
        DefaultAlarms.MINOR_ALARM_COLOR,
        DefaultAlarms.MAJOR_ALARM_COLOR,
        DefaultAlarms.CRITICAL_ALARM_COLOR
    };

    private ViewManagerToolKit nodeFv = null;
    /** The painted severity, or -1 for none. */
    private int alarmSeverity = -1;
    private boolean alarmMasked = false;

    public FunctNetMapNode(MapToolkit mtk) {
        super(mtk);
    }

    /** The functional view of the element while it is open, else null. */
    public ViewManagerToolKit getNodeFv() {
        return nodeFv;
    }

    public void setNodeFv(ViewManagerToolKit nodeFv) {
        this.nodeFv = nodeFv;
    }

    public IFvNetNode getNodeModel() {
        // The cast throws ClassCastException if the user object is anything other than an
        // IFvNetNode, and returns null when no user object is set.
        return (IFvNetNode) getUserObject();
    }

    /**
     * Paints the alarm severity (0 to 3) on the node frame. A masked node (one outside the
     * circuit) is framed in gray whatever its severity; a negative severity clears the frame.
     */
    public void maskAlarm(boolean mask, int severity) {
        alarmMasked = mask;
        // Both values are only read by the next draw, and reDraw is what makes the change show.
        alarmSeverity = severity;
        reDraw();
    }

    public void draw(Graphics g, IlvTransformer t) {
        super.draw(g, t);
        // With a negative severity, such as after maskAlarm(false, -1), only the base node is
        // drawn.
        if (alarmSeverity < 0) {
            return;
        }
        // The frame follows the node's transformed bounding box, so it keeps up with zoom and
        // moves.
        IlvRect r = boundingBox(t);
        // Drawing on a copy keeps the wider stroke and the colour out of the graphics the caller
        // goes on using, and dispose releases the copy.
        Graphics2D g2 = (Graphics2D) g.create();
        g2.setStroke(new BasicStroke(3));
        // The mask wins over the severity, so maskAlarm(true, 3) still frames the node in gray.
        g2.setColor(alarmMasked ? Color.gray : SEVERITY_COLOR[alarmSeverity]);
        g2.draw(r);
        g2.dispose();
    }
}
