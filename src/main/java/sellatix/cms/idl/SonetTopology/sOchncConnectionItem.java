/*
 * Public data record for one connection entry. It joins an OchncConnection reference with its
 * index, circuit id, connection type, path list, admin and service state, name and two flags.
 * sOchncConnectionItemHelper reads and writes these fields in declaration order.
 */
package sellatix.cms.idl.SonetTopology;

public final class sOchncConnectionItem implements org.omg.CORBA.portable.IDLEntity
{
  public OchncConnection ochncConn = null;
  public int objIndex = (int)0;
  public sellatix.cms.idl.Circuits.sCircuitId circuitId = null;
  public sellatix.cms.idl.SonetTopology.eConnectionType connectionType = null;
  public sellatix.cms.idl.SonetTopology.sOchncPathDef[] paths = null;
  public sellatix.cms.idl.Common.eAdminState adminState = null;
  public String name = null;
  public sellatix.cms.idl.Common.sServiceState serviceState = null;
  public boolean isDCN = false;
  public boolean isPartial = false;

  /**
   * Leaves the object fields null and the primitives zero or false.
   * sOchncConnectionItemHelper.read starts from this form and then sets each field in turn.
   */
  public sOchncConnectionItem ()
  {
  } // ctor

  /**
   * Assigns every field directly, so the caller's paths array and other objects are shared, not
   * copied.
   */
  public sOchncConnectionItem (OchncConnection _ochncConn, int _objIndex, sellatix.cms.idl.Circuits.sCircuitId _circuitId, sellatix.cms.idl.SonetTopology.eConnectionType _connectionType, sellatix.cms.idl.SonetTopology.sOchncPathDef[] _paths, sellatix.cms.idl.Common.eAdminState _adminState, String _name, sellatix.cms.idl.Common.sServiceState _serviceState, boolean _isDCN, boolean _isPartial)
  {
    ochncConn = _ochncConn;
    objIndex = _objIndex;
    circuitId = _circuitId;
    connectionType = _connectionType;
    paths = _paths;
    adminState = _adminState;
    name = _name;
    serviceState = _serviceState;
    isDCN = _isDCN;
    isPartial = _isPartial;
  } // ctor

} // class sOchncConnectionItem
