/*
 * The read-only bundle of inputs that a factory's getViewElem builds one graphic from. The SVG
 * type chooses the factory and the shape, the owner and parent graphics place the result, and the
 * layer tells where it is added.
 */
package sellatix.util.view.fv;

import sellatix.cms.fv.IFvCardModel;
import sellatix.cms.fv.IFvNodeModel;
import sellatix.cms.fv.IFvPortModel;

/**
 * What a graphic of a functional view is built from: the node and view manager, the SVG type of
 * its drawing, the value it shows, the graphics it goes in and the layer it is put in.
 */
public interface ISvgParams {

    public IFvNodeModel getNodeModel();

    public ViewManager getViewManager();

    /** The SVG type of the drawing (which factory and which shape). */
    public int getSvgType();

    /** The value the graphic shows (a card, a side, a text). */
    public Object getSvgValue();

    /** The key the graphic is held under, or null. */
    public String getKey();

    /** The graphic that holds the new one. */
    public IViewGraph getOwner();

    /** The graphic the new one is drawn in. */
    public IViewGraph getParent();

    /** What else the factory gives the graphic (an SVG element's info, a band or side id). */
    public Object getParamBag();

    public IFvCardModel getCardModel();

    public IFvPortModel getPortModel();

    /** The index of the graphic among its like (e.g. the band). */
    public int getIndex();

    /**
     * The layer the graphic is added to; its getInt gives the manager's layer number.
     */
    public IViewGraph.Layers getLayer();
}
