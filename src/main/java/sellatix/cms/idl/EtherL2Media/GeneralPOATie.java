/*
 * Serves General calls by handing each operation to the GeneralOperations object held in
 * _delegate, which supplies the actual behavior. Every operation method passes its arguments to
 * the delegate in the same order, returns the delegate's result as is, and lets the delegate's
 * exceptions propagate unchanged. A POA given at construction is what _default_POA reports, and
 * _this turns the servant into a General reference through GeneralHelper.narrow. The delegate can
 * be replaced after construction, and each forwarding call reads the field at the moment it runs.
 */
package sellatix.cms.idl.EtherL2Media;

/**
 * Tie servant for General that forwards every call to a delegate.
 */
public class GeneralPOATie extends GeneralPOA
{
    // Constructors

    public GeneralPOATie(sellatix.cms.idl.EtherL2Media.GeneralOperations delegate)
    {
        // With this constructor _poa stays null, so _default_POA falls back to the inherited
        // default. A null delegate is accepted here and fails with NullPointerException only when
        // an operation is forwarded.
        this._delegate = delegate;
    }
    /**
     * Supplying poa makes _default_POA return it, and that is the POA used when _this has to
     * activate the servant implicitly.
     */
    public GeneralPOATie(sellatix.cms.idl.EtherL2Media.GeneralOperations delegate, org.omg.PortableServer.POA poa)
    {
        this._delegate = delegate;
        this._poa = poa;
    }
    public sellatix.cms.idl.EtherL2Media.General _this()
    {
        // _this_object() yields the servant's reference, activating it in _default_POA when the
        // POA's policies allow implicit activation. narrow then types the reference, throwing
        // BAD_PARAM if it does not support General's repository id.
        return sellatix.cms.idl.EtherL2Media.GeneralHelper.narrow(_this_object());
    }
    public sellatix.cms.idl.EtherL2Media.General _this(org.omg.CORBA.ORB orb)
    {
        // Associates the servant with the given orb before getting its reference, for use outside
        // a request when no ORB is yet set on the servant.
        return sellatix.cms.idl.EtherL2Media.GeneralHelper.narrow(_this_object(orb));
    }
    public sellatix.cms.idl.EtherL2Media.GeneralOperations _delegate()
    {
        // Returns the current target of every forwarded call. It is null if the constructor or the
        // setter was given null.
        return _delegate;
    }
    public void _delegate(sellatix.cms.idl.EtherL2Media.GeneralOperations delegate)
    {
        // Later forwarded calls go to the new object. Null is stored without a check.
        this._delegate = delegate;
    }
    public org.omg.PortableServer.POA _default_POA()
    {
        // Only the two-argument constructor assigns this field, and no setter exists for it.
        if(_poa != null){
            return _poa;
        }
        else{
            // Uses the inherited default, which for a POA servant is the ORB's root POA.
            return super._default_POA();
        }
    }
    // implementation of getActualMcastInfoPerPort to override
    public sellatix.cms.idl.EtherL2Media.sMcastReportInfo[] getActualMcastInfoPerPort(short vlanId, int port) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.If.xNoSuchInterface
    {
        // The delegate receives vlanId first and port second, matching the declared order, which
        // is the reverse of the other per-port calls.
        return _delegate.getActualMcastInfoPerPort(vlanId,port);
    }

    // implementation of setSelectiveQinQInfoData to override
    public void setSelectiveQinQInfoData(int portCount, sellatix.cms.idl.EtherL2Media.sVlanCrossInfoData[] vlanCrossInfoData) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.If.xNoSuchInterface
    {
        // The array reference reaches the delegate as received. The tie checks neither its length
        // nor whether it is null.
        _delegate.setSelectiveQinQInfoData(portCount,vlanCrossInfoData);
    }

    // implementation of setBasicL2Info to override
    public void setBasicL2Info(int port, sellatix.cms.idl.EtherL2Media.sBasicL2Info basicL2Info) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.If.xNoSuchInterface
    {
        // Any of the three declared exceptions thrown by the delegate reaches the caller
        // unchanged.
        _delegate.setBasicL2Info(port,basicL2Info);
    }

    // implementation of deleteQosPolicyMap to override
    public void deleteQosPolicyMap(String mapName) throws sellatix.cms.idl.OnsError.xProvisionError
    {
        // The name passes through untouched, so an empty or unknown name is handled only by the
        // delegate.
        _delegate.deleteQosPolicyMap(mapName);
    }

