/*
 * Defines the shared constants of a node model's state machine: the states it passes through, the
 * reasons a transition happens, and ready-made Exception objects to pass along. States are
 * numbered from 0 and reasons from 100, so the two ranges never overlap and a code alone tells
 * which kind it is.
 */
package sellatix.cms.model;

/**
 * The state transition as the model and the UI call it; FSM implements it.
 */
public interface IStateTransition {
    // states of a node model
    public static final int UNINITIALIZED = 0;
    public static final int LITE_INITED = 1;
    public static final int INITED = 2;
    public static final int RETRY_INIT = 3;
    public static final int RESETTING = 4;
    public static final int INCOMPATIBLE = 5;
    public static final int NOT_AUTHENTICATED = 6;
    public static final int DESTROYED = 7;
    public static final int LOGOUT = 8;

    // reasons for a transition
    public static final int COMM_FAILURE = 100;
    public static final int AUTHENTICATION_FAILURE = 101;
    public static final int CONNECTION_FAILURE = 102;
    public static final int INCOMPATIBLE_SW_VERSION = 103;
    public static final int CTC_NOT_REGISTERED = 104;
    public static final int RUN_TIME_FAILURE = 105;
    public static final int NODE_REBOOT = 106;
    public static final int CTC_REGISTERED = 107;
    public static final int DISPOSE = 108;
    public static final int SUCCESS = 109;

    // exceptions that go with a transition; NO_EXCEPTION when there is none
    public static final Exception NO_EXCEPTION = new Exception("No exception");
    /**
     * Each exception constant is a single instance built once when the interface is loaded. Its
     * stack trace is that of the moment of loading, not of any failure. Because the instances are
     * shared, the no-error case can be told apart by identity with NO_EXCEPTION.
     */
    public static final Exception COMM_FAILURE_EXCEPTION = new Exception("Communication failure");
    public static final Exception CONNECTION_FAILURE_EXCEPTION = new Exception("Connection failure");
    public static final Exception CTC_NOT_REGISTERED_EXCEPTION = new Exception("Client not registered");
    public static final Exception INCOMPATIBLE_SW_VERSION_EXCEPTION =
            new Exception("Incompatible software version");
}
