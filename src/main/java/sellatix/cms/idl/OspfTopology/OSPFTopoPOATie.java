/*
 * Turns any OSPFTopoOperations object into a servant by delegation, so the implementation need not
 * extend OSPFTopoPOA. Each operation forwards unchanged to _impl, and a POA given at construction
 * replaces the default one.
 */
package sellatix.cms.idl.OspfTopology;

public class OSPFTopoPOATie extends OSPFTopoPOA
{

  // Constructors

  public OSPFTopoPOATie ( sellatix.cms.idl.OspfTopology.OSPFTopoOperations delegate ) {
      this._impl = delegate;
  }
  public OSPFTopoPOATie ( sellatix.cms.idl.OspfTopology.OSPFTopoOperations delegate , org.omg.PortableServer.POA poa ) {
      this._impl = delegate;
      this._poa      = poa;
  }
  public sellatix.cms.idl.OspfTopology.OSPFTopoOperations _delegate() {
      return this._impl;
  }
  /**
   * Replaces the target for later calls; a null delegate makes every forwarded call throw
   * NullPointerException.
   */
  public void _delegate (sellatix.cms.idl.OspfTopology.OSPFTopoOperations delegate ) {
      this._impl = delegate;
  }
  /**
   * Uses the POA passed to the two-argument constructor when there is one, and otherwise the
   * inherited default.
   */
  public org.omg.PortableServer.POA _default_POA() {
      if(_poa != null) {
          return _poa;
      }
      else {
          return super._default_POA();
      }
  }
  public sellatix.cms.idl.OspfTopology.sOspfLSA localVlinks ()
  {
    return _impl.localVlinks();
  } // localVlinks

  public sellatix.cms.idl.OspfTopology.sOspfAreas areas ()
  {
    return _impl.areas();
  } // areas

  public sellatix.cms.idl.OspfTopology.sOspfAdv getAdv (sellatix.cms.idl.Common.sIpAddr routerId, int lsid) throws sellatix.cms.idl.OspfTopology.xNoSuchAdv
  {
    // xNoSuchAdv from the delegate passes through unchanged, so OSPFTopoPOA can send it back as an
    // exception reply.
    return _impl.getAdv(routerId, lsid);
  } // getAdv

  public sellatix.cms.idl.OspfTopology.sOspfLSTopology topology ()
  {
    return _impl.topology();
  } // topology

  public sellatix.cms.idl.OspfTopology.sOspfLSTopology topology_2_3 ()
  {
    return _impl.topology_2_3();
  } // topology_2_3

  public sellatix.cms.idl.OspfTopology.sOspfLSTopology areaTopology (int areaId)
  {
    return _impl.areaTopology(areaId);
  } // areaTopology

  private sellatix.cms.idl.OspfTopology.OSPFTopoOperations _impl;
  private org.omg.PortableServer.POA _poa;

} // class OSPFTopoPOATie
