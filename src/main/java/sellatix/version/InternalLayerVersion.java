/*
 * Every constructor funnels into one private constructor. A version text is reduced to its first
 * run of digits for layerVersion and handed to CoreVersionUtil for an ordered release value.
 * compareTo uses the releases only when both sides have one and otherwise falls back to the
 * integer layer number; equals follows that ordering. Instances are immutable.
 */
package sellatix.version;

import com.cisco.ctc.core.CoreVersionUtil;
import com.cisco.ctc.core.ICoreVersionUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The version of one layer, such as the client's element code ("ele") or a node ("ne"): the
 * number of the layer's interface and, when the layer reports one, its full release, by which
 * versions are put in order. Layer version -1 stands for an unavailable version.
 */
public final class InternalLayerVersion implements Comparable {
    private static final ICoreVersionUtil cvu = CoreVersionUtil.instance();
    /**
     * Any run of decimal digits; only the first match is used.
     */
    private static final Pattern NUMBER = Pattern.compile("\\d+");

    /** The newest node version: a node that reports it works with any client. */
    public static final InternalLayerVersion LATEST_VER_OBJ =
        new InternalLayerVersion("ne", Integer.MAX_VALUE);

    private final String layerName;
    private final int layerVersion;
    /** The full release in order; null when only the layer version is known. */
    private final Comparable release;
    /**
     * True only when built from an IBuildInformation.
     */
    private final boolean coreJarFile;

    public InternalLayerVersion(String layerName, int layerVersion) {
        // No release is given, so this version orders by layerVersion alone.
        this(layerName, layerVersion, null, false);
    }

    /**
     * The version of the layer whose jar the build information was read from; unavailable when
     * the jar tells no release.
     */
    public InternalLayerVersion(String layerName, IBuildInformation bi) {
        // With no Ngrp, layerVersion is -1 and the release is whatever the core utility makes of a
        // null text; otherwise the release is the manifest ordinal of the full version.
        this(layerName, bi.getNgrp() == null ? null : bi.getNgrp().getFullVersion(),
             bi.getNgrp() == null ? cvu.createNeVersionOrdinal(null)
                 : bi.getNgrp().getManifestVersionOrdinal(), true);
    }

    /** The version of the layer from the release text it reports; null when it reports none. */
    InternalLayerVersion(String layerName, String version) {
        // The same text supplies both the layer number and, through the core utility, the release.
        this(layerName, version, cvu.createNeVersionOrdinal(version), false);
    }

    private InternalLayerVersion(String layerName, String version, Comparable release,
                                 boolean coreJarFile) {
        this(layerName, firstNumber(version), release, coreJarFile);
    }

    private InternalLayerVersion(String layerName, int layerVersion, Comparable release,
                                 boolean coreJarFile) {
        this.layerName = layerName;
        this.layerVersion = layerVersion;
        this.release = release;
        this.coreJarFile = coreJarFile;
    }

    /** The first run of digits of the release, the layer's interface number; -1 for none. */
    private static int firstNumber(String version) {
        // A null text is matched as empty, so nothing is found.
        Matcher m = NUMBER.matcher(version == null ? "" : version);
        // For example, "09.20-008E-18.18" finds "09" and gives 9, and a text without digits gives
        // -1. A digit run too long for an int makes parseInt throw NumberFormatException.
        return m.find() ? Integer.parseInt(m.group()) : -1;
    }

    public String getLayerName() {
        return layerName;
    }

    public int getLayerVersion() {
        return layerVersion;
    }

    /** True when the version was read from the build information of a jar. */
    public boolean isCoreJarFile() {
        return coreJarFile;
    }

    /** True when the layer told no version. */
    public boolean isUnavailable() {
        // Without a release the layer number decides, so the -1 from an empty text counts as
        // unavailable; with a release the core utility judges it.
        return release == null ? layerVersion < 0 : cvu.isUnavailable(release);
    }

    /**
     * Versions that both know their release are ordered by it, others by the layer version.
     */
    public int compareTo(Object o) {
        // Any argument that is not an InternalLayerVersion throws ClassCastException.
        InternalLayerVersion other = (InternalLayerVersion)o;
        // In a mixed case, such as a jar version with a release against LATEST_VER_OBJ, which has
        // none, the layer numbers decide, and Integer.MAX_VALUE is above any real layer number.
        if (release != null && other.release != null) {
            return release.compareTo(other.release);
        }
        // Explicit comparisons avoid the overflow a subtraction would hit, e.g. Integer.MAX_VALUE
        // minus -1.
        return layerVersion < other.layerVersion ? -1 : layerVersion == other.layerVersion ? 0 : 1;
    }

    public boolean equals(Object o) {
        // layerName takes no part, so versions of different layers with the same release are
        // equal.
        return o instanceof InternalLayerVersion && compareTo(o) == 0;
    }

    public int hashCode() {
        return layerVersion;
    }

    public String toString() {
        // A version that is unavailable or has no release prints its layer number, e.g. "-1"; any
        // other prints its release's own text.
        return release == null || isUnavailable() ? String.valueOf(layerVersion) : release.toString();
    }
}
