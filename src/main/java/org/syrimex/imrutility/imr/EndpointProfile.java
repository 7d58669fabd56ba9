/*
 * A CORBA struct value holding a host name and a port, marshalled by EndpointProfileHelper; the
 * public fields start as null and 0.
 */
package org.syrimex.imrutility.imr;


//
// IDL:imr/EndpointProfile:1.0
//

public final class EndpointProfile implements org.omg.CORBA.portable.IDLEntity
{
  public String host = null;
  public short port = (short)0;

  public EndpointProfile ()
  {
  }

  public EndpointProfile (String _host, short _port)
  {
    host = _host;
    port = _port;
  }

}
