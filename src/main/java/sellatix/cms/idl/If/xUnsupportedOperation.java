/*
 * A user exception with no data members, whose message always starts with the repository ID that
 * xUnsupportedOperationHelper returns.
 */
package sellatix.cms.idl.If;


//
// IDL:If/xUnsupportedOperation:1.0
//

public final class xUnsupportedOperation extends org.omg.CORBA.UserException
{

  public xUnsupportedOperation ()
  {
    super(xUnsupportedOperationHelper.id());
  }


  public xUnsupportedOperation (String $reason)
  {
    super(xUnsupportedOperationHelper.id() + "  " + $reason);
  }

}
