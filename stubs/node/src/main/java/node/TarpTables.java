package node;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import sellatix.cms.idl.Common.ObjectType;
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
 * none, as it resolves no TID. The clients are told of each change as the node's change of its
 * TARP configuration (index 1).
 */
public class TarpTables {
    private final Changes changes;
    private final List<sTarpRoute> cache = new ArrayList<sTarpRoute>();
    private final List<sMatEntry> adjacencies = new ArrayList<sMatEntry>();

    public TarpTables(Changes changes) {
        this.changes = changes;
    }

    public synchronized sTarpRoute[] getTarpDataCache() {
        return cache.toArray(new sTarpRoute[cache.size()]);
    }

    public void addTdcEntry(String tid, byte[] nsap) throws xDuplicateTDC {
        synchronized (this) {
            if (tdc(tid) != null) {
                throw new xDuplicateTDC("TID " + tid + " is in the cache");
            }
            cache.add(new sTarpRoute(tid, nsap, false));
        }
        changes.changed(ObjectType.ObjectTarpConfig, 1);
    }

    public void remTdcEntry(String tid) throws xNoSuchTdcEntry {
        synchronized (this) {
            if (!cache.remove(tdc(tid))) {
                throw new xNoSuchTdcEntry("No TID " + tid);
            }
        }
        changes.changed(ObjectType.ObjectTarpConfig, 1);
    }

    public void flushTdc() {
        synchronized (this) {
            cache.removeIf(route -> route.dynamic);
        }
        changes.changed(ObjectType.ObjectTarpConfig, 1);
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

    public void addMatEntry(eMatLevel level, byte[] nsap) throws xDuplicateMAT {
        synchronized (this) {
            if (mat(level, nsap) != null) {
                throw new xDuplicateMAT("The adjacency is in the table");
            }
            adjacencies.add(new sMatEntry(level, nsap));
        }
        changes.changed(ObjectType.ObjectTarpConfig, 1);
    }

    public void remMatEntry(eMatLevel level, byte[] nsap) throws xNoSuchMatEntry {
        synchronized (this) {
            if (!adjacencies.remove(mat(level, nsap))) {
                throw new xNoSuchMatEntry("No such adjacency");
            }
        }
        changes.changed(ObjectType.ObjectTarpConfig, 1);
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
