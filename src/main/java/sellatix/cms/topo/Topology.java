/*
 * Static helpers behind a private constructor; a null address prints as the text null instead of
 * reaching the formatter.
 */
package sellatix.cms.topo;

import sellatix.cms.model.IIpAddr;
import sellatix.util.InetUtil;

/**
 * Helpers shared by the topology classes.
 */
public class Topology {

    private Topology() {
    }

    /**
     * The dotted text of an address, or "null" for none, as the topology logs print it.
     */
    public static String IpAddrString(IIpAddr addr) {
        return addr == null ? "null" : InetUtil.makeDottedString(addr);
    }
}
