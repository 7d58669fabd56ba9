/*
 * Holds one implementation entry: a ServerName, a command string and an array of POA names, all
 * null until set; ImplInfoHelper marshals them.
 */
package org.syrimex.imrutility.imr;


//
// IDL:imr/ImplInfo:1.0
//

public final class ImplInfo implements org.omg.CORBA.portable.IDLEntity
{
  public org.syrimex.imrutility.imr.ServerName name = null;
  public String command = null;
  public String poas[] = null;

  public ImplInfo ()
  {
  }

  public ImplInfo (org.syrimex.imrutility.imr.ServerName _name, String _command, String[] _poas)
  {
    name = _name;
    command = _command;
    poas = _poas;
  }

}
