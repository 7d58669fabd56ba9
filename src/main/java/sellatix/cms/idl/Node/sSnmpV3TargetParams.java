/*
 * Plain data struct for one set of target parameters, holding two strings and two values of types
 * whose helpers marshal them; the full constructor assigns all four fields.
 */
package sellatix.cms.idl.Node;

public final class sSnmpV3TargetParams implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * Every field starts null, so all four must be set before sSnmpV3TargetParamsHelper can write
   * the struct.
   */
  public String name = null;
  public sellatix.cms.idl.Node.SnmpMPM model = null;
  public String username = null;
  public sellatix.cms.idl.Node.SnmpV3SecurityLevel securityLevel = null;

  public sSnmpV3TargetParams ()
  {
  } // ctor

  public sSnmpV3TargetParams (String _name, sellatix.cms.idl.Node.SnmpMPM _model, String _username, sellatix.cms.idl.Node.SnmpV3SecurityLevel _securityLevel)
  {
    name = _name;
    model = _model;
    username = _username;
    securityLevel = _securityLevel;
  } // ctor

} // class sSnmpV3TargetParams
