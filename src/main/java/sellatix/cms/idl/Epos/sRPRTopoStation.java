/*
 * Holds one station's ring topology state as a plain IDL struct with public fields and no checks
 * of its own; sRPRTopoStationHelper reads and writes these fields in declaration order.
 */
package sellatix.cms.idl.Epos;

import sellatix.cms.idl.Node.sMACAddr;

import org.omg.CORBA.portable.IDLEntity;

final public class sRPRTopoStation
  implements IDLEntity
{
  public sRPRStationData stationData;
  public eRPRTopoRing ringTopo;
  public eRPRTopoStability ringStability;
  public boolean wrapPrefSet;
  public boolean jumboPrefSet;
  public boolean ringJumboSet;
  public sMACAddr stationMAC;
  /**
   * numNodes and the three arrays after it need at least two elements when written, because
   * sRPRTopoStationHelper.write throws MARSHAL for shorter arrays and sends only the first two of
   * longer ones.
   */
  public short[] numNodes;
  public sRPRTopoChksm stationChksm;
  public sRPRTopoChksm[] neighborChksm;
  public eRPRTopoProtStatus[] selfDetectedRequests;
  public eRPRTopoProtStatus[] remoteRequests;

  public sRPRTopoStation ()
  {
  }

  /**
   * Each argument is stored as given, including the array references, so later changes to a passed
   * array are visible through this object.
   */
  public sRPRTopoStation (sRPRStationData stationData, eRPRTopoRing ringTopo, eRPRTopoStability ringStability, boolean wrapPrefSet, boolean jumboPrefSet, boolean ringJumboSet, sMACAddr stationMAC, short[] numNodes, sRPRTopoChksm stationChksm, sRPRTopoChksm[] neighborChksm, eRPRTopoProtStatus[] selfDetectedRequests, eRPRTopoProtStatus[] remoteRequests)
  {
    this.stationData = stationData;
    this.ringTopo = ringTopo;
    this.ringStability = ringStability;
    this.wrapPrefSet = wrapPrefSet;
    this.jumboPrefSet = jumboPrefSet;
    this.ringJumboSet = ringJumboSet;
    this.stationMAC = stationMAC;
    this.numNodes = numNodes;
    this.stationChksm = stationChksm;
    this.neighborChksm = neighborChksm;
    this.selfDetectedRequests = selfDetectedRequests;
    this.remoteRequests = remoteRequests;
  }

}
