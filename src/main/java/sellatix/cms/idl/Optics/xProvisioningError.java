/*
 * Carries a provisioning failure as a CORBA user exception: an eOpticsProvisioningError code plus
 * a uAdditionalInfo union with branch-specific detail.
 */
package sellatix.cms.idl.Optics;

public final class xProvisioningError extends org.omg.CORBA.UserException
{
  /**
   * Both fields stay null when the no-argument constructor is used.
   */
  public sellatix.cms.idl.Optics.eOpticsProvisioningError errorCode = null;
  public sellatix.cms.idl.Optics.uAdditionalInfo errorExtraInfo = null;

  public xProvisioningError ()
  {
    super(xProvisioningErrorHelper.id());
  } // ctor


  public xProvisioningError (String $reason, sellatix.cms.idl.Optics.eOpticsProvisioningError _errorCode, sellatix.cms.idl.Optics.uAdditionalInfo _errorExtraInfo)
  {
    // The message is the repository id immediately followed by the reason text, with no separator
    // added.
    super(xProvisioningErrorHelper.id() + $reason);
    errorCode = _errorCode;
    errorExtraInfo = _errorExtraInfo;
  } // ctor


  public xProvisioningError (sellatix.cms.idl.Optics.eOpticsProvisioningError _errorCode, sellatix.cms.idl.Optics.uAdditionalInfo _errorExtraInfo)
  {
    // This form sets the same two fields but uses the bare repository id as its message.
    super(xProvisioningErrorHelper.id());
    errorCode = _errorCode;
    errorExtraInfo = _errorExtraInfo;
  } // ctor


} // class xProvisioningError
