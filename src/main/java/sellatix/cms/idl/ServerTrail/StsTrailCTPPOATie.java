/*
 * Lets an object that only implements StsTrailCTPOperations act as an StsTrailCTP servant. Every
 * operation, including the inherited getTrailCTPData, is forwarded to the _impl delegate. That
 * delegate can be read or swapped at any time through the _delegate methods.
 */
package sellatix.cms.idl.ServerTrail;

public class StsTrailCTPPOATie extends StsTrailCTPPOA
{

  // Constructors

  public StsTrailCTPPOATie ( sellatix.cms.idl.ServerTrail.StsTrailCTPOperations delegate ) {
      this._impl = delegate;
  }
  public StsTrailCTPPOATie ( sellatix.cms.idl.ServerTrail.StsTrailCTPOperations delegate , org.omg.PortableServer.POA poa ) {
      this._impl = delegate;
      this._poa      = poa;
  }
  public sellatix.cms.idl.ServerTrail.StsTrailCTPOperations _delegate() {
      return this._impl;
  }
  public void _delegate (sellatix.cms.idl.ServerTrail.StsTrailCTPOperations delegate ) {
      this._impl = delegate;
  }
  public org.omg.PortableServer.POA _default_POA() {
      // A POA given to the constructor takes precedence; otherwise the Servant's own default POA
      // is used.
      if(_poa != null) {
          return _poa;
      }
      else {
          return super._default_POA();
      }
  }
  public void destroyStsTrailCTP ()
  {
    // Pure forwarding: any result or exception comes straight from the delegate.
    _impl.destroyStsTrailCTP();
  } // destroyStsTrailCTP

  public sellatix.cms.idl.SonetMedia.sStsPathDef getTrailCTPEnd ()
  {
    return _impl.getTrailCTPEnd();
  } // getTrailCTPEnd

  public sellatix.cms.idl.SonetMedia.sStsPathDef getTrailCTPStart ()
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

  /**
   * Receives every forwarded call. It is set by either constructor or by _delegate(delegate).
   */
  private sellatix.cms.idl.ServerTrail.StsTrailCTPOperations _impl;
  private org.omg.PortableServer.POA _poa;

} // class StsTrailCTPPOATie
