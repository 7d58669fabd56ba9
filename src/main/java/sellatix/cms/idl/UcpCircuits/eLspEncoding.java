/*
 * Enum type with a single member, LSP_ENCODING_SONET_SDH, at value 0; the constructor stores it in
 * a one-slot array that from_int reads.
 */
package sellatix.cms.idl.UcpCircuits;


//
// IDL:UcpCircuits/eLspEncoding:1.0
//

public class eLspEncoding implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 1;
  private static sellatix.cms.idl.UcpCircuits.eLspEncoding[] __array = new sellatix.cms.idl.UcpCircuits.eLspEncoding [__size];

  public static final int _LSP_ENCODING_SONET_SDH = 0;
  public static final sellatix.cms.idl.UcpCircuits.eLspEncoding LSP_ENCODING_SONET_SDH = new sellatix.cms.idl.UcpCircuits.eLspEncoding(_LSP_ENCODING_SONET_SDH);

  public int value ()
  {
    return __value;
  }

  public static sellatix.cms.idl.UcpCircuits.eLspEncoding from_int (int value)
  {
    // Only 0 passes the range check; every other value throws BAD_PARAM.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected eLspEncoding (int value)
  {
    __value = value;
    __array[__value] = this;
  }
}
