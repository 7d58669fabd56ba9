/*
 * CORBA user exception that carries invalidParamKey, an sParameterKey. The constructors set the
 * message to the repository id from xInvalidParameterHelper, with any reason text appended.
 */
package sellatix.cms.idl.OpticsTopology;

public final class xInvalidParameter extends org.omg.CORBA.UserException
{
  /**
   * Null after the no-argument constructor until read or the caller sets it.
   */
  public sellatix.cms.idl.OpticsTopology.sParameterKey invalidParamKey = null;

  public xInvalidParameter ()
  {
    super(xInvalidParameterHelper.id());
  } // ctor

  public xInvalidParameter (String $reason, sellatix.cms.idl.OpticsTopology.sParameterKey _invalidParamKey)
  {
    // The message is the id with the reason concatenated directly after it.
    super(xInvalidParameterHelper.id() + "" + $reason);
    invalidParamKey = _invalidParamKey;
  } // ctor


  public xInvalidParameter (sellatix.cms.idl.OpticsTopology.sParameterKey _invalidParamKey)
  {
    super(xInvalidParameterHelper.id());
    invalidParamKey = _invalidParamKey;
  } // ctor

} // class xInvalidParameter
