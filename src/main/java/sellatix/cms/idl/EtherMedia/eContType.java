/*
 * Defines the container type as three singletons with codes 0 (unknown), 1 and 2. Streams carry
 * only the integer code. from_int restores the singleton from that code, and readResolve does the
 * same for serialized Java copies, so the instances stay unique.
 */
package sellatix.cms.idl.EtherMedia;

public final class eContType implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value = -1;

  public static final int _CONT_UNKNOWN = 0;
  public static final eContType CONT_UNKNOWN = new eContType(_CONT_UNKNOWN);
  public static final int _CONT_HO = 1;
  public static final eContType CONT_HO = new eContType(_CONT_HO);
  public static final int _CONT_LO = 2;
  public static final eContType CONT_LO = new eContType(_CONT_LO);

  public int value ()
  {
    return __value;
  }

  /**
   * Throws BAD_PARAM for any code other than 0, 1 or 2; for example, -1 is rejected.
   */
  public static eContType from_int (int value)
  {
    switch (value)
    {
      case _CONT_UNKNOWN:
        return CONT_UNKNOWN;
      case _CONT_HO:
        return CONT_HO;
      case _CONT_LO:
        return CONT_LO;
      default:
        throw new org.omg.CORBA.BAD_PARAM ();
    }
  }

  protected eContType (int value)
  {
    __value = value;
  }
  java.lang.Object readResolve () throws java.io.ObjectStreamException
  {
    return from_int (value ());
  }
} // class eContType
