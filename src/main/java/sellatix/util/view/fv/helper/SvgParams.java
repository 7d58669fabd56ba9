/*
 * Carries everything one graphic is built from: the node and view manager, SVG type, key, shown
 * value, owner and parent, layer, and the card, port or link models. The constructors chain, each
 * one adding fields to the shorter one. setSvgValue copies a card value into cardModel, so a card
 * passed as the value need not be passed again. Helpers write public fields such as key and
 * portModel directly after construction. The three private fields hold per-card drawing hints that
 * are set through setters.
 */
package sellatix.util.view.fv.helper;

import sellatix.cms.fv.IFvCardModel;
import sellatix.cms.fv.IFvNodeModel;
import sellatix.cms.fv.IFvPortModel;
import sellatix.util.view.fv.ISvgParams;
import sellatix.util.view.fv.IViewGraph;
import sellatix.util.view.fv.IViewSvg;
import sellatix.util.view.fv.ViewManager;

/**
 * The parameters a graphic of a functional view is built from; the factories and graphers set
 * the public fields they need.
 */
public class SvgParams implements ISvgParams {

    public IFvNodeModel nm;
    public ViewManager vm;
    /** the SVG type of the drawing */
    public int svgType;
    /** the key the graphic is held under */
    public String key;
    /** the value the graphic shows */
    public Object svgValue;
    public IViewGraph owner;
    public IViewGraph parent;
    /**
     * Extra data for the factory. SvgParamsHelper passes the attribute for a label, the port count
     * for a side domain, and the decoded name info for a port.
     */
    public Object paramBag;
    public IFvCardModel cardModel;
    /** the second card of a graphic showing two (the TX card of a band) */
    public IFvCardModel secondModel;
    public IFvPortModel portModel;
    /** the model of an internal link */
    public Object linkModel;
    public int index;
    public IViewGraph.Layers layer;

    private IViewSvg.IViewSvgEnum otherShape;
    private boolean hasOtherInstance;
    private IFvPortModel discoveredPort;

    /**
     * Leaves every field null, zero or false; callers fill in the public fields they need.
     */
    public SvgParams() {
    }

    public SvgParams(IFvNodeModel nm, ViewManager vm) {
        this.nm = nm;
        this.vm = vm;
    }

    public SvgParams(IFvNodeModel nm, ViewManager vm, int svgType) {
        this(nm, vm);
        this.svgType = svgType;
    }

    /**
     * @param svgValue the value shown; a card is also the card model
     */
    public SvgParams(IFvNodeModel nm, ViewManager vm, int svgType, String key, Object svgValue,
            IViewGraph.Layers layer) {
        this(nm, vm, svgType);
        this.key = key;
        setSvgValue(svgValue);
        this.layer = layer;
    }

    /**
     * @param owner the graphic that holds the new one, also the one it is drawn in
     * @param paramBag what else the graphic is given
     * @param svgValue the value shown; a card is also the card model
     */
    public SvgParams(IFvNodeModel nm, ViewManager vm, int svgType, IViewGraph owner, Object paramBag,
            Object svgValue, IViewGraph.Layers layer) {
        this(nm, vm, svgType);
        this.owner = owner;
        // Owner and parent start out equal; a graphic drawn inside something other than its holder
        // needs parent set afterwards.
        this.parent = owner;
        this.paramBag = paramBag;
        setSvgValue(svgValue);
        this.layer = layer;
    }

    private void setSvgValue(Object svgValue) {
        this.svgValue = svgValue;
        // Only a card model is copied. For any other value, null included, cardModel stays null,
        // because only the constructors call this method.
        if (svgValue instanceof IFvCardModel) {
            cardModel = (IFvCardModel) svgValue;
        }
    }

    public IFvNodeModel getNodeModel() {
        return nm;
    }

    public ViewManager getViewManager() {
        return vm;
    }

    public int getSvgType() {
        return svgType;
    }

    public Object getSvgValue() {
        return svgValue;
    }

    public String getKey() {
        return key;
    }

    public IViewGraph getOwner() {
        return owner;
    }

    public IViewGraph getParent() {
        return parent;
    }

    public Object getParamBag() {
        return paramBag;
    }

    public IFvCardModel getCardModel() {
        return cardModel;
    }

    public IFvCardModel getSecondModel() {
        return secondModel;
    }

    public IFvPortModel getPortModel() {
        return portModel;
    }

    public int getIndex() {
        return index;
    }

    public IViewGraph.Layers getLayer() {
        return layer;
    }

    /** Whether a shape other than the card's own is drawn for it. */
    public boolean hasOtherShapeToDisplay() {
        // True once setOtherShapeToDisplay is given a non-null shape; passing null turns it off
        // again.
        return otherShape != null;
    }

    public IViewSvg.IViewSvgEnum getOtherShapeToDisplay() {
        return otherShape;
    }

    /** Draws the card with that shape instead of its own (e.g. an amplifier in booster role). */
    public void setOtherShapeToDisplay(IViewSvg.IViewSvgEnum shape) {
        this.otherShape = shape;
    }

    /** Whether other graphics show the same card, so it is keyed by its serial, not its wavelength. */
    public boolean isHasOtherInstance() {
        return hasOtherInstance;
    }

    public void setHasOtherInstance(boolean hasOtherInstance) {
        this.hasOtherInstance = hasOtherInstance;
    }

    /** The port the card was found through (the MPO port of a transponder), or null. */
    public IFvPortModel getDiscoveredPort() {
        return discoveredPort;
    }

    public void setDiscoveredPort(IFvPortModel discoveredPort) {
        this.discoveredPort = discoveredPort;
    }
}
