package node;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;
import java.util.function.ToIntFunction;

import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.Epos.eEncapsulationType;
import sellatix.cms.idl.Epos.sBridgeId;
import sellatix.cms.idl.Epos.sBridgePortAdminInfo_2_2;
import sellatix.cms.idl.Epos.sCIR;
import sellatix.cms.idl.Epos.sSpanningTreeAdminInfo;
import sellatix.cms.idl.Epos.sSpanningTreeInfo;
import sellatix.cms.idl.Epos.xNoSuchSpanningTree;
import sellatix.cms.idl.Epos.xVlanSpanningTreeViolation;
import sellatix.cms.idl.Vlan.sVlanInfo;

/**
 * The stand-in node's Ethernet bridge (Epos.MSTBridge), written for this project: the spanning
 * trees of its Ethernet card (properties mac.&lt;slot&gt;, the card's MAC address, and
 * spanningTrees.&lt;slot&gt;, id:priority:max age:hello time:forward delay for each tree). A tree's
 * settings are kept as set, and the clients told of each tree set; with no other bridge on its ports, each tree's bridge is its own root
 * and runs with the times it is set to. Its VLANs (vlans.&lt;slot&gt;, id:name for each VLAN), the
 * VLANs of each port (portVlans.&lt;slot&gt;.&lt;port&gt;, their ids) and each port's settings are kept
 * as set; as each spanning tree carries one set of VLANs, two ports with the spanning tree protocol
 * enabled whose VLANs are neither the same nor apart violate it, and the set that would make them
 * is refused.
 */
public class EtherBridge {
    private final Map<Short, sSpanningTreeAdminInfo> trees = new TreeMap<Short, sSpanningTreeAdminInfo>();
    private final byte[] mac = new byte[6];
    private final Map<Short, String> vlans = new TreeMap<Short, String>();
    /** The VLANs and the settings of the ports, by their entity index. */
    private final Map<Integer, short[]> portVlans = new HashMap<Integer, short[]>();
    private final Map<Integer, sBridgePortAdminInfo_2_2> admin = new HashMap<Integer, sBridgePortAdminInfo_2_2>();
    private final Changes changes;

    /** The bridge of the description, each port's index as the index function gives it; it tells its changes to the clients. */
    public EtherBridge(Properties props, ToIntFunction<String> index, Changes changes) {
        this.changes = changes;
        for (String key : props.stringPropertyNames()) {
            if (key.startsWith("vlans.")) {
                for (String vlan : props.getProperty(key).split(",")) {
                    String[] v = vlan.trim().split(":");
                    vlans.put(Short.valueOf(v[0]), v[1]);
                }
            }
            if (key.startsWith("portVlans.")) {
                portVlans.put(index.applyAsInt(key.substring(10)), ids(props.getProperty(key).split(",")));
            }
            if (key.startsWith("spanningTrees.")) {
                String[] octets = props.getProperty("mac." + key.substring(14), "").split(":");
                for (int i = 0; i < mac.length && i < octets.length && octets[i].length() > 0; i++) {
                    mac[i] = (byte)Integer.parseInt(octets[i].trim(), 16);
                }
                for (String tree : props.getProperty(key).split(",")) {
                    String[] v = tree.trim().split(":");
                    trees.put(Short.valueOf(v[0]), new sSpanningTreeAdminInfo((short)Integer.parseInt(v[1]),
                        Integer.parseInt(v[2]), Integer.parseInt(v[3]), Integer.parseInt(v[4])));
                }
            }
        }
    }

    public synchronized short[] getSpanningTreeList() {
        short[] l = new short[trees.size()];
        int i = 0;
        for (Short id : trees.keySet()) {
            l[i++] = id;
        }
        return l;
    }

    public synchronized sSpanningTreeAdminInfo getSpanningTreeAdminInfo(short id) throws xNoSuchSpanningTree {
        sSpanningTreeAdminInfo a = tree(id);
        return new sSpanningTreeAdminInfo(a.priority, a.bridgeMaxAge, a.bridgeHelloTime, a.bridgeForwardDelay);
    }

    /** Keeps the tree's settings and tells the clients that the tree changed. */
    public void setSpanningTreeAdminInfo(short id, sSpanningTreeAdminInfo info) throws xNoSuchSpanningTree {
        synchronized (this) {
            tree(id);
            trees.put(id, new sSpanningTreeAdminInfo(info.priority, info.bridgeMaxAge, info.bridgeHelloTime,
                                                     info.bridgeForwardDelay));
        }
        changes.changed(ObjectType.ObjectSpanningTree, id & 0xffff);
    }

