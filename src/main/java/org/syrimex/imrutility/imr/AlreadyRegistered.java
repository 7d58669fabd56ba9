/*
 * A CORBA user exception with no fields; its message is the repository id, followed by two spaces
 * and the reason when one is given.
 */
package org.syrimex.imrutility.imr;


//
// IDL:imr/AlreadyRegistered:1.0
//

public final class AlreadyRegistered extends org.omg.CORBA.UserException
{

  public AlreadyRegistered ()
  {
    super(AlreadyRegisteredHelper.id());
  }


  public AlreadyRegistered (String $reason)
  {
    super(AlreadyRegisteredHelper.id() + "  " + $reason);
  }

}
