/*
 * Holds the update codes 0 to 6 twice: as int constants and as Integer objects built from them.
 * The class cannot be instantiated; only its constants are used.
 */
package sellatix.cms.model;

/**
 * What a model tells its observers when it notifies them: the argument of notifyObservers. The
 * first three have the values of the node's update messages (eUpdateType), so that an observer
 * can handle both alike. Each value is an Integer, shared so that observers may compare with ==;
 * the int constants beside them give EnumStrings their names.
 */
public final class ModelUpdateType {

    public static final int _DELETED = 0;
    public static final int _CHANGED = 1;
    public static final int _ADDED = 2;
    /** the user's session ended */
    public static final int _LOGOUT = 3;
    /** the model's parts were added or removed, not only their values changed */
    public static final int _STRUCTURE_CHANGED = 4;
    /** the node's clock was set */
    public static final int _SYSTEM_TIME_CHANGED = 5;
    /** the model must be initialised again before use */
    public static final int _INIT_NEEDED = 6;

    /**
     * Integer.valueOf returns cached instances for small values such as these. So
     * Integer.valueOf(1) taken anywhere is the very object CHANGED, and comparing with == holds.
     */
    public static final Integer DELETED = Integer.valueOf(_DELETED);
    public static final Integer CHANGED = Integer.valueOf(_CHANGED);
    public static final Integer ADDED = Integer.valueOf(_ADDED);
    public static final Integer LOGOUT = Integer.valueOf(_LOGOUT);
    public static final Integer STRUCTURE_CHANGED = Integer.valueOf(_STRUCTURE_CHANGED);
    public static final Integer SYSTEM_TIME_CHANGED = Integer.valueOf(_SYSTEM_TIME_CHANGED);
    public static final Integer INIT_NEEDED = Integer.valueOf(_INIT_NEEDED);

    private ModelUpdateType() {
    }
}
