package node;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import sellatix.cms.idl.OSI.eMatLevel;
import sellatix.cms.idl.OSI.sMatEntry;
import sellatix.cms.idl.OSI.sTarpRoute;
import sellatix.cms.idl.OSI.xDuplicateMAT;
import sellatix.cms.idl.OSI.xDuplicateTDC;
import sellatix.cms.idl.OSI.xNoSuchMatEntry;
import sellatix.cms.idl.OSI.xNoSuchTdcEntry;

/**
 * The stand-in node's TARP data cache and manual adjacency table (OSI.TarpConfig), written for this
 * project to try the client on loopback: the static entries added are kept until removed, a TID
 * or an adjacency kept already is refused; a flush drops the entries the node learned, which are
 * none, as it resolves no TID.
 */
public class TarpTables {
    private final List<sTarpRoute> cache = new ArrayList<sTarpRoute>();
    private final List<sMatEntry> adjacencies = new ArrayList<sMatEntry>();

    public synchronized sTarpRoute[] getTarpDataCache() {
        return cache.toArray(new sTarpRoute[cache.size()]);
    }

    public synchronized void addTdcEntry(String tid, byte[] nsap) throws xDuplicateTDC {
        if (tdc(tid) != null) {
            throw new xDuplicateTDC("TID " + tid + " is in the cache");
        }
        cache.add(new sTarpRoute(tid, nsap, false));
    }

    public synchronized void remTdcEntry(String tid) throws xNoSuchTdcEntry {
        if (!cache.remove(tdc(tid))) {
            throw new xNoSuchTdcEntry("No TID " + tid);
        }
    }

    public synchronized void flushTdc() {
        cache.removeIf(route -> route.dynamic);
    }

    private sTarpRoute tdc(String tid) {
        for (sTarpRoute route : cache) {
            if (route.tid.equals(tid)) {
                return route;
            }
        }
        return null;
    }

    public synchronized sMatEntry[] getManualAdjacencyTable() {
        return adjacencies.toArray(new sMatEntry[adjacencies.size()]);
    }

    public synchronized void addMatEntry(eMatLevel level, byte[] nsap) throws xDuplicateMAT {
        if (mat(level, nsap) != null) {
            throw new xDuplicateMAT("The adjacency is in the table");
        }
        adjacencies.add(new sMatEntry(level, nsap));
    }

    public synchronized void remMatEntry(eMatLevel level, byte[] nsap) throws xNoSuchMatEntry {
        if (!adjacencies.remove(mat(level, nsap))) {
            throw new xNoSuchMatEntry("No such adjacency");
        }
    }

    private sMatEntry mat(eMatLevel level, byte[] nsap) {
        for (sMatEntry entry : adjacencies) {
            if (entry.level.value() == level.value() && Arrays.equals(entry.nsap, nsap)) {
                return entry;
            }
        }
        return null;
    }
}
