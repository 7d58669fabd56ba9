package sellatix.cms.idl.EtherL2Media;

/**
 * Operations half of the SvlanProfile IDL interface.
 */
public interface SvlanProfileOperations 
{

  /**
   Add a SVLAN profile
   */
  short addProfile (sellatix.cms.idl.EtherL2Media.sSvlanProfile profile, boolean specialCase) throws sellatix.cms.idl.OnsError.xProvisionError;

  /**
   Get a profile by name
   */
  sellatix.cms.idl.EtherL2Media.sSvlanProfile getProfileByName (String name) throws sellatix.cms.idl.OnsError.xProvisionError;

  /**
   Get a profile by ID
   */
  sellatix.cms.idl.EtherL2Media.sSvlanProfile getProfileByID (short profileID) throws sellatix.cms.idl.OnsError.xProvisionError;

  /**
   Get a default profile
   */
  sellatix.cms.idl.EtherL2Media.sSvlanProfile getProfileDefaults () throws sellatix.cms.idl.OnsError.xProvisionError;

  /**
   Get a list of profiles
   */
  sellatix.cms.idl.EtherL2Media.sSvlanProfile[] getProfiles (int nodeID, short firstID, short lastID) throws sellatix.cms.idl.OnsError.xProvisionError;

  /**
   Get a profile mapping for all used profiles
   */
  sellatix.cms.idl.EtherL2Media.sVlanProfileMapping[] getProfileMapping (int shelfID) throws sellatix.cms.idl.OnsError.xProvisionError;

  /**
   Get a profile mapping for all used profiles for a specific port
   */
  sellatix.cms.idl.EtherL2Media.sVlanProfileMapping[] getProfileMappingOnPort (int eqptID) throws sellatix.cms.idl.OnsError.xProvisionError;

  /**
   Get uniq list of cards that have profiles
   */
  int[] getProfileCardsList () throws sellatix.cms.idl.OnsError.xProvisionError;

  /**
   Get all profiles
   */
  sellatix.cms.idl.EtherL2Media.sSvlanProfile[] getAllProfiles () throws sellatix.cms.idl.OnsError.xProvisionError;

  /**
   Get a list of all profiles IDs
   */
  short[] getAllProfilesUID () throws sellatix.cms.idl.OnsError.xProvisionError;

  /**
   set a profile by name
   */
  void modifyProfileByName (sellatix.cms.idl.EtherL2Media.sSvlanProfile profile) throws sellatix.cms.idl.OnsError.xProvisionError;

  /**
   Set a profile by ID
   */
  void modifyProfileByID (sellatix.cms.idl.EtherL2Media.sSvlanProfile profile) throws sellatix.cms.idl.OnsError.xProvisionError;

  /**
   Remove a profile by name
   */
  void removeProfileByName (String name) throws sellatix.cms.idl.OnsError.xProvisionError;

  /**
   remove a profile by ID
   */
  void removeProfileByID (short ID) throws sellatix.cms.idl.OnsError.xProvisionError;

  /**
   Attach a SVLAN profile to equipment
   */
  void attachProfileByName (String name, int eqptIndex, short svlanID) throws sellatix.cms.idl.OnsError.xProvisionError;

  /**
   Attach a profile by profile ID
   */
  void attachProfileByID (short profileID, int eqptIndex, short svlanID) throws sellatix.cms.idl.OnsError.xProvisionError;

  /**
   Dettach a SVLAN profiles from eqpt
   */
  void detachProfile (int eqptIndex, short svlanID);
} // interface SvlanProfileOperations
