/*
 * Pairs a ServerName with an array of EndpointProfile values; both start null, and
 * RegistrationHelper marshals them in that order.
 */
package org.syrimex.imrutility.imr;


//
// IDL:imr/Registration:1.0
//

public final class Registration implements org.omg.CORBA.portable.IDLEntity
{
  public org.syrimex.imrutility.imr.ServerName name = null;
  public org.syrimex.imrutility.imr.EndpointProfile endpoints[] = null;

  public Registration ()
  {
  }

  public Registration (org.syrimex.imrutility.imr.ServerName _name, org.syrimex.imrutility.imr.EndpointProfile[] _endpoints)
  {
    name = _name;
    endpoints = _endpoints;
  }

}
