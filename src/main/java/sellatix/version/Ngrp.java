/*
 * Holds the manifest attribute values in an array indexed as ATTRIBUTES is, and the getters read
 * fields by fixed position. Ordering converts the full version through CoreVersionUtil each time
 * two releases are compared.
 */
package sellatix.version;

import com.cisco.ctc.core.CoreVersionUtil;
import com.cisco.ctc.core.ICoreVersionUtil;
import com.cisco.ctc.core.INgrp;

/**
 * The release of a build as its manifest tells it: twelve fields, in the order of ATTRIBUTES.
 * Releases are put in order by the full version (Implementation-Version).
 */
public final class Ngrp implements INgrp, Comparable {
    private static final ICoreVersionUtil cvu = CoreVersionUtil.instance();

    /** The manifest attributes the fields are read from, in the order of the constructor. */
    public static final String[] ATTRIBUTES = {
        "Specification-Version", "Specification-Title", "Specification-Vendor",
        "Implementation-Title", "Implementation-Vendor", "Built-By", "Created-By",
        "Implementation-Version", "Build-Jdk", "Build-Host", "Branch-Path", "Source-Type"
    };

    private final String[] fields;

    /**
     * @param fields the values of the twelve ATTRIBUTES, in their order
     */
    public Ngrp(String... fields) {
        // The array is kept as given and its length is not checked; with fewer than twelve values
        // the later getters throw ArrayIndexOutOfBoundsException.
        this.fields = fields;
    }

    /** The short version, such as "09.20". */
    public String getVersion() {
        // Position 0, Specification-Version.
        return fields[0];
    }

    /** The full version, the short one with the build, such as "09.20-008E-18.18". */
    public String getFullVersion() {
        // Position 7, Implementation-Version.
        return fields[7];
    }

    public String getBranchPath() {
        // Position 10, Branch-Path.
        return fields[10];
    }

    public String getSourceType() {
        // Position 11, Source-Type.
        return fields[11];
    }

    public Comparable getManifestVersionOrdinal() {
        // Built anew on every call; a null full version is passed to the core utility as it is.
        return cvu.createManifestFullVersionOrdinal(getFullVersion());
    }

    public int compareTo(Object o) {
        // ClassCastException for an argument that is not an Ngrp.
        return getManifestVersionOrdinal().compareTo(((Ngrp)o).getManifestVersionOrdinal());
    }

    public String toString() {
        // Null when the manifest had no Implementation-Version.
        return getFullVersion();
    }
}
