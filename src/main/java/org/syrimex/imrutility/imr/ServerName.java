/*
 * Names a server by implementation name and host, both null until set; ServerNameHelper marshals
 * them in that order.
 */
package org.syrimex.imrutility.imr;


//
// IDL:imr/ServerName:1.0
//

public final class ServerName implements org.omg.CORBA.portable.IDLEntity
{
  public String implName = null;
  public String host = null;

  public ServerName ()
  {
  }

  public ServerName (String _implName, String _host)
  {
    implName = _implName;
    host = _host;
  }

}
