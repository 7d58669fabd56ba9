/*
 * CORBA user exception whose repository id comes from xNoSuchCircuitOriginHelper, with an optional
 * public message; the two-argument constructor appends a reason to that id.
 */
package sellatix.cms.idl.UcpCircuits;

public final class xNoSuchCircuitOrigin extends org.omg.CORBA.UserException
{
  public String message = null;

  public xNoSuchCircuitOrigin ()
  {
    super(xNoSuchCircuitOriginHelper.id ());
  }

  public xNoSuchCircuitOrigin (String _reason, String message)
  {
    super(xNoSuchCircuitOriginHelper.id () + "" + _reason);
    this.message = message;
  }

  public xNoSuchCircuitOrigin (String message)
  {
    super(xNoSuchCircuitOriginHelper.id ());
    this.message = message;
  }

}
