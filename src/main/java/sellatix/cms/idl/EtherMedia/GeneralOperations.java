/*
 * Declares the operations of the IDL interface General as Java methods, grouped by the key they
 * take. Per-interface calls take a unit, interface, line, port or slot number, and per-card calls
 * take an equipment id. Per-type default settings take an eEqType pair or a single eEqType. Many
 * calls come as get and set pairs that exchange a struct, enum or boolean. Apart from
 * getInterfacesOnSlot, each declares the checked IDL exceptions it may raise, which callers must
 * handle.
 */
package sellatix.cms.idl.EtherMedia;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.Equipment.xInUse;
import sellatix.cms.idl.Equipment.xNoSuchEquipment;
import sellatix.cms.idl.Equipment.xNotSupportedOnEquipment;
import sellatix.cms.idl.If.xConfigError;
import sellatix.cms.idl.If.xInternalCommError;
import sellatix.cms.idl.If.xInvalidState;
import sellatix.cms.idl.If.xNoSuchInterface;
import sellatix.cms.idl.If.xWrongInterfaceType;
import sellatix.cms.idl.OnsError.xProvisionError;

/**
* Generated from IDL interface "General"
*/

public interface GeneralOperations
{
	/**
	 * Keyed by a unit id, unlike the interface-id calls below; both directions declare the same
	 * three exceptions.
	 */
	void setMediaType(final int p_unitid, final eMediaType p_eMediaType) throws xWrongInterfaceType, xProvisionError, xNoSuchInterface;
	eMediaType getMediaType(final int p_unitid) throws xWrongInterfaceType, xProvisionError, xNoSuchInterface;

	/**
	 * Round-trips an sEthMiTopInfo struct for one interface id; the getter returns the type the
	 * setter accepts.
	 */
	void setEthMiTopConfig(final int p_interfaceID, final sEthMiTopInfo p_EthMiTopSet) throws xWrongInterfaceType, xProvisionError, xNoSuchInterface;
	sEthMiTopInfo getEthMiTopConfig(final int p_interfaceID) throws xWrongInterfaceType, xProvisionError, xNoSuchInterface;

	/**
	 * The only operation with no throws clause, so only unchecked CORBA system exceptions can
	 * surface; it maps a slot id to an array of sEtherAttributes.
	 */
	sEtherAttributes[] getInterfacesOnSlot(final int p_slotid);
	/**
	 * The read-only line-ident queries here declare only xNoSuchInterface.
	 */
	sLineInfo getLineInfo(final int p_lineIdent) throws xNoSuchInterface;
	sLineAdminInfo getLineAdminInfo(final int p_lineIdent) throws xNoSuchInterface;
	/**
	 * setLineAdminInfo and setLineAdminInfoNoProv share one signature and exception list, so only
	 * the name tells them apart.
	 */
	void setLineAdminInfo(final int p_lineIdent, final sLineAdminInfo p_lineAdminInfo) throws xInvalidMauType, xNoSuchInterface;
	void setLineAdminInfoNoProv(final int p_lineIdent, final sLineAdminInfo p_lineAdminInfo) throws xInvalidMauType, xNoSuchInterface;
	sEtherStats getLineStats(final int p_lineIdent) throws xNoSuchInterface;
	/**
	 * Both of these also declare xWrongInterfaceType and xInternalCommError, unlike the earlier
	 * line-ident calls; the time comes back as a plain int with no unit stated.
	 */
	int getStatsLineLastClearedTime(final int p_lineIdent) throws xWrongInterfaceType, xInternalCommError, xNoSuchInterface;
	void clearLineStats(final int p_lineIdent) throws xWrongInterfaceType, xInternalCommError, xNoSuchInterface;
	sGmacLineInfo getGmacLineInfo(final int p_lineIdent) throws xWrongInterfaceType, xNoSuchInterface;
	sEtherGmacStats getGmacLineStats(final int p_lineIdent) throws xWrongInterfaceType, xNoSuchInterface;
	/**
	 * The Gmac admin setter adds xInvalidState, xInvalidMaxFrameSize and xProvisionError to the
	 * lookup errors; its getter returns the same sGmacLineAdminInfo type.
	 */
	void setGmacLineAdminInfo(final int p_interfaceID, final sGmacLineAdminInfo p_adminInfo) throws xWrongInterfaceType, xInvalidState, xInvalidMaxFrameSize, xProvisionError, xNoSuchInterface;
	sGmacLineAdminInfo getGmacLineAdminInfo(final int p_interfaceID) throws xWrongInterfaceType, xNoSuchInterface;
	/**
	 * The _4_01 pair uses its own struct, and this setter declares nine exceptions, the longest
	 * list here, so callers moving from the older pair must handle the extra ones.
	 */
	void setGmacLineAdminInfo_4_01(final int p_interfaceID, final sGmacLineAdminInfo_4_01 p_adminInfo) throws xInvalidState, xInvalidWaterMarkValue, xInvalidEtherTransponderProvisioning, xWrongInterfaceType, xUni2PortAutonegProvError, xProvisionError, xNoSuchInterface, xInvalidMaxFrameSize, xTransponderInvalidWithCircuits;
	sGmacLineAdminInfo_4_01 getGmacLineAdminInfo_4_01(final int p_interfaceID) throws xWrongInterfaceType, xNoSuchInterface;
	sEtherTxpdStats getTxpdLineStats(final int p_interfaceID) throws xWrongInterfaceType, xNoSuchInterface;
	/**
	 * The L2sc queries take a port id; only getL2scPosPortInfo adds xProvisionError to the three
	 * exceptions the others share.
	 */
	sL2scEtherPortInfo getL2scEtherPortInfo(final int p_portid) throws xWrongInterfaceType, xInternalCommError, xNoSuchInterface;
	sL2scPosPortInfo getL2scPosPortInfo(final int p_portid) throws xWrongInterfaceType, xInternalCommError, xProvisionError, xNoSuchInterface;
	sL2scEtherPortStats getL2scEtherPortStats(final int p_portid) throws xWrongInterfaceType, xInternalCommError, xNoSuchInterface;
	sL2scPosPortStats getL2scPosPortStats(final int p_portid) throws xWrongInterfaceType, xInternalCommError, xNoSuchInterface;

