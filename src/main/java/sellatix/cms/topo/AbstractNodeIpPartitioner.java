package sellatix.cms.topo;

import sellatix.cms.model.IIpAddr;
import sellatix.cms.model.IIpConfig;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.IOspfAdv;
import sellatix.cms.model.IOspfLSA;
import sellatix.cms.model.IServerTrailEnd;
import sellatix.cms.model.IVirtualLinkModel;
import sellatix.util.IIPAddressTranslator;
import sellatix.util.IPAddressTranslator;
import sellatix.util.SDebug;
import sellatix.util.proxy.CtcProxyFactory;

import java.net.InetAddress;

/**
 * Base class for partitioners that filter nodes based on their IP addresses.
 * Subclasses override <tt>isMember(String ipAddress, int nodeId)</tt> to decide
 * membership and <tt>getAllMembers()</tt> to describe the defined members.
 * <tt>processCandidate</tt> is called after each address has been checked, and
 * the <tt>postProcess</tt> methods after all addresses of a request have been checked.
 */
public abstract class AbstractNodeIpPartitioner implements IPartitioner {

    private static final SDebug sdb= new SDebug("Partitioner");
    /**
     * Shared by all instances, and used to map stored addresses to the actual address shown.
     */
    static final protected IIPAddressTranslator trans= IPAddressTranslator.instance();
    protected static String toActual(String addr) {
        return trans.getActualAddressDisplay(addr);
    }
    protected static String toActual(IIpAddr addr) {
        return toActual(Topology.IpAddrString(addr));
    }

    /** Use this constructor to create an IP-address-based partitioner
     * with a particular debug instance.
     * @param db SDebug instance to use instead of this class' default one.
     * If null, the default one is used.
     */
    protected AbstractNodeIpPartitioner(SDebug db) {
        this.db= (db == null) ? sdb : db;
    }

    /** This constructor creates this class with its default SDebug
     * instance.
     */
    protected AbstractNodeIpPartitioner() {
        db= sdb;
    }

    /**
     * A null address counts as a member. Otherwise the translated address is tested, and a
     * RuntimeException from the subclass is treated as a non-member.
     */
    protected boolean isMember(IIpAddr addr, int nodeId) {
        if (addr == null)
            return true;
        /* Subclasses work with the actual, untranslated address. */
        String act= toActual(Topology.IpAddrString(addr));
        // Runtime exceptions of subclasses are only logged; the address is then not a member
        boolean ans= false;
        try {
            ans= isMember(act, nodeId);
        } catch (RuntimeException exc) {
            if (db.on()) db.printStackTrace(exc);
        }
        return ans;
    }


    /** Use to create an IP-address-based topologizer.
     * Subclasses only have to override this method to
     * cause it to do specific filtering.
     */
    protected abstract boolean isMember(String ipAddress, int nodeId);

    /** This method should return a string that represents current filtering
     * that is used for diagnostic messages.
     */
    protected abstract String getAllMembers();


    /** @inheritDoc
     * The logic of this method is to be generic and NOT to be overridden.
     * Rather, the subclass methods <tt>processCandidate(ipAddr, nodeId, isMember)</tt>
     * and <tt>postProcess(lsa, adv, timestamp)</tt> should be overridden.
     */
    public final boolean isMember(IOspfLSA lsa, IOspfAdv adv, long time, TopologyAgent agent) {
        boolean ans= true;
        String lsaAddr= "null";
        if (lsa != null) {
            IIpAddr ipAddr= lsa.getNodeIp();
            int nodeId= lsa.getNodeId();
            ans= isMember(ipAddr, nodeId);
            {
                // The LSA text is kept untranslated for the log line, while processCandidate gets
                // the translated form.
                lsaAddr= Topology.IpAddrString(ipAddr);
                processCandidate(toActual(lsaAddr), nodeId, ans);
            }
        }
        IIpAddr nodemodIpAddr;
        String nodemodAddr= "null";
        if ( ans && (adv != null)) {
            int nodemodOspfId= adv.getNodeId();
            nodemodIpAddr= adv.getNodeIp();
            ans= isMember(nodemodIpAddr, nodemodOspfId);
            {
                nodemodAddr= toActual(Topology.IpAddrString(nodemodIpAddr));
                processCandidate(nodemodAddr, nodemodOspfId, ans);
            }
        }
        postProcess(lsa, adv, time);
        if (db.isFinestEnabled()) {
            String lsaTxt= "LSA for " + lsaAddr;
            db.finest("isMember(" + lsaTxt + ", " + adv + ", " + time + ") returned: " + ans);
        }
        return ans;
    }

