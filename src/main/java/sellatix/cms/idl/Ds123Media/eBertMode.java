/*
 * Represents a BERT operation mode as a CORBA IDL enumeration: each mode is one shared instance
 * paired with an int code, from_int maps a code back to its instance, and readResolve keeps
 * deserialized objects identical to those instances so == comparison works.
 */
package sellatix.cms.idl.Ds123Media;

/**
 * This enumeration specifies the possible operation modes of the BERT in a DS1 or DS3 interface.
 */
public final class eBertMode implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * Starts at -1, but the constructor overwrites it with the code passed in for every constant.
   */
  private        int value = (int)(-1);
  public static final int _MODE_NONE = (int)0;
  public static final eBertMode MODE_NONE = new eBertMode(_MODE_NONE);
  public static final int _TPGM_L = (int)1;
  public static final eBertMode TPGM_L = new eBertMode(_TPGM_L);
  public static final int _TPGM_B = (int)2;
  public static final eBertMode TPGM_B = new eBertMode(_TPGM_B);
  public static final int _TPG_L = (int)3;
  public static final eBertMode TPG_L = new eBertMode(_TPG_L);
  public static final int _TPM_L = (int)4;
  public static final eBertMode TPM_L = new eBertMode(_TPM_L);
  public static final int _TPG_B = (int)5;
  public static final eBertMode TPG_B = new eBertMode(_TPG_B);
  public static final int _TPM_B = (int)6;
  public static final eBertMode TPM_B = new eBertMode(_TPM_B);

  public int value ()
  {
    return this.value;
  }

  /**
   * Any code outside 0 to 6 throws CORBA BAD_PARAM rather than returning null; for example, 4
   * returns TPM_L.
   */
  public static eBertMode from_int (int value)
  {
    switch (value) {
      case _MODE_NONE:
        return MODE_NONE;
      case _TPGM_L:
        return TPGM_L;
      case _TPGM_B:
        return TPGM_B;
      case _TPG_L:
        return TPG_L;
      case _TPM_L:
        return TPM_L;
      case _TPG_B:
        return TPG_B;
      case _TPM_B:
        return TPM_B;
      default:
        throw new org.omg.CORBA.BAD_PARAM ();
    } 
  } 

  /**
   * A new mode needs both a code constant and a matching case in from_int, or from_int will reject
   * it.
   */
  protected eBertMode (int value)
  {
    this.value = value;
  }

  /**
   * Swaps a deserialized copy for the matching constant, so identity checks still hold after
   * serialization.
   */
  Object readResolve () throws java.io.ObjectStreamException
  {
    return from_int (value ());
  }
}
