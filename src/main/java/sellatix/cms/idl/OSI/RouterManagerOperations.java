/*
 * Declares the RouterManager operations, most of which address one router by a short routerId and
 * report an unknown id with xNoSuchRouter. Area addresses and system ids travel as raw byte
 * arrays, and getRouters and getMaxRouterCount take no id.
 */
package sellatix.cms.idl.OSI;


//
// IDL:OSI/RouterManager:1.0
//

public interface RouterManagerOperations 
{
  /**
   * changePaa, addMaa and removeMaa all declare xRouterNotEnabled, so the server may refuse them
   * for a router that is not enabled.
   */
  void changePaa (short routerId, byte[] areaAddr) throws sellatix.cms.idl.OSI.xRouterNotEnabled, sellatix.cms.idl.OSI.xNoSuchRouter, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.OSI.xDuplicateAreaAddress;
  boolean hasMaa (short routerId, byte[] areaAddr) throws sellatix.cms.idl.OSI.xNoSuchRouter;
  byte[] getSystemId (short routerId) throws sellatix.cms.idl.OSI.xNoSuchRouter;
  void removeMaa (short routerId, byte[] areaAddr) throws sellatix.cms.idl.OSI.xCannotRemovePaa, sellatix.cms.idl.OSI.xRouterNotEnabled, sellatix.cms.idl.OSI.xNoSuchRouter, sellatix.cms.idl.OSI.xNoSuchAreaAddress;
  short getMaxRouterCount ();
  boolean isEnabled (short routerId) throws sellatix.cms.idl.OSI.xNoSuchRouter;
  sellatix.cms.idl.OSI.sRouter getInfo (short routerId) throws sellatix.cms.idl.OSI.xNoSuchRouter;
  void addMaa (short routerId, byte[] areaAddr) throws sellatix.cms.idl.OSI.xMaxMaa, sellatix.cms.idl.OSI.xRouterNotEnabled, sellatix.cms.idl.OSI.xNoSuchRouter, sellatix.cms.idl.OSI.xDuplicateAreaAddress;
  sellatix.cms.idl.OSI.sEsiEntry[] getEsiTable (short routerId) throws sellatix.cms.idl.OSI.xNoSuchRouter, sellatix.cms.idl.If.xInternalCommError;
  /**
   * setEnabled can fail with xRouterLacksCommonMaa as well as xConfigError.
   */
  void setEnabled (short routerId, boolean enable) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.OSI.xNoSuchRouter, sellatix.cms.idl.OSI.xRouterLacksCommonMaa;
  sellatix.cms.idl.OSI.sGriEntry[] getGriTable (short routerId) throws sellatix.cms.idl.OSI.xNoSuchRouter, sellatix.cms.idl.If.xInternalCommError;
  sellatix.cms.idl.OSI.sRouter[] getRouters ();
}
