/*
 * Represents the concatenation type as three shared instances with wire codes 0, 1 and 2. value()
 * exposes the code for writing, and from_int maps a code read from a stream back to the matching
 * instance. readResolve repeats that mapping after Java deserialization so that no duplicate
 * instances appear.
 */
package sellatix.cms.idl.EtherMedia;

public final class eConcatType implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value = -1;

  public static final int _CONCAT_UNKNOWN = 0;
  public static final eConcatType CONCAT_UNKNOWN = new eConcatType(_CONCAT_UNKNOWN);
  public static final int _CONCAT_CCAT = 1;
  public static final eConcatType CONCAT_CCAT = new eConcatType(_CONCAT_CCAT);
  public static final int _CONCAT_VCAT = 2;
  public static final eConcatType CONCAT_VCAT = new eConcatType(_CONCAT_VCAT);

  public int value ()
  {
    return __value;
  }

  /**
   * Example: 2 yields CONCAT_VCAT, while 5 throws BAD_PARAM.
   */
  public static eConcatType from_int (int value)
  {
    switch (value)
    {
      case _CONCAT_UNKNOWN:
        return CONCAT_UNKNOWN;
      case _CONCAT_CCAT:
        return CONCAT_CCAT;
      case _CONCAT_VCAT:
        return CONCAT_VCAT;
      default:
        throw new org.omg.CORBA.BAD_PARAM ();
    }
  }

  protected eConcatType (int value)
  {
    __value = value;
  }
  java.lang.Object readResolve () throws java.io.ObjectStreamException
  {
    return from_int (value ());
  }
} // class eConcatType
