/*
 * Finds the jar that holds the concrete subclass through its protection domain and reads the
 * manifest once, at construction. Only an Ngrp and the manifest entry's time are kept, and the
 * getters answer from those two fields. No code source, a directory instead of a file, no manifest
 * or an unreadable jar leaves both at their unknown values, null and Long.MIN_VALUE. A manifest
 * without a full version drops the Ngrp but still records the time.
 */
package sellatix.version;

import com.cisco.ctc.core.ClassLoaderEnum;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.security.CodeSource;
import java.util.Date;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

/**
 * The build information in the manifest of the jar that holds the subclass. A class that was not
 * loaded from a jar has none: its values are unknown.
 */
public abstract class AbstractJarBuildInformation implements IBuildInformation {
    /** The manifest section of the element code. */
    protected static final String ELEMENT_MANIFEST = ClassLoaderEnum.ELE.getName();

    private Ngrp ngrp;
    /**
     * Long.MIN_VALUE marks an unknown time; getDate maps it to null.
     */
    private long timeStamp = Long.MIN_VALUE;

    /**
     * Reads each field of the release from the manifest section named manifest, else from the
     * main attributes; the time stamp is that of the manifest in the jar.
     */
    protected AbstractJarBuildInformation(String manifest) {
        try {
            // getClass() is the runtime subclass, so the jar found is the one holding the
            // subclass, not this class.
            CodeSource cs = getClass().getProtectionDomain().getCodeSource();
            File file = cs == null ? null : new File(cs.getLocation().toURI());
            // Classes loaded from a folder have a directory as their location, which isFile
            // rejects.
            if (file == null || !file.isFile()) {
                return;
            }
            JarFile jar = new JarFile(file);
            try {
                Manifest mf = jar.getManifest();
                if (mf == null) {
                    return;
                }
                // Manifest.getAttributes gives null when there is no section of that name; every
                // field then comes from the main attributes.
                Attributes section = mf.getAttributes(manifest);
                String[] fields = new String[Ngrp.ATTRIBUTES.length];
                for (int i = 0; i < fields.length; i++) {
                    String v = section == null ? null : section.getValue(Ngrp.ATTRIBUTES[i]);
                    // The section value wins for each field separately: a section holding only
                    // Implementation-Version supplies that one value, and the other eleven come
                    // from the main attributes.
                    fields[i] = v != null ? v : mf.getMainAttributes().getValue(Ngrp.ATTRIBUTES[i]);
                }
                ngrp = new Ngrp(fields);
                // A release without Implementation-Version is dropped, since releases are ordered
                // by it.
                if (ngrp.getFullVersion() == null) {
                    ngrp = null;
                }
                // The manifest entry's modification time stands for the build time. ZipEntry gives
                // -1 for an unknown time, which becomes Long.MIN_VALUE.
                long time = jar.getEntry(JarFile.MANIFEST_NAME).getTime();
                timeStamp = time < 0 ? Long.MIN_VALUE : time;
            } finally {
                // Closed in finally, which also covers the early return when there is no manifest.
                jar.close();
            }
        } catch (IOException e) {
            // an unreadable jar tells nothing
        } catch (URISyntaxException e) {
            // nor does a class from no file
        }
    }

    public String getSourceType() {
        return ngrp == null ? null : ngrp.getSourceType();
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public Date getDate() {
        return timeStamp == Long.MIN_VALUE ? null : new Date(timeStamp);
    }

    public String getBranchPath() {
        return ngrp == null ? null : ngrp.getBranchPath();
    }

    public Ngrp getNgrp() {
        return ngrp;
    }
}
