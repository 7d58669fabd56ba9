/*
 * Defines a CORBA user exception that carries the parameter key judged to hold an invalid value;
 * that key stays null under the no-argument constructor.
 */
package sellatix.cms.idl.OpticsTopology;

public final class xWrongParameterValue extends org.omg.CORBA.UserException
{
  public sellatix.cms.idl.OpticsTopology.sParameterKey invalidParamKey = null;

  public xWrongParameterValue ()
  {
    super(xWrongParameterValueHelper.id());
  } // ctor


  /**
   * The message is the id directly followed by the reason; reason " bad" gives
   * "IDL:OpticsTopology/xWrongParameterValue:1.0 bad".
   */
  public xWrongParameterValue (String $reason, sellatix.cms.idl.OpticsTopology.sParameterKey _invalidParamKey)
  {
    super(xWrongParameterValueHelper.id() + "" + $reason);
    invalidParamKey = _invalidParamKey;
  } // ctor


  public xWrongParameterValue (sellatix.cms.idl.OpticsTopology.sParameterKey _invalidParamKey)
  {
    super(xWrongParameterValueHelper.id());
    invalidParamKey = _invalidParamKey;
  } // ctor

} // class xWrongParameterValue
