package node;

import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

import sellatix.cms.idl.Epos.sBridgeId;
import sellatix.cms.idl.Epos.sSpanningTreeAdminInfo;
import sellatix.cms.idl.Epos.sSpanningTreeInfo;
import sellatix.cms.idl.Epos.xNoSuchSpanningTree;

/**
 * The stand-in node's Ethernet bridge (Epos.MSTBridge), written for this project: the spanning
 * trees of its Ethernet card (properties mac.&lt;slot&gt;, the card's MAC address, and
 * spanningTrees.&lt;slot&gt;, id:priority:max age:hello time:forward delay for each tree). A tree's
 * settings are kept as set; with no other bridge on its ports, each tree's bridge is its own root
 * and runs with the times it is set to.
 */
public class EtherBridge {
    private final Map<Short, sSpanningTreeAdminInfo> trees = new TreeMap<Short, sSpanningTreeAdminInfo>();
    private final byte[] mac = new byte[6];

    public EtherBridge(Properties props) {
        for (String key : props.stringPropertyNames()) {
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

    public synchronized void setSpanningTreeAdminInfo(short id, sSpanningTreeAdminInfo info) throws xNoSuchSpanningTree {
        tree(id);
        trees.put(id, new sSpanningTreeAdminInfo(info.priority, info.bridgeMaxAge, info.bridgeHelloTime,
                                                 info.bridgeForwardDelay));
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

    private sSpanningTreeAdminInfo tree(short id) throws xNoSuchSpanningTree {
        sSpanningTreeAdminInfo a = trees.get(id);
        if (a == null) {
            throw new xNoSuchSpanningTree("spanning tree " + id);
        }
        return a;
    }
}
