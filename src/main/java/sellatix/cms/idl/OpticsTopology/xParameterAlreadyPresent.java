/*
 * Defines a CORBA user exception that carries the parameter key reported as a duplicate. The
 * helper marshals that key after the repository id.
 */
package sellatix.cms.idl.OpticsTopology;

public final class xParameterAlreadyPresent extends org.omg.CORBA.UserException
{
  /**
   * Stays null when the no-argument constructor is used, for example when read builds the instance
   * before filling it.
   */
  public sellatix.cms.idl.OpticsTopology.sParameterKey duplicateParamKey = null;

  public xParameterAlreadyPresent ()
  {
    super(xParameterAlreadyPresentHelper.id());
  } // ctor


  /**
   * The message is the id with the reason appended directly; a reason of " dup" gives
   * "IDL:OpticsTopology/xParameterAlreadyPresent:1.0 dup".
   */
  public xParameterAlreadyPresent (String $reason, sellatix.cms.idl.OpticsTopology.sParameterKey _duplicateParamKey)
  {
    super(xParameterAlreadyPresentHelper.id() + "" + $reason);
    duplicateParamKey = _duplicateParamKey;
  } // ctor


  public xParameterAlreadyPresent (sellatix.cms.idl.OpticsTopology.sParameterKey _duplicateParamKey)
  {
    super(xParameterAlreadyPresentHelper.id());
    duplicateParamKey = _duplicateParamKey;
  } // ctor

} // class xParameterAlreadyPresent
