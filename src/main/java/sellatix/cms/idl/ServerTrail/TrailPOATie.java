/*
 * Server-side tie for the Trail interface. It is a servant that extends TrailPOA and hands every
 * Trail operation, unchanged, to a separate TrailOperations object held in _impl. Each call
 * therefore goes from the servant method straight to the delegate. Results and the declared
 * exceptions xProvisionError, xPathInUse and xInvalidPath pass through without any handling here.
 * The delegate can be replaced while the servant is running, and a POA fixed at construction can
 * override the default one.
 */
package sellatix.cms.idl.ServerTrail;

public class TrailPOATie extends TrailPOA
{

  // Constructors

  public TrailPOATie ( sellatix.cms.idl.ServerTrail.TrailOperations delegate ) {
      this._impl = delegate;
  }
  /**
   * Pins the servant to the given POA. A null poa behaves like the one-argument constructor,
   * because _default_POA falls back to the base class when _poa is null.
   */
  public TrailPOATie ( sellatix.cms.idl.ServerTrail.TrailOperations delegate , org.omg.PortableServer.POA poa ) {
      this._impl = delegate;
      this._poa      = poa;
  }
  public sellatix.cms.idl.ServerTrail.TrailOperations _delegate() {
      return this._impl;
  }
  /**
   * Swaps the target object. Every forwarding method reads _impl when it is called, so the new
   * delegate serves all later requests.
   */
  public void _delegate (sellatix.cms.idl.ServerTrail.TrailOperations delegate ) {
      this._impl = delegate;
  }
  /**
   * Returns the POA given at construction if there was one, otherwise whatever the base servant
   * reports as its default.
   */
  public org.omg.PortableServer.POA _default_POA() {
      if(_poa != null) {
          return _poa;
      }
      else {
          return super._default_POA();
      }
  }
  public sellatix.cms.idl.ServerTrail.StsTrailCTP[] getStsTrailCTPs ()
  {
    // Each operation below is a one-line forward with no checks of its own. If _impl is null, any
    // call throws NullPointerException.
    return _impl.getStsTrailCTPs();
  } // getStsTrailCTPs

  public boolean changePeerIpAddress (String ipAddress, String newPeerIpAddress, sellatix.cms.idl.ServerTrail.sServerTrailId serverTrailId) throws sellatix.cms.idl.OnsError.xProvisionError
  {
    return _impl.changePeerIpAddress(ipAddress, newPeerIpAddress, serverTrailId);
  } // changePeerIpAddress

  public sellatix.cms.idl.ServerTrail.StsTrailCTP getStsTrail (sellatix.cms.idl.SonetMedia.sStsPathDef pathDef) throws sellatix.cms.idl.SonetTopology.xInvalidPath
  {
    return _impl.getStsTrail(pathDef);
  } // getStsTrail

  /**
   * All eight arguments pass through in their original order. The declared exceptions can only
   * come from the delegate, since nothing else here throws.
   */
  public sellatix.cms.idl.ServerTrail.StsTrailCTP createStsTrailCTP (sellatix.cms.idl.SonetMedia.sStsPathDef start, sellatix.cms.idl.SonetMedia.sStsPathDef end, String peer_ip_address, sellatix.cms.idl.ServerTrail.sServerTrailId id, String gatewayAddress, sellatix.cms.idl.ServerTrail.eServerTrailProtection protection_type, sellatix.cms.idl.Circuits.eCircuitSize size, short port) throws sellatix.cms.idl.SonetTopology.xPathInUse, sellatix.cms.idl.SonetTopology.xInvalidPath, sellatix.cms.idl.OnsError.xProvisionError
  {
    return _impl.createStsTrailCTP(start, end, peer_ip_address, id, gatewayAddress, protection_type, size, port);
  } // createStsTrailCTP

  public sellatix.cms.idl.ServerTrail.VtTrailCTP createVtTrailCTP (sellatix.cms.idl.SonetTopology.sVtDef start, sellatix.cms.idl.SonetTopology.sVtDef end, String peer_ip_address, sellatix.cms.idl.ServerTrail.sServerTrailId id, String gatewayAddress, sellatix.cms.idl.ServerTrail.eServerTrailProtection protection_type, sellatix.cms.idl.Circuits.eCircuitSize size, short port) throws sellatix.cms.idl.SonetTopology.xPathInUse, sellatix.cms.idl.SonetTopology.xInvalidPath, sellatix.cms.idl.OnsError.xProvisionError
  {
    return _impl.createVtTrailCTP(start, end, peer_ip_address, id, gatewayAddress, protection_type, size, port);
  } // createVtTrailCTP

  public sellatix.cms.idl.ServerTrail.sServerTrailId[] getServerTrailIds ()
  {
    return _impl.getServerTrailIds();
  } // getServerTrailIds

  public sellatix.cms.idl.ServerTrail.VtTrailCTP getVtTrailCTP (sellatix.cms.idl.ServerTrail.sServerTrailId id)
  {
    return _impl.getVtTrailCTP(id);
  } // getVtTrailCTP

  public sellatix.cms.idl.ServerTrail.VtTrailCTP[] getVtTrailCTPs ()
  {
    return _impl.getVtTrailCTPs();
  } // getVtTrailCTPs

  public sellatix.cms.idl.ServerTrail.StsTrailCTP getStsTrailCTP (sellatix.cms.idl.ServerTrail.sServerTrailId id)
  {
    return _impl.getStsTrailCTP(id);
  } // getStsTrailCTP

  public sellatix.cms.idl.ServerTrail.VtTrailCTP getVtTrail (sellatix.cms.idl.SonetTopology.sVtDef def) throws sellatix.cms.idl.SonetTopology.xInvalidPath
  {
    return _impl.getVtTrail(def);
  } // getVtTrail

  /**
   * Target of every forwarded call. It is set by either constructor or by the _delegate setter.
   */
  private sellatix.cms.idl.ServerTrail.TrailOperations _impl;
  /**
   * Optional POA override. Null means the base class default is used.
   */
  private org.omg.PortableServer.POA _poa;

} // class TrailPOATie