	/**
	 * Only the Asap Ether line setter declares xInvalidState and xProvisionError; its two getters
	 * throw just the lookup errors.
	 */
	void setAsapEtherLineAdminInfo(final int p_interfaceID, final sAsapEtherLineAdminInfo p_adminInfo) throws xWrongInterfaceType, xInvalidState, xProvisionError, xNoSuchInterface;
	sAsapEtherLineAdminInfo getAsapEtherLineAdminInfo(final int p_interfaceID) throws xWrongInterfaceType, xNoSuchInterface;
	sAsapEtherLineInfo getAsapEtherLineInfo(final int p_interfaceID) throws xWrongInterfaceType, xNoSuchInterface;

	/**
	 * Same set and get pattern for Asap Pos ports, but this setter declares xProvisionError
	 * without xInvalidState.
	 */
	void setAsapPosPortAdminInfo(final int p_InterfaceID, final sAsapPosPortAdminInfo p_asapPosPortAdminInfo) throws xWrongInterfaceType, xProvisionError, xNoSuchInterface;
	sAsapPosPortAdminInfo getAsapPosPortAdminInfo(final int p_InterfaceID) throws xWrongInterfaceType, xNoSuchInterface;
	sAsapPosPortInfo getAsapPosPortInfo(final int p_InterfaceID) throws xWrongInterfaceType, xNoSuchInterface;

