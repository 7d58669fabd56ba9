/*
 * CORBA user exception whose repository id comes from xNoMoreCircuitOriginsHelper, with an
 * optional public message; the two-argument constructor appends a reason to that id.
 */
package sellatix.cms.idl.UcpCircuits;

public final class xNoMoreCircuitOrigins extends org.omg.CORBA.UserException
{
  public String message = null;

  public xNoMoreCircuitOrigins ()
  {
    super(xNoMoreCircuitOriginsHelper.id ());
  }

  public xNoMoreCircuitOrigins (String _reason, String message)
  {
    super(xNoMoreCircuitOriginsHelper.id () + "" + _reason);
    this.message = message;
  }

  public xNoMoreCircuitOrigins (String message)
  {
    super(xNoMoreCircuitOriginsHelper.id ());
    this.message = message;
  }

}
