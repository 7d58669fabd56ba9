package sellatix.version;

import sellatix.launcher.CtcHttpRetriever;
import sellatix.util.SDebug;

import com.cisco.ctc.core.CoreVersionUtil;
import com.cisco.ctc.core.ICoreVersionUtil;

import java.io.IOException;
import java.util.Date;
import java.util.Objects;

/**
 * Implementation of version comparison for the NE version, which is
 * retrieved from the network element host.
 */
public final class NeProxyInterfaceVersion extends AbstractInterfaceVersion {
    private static SDebug db = new SDebug("NeInterfaceVersion");
    /**
     * Shared helper that isUnusable uses to recognise an unavailable version.
     */
    private static final ICoreVersionUtil cvu = CoreVersionUtil.instance();

    private String host = null;
    private IBuildInformation buildInformation;
    private Comparable neApiVersion;
    
    public NeProxyInterfaceVersion() {
        buildInformation = new NeProxyBuildInformation();
    }
    public NeProxyInterfaceVersion(String host) {
        this();
        setHost(host);
    }

    /**
     * Creates a proxy whose version is preset to the given NE API version.
     */
    public NeProxyInterfaceVersion(String host, Comparable neApiVersion) {
        this.neApiVersion = neApiVersion;
        buildInformation = new NeProxyBuildInformation();
        setHost(host);
    }

    public void setHost(String host) {
        this.host = host;
    }
    public String getHost() {
        return host;
    }

    /**
     * Returns placeholder build information whose values are all empty.
     */
    public IBuildInformation getBuildInformation() {
        return buildInformation;
    }

    /**
     * Returns the Network Element type retrieved from the host.  This 
     * information can be interpretted as a descriptive name/model of the 
     * Network Element.
     *
     * @exception IllegalArgumentException The Network Element HostName was 
     *            not set (required information).
     * @return Network Element type
     */
    public String retrieveNetworkElementType() 
        throws IllegalArgumentException, IOException {
        if (host == null) {
            throw new IllegalArgumentException("The hostname is not set.");
        } else {
            return CtcHttpRetriever.getNeType(host);
        }
    }

    /**
     * Returns the software version retrieved from the host.
     *
     * @exception IllegalArgumentException The Network Element HostName was 
     *            not set (required information).
     * @return Software Version
     */
    private String retrieveSwVersion() 
        throws IllegalArgumentException, IOException {
        if (host == null) {
            throw new IllegalArgumentException("The hostname is not set.");
        } else {
            return CtcHttpRetriever.getSwVersion(host);
        }
    }

    /**
     * Returns the API version retrieved from the host.
     *
     * @exception IllegalArgumentException The Network Element HostName was 
     *            not set (required information).
     * @return API Version
     */
    private String retrieveApiVersion() 
        throws IllegalArgumentException, IOException {
        if (host == null) {
            throw new IllegalArgumentException("The hostname is not set.");
        } else {
            return CtcHttpRetriever.getApiVersion(host);
        }
    }

    /**
     * Returns the API version of the host, falling back to the software
     * version; null if neither can be retrieved.
     * 
     * @return Version string
     */
    public String getApiVersion() {
        // The API version is tried first, then the software version; exceptions from either are
        // swallowed, so the result is null when both fail.
        String apiVersion;
        try {
            apiVersion = retrieveApiVersion();
        } catch (Exception e) {
            apiVersion = null;
        }

        if (apiVersion == null) {
            try {
                apiVersion = retrieveSwVersion();
            } catch (Exception e) {
                apiVersion = null;
            }
        }

        return apiVersion;
    }

    /**
     * Returns the software version of the host, or null if it cannot be
     * retrieved.
     *
     * @return Software Version
     */
    public String getSwVersion() {
        String swVersion;
        try {
            swVersion = retrieveSwVersion();
        } catch (Exception e) {
            swVersion = null;
        }
        return swVersion;
    }

    public Object getVersion() {
        return _getVersion();
    }
    /**
     * Without a preset and without a host, this returns layer "ne" with version -1. Otherwise each
     * call fetches the version from the host again, and nothing is cached.
     */
    public Comparable _getVersion() {
        // a preset version takes precedence
        if (neApiVersion != null) 
            return neApiVersion;

        if (host == null) {
            // not set: return a version object which corresponds to "nothing"
            return new InternalLayerVersion("ne", -1);
        } else {
            return ComparableFactory.createNeComparable("ne",  getApiVersion());
        }
    }

