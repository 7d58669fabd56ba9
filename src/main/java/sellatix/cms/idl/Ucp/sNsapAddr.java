/*
 * Wraps the octet sequence addr, which sNsapAddrHelper needs non-null before writing.
 */
package sellatix.cms.idl.Ucp;


//
// IDL:Ucp/sNsapAddr:1.0
//

public final class sNsapAddr implements org.omg.CORBA.portable.IDLEntity
{
  public byte addr[] = null;

  public sNsapAddr ()
  {
  }

  public sNsapAddr (byte[] _addr)
  {
    addr = _addr;
  }

}
