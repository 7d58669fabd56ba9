/*
 * Circuit path element for the functional view that decides whether its link counts as active and
 * builds the power table cell shown when debug info is turned on. When either interface is a trunk
 * line, the full constructor also records the card holding it and the port that card reports as
 * connected. isActive first checks the inherited link flag, then judges by the out interface, or
 * by the in interface if out is null. For a port on an IFvPSMModuleModel card it asks the port
 * itself; otherwise it compares the card's side role with the grapher's working-active flag.
 * Lookup failures are logged and the element is treated as active.
 */
package sellatix.cms.ui.functional;

import sellatix.cms.fv.IFvDwdmTrkLineModel;
import sellatix.cms.fv.IFvInterfaceModel;
import sellatix.cms.fv.IFvNodeModel;
import sellatix.cms.fv.IFvOpticsLineModel;
import sellatix.cms.fv.IFvOpticsPortModel;
import sellatix.cms.fv.IFvPSMModuleModel;
import sellatix.cms.fv.IFvPortModel;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.UnsupportedOperation;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.util.view.fv.IViewLink;
import sellatix.util.view.fv.ViewCircuitPathElement;
import sellatix.util.view.fv.ViewDomainGrapher;
import sellatix.util.view.fv.ViewDwdmSide;
import sellatix.util.view.fv.helper.FunctDebug;

import ilog.views.IlvGrapher;

/**
 * Class:		    FunctViewCircuitPathElement
 * Description:		custom balloon behavior
 *
 */
public class FunctViewCircuitPathElement extends ViewCircuitPathElement
{


    public FunctViewCircuitPathElement(IViewLink link, Integer portOut, Integer portIn, IFvInterfaceModel inInt, IFvInterfaceModel outInt, IFvNodeModel currentNode, boolean ignoreStyle)
    {
        super(link,portOut,portIn,inInt,outInt,currentNode,ignoreStyle);
        try
        {
            // The out interface is checked second, so when both are trunk lines its card and
            // connected port are the ones kept.
            if (this.inInt instanceof IFvDwdmTrkLineModel)
            {
                trkConnectedInt = this.inInt.getModuleModel().getPortConnected(this.outInt,this.inInt);
                trkConnectedCard = this.inInt.getModuleModel();
            }

            if (this.outInt instanceof IFvDwdmTrkLineModel)
            {
                trkConnectedInt = this.outInt.getModuleModel().getPortConnected(this.outInt,this.inInt);
                trkConnectedCard = this.outInt.getModuleModel();
            }
        }
        catch(AbstractCmsNoSuchEntityException acnse)
        {
            FunctDebug.printStackTrace(acnse);
        }
    }

    public FunctViewCircuitPathElement(IViewLink link, IFvNodeModel currentNode, boolean ignoreStyle)
    {
        super(link,currentNode,ignoreStyle);
    }

    public boolean isActive()
    {
        if (!isActiveLink())
        {
            return false;
        }
        return isActive(inInt,outInt,link.getLinkOwner());
    }

    /**
     * Defaults to true when there is no interface at all, when the grapher is not a
     * ViewDomainGrapher, or when any lookup throws.
     */
    private boolean isActive(IFvInterfaceModel inInt, IFvInterfaceModel outInt, IlvGrapher grapher)
    {
        boolean rv = true;
        try
        {
            IFvInterfaceModel inst = null;
            // The out interface takes precedence over the in interface.
            if (outInt!=null)
            {
                inst = outInt;
            }
            else if(inInt!=null)
            {
                inst = inInt;
            }
            else
            {
                return true;
            }

            if (inst.getModuleModel() instanceof IFvPSMModuleModel)
            {
                //for a TX port use the state of its RX counterpart
                if (((IFvOpticsLineModel)inst).isPortTypeTX())
                {
                    inst = ((IFvOpticsLineModel)inst).getReversePortModel();
                }
                rv = inst.isCurrentlyActive();
            }
            else
            {
                // Role 1 is active only when the grapher's working side is active, role 2 only
                // when it is not, and role 0 is always active; for example, role 2 with
                // isWorkingActive() false gives true, and role 1 with it false gives false.
                int btype = ViewDwdmSide.getSideRole(inst.getModuleModel().getSide());
                boolean active = false;
                if (grapher instanceof ViewDomainGrapher)
                { //active if the side matches the active side of the grapher, or the side role is 0
                    active = ((ViewDomainGrapher)grapher).isWorkingActive() ?
                      btype==1 : btype==2;
                    rv = active || btype==0;
                }
            }
        }
        catch(UnsupportedOperation uo)
        {
            FunctDebug.printStackTrace(uo);
            rv = true;
        }
        catch(AbstractCmsNoSuchEntityException nsee)
        {
            FunctDebug.printStackTrace(nsee);
            rv = true;
        }
        catch(NoSuchInterface ni)
        {
            FunctDebug.printStackTrace(ni);
            rv = true;
        }
        catch(WrongInterfaceType wit)
        {
            FunctDebug.printStackTrace(wit);
            rv = true;
        }
        return rv;
    }

    /**
     * The visibility is stored on the link, not on this element.
     */
    public void setBalloonVisible(boolean visible)
    {
        link.setBalloonVisible(visible);
    }

    @Override
    public void setDebugInfo(boolean visible)
    {
        // When visible, tableCell is rebuilt from current values; when hidden, the previous
        // tableCell is kept as it is.
        super.setDebugInfo(visible);
        if (visible)
        {
            // FunctViewWxcLink links produce a table cell for a single port; all other links
            // produce one for the whole from/to circuit.
            if (link instanceof FunctViewWxcLink)
            {
                boolean isTx = false;
                IFvOpticsPortModel iOpt = null;
                IFvPortModel iport = null;
                if (outInt!=null)
                {
                    try
                    {
                        iport = outInt.getThePortModel();
                    }
                    catch(AbstractCmsNoSuchEntityException e)
                    {
                        e.printStackTrace();
                    }
                    // If the lookup threw, iport is still null, so this test fails and iOpt stays
                    // null.
                    if (iport instanceof IFvOpticsPortModel)
                    {
                        iOpt = (IFvOpticsPortModel)iport;
                        isTx = iOpt.isOptPortTypeTX();
                    }
                }
                else if (inInt!=null)
                {
                    try
                    {
                        iport = inInt.getThePortModel();
                    }
                    catch(AbstractCmsNoSuchEntityException e)
                    {
                        e.printStackTrace();
                    }
                    iOpt = (IFvOpticsPortModel)iport;
                    if (iOpt!=null)
                    {
                        isTx = iOpt.isOptPortTypeTX();
                    }
                }

                // Index into the link's balloon label array: 0 for a receive port, 1 for a
                // transmit port.
                int balInd = 0;
                if (isTx)
                {
                    balInd = 1;
                }
                // Stays null when the port lookup failed; the port is then not added.
                if (iOpt!=null)
                {
                    tableCell = PowerInfoComposerHelper.addThisPort(iOpt,iOpt.getSide(),isTx,node,link.getBalloonLabel()[balInd]);
                }
            }
            else
            {
                try
                {
                    // Any failure here is swallowed and leaves tableCell as it was.
                    tableCell = PowerInfoComposerHelper.addThisCircuitLink(link,portOut,portIn,cardOut,cardIn,portOut.getSide(),portIn.getSide(),node,link.getBalloonLabel());
                }
                catch(Exception ex)
                {
                }
            }
        }
    }


}
