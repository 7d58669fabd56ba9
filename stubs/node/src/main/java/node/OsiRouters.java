package node;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.Common.sIpAddr;
import sellatix.cms.idl.Common.sIpSubnet;
import sellatix.cms.idl.OSI.eLinkType;
import sellatix.cms.idl.OSI.sGreTunnel;
import sellatix.cms.idl.OSI.sRouter;
import sellatix.cms.idl.OSI.sSubnet;
import sellatix.cms.idl.OSI.xDuplicateGreTunnel;
import sellatix.cms.idl.OSI.xExistingSubnet;
import sellatix.cms.idl.OSI.xNoSuchGreTunnel;
import sellatix.cms.idl.OSI.xNoSuchRouter;
import sellatix.cms.idl.OSI.xNoSuchSubnet;

/**
 * The stand-in node's OSI router and what is provisioned on it (OSI.RouterManager,
 * OSI.SubnetManager and OSI.General), part of the stand-in of NodeStandIn, written for this
 * project to try the client on loopback; it routes nothing. The node has its router 1, enabled,
 * its system id the node's id in its last four bytes, its primary area address at first the
 * area 39.840F.80.000000.0000.0000.0000; its subnets (the LAN's and those of the data
 * communications channels) and GRE tunnels are kept as they are created, a GRE tunnel's NSEL one
 * of its valid GRE NSELs (2F, the GRE protocol's number); a subnet's ISH, ESH and IIH timers are kept as set. The
 * clients are told of each change.
 */
public class OsiRouters {

    /** The GRE NSELs the node takes. */
    private static final byte[] GRE_NSELS = { 0x2f };

    /** The router ("router"), its subnets ("subnets": the LAN's once provisioned, those of the channels) and the GRE tunnels ("gre"). */
    final Map<String, Object> kept = new HashMap<String, Object>();
    private final Changes changes;

    public OsiRouters(int nodeId, Changes changes, Database database) {
        this.changes = changes;
        byte[] sysId = { 0, 0, (byte)(nodeId >> 24), (byte)(nodeId >> 16), (byte)(nodeId >> 8), (byte)nodeId };
        byte[] area = { 0x39, (byte)0x84, 0x0f, (byte)0x80, 0, 0, 0, 0, 0, 0, 0, 0, 0 };
        kept.put("router", new sRouter((short)1, true, sysId, new byte[][] { area }));
        kept.put("subnets", new ArrayList<sSubnet>());
        kept.put("gre", new ArrayList<sGreTunnel>());
        database.keep("osi", kept);
    }

    private sRouter router(short routerId) throws xNoSuchRouter {
        sRouter r = (sRouter)kept.get("router");
        if (routerId != r.routerNumber) {
            throw new xNoSuchRouter("No router " + routerId);
        }
        return r;
    }

    @SuppressWarnings("unchecked")
    private <T> List<T> list(String name) {
        return (List<T>)kept.get(name);
    }

    // OSI.RouterManager

    public synchronized sRouter[] getRouters() {
        return new sRouter[] { (sRouter)kept.get("router") };
    }

    public synchronized boolean isEnabled(short routerId) throws xNoSuchRouter {
        return router(routerId).enabled;
    }

    public synchronized boolean hasMaa(short routerId, byte[] areaAddr) throws xNoSuchRouter {
        return area(router(routerId), areaAddr) >= 0;
    }

    /** The primary area address (the first) becomes the one given. */
    public void changePaa(short routerId, byte[] areaAddr) throws xNoSuchRouter {
        synchronized (this) {
            router(routerId).addrList[0] = areaAddr;
        }
        changes.changed(ObjectType.ObjectOsiRouterList, 1);
    }

    public void addMaa(short routerId, byte[] areaAddr) throws xNoSuchRouter {
        synchronized (this) {
            sRouter r = router(routerId);
            if (area(r, areaAddr) < 0) {
                r.addrList = Arrays.copyOf(r.addrList, r.addrList.length + 1);
                r.addrList[r.addrList.length - 1] = areaAddr;
            }
        }
        changes.changed(ObjectType.ObjectOsiRouterList, 1);
    }

