/*
 * Declares the EtherL2-specific operations that the EtherL2Module reference type and the tie
 * servant share, on top of the inherited card-module ones. Each of its thirteen methods takes an
 * int index first and then reads or writes FRP, multicast, learned-MAC or VLAN data. Each also
 * declares checked IDL exceptions that callers must handle.
 */
package sellatix.cms.idl.EtherL2Media;

public interface EtherL2ModuleOperations  extends sellatix.cms.idl.Equipment.CardModuleOperations 
{
    void setFrpInfo(int index, sellatix.cms.idl.EtherL2Media.sFrpInfo info) throws sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment, sellatix.cms.idl.Equipment.xNotSupportedOnEquipment;
    sFrpInfo getFrpInfo(int index) throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment, sellatix.cms.idl.Equipment.xNotSupportedOnEquipment;
    void setMCastInfo(int index, sellatix.cms.idl.EtherL2Media.sMcastInfo info) throws sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment, sellatix.cms.idl.Equipment.xNotSupportedOnEquipment;
    sMcastInfo getMCastInfo(int index) throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment, sellatix.cms.idl.Equipment.xNotSupportedOnEquipment;
    /**
     * Takes an array of sVlanRangeInfo ranges and returns an array of sMcastReportInfo; unlike
     * getMCastInfo, it can also raise xProvisionError.
     */
    sMcastReportInfo[] getActualMcastInfo(int index, sellatix.cms.idl.Vlan.sVlanRangeInfo[] range) throws sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment, sellatix.cms.idl.Equipment.xNotSupportedOnEquipment;
    /**
     * Returns a boolean. It can raise xMgetReqInProgress, the same exception the two learned-MAC
     * getters declare, but it does not declare xWrongEquipmentType.
     */
    boolean clearLearnedMacInfo(int index) throws sellatix.cms.idl.EtherL2Media.xMgetReqInProgress, sellatix.cms.idl.Equipment.xNoSuchEquipment, sellatix.cms.idl.Equipment.xNotSupportedOnEquipment;
    /**
     * Shares its parameters and exceptions with getLearnedMacInfo but returns a raw byte array
     * instead of an sLearnedMacAddressTable. Only these two methods take a protocol state and an
     * int timeout, and only they can raise xBoardBusy.
     */
    byte[] getCompressedLearnedMacInfo(int index, sellatix.cms.idl.Vlan.sVlanRangeInfo[] range, sellatix.cms.idl.EtherL2Media.eMultiGetProtocolStates protocol, int timeout) throws sellatix.cms.idl.EtherL2Media.xWrongParameters, sellatix.cms.idl.EtherL2Media.xMgetReqInProgress, sellatix.cms.idl.EtherL2Media.xMgetReqExpiredTimeout, sellatix.cms.idl.EtherL2Media.xMgetReqProtocolError, sellatix.cms.idl.Equipment.xNoSuchEquipment, sellatix.cms.idl.Equipment.xNotSupportedOnEquipment, sellatix.cms.idl.EtherL2Media.xBoardBusy;
    sLearnedMacAddressTable getLearnedMacInfo(int index, sellatix.cms.idl.Vlan.sVlanRangeInfo[] range, sellatix.cms.idl.EtherL2Media.eMultiGetProtocolStates protocol, int timeout) throws sellatix.cms.idl.EtherL2Media.xWrongParameters, sellatix.cms.idl.EtherL2Media.xMgetReqInProgress, sellatix.cms.idl.EtherL2Media.xMgetReqExpiredTimeout, sellatix.cms.idl.EtherL2Media.xMgetReqProtocolError, sellatix.cms.idl.Equipment.xNoSuchEquipment, sellatix.cms.idl.Equipment.xNotSupportedOnEquipment, sellatix.cms.idl.EtherL2Media.xBoardBusy;
    /**
     * Sets the whole VLAN array in one call, while addVlan, modifyVlan and deleteVlan each change
     * a single entry. These five VLAN methods report an unsupported case with
     * Optics.xFeatureUnsupported rather than xNotSupportedOnEquipment.
     */
    void setVlanDb(int index, sellatix.cms.idl.EtherL2Media.sVlanFuncItem[] info) throws sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Optics.xFeatureUnsupported, sellatix.cms.idl.Equipment.xNoSuchEquipment;
    sVlanFuncItem[] getVlanDb(int index) throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Optics.xFeatureUnsupported, sellatix.cms.idl.Equipment.xNoSuchEquipment;
    void addVlan(int index, sellatix.cms.idl.EtherL2Media.sVlanFuncItem info) throws sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Optics.xFeatureUnsupported, sellatix.cms.idl.Equipment.xNoSuchEquipment;
    /**
     * Identifies the entry by a short vlanId rather than by a full sVlanFuncItem.
     */
    void deleteVlan(int index, short vlanId) throws sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Optics.xFeatureUnsupported, sellatix.cms.idl.Equipment.xNoSuchEquipment;
    void modifyVlan(int index, sellatix.cms.idl.EtherL2Media.sVlanFuncItem info) throws sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Optics.xFeatureUnsupported, sellatix.cms.idl.Equipment.xNoSuchEquipment;
}
