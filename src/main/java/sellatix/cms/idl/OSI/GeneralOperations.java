/*
 * Declares the operations of IDL interface OSI/General, which General adds to a CORBA object
 * reference; clients call them on a reference from GeneralHelper.narrow. Getter and setter pairs
 * cover the L1 and L2 Lsp buffer sizes, partition repair, IsIs link metrics and the eOsiMode
 * routing mode. Gre tunnels are created, listed, queried and removed, with getValidGreNsels
 * reporting the nsel values involved.
 */
package sellatix.cms.idl.OSI;


//
// IDL:OSI/General:1.0
//

public interface GeneralOperations 
{
  short getL1LspBufSize ();
  boolean isPartitionRepairEnabled ();
  void setPartitionRepair (boolean p_val);
  byte[] getIsIsLinkMetrics ();
  boolean hasGreTunnel (sellatix.cms.idl.Common.sIpAddr gateway, sellatix.cms.idl.Common.sIpAddr route, byte[] remote_sys, int nsel);
  byte[] getSystemNsap ();
  /**
   * Takes the same four arguments as hasGreTunnel and returns the new tunnel as an sGreTunnel;
   * each rejection has its own declared exception.
   */
  sellatix.cms.idl.OSI.sGreTunnel createGreTunnel (sellatix.cms.idl.Common.sIpAddr gateway, sellatix.cms.idl.Common.sIpAddr route, byte[] remote_sys, int nsel) throws sellatix.cms.idl.OSI.xInvalidGreTunnelRouteToInternalNet, sellatix.cms.idl.OSI.xInvalidGreTunnelRouteToClassDE, sellatix.cms.idl.OSI.xDuplicateGreTunnel, sellatix.cms.idl.OSI.xInvalidStaticRouteOrGateway, sellatix.cms.idl.OSI.xInvalidGreTunnelDefaultRouteMask, sellatix.cms.idl.OSI.xMaxGreTunnels, sellatix.cms.idl.OSI.xInvalidGreTunnelRouteToBroadcast, sellatix.cms.idl.Node.xInvalidMask, sellatix.cms.idl.OSI.xInvalidGreTunnelRouteToLocalNet, sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.OSI.xInvalidGreTunnelRouteToClassC, sellatix.cms.idl.OSI.xInvalidGreTunnelRouteToClassB, sellatix.cms.idl.OSI.xInvalidGreTunnelRouteToClassA, sellatix.cms.idl.OSI.xInvalidGreTunnelRouteToSelf, sellatix.cms.idl.OSI.xInvalidGreTunnelRouteToAllOnes, sellatix.cms.idl.OSI.xInvalidNsel, sellatix.cms.idl.OSI.xInvalidGreTunnelRouteToSelfSubnet;
  sellatix.cms.idl.OSI.sGreTunnel[] getGreTunnels ();
  /**
   * Only the L2 accessors declare xUnsupportedOperation; the L1 pair does not.
   */
  short getL2LspBufSize () throws sellatix.cms.idl.If.xUnsupportedOperation;
  void setL2LspBufSize (short lsp) throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Common.xInvalidRange, sellatix.cms.idl.OSI.xLspSizeExceedsMtu;
  byte[] getValidGreNsels ();
  void setRoutingMode (sellatix.cms.idl.OSI.eOsiMode mode) throws sellatix.cms.idl.If.xConfigError;
  /**
   * Here a tunnel is identified by gateway, route and remote_sys alone, without the nsel that
   * createGreTunnel and hasGreTunnel take.
   */
  void removeGreTunnel (sellatix.cms.idl.Common.sIpAddr gateway, sellatix.cms.idl.Common.sIpAddr route, byte[] remote_sys) throws sellatix.cms.idl.OSI.xNoSuchGreTunnel;
  void setIsIsLinkMetrics (byte[] metrics) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.Common.xInvalidRange;
  void setL1LspBufSize (short lsp) throws sellatix.cms.idl.Common.xInvalidRange, sellatix.cms.idl.OSI.xLspSizeExceedsMtu;
  sellatix.cms.idl.OSI.eOsiMode getRoutingMode ();
}