    /** Removes a manual area address other than the primary one. */
    public void removeMaa(short routerId, byte[] areaAddr) throws xNoSuchRouter {
        synchronized (this) {
            sRouter r = router(routerId);
            int i = area(r, areaAddr);
            if (i > 0) {
                List<byte[]> l = new ArrayList<byte[]>(Arrays.asList(r.addrList));
                l.remove(i);
                r.addrList = l.toArray(new byte[l.size()][]);
            }
        }
        changes.changed(ObjectType.ObjectOsiRouterList, 1);
    }

    private static int area(sRouter r, byte[] areaAddr) {
        for (int i = 0; i < r.addrList.length; i++) {
            if (Arrays.equals(r.addrList[i], areaAddr)) {
                return i;
            }
        }
        return -1;
    }

    // OSI.SubnetManager

    /** The LAN subnet, the one of the LAN's type. */
    public synchronized sSubnet getLanSubnet() throws xNoSuchSubnet {
        return this.<sSubnet>list("subnets").get(subnet(eLinkType.LINK_TYPE_LAN, 0));
    }

    /** Provisions the LAN subnet, in place of the one there was. */
    public void provisionLanSubnet(sSubnet subnet) {
        synchronized (this) {
            try {
                list("subnets").remove(subnet(eLinkType.LINK_TYPE_LAN, 0));
            } catch (xNoSuchSubnet e) {
                // the first LAN subnet
            }
            list("subnets").add(subnet);
        }
        changes.changed(ObjectType.ObjectOsiSubnetList, subnet.routerNumber);
    }

    public void removeLanSubnet() throws xNoSuchSubnet {
        removeSubnetByIndex(0, eLinkType.LINK_TYPE_LAN);
    }

    /** The router's subnets: the LAN's and those of the data communications channels. */
    public synchronized sSubnet[] getSubnetList(short routerNumber) throws xNoSuchRouter {
        router(routerNumber);
        List<sSubnet> l = list("subnets");
        return l.toArray(new sSubnet[l.size()]);
    }

    public synchronized sSubnet getInfo(short routerNumber, eLinkType type, int dccIndex) throws xNoSuchSubnet {
        return this.<sSubnet>list("subnets").get(subnet(type, dccIndex));
    }

    public void createSubnet(sSubnet subnet) throws xNoSuchRouter, xExistingSubnet {
        synchronized (this) {
            router(subnet.routerNumber);
            try {
                subnet(subnet.type, subnet.dccIndex);
                throw new xExistingSubnet("A subnet is on the channel");
            } catch (xNoSuchSubnet e) {
                list("subnets").add(subnet);
            }
        }
        changes.changed(ObjectType.ObjectOsiSubnetList, subnet.routerNumber);
    }

    public void setIsh(short routerNumber, eLinkType type, int dccIndex, short timer) throws xNoSuchRouter, xNoSuchSubnet {
        setTimer(routerNumber, type, dccIndex, "ish", timer);
    }

    public void setEsh(short routerNumber, eLinkType type, int dccIndex, short timer) throws xNoSuchRouter, xNoSuchSubnet {
        setTimer(routerNumber, type, dccIndex, "esh", timer);
    }

    public void setIih(short routerNumber, eLinkType type, int dccIndex, short timer) throws xNoSuchRouter, xNoSuchSubnet {
        setTimer(routerNumber, type, dccIndex, "iih", timer);
    }

