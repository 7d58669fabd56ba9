/*
 * Reads the list of node addresses from the constructor argument into a sorted set, and answers
 * membership by address alone. Network.instance calls the installer when it first creates the
 * network.
 */
package sellatix.cms.topo;

import java.util.Set;
import java.util.TreeSet;

/**
 * Partitioner whose members are listed by hand: the node addresses given in the system property
 * ctc.partition, separated by commas or blanks. Nodes at other addresses are left out of the
 * network.
 */
public class ManualPartitioner extends AbstractNodeIpPartitioner {

    static final String PROPERTY = "ctc.partition";

    private final Set<String> members = new TreeSet<String>();

    public ManualPartitioner(String addresses) {
        // Runs of commas and blanks split the text, and an empty token, as from a leading comma,
        // is skipped. So a,,b a yields the tokens a, b and a, and the set keeps one entry per
        // distinct translated address.
        for (String a : addresses.trim().split("[,\\s]+")) {
            if (a.length() > 0) members.add(toActual(a));
        }
    }

    /**
     * Installs a ManualPartitioner on the network when the property names any address; otherwise
     * the network keeps the partitioner it has.
     */
    static void initBuiltInPartitionerIfConfigured(Network net) {
        String addresses = System.getProperty(PROPERTY);
        if (addresses != null && addresses.trim().length() > 0) {
            net.setPartitioner(new ManualPartitioner(addresses));
        }
    }

    protected boolean isMember(String ipAddress, int nodeId) {
        // The node id plays no part.
        return members.contains(ipAddress);
    }

    protected String getAllMembers() {
        return members.toString();
    }
}
