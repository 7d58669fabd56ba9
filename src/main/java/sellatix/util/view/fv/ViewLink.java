/*
 * Draws a patch cord as a link between the composite graphics that hold its two ports, and sets
 * the wavelength text as its tool tip once, on construction.
 */
package sellatix.util.view.fv;

import ilog.views.IlvGraphic;

import sellatix.cms.fv.IFvNodeModel;

/**
 * A link drawn between two ports of the functional view, standing for a patch cord: it joins the
 * composite graphics holding the ports and shows the wavelength used as its tool tip.
 */
public abstract class ViewLink extends AbstractViewLink {

    /**
     * @param linkOwner the grapher the link is drawn in, or the internal link it shows
     * @param tk the tool kit of the view
     * @param from the graphic holding the source port
     * @param fromPort the source port
     * @param to the graphic holding the destination port
     * @param toPort the destination port
     * @param oriented whether an arrow is drawn at the destination end
     * @param nm the node
     */
    public ViewLink(Object linkOwner, ViewManagerToolKit tk, ViewCompositeGraphic from, IViewGraph fromPort,
            ViewCompositeGraphic to, IViewGraph toPort, boolean oriented, IFvNodeModel nm) {
        // from and to must be IlvGraphic instances, or the casts fail.
        super(linkOwner, (IlvGraphic) from, (IlvGraphic) to, oriented, nm, tk);
        // addUsedLambda runs inside this constructor, before a subclass's own field initialisers,
        // so an override must work from its two arguments alone.
        setToolTipText(addUsedLambda(fromPort, toPort));
    }

    /** The text of the wavelength used on the link between the two ports. */
    protected abstract String addUsedLambda(IViewGraph fromGraph, IViewGraph toGraph);
}
