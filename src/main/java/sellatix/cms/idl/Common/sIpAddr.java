/*
 * Struct with one byte array addr, which starts null.
 */
package sellatix.cms.idl.Common;


//
// IDL:Common/sIpAddr:1.0
//

public final class sIpAddr implements org.omg.CORBA.portable.IDLEntity
{
  public byte addr[] = null;

  public sIpAddr ()
  {
  }

  public sIpAddr (byte[] _addr)
  {
    addr = _addr;
  }

}