    /** The tree's state: the bridge (its priority and MAC address) is the root, reached at no cost. */
    public synchronized sSpanningTreeInfo getSpanningTreeInfo(short id) throws xNoSuchSpanningTree {
        sSpanningTreeAdminInfo a = tree(id);
        byte[] octets = new byte[8];
        octets[0] = (byte)(a.priority >> 8);
        octets[1] = (byte)a.priority;
        System.arraycopy(mac, 0, octets, 2, mac.length);
        return new sSpanningTreeInfo(new sBridgeId(octets), 0, 0, new sBridgeId(octets.clone()), 0, 0,
                                     a.bridgeMaxAge, a.bridgeHelloTime, 1, a.bridgeForwardDelay);
    }

    public synchronized short[] getVlanList() {
        return ids(vlans.keySet().toArray());
    }

    public synchronized sVlanInfo[] getVlanInfoList() {
        sVlanInfo[] l = new sVlanInfo[vlans.size()];
        int i = 0;
        for (Map.Entry<Short, String> v : vlans.entrySet()) {
            l[i++] = new sVlanInfo(v.getKey(), v.getValue());
        }
        return l;
    }

    public synchronized short[] getPortVlans(int port) {
        return portVlans.getOrDefault(port, new short[0]);
    }

    public void setPortVlans(int port, short[] vlanList) throws xVlanSpanningTreeViolation {
        setPortVlansNoProv(port, vlanList);
    }

    public synchronized void setPortVlansNoProv(int port, short[] vlanList) throws xVlanSpanningTreeViolation {
        check(port, vlanList, getPortAdminInfo_2_2(port).stpEnabled);
        portVlans.put(port, vlanList.clone());
    }

    /** A port's settings: disabled, its spanning tree protocol off, until they are set. */
    public synchronized sBridgePortAdminInfo_2_2 getPortAdminInfo_2_2(int port) {
        return admin.getOrDefault(port, new sBridgePortAdminInfo_2_2(false, (short)0, 0, (byte)0, 0, new sCIR(),
                                                                     false, eEncapsulationType.from_int(0)));
    }

    public void setPortAdminInfo_2_2(int port, sBridgePortAdminInfo_2_2 info) throws xVlanSpanningTreeViolation {
        setPortAdminInfoNoProv_2_2(port, info);
    }

    public synchronized void setPortAdminInfoNoProv_2_2(int port, sBridgePortAdminInfo_2_2 info) throws xVlanSpanningTreeViolation {
        check(port, getPortVlans(port), info.stpEnabled);
        admin.put(port, info);
    }

    /**
     * Refuses the port's VLANs with the spanning tree protocol enabled where another port with it
     * enabled has VLANs that are neither the same nor apart.
     */
    private void check(int port, short[] list, boolean stpEnabled) throws xVlanSpanningTreeViolation {
        for (Map.Entry<Integer, sBridgePortAdminInfo_2_2> other : admin.entrySet()) {
            short[] theirs = getPortVlans(other.getKey());
            if (stpEnabled && other.getKey() != port && other.getValue().stpEnabled
                && !Arrays.equals(sorted(theirs), sorted(list)) && shared(theirs, list)) {
                throw new xVlanSpanningTreeViolation("The VLANs of port " + port + " and " + other.getKey()
                                                     + " cannot share a spanning tree");
            }
        }
    }

    private static boolean shared(short[] a, short[] b) {
        for (short x : a) {
            for (short y : b) {
                if (x == y) {
                    return true;
                }
            }
        }
        return false;
    }

    private static short[] sorted(short[] a) {
        short[] s = a.clone();
        Arrays.sort(s);
        return s;
    }

    private static short[] ids(Object[] v) {
        short[] l = new short[v.length];
        for (int i = 0; i < l.length; i++) {
            l[i] = Short.parseShort(v[i].toString().trim());
        }
        return l;
    }

    private sSpanningTreeAdminInfo tree(short id) throws xNoSuchSpanningTree {
        sSpanningTreeAdminInfo a = trees.get(id);
        if (a == null) {
            throw new xNoSuchSpanningTree("spanning tree " + id);
        }
        return a;
    }
}
