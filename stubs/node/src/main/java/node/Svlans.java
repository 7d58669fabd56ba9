package node;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.idl.EtherL2Media.sSvlanConnectionItem;
import sellatix.cms.idl.EtherMedia.xInvalidPath;
import sellatix.cms.idl.EtherMedia.xPathInUse;
import sellatix.cms.idl.EtherMedia.xWrongNumberOfPaths;
import sellatix.cms.idl.If.xNoSuchInterface;
import sellatix.cms.idl.Vlan.sVlanRangeInfo;

/**
 * The stand-in node's SVLAN connections (EtherL2Media.SvlanCircuits), written for this project:
 * the SVLAN database of its Ethernet card, read at start from svlans.&lt;slot&gt;
 * (svlan:name:port/port..., the card's ports as ports.&lt;slot&gt; counts them), and kept as
 * created, renamed and deleted. A port carries an SVLAN once.
 */
public class Svlans {
    /** The connections by SVLAN. */
    private final Map<Short, sSvlanConnectionItem> svlans = new TreeMap<Short, sSvlanConnectionItem>();
    /** The entity indexes of the Ethernet card's ports, as NodeStandIn numbers them. */
    private final List<Integer> ports = new ArrayList<Integer>();

    public Svlans(Properties props) {
        for (String key : props.stringPropertyNames()) {
            if (key.startsWith("svlans.")) {
                int card = (Integer.parseInt(key.substring(7)) << 12) + 1;
                int count = Integer.parseInt(props.getProperty("ports." + key.substring(7)).split(",")[1].trim());
                for (int p = 1; p <= count; p++) {
                    ports.add(card + p);
                }
                for (String svlan : props.getProperty(key).split(",")) {
                    String[] v = svlan.trim().split(":");
                    String[] on = v[2].split("/");
                    int[] index = new int[on.length];
                    for (int i = 0; i < on.length; i++) {
                        index[i] = card + Integer.parseInt(on[i].trim());
                    }
                    short id = Short.parseShort(v[0]);
                    svlans.put(id, new sSvlanConnectionItem(v[1], id, index, eAdminState.ADMIN_IS));
                }
            }
        }
    }

    public synchronized sSvlanConnectionItem[] getSvlanConnections(sVlanRangeInfo[] ranges) {
        List<sSvlanConnectionItem> l = new ArrayList<sSvlanConnectionItem>();
        for (sSvlanConnectionItem c : svlans.values()) {
            for (sVlanRangeInfo r : ranges) {
                if (c.svlanId >= r.minVlanId && c.svlanId <= r.maxVlanId) {
                    l.add(c);
                    break;
                }
            }
        }
        return l.toArray(new sSvlanConnectionItem[l.size()]);
    }

    public synchronized sSvlanConnectionItem[] getAllConnections() {
        return svlans.values().toArray(new sSvlanConnectionItem[svlans.size()]);
    }

    public synchronized sSvlanConnectionItem[] getConnectionByIndex(int index, boolean checkAlarms) throws xNoSuchInterface {
        port(index);
        List<sSvlanConnectionItem> l = new ArrayList<sSvlanConnectionItem>();
        for (sSvlanConnectionItem c : svlans.values()) {
            for (int i : c.indexList) {
                if (i == index) {
                    l.add(c);
                }
            }
        }
        return l.toArray(new sSvlanConnectionItem[l.size()]);
    }

    /** The Ethernet card's ports that do not carry the SVLAN yet. */
    public synchronized int[] getAvailableEntitiesForSvlan(short svlan, boolean ignoreAvailableTag, boolean checkAlarms) {
        sSvlanConnectionItem c = svlans.get(svlan);
        List<Integer> free = new ArrayList<Integer>(ports);
        for (int i = 0; c != null && i < c.indexList.length; i++) {
            free.remove(Integer.valueOf(c.indexList[i]));
        }
        int[] l = new int[free.size()];
        for (int i = 0; i < l.length; i++) {
            l[i] = free.get(i);
        }
        return l;
    }

    public synchronized boolean isSvlanAvailable(int index, short svlan, boolean checkAlarms) throws xNoSuchInterface {
        port(index);
        sSvlanConnectionItem c = svlans.get(svlan);
        for (int i = 0; c != null && i < c.indexList.length; i++) {
            if (c.indexList[i] == index) {
                return false;
            }
        }
        return true;
    }

    public synchronized sSvlanConnectionItem createSvlanConnection(int[] index, short svlan, String name, boolean specialCase)
        throws xWrongNumberOfPaths, xNoSuchInterface, xPathInUse {
        if (index.length == 0) {
            throw new xWrongNumberOfPaths("an SVLAN needs a port");
        }
        for (int i : index) {
            port(i);
        }
        if (svlans.containsKey(svlan)) {
            throw new xPathInUse("SVLAN " + svlan + " is in the database");
        }
        sSvlanConnectionItem c = new sSvlanConnectionItem(name, svlan, index.clone(), eAdminState.ADMIN_IS);
        svlans.put(svlan, c);
        return c;
    }

    public synchronized void deleteSvlanConnection(int[] index, short svlan, boolean specialCase) throws xInvalidPath {
        sSvlanConnectionItem c = svlans.get(svlan);
        if (c == null || !Arrays.equals(sorted(c.indexList), sorted(index))) {
            throw new xInvalidPath("no such SVLAN connection " + svlan);
        }
        svlans.remove(svlan);
    }

    public synchronized void setSvlanCircuitName(int[] index, String name, short svlan) throws xNoSuchInterface {
        sSvlanConnectionItem c = svlans.get(svlan);
        if (c == null) {
            throw new xNoSuchInterface("no SVLAN " + svlan);
        }
        c.circuitName = name;
    }

    private void port(int index) throws xNoSuchInterface {
        if (!ports.contains(index)) {
            throw new xNoSuchInterface("no SVLAN port " + Integer.toHexString(index));
        }
    }

    private static int[] sorted(int[] a) {
        int[] s = a.clone();
        Arrays.sort(s);
        return s;
    }
}
