/*
 * Reads the header at the start of a software package file and decides whether the package may be
 * loaded onto a given node. The constructor parses the package type and version from the first 100
 * bytes and rejects any type outside a fixed list. isCompatible then matches the node's type
 * string against the package type and lets development builds through. For other builds it checks
 * the control cards listed in the node's manufacturing data against version rules.
 */
package sellatix.cms.model;

import sellatix.util.BuildInfo;
import sellatix.util.Preferences;
import sellatix.util.SDebug;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.StringTokenizer;

/**
 * Checks if a package (ZIP) file is valid -- it takes the information from the zip
 * file and, given a node, decides whether to allow or disallow a download.
 */

public class DownloadChecker
{

    private static final SDebug db = new SDebug("DownloadChecker");
    private static final String SELLATIX_454 = "Sellatix 454";
    private static final String CISCO_15454 = "Cisco 15454";
    private static final String CISCO_15327 = "Cisco 15327";
    private static final String CISCO_15454SDH = "Cisco 15454SDH";
    private static final String CISCO_15600 = "Cisco 15600";
    private static final String CISCO_15310 = "Cisco 15310";
    private static final String CISCO_15600SDH = "Cisco 15600SDH";
    private static final String CISCO_15310MA = "Cisco 15310MA";
    private static final String CISCO_15310MASDH = "Cisco 15310MASDH";

    private String packageType = "";
    private String fullVersion = "";
    private String version = "";
    private String filename = "";

    public static final String PREF_PATH = "ctc";
    private static final String PREF_SONET_SDH_DOWNLOADENABLED = "sonetSdhDownloadEnable";
    /**
     * Reread from the preferences on every isCompatibleNeType call. Only the value 1 lets the two
     * node types tested last accept each other's package; the default 0 does not.
     */
    private int sonetSdhDownloadEnable = 0;

