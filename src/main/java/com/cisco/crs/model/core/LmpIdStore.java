package com.cisco.crs.model.core;

import java.util.HashMap;
import java.util.Map;

/**
 * Remembers, per router address and PLIM port entity index, the LMP data link id that the
 * neighbouring node uses for the link ending on that port. Entries are added when data links to
 * a router are read or created and removed when they are deleted.
 */
public class LmpIdStore {

    private static final LmpIdStore instance = new LmpIdStore();

    private final Map<String, Integer> ids = new HashMap<String, Integer>();

    private LmpIdStore() {
    }

    public static LmpIdStore getInstance() {
        return instance;
    }

    private static String key(String crsIpAddr, int crsPort) {
        return crsIpAddr + "#" + crsPort;
    }

    public synchronized void addId(String crsIpAddr, int crsPort, int lmpId) {
        ids.put(key(crsIpAddr, crsPort), new Integer(lmpId));
    }

    public synchronized void removeId(String crsIpAddr, int crsPort) {
        ids.remove(key(crsIpAddr, crsPort));
    }

    /**
     * @return the data link id, or -1 when the port has no LMP data link
     */
    public synchronized int getLmpId(String crsIpAddr, int crsPort) {
        Integer id = ids.get(key(crsIpAddr, crsPort));
        return id == null ? -1 : id.intValue();
    }
}
