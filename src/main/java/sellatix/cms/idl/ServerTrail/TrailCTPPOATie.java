/*
 * Adapts any TrailCTPOperations object into a TrailCTP servant by forwarding getTrailCTPData to
 * the _impl delegate, which _delegate can read or replace.
 */
package sellatix.cms.idl.ServerTrail;

public class TrailCTPPOATie extends TrailCTPPOA
{

  // Constructors

  public TrailCTPPOATie ( sellatix.cms.idl.ServerTrail.TrailCTPOperations delegate ) {
      this._impl = delegate;
  }
  public TrailCTPPOATie ( sellatix.cms.idl.ServerTrail.TrailCTPOperations delegate , org.omg.PortableServer.POA poa ) {
      this._impl = delegate;
      this._poa      = poa;
  }
  public sellatix.cms.idl.ServerTrail.TrailCTPOperations _delegate() {
      return this._impl;
  }
  public void _delegate (sellatix.cms.idl.ServerTrail.TrailCTPOperations delegate ) {
      this._impl = delegate;
  }
  public org.omg.PortableServer.POA _default_POA() {
      // The constructor's POA, when one is given, overrides the Servant default.
      if(_poa != null) {
          return _poa;
      }
      else {
          return super._default_POA();
      }
  }
  public sellatix.cms.idl.ServerTrail.TrailCTPPackage.sTrailCTPData getTrailCTPData ()
  {
    return _impl.getTrailCTPData();
  } // getTrailCTPData

  /**
   * Target of every forwarded call; it can be replaced after construction through
   * _delegate(delegate).
   */
  private sellatix.cms.idl.ServerTrail.TrailCTPOperations _impl;
  private org.omg.PortableServer.POA _poa;

} // class TrailCTPPOATie
