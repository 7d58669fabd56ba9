/*
 * Public data record pairing an eOchncDiagState with a portTargetIdx. Under the no-arg
 * constructor, state starts null and portTargetIdx starts at zero.
 */
package sellatix.cms.idl.SonetTopology;

public final class sOchncPathDiagnosticItem implements org.omg.CORBA.portable.IDLEntity
{
  public sellatix.cms.idl.SonetTopology.eOchncDiagState state = null;
  public int portTargetIdx = (int)0;

  public sOchncPathDiagnosticItem ()
  {
  } // ctor

  public sOchncPathDiagnosticItem (sellatix.cms.idl.SonetTopology.eOchncDiagState _state, int _portTargetIdx)
  {
    state = _state;
    portTargetIdx = _portTargetIdx;
  } // ctor

} // class sOchncPathDiagnosticItem
