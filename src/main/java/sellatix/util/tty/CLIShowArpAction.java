/*
 * Runs "show arp" through exec and turns each answer line that begins with a dotted address into
 * an ArpInfo. Header lines and other text fail the address test and are skipped. An empty list
 * means the command ran but no line looked like an entry.
 */
package sellatix.util.tty;

import java.util.ArrayList;
import java.util.List;

import sellatix.util.SDebug;

/**
 * Reads the node's ARP table with "show arp": one line per entry, the address first and the
 * interface last.
 */
public class CLIShowArpAction extends CLIAction {

    /** An ARP entry: an address and the interface it was learnt on. */
    public static class ArpInfo {
        private final String ip;
        private final String mgmtInterface;

        ArpInfo(String ip, String mgmtInterface) {
            this.ip = ip;
            this.mgmtInterface = mgmtInterface;
        }

        public String getIp() {
            return ip;
        }

        public String getMgmtInterface() {
            return mgmtInterface;
        }
    }

    public CLIShowArpAction(String host, SDebug db) {
        super(host, db);
    }

    /**
     * @return the entries, or null when the command failed
     */
    public List<ArpInfo> get() {
        if (exec("show arp")) {
            return null;
        }
        List<ArpInfo> arps = new ArrayList<ArpInfo>();
        for (String line : getResponse().split("\n")) {
            // Trimming first keeps split from producing an empty first field out of leading
            // blanks.
            String[] f = line.trim().split("\\s+");
            // The pattern checks only for four dot-separated digit runs, not their range. The
            // two-field minimum keeps a lone address from also being taken as its own interface.
            if (f.length >= 2 && f[0].matches("\\d+\\.\\d+\\.\\d+\\.\\d+")) {
                // The interface is taken from the last field, whatever the number of columns in
                // between.
                arps.add(new ArpInfo(f[0], f[f.length - 1]));
            }
        }
        return arps;
    }
}
