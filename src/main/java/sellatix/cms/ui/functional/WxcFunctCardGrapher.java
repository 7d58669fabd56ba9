/*
 * Draws a card whose expansion transmit port can be redirected to a port on another card. getExpTx
 * follows the card's optical patch cords from its local port to the linked card, then searches the
 * sibling card graphers in the enclosing domain for that card and returns its line or common
 * transmit port. When no cord leads to a card drawn in the same domain, or a handled exception is
 * thrown, the card's own port is returned. Both port graphics are looked up by name on first use
 * and cached in fields.
 */
package sellatix.cms.ui.functional;

import sellatix.cms.fv.IFvOpticsCardModel;
import sellatix.cms.fv.IFvPortModel;
import sellatix.cms.model.FeatureUnsupported;
import sellatix.cms.model.NoSuchInterface;
import sellatix.util.view.fv.IViewGraph;
import sellatix.util.view.fv.ViewGraphicSet;
import sellatix.util.view.fv.ViewPortGraphic;
import sellatix.util.view.fv.helper.FunctDebug;
import sellatix.util.view.fv.helper.OpticalPatchCord;
import sellatix.util.view.fv.helper.SvgParams;

import java.util.Collection;
import java.util.Iterator;

public class WxcFunctCardGrapher extends FunctCardGrapher {
    
    /**
     * Cached local transmit port, filled by the first getExpTx call.
     */
    private ViewPortGraphic portExpTx = null;
    
    /**
     * Cached receive port, filled by the first getExpRx call.
     */
    private ViewPortGraphic portMpoRX = null;
    
    public WxcFunctCardGrapher(SvgParams sp, ViewGraphicSet gs)
    {
        super(sp, gs);
    }
    
    public ViewPortGraphic getExpTx(FunctPPmashGrapher fpmg, FunctDomainGrapher fdp)
    {
        // The local port is looked up once and cached; each call searches for a linked port.
        if (portExpTx == null) portExpTx = (ViewPortGraphic) getPortByName("CARD_PORT-EXP-11-TX");
        try
        {
            OpticalPatchCord [] opc = ((IFvOpticsCardModel)this.getCardModel()).getAllOpticalPatchCords();
            // Cords are matched on entity indices: a cord starting at the local port's index holds
            // the far port's index in its to field, which the node model resolves to the far port
            // and its parent card model.
            int index = portExpTx.getPortModel().getIndex();
            for (int i = 0; i < opc.length; i++)
            {
                if (opc[i].from == index)
                {
                    IFvOpticsCardModel ifocm = (IFvOpticsCardModel) ((IFvPortModel) this.getCardModel().getIFVNodeModel().getEntityModelByIndex(opc[i].to)).getParentModel();
                    // The linked card can be found only when the parent is a domain grapher;
                    // otherwise the loop moves on to the next cord.
                    if (this.getGraphicBag() instanceof FunctDomainGrapher)
                    {
                        Collection col = ((FunctDomainGrapher)getGraphicBag()).getGraphChildren().values();
                        for (Iterator iter = col.iterator(); iter.hasNext();)
                        {
                            IViewGraph vg = (IViewGraph) iter.next();
                            if (vg instanceof FunctCardGrapher)
                            {
                                FunctCardGrapher fcg = (FunctCardGrapher) vg;
                                // Card graphers are matched to the linked card by model identity,
                                // not equality.
                                if (fcg.getCardModel() == ifocm)
                                {
                                    IViewGraph portVg = fcg.getPortByName("CARD_PORT-LINE-6-TX");
                                    // The line transmit port is preferred, with the common
                                    // transmit port as second choice; if neither exists, null is
                                    // returned.
                                    if (portVg == null)
                                       portVg = fcg.getPortByName("CARD_PORT-COM-2-TX");
                                    return (ViewPortGraphic) portVg;
                                }
                                    
                            }
                        }
                    }
                }
                
            }
        }
        catch (NumberFormatException e)
        {
            // Each handled exception is only logged, so control falls through to return the local
            // port.
            FunctDebug.printStackTrace(e);
        }
        catch (FeatureUnsupported e)
        {
            FunctDebug.printStackTrace(e);
        }
        catch (NoSuchInterface e)
        {
            FunctDebug.printStackTrace(e);
        }
        return portExpTx;
    }
    
    /**
     * Unlike getExpTx, this never follows patch cords; it only looks up the side receive port once
     * and caches it.
     */
    public ViewPortGraphic getExpRx()
    {
        if (portMpoRX == null) portMpoRX = (ViewPortGraphic) getPortByName("MPO_PORT-SIDE-1-RX");
        return portMpoRX;
    }
}
