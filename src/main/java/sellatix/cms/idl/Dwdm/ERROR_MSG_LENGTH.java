package sellatix.cms.idl.Dwdm;

/**
 * Constant from the IDL, reached as ERROR_MSG_LENGTH.value; a short holding 128.
 */
public interface ERROR_MSG_LENGTH
{
    /**
     * <p>This type is used to specify the length of error message strings.</p>
     * 
     */
     public static final short value = (short)128;
   
    
}