    // implementation of setDefaultBasicL2Info to override
    public void setDefaultBasicL2Info(sellatix.cms.idl.Equipment.eEqType eqType, sellatix.cms.idl.Equipment.eEqType eqType2, sellatix.cms.idl.EtherL2Media.sBasicL2Info basicL2Info) throws sellatix.cms.idl.Equipment.xNotSupportedOnEquipment
    {
        // Keeps the order of the two eEqType arguments. Only Equipment.xNotSupportedOnEquipment is
        // declared for the delegate to throw.
        _delegate.setDefaultBasicL2Info(eqType,eqType2,basicL2Info);
    }

    // implementation of setMacInfo to override
    public void setMacInfo(int portCount, sellatix.cms.idl.EtherL2Media.sMacInfo macInfo) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.If.xNoSuchInterface
    {
        _delegate.setMacInfo(portCount,macInfo);
    }

    // implementation of addSvlanEntryOnNNIPort to override
    public void addSvlanEntryOnNNIPort(int portCount, short svlan) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.If.xNoSuchInterface
    {
        // The tie makes no range check on svlan before passing it on.
        _delegate.addSvlanEntryOnNNIPort(portCount,svlan);
    }

    // implementation of modifySelectiveQinQInfoDataEntry to override
    public void modifySelectiveQinQInfoDataEntry(int portCount, sellatix.cms.idl.EtherL2Media.sVlanCrossInfoData vlanCrossInfoData) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.If.xNoSuchInterface
    {
        // Forwards a single entry. The whole-array form is setSelectiveQinQInfoData.
        _delegate.modifySelectiveQinQInfoDataEntry(portCount,vlanCrossInfoData);
    }

    // implementation of getBridgePortState to override
    public sellatix.cms.idl.Epos.eBridgePortState getBridgePortState(int portCount) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
    {
        // Returns the configured state. getActualBridgePortState is a separate delegate call with
        // its own result.
        return _delegate.getBridgePortState(portCount);
    }

    // implementation of setIGMPMrouter to override
    public void setIGMPMrouter(int portCount, sellatix.cms.idl.EtherL2Media.eMRouter mRouter) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
    {
        // Note the lowercase r in the name, unlike getIGMPMRouter.
        _delegate.setIGMPMrouter(portCount,mRouter);
    }

    // implementation of getL2InterfacesOnSlot to override
    public sellatix.cms.idl.EtherL2Media.sL2EtherAttributes[] getL2InterfacesOnSlot(int slot)
    {
        // Declares no user exceptions, so only unchecked exceptions from the delegate can leave
        // this call.
        return _delegate.getL2InterfacesOnSlot(slot);
    }

    // implementation of getAISAction to override
    public sellatix.cms.idl.EtherL2Media.eAISActionType getAISAction(int portCount) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
    {
        return _delegate.getAISAction(portCount);
    }

    // implementation of deleteSelectiveQinQInfoDataEntry to override
    public void deleteSelectiveQinQInfoDataEntry(int portCount, sellatix.cms.idl.EtherL2Media.sCVlanRange cVlanRange) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.If.xNoSuchInterface
    {
        // The entry to remove is named by its sCVlanRange, not by a full sVlanCrossInfoData.
        _delegate.deleteSelectiveQinQInfoDataEntry(portCount,cVlanRange);
    }

    // implementation of setProtAction to override
    public void setProtAction(int portCount, sellatix.cms.idl.EtherL2Media.eProtActionType protActionType) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.If.xNoSuchInterface
    {
        _delegate.setProtAction(portCount,protActionType);
    }

    // implementation of getNodeVlanDb to override
    public sellatix.cms.idl.EtherL2Media.sNodeVlanFuncItem[] getNodeVlanDb() throws sellatix.cms.idl.Optics.xFeatureUnsupported
    {
        // Takes no port. Optics.xFeatureUnsupported thrown by the delegate propagates as is.
        return _delegate.getNodeVlanDb();
    }

    // implementation of getEgressInfo to override
    public sellatix.cms.idl.EtherL2Media.sEgressInfo getEgressInfo(int portCount) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
    {
        return _delegate.getEgressInfo(portCount);
    }

    // implementation of getProtAction to override
    public sellatix.cms.idl.EtherL2Media.eProtActionType getProtAction(int portCount) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
    {
        return _delegate.getProtAction(portCount);
    }

    // implementation of createQosPolicyMap to override
    public short createQosPolicyMap(sellatix.cms.idl.EtherL2Media.sQosPolicyMap qosPolicy) throws sellatix.cms.idl.OnsError.xProvisionError
    {
        // The short from the delegate is returned unchanged, zero and negative values included.
        return _delegate.createQosPolicyMap(qosPolicy);
    }

