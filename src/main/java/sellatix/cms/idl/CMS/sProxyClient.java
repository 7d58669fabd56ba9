/*
 * Mutable struct pairing an address string with a 32-bit port; the empty constructor leaves them
 * null and 0.
 */
package sellatix.cms.idl.CMS;


//
// IDL:CMS/sProxyClient:1.0
//

public final class sProxyClient implements org.omg.CORBA.portable.IDLEntity
{
  public String address = null;
  public int port = (int)0;

  public sProxyClient ()
  {
  }

  public sProxyClient (String _address, int _port)
  {
    address = _address;
    port = _port;
  }

}
