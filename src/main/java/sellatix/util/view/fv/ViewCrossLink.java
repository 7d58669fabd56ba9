/*
 * Builds on AbstractViewLink for links that join ports of two different graphics. The constructor
 * sets the tooltip to the wavelength text the subclass derives from the two ports.
 * setPowerInformation later writes both powers into the link's balloon and returns them as HTML,
 * using the ViewCircuitPathElement helpers.
 */
package sellatix.util.view.fv;

import ilog.views.IlvGraphic;

import sellatix.cms.fv.IFvInterfaceModel;
import sellatix.cms.fv.IFvNodeModel;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.util.view.fv.helper.FunctDebug;

/**
 * A link drawn across two sides (or two cards) of the functional view; its balloons show the power
 * leaving the source interface and the power reaching the destination interface.
 */
public abstract class ViewCrossLink extends AbstractViewLink {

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
    public ViewCrossLink(Object linkOwner, ViewManagerToolKit tk, ViewCompositeGraphic from, IViewGraph fromPort,
            ViewCompositeGraphic to, IViewGraph toPort, boolean oriented, IFvNodeModel nm) {
        super(linkOwner, (IlvGraphic) from, (IlvGraphic) to, oriented, nm, tk);
        // addUsedLambda runs during this constructor, before any subclass field is set, so it must
        // not rely on them.
        setToolTipText(addUsedLambda(fromPort, toPort));
    }

    /** The text of the wavelength used on the link between the two ports. */
    protected abstract String addUsedLambda(IViewGraph fromGraph, IViewGraph toGraph);

    /**
     * Puts the output power of the source interface in the balloon at the source end and the input
     * power of the destination interface in the balloon at the destination end.
     *
     * @param fromIModel the source interface, or null
     * @param toIModel the destination interface, or null
     * @param widthIModel the interface the wavelength is read from, or null
     * @param proc the wavelength shown when no interface gives one
     * @return the HTML text of both powers
     */
    public String setPowerInformation(IFvInterfaceModel fromIModel, IFvInterfaceModel toIModel,
            IFvInterfaceModel widthIModel, int proc) {
        // The fallback wavelength stays when no interface is given or reading it fails. Example:
        // an interface of the wrong type is logged and proc is used as is.
        int wavelength = proc;
        try {
            if (widthIModel != null) {
                wavelength = widthIModel.getExpectedWaveLength();
            }
        } catch (NoSuchInterface e) {
            FunctDebug.printStackTrace(e);
        } catch (WrongInterfaceType e) {
            FunctDebug.printStackTrace(e);
        }
        StringBuffer out = new StringBuffer();
        StringBuffer in = new StringBuffer();
        // A null interface gives an empty power and adds nothing to its buffer.
        String pout = fromIModel == null ? "" : ViewCircuitPathElement.getPowerTooltipStr(fromIModel, out, wavelength);
        String pin = toIModel == null ? "" : ViewCircuitPathElement.getPowerTooltipStr(toIModel, in, wavelength);
        // The balloon shows the input power first and the output power second, separated by a
        // carriage return; doLayout runs after the text changes.
        setBalloonLabel(pin + "\r" + pout);
        doLayout();
        // The line break tag is added only when both sides have text. Example: with only an output
        // interface the HTML is one line.
        return "<html>" + out + (out.length() > 0 && in.length() > 0 ? "<BR>" : "") + in + "</html>";
    }
}