    // implementation of getBpdu to override
    public boolean getBpdu(int portCount) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
    {
        return _delegate.getBpdu(portCount);
    }

    // implementation of getQosPolicyMap to override
    public sellatix.cms.idl.EtherL2Media.sQosPolicyMap getQosPolicyMap(String mapName) throws sellatix.cms.idl.OnsError.xProvisionError
    {
        // The lookup by String name happens entirely in the delegate. getQosPolicyMapById is the
        // lookup by short id.
        return _delegate.getQosPolicyMap(mapName);
    }

    // implementation of setDscpInfo to override
    public void setDscpInfo(int portCount, sellatix.cms.idl.EtherL2Media.dscp2COSInfo dscp2COSInfo) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.If.xNoSuchInterface
    {
        _delegate.setDscpInfo(portCount,dscp2COSInfo);
    }

    // implementation of getIGMPMRouter to override
    public sellatix.cms.idl.EtherL2Media.eMRouter getIGMPMRouter(int portCount) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
    {
        // The getter is spelled with a capital R, unlike setIGMPMrouter.
        return _delegate.getIGMPMRouter(portCount);
    }

    // implementation of getVlanListOnNNIPort to override
    public short[] getVlanListOnNNIPort(int portCount) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
    {
        // The delegate's short array is returned without inspection, whether empty or null.
        return _delegate.getVlanListOnNNIPort(portCount);
    }

    // implementation of deleteSvlanEntryOnNNIPort to override
    public void deleteSvlanEntryOnNNIPort(int portCount, short svlan) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.If.xNoSuchInterface
    {
        // Removes one svlan via the delegate. The whole-list form is setSvlanListOnNNIPort.
        _delegate.deleteSvlanEntryOnNNIPort(portCount,svlan);
    }

    // implementation of setQosType to override
    public void setQosType(int portCount, sellatix.cms.idl.EtherL2Media.eQosType qosType) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
    {
        _delegate.setQosType(portCount,qosType);
    }

    // implementation of getQosPolicyMaps to override
    public sellatix.cms.idl.EtherL2Media.sQosPolicyMap[] getQosPolicyMaps() throws sellatix.cms.idl.OnsError.xProvisionError
    {
        // Takes no argument and returns the delegate's array as is.
        return _delegate.getQosPolicyMaps();
    }

    // implementation of getSvlanOnPort to override
    public short[] getSvlanOnPort(int portCount) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.Optics.xFeatureUnsupported, sellatix.cms.idl.If.xNoSuchInterface
    {
        return _delegate.getSvlanOnPort(portCount);
    }

    // implementation of setBpdu to override
    public void setBpdu(int portCount, boolean state) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
    {
        _delegate.setBpdu(portCount,state);
    }

    // implementation of updateAppliedPolicyMap to override
    public void updateAppliedPolicyMap(short mapId) throws sellatix.cms.idl.OnsError.xProvisionError
    {
        // The short mapId reaches the delegate as given, with no lookup or check in the tie.
        _delegate.updateAppliedPolicyMap(mapId);
    }

    // implementation of getActualVlanConditions to override
    public sellatix.cms.idl.EtherL2Media.sVlanCondReportInfo[] getActualVlanConditions(int portCount) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
    {
        return _delegate.getActualVlanConditions(portCount);
    }

    // implementation of setAISAction to override
    public void setAISAction(int portCount, sellatix.cms.idl.EtherL2Media.eAISActionType eAISActionType) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.If.xNoSuchInterface
    {
        _delegate.setAISAction(portCount,eAISActionType);
    }

    // implementation of getQosPolicyMapById to override
    public sellatix.cms.idl.EtherL2Media.sQosPolicyMap getQosPolicyMapById(short mapId) throws sellatix.cms.idl.OnsError.xProvisionError
    {
        return _delegate.getQosPolicyMapById(mapId);
    }

    // implementation of getBasicL2Info to override
    public sellatix.cms.idl.EtherL2Media.sBasicL2Info getBasicL2Info(int portCount) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
    {
        return _delegate.getBasicL2Info(portCount);
    }

    // implementation of getDefaultBasicL2Info to override
    public sellatix.cms.idl.EtherL2Media.sBasicL2Info getDefaultBasicL2Info(sellatix.cms.idl.Equipment.eEqType eqType, sellatix.cms.idl.Equipment.eEqType eqType2) throws sellatix.cms.idl.Equipment.xNotSupportedOnEquipment
    {
        // Passes both eEqType values in their declared order.
        return _delegate.getDefaultBasicL2Info(eqType,eqType2);
    }

