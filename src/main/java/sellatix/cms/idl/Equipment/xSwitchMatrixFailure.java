/*
 * A checked CORBA user exception carrying no data. Its message is the repository ID, with two
 * spaces and a reason appended when one is given.
 */
package sellatix.cms.idl.Equipment;


//
// IDL:Equipment/xSwitchMatrixFailure:1.0
//

public final class xSwitchMatrixFailure extends org.omg.CORBA.UserException
{

  public xSwitchMatrixFailure ()
  {
    super(xSwitchMatrixFailureHelper.id());
  }


  public xSwitchMatrixFailure (String $reason)
  {
    super(xSwitchMatrixFailureHelper.id() + "  " + $reason);
  }

}
