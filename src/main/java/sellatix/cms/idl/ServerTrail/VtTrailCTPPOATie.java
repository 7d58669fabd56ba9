/*
 * Tie servant for VtTrailCTP. It extends VtTrailCTPPOA and forwards every operation, including the
 * inherited getTrailCTPData, to a replaceable VtTrailCTPOperations delegate. A POA passed at
 * construction overrides the default one; otherwise the base servant's default applies.
 */
package sellatix.cms.idl.ServerTrail;

public class VtTrailCTPPOATie extends VtTrailCTPPOA
{

  // Constructors

  public VtTrailCTPPOATie ( sellatix.cms.idl.ServerTrail.VtTrailCTPOperations delegate ) {
      this._impl = delegate;
  }
  public VtTrailCTPPOATie ( sellatix.cms.idl.ServerTrail.VtTrailCTPOperations delegate , org.omg.PortableServer.POA poa ) {
      this._impl = delegate;
      this._poa      = poa;
  }
  public sellatix.cms.idl.ServerTrail.VtTrailCTPOperations _delegate() {
      return this._impl;
  }
  /**
   * Later requests go to the new delegate, since each method reads _impl when it is called.
   */
  public void _delegate (sellatix.cms.idl.ServerTrail.VtTrailCTPOperations delegate ) {
      this._impl = delegate;
  }
  /**
   * A null _poa, as left by the one-argument constructor, falls back to the base class default.
   */
  public org.omg.PortableServer.POA _default_POA() {
      if(_poa != null) {
          return _poa;
      }
      else {
          return super._default_POA();
      }
  }
  public sellatix.cms.idl.SonetTopology.sVtDef getTrailCTPEnd ()
  {
    return _impl.getTrailCTPEnd();
  } // getTrailCTPEnd

  public void destroyVtTrailCTP ()
  {
    _impl.destroyVtTrailCTP();
  } // destroyVtTrailCTP

  public sellatix.cms.idl.SonetTopology.sVtDef getTrailCTPStart ()
  {
    return _impl.getTrailCTPStart();
  } // getTrailCTPStart

  public boolean inUse ()
  {
    return _impl.inUse();
  } // inUse

  public sellatix.cms.idl.ServerTrail.TrailCTPPackage.sTrailCTPData getTrailCTPData ()
  {
    return _impl.getTrailCTPData();
  } // getTrailCTPData

  private sellatix.cms.idl.ServerTrail.VtTrailCTPOperations _impl;
  private org.omg.PortableServer.POA _poa;

} // class VtTrailCTPPOATie