    // implementation of addSelectiveQinQInfoDataEntry to override
    public void addSelectiveQinQInfoDataEntry(int portCount, sellatix.cms.idl.EtherL2Media.sVlanCrossInfoData vlanCrossInfoData) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.If.xNoSuchInterface
    {
        _delegate.addSelectiveQinQInfoDataEntry(portCount,vlanCrossInfoData);
    }

    // implementation of setEgressQOSState to override
    public void setEgressQOSState(int portCount, boolean state) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.If.xNoSuchInterface
    {
        _delegate.setEgressQOSState(portCount,state);
    }

    // implementation of getActualBridgePortState to override
    public sellatix.cms.idl.Epos.eBridgePortState getActualBridgePortState(int portCount) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
    {
        // Reads the actual state through a delegate call separate from getBridgePortState.
        return _delegate.getActualBridgePortState(portCount);
    }

    // implementation of setQinQInfo to override
    public void setQinQInfo(int portCount, sellatix.cms.idl.EtherL2Media.sQinQInfo qinQInfo) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.If.xNoSuchInterface
    {
        _delegate.setQinQInfo(portCount,qinQInfo);
    }

    // implementation of getMacInfo to override
    public sellatix.cms.idl.EtherL2Media.sMacInfo getMacInfo(int portCount) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
    {
        return _delegate.getMacInfo(portCount);
    }

    // implementation of getQosType to override
    public sellatix.cms.idl.EtherL2Media.eQosType getQosType(int portCount) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
    {
        return _delegate.getQosType(portCount);
    }

    // implementation of getNNIPortListOnCard to override
    public int[] getNNIPortListOnCard(int cardOrder)
    {
        // Takes a card number and declares no user exceptions, the same as
        // getQOSEnabledPortListOnCard.
        return _delegate.getNNIPortListOnCard(cardOrder);
    }

    // implementation of getEgressQOSState to override
    public boolean getEgressQOSState(int portCount) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
    {
        return _delegate.getEgressQOSState(portCount);
    }

    // implementation of getSelectiveQinQInfoData to override
    public sellatix.cms.idl.EtherL2Media.sVlanCrossInfoData[] getSelectiveQinQInfoData(int portCount) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
    {
        return _delegate.getSelectiveQinQInfoData(portCount);
    }

    // implementation of setEgressInfo to override
    public void setEgressInfo(int portCount, sellatix.cms.idl.EtherL2Media.sEgressInfo egressInfo) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.If.xNoSuchInterface
    {
        _delegate.setEgressInfo(portCount,egressInfo);
    }

    // implementation of updateQosPolicyMap to override
    public void updateQosPolicyMap(sellatix.cms.idl.EtherL2Media.sQosPolicyMap qosPolicy) throws sellatix.cms.idl.OnsError.xProvisionError
    {
        _delegate.updateQosPolicyMap(qosPolicy);
    }

    // implementation of getDscpInfo to override
    public sellatix.cms.idl.EtherL2Media.dscp2COSInfo getDscpInfo(int portCount) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
    {
        return _delegate.getDscpInfo(portCount);
    }

    // implementation of getQOSEnabledPortListOnCard to override
    public int[] getQOSEnabledPortListOnCard(int cardOrder)
    {
        return _delegate.getQOSEnabledPortListOnCard(cardOrder);
    }

    // implementation of setSvlanListOnNNIPort to override
    public void setSvlanListOnNNIPort(int portCount, short[] vlanSvlanList) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.If.xNoSuchInterface
    {
        // Passes the whole short array. Single entries go through addSvlanEntryOnNNIPort and
        // deleteSvlanEntryOnNNIPort.
        _delegate.setSvlanListOnNNIPort(portCount,vlanSvlanList);
    }

    // implementation of setBridgePortState to override
    public void setBridgePortState(int portCount, sellatix.cms.idl.Epos.eBridgePortState bridgePortState) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.If.xNoSuchInterface
    {
        _delegate.setBridgePortState(portCount,bridgePortState);
    }

    // implementation of getQinQInfo to override
    public sellatix.cms.idl.EtherL2Media.sQinQInfo getQinQInfo(int portCount) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
    {
        // As with every read here, the delegate's result is returned without being changed.
        return _delegate.getQinQInfo(portCount);
    }

    // fields
    private sellatix.cms.idl.EtherL2Media.GeneralOperations _delegate;
    /**
     * Null unless the two-argument constructor supplied a POA. Nothing else in this class assigns
     * it.
     */
    private org.omg.PortableServer.POA _poa;

} // class GeneralPOATie
