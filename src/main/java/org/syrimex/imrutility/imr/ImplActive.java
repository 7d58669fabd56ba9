/*
 * Field-less CORBA user exception; its message is the repository id, then two spaces and any
 * reason.
 */
package org.syrimex.imrutility.imr;


//
// IDL:imr/ImplActive:1.0
//

public final class ImplActive extends org.omg.CORBA.UserException
{

  public ImplActive ()
  {
    super(ImplActiveHelper.id());
  }


  public ImplActive (String $reason)
  {
    super(ImplActiveHelper.id() + "  " + $reason);
  }

}
