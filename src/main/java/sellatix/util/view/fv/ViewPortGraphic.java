/*
 * An IlvGraphic that wraps the drawing taken from its SVG params and passes drawing, bounds and
 * transforms to it, so the port can stand in the grapher in place of that drawing. Alarm coloring
 * reads a color from opg and fills every leaf graphic of the drawing. opg is set by subclasses;
 * without it, the alarm methods do nothing or use admin status 0. The port keeps the links drawn
 * to it under their index, and an optional power balloon. The wanted visibility of the balloon is
 * kept apart from the balloon itself so it can be applied again. dispose forgets links, balloon
 * and opg, but keeps params and the drawing.
 */
package sellatix.util.view.fv;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;
import ilog.views.graphic.IlvGraphicSet;

import java.awt.Color;
import java.awt.Graphics;
import java.util.HashMap;

import com.cisco.fv.grapher.util.LinkBalloon;

import sellatix.cms.fv.IFvNodeModel;
import sellatix.cms.fv.IFvOptLinkModel;
import sellatix.cms.fv.IFvPortModel;
import sellatix.cms.ui.shelf.AbstractPortGraphic;
import sellatix.util.IFvDebug;
import sellatix.util.view.fv.helper.FunctDebug;

/**
 * A port of a card of a functional view: the graphic of the SVG drawing of the card that stands
 * for the port, colored by the port's alarm state, the links drawn to it and the balloon showing
 * its power.
 */
public abstract class ViewPortGraphic extends IlvGraphic implements IViewGraph, Comparable {

    /** what the port was built from; null for a port built without params */
    private ISvgParams params;
    /** the port shown */
    private IFvPortModel portModel;
    /** the graphic of the SVG drawing that stands for the port, or null */
    private IlvGraphic drawing;
    /** the alarm and admin state of the port */
    protected IViewOPG opg;
    /** the debug channel of the ports */
    public static IFvDebug db;
    /** the links drawn to the port, by index */
    private final HashMap<Integer, IViewLink> links = new HashMap<Integer, IViewLink>();
    /**
     * Null until addPowerBalloon; isBalloonOpened tests only this field.
     */
    protected LinkBalloon powerBalloon;
    /**
     * The wanted visibility; it is kept even while no balloon is set, and showPowerBalloon applies
     * it.
     */
    private boolean balloonVisible;

    protected ViewPortGraphic() {
        // The channel is static and shared, so only the first port built creates it.
        if (db == null) {
            db = FunctDebug.instance().addChild("ViewPortGraphic", "Dump the info related to the ports");
        }
    }

    protected ViewPortGraphic(ISvgParams params) {
        this();
        this.params = params;
        // params must not be null here.
        this.portModel = params.getPortModel();
        // When the SVG value is no IlvGraphic, drawing stays null and the name is left unset; the
        // port then draws nothing and has empty bounds.
        if (params.getSvgValue() instanceof IlvGraphic) {
            drawing = (IlvGraphic) params.getSvgValue();
            // The drawing's SVG id becomes the port's name, which getPortId, getPortName and
            // getGraphName all return.
            setName(drawing.getName());
        }
    }

    public ISvgParams getParams() {
        return params;
    }

    /** The graphic of the SVG drawing that stands for the port, or null. */
    public IlvGraphic getportObj() {
        return drawing;
    }

    public IFvPortModel getPortModel() {
        return portModel;
    }

    public IFvNodeModel getNm() {
        // This, getManager and getToolKit need params; a port built with the no-argument
        // constructor has none, unlike getGraphParent, which checks for it.
        return params.getNodeModel();
    }

    public ViewManager getManager() {
        return params.getViewManager();
    }

    public ViewManagerToolKit getToolKit() {
        return getManager().getViewTk();
    }

    /** The id of the port in the SVG drawing (the name of its graphic). */
    public String getPortId() {
        return getName();
    }

    /** The name the pin of the port is found by in its card: the port's SVG id. */
    public String getPortName() {
        return getPortId();
    }

    public int getEntId() {
        return portModel.getEntityIndex();
    }

    /** Whether the port stands for the port model of the index. */
    public boolean hasIndex(int index) {
        // A port without a port model matches no index.
        return portModel != null && portModel.getIndex() == index;
    }

    /** The number of the port among its like, as the SVG name of the port gives it. */
    public int getSvgNumId() {
        IViewSvgParamInfo info = getSvgInfo();
        // When the name cannot be decoded, the index from params is used instead.
        return info != null ? info.getSvgNumId() : params.getIndex();
    }

    /** The kind of the port, as the SVG name of the port gives it; null when the name gives none. */
    public ViewSvgDecoderHelper.SvgPortTypEnum getSvgPortTyp() {
        IViewSvgParamInfo info = getSvgInfo();
        return info != null ? info.getSvgPortTyp() : null;
    }

