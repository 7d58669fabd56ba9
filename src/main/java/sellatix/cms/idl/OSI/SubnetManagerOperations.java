/*
 * Declares the SubnetManager operations. Subnets other than the LAN one are keyed by router
 * number, eLinkType and dccIndex. removeSubnetByIndex leaves out the router number and takes its
 * two keys in the opposite order. The single LAN subnet has its own provision, get and remove
 * calls, none of which take a key.
 */
package sellatix.cms.idl.OSI;


//
// IDL:OSI/SubnetManager:1.0
//

public interface SubnetManagerOperations 
{
  sellatix.cms.idl.OSI.sSubnet getInfo (short routerNumber, sellatix.cms.idl.OSI.eLinkType type, int dccIndex) throws sellatix.cms.idl.OSI.xNoSuchRouter, sellatix.cms.idl.OSI.xNoSuchSubnet;
  void createSubnet (sellatix.cms.idl.OSI.sSubnet subnet) throws sellatix.cms.idl.OSI.xMaxSubnets, sellatix.cms.idl.OSI.xExistingSubnet, sellatix.cms.idl.OSI.xNoSuchRouter, sellatix.cms.idl.SonetMedia.xInvalidDcc, sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.OSI.xRouterNotEnabled;
  void removeSubnetByIndex (int dccIndex, sellatix.cms.idl.OSI.eLinkType type) throws sellatix.cms.idl.OSI.xNoSuchSubnet;
  /**
   * setIsh, setEsh and setIih share one signature: the subnet key plus a short timer, with
   * xInvalidRange declared for a timer the server rejects.
   */
  void setIsh (short routerNumber, sellatix.cms.idl.OSI.eLinkType type, int dccIndex, short timer) throws sellatix.cms.idl.OSI.xNoSuchRouter, sellatix.cms.idl.OSI.xNoSuchSubnet, sellatix.cms.idl.Common.xInvalidRange;
  void setEsh (short routerNumber, sellatix.cms.idl.OSI.eLinkType type, int dccIndex, short timer) throws sellatix.cms.idl.OSI.xNoSuchRouter, sellatix.cms.idl.OSI.xNoSuchSubnet, sellatix.cms.idl.Common.xInvalidRange;
  void setIih (short routerNumber, sellatix.cms.idl.OSI.eLinkType type, int dccIndex, short timer) throws sellatix.cms.idl.OSI.xNoSuchRouter, sellatix.cms.idl.OSI.xNoSuchSubnet, sellatix.cms.idl.Common.xInvalidRange;
  sellatix.cms.idl.OSI.sSubnet[] getSubnetList (short routerNumber) throws sellatix.cms.idl.OSI.xNoSuchRouter;
  void provisionLanSubnet (sellatix.cms.idl.OSI.sSubnet subnet) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.Common.xInvalidRange, sellatix.cms.idl.OSI.xRouterNotEnabled;
  void removeLanSubnet () throws sellatix.cms.idl.OSI.xNoSuchSubnet;
  sellatix.cms.idl.OSI.sSubnet getLanSubnet () throws sellatix.cms.idl.OSI.xNoSuchSubnet;
}
