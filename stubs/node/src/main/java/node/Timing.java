package node;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.Common.eQualityLevel;
import sellatix.cms.idl.Synchronization.eBits;
import sellatix.cms.idl.Synchronization.eManSwitchType;
import sellatix.cms.idl.Synchronization.eRef;
import sellatix.cms.idl.Synchronization.sInfo;
import sellatix.cms.idl.Synchronization.sRefSwitchStatus;
import sellatix.cms.idl.Synchronization.xNoSwitchCommandActive;

/**
 * The stand-in node's timing references (Synchronization.Sync), written for this project to try
 * the client on loopback; it keeps no clock. Each reference of a chassis (the node's, the
 * external ones) keeps the sources set, in their order, and answers them as valid sources of a
 * quality that is not known to trace back to a clock (STU, on an SDH node, the description's
 * medium, its SDH name); none until they are set. A chassis' timing inputs are numbered after its
 * backplane, which no other entity is: its BITS-1 and BITS-2 inputs its index + 3 and + 4, its
 * references (NE, external 1 and 2) + 5 to + 7. A reference's manual or forced switch to one of its
 * sources (Maintenance > Timing) holds until it is cleared, the reference taking its timing from
 * that source (without a switch from its first source set, none, 0, before any is set); a clear of
 * none is refused. The clients are told of a chassis' sources set, switched and released as its
 * timing's change.
 */
public class Timing {
    private final Map<String, int[]> sources = new HashMap<String, int[]>();
    /** The switches in force, by chassis and reference. */
    private final Map<String, sRefSwitchStatus> switches = new HashMap<String, sRefSwitchStatus>();
    private final eQualityLevel quality;
    private final Changes changes;

    public Timing(Properties props, Changes changes) {
        this.changes = changes;
        quality = "SDH".equals(props.getProperty("medium")) ? eQualityLevel.STU_SDH : eQualityLevel.STU;
    }

    /** The key of a chassis' reference in the maps. */
    private static String key(int chassis, eRef ref) {
        return chassis + "/" + ref.value();
    }

    public synchronized void setRefSources(int chassis, eRef ref, int[] lines) {
        sources.put(key(chassis, ref), lines.clone());
        changes.changed(ObjectType.ObjectSync, chassis);
    }

    public synchronized sInfo[] getRefSources(int chassis, eRef ref) {
        int[] lines = sources.getOrDefault(key(chassis, ref), new int[0]);
        sInfo[] info = new sInfo[lines.length];
        for (int i = 0; i < lines.length; i++) {
            info[i] = new sInfo(lines[i], true, quality);
        }
        return info;
    }

    public int getBitsIndex(int chassis, eBits bits) {
        return chassis + 3 + bits.value();
    }

    public int getRefIndex(int chassis, eRef ref) {
        return chassis + 5 + ref.value();
    }

    public synchronized void switchRefSource(int chassis, eRef ref, int source, eManSwitchType type) {
        switches.put(key(chassis, ref), new sRefSwitchStatus(true, type, source));
        changes.changed(ObjectType.ObjectSync, chassis);
    }

    public synchronized sRefSwitchStatus getManualSwitchStatus(int chassis, eRef ref) {
        return switches.getOrDefault(key(chassis, ref), new sRefSwitchStatus(false, eManSwitchType.MANUAL, 0));
    }

    public synchronized int getActiveRefSource(int chassis, eRef ref) {
        int[] lines = sources.getOrDefault(key(chassis, ref), new int[0]);
        sRefSwitchStatus status = getManualSwitchStatus(chassis, ref);
        return status.manualSwitchActive || lines.length == 0 ? status.manualReference : lines[0];
    }

    public synchronized void releaseRefSource(int chassis, eRef ref) throws xNoSwitchCommandActive {
        if (switches.remove(key(chassis, ref)) == null) {
            throw new xNoSwitchCommandActive("No switch of the reference is in force");
        }
        changes.changed(ObjectType.ObjectSync, chassis);
    }
}