    /** Sets the timer of the name (ish, esh, iih) of the router's subnet of the type on the channel, and tells the clients. */
    private void setTimer(short routerNumber, eLinkType type, int dccIndex, String name, short timer)
        throws xNoSuchRouter, xNoSuchSubnet {
        synchronized (this) {
            router(routerNumber);
            try {
                sSubnet.class.getField(name).setShort(list("subnets").get(subnet(type, dccIndex)), timer);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        changes.changed(ObjectType.ObjectOsiSubnetList, routerNumber);
    }

    public void removeSubnetByIndex(int dccIndex, eLinkType type) throws xNoSuchSubnet {
        sSubnet s;
        synchronized (this) {
            s = (sSubnet)list("subnets").remove(subnet(type, dccIndex));
        }
        changes.changed(ObjectType.ObjectOsiSubnetList, s.routerNumber);
    }

    /** The place of the subnet of the type on the channel (the LAN's, whatever the channel). */
    private int subnet(eLinkType type, int dccIndex) throws xNoSuchSubnet {
        List<sSubnet> l = list("subnets");
        for (int i = 0; i < l.size(); i++) {
            if (l.get(i).type.value() == type.value()
                && (l.get(i).dccIndex == dccIndex || type.value() == eLinkType._LINK_TYPE_LAN)) {
                return i;
            }
        }
        throw new xNoSuchSubnet("No " + (type.value() == eLinkType._LINK_TYPE_LAN ? "LAN subnet" : "subnet on channel " + dccIndex));
    }

    // OSI.General

    public byte[] getValidGreNsels() {
        return GRE_NSELS.clone();
    }

    /** The NSAP of router 1: its primary area address, system id and NSEL 0. */
    public synchronized byte[] getSystemNsap() {
        sRouter r = (sRouter)kept.get("router");
        byte[] nsap = Arrays.copyOf(r.addrList[0], r.addrList[0].length + r.sysId.length + 1);
        System.arraycopy(r.sysId, 0, nsap, r.addrList[0].length, r.sysId.length);
        return nsap;
    }

    public synchronized sGreTunnel[] getGreTunnels() {
        List<sGreTunnel> l = list("gre");
        return l.toArray(new sGreTunnel[l.size()]);
    }

    /** A tunnel to the IP subnet of the address and mask, to the NSAP, at the OSPF metric (as the client passes them). */
    public sGreTunnel createGreTunnel(sIpAddr address, sIpAddr mask, byte[] nsap, int metric) throws xDuplicateGreTunnel {
        sGreTunnel t = new sGreTunnel(new sIpSubnet(address, mask), nsap, metric);
        synchronized (this) {
            if (tunnel(address, mask) >= 0) {
                throw new xDuplicateGreTunnel("A GRE tunnel goes to the subnet");
            }
            list("gre").add(t);
        }
        changes.changed(ObjectType.ObjectOsiConfig, 1);
        return t;
    }

    /** Whether a tunnel of the node has all four: the subnet of the address and mask, the NSAP and the OSPF metric. */
    public synchronized boolean hasGreTunnel(sIpAddr address, sIpAddr mask, byte[] nsap, int metric) {
        int i = tunnel(address, mask);
        sGreTunnel t = i < 0 ? null : (sGreTunnel)list("gre").get(i);
        return t != null && Arrays.equals(t.nsap, nsap) && t.ospfMetric == metric;
    }

    public void removeGreTunnel(sIpAddr address, sIpAddr mask, byte[] nsap) throws xNoSuchGreTunnel {
        synchronized (this) {
            int i = tunnel(address, mask);
            if (i < 0) {
                throw new xNoSuchGreTunnel("No GRE tunnel goes to the subnet");
            }
            list("gre").remove(i);
        }
        changes.changed(ObjectType.ObjectOsiConfig, 1);
    }

    private int tunnel(sIpAddr address, sIpAddr mask) {
        List<sGreTunnel> l = list("gre");
        for (int i = 0; i < l.size(); i++) {
            if (Arrays.equals(l.get(i).ip.address.addr, address.addr) && Arrays.equals(l.get(i).ip.mask.addr, mask.addr)) {
                return i;
            }
        }
        return -1;
    }
}
