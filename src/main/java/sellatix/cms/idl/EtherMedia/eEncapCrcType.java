/*
 * Encodes the encapsulation CRC choice as three singletons, with codes 0 for none and 1 and 2 for
 * the two CRC widths. Only the code crosses the wire. from_int rebuilds the instance and rejects
 * unknown codes, and readResolve keeps deserialized copies identical to the shared constants.
 */
package sellatix.cms.idl.EtherMedia;

public final class eEncapCrcType implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value = -1;

  public static final int _CRC_NONE = 0;
  public static final eEncapCrcType CRC_NONE = new eEncapCrcType(_CRC_NONE);
  public static final int _CRC_16 = 1;
  public static final eEncapCrcType CRC_16 = new eEncapCrcType(_CRC_16);
  public static final int _CRC_32 = 2;
  public static final eEncapCrcType CRC_32 = new eEncapCrcType(_CRC_32);

  public int value ()
  {
    return __value;
  }

  /**
   * Example: reading 1 from a stream gives CRC_16; reading 3 throws BAD_PARAM.
   */
  public static eEncapCrcType from_int (int value)
  {
    switch (value)
    {
      case _CRC_NONE:
        return CRC_NONE;
      case _CRC_16:
        return CRC_16;
      case _CRC_32:
        return CRC_32;
      default:
        throw new org.omg.CORBA.BAD_PARAM ();
    }
  }

  protected eEncapCrcType (int value)
  {
    __value = value;
  }
  java.lang.Object readResolve () throws java.io.ObjectStreamException
  {
    return from_int (value ());
  }
} // class eEncapCrcType
