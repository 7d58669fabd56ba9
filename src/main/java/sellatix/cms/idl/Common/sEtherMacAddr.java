/*
 * Struct whose only member is the byte array addr, left null by the no-argument constructor.
 */
package sellatix.cms.idl.Common;


//
// IDL:Common/sEtherMacAddr:1.0
//

public final class sEtherMacAddr implements org.omg.CORBA.portable.IDLEntity
{
  public byte addr[] = null;

  public sEtherMacAddr ()
  {
  }

  public sEtherMacAddr (byte[] _addr)
  {
    addr = _addr;
  }

}
