/*
 * Declares the calls a General servant implements and a client invokes: creating, listing,
 * reading, updating and deleting control channels, TE links and data links by integer ID, reading
 * and setting the product configuration, fetching default attribute structures, and a permission
 * query. GeneralPOA dispatches incoming requests to these methods, and the declared exceptions
 * decide which replies it can produce.
 */
package sellatix.cms.idl.Lmp;

import sellatix.cms.idl.If.xNoSuchInterface;
import sellatix.cms.idl.If.xWrongInterfaceType;

public interface GeneralOperations 
{
  sProductConfigResp getProductConfig () throws sellatix.cms.idl.Lmp.xLmpException;
  /**
   * Returns the ID of the new control channel, whereas createControlChannelUsingIndex takes the ID
   * from the caller and returns nothing.
   */
  int createControlChannel (sellatix.cms.idl.Lmp.sControlChannelAttrs p) throws sellatix.cms.idl.Lmp.xLmpException;
  int createTELink (sellatix.cms.idl.Lmp.sTELinkAttrs p) throws sellatix.cms.idl.Lmp.xLmpException;
  int[] getControlChannels () throws sellatix.cms.idl.Lmp.xLmpException;
  int[] getTELinks () throws sellatix.cms.idl.Lmp.xLmpException;
  /**
   * The three default...Attrs methods and isAllowed declare no exceptions, so GeneralPOA calls
   * them without a try block.
   */
  sTELinkAttrs defaultTELinkAttrs ();
  sDataLinkAttrs defaultDataLinkAttrs ();
  void deleteControlChannel (int ccLocalId) throws sellatix.cms.idl.Lmp.xLmpException;
  sTELinkResp getTELink (int telId) throws sellatix.cms.idl.Lmp.xLmpException;
  sControlChannelResp getControlChannel (int ccLocalId) throws sellatix.cms.idl.Lmp.xLmpException;
  void setDataLink (int dlId, sellatix.cms.idl.Lmp.sDataLinkAttrs p) throws sellatix.cms.idl.Lmp.xLmpException;
  boolean isAllowed ();
  void setTELink (int telId, sellatix.cms.idl.Lmp.sTELinkAttrs p) throws sellatix.cms.idl.Lmp.xLmpException;
  void setControlChannel (int ccLocalId, sellatix.cms.idl.Lmp.sControlChannelAttrs p) throws sellatix.cms.idl.Lmp.xLmpException;
  sControlChannelAttrs defaultControlChannelAttrs ();
  /**
   * Only the two data link create methods may also throw xWrongInterfaceType and xNoSuchInterface
   * from the If module. GeneralPOA sends each of these to the client as its own exception reply.
   */
  int createDataLink (sellatix.cms.idl.Lmp.sDataLinkAttrs p) throws xWrongInterfaceType, sellatix.cms.idl.Lmp.xLmpException, xNoSuchInterface;
  sellatix.cms.idl.Lmp.sDataLinkResp getDataLink (int dlId) throws sellatix.cms.idl.Lmp.xLmpException;
  void createControlChannelUsingIndex (int ccLocalId, sellatix.cms.idl.Lmp.sControlChannelAttrs p) throws sellatix.cms.idl.Lmp.xLmpException;
  /**
   * Looks up a data link by interface index, which is a different key from the dlId used by
   * getDataLink.
   */
  sellatix.cms.idl.Lmp.sDataLinkResp getDataLinkUsingIfIndex (int ifIndex) throws sellatix.cms.idl.Lmp.xLmpException;
  void setProductConfig (sellatix.cms.idl.Lmp.sProductConfigAttrs p) throws sellatix.cms.idl.Lmp.xLmpException;
  /**
   * The Ex methods take or return the extended attribute and response structures; their ID
   * arguments and exceptions match the plain versions.
   */
  sellatix.cms.idl.Lmp.sControlChannelRespEx getControlChannelEx (int ccLocalId) throws sellatix.cms.idl.Lmp.xLmpException;
  void setDataLinkEx (int dlId, sellatix.cms.idl.Lmp.sDataLinkAttrsEx p) throws sellatix.cms.idl.Lmp.xLmpException;
  int createControlChannelEx (sellatix.cms.idl.Lmp.sControlChannelAttrsEx p) throws sellatix.cms.idl.Lmp.xLmpException;
  sDataLinkRespEx getDataLinkEx (int dlId) throws sellatix.cms.idl.Lmp.xLmpException;
  void createTELinkUsingIndex (int telId, sellatix.cms.idl.Lmp.sTELinkAttrs p) throws sellatix.cms.idl.Lmp.xLmpException;
  void setControlChannelEx (int ccLocalId, sellatix.cms.idl.Lmp.sControlChannelAttrsEx p) throws sellatix.cms.idl.Lmp.xLmpException;
  int createDataLinkEx (sellatix.cms.idl.Lmp.sDataLinkAttrsEx p) throws xWrongInterfaceType, sellatix.cms.idl.Lmp.xLmpException, xNoSuchInterface;
  void deleteTELink (int telId) throws sellatix.cms.idl.Lmp.xLmpException;
  int[] getDataLinks () throws sellatix.cms.idl.Lmp.xLmpException;
  void deleteDataLink (int dlId) throws sellatix.cms.idl.Lmp.xLmpException;
} // interface GeneralOperations
