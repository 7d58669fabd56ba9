/*
 * IDL user exception carrying one eLmpError code in dataError. Its message always starts with the
 * repository ID from xLmpExceptionHelper.
 */
package sellatix.cms.idl.Lmp;

public final class xLmpException extends org.omg.CORBA.UserException
{
  public sellatix.cms.idl.Lmp.eLmpError dataError = null;

  public xLmpException ()
  {
    super(xLmpExceptionHelper.id());
  } // ctor

  public xLmpException (sellatix.cms.idl.Lmp.eLmpError _dataError)
  {
    super(xLmpExceptionHelper.id());
    dataError = _dataError;
  } // ctor


  public xLmpException (String $reason, sellatix.cms.idl.Lmp.eLmpError _dataError)
  {
    // The reason is appended after two spaces; reason "busy" gives "IDL:Lmp/xLmpException:1.0
    // busy".
    super(xLmpExceptionHelper.id() + "  " + $reason);
    dataError = _dataError;
  } // ctor

} // class xLmpException
