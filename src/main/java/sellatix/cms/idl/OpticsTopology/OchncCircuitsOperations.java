package sellatix.cms.idl.OpticsTopology;

/**
 * Operations clients call on OchncCircuits; an implementation supplies the behaviour. Port ids are
 * node-level integers, and arrays are returned as lists of such ids.
 */
public interface OchncCircuitsOperations 
{

  /**
   * Given a Trunk port id, returns its associated trunk port ids available for creating
   * an Ochnc.
   * 
   * @param portId Id of Trunk port
   * @return List of port ids for creating Ochnc
   * @throw xNoSuchEquipment if the given port does not exist
   */
  int[] getOchTrailTrunkPort (int portId)
    throws sellatix.cms.idl.Equipment.xNoSuchEquipment;

  /**
   * Returns the OChs and/or OCHNCs on the given port.
   * 
   * @param portId Id of the port
   * @throw xNoSuchEquipment if the given port does not exist
   */
  sellatix.cms.idl.OpticsTopology.sOchPath getAllOchListFromPort (int portId)
    throws sellatix.cms.idl.Equipment.xNoSuchEquipment;

  /**
   * Given a wavelength and an Ochnc path type, returns the list of ports,
   * available for circuit creation.
   * 
   * @param wavelength Wavelength of OCHNC that to be created
   * @param pathType Path type of OCHNC
   * @param allowUsed Flag to list used entities also
   * @param allowReverse Flag, whether to return also reverse ports in case of Line path
   * @return List of potential entities (ports), adequate to given parameters
   * @throw xWrongPathType
   */
  int[] getAvailEntitiesForOchnc (sellatix.cms.idl.Common.eWavelength wavelength, sellatix.cms.idl.OpticsTopology.eOchncPathType pathType, boolean allowUsed, boolean allowReverse)
    throws sellatix.cms.idl.OpticsTopology.xAlreadyInUse, sellatix.cms.idl.OpticsTopology.xWrongPathType;

  /**
   * Given a wavelength and a Trunk's equipment type, returns the list of ports,
   * available for OCHTRAIL creation.
   * 
   * @param wavelength Wavelength used for OCHTRAIL
   * @param eqType Type of OCHTRAIL
   * @param allowUsed Flag to list used entities also
   * @return List of potential entities (ports), adequate to given parameters
   */
  int[] getAvailEntitiesForOchTrail (sellatix.cms.idl.Common.eWavelength wavelength, sellatix.cms.idl.Equipment.eEqType eqType, boolean allowUsed)
    throws sellatix.cms.idl.OpticsTopology.xAlreadyInUse;

  /**
   * Given a wavelength and a client's equipment type, returns the list of ports,
   * available for OCHCC creation.
   *  
   * @param wavelength Wavelength given for OCHCC
   * @param eqType Type of OCHCC
   * @param allowUsed Flag to list used entities also
   * @return List of potential entities (ports), adequate to given parameters
   */
  int[] getAvailEntitiesForOchcc (sellatix.cms.idl.Common.eWavelength wavelength, sellatix.cms.idl.Equipment.eEqType eqType, boolean allowUsed)
    throws sellatix.cms.idl.OpticsTopology.xAlreadyInUse;

  /**
   * Returns the client ports available for the given Trunk port.
   * 
   * @param portId id of Trunk port
   * @return List of port ids
   * @throw xNoSuchEquipment if the given port does not exist
   */
  int[] getAvailClientsForTrunk (int portId)
    throws sellatix.cms.idl.Equipment.xNoSuchEquipment;

  /**
   * Returns the list of ports on node for Ochnc creation.
   */
  int[] getAddPortsForOchnc ();

  /**
   * Returns the client ports on the node; takes no arguments and declares no exceptions.
   */
  int[] getClientPorts ();

  /**
   * Returns the exit ports for the given port and wavelength.
   * 
   * @param portId id of the port
   * @param lambda Wavelength
   * @param cxConntype exit port type
   * @return list of port ids
   * @throw xNoSuchEquipment if the given port does not exist
   */
  int[] getExitPorts (int portId, sellatix.cms.idl.Common.eWavelength lambda, sellatix.cms.idl.OpticsTopology.eExitPortType cxConntype)
    throws sellatix.cms.idl.Equipment.xNoSuchEquipment;

  /**
   * Searches the available path entities for the given Ochnc line.
   * 
   * @param lambda Wavelength
   * @param portId id of the port
   * @return list of port ids
   * @throw xNoSuchEquipment if the given port does not exist
   */
  int[] getAvailOchncPathEntities (sellatix.cms.idl.Common.eWavelength lambda, int portId)
    throws sellatix.cms.idl.OpticsTopology.xAlreadyInUse, sellatix.cms.idl.Equipment.xNoSuchEquipment;

  /**
   * Returns reverse port for Ochnc line or Ochtrail.
   * 
   * @param portId id of Trunk port
   * @param lambda Wavelength of requested port
   * @return list of port ids
   * @throw xNoSuchEquipment if the given port does not exist
   */
  int[] getReversePort (int portId, sellatix.cms.idl.Common.eWavelength lambda)
    throws sellatix.cms.idl.Equipment.xNoSuchEquipment;

  /**
   * Returns the reverse entities pair for an Ochnc line.
   * @param portId connection in
   * @param portOut connection out
   * @param lambda Wavelength
   * @return list of port ids
   * @throw xWrongPathType
   * @throw xNoSuchEquipment if the given port does not exist
   */
  int[] getOchncLineReverseEntitiesPair (int portId, int portOut, sellatix.cms.idl.Common.eWavelength lambda)
    throws sellatix.cms.idl.OpticsTopology.xWrongPathType, sellatix.cms.idl.Equipment.xNoSuchEquipment;

  /**
   * Returns the list of Ochnc connections coming from/to the given port.
   * 
   * @param portId id of the port
   * @throw xNoSuchConnection
   * @throw xNoSuchEquipment
   */
  sellatix.cms.idl.SonetTopology.OchncConnection[] getAllOchncConnectionListFromPort (int portId)
    throws sellatix.cms.idl.SonetTopology.xNoSuchConnection, sellatix.cms.idl.Equipment.xNoSuchEquipment;

  /**
   * <p>Return the list of all OCHCC connections going through the given Trunk port</p>
   * @param portId id of Trunk port
   * @return all OchCcConnection connections
   * @throw xNoSuchConnection
   * @throw xNoSuchEquipment if the given port does not exist
   */
  sellatix.cms.idl.SonetTopology.OchCcConnection[] getAllOchCcConnectionListFromPort (int portId)
    throws sellatix.cms.idl.SonetTopology.xNoSuchConnection, sellatix.cms.idl.Equipment.xNoSuchEquipment;

  /**
   * @param portId id of OCHCC source port
   * @param lambda Wavelength
   * @throw xNoSuchConnection
   * @throw xNoSuchEquipment
   */
  int[] isRegenNode (int portId, sellatix.cms.idl.Common.eWavelength lambda)
    throws sellatix.cms.idl.SonetTopology.xNoSuchConnection, sellatix.cms.idl.Equipment.xNoSuchEquipment;

  /**
   * Gets new ppt id for ppt test.
   */
  int getNextPptId ();

  /**
   * Starts a ppt test with the given parameters and id.
   * 
   * @param params Ppt params
   * @param id Ppt id
   */
  void startPpt (sellatix.cms.idl.OpticsTopology.sPptParams params, int id);

  /**
   * Returns the results of the ppt test with the given id.
   */
  sellatix.cms.idl.OpticsTopology.sPptItem[] getPptResult (int id);
} // interface OchncCircuitsOperations
