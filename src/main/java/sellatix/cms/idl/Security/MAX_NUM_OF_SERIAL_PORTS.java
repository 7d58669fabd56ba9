package sellatix.cms.idl.Security;

/**
 * Generated from IDL definition of constant "MAX_NUM_OF_SERIAL_PORTS".
 */
public interface MAX_NUM_OF_SERIAL_PORTS
{
    /**
     * Constant value 2, stored as an IDL short.
     */
    final short value = (short)(2);
}
