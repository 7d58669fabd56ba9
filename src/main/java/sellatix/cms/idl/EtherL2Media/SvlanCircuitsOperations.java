package sellatix.cms.idl.EtherL2Media;

import sellatix.cms.idl.Vlan.sVlanRangeInfo;

/**
 * Operations half of the SvlanCircuits IDL interface; the POA skeleton and the tie both implement
 * it, so any signature change here must match the wire order decoded in SvlanCircuitsPOA._invoke.
 */
public interface SvlanCircuitsOperations 
{

  /**
   Set a circuit name
   */
  void setSvlanCircuitName (int index[], String name, short svlanType) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.If.xNoSuchInterface;

  /**
   Delete a connect
   */
  void deleteSvlanConnection (int index[], short svlanType, boolean specialCase) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.EtherMedia.xBusy, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.EtherMedia.xInvalidPath, sellatix.cms.idl.If.xNoSuchInterface;

  /**
   For a given SVLAN get a set of SVLAN connections
   */
  sSvlanConnectionItem[] getSvlanConnections (sVlanRangeInfo userTag[]) throws sellatix.cms.idl.OnsError.xProvisionError;

  /**
   Get a set of resources available for an SVLAN
   */
  int[] getAvailableEntitiesForSvlan (short svlanType, boolean ignoreAvailableTag, boolean checkAlarms);

  /**
   Add port (subtract, modify) into SVLAN connection
   */
  sSvlanConnectionItem addRemoveSvlanConnectionLegs (int index[], int newIndex[], int delIndex[], short svlanID, boolean specialCase) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.If.xNoSuchInterface;

  /**
   Build a new SVLAN connection
   */
  sSvlanConnectionItem createSvlanConnection (int[] index, short svlanType, String connName, boolean specialCase) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.EtherMedia.xPathInUse, sellatix.cms.idl.EtherMedia.xWrongNumberOfPaths, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.Circuits.xInvalidCircuitName, sellatix.cms.idl.EtherMedia.xInvalidPath, sellatix.cms.idl.If.xNoSuchInterface;

  /**
   Get all connections
   */
  sSvlanConnectionItem[] getAllConnections ();

  /**
   Is a Svlan id available on a specific interface
   */
  boolean isSvlanAvailable (int interfaceIndex, short svlanType, boolean checkAlarms) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface;

  /**
   Get connection by index
   */
  sSvlanConnectionItem[] getConnectionByIndex (int index, boolean checkAlarms) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface;
} // interface SvlanCircuitsOperations
