package sellatix.version;

import com.cisco.ctc.core.CoreVersionUtil;
import sellatix.util.SDebug;

/**
 * Implementation of version comparison for Element Layer.
 */
public class EleInterfaceVersion extends AbstractInterfaceVersion {
    private static SDebug db = new SDebug("EleInterfaceVersion");

    IBuildInformation buildInformation;
    InternalLayerVersion version;
    boolean forceIncompat = false;

    /**
     * If the jar build information is available, the version is set based on 
     * EleBuildInformation.  Otherwise, it sets version to an unavailable
     * layer version (-1), and returns FORCE_INCOMPATIBLE compatibility no 
     * matter what the other version is.
     */
    public EleInterfaceVersion() {
        // test whether the jar build information is available by loading the class
        try {
            this.getClass().getClassLoader().
                loadClass("sellatix.version.AbstractJarBuildInformation");
            buildInformation = new EleBuildInformation();
            version = new InternalLayerVersion("ele", buildInformation); 
            forceIncompat = false;
        } catch (ClassNotFoundException e) {
            buildInformation = null;
            version = createUnavailableInternalLayerVersion("ele");
            forceIncompat = true;
        }
    }

    private static InternalLayerVersion createUnavailableInternalLayerVersion(
            String layerName) {
        return new InternalLayerVersion(layerName, -1);
    }

    /**
     * Compare internal version
     * @param other other InternalLayerVersion instance
     * @return int 0 -- the same
     *             positive -- this is greater
     *             negative -- this is less
     */
    protected final int compareTo(InternalLayerVersion other) {
        // other must be an InternalLayerVersion; the casts in isNewerThan and isSameVersionAs
        // throw ClassCastException for other version types.
        return ((InternalLayerVersion)getVersion()).compareTo(other);
    }

    public Object getVersion() {
        return version;
    }

    /**
     * @return The build information for this version.
     */
    public IBuildInformation getBuildInformation() {
        return buildInformation;
    }

    /**
     * @param other The other InterfaceVersion that this InterfaceVersion will
     *              be compared against.
     * @return true if this InterfaceVersion is Newer than the passed
     *         InterfaceVersion.
     */
    public boolean isNewerThan( AbstractInterfaceVersion other )
            throws InvalidScopeException {
        return compareTo((InternalLayerVersion) other.getVersion()) > 0;
    }

    /**
     * @param other The other InterfaceVersion that this InternalLayerVersion 
     * will be compared against.
     * @return true if this InterfaceVersion is identical to the passed
     *         InterfaceVersion.
     */
    public boolean isSameVersionAs( AbstractInterfaceVersion other )
    throws InvalidScopeException {
        return compareTo((InternalLayerVersion) other.getVersion()) == 0;
    }

    public Compatibility getCompatibilityWith(AbstractInterfaceVersion other) {
        // This is checked first, so an unavailable ELE version never reaches the comparisons.
        if (forceIncompat) return Compatibility.FORCE_INCOMPATIBLE;

        InternalLayerVersion thisVersion = (InternalLayerVersion)getVersion();
        InternalLayerVersion otherVersion = (InternalLayerVersion)other.getVersion();
        Compatibility compat = Compatibility.UNKNOWN;

        // test if the other is jar file version or Ne version
        if (otherVersion.isCoreJarFile()) {
            if (db.on()) {
                db.println("this.version=" + thisVersion + "  other.version=" +
                        otherVersion);
            }

            if (compareTo(otherVersion) <= 0) {
                // for jar files, only "this" version is less than or equal to 
                // "other" is COMPATIBLE
                compat = Compatibility.COMPATIBLE;
            }
        } else if (otherVersion.getLayerName().equals("ne")) {
            // test whether versions are the same
            if (compareTo(otherVersion) == 0) {
                // if versions are same, it's COMPATIBLE no matter what
                compat = Compatibility.COMPATIBLE;  
            } else  if (otherVersion.compareTo(
                        InternalLayerVersion.LATEST_VER_OBJ) == 0) {
                // if the other version is the latest version, it's also compatible
                compat = Compatibility.COMPATIBLE;  
            }
        }

        // These log lines run whether or not db.on() is true; the earlier println runs only when
        // it is.
        db.fine("this -- " + thisVersion.getLayerName() + ": " + thisVersion);
        db.fine("other -- " + otherVersion.getLayerName() + ": " + otherVersion);
        db.fine("compat -- " + compat);

        return compat;
    }

    public String getSwVersion() {
        // The release of the element jars the class was loaded from, as CmsClassLoader tells it;
        // "Unavailable" for the client's own classes, when the cache held no element jar
        return CoreVersionUtil.instance().getBuildInfo(this.getClass().getClassLoader());
    }

    private final class EleBuildInformation extends AbstractJarBuildInformation 
    {
        public EleBuildInformation() {
            super(ELEMENT_MANIFEST);
        }
    }
};
