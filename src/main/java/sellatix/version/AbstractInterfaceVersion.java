/*
 * Base class for comparing the two sides of an interface. Subclasses decide how versions are
 * ordered and what compatibility results, and the orderings may refuse a version from another
 * branch by throwing.
 */
package sellatix.version;

/**
 * The version of one side of an interface (the client's element layer, a node), which is put in
 * order and checked for compatibility with the other side's.
 */
public abstract class AbstractInterfaceVersion {
    /** The version itself, as the subclass keeps it. */
    public abstract Object getVersion();

    /** The build information of this side. */
    public abstract IBuildInformation getBuildInformation();

    /** True when this version is newer than the other. */
    public abstract boolean isNewerThan(AbstractInterfaceVersion other)
        throws InvalidScopeException;

    /** True when this version is the same as the other. */
    public abstract boolean isSameVersionAs(AbstractInterfaceVersion other)
        throws InvalidScopeException;

    /** How this side stands to the other. */
    public abstract Compatibility getCompatibilityWith(AbstractInterfaceVersion other);

    /**
     * True only when this side is known to work with the other (COMPATIBLE).
     */
    public boolean isCompatibleWith(AbstractInterfaceVersion other) {
        // UNKNOWN and FORCE_INCOMPATIBLE both count as not compatible here; a caller that has to
        // tell them apart from INCOMPATIBLE must ask getCompatibilityWith.
        return getCompatibilityWith(other) == Compatibility.COMPATIBLE;
    }
}
