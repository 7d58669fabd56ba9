/*
 * Keeps one process-wide table of address mappings, keyed by the text form of each virtual
 * address, which every public method reads or extends under the instance's lock. getVirtualAddress
 * creates mappings as nodes are met, updateIPv6Address adds what the node forwarders report, and
 * the lookup and display methods turn virtual addresses back into actual ones. An address with no
 * mapping is returned unchanged.
 */
package sellatix.util;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Maps the nodes' actual addresses to the IPv4 addresses the client keys them by. An IPv4 node is
 * its own virtual address; an IPv6 node gets a virtual address from the reserved block 240/4. A
 * mapping also carries the node id and the node's IPv6 address, as the node forwarders report
 * them.
 */
public class IPAddressTranslator implements IIPAddressTranslator {
    private static final IPAddressTranslator instance = new IPAddressTranslator();
    private static final Pattern IPV4 = Pattern.compile("\\b\\d{1,3}(\\.\\d{1,3}){3}\\b");

    private static final class Entry {
        InetAddress virtual;
        InetAddress actual;
        InetAddress ipv6;
        int nodeId;
    }

    /** Mappings by the text of their virtual address. */
    private final Map<String, Entry> byVirtual = new HashMap<String, Entry>();
    /**
     * The last virtual address handed out; each new IPv6 node takes the next one, so the first
     * gets 0xf0000001, written 240.0.0.1.
     */
    private int lastVirtual = 0xf0000000;

    public static IPAddressTranslator instance() {
        return instance;
    }

    /**
     * Scans every mapping and matches either the address a mapping was created for or its reported
     * IPv6 address; the callers hold the lock.
     */
    private Entry findActual(InetAddress actual) {
        for (Entry e : byVirtual.values()) {
            if (actual.equals(e.actual) || actual.equals(e.ipv6)) {
                return e;
            }
        }
        return null;
    }

    /**
     * The virtual address of an actual address, or null when it has none yet.
     */
    public synchronized InetAddress findVirtualAddress(InetAddress actual) {
        Entry e = findActual(actual);
        return e == null ? null : e.virtual;
    }

    /**
     * The virtual address of the node with the given id.
     * @throws UnknownHostException when no mapping has that node id
     */
    public synchronized InetAddress findVirtualAddress(int nodeId) throws UnknownHostException {
        for (Entry e : byVirtual.values()) {
            if (e.nodeId == nodeId) {
                return e.virtual;
            }
        }
        // The message gives the node id in hex.
        throw new UnknownHostException("no address for node id " + Integer.toHexString(nodeId));
    }

    /**
     * The virtual address of an actual address, mapping it first when it has none: an IPv4
     * address maps to itself, an IPv6 address to the next free address of 240/4.
     */
    public synchronized InetAddress getVirtualAddress(InetAddress actual, int nodeId)
            throws UnknownHostException {
        Entry e = findActual(actual);
        if (e == null) {
            e = new Entry();
            e.actual = actual;
            // A 4-byte address is IPv4 and becomes its own virtual address.
            if (actual.getAddress().length == 4) {
                e.virtual = actual;
            } else {
                int v = ++lastVirtual;
                // Splits the int into four bytes, most significant first.
                e.virtual = InetAddress.getByAddress(new byte[] {
                    (byte) (v >> 24), (byte) (v >> 16), (byte) (v >> 8), (byte) v });
            }
            byVirtual.put(e.virtual.getHostAddress(), e);
        }
        // The node id is refreshed on every call, also for a mapping that already exists.
        e.nodeId = nodeId;
        return e.virtual;
    }

    /**
     * Records the node id and IPv6 address of the node with the given virtual address.
     */
    public synchronized void updateIPv6Address(InetAddress virtual, int nodeId, InetAddress ipv6) {
        Entry e = byVirtual.get(virtual.getHostAddress());
        if (e == null) {
            e = new Entry();
            e.virtual = virtual;
            // With no mapping yet, the virtual address is taken as its own actual address.
            e.actual = virtual;
            byVirtual.put(virtual.getHostAddress(), e);
        }
        e.nodeId = nodeId;
        e.ipv6 = ipv6;
    }

    /**
     * The IPv6 address recorded for a virtual address, or null.
     */
    public synchronized InetAddress getIPv6Address(InetAddress virtual) {
        Entry e = virtual == null ? null : byVirtual.get(virtual.getHostAddress());
        return e == null ? null : e.ipv6;
    }

    /**
     * The actual address behind a virtual address; any other address is its own.
     */
    public synchronized InetAddress getActualAddress(InetAddress virtual) {
        Entry e = byVirtual.get(virtual.getHostAddress());
        return e == null ? virtual : e.actual;
    }

    /**
     * The actual address behind a host name or address text, or null when the name does not
     * resolve.
     */
    public InetAddress getActualAddress(String host) {
        // Resolves outside the lock, because only the lookup in the called method is synchronized;
        // a host name may need a DNS query.
        try {
            return getActualAddress(InetAddress.getByName(host));
        } catch (UnknownHostException e) {
            return null;
        }
    }

    public synchronized String getActualAddressDisplay(String host) {
        // Keys are exact address text, so a host name or a differently written address is returned
        // unchanged.
        Entry e = host == null ? null : byVirtual.get(host);
        return e == null ? host : e.actual.getHostAddress();
    }

    /**
     * Replaces every virtual IPv4 address in the text with its actual address.
     */
    public synchronized String translateIPsVirtualToActual(String text) {
        Matcher m = IPV4.matcher(text);
        StringBuffer sb = new StringBuffer();
        // Each dotted quad is looked up as written, and unmapped ones come back unchanged;
        // quoteReplacement keeps the address text literal in the replacement.
        while (m.find()) {
            m.appendReplacement(sb, Matcher.quoteReplacement(getActualAddressDisplay(m.group())));
        }
        m.appendTail(sb);
        return sb.toString();
    }
}
