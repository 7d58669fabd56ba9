/*
 * A CORBA user exception that carries one eProvDataError, with a message built from the
 * xProvisionErrorHelper repository ID.
 */
package sellatix.cms.idl.OnsError;

public final class xProvisionError extends org.omg.CORBA.UserException
{
  public sellatix.cms.idl.OnsError.eProvDataError dataError = null;

  public xProvisionError ()
  {
    super(xProvisionErrorHelper.id());
  } // ctor

  public xProvisionError (String $reason, sellatix.cms.idl.OnsError.eProvDataError _dataError)
  {
    // The reason is appended with no separator, so reason "x" yields
    // "IDL:OnsError/xProvisionError:1.0x".
    super(xProvisionErrorHelper.id() + "" + $reason);
    dataError = _dataError;
  } // ctor


  public xProvisionError (sellatix.cms.idl.OnsError.eProvDataError _dataError)
  {
    super(xProvisionErrorHelper.id());
    dataError = _dataError;
  } // ctor

} // class xProvisionError
