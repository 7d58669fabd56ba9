/*
 * CORBA user exception, rebuilt by the stub's getByCircuitId, that holds an optional public
 * message; the two-argument constructor appends a reason to the repository id.
 */
package sellatix.cms.idl.UcpCircuits;

public final class xInvalidCircuitId extends org.omg.CORBA.UserException
{
  public String message = null;

  public xInvalidCircuitId ()
  {
    super(xInvalidCircuitIdHelper.id ());
  }

  public xInvalidCircuitId (String _reason, String message)
  {
    super(xInvalidCircuitIdHelper.id () + "" + _reason);
    this.message = message;
  }

  public xInvalidCircuitId (String message)
  {
    super(xInvalidCircuitIdHelper.id ());
    this.message = message;
  }

}