    protected void processCandidate(String ip, int nodeId, boolean isMember) {
    }

    /** <tt>isMember</tt> calls this to do post-processing.
     * Overriding this method is not required.
     * It takes the <tt>IOspfLSA</tt> and <tt>IOspfAdv</tt>
     * args from <tt>isMember(IOspfLSA, IOspfAdv, long, TopologyAgent)</tt>.
     * By default the <tt>processCandidate</tt> and <tt>postProcess</tt>
     * methods do not do anything.
     */
    protected void postProcess(IOspfLSA lsa, IOspfAdv adv, long timestamp) {
    }


    /** @inheritDoc
     * Subclasses should override <tt>processCandidate(ipAddr, nodeId, isMember)</tt>
     * and <tt>postProcess(endpt, nodemod)</tt> rather than this method.
     */
    public boolean isMember(IServerTrailEnd end, INodeModel nodemod) {
        boolean ans= true;
        String endAddr= "???";
        String nodemodAddr= "null";
        if (nodemod != null) {
            int nodemodOspfId= nodemod.getNodeId();
            IIpAddr nodemodIpAddr= getIIpAddr(nodemod.getIpConfig());
            nodemodAddr= toActual(nodemodIpAddr);
            ans= isMember(nodemodAddr, nodemodOspfId);
            {
                processCandidate(nodemodAddr, nodemodOspfId, ans);
            }
        }
        if (end != null) {
            endAddr= toActual(end.getPeerIpAddr());
            int peerNodeId= -1;
            boolean peerValidationResult= isMember(endAddr, -1);
            // The non-short-circuit & keeps both results, and the overall answer is their AND.
            ans= ans & peerValidationResult;
            {
                processCandidate(endAddr, peerNodeId, peerValidationResult);
            }
        }
        postProcess(end, nodemod);
        if (db.isFinestEnabled()) {
            String endTxt= "null";
            if (end != null) {
                String longName= end.getClass().getName();
                int periodIndx= longName.lastIndexOf(".");
                // Strips the package name. When there is no period, lastIndexOf returns -1 and the
                // whole name is kept.
                String simpleName= longName.substring(periodIndx < 0 ? 0 : periodIndx + 1);
                endTxt= simpleName + " to peer: " + endAddr;
            }
            db.finest("isMember(" + endTxt + ", " +
                    ((nodemod == null) ? "null" : nodemod.getName()) + ") returned: " + ans);
        }
        return ans;
    }

    /** <tt>isMember</tt> calls this to do post-processing.
     * Overriding this method is not required.
     * It takes the <tt>IServerTrailEnd</tt> and node model args
     * from <tt>isMember(IServerTrailEnd end, INodeModel nodemod)</tt>.
     * By default the <tt>processCandidate</tt> and <tt>postProcess</tt>
     * methods do not do anything.
     */
    protected void postProcess(IServerTrailEnd endpt, INodeModel nodemod) {
    }


