/*
 * Exception raised over CORBA that carries one eAlsDataError; every constructor starts the message
 * with the repository id from xAlsConfigErrorHelper.
 */
package sellatix.cms.idl.If;


//
// IDL:If/xAlsConfigError:1.0
//

public final class xAlsConfigError extends org.omg.CORBA.UserException
{
  public sellatix.cms.idl.If.eAlsDataError dataError = null;

  public xAlsConfigError ()
  {
    super(xAlsConfigErrorHelper.id());
  }

  public xAlsConfigError (sellatix.cms.idl.If.eAlsDataError _dataError)
  {
    super(xAlsConfigErrorHelper.id());
    dataError = _dataError;
  }


  public xAlsConfigError (String $reason, sellatix.cms.idl.If.eAlsDataError _dataError)
  {
    // The reason follows the id after two spaces.
    super(xAlsConfigErrorHelper.id() + "  " + $reason);
    dataError = _dataError;
  }

}
