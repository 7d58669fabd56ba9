/*
 * Checks the version classes through NeProxyInterfaceVersion objects built from a host and a node
 * version. A missing version makes one unusable, and one version is compatible or unknown against
 * another. Releases sort by their full version, and equal versions are the same and not newer.
 */
package sellatix.version;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class InterfaceVersionTest {
    @Test
    public void aNodeWithoutVersionIsUnusable() {
        assertTrue(new NeProxyInterfaceVersion().isUnusable());
        assertTrue(new NeProxyInterfaceVersion("h", ComparableFactory.createNeComparable("ne", null)).isUnusable());
        assertFalse(new NeProxyInterfaceVersion("h", ComparableFactory.createNeComparable("ne", "09.20")).isUnusable());
    }

    @Test
    public void nodesOfTheSameInterfaceNumberAreCompatible() {
        NeProxyInterfaceVersion ne = new NeProxyInterfaceVersion("h", ComparableFactory.createNeComparable("ne", "09.20-008I"));
        // 09.20-008I is compatible with 09.30 but unknown against 10.0, and unknown does not count
        // as compatible.
        assertEquals(Compatibility.COMPATIBLE,
            ne.getCompatibilityWith(new NeProxyInterfaceVersion("h", ComparableFactory.createNeComparable("ne", "09.30"))));
        assertEquals(Compatibility.UNKNOWN,
            ne.getCompatibilityWith(new NeProxyInterfaceVersion("h", ComparableFactory.createNeComparable("ne", "10.0"))));
        assertFalse(ne.isCompatibleWith(new NeProxyInterfaceVersion("h", ComparableFactory.createNeComparable("ne", "10.0"))));
    }

    @Test
    public void theClientsOwnElementClassesTellNoSoftwareVersion() {
        assertEquals("Unavailable", new EleInterfaceVersion().getSwVersion());
    }

    @Test
    public void releasesCompareByTheirFullVersion() {
        // Only the eighth argument carries the full version here; 03.9 must sort before 03.10, so
        // the parts compare as numbers, not as text.
        Ngrp r39 = new Ngrp("03.9", "?", "?", "?", "?", "?", "?", "03.9-XXXX-00.00", "?", "?", "?", "?");
        Ngrp r310 = new Ngrp("03.10", "?", "?", "?", "?", "?", "?", "03.10-XXXX-00.00", "?", "?", "?", "?");
        assertTrue(r39.compareTo(r310) < 0);
    }

    @Test
    public void nodeVersionsOfTheSameHostAreTheSameAndNotNewer() throws Exception {
        // Equal versions on the same host must be the same version, and neither is newer than the
        // other.
        NeProxyInterfaceVersion ne = new NeProxyInterfaceVersion("h", ComparableFactory.createNeComparable("ne", "09.20"));
        NeProxyInterfaceVersion same = new NeProxyInterfaceVersion("h", ComparableFactory.createNeComparable("ne", "09.20"));
        assertTrue(ne.isSameVersionAs(same));
        assertFalse(ne.isNewerThan(same));
    }
}
