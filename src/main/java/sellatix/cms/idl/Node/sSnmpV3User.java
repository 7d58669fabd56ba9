/*
 * Plain data struct for one user record, holding two strings, a nested engine value, two protocol
 * choices and two keys of the same type; the full constructor assigns all seven fields, and
 * sSnmpV3UserHelper marshals them.
 */
package sellatix.cms.idl.Node;

public final class sSnmpV3User implements org.omg.CORBA.portable.IDLEntity
{
  public String username = null;
  public sellatix.cms.idl.Node.sSnmpV3Engine engine = null;
  public String group = null;
  public sellatix.cms.idl.Node.SnmpV3AuthProtocol authProtocol = null;
  public sellatix.cms.idl.Node.SnmpV3PrivProtocol privProtocol = null;
  /**
   * authKey and privKey share one type and one helper, so they are written and read the same way,
   * one after the other.
   */
  public sellatix.cms.idl.Node.sSnmpV3PassKey authKey = null;
  public sellatix.cms.idl.Node.sSnmpV3PassKey privKey = null;

  public sSnmpV3User ()
  {
  } // ctor

  public sSnmpV3User (String _username, sellatix.cms.idl.Node.sSnmpV3Engine _engine, String _group, sellatix.cms.idl.Node.SnmpV3AuthProtocol _authProtocol, sellatix.cms.idl.Node.SnmpV3PrivProtocol _privProtocol, sellatix.cms.idl.Node.sSnmpV3PassKey _authKey, sellatix.cms.idl.Node.sSnmpV3PassKey _privKey)
  {
    username = _username;
    engine = _engine;
    group = _group;
    authProtocol = _authProtocol;
    privProtocol = _privProtocol;
    authKey = _authKey;
    privKey = _privKey;
  } // ctor

} // class sSnmpV3User
