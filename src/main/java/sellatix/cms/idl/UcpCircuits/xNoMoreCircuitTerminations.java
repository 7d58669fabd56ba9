/*
 * CORBA user exception, rebuilt by the stub's create when its repository id arrives, with an
 * optional public message; the two-argument constructor appends a reason to the id.
 */
package sellatix.cms.idl.UcpCircuits;

public final class xNoMoreCircuitTerminations extends org.omg.CORBA.UserException
{
  public String message = null;

  public xNoMoreCircuitTerminations ()
  {
    super(xNoMoreCircuitTerminationsHelper.id ());
  }

  public xNoMoreCircuitTerminations (String _reason, String message)
  {
    super(xNoMoreCircuitTerminationsHelper.id () + "" + _reason);
    this.message = message;
  }

  public xNoMoreCircuitTerminations (String message)
  {
    super(xNoMoreCircuitTerminationsHelper.id ());
    this.message = message;
  }

}