	void setML2MapperEtherLineAdminInfo(final int p_InterfaceID, final sML2MapperEtherLineAdminInfo AdminInfo) throws xWrongInterfaceType, xInvalidState, xProvisionError, xNoSuchInterface;
	sML2MapperEtherLineAdminInfo getML2MapperEtherLineAdminInfo(final int p_InterfaceID) throws xWrongInterfaceType, xNoSuchInterface;
	/**
	 * Default calls are keyed by an equipment type and subtype pair instead of an id, and declare
	 * only xNotSupportedOnEquipment.
	 */
	sML2MapperEtherLineAdminInfo getDefaultML2MapperEtherLineAdminInfo(final eEqType p_eEquipmentType, final eEqType p_eEquipmentSubType) throws xNotSupportedOnEquipment;
	void setDefaultML2MapperEtherLineAdminInfo(final eEqType p_eEquipmentType, final eEqType p_eEquipmentSubType, final sML2MapperEtherLineAdminInfo AdminInfo) throws xNotSupportedOnEquipment;
	/**
	 * xProvisioningError here is a class from this package, distinct from the xProvisionError
	 * imported from OnsError.
	 */
	void setML2PosPortAdminInfo(final int p_nInterfaceID, final sML2PosPortAdminInfo ML2PosPortAdminInfo) throws xWrongInterfaceType, xProvisioningError, xInvalidState, xNoSuchInterface;
	sML2PosPortAdminInfo getML2PosPortAdminInfo(final int p_nInterfaceID) throws xWrongInterfaceType, xNoSuchInterface;
	sML2EtherLineInfo getML2EtherLineInfo(final int p_InterfaceID) throws xWrongInterfaceType, xNoSuchInterface;
	sML2PosPortInfo getML2PosPortInfo(final int p_nInterfaceID) throws xWrongInterfaceType, xNoSuchInterface;
	/**
	 * The CE1000 line setter declares both xProvisioningError and xProvisionError, plus
	 * xInvalidWaterMarkValue.
	 */
	void setCE1000EtherLineAdminInfo(final int p_InterfaceID, final sCE1000EtherLineAdminInfo AdminInfo) throws xWrongInterfaceType, xProvisioningError, xInvalidState, xProvisionError, xInvalidWaterMarkValue, xNoSuchInterface;
	sCE1000EtherLineAdminInfo getCE1000EtherLineAdminInfo(final int p_InterfaceID) throws xWrongInterfaceType, xNoSuchInterface;

	/**
	 * The CE1000 Pos port defaults reuse sML2PosPortAdminInfo, as do the per-interface CE1000 Pos
	 * port calls below.
	 */
	sCE1000EtherLineAdminInfo getDefaultCE1000EtherLineAdminInfo(final eEqType p_eEquipmentType, final eEqType p_eEquipmentSubType) throws xNotSupportedOnEquipment;
	sML2PosPortAdminInfo getDefaultCE1000PosPortAdminInfo(final eEqType p_eEquipmentType, final eEqType p_eEquipmentSubType) throws xNotSupportedOnEquipment;
	void setDefaultCE1000EtherLineAdminInfo(final eEqType p_eEquipmentType, final eEqType p_eEquipmentSubType, final sCE1000EtherLineAdminInfo AdminInfo) throws xNotSupportedOnEquipment;
	void setDefaultCE1000PosPortAdminInfo(final eEqType p_eEquipmentType, final eEqType p_eEquipmentSubType, final sML2PosPortAdminInfo ML2PosPortAdminInfo) throws xNotSupportedOnEquipment;

	void setCE1000PosPortAdminInfo(final int p_nInterfaceID, final sML2PosPortAdminInfo ML2PosPortAdminInfo) throws xWrongInterfaceType, xProvisioningError, xInvalidState, xNoSuchInterface;
	sML2PosPortAdminInfo getCE1000PosPortAdminInfo(final int p_nInterfaceID) throws xWrongInterfaceType, xNoSuchInterface;
	sCE1000EtherLineInfo getCE1000EtherLineInfo(final int p_InterfaceID) throws xWrongInterfaceType, xNoSuchInterface;
	sML2PosPortInfo getCE1000PosPortInfo(final int p_nInterfaceID) throws xWrongInterfaceType, xNoSuchInterface;


	/**
	 * Pre-service alarm suppression is a boolean per interface id, with a per-type default pair;
	 * only the per-interface setter adds xInternalCommError.
	 */
	boolean getPreServiceAlarmSuppress(final int p_InterfaceID) throws xProvisionError;
	void setPreServiceAlarmSuppress(final int p_InterfaceID, final boolean p_bSuppress) throws xInternalCommError, xProvisionError;
	boolean getDefaultPreServiceAlarmSuppress(final eEqType p_eEquipmentType, final eEqType p_eEquipmentSubType) throws xProvisionError;
	void setDefaultPreServiceAlarmSuppress(final eEqType p_eEquipmentType, final eEqType p_eEquipmentSubType, final boolean p_bSuppress) throws xProvisionError;

	/**
	 * The eCardFpgaMode is read and set per equipment id; only the setter may raise xInUse and
	 * xProvisioningError.
	 */
	eCardFpgaMode getCardFpgaMode(final int p_EquipmentId) throws xNoSuchEquipment, xNotSupportedOnEquipment;
	void setCardFpgaMode(final int p_EquipmentId, final eCardFpgaMode p_Mode) throws xProvisioningError, xInUse, xNoSuchEquipment, xNotSupportedOnEquipment;

