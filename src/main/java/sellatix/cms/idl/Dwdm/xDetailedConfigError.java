/*
 * CORBA user exception that reports a configuration error by data element, error kind and text.
 * Its repository id comes from xDetailedConfigErrorHelper and forms the start of the exception
 * message.
 */
package sellatix.cms.idl.Dwdm;

import org.omg.CORBA.UserException;

public final class xDetailedConfigError extends UserException {
  public xDetailedConfigError () {
    super(xDetailedConfigErrorHelper.id());
  } // ctor

  public xDetailedConfigError (String $reason, eDwdmDataElement _dataElement, eDwdmDataError _dataError,
      String _message) {
    // With a reason, the message is the id with the reason appended directly, with no separator.
    super(xDetailedConfigErrorHelper.id() + "" + $reason);
    dataElement = _dataElement;
    dataError = _dataError;
    message = _message;
  } // ctor

  public xDetailedConfigError (eDwdmDataElement _dataElement, eDwdmDataError _dataError, String _message) {
    super(xDetailedConfigErrorHelper.id());
    dataElement = _dataElement;
    dataError = _dataError;
    message = _message;
  } // ctor

  /**
   * These three public fields are the exception's payload; the no-arg constructor leaves them
   * null.
   */
  public eDwdmDataElement dataElement;
  public eDwdmDataError dataError;
  public String message;

} // class xDetailedConfigError
