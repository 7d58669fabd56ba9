/*
 * Declares what a NetworkConfig object offers: routing tables, LAN OSPF and RIP settings, DCC OSPF
 * areas and metrics, virtual links, area ranges, RADIUS client and server lists with AAA switches,
 * and a tid-to-address map. Setters report refusal only through the exceptions in their throws
 * clauses, while most getters declare none.
 */
package sellatix.cms.idl.Node;

import sellatix.cms.idl.Common.sIpAddr;
import sellatix.cms.idl.OnsError.xProvisionError;

/**
 * Generated from IDL interface "NetworkConfig"
 */
public interface NetworkConfigOperations
{
  sRouteEntry[] routingTable ();
  sRouteEntry[] ripRoutingTable ();
  sIpAddr dhcpServerAddr ();
  void setDhcpServerAddr (sIpAddr address) throws xProvisionError, xLanDifferent;
  sOspfLanConfig lanOspfConfig ();
  /**
   * Declares seven separate exception types, more than any other setter here, and each is a
   * distinct class a caller may need to handle.
   */
  void setLanOspfConfig (sOspfLanConfig config) throws xDuplicateOspfId, xInvalidOspfTransitDelay, xStandbyTccNotReady, xOspfMetricZero, xProvisionError, xLanRipAlreadyRun, xLanDifferent;
  sLanRipConfig lanRipConfig ();
  void setLanRipConfig (sLanRipConfig config) throws xLanOspfAlreadyRun, xInvalidRipCost, xProvisionError, xNotSupportedInSecureMode;
  sRipAddressSummary[] addressSummaryTable ();
  void setRipAddressSummary (sRipAddressSummary sum) throws xInvalidRipCost, xMaxRipSummaryAddress, xInvalidMask, xInvalidRipSummaryAddress;
  void deleteRipAddressSummary (sIpAddr address);
  sDccOspfArea[] dccOspfAreaIdTable ();
  /**
   * Takes the whole array of sDccOspfArea entries in one call, whereas setOspfAreaRange takes a
   * single range.
   */
  void setDccOspfAreaId (sDccOspfArea[] area) throws xdccHasBlsr, xDuplicateOspfAreaId, xStandbyTccNotReady, xDuplicateDcc, xDccBackBoneArea, xDccNumOutOfRange;
  short getDccMetric (eDccType type);
  void setDccMetric (eDccType type, short metric) throws xOspfMetricZero;
  sOspfVirtualLink ospfVlink ();
  void setOspfVLink (sOspfVirtualLink link) throws xLanOspfNotConfigured, xInvalidVlinkNeighborAddress, xProvisionError;
  void deleteOspfVLink ();
  sOspfAreaRange[] areaRangeTable ();
  void setOspfAreaRange (sOspfAreaRange range) throws xUnknownAreaId, xInvalidMask, xMaxOspfAreaRanges, xInvalidOspfRangeAddress;
  void deleteOspfAreaRange (sIpAddr area, sIpAddr address);
  sRadiusClient getRadiusClientConfig ();
  void setRadiusClientConfig (sRadiusClient config);
  sRadiusServer[] getRadiusServerList ();
  /**
   * This method takes the full list, while appendToRadiusServerList adds one server. Both may
   * throw xMaxRadiusServers and xDupRadiusServer. Only this form and deleteRadiusServerList
   * declare xEmptyAaaServerList.
   */
  void setRadiusServerList (sRadiusServer[] list) throws xEmptyAaaServerList, xMaxRadiusServers, xDupRadiusServer, xConfigError;
  void appendToRadiusServerList (sRadiusServer server) throws xMaxRadiusServers, xDupRadiusServer, xConfigError;
  void deleteRadiusServerList () throws xEmptyAaaServerList;
  boolean getAaaServerAuthentication ();
  void setAaaServerAuthentication (boolean enabled) throws xEmptyAaaServerList;
  boolean getAaaServerAccounting ();
  void setAaaServerAccounting (boolean enabled) throws xInvalidOperation;
  boolean getUseDbIfNoRemoteServer ();
  void setUseDbIfNoRemoteServer (boolean enable);
  /**
   * Deletion and single lookup key the tid map by a tid plus an eAddressType. Reverse lookup uses
   * a uServiceEndpoint, and getTidAddressesByTid returns an array for one tid.
   */
  void addTidAddress (String tid, uServiceEndpoint ep) throws xTidAddressMapProvError;
  void deleteTidAddress (String tid, eAddressType type) throws xTidAddressMapProvError;
  sTidAddress getTidAddressByTid (String tid, eAddressType type) throws xTidAddressMapProvError;
  sTidAddress getTidAddressByAddress (uServiceEndpoint ep) throws xTidAddressMapProvError;
  sTidAddress[] getTidAddressesByTid (String tid) throws xTidAddressMapProvError;
  sTidAddress[] getAllTidAddress ();
} // interface NetworkConfigOperations
