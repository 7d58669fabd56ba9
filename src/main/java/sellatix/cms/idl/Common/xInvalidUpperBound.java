/*
 * User exception that carries one upper bound. The message passed to UserException is the
 * repository id, plus two spaces and the reason when a reason is given.
 */
package sellatix.cms.idl.Common;


//
// IDL:Common/xInvalidUpperBound:1.0
//

public final class xInvalidUpperBound extends org.omg.CORBA.UserException
{
  public int upperBound = (int)0;

  public xInvalidUpperBound ()
  {
    super(xInvalidUpperBoundHelper.id());
  }

  public xInvalidUpperBound (int _upperBound)
  {
    super(xInvalidUpperBoundHelper.id());
    upperBound = _upperBound;
  }


  public xInvalidUpperBound (String $reason, int _upperBound)
  {
    super(xInvalidUpperBoundHelper.id() + "  " + $reason);
    upperBound = _upperBound;
  }

}