    /** @inheritDoc
     * Subclasses should override <tt>processCandidate(ipAddr, nodeId, isMember)</tt>
     * and <tt>postProcess(vlink, nodemod)</tt> rather than this method.
     */
    public boolean isMember(IVirtualLinkModel vlink, INodeModel nodemod) {
        boolean ans= true;
        String vlinkOrig= "???";
        String vlinkTerm= "???";
        String nodemodAddr= "null";
        if (nodemod != null) {
            int nodemodOspfId= nodemod.getNodeId();
            IIpAddr nodemodIpAddr= getIIpAddr(nodemod.getIpConfig());
            nodemodAddr= toActual(nodemodIpAddr);
            ans= isMember(nodemodAddr, nodemodOspfId);
            {
                processCandidate(nodemodAddr, nodemodOspfId, ans);
            }
        }
        if (vlink != null) {
            vlinkOrig= toActual(vlink.getOrigNode());
            int peerNodeId= -1;
            boolean origResult= isMember(vlinkOrig, -1);
            ans= ans & origResult;
            {
                processCandidate(vlinkOrig, peerNodeId, origResult);
            }
            vlinkTerm= toActual(vlink.getTermNode());
            boolean termResult= isMember(vlinkTerm, -1);
            ans= ans & termResult;
            {
                processCandidate(vlinkTerm, peerNodeId, termResult);
            }
        }
        postProcess(vlink, nodemod);
        if (db.isFinestEnabled()) {
            String vlinkTxt= "null";
            if (vlink != null) {
                String longName= vlink.getClass().getName();
                int periodIndx= longName.lastIndexOf(".");
                String simpleName= longName.substring(periodIndx < 0 ? 0 : periodIndx + 1);
                String fromTo= "from orig: " + vlinkOrig + " to term: " + vlinkTerm;
                // No separator is inserted between the class name and the "from orig" text.
                vlinkTxt= simpleName +fromTo;
            }
            db.finest("isMember(" + vlinkTxt + ", " +
                    ((nodemod == null) ? "null" : nodemod.getName()) + ") returned: " + ans);
        }
        return ans;
    }

    /** <tt>isMember</tt> calls this to do post-processing.
     * Overriding this method is not required.
     * It takes the <tt>IVirtualLinkModel</tt> and node model args
     * from <tt>isMember(IVirtualLinkModel vlink, INodeModel nodemod)</tt>.
     * By default the <tt>processCandidate</tt> and <tt>postProcess</tt>
     * methods do not do anything.
     */
    protected void postProcess(IVirtualLinkModel vlink, INodeModel nodemod) {
    }

    /**
     * Uses the IPv6 address only when the network is IPv6 and the configuration's node mode flag
     * is set. A null configuration gives null.
     */
    protected IIpAddr getIIpAddr(IIpConfig ipConf) {
        IIpAddr ans= null;
        if (ipConf != null) {
            ans= (CtcProxyFactory.isIPv6Network() && ipConf.getNodeMode()) ? ipConf.getIpv6Address() : ipConf.getIpAddress();
        }
        return ans;
    }



    /** @inheritDoc */
    public void lastMember(long timestamp, TopologyAgent agent) {
        // Handle diagnostic printouts if necessary
        if (db.on()) {
            String host= (agent == null) ? "null" : agent.getTopoHost().getActualAddressDisplay();
            db.println("AbstractIpPartitioner.lastMember(" + timestamp + ", for topo host: " + host + ") enter");
        }
    }


    /** @inheritDoc */
    // IPartitioner method
    public void lastMember(INodeModel nodemod, AdjacencyType adjacency) {
        // Handle diagnostic printouts if necessary
        if (db.on()) {
            db.println("AbstractIpPartitioner.lastMember('" + ((nodemod == null) ?
                "null" : nodemod.getName()) + "', " + adjacency + ") enter");
        }
    }

    static void initBuiltInPartitionerIfConfigured(Network net) {
        ManualPartitioner.initBuiltInPartitionerIfConfigured(net);
    }

    protected SDebug db;
    /**
     * This base class always answers false. Subclasses may override it.
     */
    public boolean areNodesInSameTopo(InetAddress node1, InetAddress node2) {
    	return false;
    }
}
