/*
 * Declares the remote operations of General, all keyed by an int equipmentId. They fetch the
 * source-origin properties of an equipment's IosConfig, download or upload it over ftp or ftam,
 * save it to a new path with given origin properties, and retrieve it as a String. Each failure is
 * reported through the IosConfig or Equipment user exceptions listed on the method, which the
 * matching helpers marshal. Only operations that send a config in (uploads and save) declare
 * xIosConfigTooBig, and only those that read an existing config declare xNoIosConfig.
 */
package sellatix.cms.idl.IosConfig;

/**
 * Generated from IDL interface "General"
 */
public interface GeneralOperations
{
  sSourceOriginProperties getSourceOriginProperties (int equipmentId) throws xNoIosConfig, sellatix.cms.idl.Equipment.xNoSuchEquipment, sellatix.cms.idl.Equipment.xNotSupportedOnEquipment;
  /**
   * The ftam variants take a sFtamResponderInfo and a separate fileName in addition to the host,
   * credentials, port and paths that the ftp variants use.
   */
  void ftamDownloadIosConfig (sellatix.cms.idl.Node.sFtamResponderInfo responder, int equipmentId, String host, String user, String password, short port, String remotePath, String localPath, String fileName) throws xNoIosConfig, xSoftwareError, xUpdateInProgress, sellatix.cms.idl.Equipment.xNoSuchEquipment, sellatix.cms.idl.Equipment.xNotSupportedOnEquipment;
  /**
   * Upload operations take the eIosConfigRoute to record for the new config; the ftp variants
   * alone declare xFtpOperationFailed.
   */
  void ftpUploadIosConfig (int equipmentId, String host, String user, String password, String remotePath, String localPath, short port, eIosConfigRoute newRoute) throws xSoftwareError, xFtpOperationFailed, xUpdateInProgress, xIosConfigTooBig, sellatix.cms.idl.Equipment.xNoSuchEquipment, sellatix.cms.idl.Equipment.xNotSupportedOnEquipment;
  void ftpDownloadIosConfig (int equipmentId, String host, String user, String password, String remotePath, String localPath, short port) throws xNoIosConfig, xSoftwareError, xFtpOperationFailed, xUpdateInProgress, sellatix.cms.idl.Equipment.xNoSuchEquipment, sellatix.cms.idl.Equipment.xNotSupportedOnEquipment;
  void saveIosConfig (int equipmentId, String newPath, sSourceOriginProperties sourceOrigin) throws xSoftwareError, xUpdateInProgress, xIosConfigTooBig, sellatix.cms.idl.Equipment.xNoSuchEquipment, sellatix.cms.idl.Equipment.xNotSupportedOnEquipment;
  void ftamUploadIosConfig (sellatix.cms.idl.Node.sFtamResponderInfo responder, int equipmentId, String host, String user, String password, short port, String remotePath, String localPath, String fileName, eIosConfigRoute newRoute) throws xSoftwareError, xUpdateInProgress, xIosConfigTooBig, sellatix.cms.idl.Equipment.xNoSuchEquipment, sellatix.cms.idl.Equipment.xNotSupportedOnEquipment;
  /**
   * Returns the config content as a String rather than moving it to a file.
   */
  String retrieveIosConfig (int equipmentId) throws xNoIosConfig, xSoftwareError, xUpdateInProgress, sellatix.cms.idl.Equipment.xNoSuchEquipment, sellatix.cms.idl.Equipment.xNotSupportedOnEquipment;
} // interface GeneralOperations
