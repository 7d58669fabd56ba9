/*
 * Models an IDL enum as a final class with one shared instance per channel state, each holding an
 * int code from 0 to 4. from_int turns a received code into its instance, and readResolve sends
 * Java deserialization through the same lookup, so instances can be compared with ==.
 */
package sellatix.cms.idl.SonetTopology;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

public final class eBlsrChannelState implements IDLEntity
{
    /**
     * The -1 default never survives, because the constructor always overwrites it with the given
     * code.
     */
    private        int    value = (int)(-1);

    public static final int _BLSR_CHANNEL_UNKNOWN = (int)(0),
                            _BLSR_CHANNEL_IDLE = (int)(1),
                            _BLSR_CHANNEL_BRIDGED = (int)(2),
                            _BLSR_CHANNEL_SWITCHED = (int)(3),
                            _BLSR_CHANNEL_BRIDGED_SWITCHED = (int)(4);

    public static final eBlsrChannelState BLSR_CHANNEL_UNKNOWN = new eBlsrChannelState(_BLSR_CHANNEL_UNKNOWN),
    BLSR_CHANNEL_IDLE = new eBlsrChannelState(_BLSR_CHANNEL_IDLE),
    BLSR_CHANNEL_BRIDGED = new eBlsrChannelState(_BLSR_CHANNEL_BRIDGED),
    BLSR_CHANNEL_SWITCHED = new eBlsrChannelState(_BLSR_CHANNEL_SWITCHED),
    BLSR_CHANNEL_BRIDGED_SWITCHED = new eBlsrChannelState(_BLSR_CHANNEL_BRIDGED_SWITCHED);


    public int value ()
    {
        return value;
    }

    public static eBlsrChannelState from_int (int value)
    {
        switch (value) {
           case _BLSR_CHANNEL_UNKNOWN:
               return BLSR_CHANNEL_UNKNOWN;
           case _BLSR_CHANNEL_IDLE:
               return BLSR_CHANNEL_IDLE;
           case _BLSR_CHANNEL_BRIDGED:
               return BLSR_CHANNEL_BRIDGED;
           case _BLSR_CHANNEL_SWITCHED:
               return BLSR_CHANNEL_SWITCHED;
           case _BLSR_CHANNEL_BRIDGED_SWITCHED:
               return BLSR_CHANNEL_BRIDGED_SWITCHED;
           // Any code outside 0 to 4, such as 5 or -1, throws BAD_PARAM rather than returning
           // null.
           default:
               throw new BAD_PARAM ();
        }
    }


    protected eBlsrChannelState (int value)
    {
        this.value = value;
    }

    /**
     * Swaps a deserialized copy for the matching shared constant so identity checks still hold; a
     * stream carrying an out-of-range code throws BAD_PARAM here.
     */
    Object readResolve() throws ObjectStreamException
    {
        return from_int (value());
    }
} // class eBlsrChannelState
