/*
 * User exception that carries a lower and an upper bound. Every constructor passes the repository
 * id to UserException as the message; when a reason is given, it is appended after two spaces.
 */
package sellatix.cms.idl.Common;


//
// IDL:Common/xInvalidRange:1.0
//

public final class xInvalidRange extends org.omg.CORBA.UserException
{
  public int lowerBound = (int)0;
  public int upperBound = (int)0;

  public xInvalidRange ()
  {
    super(xInvalidRangeHelper.id());
  }

  public xInvalidRange (int _lowerBound, int _upperBound)
  {
    super(xInvalidRangeHelper.id());
    lowerBound = _lowerBound;
    upperBound = _upperBound;
  }


  public xInvalidRange (String $reason, int _lowerBound, int _upperBound)
  {
    super(xInvalidRangeHelper.id() + "  " + $reason);
    lowerBound = _lowerBound;
    upperBound = _upperBound;
  }

}
