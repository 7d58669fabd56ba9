/*
 * Link between two graphics in the functional view that marks itself as a transponder link and
 * shows trunk power in its balloon. setPowerInformation finds the trunk line among the input
 * interfaces and reads transmit and receive power through PowerInfoComposerHelper. It writes them
 * into the balloon label and returns an HTML fragment that starts with the port name. The trunk it
 * found stays in a field exposed by getTrnk, so that getter reflects the most recent call.
 */
package sellatix.cms.ui.functional;

import sellatix.cms.fv.IFvDwdmTrkLineModel;
import sellatix.cms.fv.IFvInterfaceModel;
import sellatix.cms.fv.IFvNodeModel;
import sellatix.cms.model.InternalCommError;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.UnsupportedOperation;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.util.view.fv.IViewGraph;
import sellatix.util.view.fv.ViewCircuitPathElement;
import sellatix.util.view.fv.ViewCompositeGraphic;
import sellatix.util.view.fv.ViewManagerToolKit;
import sellatix.util.view.fv.helper.FunctDebug;

public class FunctTxpViewLink extends FunctViewLink
{


    private static final String TRUNK_TX = "Trunk-tx ";
    private static final String SEPARATOR = "\n";
    /**
     * Filled on each call: index 0 holds the transmit (POUT) value and index 1 the receive (PIN)
     * value, each "N/A" when its interface is null.
     */
    private String[] txpChnPower;
    private IFvDwdmTrkLineModel trnk;

    public IFvDwdmTrkLineModel getTrnk()
    {
        return trnk;
    }


    public FunctTxpViewLink(Object linkOwner, ViewManagerToolKit vmtk, ViewCompositeGraphic vcgTop, IViewGraph optTop, ViewCompositeGraphic vcgBottom, IViewGraph optBottom, boolean balloonVisible, IFvNodeModel nd)
    {
        super(linkOwner,vmtk,vcgTop,optTop,vcgBottom,optBottom,balloonVisible,nd);
    }

    public boolean isTxpLink()
    {
        return true;
    }

    /**
     * Returns null when both pin and portIn are null, leaving trnk and the balloon untouched.
     * Otherwise trnk is reset, then set from portIn and then from pin, so pin wins when both are
     * trunk lines. When neither is a trunk line, the returned text is just the opening "<html>"
     * tag.
     */
    public String setPowerInformation(IFvInterfaceModel pin, IFvInterfaceModel portIn, IFvInterfaceModel pout, int direction)
    {
        StringBuffer pwrInfo = new StringBuffer("<html>");
        String[] balloonValue = new String[2];
        txpChnPower = new String[2];
        //if both are null return null
        if (pin==null&& portIn==null)
        {
            return null;
        }
        trnk = null;
        if (portIn!= null&& portIn instanceof IFvDwdmTrkLineModel)
        {
            trnk = (IFvDwdmTrkLineModel)portIn;
        }
        if (pin!=null&& pin instanceof IFvDwdmTrkLineModel)
        {
            trnk = (IFvDwdmTrkLineModel)pin;
        }
        // Power is always read from the trunk line; pout itself is never queried for power, and
        // only its presence decides whether the transmit value is fetched or set to "N/A".
        if (trnk!=null)
        {
            balloonValue[0] = "";
            try
            {
                if (pin!=null)
                {
                    txpChnPower[1] = PowerInfoComposerHelper.getTxpPower("PIN",trnk);
                }
                else
                {
                    txpChnPower[1] = "N/A";
                }

                if (pout!=null)
                {
                    txpChnPower[0] = PowerInfoComposerHelper.getTxpPower("POUT",trnk);
                }
                else
                {
                    txpChnPower[0] = "N/A";
                }
                // With transmit "-2.1" and receive "-5.0", the balloon text becomes "TX = -2.1", a
                // line break, then "RX = -5.0".
                balloonValue[1] = "TX = " + txpChnPower[0] + SEPARATOR + "RX = ";
                balloonValue[1] += txpChnPower[1];
                pwrInfo.append(ViewCircuitPathElement.getPortName(portIn,pout) + balloonValue[1] + "</B>");
            }
            catch(NoSuchInterface nsi)
            {
                FunctDebug.printStackTrace(nsi);
            }
            catch(WrongInterfaceType wit)
            {
                FunctDebug.printStackTrace(wit);
            }
            catch(UnsupportedOperation uo)
            {
                FunctDebug.printStackTrace(uo);
            }
            catch(InternalCommError ice)
            {
                FunctDebug.printStackTrace(ice);
            }
            // If a lookup threw before the text was built, the label falls back to empty so the
            // balloon shows no power values.
            if (balloonValue[1]==null)
            {
                balloonValue[1] = "";
            }
        }
        String rv = pwrInfo.toString();
        if (rv==null)
        {
            rv = "";
        }
        // The label is the TX/RX text, a carriage return, then the second part, which is always
        // empty; doLayout follows so the new label is laid out.
        setBalloonLabel(balloonValue[1] + "\r" + balloonValue[0]);
        doLayout();
        return rv;
    }
}
