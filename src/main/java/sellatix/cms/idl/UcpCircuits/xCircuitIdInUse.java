/*
 * CORBA user exception, rebuilt by the stub's create, that holds an optional public message; the
 * two-argument constructor appends a reason to the repository id.
 */
package sellatix.cms.idl.UcpCircuits;

public final class xCircuitIdInUse extends org.omg.CORBA.UserException
{
  public String message = null;

  public xCircuitIdInUse ()
  {
    super(xCircuitIdInUseHelper.id ());
  }

  public xCircuitIdInUse (String _reason, String message)
  {
    super(xCircuitIdInUseHelper.id () + "" + _reason);
    this.message = message;
  }

  public xCircuitIdInUse (String message)
  {
    super(xCircuitIdInUseHelper.id ());
    this.message = message;
  }

}
