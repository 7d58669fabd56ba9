/*
 * A user exception with no fields. new xWrongInterfaceType("x") has the message
 * IDL:If/xWrongInterfaceType:1.0, then two spaces, then x.
 */
package sellatix.cms.idl.If;


//
// IDL:If/xWrongInterfaceType:1.0
//

public final class xWrongInterfaceType extends org.omg.CORBA.UserException
{

  public xWrongInterfaceType ()
  {
    super(xWrongInterfaceTypeHelper.id());
  }


  public xWrongInterfaceType (String $reason)
  {
    super(xWrongInterfaceTypeHelper.id() + "  " + $reason);
  }

}