    /**
     * This method compares the NE version to the input version, returning a 
     * value of COMPATIBLE if the versions are identical.  If this Client is
     * newer than the NE, a Compatibility of UNKNOWN is returned.  If the NE
     * version is unavailable, COMPATIBLE is returned when a host is set and
     * UNKNOWN otherwise.  For all other cases the Compatibility is
     * INCOMPATIBLE.
     *
     * @param other The version to check against the Network Element, upon which
     *              the Compatibility is determined.
     * @return Compatibility of this NetworkElement version and the input 
     *              (other) version.
     */
    public Compatibility getCompatibilityWith( AbstractInterfaceVersion other )
    {
        // Both versions are cast to InternalLayerVersion, so a preset neApiVersion of another
        // Comparable type throws ClassCastException here.
        InternalLayerVersion otherVersion 
                = (InternalLayerVersion)other.getVersion(); 
        InternalLayerVersion thisVersion = (InternalLayerVersion)getVersion();
        // INCOMPATIBLE remains only when this NE version is available and greater than the other's
        // layer version.
        Compatibility compat = Compatibility.INCOMPATIBLE;

        // An unavailable NE version is COMPATIBLE when a host is set and UNKNOWN when it is not.
        if (thisVersion.isUnavailable()) {
            if (host == null) {
                compat = Compatibility.UNKNOWN;
            } else {
                compat = Compatibility.COMPATIBLE;
            }
        } else {
            // If this layer version is lower than the other's, the result is UNKNOWN instead of
            // INCOMPATIBLE.
            if (thisVersion.getLayerVersion() == otherVersion.getLayerVersion()) {
                compat = Compatibility.COMPATIBLE;
            } else if (thisVersion.getLayerVersion() 
                    < otherVersion.getLayerVersion()) {
                compat = Compatibility.UNKNOWN;
            }
        }

        db.fine("this -- " + thisVersion.getLayerName() + ", " +
                thisVersion.getLayerVersion());
        db.fine("other -- " + otherVersion.getLayerName() + ", " +
                otherVersion.getLayerVersion());

        return compat;
    }

    public boolean isNewerThan(AbstractInterfaceVersion other)
            throws InvalidScopeException {
        // A null other counts as older, so the result is true.
        boolean result = true;

        // Assuming that if other is null then this must be newer version (e.g.
        // other shouldn't == null for our purposes).
        if (other != null) {
            // NeProxyBuildInformation returns null from getBranchPath; two versions without a
            // branch path are of one branch.
            if (Objects.equals(getBuildInformation().getBranchPath(),
                        other.getBuildInformation()
                        .getBranchPath())) {
                // Within one branch, only the build timestamps decide the result; the NE version
                // is not used.
                result = (getBuildInformation().getTimeStamp() > 
                        other
                        .getBuildInformation().getTimeStamp());
            } else {
                throw new InvalidScopeException(getBuildInformation()
                        .getBranchPath());
            }
        }

        return result;
    }

    public boolean isSameVersionAs(AbstractInterfaceVersion other)
            throws InvalidScopeException {
        boolean result = false;

        // Assuming that if other is null then this cannot be the same version.
        if (other != null) {
            if (Objects.equals(getBuildInformation().getBranchPath(),
                        other.getBuildInformation().getBranchPath())) {
                
                // Within one branch, versions are compared with equals, which may fetch the
                // version from the host.
                result = getVersion()
                    .equals(other.getVersion());
            } else {
                throw new InvalidScopeException(getBuildInformation()
                        .getBranchPath());
            }
        }

        return result;
    }

    /**
     * The hash depends only on the host, not on the version hosted there.
     */
    public int hashCode() {
        // Only the host feeds the hash, to match equals, which ignores the version; a null host
        // gives 13.
        int hash = 13;
        if (host != null) {
            hash *= host.hashCode();
        }

        return hash;
    }

    public boolean equals(Object obj) {
        boolean result = false;

        if (obj instanceof NeProxyInterfaceVersion) {
            NeProxyInterfaceVersion other = (NeProxyInterfaceVersion)obj;

            // the NE version is not part of equality
            result = getBuildInformation().equals(
                            other.getBuildInformation())
                    && ((host == null)?(host == other.getHost()):
                            host.equals(other.getHost()));
        }

        return result;
    }

    public boolean isUnusable() {
        // The version may be fetched from the host on each call.
        Comparable comp = _getVersion();
        return comp == null || cvu.isUnavailable(comp);
    }

    /**
     * Placeholder build information; no values are available.
     */
    private class NeProxyBuildInformation implements IBuildInformation {
         /**
          * No source type is available.
          */
         public String getSourceType() {
            return null;
         }

         /**
          * Returns the lowest possible timestamp.
          */
         public long getTimeStamp() {
            // Long.MIN_VALUE sorts below any real timestamp, so a comparison with ">" against this
            // value is never true.
            return Long.MIN_VALUE;
        }

         /**
          * No date is available.
          */
         public Date getDate() {
            return null;
        }

         /**
          * No branch path is available.
          */
         public String getBranchPath() {
            return null;
        }

         /**
          * No Ngrp information is available.
          */
         public Ngrp getNgrp() {
            return null;
        }

         /**
          * All placeholder build information instances are equal.
          */
         public boolean equals(Object obj) {
            return obj instanceof NeProxyBuildInformation;
        }

         public int hashCode() {
            return 0;
        }

    }
};
