/*
 * CORBA user exception, rebuilt by the stub's create, with an optional public message; the
 * two-argument constructor appends a reason to the repository id.
 */
package sellatix.cms.idl.UcpCircuits;

public final class xLabelInUse extends org.omg.CORBA.UserException
{
  public String message = null;

  public xLabelInUse ()
  {
    super(xLabelInUseHelper.id ());
  }

  public xLabelInUse (String _reason, String message)
  {
    super(xLabelInUseHelper.id () + "" + _reason);
    this.message = message;
  }

  public xLabelInUse (String message)
  {
    super(xLabelInUseHelper.id ());
    this.message = message;
  }

}
