/*
 * Static helper that turns a node version string into an ordinal through one shared version
 * utility, then asks that utility whether the ordinal is a unified core.
 */
package sellatix.launcher;

import com.cisco.ctc.core.CoreVersionUtil;
import com.cisco.ctc.core.ICoreVersionUtil;

/**
 * What the launcher tells of the releases it can start.
 */
public final class Bootstrap {
    private static final ICoreVersionUtil cvu = CoreVersionUtil.instance();

    private Bootstrap() {}

    /**
     * True when the element code of the node version is one for every type of node, so that one
     * class loader serves them all.
     */
    public static boolean isUnifiedEle(String version) {
        return cvu.isUnifiedCore(cvu.createNeVersionOrdinal(version));
    }
}
