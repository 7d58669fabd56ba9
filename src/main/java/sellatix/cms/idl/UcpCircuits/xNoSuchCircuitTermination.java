/*
 * CORBA user exception, rebuilt by every stub operation except getCircuitTerminations and create,
 * with an optional public message; the two-argument constructor appends a reason to the id.
 */
package sellatix.cms.idl.UcpCircuits;

public final class xNoSuchCircuitTermination extends org.omg.CORBA.UserException
{
  public String message = null;

  public xNoSuchCircuitTermination ()
  {
    super(xNoSuchCircuitTerminationHelper.id ());
  }

  public xNoSuchCircuitTermination (String _reason, String message)
  {
    super(xNoSuchCircuitTerminationHelper.id () + "" + _reason);
    this.message = message;
  }

  public xNoSuchCircuitTermination (String message)
  {
    super(xNoSuchCircuitTerminationHelper.id ());
    this.message = message;
  }

}
