/*
 * Models a closed set of fifteen diagnostic states as shared singleton objects, each carrying an
 * int code from 0 to 14. Callers turn a wire code into its object with from_int and get the code
 * back with value(). Any other code is rejected with BAD_PARAM. Each constant is a single shared
 * instance, and Java deserialization is routed back through from_int, so states can be compared
 * with ==.
 */
package sellatix.cms.idl.SonetTopology;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

public final class eOchncDiagState implements IDLEntity
{
    /**
     * The -1 initializer is always overwritten by the constructor, so each shared constant ends up
     * holding its own code.
     */
    private        int    value = (int)(-1);

    /**
     * Codes run densely from 0 to 14 and are the integers sent on the wire. from_int and the label
     * list in eOchncDiagStateHelper both depend on this exact numbering, so a new state needs the
     * next code and an entry in all three places.
     */
    public static final int _OK_FOR_IS = (int)(0),
                            _STATE_OCHNC = (int)(1),
                            _PORT_STATE = (int)(2),
                            _ANS_NOT_REG = (int)(3),
                            _APC_STATE = (int)(4),
                            _APC_NOT_REG = (int)(5),
                            _APC_REG_RUNNING = (int)(6),
                            _SPLITTER_NOT_ALIGNED = (int)(7),
                            _SWITCH_NOT_ALIGNED = (int)(8),
                            _NOT_STARTED_YET = (int)(9),
                            _IS_ALLARMED = (int)(10),
                            _IS_WRONG_LAMBDA = (int)(11),
                            _SIDE_NOT_REACHABLE = (int)(12),
                            _RAMAN_NOT_TUNED = (int)(13),
                            _CHAN_STARTUP_LOCKED = (int)(14);

    public static final eOchncDiagState OK_FOR_IS = new eOchncDiagState(_OK_FOR_IS),
    STATE_OCHNC = new eOchncDiagState(_STATE_OCHNC),
    PORT_STATE = new eOchncDiagState(_PORT_STATE),
    ANS_NOT_REG = new eOchncDiagState(_ANS_NOT_REG),
    APC_STATE = new eOchncDiagState(_APC_STATE),
    APC_NOT_REG = new eOchncDiagState(_APC_NOT_REG),
    APC_REG_RUNNING = new eOchncDiagState(_APC_REG_RUNNING),
    SPLITTER_NOT_ALIGNED = new eOchncDiagState(_SPLITTER_NOT_ALIGNED),
    SWITCH_NOT_ALIGNED = new eOchncDiagState(_SWITCH_NOT_ALIGNED),
    NOT_STARTED_YET = new eOchncDiagState(_NOT_STARTED_YET),
    IS_ALLARMED = new eOchncDiagState(_IS_ALLARMED),
    IS_WRONG_LAMBDA = new eOchncDiagState(_IS_WRONG_LAMBDA),
    SIDE_NOT_REACHABLE = new eOchncDiagState(_SIDE_NOT_REACHABLE),
    RAMAN_NOT_TUNED = new eOchncDiagState(_RAMAN_NOT_TUNED),
    CHAN_STARTUP_LOCKED = new eOchncDiagState(_CHAN_STARTUP_LOCKED);


    public int value ()
    {
        return value;
    }

    /**
     * Maps a code back to its shared instance; for example, 7 gives SPLITTER_NOT_ALIGNED. A code
     * of 15 or -1 falls to the default and throws BAD_PARAM, so no new object is ever built here.
     */
    public static eOchncDiagState from_int (int value)
    {
        switch (value) {
           case _OK_FOR_IS:
               return OK_FOR_IS;
           case _STATE_OCHNC:
               return STATE_OCHNC;
           case _PORT_STATE:
               return PORT_STATE;
           case _ANS_NOT_REG:
               return ANS_NOT_REG;
           case _APC_STATE:
               return APC_STATE;
           case _APC_NOT_REG:
               return APC_NOT_REG;
           case _APC_REG_RUNNING:
               return APC_REG_RUNNING;
           case _SPLITTER_NOT_ALIGNED:
               return SPLITTER_NOT_ALIGNED;
           case _SWITCH_NOT_ALIGNED:
               return SWITCH_NOT_ALIGNED;
           case _NOT_STARTED_YET:
               return NOT_STARTED_YET;
           case _IS_ALLARMED:
               return IS_ALLARMED;
           case _IS_WRONG_LAMBDA:
               return IS_WRONG_LAMBDA;
           case _SIDE_NOT_REACHABLE:
               return SIDE_NOT_REACHABLE;
           case _RAMAN_NOT_TUNED:
               return RAMAN_NOT_TUNED;
           case _CHAN_STARTUP_LOCKED:
               return CHAN_STARTUP_LOCKED;
           default:
               throw new BAD_PARAM ();
        }
    }


    /**
     * The class is final, so this constructor can only be reached from this package; from_int
     * never calls it and only returns the existing constants.
     */
    protected eOchncDiagState (int value)
    {
        this.value = value;
    }

    /**
     * Replaces a deserialized copy with the matching constant, so == comparisons still hold after
     * Java serialization.
     */
    Object readResolve() throws ObjectStreamException
    {
        return from_int (value());
    }
} // class eOchncDiagState
