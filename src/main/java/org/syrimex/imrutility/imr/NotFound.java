/*
 * Field-less CORBA user exception whose message is its repository id, then two spaces and any
 * reason.
 */
package org.syrimex.imrutility.imr;


//
// IDL:imr/NotFound:1.0
//

public final class NotFound extends org.omg.CORBA.UserException
{

  public NotFound ()
  {
    super(NotFoundHelper.id());
  }


  public NotFound (String $reason)
  {
    super(NotFoundHelper.id() + "  " + $reason);
  }

}