    private IViewSvgParamInfo getSvgInfo() {
        // Info already carried by params is preferred; otherwise the name is decoded again on each
        // call, and decode gives null for a name whose first field is no known kind.
        if (params.getParamBag() instanceof IViewSvgParamInfo) {
            return (IViewSvgParamInfo) params.getParamBag();
        }
        return ViewSvgDecoderHelper.decode(getPortId());
    }

    public String getGraphName() {
        return getName();
    }

    /** The card holding the port. */
    public IViewGraph getGraphParent() {
        return params == null ? null : params.getOwner();
    }

    /** Reads the alarm state of the port and colors it. */
    public void initAlarm() {
        if (opg != null) {
            opg.init();
            // init reloads the state before the color is read from it.
            setAlarmColor(opg.getCurrentColor());
        }
    }

    /** Colors the port by its current alarm state and redraws it. */
    public void repaint() {
        if (opg != null) {
            setAlarmColor(opg.getCurrentColor());
        }
    }

    /** Colors the port for an alarm of the severity raised on a circuit. */
    public void colorAlarmInCircuit(int severity) {
        // Admin status 0 is used when the port has no opg.
        setAlarmColor(AbstractPortGraphic.getPortColorByAdminStateAndSeverity(
                opg == null ? 0 : opg.getCurrentAdminStatus(), severity));
    }

    /** Fills the graphics of the port with the color and redraws it. */
    public void setAlarmColor(Color color) {
        // A null color is ignored and leaves the current fill.
        if (color != null) {
            // Without a drawing, the port graphic itself is filled.
            fill(drawing == null ? this : drawing, color);
            reDraw();
        }
    }

    private static void fill(IlvGraphic g, Color color) {
        // Graphic sets are entered recursively, so every leaf graphic gets the background.
        if (g instanceof IlvGraphicSet) {
            for (IlvGraphicEnumeration e = ((IlvGraphicSet) g).getObjects(); e.hasMoreElements();) {
                fill(e.nextElement(), color);
            }
        } else {
            g.setBackground(color);
        }
    }

    /** Keeps the link drawn to the port under its index. */
    public void addLink(int index, IViewLink link) {
        // A link added under an index already used replaces the earlier one.
        links.put(index, link);
    }

    /** The number of links drawn to the port. */
    public int hasLinks() {
        // Returns a count, not a flag; 0 means no links.
        return links.size();
    }

    /** Whether a visible link drawn to the port shows the link model. */
    public boolean linkIsVisible(IFvOptLinkModel link) {
        for (IViewLink l : links.values()) {
            // Links match by equality of their model's link, and only visible ones count; the cast
            // needs every IViewLink to be an IlvGraphic.
            if (l.getLinkModel() != null && link.equals(l.getLinkModel().getLink()) && ((IlvGraphic) l).isVisible()) {
                return true;
            }
        }
        return false;
    }

    public void addPowerBalloon(LinkBalloon balloon) {
        powerBalloon = balloon;
    }

    public LinkBalloon getPowerBalloon() {
        return powerBalloon;
    }

    /** Whether a power balloon was given to the port. */
    public boolean isBalloonOpened() {
        // True as soon as a balloon is set, whether or not it is shown.
        return powerBalloon != null;
    }

    public boolean isBalloonVisible() {
        return balloonVisible;
    }

    public void setBalloonLabel(String label) {
        if (powerBalloon != null) {
            // Without a balloon, the label is dropped.
            powerBalloon.setLinkLabel(label);
        }
    }

    /** Shows or hides the power balloon. */
    public void setPowerVisibility(boolean visible) {
        balloonVisible = visible;
        // The flag is stored first, so showPowerBalloon applies the new value.
        showPowerBalloon();
    }

    /** Shows the power balloon when it is to be visible, else hides it. */
    public void showPowerBalloon() {
        if (powerBalloon != null) {
            powerBalloon.showIt(balloonVisible);
        }
    }

    public void draw(Graphics g, IlvTransformer t) {
        if (drawing != null) {
            drawing.draw(g, t);
        }
    }

    /** The bounds of the port's graphic; links are pinned at its centre. */
    public IlvRect boundingBox(IlvTransformer t) {
        // Without a drawing, the box is empty.
        return drawing == null ? new IlvRect() : drawing.boundingBox(t);
    }

    public void applyTransform(IlvTransformer t) {
        if (drawing != null) {
            // The transform moves only the drawing; the port holds no geometry of its own.
            drawing.applyTransform(t);
        }
    }

    /** Forgets the links and the balloon. */
    public void dispose() {
        // params and drawing are kept, so getters still work after dispose.
        links.clear();
        powerBalloon = null;
        opg = null;
    }
}
