/*
 * Exposes a GeneralOperations implementation as a CORBA servant for the EtherMedia General
 * interface by extending GeneralPOA and forwarding each operation to a held delegate. Each
 * operation method passes its arguments to the delegate method of the same name unchanged. It
 * returns the delegate's result or lets the delegate's declared exceptions propagate, and adds no
 * checks, conversion or state of its own. The delegate is set at construction and may be swapped
 * later through _delegate(GeneralOperations). An optional POA given at construction overrides the
 * default POA. A delegate must be in place before requests arrive, since a null one makes every
 * forwarded call throw NullPointerException.
 */
package sellatix.cms.idl.EtherMedia;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.Equipment.xNotSupportedOnEquipment;
import sellatix.cms.idl.If.xInternalCommError;
import sellatix.cms.idl.If.xInvalidState;
import sellatix.cms.idl.If.xNoSuchInterface;
import sellatix.cms.idl.If.xWrongInterfaceType;

import org.omg.PortableServer.POA;

public class GeneralPOATie
    extends GeneralPOA
{
    /**
     * Receives every forwarded operation; nothing here tests it for null, so passing null to a
     * constructor or to the setter only shows up as a NullPointerException on the first request.
     */
    private GeneralOperations _delegate;

    /**
     * Optional POA reported by _default_POA; the one-argument constructor leaves it null, which
     * makes _default_POA fall back to the superclass default.
     */
    private POA _poa;
    /**
     * Use this constructor when the servant should live under the inherited default POA.
     */
    public GeneralPOATie(GeneralOperations delegate)
    {
        _delegate = delegate;
    }
    /**
     * Pins the servant to the given POA; passing null here behaves like the one-argument
     * constructor, because _default_POA tests the field for null.
     */
    public GeneralPOATie(GeneralOperations delegate, POA poa)
    {
        _delegate = delegate;
        _poa = poa;
    }
    /**
     * Narrows the reference from _this_object() with GeneralHelper, so callers get the typed
     * General interface rather than a plain CORBA Object.
     */
    public sellatix.cms.idl.EtherMedia.General _this()
    {
        return sellatix.cms.idl.EtherMedia.GeneralHelper.narrow(_this_object());
    }
    /**
     * Same as _this(), but hands the ORB to _this_object(orb), which associates the servant with
     * that ORB before the reference is produced.
     */
    public sellatix.cms.idl.EtherMedia.General _this(org.omg.CORBA.ORB orb)
    {
        return sellatix.cms.idl.EtherMedia.GeneralHelper.narrow(_this_object(orb));
    }
    /**
     * Returns the delegate object itself, not a copy, so a caller shares the same instance that
     * serves requests.
     */
    public sellatix.cms.idl.EtherMedia.GeneralOperations _delegate()
    {
        return _delegate;
    }
    /**
     * Affects only requests that read the field after this assignment; a request already running
     * inside the old delegate finishes there.
     */
    public void _delegate(sellatix.cms.idl.EtherMedia.GeneralOperations delegate)
    {
        _delegate = delegate;
    }
    /**
     * Prefers the POA given to the two-argument constructor and otherwise defers to the superclass
     * default, so both constructors work without extra setup.
     */
    public POA _default_POA()
    {
        if(_poa != null)
        {
            return _poa;
        }
        else
        {
            return super._default_POA();
        }
    }

    /**
     * Interface-level getters like this take an int identifier and return the delegate's structure
     * unchanged. Errors such as xWrongInterfaceType and xNoSuchInterface can only come from the
     * delegate, because the tie performs no lookup itself.
     */
    public sML2EtherLineInfo getML2EtherLineInfo(int equipType)
            throws xWrongInterfaceType,xNoSuchInterface {
        return _delegate.getML2EtherLineInfo(equipType);
    }

    public sCE1000EtherLineAdminInfo getCE1000EtherLineAdminInfo(int equipType)
            throws xWrongInterfaceType,xNoSuchInterface {
        return _delegate.getCE1000EtherLineAdminInfo(equipType);
    }

    /**
     * Default-level setters key on an eEqType instead of an int identifier and forward both
     * arguments as given; any rejection reaches the caller as the delegate's
     * xNotSupportedOnEquipment.
     */
    public void setDefaultIosConsolePortAccess(eEqType eqType,
                                               boolean enabled)
            throws sellatix.cms.idl.Equipment.xNotSupportedOnEquipment {
        _delegate.setDefaultIosConsolePortAccess(eqType,enabled);
    }

    /**
     * Reaches the delegate's _4_01 setter, which is separate from setGmacLineAdminInfo. The throws
     * list has to cover every checked exception the delegate method declares, or the forwarding
     * call will not compile.
     */
    public void setGmacLineAdminInfo_4_01(int equipType,
                                          sGmacLineAdminInfo_4_01 adminInfo)
            throws xInvalidState,sellatix.cms.idl.EtherMedia.xInvalidWaterMarkValue,sellatix.cms.idl.EtherMedia.xInvalidEtherTransponderProvisioning,xWrongInterfaceType,sellatix.cms.idl.EtherMedia.xUni2PortAutonegProvError,sellatix.cms.idl.OnsError.xProvisionError,xNoSuchInterface,sellatix.cms.idl.EtherMedia.xInvalidMaxFrameSize,sellatix.cms.idl.EtherMedia.xTransponderInvalidWithCircuits {
        _delegate.setGmacLineAdminInfo_4_01(equipType,adminInfo);
    }

    public void setML2MapperEtherLineAdminInfo(int equipType,
                                               sML2MapperEtherLineAdminInfo adminInfo)
            throws xWrongInterfaceType,xInvalidState,sellatix.cms.idl.OnsError.xProvisionError,xNoSuchInterface {
        _delegate.setML2MapperEtherLineAdminInfo(equipType,adminInfo);
    }

    /**
     * Sets the default mapper admin structure for a slot type and card type pair; it arrives as
     * bindInfo but has the same type the per-interface setter takes as adminInfo.
     */
    public void setDefaultML2MapperEtherLineAdminInfo(eEqType slotType,
                                                      eEqType cardType,
                                                      sML2MapperEtherLineAdminInfo bindInfo)
            throws xNotSupportedOnEquipment {
        _delegate.setDefaultML2MapperEtherLineAdminInfo(slotType,cardType,bindInfo);
    }

    /**
     * Per-slot operations key on slotId rather than an interface identifier, so their declared
     * errors are equipment ones (xNoSuchEquipment, xNotSupportedOnEquipment) instead of interface
     * ones.
     */
    public boolean getIosConsolePortAccess(int slotId)
            throws sellatix.cms.idl.Equipment.xNoSuchEquipment,
                   sellatix.cms.idl.Equipment.xNotSupportedOnEquipment {
        return _delegate.getIosConsolePortAccess(slotId);
    }

    /**
     * Asap getters follow the same pattern as the other interface getters: an int in, the
     * delegate's structure out, and only the two interface exceptions declared.
     */
    public sAsapEtherLineInfo getAsapEtherLineInfo(int equipType)
            throws xWrongInterfaceType,xNoSuchInterface {
        return _delegate.getAsapEtherLineInfo(equipType);
    }

    public void setAsapPosPortAdminInfo(int equipType,
                                        sAsapPosPortAdminInfo adminInfo)
            throws xWrongInterfaceType,sellatix.cms.idl.OnsError.xProvisionError,xNoSuchInterface {
        _delegate.setAsapPosPortAdminInfo(equipType,adminInfo);
    }

    /**
     * Unlike the other slot-keyed getters, this one declares only xProvisionError, so a caller
     * prepared for equipment exceptions will not receive one here.
     */
    public boolean getPreServiceAlarmSuppress(int slotId)
            throws sellatix.cms.idl.OnsError.xProvisionError {
        return _delegate.getPreServiceAlarmSuppress(slotId);
    }

    /**
     * getLineAdminInfo, getLineInfo and getLineStats declare only xNoSuchInterface, so callers
     * need not handle xWrongInterfaceType from them.
     */
    public sLineAdminInfo getLineAdminInfo(int equipType)
            throws xNoSuchInterface {
        return _delegate.getLineAdminInfo(equipType);
    }

    public sML2PosPortAdminInfo getDefaultCE1000PosPortAdminInfo(eEqType slotType,
                                                                 eEqType equipType)
            throws xNotSupportedOnEquipment {
        return _delegate.getDefaultCE1000PosPortAdminInfo(slotType,equipType);
    }

    /**
     * This is the only operation with no throws clause, so a failure in the delegate can reach the
     * caller only as an unchecked exception.
     */
    public sEtherAttributes[] getInterfacesOnSlot(int slotId) {
        return _delegate.getInterfacesOnSlot(slotId);
    }

    public sL2scPosPortInfo getL2scPosPortInfo(int equipType)
            throws xWrongInterfaceType,xInternalCommError,sellatix.cms.idl.OnsError.xProvisionError,xNoSuchInterface {
        return _delegate.getL2scPosPortInfo(equipType);
    }

    public sGmacLineInfo getGmacLineInfo(int equipType)
            throws xWrongInterfaceType,xNoSuchInterface {
        return _delegate.getGmacLineInfo(equipType);
    }

    public sGmacLineAdminInfo_4_01 getGmacLineAdminInfo_4_01(int slotId)
            throws xWrongInterfaceType,xNoSuchInterface {
        return _delegate.getGmacLineAdminInfo_4_01(slotId);
    }

    public sML2PosPortAdminInfo getML2PosPortAdminInfo(int equipType)
            throws xWrongInterfaceType,xNoSuchInterface {
        return _delegate.getML2PosPortAdminInfo(equipType);
    }

    public void setIosConsolePortAccess(int slotId,
                                        boolean enabled)
            throws sellatix.cms.idl.Equipment.xNoSuchEquipment,
                   sellatix.cms.idl.Equipment.xNotSupportedOnEquipment {
        _delegate.setIosConsolePortAccess(slotId,enabled);
    }

    public void setIosRadiusRelayFunctionAccess(int slotId,
                                                boolean enabled)
            throws sellatix.cms.idl.Equipment.xNoSuchEquipment,
                   sellatix.cms.idl.Equipment.xNotSupportedOnEquipment {
        _delegate.setIosRadiusRelayFunctionAccess(slotId,enabled);
    }

    /**
     * Array results such as this one are returned exactly as the delegate produces them; the tie
     * neither copies them nor checks them for null or emptiness.
     */
    public sSonetPathsPosPortInfo[] getSonetPathsPosPortInfoList(int slotId)
            throws sellatix.cms.idl.Equipment.xNoSuchEquipment,
                   sellatix.cms.idl.Equipment.xNotSupportedOnEquipment {
        return _delegate.getSonetPathsPosPortInfoList(slotId);
    }

    public sML2MapperEtherLineAdminInfo getML2MapperEtherLineAdminInfo(int equipType)
            throws xWrongInterfaceType,xNoSuchInterface {
        return _delegate.getML2MapperEtherLineAdminInfo(equipType);
    }

    /**
     * Stores a default flag under a slot type and card type pair;
     * getDefaultPreServiceAlarmSuppress takes the same pair of keys.
     */
    public void setDefaultPreServiceAlarmSuppress(eEqType slotType,
                                                  eEqType cardType,
                                                  boolean suppressAlarms)
            throws sellatix.cms.idl.OnsError.xProvisionError {
        _delegate.setDefaultPreServiceAlarmSuppress(slotType,cardType,suppressAlarms);
    }

    public sML2PosPortInfo getCE1000PosPortInfo(int equipType)
            throws xWrongInterfaceType,xNoSuchInterface {
        return _delegate.getCE1000PosPortInfo(equipType);
    }

    /**
     * Declares both this package's xProvisioningError and OnsError.xProvisionError; they are
     * distinct types and both must stay listed for the delegate call to compile.
     */
    public void setCE1000EtherLineAdminInfo(int equipType,
                                            sCE1000EtherLineAdminInfo adminInfo)
            throws xWrongInterfaceType,xProvisioningError,xInvalidState,sellatix.cms.idl.OnsError.xProvisionError,sellatix.cms.idl.EtherMedia.xInvalidWaterMarkValue,xNoSuchInterface {
        _delegate.setCE1000EtherLineAdminInfo(equipType,adminInfo);
    }

    public void setAsapEtherLineAdminInfo(int equipType,
                                          sAsapEtherLineAdminInfo adminInfo)
            throws xWrongInterfaceType,xInvalidState,sellatix.cms.idl.OnsError.xProvisionError,xNoSuchInterface {
        _delegate.setAsapEtherLineAdminInfo(equipType,adminInfo);
    }

    public sAsapEtherLineAdminInfo getAsapEtherLineAdminInfo(int equipType)
            throws xWrongInterfaceType,xNoSuchInterface {
        return _delegate.getAsapEtherLineAdminInfo(equipType);
    }

    public void setLineAdminInfo(int equipType,
                                 sLineAdminInfo adminInfo)
            throws xInvalidMauType,xNoSuchInterface {
        _delegate.setLineAdminInfo(equipType,adminInfo);
    }

    public boolean getIosRadiusRelayAccess(int slotId)
            throws sellatix.cms.idl.Equipment.xNoSuchEquipment,
                   sellatix.cms.idl.Equipment.xNotSupportedOnEquipment {
        return _delegate.getIosRadiusRelayAccess(slotId);
    }

    public void setCE1000PosPortAdminInfo(int equipType,
                                          sML2PosPortAdminInfo posPortAdminInfo)
            throws xWrongInterfaceType,xProvisioningError,xInvalidState,xNoSuchInterface {
        _delegate.setCE1000PosPortAdminInfo(equipType,posPortAdminInfo);
    }

    /**
     * getMediaType and setMediaType pass the eMediaType value straight through; the tie caches
     * nothing, so each read goes to the delegate.
     */
    public eMediaType getMediaType(int equipType)
            throws xWrongInterfaceType,sellatix.cms.idl.OnsError.xProvisionError,xNoSuchInterface {
        return _delegate.getMediaType(equipType);
    }

    public sML2PosPortInfo getML2PosPortInfo(int equipType)
            throws xWrongInterfaceType,xNoSuchInterface {
        return _delegate.getML2PosPortInfo(equipType);
    }

    public void setGmacLineAdminInfo(int equipType,
                                     sGmacLineAdminInfo adminInfo)
            throws xWrongInterfaceType,xInvalidState,xInvalidMaxFrameSize,sellatix.cms.idl.OnsError.xProvisionError,xNoSuchInterface {
        _delegate.setGmacLineAdminInfo(equipType,adminInfo);
    }

    /**
     * The default Ios radius relay flag is keyed by a single eEqType, while the per-slot flags are
     * keyed by slotId.
     */
    public boolean getDefaultIosRadiusRelayAccess(eEqType eqType)
            throws sellatix.cms.idl.Equipment.xNotSupportedOnEquipment {
        return _delegate.getDefaultIosRadiusRelayAccess(eqType);
    }

    /**
     * Shares argument types and exceptions with setLineAdminInfo but reaches a different delegate
     * method; the tie handles both identically.
     */
    public void setLineAdminInfoNoProv(int equipType,
                                       sLineAdminInfo adminInfo)
            throws xInvalidMauType,xNoSuchInterface {
        _delegate.setLineAdminInfoNoProv(equipType,adminInfo);
    }

    public void setML2PosPortAdminInfo(int equipType,
                                       sML2PosPortAdminInfo posPortAdminInfo)
            throws xWrongInterfaceType,xProvisioningError,xInvalidState,xNoSuchInterface {
        _delegate.setML2PosPortAdminInfo(equipType,posPortAdminInfo);
    }

    /**
     * getL1Info and getL1AdminInfo also declare xNotSupportedOnEquipment besides the two interface
     * errors, so callers must handle three failure types.
     */
    public sL1Info getL1Info(int equipType)
            throws xWrongInterfaceType,xNotSupportedOnEquipment,xNoSuchInterface {
        return _delegate.getL1Info(equipType);
    }

    public sCE1000EtherLineAdminInfo getDefaultCE1000EtherLineAdminInfo(eEqType slotType,
                                                                        eEqType equipType)
            throws xNotSupportedOnEquipment {
        return _delegate.getDefaultCE1000EtherLineAdminInfo(slotType,equipType);
    }

    public boolean getDefaultPreServiceAlarmSuppress(eEqType slotType,
                                                     eEqType cardType)
            throws sellatix.cms.idl.OnsError.xProvisionError {
        return _delegate.getDefaultPreServiceAlarmSuppress(slotType,cardType);
    }

    /**
     * The timeout travels as a short in both this getter and setDefaultLITimeout, which limits it
     * to -32768..32767.
     */
    public short getDefaultLITimeout(eEqType slotType,
                                     eEqType cardType)
            throws sellatix.cms.idl.OnsError.xProvisionError {
        return _delegate.getDefaultLITimeout(slotType,cardType);
    }

    public boolean getDefaultIosConsolePortAccess(eEqType eqType)
            throws sellatix.cms.idl.Equipment.xNotSupportedOnEquipment {
        return _delegate.getDefaultIosConsolePortAccess(eqType);
    }

    /**
     * The fully qualified sEthMiTopInfo here names the same class as the short name used by
     * getEthMiTopConfig, since both are in this package.
     */
    public void setEthMiTopConfig(int equipType,
                                  sellatix.cms.idl.EtherMedia.sEthMiTopInfo ethMiTopInfo)
            throws xWrongInterfaceType,sellatix.cms.idl.OnsError.xProvisionError,xNoSuchInterface {
        _delegate.setEthMiTopConfig(equipType,ethMiTopInfo);
    }

    public void setMediaType(int equipType,
                             eMediaType mt)
            throws xWrongInterfaceType,sellatix.cms.idl.OnsError.xProvisionError,xNoSuchInterface {
        _delegate.setMediaType(equipType,mt);
    }

    public sEtherGmacStats getGmacLineStats(int equipType)
            throws xWrongInterfaceType,xNoSuchInterface {
        return _delegate.getGmacLineStats(equipType);
    }

    public sLineInfo getLineInfo(int equipType)
            throws xNoSuchInterface {
        return _delegate.getLineInfo(equipType);
    }

    public sSonetPathsPosChipInfo[] getSonetPathsPosChipInfoList(int slotId)
            throws sellatix.cms.idl.Equipment.xNoSuchEquipment,
                   sellatix.cms.idl.Equipment.xNotSupportedOnEquipment {
        return _delegate.getSonetPathsPosChipInfoList(slotId);
    }

    /**
     * This is the only operation here that declares Equipment.xInUse, so callers changing the mode
     * must be ready for it as well as for the equipment errors.
     */
    public void setCardFpgaMode(int slotId,
                                eCardFpgaMode fpgaMode)
            throws xProvisioningError,sellatix.cms.idl.Equipment.xInUse,sellatix.cms.idl.Equipment.xNoSuchEquipment,sellatix.cms.idl.Equipment.xNotSupportedOnEquipment {
        _delegate.setCardFpgaMode(slotId,fpgaMode);
    }

    public sGmacLineAdminInfo getGmacLineAdminInfo(int equipType)
            throws xWrongInterfaceType,xNoSuchInterface {
        return _delegate.getGmacLineAdminInfo(equipType);
    }

    public sL2scPosPortStats getL2scPosPortStats(int equipType)
            throws xWrongInterfaceType,xInternalCommError,xNoSuchInterface {
        return _delegate.getL2scPosPortStats(equipType);
    }

    public sL2scEtherPortStats getL2scEtherPortStats(int equipType)
            throws xWrongInterfaceType,xInternalCommError,xNoSuchInterface {
        return _delegate.getL2scEtherPortStats(equipType);
    }

    public sAsapPosPortInfo getAsapPosPortInfo(int equipType)
            throws xWrongInterfaceType,xNoSuchInterface {
        return _delegate.getAsapPosPortInfo(equipType);
    }

    public sL2scEtherPortInfo getL2scEtherPortInfo(int equipType)
            throws xWrongInterfaceType,xInternalCommError,xNoSuchInterface {
        return _delegate.getL2scEtherPortInfo(equipType);
    }

    public sEtherPosInfo[] getEtherPosInfoList(int slotId)
            throws sellatix.cms.idl.Equipment.xNoSuchEquipment,
                   sellatix.cms.idl.Equipment.xNotSupportedOnEquipment {
        return _delegate.getEtherPosInfoList(slotId);
    }

    /**
     * Default getters keyed by a slot type and card type pair return whatever the delegate holds
     * for that pair; the tie keeps no table of defaults.
     */
    public sL1Info getDefaultL1Info(eEqType slotType,
                                    eEqType cardType)
            throws xNotSupportedOnEquipment {
        return _delegate.getDefaultL1Info(slotType,cardType);
    }

    public void setDefaultIosRadiusRelayAccess(eEqType eqType,
                                               boolean enabled)
            throws sellatix.cms.idl.Equipment.xNotSupportedOnEquipment {
        _delegate.setDefaultIosRadiusRelayAccess(eqType,enabled);
    }

    public sML2MapperEtherLineAdminInfo getDefaultML2MapperEtherLineAdminInfo(eEqType slotType,
                                                                              eEqType cardType)
            throws xNotSupportedOnEquipment {
        return _delegate.getDefaultML2MapperEtherLineAdminInfo(slotType,cardType);
    }

    public eCardFpgaMode getCardFpgaMode(int slotId)
            throws sellatix.cms.idl.Equipment.xNoSuchEquipment,
                   sellatix.cms.idl.Equipment.xNotSupportedOnEquipment {
        return _delegate.getCardFpgaMode(slotId);
    }

    public sEtherStsInfo[] getEtherStsInfoList(int slotId)
            throws sellatix.cms.idl.Equipment.xNoSuchEquipment,
                   sellatix.cms.idl.Equipment.xNotSupportedOnEquipment {
        return _delegate.getEtherStsInfoList(slotId);
    }

    public void setDefaultCE1000PosPortAdminInfo(eEqType slotType,
                                                 eEqType cardType,
                                                 sML2PosPortAdminInfo bindInfo)
            throws xNotSupportedOnEquipment {
        _delegate.setDefaultCE1000PosPortAdminInfo(slotType,cardType,bindInfo);
    }

    /**
     * The per-slot setter also declares xInternalCommError, which the matching getter
     * getPreServiceAlarmSuppress does not.
     */
    public void setPreServiceAlarmSuppress(int slotId,
                                           boolean suppressAlarms)
            throws xInternalCommError,sellatix.cms.idl.OnsError.xProvisionError {
        _delegate.setPreServiceAlarmSuppress(slotId,suppressAlarms);
    }

    /**
     * Clearing goes to the delegate. getStatsLineLastClearedTime returns an int from the same
     * delegate, and the tie does not interpret that int.
     */
    public void clearLineStats(int equipType)
            throws xWrongInterfaceType,xInternalCommError,xNoSuchInterface {
        _delegate.clearLineStats(equipType);
    }

    public void setDefaultLITimeout(eEqType slotType,
                                    eEqType cardType,
                                    short time)
            throws sellatix.cms.idl.OnsError.xProvisionError {
        _delegate.setDefaultLITimeout(slotType,cardType,time);
    }

    public sAsapPosPortAdminInfo getAsapPosPortAdminInfo(int equipType)
            throws xWrongInterfaceType,xNoSuchInterface {
        return _delegate.getAsapPosPortAdminInfo(equipType);
    }

    public sML2PosPortAdminInfo getCE1000PosPortAdminInfo(int equipType)
            throws xWrongInterfaceType,xNoSuchInterface {
        return _delegate.getCE1000PosPortAdminInfo(equipType);
    }

    /**
     * Adds If.xConfigError to the usual interface-setter errors; nothing in the l1Info structure
     * is validated before the delegate sees it.
     */
    public void setL1Info(int equipType,
                          sL1Info l1Info)
            throws sellatix.cms.idl.If.xConfigError,xWrongInterfaceType,sellatix.cms.idl.OnsError.xProvisionError,xNoSuchInterface {
        _delegate.setL1Info(equipType,l1Info);
    }

    public int getStatsLineLastClearedTime(int equipType)
            throws xWrongInterfaceType,xInternalCommError,xNoSuchInterface {
        return _delegate.getStatsLineLastClearedTime(equipType);
    }

    public sEtherTxpdStats getTxpdLineStats(int equipType)
            throws xWrongInterfaceType,xNoSuchInterface {
        return _delegate.getTxpdLineStats(equipType);
    }

    /**
     * getLineStats declares only xNoSuchInterface, while getGmacLineStats and getTxpdLineStats add
     * xWrongInterfaceType.
     */
    public sEtherStats getLineStats(int equipType)
            throws xNoSuchInterface {
        return _delegate.getLineStats(equipType);
    }

    public sEthMiTopInfo getEthMiTopConfig(int equipType)
            throws xWrongInterfaceType,sellatix.cms.idl.OnsError.xProvisionError,xNoSuchInterface {
        return _delegate.getEthMiTopConfig(equipType);
    }

    public void setDefaultCE1000EtherLineAdminInfo(eEqType slotType,
                                                   eEqType cardType,
                                                   sCE1000EtherLineAdminInfo bindInfo)
            throws xNotSupportedOnEquipment {
        _delegate.setDefaultCE1000EtherLineAdminInfo(slotType,cardType,bindInfo);
    }

    public sL1AdminInfo getL1AdminInfo(int equipType)
            throws xWrongInterfaceType,xNotSupportedOnEquipment,xNoSuchInterface {
        return _delegate.getL1AdminInfo(equipType);
    }

    public void setDefaultL1Info(eEqType slotType,
                                 eEqType cardType,
                                 sL1Info l1Info)
            throws xNotSupportedOnEquipment {
        _delegate.setDefaultL1Info(slotType,cardType,l1Info);
    }

    public sCE1000EtherLineInfo getCE1000EtherLineInfo(int equipType)
            throws xWrongInterfaceType,xNoSuchInterface {
        return _delegate.getCE1000EtherLineInfo(equipType);
    }

    /**
     * Both slotId and the short stsNum pass through unchanged; this is the only operation keyed by
     * two numeric arguments.
     */
    public sEtherVtInfo[] getEtherVtInfoList(int slotId,
                                              short stsNum)
            throws sellatix.cms.idl.Equipment.xNoSuchEquipment,
                   sellatix.cms.idl.Equipment.xNotSupportedOnEquipment {
        return _delegate.getEtherVtInfoList(slotId,stsNum);
    }

}
