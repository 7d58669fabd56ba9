package node;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import sellatix.cms.idl.Common.eQualityLevel;
import sellatix.cms.idl.Synchronization.eRef;
import sellatix.cms.idl.Synchronization.sInfo;

/**
 * The stand-in node's timing references (Synchronization.Sync), written for this project to try
 * the client on loopback; it keeps no clock. Each reference of a chassis (the node's, the
 * external ones) keeps the sources set, in their order, and answers them as valid sources of a
 * quality that is not known to trace back to a clock (STU, on an SDH node, the description's
 * medium, its SDH name); none until they are set.
 */
public class Timing {
    private final Map<String, int[]> sources = new HashMap<String, int[]>();
    private final eQualityLevel quality;

    public Timing(Properties props) {
        quality = "SDH".equals(props.getProperty("medium")) ? eQualityLevel.STU_SDH : eQualityLevel.STU;
    }

    public synchronized void setRefSources(int chassis, eRef ref, int[] lines) {
        sources.put(chassis + "/" + ref.value(), lines.clone());
    }

    public synchronized sInfo[] getRefSources(int chassis, eRef ref) {
        int[] lines = sources.getOrDefault(chassis + "/" + ref.value(), new int[0]);
        sInfo[] info = new sInfo[lines.length];
        for (int i = 0; i < lines.length; i++) {
            info[i] = new sInfo(lines[i], true, quality);
        }
        return info;
    }
}
