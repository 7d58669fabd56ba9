/*
 * Describes one peer by its station MAC and two per-span arrays, one of edge states and one of
 * protection statuses.
 */
package sellatix.cms.idl.Epos;

public final class sRPRTopoPeer
  implements org.omg.CORBA.portable.IDLEntity
{
  public sellatix.cms.idl.Node.sMACAddr stationMAC = null;
  /**
   * Both span arrays are expected to hold two entries: the helper rejects shorter arrays on write
   * and always reads back exactly two.
   */
  public sellatix.cms.idl.Epos.eRPRTopoEdge spanEdgeState[] = null;
  public sellatix.cms.idl.Epos.eRPRTopoProtStatus spanProtStatus[] = null;

  public sRPRTopoPeer() { }

  public sRPRTopoPeer(sellatix.cms.idl.Node.sMACAddr initialStationMAC, sellatix.cms.idl.Epos.eRPRTopoEdge[] initialSpanEdgeState, sellatix.cms.idl.Epos.eRPRTopoProtStatus[] initialSpanProtStatus)
  {
    stationMAC = initialStationMAC;
    spanEdgeState = initialSpanEdgeState;
    spanProtStatus = initialSpanProtStatus;
  }
}
