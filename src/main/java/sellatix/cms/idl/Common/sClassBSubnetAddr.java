/*
 * Struct with a single byte array addr, which the no-argument constructor leaves null.
 */
package sellatix.cms.idl.Common;


//
// IDL:Common/sClassBSubnetAddr:1.0
//

public final class sClassBSubnetAddr implements org.omg.CORBA.portable.IDLEntity
{
  public byte addr[] = null;

  public sClassBSubnetAddr ()
  {
  }

  public sClassBSubnetAddr (byte[] _addr)
  {
    addr = _addr;
  }

}