	/**
	 * Each list query returns an array for one equipment id; getEtherVtInfoList also needs a short
	 * p_VtGroup argument.
	 */
	sSonetPathsPosPortInfo[] getSonetPathsPosPortInfoList(final int p_EquipmentId) throws xNoSuchEquipment, xNotSupportedOnEquipment;
	sSonetPathsPosChipInfo[] getSonetPathsPosChipInfoList(final int p_EquipmentId) throws xNoSuchEquipment, xNotSupportedOnEquipment;
	sEtherPosInfo[] getEtherPosInfoList(final int p_EquipmentId) throws xNoSuchEquipment, xNotSupportedOnEquipment;
	sEtherStsInfo[] getEtherStsInfoList(final int p_EquipmentId) throws xNoSuchEquipment, xNotSupportedOnEquipment;
	sEtherVtInfo[] getEtherVtInfoList(final int p_EquipmentId, final short p_VtGroup) throws xNoSuchEquipment, xNotSupportedOnEquipment;
	/**
	 * The setter and getter for the relay flag have unmatched names,
	 * setIosRadiusRelayFunctionAccess and getIosRadiusRelayAccess, so search for both when
	 * changing either.
	 */
	void setIosConsolePortAccess(final int nEquipmentId, final boolean bEnabled) throws xNoSuchEquipment, xNotSupportedOnEquipment;
	boolean getIosConsolePortAccess(final int nEquipmentId) throws xNoSuchEquipment, xNotSupportedOnEquipment;
	void setIosRadiusRelayFunctionAccess(final int nEquipmentId, final boolean bEnabled) throws xNoSuchEquipment, xNotSupportedOnEquipment;
	boolean getIosRadiusRelayAccess(final int nEquipmentId) throws xNoSuchEquipment, xNotSupportedOnEquipment;
	/**
	 * These default Ios flags take a single eEqType, unlike the type-and-subtype pairs the other
	 * default calls use.
	 */
	void setDefaultIosConsolePortAccess(final eEqType nEquipmentTypeOrSubType, final boolean bEnabled) throws xNotSupportedOnEquipment;
	boolean getDefaultIosConsolePortAccess(final eEqType nEquipmentTypeOrSubType) throws xNotSupportedOnEquipment;
	void setDefaultIosRadiusRelayAccess(final eEqType nEquipmentTypeOrSubType, final boolean bEnabled) throws xNotSupportedOnEquipment;
	boolean getDefaultIosRadiusRelayAccess(final eEqType nEquipmentTypeOrSubType) throws xNotSupportedOnEquipment;

	/**
	 * setL1Info is the only operation declaring xConfigError; the two L1 getters may raise
	 * xNotSupportedOnEquipment along with the lookup errors.
	 */
	void setL1Info(final int p_interfaceID, final sL1Info L1data) throws xConfigError, xWrongInterfaceType, xProvisionError, xNoSuchInterface;
	sL1Info getL1Info(final int p_interfaceID) throws xWrongInterfaceType, xNotSupportedOnEquipment, xNoSuchInterface;
	sL1AdminInfo getL1AdminInfo(final int p_interfaceID) throws xWrongInterfaceType, xNotSupportedOnEquipment, xNoSuchInterface;
	/**
	 * Like the other paired defaults, these take two eEqType values and throw only
	 * xNotSupportedOnEquipment.
	 */
	void setDefaultL1Info(final eEqType nEquipmentTypeOrSubType, final eEqType nEquipmentOrSubType, final sL1Info L1data) throws xNotSupportedOnEquipment;
	sL1Info getDefaultL1Info(final eEqType nEquipmentTypeOrSubType, final eEqType nEquipmentOrSubType) throws xNotSupportedOnEquipment;
	/**
	 * The default LI timeout is a short with no unit declared; this pair throws xProvisionError
	 * rather than xNotSupportedOnEquipment.
	 */
	void setDefaultLITimeout(final eEqType nEquipmentTypeOrSubType, final eEqType nEquipmentOrSubType, final short nTimeoutValue) throws xProvisionError;
	short getDefaultLITimeout(final eEqType nEquipmentTypeOrSubType, final eEqType nEquipmentOrSubType) throws xProvisionError;
}