    public DownloadChecker(String filename)
        throws Exception {
        this.filename = filename;
        FilterInputStream inputStream = null;
        byte buffer[] = new byte[100];
        try {
            inputStream = new BufferedInputStream(new FileInputStream(filename));
            // Only one read is made, and a file that returns no bytes skips all parsing, leaving
            // the fields empty without an exception.
            if (inputStream.read(buffer, 0, buffer.length) > 0) {
                // The delimiter changes between calls, so each token begins with the character
                // that ended the one before. For a header "X!a:b:02.40-1;rest", packageType is
                // "X", then "!a" and "b" are skipped, and the version token is ":02.40-1", giving
                // version "02.40" and "02.40-1" before sanitizing.
                StringTokenizer st = new StringTokenizer(new String(buffer));
                packageType = st.nextToken("!");
                st.nextToken(":");
                st.nextToken(":");
                fullVersion = st.nextToken(";");
                // A development build keeps the whole token as its version, and isCompatible then
                // skips the card and version rules.
                if (fullVersion.indexOf("DEV") != -1)
                    version = fullVersion;
                else
                    version = fullVersion.substring(1, 6);
                fullVersion = BuildInfo.sanitize(fullVersion.substring(1, fullVersion.length()));

                if (db.on()) {
                    db.println("NE type: " + packageType);
                    db.println("Full version: " + fullVersion);
                    db.println("Version: " + version);
                }

                // Validating package
                if (!packageType.equals(SELLATIX_454) && !packageType.equals(CISCO_15454) &&
                    !packageType.equals(CISCO_15454SDH) && !packageType.equals(CISCO_15327) &&
                    !packageType.equals(CISCO_15600) && !packageType.equals(CISCO_15600SDH) &&
                    !packageType.equals(CISCO_15310) && !packageType.equals(CISCO_15310MA) &&
                    !packageType.equals(CISCO_15310MASDH)) {
                    throw new Exception("The file " + filename + " is not a valid package.");
                }
            }
        } catch (Exception e) {
            // Any parse failure ends here, such as too few tokens or a version token shorter than
            // six characters. It is rethrown with the same generic message, and the cause is only
            // logged.
            if (db.on())
                db.printStackTrace(e);
            throw new Exception("The file " + filename + " is not a valid package.");
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * To determine if the package is compatible with model
     * @param model
     * @return true if package is compatible.
     *         false if package is not compatible.
     */
    public boolean isCompatible(INodeModel model) {
        // A node type mismatch returns false at once; a version containing DEV returns true before
        // the card check.
        boolean isNeTypeCompatible = isCompatibleNeType(model);
        if (!isNeTypeCompatible) {
            try {
                if (db.on())
                    db.println(model.getName() + " is not a " + packageType);
            } catch (Exception e) {
                if (db.on())
                    db.printStackTrace(e);
            }
            return isNeTypeCompatible;
        }
        try {
            if (version.indexOf("DEV") != -1) {
                return true;
            }
        } catch (Exception e) {
            if (db.on())
                db.printStackTrace(e);
            return false;
        }

        boolean isCompatible = isCompatibleWithNodeTCC(model);
        if (!isCompatible) {
            return isCompatible;
        }
        return true;
    }

    private boolean isCompatibleWithNodeTCC(INodeModel model) {
        ArrayList list = null;
        boolean tcc = false;
        boolean tcc_plus = false;
        boolean tcc_2 = false;
        boolean tcc_3 = false;
        boolean tsc = false;
        boolean ctx2500_tcc = false;
        int ctx2500ShelfId = 1; // assume Node TCC is on the first shelf
        try {
            // On a multishelf node only shelf 1's manufacturing data is read. Null items are
            // skipped, and unlisted card names set no flag.
            if(Feature.provides(model, Feature.MULTISHELF)) {
                list = model.getMfgData(ctx2500ShelfId);
            } else {
                list = model.getMfgData();
            }
            for (Iterator it = list.iterator(); it.hasNext();) {
                String item = (String) it.next();
                if (item == null)
                    continue;
                if (item.equals("TCC"))
                    tcc = true;
                else if (item.equals("TCC+"))
                    tcc_plus = true;
                else if (item.equals("TCCI"))
                    tcc_2 = true;
                else if (item.equals("TCC2"))
                    tcc_3 = true;
                else if (item.equals("TSC") || item.equals("15600-TSC"))
                    tsc = true;
                else if (item.equals("CTX-2500"))
                    ctx2500_tcc = true;
            }
        } catch (Exception e) {
            if (db.on())
                db.printStackTrace(e);
            // If the manufacturing data cannot be read, the check passes rather than blocking the
            // download.
            return true;
        }

        if (!hasCompatibleTCCs(tcc, tcc_plus, tcc_2, tcc_3))
            return false;

        // SDH nodes skip the version rules, but at least one recognized card other than plain TCC
        // must be present, so a node that lists only TCC, or no known card, fails.
        if (model.getTdmProtocolTypeObj().isSdh()) {
            if (db.on())
                db.println("SDH : " + tcc_2 + " " + tcc_plus + " " + tcc_3);
            if (!tcc_2 && !tcc_plus && !tcc_3 && !tsc && !ctx2500_tcc)
                return false;
        } else {
            // Versions compare as strings, character by character. "02.40" is at least "02.30", so
            // a plain TCC is refused. "02.10" is below "02.20", so TCC+ or TCC2 is refused.
            // Versions from "02.20" up to but not including "02.30" pass this block with any card.
            if (version.compareTo("02.30") >= 0) {
                if (tcc) { // Version 2.30 and later need TCC+
                    try {
                        if (db.on())
                            db.println(model.getName() + " requires TCC+");
                    } catch (Exception e) {
                        if (db.on())
                            db.printStackTrace(e);
                    }
                    return false;
                }
            } else if (version.compareTo("02.20") < 0) { // Versions earlier than 2.2.0 need plain TCC
                if (tcc_plus || tcc_3) {
                    try {
                        if (db.on())
                            db.println(model.getName() + " requires TCC");
                    } catch (Exception e) {
                        if (db.on())
                            db.printStackTrace(e);
                    }
                    return false;
                }
            }
            // This rule applies on its own, so "03.00" refuses TCC2 even though it passed the
            // range checks above.
            if (version.compareTo("04.00") < 0) { // Versions earlier than 4.0 need TCC+ or TCCI
                if (tcc_3) {
                    try {
                        if (db.on())
                            db.println(model.getName() + "requires TCCPlus");
                    } catch (Exception e) {
                        if (db.on())
                            db.printStackTrace(e);
                    }
                    return false;
                }
            }
        }
        return true;
    }

    private boolean isCompatibleNeType(INodeModel model) {
        String neType = null;

        sonetSdhDownloadEnable = Preferences.instance().getInt(PREF_PATH, PREF_SONET_SDH_DOWNLOADENABLED, 0); // default value = 0 (not allow cross types)

        try {
            neType = model.getNeType();
        } catch (Exception e) {
            if (db.on())
                db.printStackTrace(e);
            neType = "unknown";
        }
        // Each node type accepts only its matching package type, except the first, which accepts
        // two. A node type that could not be read becomes "unknown" and matches nothing.
        if (neType.equals("15454") && (packageType.equals(SELLATIX_454) || packageType.equals(CISCO_15454)))
            return true;
        if (neType.equals("15327") && packageType.equals(CISCO_15327))
            return true;
        if (neType.equals("15454SDH") && packageType.equals(CISCO_15454SDH))
            return true;
        if (neType.equals("15600") && packageType.equals(CISCO_15600))
            return true;

        if (neType.equals("15600SDH") && packageType.equals(CISCO_15600SDH))
            return true;

        if (neType.equals("15310CL") && packageType.equals(CISCO_15310))
            return true;

        if (neType.equals("15310MA") && packageType.equals(CISCO_15310MA))
            return true;

        if (neType.equals("15310MASDH") && packageType.equals(CISCO_15310MASDH))
            return true;

        // When enabled, 15310 SDH and MA packages can be downloaded on both SDH and MA nodes

        if ((sonetSdhDownloadEnable == 1) && (neType.equals("15310MASDH") || neType.equals("15310MA"))
            && (packageType.equals(CISCO_15310MASDH) || packageType.equals(CISCO_15310MA)))
            return true;

        return false;
    }

    /**
     * Returns false when two or more of the four flags are true, for example tcc_plus with tcc_3;
     * none or exactly one passes. The TSC and CTX-2500 flags play no part here.
     */
    public boolean hasCompatibleTCCs(boolean tcc, boolean tcc_plus, boolean tcc_2, boolean tcc_3) {
        boolean valid = true;
        if (tcc) {
            if (tcc_plus || tcc_2 || tcc_3)
                valid = false;
        } else if (tcc_plus) {
            if (tcc_2 || tcc_3)
                valid = false;
        } else if (tcc_2 && tcc_3) {
            valid = false;
        }
        return valid;
    }

    /**
     * The full version is the sanitized token without its leading colon. The version is the
     * five-character form used in comparisons, or the raw token for development builds.
     */
    public String getFullVersion() {
        return fullVersion;
    }

    public String getVersion() {
        return version;
    }
}
