package sellatix.cms.idl.Security;

/**
 * Generated from IDL definition of constant "PASSWORD_LENGTH".
 */
public interface PASSWORD_LENGTH
{
    /**
     * Constant value 80, stored as an IDL short.
     */
    final short value = (short)(80);
}
