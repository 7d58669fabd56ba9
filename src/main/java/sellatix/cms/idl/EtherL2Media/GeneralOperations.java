/*
 * Lists the operations a General object offers, which servants such as GeneralPOATie implement
 * through a delegate. Most operations read or write one setting of the port given as their int
 * argument, and every one of those declares If.xNoSuchInterface and If.xWrongInterfaceType. Most
 * writes also declare OnsError.xProvisionError. The remaining calls set defaults per pair of
 * equipment types, manage QoS policy maps by name or short id, list node VLAN data, and list ports
 * per card or interfaces per slot. Besides these declared user exceptions, a remote call can still
 * raise unchecked CORBA system exceptions.
 */
package sellatix.cms.idl.EtherL2Media;

public interface GeneralOperations {

    public void setBasicL2Info(int port, sellatix.cms.idl.EtherL2Media.sBasicL2Info basicL2Info) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.If.xNoSuchInterface;
    public sellatix.cms.idl.EtherL2Media.sBasicL2Info getBasicL2Info(int portCount) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface;
    /**
     * Takes no port: the value is keyed by two eEqType arguments. Its only declared failure is
     * Equipment.xNotSupportedOnEquipment, which getDefaultBasicL2Info shares.
     */
    public void setDefaultBasicL2Info(sellatix.cms.idl.Equipment.eEqType eqType, sellatix.cms.idl.Equipment.eEqType eqType2, sellatix.cms.idl.EtherL2Media.sBasicL2Info basicL2Info) throws sellatix.cms.idl.Equipment.xNotSupportedOnEquipment;
    public sellatix.cms.idl.EtherL2Media.sBasicL2Info getDefaultBasicL2Info(sellatix.cms.idl.Equipment.eEqType eqType, sellatix.cms.idl.Equipment.eEqType eqType2) throws sellatix.cms.idl.Equipment.xNotSupportedOnEquipment;
    public void setQinQInfo(int portCount, sellatix.cms.idl.EtherL2Media.sQinQInfo qinQInfo) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.If.xNoSuchInterface;
    public sellatix.cms.idl.EtherL2Media.sQinQInfo getQinQInfo(int portCount) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface;
    /**
     * Passes the whole entry array. The add and modify operations below each pass one
     * sVlanCrossInfoData, while delete names its entry by an sCVlanRange instead.
     */
    public void setSelectiveQinQInfoData(int portCount, sellatix.cms.idl.EtherL2Media.sVlanCrossInfoData[] vlanCrossInfoData) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.If.xNoSuchInterface;
    public sellatix.cms.idl.EtherL2Media.sVlanCrossInfoData[] getSelectiveQinQInfoData(int portCount) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface;
    public void addSelectiveQinQInfoDataEntry(int portCount, sellatix.cms.idl.EtherL2Media.sVlanCrossInfoData vlanCrossInfoData) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.If.xNoSuchInterface;
    public void modifySelectiveQinQInfoDataEntry(int portCount, sellatix.cms.idl.EtherL2Media.sVlanCrossInfoData vlanCrossInfoData) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.If.xNoSuchInterface;
    public void deleteSelectiveQinQInfoDataEntry(int portCount, sellatix.cms.idl.EtherL2Media.sCVlanRange cVlanRange) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.If.xNoSuchInterface;
    /**
     * Returns short values, as the SVLAN operations that follow also use. A Java short holds
     * -32768 to 32767, so no larger value can pass through these calls.
     */
    public short[] getVlanListOnNNIPort(int portCount) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface;
    /**
     * Passes a whole list, whereas addSvlanEntryOnNNIPort and deleteSvlanEntryOnNNIPort each pass
     * a single short.
     */
    public void setSvlanListOnNNIPort(int portCount, short[] vlanSvlanList) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.If.xNoSuchInterface;
    public void deleteSvlanEntryOnNNIPort(int portCount, short svlan) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.If.xNoSuchInterface;
    public void addSvlanEntryOnNNIPort(int portCount, short svlan) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.If.xNoSuchInterface;
    public void setEgressInfo(int portCount, sellatix.cms.idl.EtherL2Media.sEgressInfo egressInfo) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.If.xNoSuchInterface;
    public sellatix.cms.idl.EtherL2Media.sEgressInfo getEgressInfo(int portCount) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface;
    public void setEgressQOSState(int portCount, boolean state) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.If.xNoSuchInterface;
    public boolean getEgressQOSState(int portCount) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface;
    /**
     * setBpdu, setQosType and setIGMPMrouter are the only port setters that declare no
     * OnsError.xProvisionError, so callers cannot receive that exception from them.
     */
    public void setBpdu(int portCount, boolean state) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface;
    public boolean getBpdu(int portCount) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface;
    public void setMacInfo(int portCount, sellatix.cms.idl.EtherL2Media.sMacInfo macInfo) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.If.xNoSuchInterface;
    public sellatix.cms.idl.EtherL2Media.sMacInfo getMacInfo(int portCount) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface;
    public void setBridgePortState(int portCount, sellatix.cms.idl.Epos.eBridgePortState bridgePortState) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.If.xNoSuchInterface;
    public sellatix.cms.idl.Epos.eBridgePortState getBridgePortState(int portCount) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface;
    /**
     * This call, getActualVlanConditions and getActualMcastInfoPerPort have no set counterpart,
     * unlike getBridgePortState, which pairs with setBridgePortState.
     */
    public sellatix.cms.idl.Epos.eBridgePortState getActualBridgePortState(int portCount) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface;
    public sellatix.cms.idl.EtherL2Media.sVlanCondReportInfo[] getActualVlanConditions(int portCount) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface;
    /**
     * This call, getQOSEnabledPortListOnCard and getL2InterfacesOnSlot take a card or slot number
     * rather than a port and declare no user exceptions.
     */
    public int[] getNNIPortListOnCard(int cardOrder);
    public int[] getQOSEnabledPortListOnCard(int cardOrder);
    public void setAISAction(int portCount, sellatix.cms.idl.EtherL2Media.eAISActionType eAISActionType) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.If.xNoSuchInterface;
    public sellatix.cms.idl.EtherL2Media.eAISActionType getAISAction(int portCount) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface;
    public void setProtAction(int portCount, sellatix.cms.idl.EtherL2Media.eProtActionType protActionType) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.If.xNoSuchInterface;
    public sellatix.cms.idl.EtherL2Media.eProtActionType getProtAction(int portCount) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface;
    public void setQosType(int portCount, sellatix.cms.idl.EtherL2Media.eQosType qosType) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface;
    public sellatix.cms.idl.EtherL2Media.eQosType getQosType(int portCount) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface;
    /**
     * The setter is spelled setIGMPMrouter and the getter getIGMPMRouter. Implementations and
     * callers must match each spelling exactly.
     */
    public void setIGMPMrouter(int portCount, sellatix.cms.idl.EtherL2Media.eMRouter mRouter) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface;
    public sellatix.cms.idl.EtherL2Media.eMRouter getIGMPMRouter(int portCount) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface;
    public void setDscpInfo(int portCount, sellatix.cms.idl.EtherL2Media.dscp2COSInfo dscp2COSInfo) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.If.xNoSuchInterface;
    public sellatix.cms.idl.EtherL2Media.dscp2COSInfo getDscpInfo(int portCount) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface;
    /**
     * Takes no argument at all. Like getSvlanOnPort, it can throw Optics.xFeatureUnsupported.
     */
    public sellatix.cms.idl.EtherL2Media.sNodeVlanFuncItem[] getNodeVlanDb() throws sellatix.cms.idl.Optics.xFeatureUnsupported;
    public short[] getSvlanOnPort(int portCount) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.Optics.xFeatureUnsupported, sellatix.cms.idl.If.xNoSuchInterface;
    /**
     * Takes the short vlanId first and the port second, the reverse of the other per-port calls.
     * It is also the only per-port read that declares OnsError.xProvisionError.
     */
    public sellatix.cms.idl.EtherL2Media.sMcastReportInfo[] getActualMcastInfoPerPort(short vlanId, int port) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.If.xNoSuchInterface;
    /**
     * Policy maps are addressed by String name or by short id. Creation returns a short, the type
     * that getQosPolicyMapById and updateAppliedPolicyMap take, and every policy-map call declares
     * only OnsError.xProvisionError.
     */
    public short createQosPolicyMap(sellatix.cms.idl.EtherL2Media.sQosPolicyMap qosPolicy) throws sellatix.cms.idl.OnsError.xProvisionError;
    public void deleteQosPolicyMap(String mapName) throws sellatix.cms.idl.OnsError.xProvisionError;
    public void updateQosPolicyMap(sellatix.cms.idl.EtherL2Media.sQosPolicyMap qosPolicy) throws sellatix.cms.idl.OnsError.xProvisionError;
    public sellatix.cms.idl.EtherL2Media.sQosPolicyMap getQosPolicyMap(String mapName) throws sellatix.cms.idl.OnsError.xProvisionError;
    public sellatix.cms.idl.EtherL2Media.sQosPolicyMap getQosPolicyMapById(short mapId) throws sellatix.cms.idl.OnsError.xProvisionError;
    public sellatix.cms.idl.EtherL2Media.sQosPolicyMap[] getQosPolicyMaps() throws sellatix.cms.idl.OnsError.xProvisionError;
    public void updateAppliedPolicyMap(short mapId) throws sellatix.cms.idl.OnsError.xProvisionError;
    public sellatix.cms.idl.EtherL2Media.sL2EtherAttributes[] getL2InterfacesOnSlot(int slot);

} // interface GeneralOperations
