/*
 * Reads RPR station and ring topology for one node through the RPR reference in the node's IOR
 * repository, with one instance per node from a singleton factory. Three helpers each pass an
 * Integer to one remote call. The public getters cast the results and turn remote exceptions into
 * model exceptions. getRprTopoStation and getRprTopoPeers chain the calls: span to station data,
 * then its rprStationIndex to the local station topology or the ring topology, which is finally
 * converted into display objects. A null from any step makes the whole chain return null.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Common.sEtherMacAddr;
import sellatix.cms.idl.Epos.eRPRTopoRing;
import sellatix.cms.idl.Epos.eRPRTopoStability;
import sellatix.cms.idl.Epos.sRPRStationData;
import sellatix.cms.idl.Epos.sRPRTopoRing;
import sellatix.cms.idl.Epos.sRPRTopoStation;
import sellatix.cms.idl.If.xNoSuchInterface;
import sellatix.cms.idl.If.xWrongInterfaceType;
import sellatix.cms.idl.OnsError.xProvisionError;

import java.util.Observable;

import org.omg.CORBA.UserException;

public class RprModel
    extends Model
    implements IRprModel, IRprConstants
{
    class GetRPRStationbySpan
        extends NonCachedValue
    {
        public GetRPRStationbySpan(NodeModelDelegate d, String dbID)
        {
            super(d, dbID);
        }

        protected Object getValue(Object arg) throws UserException
        {
            // arg is the Integer boxed in getRPRStationbySpan.
            int span = ( (Integer) arg).intValue();
            return node.getIorRepository().getRPRRef().getRPRStationBySpan(span);
        }

        public Object outer()
        {
            return RprModel.this;
        }
    }

    class GetRPRLocalStationTopo
        extends NonCachedValue
    {
        public GetRPRLocalStationTopo(NodeModelDelegate d, String dbID)
        {
            super(d, dbID);
        }

        protected Object getValue(Object arg) throws UserException
        {
            int span = ( (Integer) arg).intValue();
    	    return node.getIorRepository().getRPRRef().
                    getRPRLocalStationTopo(span);
        }

        public Object outer()
        {
            return RprModel.this;
        }
    }

    class GetRPRRingTopo
        extends NonCachedValue
    {
        public GetRPRRingTopo(NodeModelDelegate d, String dbID)
        {
            super(d, dbID);
        }

        protected Object getValue(Object arg) throws UserException
        {
            int span = ( (Integer) arg).intValue();
            return node.getIorRepository().getRPRRef().
                getRPRRingTopo(span);
        }

        public Object outer()
        {
            return RprModel.this;
        }
    }

    // Singleton Factory
    static private NodeSingletonFactory<RprModel> sfactory = new NodeSingletonFactory<RprModel>(RprModel.class);

    static public RprModel getInstance(NodeModelDelegate n)
    {
        return sfactory.getInstance(n);
    }

    private GetRPRStationbySpan getRPRStationbySpan;
    private GetRPRLocalStationTopo getRPRLocalStationTopo;
    private GetRPRRingTopo getRPRRingTopo;

    private NodeModelDelegate nmd;

    private RprModel(NodeModelDelegate n)
    {
        super(n.getChildDebug(RprModel.class));
        nmd = n;
        index = 0;

        getRPRStationbySpan = new GetRPRStationbySpan(n,
                                               "RprModel::getRPRStationbySpan");
        getRPRLocalStationTopo = new GetRPRLocalStationTopo(n,
                                               "RprModel::getRPRLocalStationTopo");
        getRPRRingTopo = new GetRPRRingTopo(n,
                                               "RprModel::getRPRRingTopo");
    }

    /**
     * Returns null when an unlisted UserException is only logged; getRprTopoStation and
     * getRprTopoPeers then return null.
     */
    public sRPRStationData getRPRStationbySpan(int span) throws
        NoSuchInterface, WrongInterfaceType
    {
        sRPRStationData stationData = null;
        try
        {
            // Boxed as Integer to match the cast in GetRPRStationbySpan.getValue.
            Integer obj = new Integer(span);
            stationData = (sRPRStationData) getRPRStationbySpan.get(obj);
        }
        catch(xNoSuchInterface e)
        {
            throw new NoSuchInterface(e);
        }
        catch(xWrongInterfaceType e)
        {
            throw new WrongInterfaceType(e);
        }
        catch(UserException e)
        {
            db.println("user exception in getRPRStationbySpan");
            db.printStackTrace(e);
        }
        return stationData;
    }

    public sRPRTopoStation getRPRLocalStationTopo(int stationID) throws
        EMCProvisionError
    {
        sRPRTopoStation topo = null;
        try
        {
            Integer obj = new Integer(stationID);
            topo = (sRPRTopoStation) getRPRLocalStationTopo.get(obj);
        }
        catch(xProvisionError e)
        {
            // The node's platform is attached to the translated provisioning error.
            throw new EMCProvisionError(e,  nmd.getPlatform());
        }
        catch(UserException e)
        {
            db.println("user exception in getRPRStationbySpan");
            db.printStackTrace(e);
        }
        return topo;
    }

    public sRPRTopoRing getRPRRingTopo(int stationID) throws
        EMCProvisionError
    {
        sRPRTopoRing topo = null;
        try
        {
            Integer obj = new Integer(stationID);
            topo = (sRPRTopoRing) getRPRRingTopo.get(obj);
        }
        catch(xProvisionError e)
        {
            throw new EMCProvisionError(e, nmd.getPlatform());
        }
        catch(UserException e)
        {
            db.println("user exception in getRPRLocalStationTopo");
            db.printStackTrace(e);
        }
        return topo;
    }

    public IRprTopoStation getRprTopoStation(PortModel pm) throws
        NoSuchInterface, WrongInterfaceType, ProvisionError
    {
        // The port's entity index is used as the span index for the lookup.
        int stationID = pm.getEntityIndex();
        return getRprTopoStation(stationID);

    }

    public IRprTopoStation getRprTopoStation(int stationID) throws
        NoSuchInterface, WrongInterfaceType, EMCProvisionError
    {
        // First step: span to station data, whose rprStationIndex then keys the local topology
        // lookup.
        sRPRStationData stationData = getRPRStationbySpan(stationID);
        if(stationData == null) return null;
        sRPRTopoStation tStation =
            getRPRLocalStationTopo(stationData.rprStationIndex);
        if(tStation == null) return null;

        byte[] macAddr = new byte[6];
        sEtherMacAddr mac = new sEtherMacAddr(macAddr);
        // Copies the first six entries of stationMAC.MACAddr; the byte cast keeps only the low
        // eight bits of each entry, and MACAddr must hold at least six.
        for (int i = 0; i < 6; i++)
        {
            mac.addr[i] = (byte)tStation.stationMAC.MACAddr[i];
        }

        // Checksums are shown in lowercase hex without leading zeros, e.g. "Checksum,
        // Self:1a2b,E:3c,W:4d"; a negative checksum such as -1 prints as ffffffff.
        // neighborChksm[0] is labelled E and [1] W.
        String check = "Checksum, Self:" +
            Integer.toHexString(tStation.stationChksm.checksum) + ",E:" +
            Integer.toHexString(tStation.neighborChksm[0].checksum) + ",W:" +
            Integer.toHexString(tStation.neighborChksm[1].checksum);

        boolean taStatus = false;
        // Only a CLOSED ring sets taStatus to true; any other topology leaves it false.
        if(tStation.ringTopo == eRPRTopoRing.CLOSED)
        {
            taStatus = true;
        }
        int[] selfArray = new int[2];
        int[] remoteArray = new int[2];
        // Both request arrays must have at least two entries; each entry is stored as its value()
        // code.
        for(int i=0;i<2;i++)
        {
            selfArray[i] = tStation.selfDetectedRequests[i].value();
            remoteArray[i] = tStation.remoteRequests[i].value();
        }
        return new RprTopoStation(
            EtherMacAddrFactory.getIEtherMacAddr(mac),
            getStability(tStation.ringStability),
            getWrapPref(tStation.wrapPrefSet),
            getJumboString(tStation.jumboPrefSet),
            getJumboString(tStation.ringJumboSet),
            check,
            taStatus,
            selfArray,
            remoteArray);
    }

    private String getStability(eRPRTopoStability stability)
    {
        // Code 0 maps to "Stable", 1 to "Unstable" and every other code to "Unknown".
        switch(stability.value())
        {
            case 0:
                return "Stable";
            case 1:
                return "Unstable";
            default:
                return "Unknown";
        }
    }

    private String getWrapPref(boolean pref)
    {
        // true maps to "Wrapping" and false to "Steering".
        if(pref) return "Wrapping";
        else return "Steering";
    }

    private String getJumboString(boolean jumbo)
    {
        if(jumbo) return "Jumbo";
        else return "No Jumbo";
    }

    public IRprTopoPeers getRprTopoPeers(PortModel pm) throws
        ProvisionError, NoSuchInterface, WrongInterfaceType
    {
        int stationID = pm.getEntityIndex();
        return getRprTopoPeers(stationID);
    }

    public IRprTopoPeers getRprTopoPeers(int spanIndex) throws
        EMCProvisionError, NoSuchInterface, WrongInterfaceType
    {
        // Same first step as getRprTopoStation; here rprStationIndex keys the ring topology
        // lookup.
        sRPRStationData stationData = getRPRStationbySpan(spanIndex);
        if(stationData == null) return null;
        sRPRTopoRing tRing =
            getRPRRingTopo(stationData.rprStationIndex);
        if(tRing == null) return null;
        return new RprTopoPeers(tRing);
    }

    public void init()
    {
        super.init0();
    }

    public INodeModel getNodeModel()
    {
        return getNodeModelDelegate();
    }

    public NodeModelDelegate getNodeModelDelegate()
    {
        return nmd;
    }

    /**
     * Does nothing; this model never registers with a dispatcher.
     */
    public void update(Observable observable, Object info)
    {
    }

    // release this model
    public void dispose()
    {
        // The message is printed only when debug output is switched on.
        if(db.on()) db.println("RprModel::dispose");
        super.dispose();
    }
}
