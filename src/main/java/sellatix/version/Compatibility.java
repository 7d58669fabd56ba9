package sellatix.version;

/**
 * The outcome of comparing two interface versions.
 */
public enum Compatibility {
    /** The two sides work together. */
    COMPATIBLE,
    /** The two sides do not work together. */
    INCOMPATIBLE,
    /** Nothing shows whether the two sides work together. */
    UNKNOWN,
    /** This side cannot tell its own version, so it refuses any other. */
    FORCE_INCOMPATIBLE
}
