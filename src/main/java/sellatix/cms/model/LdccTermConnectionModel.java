/*
 * Picks the optical ports that may carry a new LDCC termination connection on a node, building on
 * AbstractTermConnectionModel. getTermCandidates starts from non-protect optical entities, keeping
 * only medium-type-1 ports when the node protocol is SONET. It then removes slot 17 on module type
 * 273, ports already used by LDCC termination, tunnel or UDC channels, ports whose line lacks
 * overhead channel 4, ports that dwdmNotAllowedPorts rejects for 4, and ports that excludeUcpTerms
 * drops. termQualifies accepts existing terms of channel type 4 that are neither GCC nor OSC
 * terms. Instances come from a per-node singleton factory, and xmlInit initialises the node's
 * model.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Dwdm.eGccRate;
import sellatix.util.SDebug;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class LdccTermConnectionModel
    extends
        AbstractTermConnectionModel
{
    /**
     * These channel types are used to subtract ports already in use; getChannelType returns
     * LDCC_TERM_CHANNEL whatever speed is passed.
     */
    private static OhChannelType LDCC_TERM_CHANNEL =
        OhChannelType.LDCC_OBJ;

    private static OhChannelType LDCC_TUNNEL1_CHANNEL =
        OhChannelType.LDCC_TUNNEL1_OBJ;

    private static OhChannelType LDCC_TUNNEL2_CHANNEL =
        OhChannelType.LDCC_TUNNEL2_OBJ;

    private static OhChannelType LDCC_TUNNEL3_CHANNEL =
        OhChannelType.LDCC_TUNNEL3_OBJ;

    private static OhChannelType UDC_MS_CHANNEL =
        OhChannelType.UDC_MS_OBJ;

    private static NodeSingletonFactory<LdccTermConnectionModel> sfactory =
        new NodeSingletonFactory<LdccTermConnectionModel>(
                LdccTermConnectionModel.class);

    public static LdccTermConnectionModel getInstance(
            NodeModelDelegate node)
    {
        return sfactory.getInstance(node);
    }

    private LdccTermConnectionModel(NodeModelDelegate nmd) {
        super(nmd);
    }

    /**
     * Initializes the node's LDCC termination model during XML
     * statement initialization.
     */
    public static void xmlInit(NodeModelDelegate nmd, Class clazz, int initType)
        {
            // clazz and initType are not used; the model comes from the node's accessor and is
            // initialised.
            LdccTermConnectionModel model =
                (LdccTermConnectionModel) nmd.getLdccTermConnectionModel();
            model.init();
        }

    /**
     * True exactly when a term model exists for the entity's index.
     */
    public boolean entityExistsInTerminations(IEntityModel targetPortModel)
    {
        if (getTermModel(targetPortModel.getIndex()) == null)
            return false;
        else
            return true;

    }

    /*
     * Removes Optical Ports which are not of type sonet.
     * Also disabling the possibility of asigning TDM slot 17 as a valid connection
     */
    public IEntityModel[] getTermCandidates()
    {

        // A HashSet collapses duplicate entities, and the removeAll calls below match entries with
        // equals.
        Set tmpTermials = new HashSet();
        ElementModelsDelegate emd = nmd.getElementModelsDelegate();

        // In the SONET branch, a port whose getMediumType throws is logged and skipped, and the
        // loop continues.
        if (nmd.getTdmProtocolTypeObj().isSonet())
        {
            Set optics = emd.getNonProtectOpticalEntities();           
            for (Iterator iter = optics.iterator(); iter.hasNext();)
            {
                try
                {
                    EntityModel cport = (EntityModel) iter.next();
                    if (cport.getMediumType() == 1)
                    {
                        if (db.on()) db.println ("Found a Sonet port " + cport + " adding ...");
                        tmpTermials.add(cport);
                    }
                }
                catch (AbstractCmsIOException el_ex1)
                {
                    SDebug.printStackTrace(el_ex1);
                }
            }
        } else {
            tmpTermials.addAll(emd.getNonProtectOpticalEntities());
        }

        //Removing tdm slot 17
        for (Iterator iter = tmpTermials.iterator(); iter.hasNext();)
        {
            // iter.remove drops a port without a ConcurrentModificationException. A port on a
            // type-273 module with portNum {17} is removed; one with {16}, or any port on another
            // module type, is kept.
            IPortModel curr = (IPortModel) iter.next();
            if (curr.getModuleModel().getEqType() == 273)
                if (curr.getPortNum()[0] == 17)
                    iter.remove();
        }

        // Ports holding any of the five listed channels are subtracted, so a port carrying a
        // tunnel is never offered.
        OhConnectionModelsDelegate ohModels = (OhConnectionModelsDelegate)this.nmd.getOhConnectionModels();
        // Removing used channels
        tmpTermials.removeAll(ohModels.getUsedOpticalPorts(LDCC_TERM_CHANNEL));
        tmpTermials.removeAll(ohModels.getUsedOpticalPorts(LDCC_TUNNEL1_CHANNEL));
        tmpTermials.removeAll(ohModels.getUsedOpticalPorts(LDCC_TUNNEL2_CHANNEL));
        tmpTermials.removeAll(ohModels.getUsedOpticalPorts(LDCC_TUNNEL3_CHANNEL));
        // Removing udc connection
        tmpTermials.removeAll(ohModels.getUsedOpticalPorts(UDC_MS_CHANNEL));
        // The unsupported ports are gathered into a separate set and removed afterwards, because
        // removing inside that scan would break the iteration.
        tmpTermials.removeAll(getNotSupportedTdmPorts(tmpTermials));
        tmpTermials.removeAll(dwdmNotAllowedPorts(tmpTermials, 4));

        // Passing an empty array lets toArray allocate an IEntityModel[] of the right size.
        return (IEntityModel[]) excludeUcpTerms(tmpTermials).toArray(new IEntityModel[] {});
    }

    protected String getTypeName()
    {
        // The label comes from the node's TDM terminology table under key 10.
        return nmd.getTDMTerminology().getGeneralTerms(10);
    }

    public OhChannelType getChannelType(eGccRate speed) {
        return LDCC_TERM_CHANNEL;
    }

    /**
     * Only terms of channel type 4 can qualify; GCC and OSC terms of that type are still excluded.
     */
    protected boolean termQualifies(OhTermModel termModel)
    {
        if (termModel.getChannelType() == 4 )
            return !isGccTerm(termModel) && !isOscTerm(termModel);
        else
            return false;
    }

    /**
     * Elements that are not ITdmPortModel are never added, so this step never removes them.
     */
    private Set getNotSupportedTdmPorts(Set tmpTermials)
    {
        Set porttoRemove = new HashSet();

        for (Iterator iter = tmpTermials.iterator(); iter.hasNext();)
        {
            Object element = iter.next();
            if (element instanceof ITdmPortModel)
            {
                ITdmPortModel port = (ITdmPortModel) element;
                if (!port.getITdmLineModel().supportsOhChannel(4))
                    porttoRemove.add(port);
            }
        }
        return porttoRemove;
    }
}
