/*
 * Reads and writes the layer-2 settings of one Ethernet port, identified by its index, through the
 * node's EtherL2 General reference. Each setting lives in an inner holder derived from CachedValue
 * or NonCachedValue, whose getValue and setValue call the reference for this port. Cached holders
 * also supply cloneValue, which builds a copy of the value. The public accessors only call a
 * holder's get() or set(), then turn the node's CORBA user exceptions into the model's own
 * exceptions. updateLocal refreshes the cached holders before the superclass, and dispose releases
 * them before super.dispose; getVlanList and setVlanList skip the holders and call the node
 * directly.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Epos.eBridgePortState;
import sellatix.cms.idl.Equipment.eEqState;
import sellatix.cms.idl.EtherL2Media.General;
import sellatix.cms.idl.EtherL2Media.eAISActionType;
import sellatix.cms.idl.EtherL2Media.eMRouter;
import sellatix.cms.idl.EtherL2Media.eNiValue;
import sellatix.cms.idl.EtherL2Media.eProtActionType;
import sellatix.cms.idl.EtherL2Media.eQinQMode;
import sellatix.cms.idl.EtherL2Media.sBasicL2Info;
import sellatix.cms.idl.EtherL2Media.sEgressInfo;
import sellatix.cms.idl.EtherL2Media.sMacInfo;
import sellatix.cms.idl.EtherL2Media.sQinQInfo;
import sellatix.cms.idl.EtherL2Media.sVlanCrossInfoData;
import sellatix.cms.idl.If.xNoSuchInterface;
import sellatix.cms.idl.If.xWrongInterfaceType;
import sellatix.cms.idl.OnsError.xProvisionError;
import sellatix.cms.ui.xpl2.XPL2QinQSvlanTableModel;

import java.util.ArrayList;

import org.omg.CORBA.UserException;

public class XPL2Layer2LineModel extends EtherLineModel implements IXPLLayer2LineModel
{
    /**
     * Each holder ties one remote attribute to getEtherL2Ref() calls for this port, so changing a
     * remote call or its exception list means editing the holder class, not the public accessor.
     */
    private EgressQOS egressQOS;
    private EgressQOSInfo egressQOSInfoTable;
    private MacAddrInfo macAddrInfoTable;
    private BridgePortState bridgePortState;
    private ActualBridgePortState actualBridgePortState;
    private EtherBasicL2Info etherBasicL2Info;
    private QinQInfo qInQInfo;
    private VlanCrossInfoList vlanCrossInfoList;
    private VlanListOnNNIPort vlanListOnNNIPort;
    private IgmpMrouter igmpMrouter;
    private AisAction aisAction;
    private ProtectionAction protAction;
    private Bpdu bpdu;

    public XPL2Layer2LineModel(NodeModelDelegate delegate, int index)
    {
        // index is assigned again after super(...) returns; getVlanList and setVlanList pass this
        // field straight to the node.
        super(delegate, index);
        this.index = index;
        etherBasicL2Info = new EtherBasicL2Info(delegate,"XPL2Layer2LineModel.EtherBasicL2Info");
        qInQInfo = new QinQInfo(delegate,"XPL2Layer2LineModel.QinQInfo");
        vlanCrossInfoList = new VlanCrossInfoList(delegate,"XPL2Layer2LineModel.VlanCrossInfoList");
        egressQOS = new EgressQOS(delegate,"EXPL2Layer2LineModel.EgressQOS");
        egressQOSInfoTable = new EgressQOSInfo(delegate,"EXPL2Layer2LineModel.EgressQOS");
        macAddrInfoTable = new MacAddrInfo(delegate,"EXPL2Layer2LineModel.MacAddrInfo");
        bridgePortState = new BridgePortState(delegate,"XPL2Layer2LineModel.BridgePortState");
        actualBridgePortState = new ActualBridgePortState(delegate,"XPL2Layer2LineModel.ActualBridgePortState");
        vlanListOnNNIPort = new VlanListOnNNIPort(delegate,"XPL2Layer2LineModel.VlanListOnNNIPort");
        bpdu = new Bpdu(delegate,"XPL2Layer2LineModel.Bpdu");
        igmpMrouter = new IgmpMrouter(delegate,"XPL2Layer2LineModel.IgmpMrouter");
        aisAction = new AisAction(delegate, "XPL2Layer2LineModel.AisAction");
        protAction = new ProtectionAction(delegate, "XPL2Layer2LineModel.ProtectionAction");
    }

    /**
     * Read through the cached holder; isNNI depends on this method. There is no separate catch for
     * xWrongInterfaceType here, so that error reaches the generic UserException branch and goes to
     * doUnknown with the method name.
     */
    public sBasicL2Info getEtherBasicL2Info() throws NoSuchInterface, InvalidOperation
    {
        if (db.on()) db.println("XPL2LineModel::getEtherBasicL2Info");
        try
        {
            return (sBasicL2Info)etherBasicL2Info.get();
        }
        catch (xNoSuchInterface nsi)
        {
            throw new NoSuchInterface(nsi);
        }
        catch (org.omg.CORBA.UserException en)
        {
            throw doUnknown("getEtherBasicL2Info", en);
        }
    }

    /**
     * The catches map node errors one to one. A provision error is wrapped together with the
     * platform taken from the node delegate, and any other UserException goes to doUnknown.
     */
    public void setEtherBasicL2Info(sBasicL2Info l2Info)
            throws NoSuchInterface, InvalidOperation, EMCProvisionError, WrongInterfaceType
    {
        if (db.on()) db.println("XPL2LineModel.getEtherBasicL2Info");
        try
        {
            etherBasicL2Info.set(l2Info);
        }
        catch (xNoSuchInterface nsi)
        {
            throw new NoSuchInterface(nsi);
        }
        catch (xWrongInterfaceType w)
        {
            throw new WrongInterfaceType(w);
        }
        catch (xProvisionError en)
        {
            throw new EMCProvisionError(en, getNodeModelDelegate().getPlatform());
        }
        catch (org.omg.CORBA.UserException en)
        {
            // The generic UserException catch must stay last: the x-prefixed IDL exceptions above
            // are its subclasses, and Java rejects a subclass catch placed after its superclass.
            throw doUnknown("setEtherBasicL2Info", en);
        }
    }

    /**
     * Unlike getVlanListOnNNIPort, this asks the node on every call through getEtherL2Ref() and
     * never goes through a holder. Only the two interface errors are mapped, and other checked
     * errors are not caught here.
     */
    public short[] getVlanList() throws NoSuchInterface, WrongInterfaceType
    {
        short[] vlanList;
        try
        {
            vlanList = getEtherL2Ref().getVlanListOnNNIPort(this.index);
        }
        catch (xWrongInterfaceType xwit)
        {
            throw new WrongInterfaceType(xwit);
        }
        catch (xNoSuchInterface xnsi)
        {
            throw new NoSuchInterface(xnsi);
        }
        return vlanList;
    }

    /**
     * Writes the SVLAN list for this port straight to the node. The vlanListOnNNIPort holder is
     * not touched by this call.
     */
    public void setVlanList(short[] vlans) throws EMCProvisionError, NoSuchInterface, WrongInterfaceType
    {
        try
        {
            getEtherL2Ref().setSvlanListOnNNIPort(index, vlans);
        }
        catch (xProvisionError xProvErr)
        {
            throw new EMCProvisionError(xProvErr, getNodeModelDelegate().getPlatform());
        }
        catch (xWrongInterfaceType xWrongIf)
        {
            throw new WrongInterfaceType(xWrongIf);
        }
        catch (xNoSuchInterface xNoSuchIf)
        {
            throw new NoSuchInterface(xNoSuchIf);
        }
    }

    /**
     * Narrows each int to short with a plain cast, keeping order and length, then calls the
     * short[] overload. Values from -32768 to 32767 pass unchanged, so 4094 stays 4094. Larger
     * values wrap: 40000 becomes 40000 - 65536 = -25536. An empty array goes on as an empty short
     * array, and a null array throws NullPointerException at vlans.length.
     */
    public void setVlanList(int[] vlans) throws EMCProvisionError, NoSuchInterface, WrongInterfaceType
    {
        final short[] realVlan = new short[vlans.length];

        for (int i = 0; i < vlans.length; i++)
        {
            realVlan[i] = (short)vlans[i];
        }
        setVlanList(realVlan);
    }

    public eBridgePortState getActualBridgePortState() throws NoSuchInterface, WrongInterfaceType, AbstractCmsNoSuchEntityException
    {
        // When the module reports NOT_PRESENT, the method answers PORT_STATE_UNKNOWN without
        // calling the node. This check runs outside the try, so anything it throws is not
        // remapped.
        if (getModuleModel().getState() == eEqState.NOT_PRESENT) return eBridgePortState.PORT_STATE_UNKNOWN;
	
        try
        {
            // Otherwise the value comes from the non-cached holder, whose getValue calls
            // getActualBridgePortState for this port.
            return (eBridgePortState)actualBridgePortState.get();
        }
        catch (xWrongInterfaceType w)
        {
            throw new WrongInterfaceType(w);
        }
        catch (xNoSuchInterface n)
        {
            throw new NoSuchInterface(n);
        }
        catch (org.omg.CORBA.UserException en)
        {
            throw doUnknown("getActualBridgePortState", en);
        }
    }

    /**
     * Reads the configured state from the cached holder, not the live state that
     * getActualBridgePortState returns. There is no module-presence check here.
     */
    public eBridgePortState getBridgePortState() throws NoSuchInterface, WrongInterfaceType, AbstractCmsNoSuchEntityException
    {
        try
        {
            return (eBridgePortState)bridgePortState.get();
        }
        catch (xWrongInterfaceType w)
        {
            throw new WrongInterfaceType(w);
        }
        catch (xNoSuchInterface n)
        {
            throw new NoSuchInterface(n);
        }
        catch (org.omg.CORBA.UserException en)
        {
            throw doUnknown("getBridgePortState", en);
        }
    }

    /**
     * The IgmpMrouter holder's getValue calls getIGMPMRouter for this port.
     */
    public eMRouter getIgmpMrouter() throws NoSuchInterface, WrongInterfaceType
    {
        try
        {
            return (eMRouter) igmpMrouter.get();
        }
        catch (xWrongInterfaceType w)
        {
            throw new WrongInterfaceType(w);
        }
        catch (xNoSuchInterface n)
        {
            throw new NoSuchInterface(n);
        }
        catch (org.omg.CORBA.UserException en)
        {
            throw doUnknown("getIgmpMrouter", en);
        }
    }

    /**
     * IgmpMrouter.setValue declares no xProvisionError, so unlike setAisAction this method has no
     * provision-error branch. Anything other than the two interface errors goes to doUnknown.
     */
    public void setIgmpMrouter(eMRouter value) throws NoSuchInterface, WrongInterfaceType
    {
        try
        {
            igmpMrouter.set(value);
        }
        catch (xWrongInterfaceType w)
        {
            throw new WrongInterfaceType(w);
        }
        catch (xNoSuchInterface n)
        {
            throw new NoSuchInterface(n);
        }
        catch (org.omg.CORBA.UserException en)
        {
            throw doUnknown("setIgmpMrouter", en);
        }
    }

    public eAISActionType getAisAction()
            throws NoSuchInterface, WrongInterfaceType {

        try
        {
            return (eAISActionType) aisAction.get();
        }
        catch (xWrongInterfaceType w)
        {
            throw new WrongInterfaceType(w);
        }
        catch (xNoSuchInterface n)
        {
            throw new NoSuchInterface(n);
        }
        catch (org.omg.CORBA.UserException en)
        {
            throw doUnknown("getAisAction", en);
        }
    }

    /**
     * Provision errors from the node are rethrown as EMCProvisionError with the delegate's
     * platform. Interface errors map one to one, and the rest go to doUnknown.
     */
    public void setAisAction(eAISActionType action)
            throws NoSuchInterface, WrongInterfaceType, ProvisionError
    {
        try
        {
            aisAction.set(action);
        }
        catch (xWrongInterfaceType w)
        {
            throw new WrongInterfaceType(w);
        }
        catch (xNoSuchInterface n)
        {
            throw new NoSuchInterface(n);
        }
        catch (xProvisionError e)
        {
            throw new EMCProvisionError(e, getNodeModelDelegate().getPlatform());
        }
        catch (org.omg.CORBA.UserException en)
        {
            throw doUnknown("setAisAction", en);
        }
    }

    public eProtActionType getProtAction()
            throws NoSuchInterface, WrongInterfaceType
    {
        try
        {
            return (eProtActionType) protAction.get();
        }
        catch (xWrongInterfaceType w)
        {
            throw new WrongInterfaceType(w);
        }
        catch (xNoSuchInterface n)
        {
            throw new NoSuchInterface(n);
        }
        catch (org.omg.CORBA.UserException en)
        {
            throw doUnknown("getProtAction", en);
        }
    }

    /**
     * Same mapping as setAisAction, applied to the protection action holder.
     */
    public void setProtAction(eProtActionType action)
            throws NoSuchInterface, WrongInterfaceType, ProvisionError
    {
        try
        {
            protAction.set(action);
        }
        catch (xWrongInterfaceType w)
        {
            throw new WrongInterfaceType(w);
        }
        catch (xNoSuchInterface n)
        {
            throw new NoSuchInterface(n);
        }
        catch (xProvisionError e)
        {
            throw new EMCProvisionError(e, getNodeModelDelegate().getPlatform());
        }
        catch (org.omg.CORBA.UserException en)
        {
            throw doUnknown("setProtAction", en);
        }
    }

    /**
     * The parameter shadows the field of the same name, so this.bridgePortState is needed to reach
     * the holder rather than the enum value being written.
     */
    public void setBridgePortState(eBridgePortState bridgePortState) throws EMCProvisionError, NoSuchInterface, WrongInterfaceType
    {
        try
        {
            this.bridgePortState.set(bridgePortState);
        }
        catch (xProvisionError e)
        {
            throw new EMCProvisionError(e, getNodeModelDelegate().getPlatform());
        }
        catch (xWrongInterfaceType w)
        {
            throw new WrongInterfaceType(w);
        }
        catch (xNoSuchInterface n)
        {
            throw new NoSuchInterface(n);
        }
        catch (org.omg.CORBA.UserException en)
        {
            throw doUnknown("setBridgePortState", en);
        }
    }

    /**
     * Read from egressQOSInfoTable, which is separate from the egressQOS boolean holder; the two
     * call different node methods (getEgressInfo and getEgressQOSState). As in
     * getEtherBasicL2Info, xWrongInterfaceType falls to doUnknown.
     */
    public sEgressInfo getEgressInfo() throws NoSuchInterface, InvalidOperation
    {
        if (db.on()) db.println("XPL2LineModel::getEgressInfo");
        try
        {
            return (sEgressInfo)egressQOSInfoTable.get();
        }
        catch (xNoSuchInterface nsi)
        {
            throw new NoSuchInterface(nsi);
        }
        catch (org.omg.CORBA.UserException en)
        {
            throw doUnknown("getEgressInfo", en);
        }
    }

    public void setEgressInfo(sEgressInfo egress) throws EMCProvisionError, NoSuchInterface, WrongInterfaceType
    {
        if (db.on()) db.println("XPL2LineModel::setEgressInfo");
        try
        {
            egressQOSInfoTable.set(egress);
        }
        catch (xProvisionError e)
        {
            throw new EMCProvisionError(e, getNodeModelDelegate().getPlatform());
        }
        catch (xWrongInterfaceType w)
        {
            throw new WrongInterfaceType(w);
        }
        catch (xNoSuchInterface n)
        {
            throw new NoSuchInterface(n);
        }
        catch (org.omg.CORBA.UserException en)
        {
            throw doUnknown("setEgressInfo", en);
        }
    }

    /**
     * The holder turns the node's primitive boolean into Boolean.TRUE or Boolean.FALSE, so callers
     * get one of those two constants.
     */
    public Boolean getEgressQOS() throws NoSuchInterface, InvalidOperation, WrongInterfaceType
    {
        try
        {
            return (Boolean)egressQOS.get();
        }
        catch (xWrongInterfaceType w)
        {
            throw new WrongInterfaceType(w);
        }
        catch (xNoSuchInterface n)
        {
            throw new NoSuchInterface(n);
        }
        catch (org.omg.CORBA.UserException en)
        {
            throw doUnknown("getEgressQOS", en);
        }
    }

    public void setEgressQOS(Boolean enable) throws EMCProvisionError, NoSuchInterface, WrongInterfaceType
    {
        try
        {
            egressQOS.set(enable);
        }
        catch (xProvisionError e)
        {
            throw new EMCProvisionError(e, getNodeModelDelegate().getPlatform());
        }
        catch (xWrongInterfaceType w)
        {
            throw new WrongInterfaceType(w);
        }
        catch (xNoSuchInterface n)
        {
            throw new NoSuchInterface(n);
        }
        catch (org.omg.CORBA.UserException en)
        {
            throw doUnknown("setEgressQOS", en);
        }
    }

    /**
     * MAC filter mode and table for this port, read through the cached holder.
     */
    public sMacInfo getMacInfoFromModel() throws NoSuchInterface, WrongInterfaceType
    {
        if (db.on()) db.println("XPL2LineModel::getMacInfoFromModel");
        try
        {
            return (sMacInfo)macAddrInfoTable.get();
        }
        catch (xWrongInterfaceType w)
        {
            throw new WrongInterfaceType(w);
        }
        catch (xNoSuchInterface n)
        {
            throw new NoSuchInterface(n);
        }
        catch (org.omg.CORBA.UserException en)
        {
            throw doUnknown("getMacInfoFromModel", en);
        }
    }

    public void setMacInfoFromModel(sMacInfo info) throws EMCProvisionError, NoSuchInterface, WrongInterfaceType
    {
        if (db.on()) db.println("XPL2LineModel::setMacInfoFromModel");
        try
        {
            macAddrInfoTable.set(info);
        }
        catch (xProvisionError e)
        {
            throw new EMCProvisionError(e, getNodeModelDelegate().getPlatform());
        }
        catch (xWrongInterfaceType w)
        {
            throw new WrongInterfaceType(w);
        }
        catch (xNoSuchInterface n)
        {
            throw new NoSuchInterface(n);
        }
        catch (org.omg.CORBA.UserException en)
        {
            throw doUnknown("setMacInfoFromModel", en);
        }
    }

    /**
     * Looks up the General reference in the delegate's IOR repository on every call instead of
     * keeping it. Every holder and every direct call therefore uses whatever reference the
     * repository holds at that moment.
     */
    protected General getEtherL2Ref()
    {
        return getNodeModelDelegate().getIorRepository().getEtherL2Ref();
    }

    public sQinQInfo getQinQInfo()
            throws NoSuchInterface, WrongInterfaceType
    {
        try
        {
            return (sQinQInfo)qInQInfo.get();
        }
        catch (xWrongInterfaceType w)
        {
            throw new WrongInterfaceType(w);
        }
        catch (xNoSuchInterface n)
        {
            throw new NoSuchInterface(n);
        }
        catch (org.omg.CORBA.UserException en)
        {
            throw doUnknown("getQinQInfo", en);
        }
    }

    public void setQinQInfo(sQinQInfo data)
            throws EMCProvisionError, NoSuchInterface, WrongInterfaceType
    {
        try
        {
            qInQInfo.set(data);
        }
        catch (xProvisionError e)
        {
            throw new EMCProvisionError(e, getNodeModelDelegate().getPlatform());
        }
        catch (xWrongInterfaceType w)
        {
            throw new WrongInterfaceType(w);
        }
        catch (xNoSuchInterface n)
        {
            throw new NoSuchInterface(n);
        }
        catch (org.omg.CORBA.UserException en)
        {
            throw doUnknown("setQinQInfo", en);
        }
    }

    /**
     * Applies network-side QinQ settings as separate node writes: BPDU first, then mode with
     * SVLAN, and in selective mode the cross list. Mode 1 selects transparent; any other value
     * selects selective. For example, mode 1 with SVLAN 300 calls setBpdu, then writes
     * sQinQInfo(TRASPARENT_MODE, 300), and leaves the cross list alone. A failure in a later write
     * leaves the earlier ones applied.
     */
    public void setQinQInfoFromNet(QinQSettings data)
            throws ProvisionError, NoSuchInterface, WrongInterfaceType, InvalidOperation, InvalidData
    {
        setBpdu(data.getQinQBPDU() ? Boolean.TRUE : Boolean.FALSE);
        if (data.getQinQMode() == 1)
            setQinQInfo(new sQinQInfo(eQinQMode.TRASPARENT_MODE, data.getSvlan()));
        else
        {
            setQinQInfo(new sQinQInfo(eQinQMode.SELECTIVE_MODE, data.getSvlan()));
            // The settings' table must be an XPL2QinQSvlanTableModel. Any other type raises
            // ClassCastException after BPDU and mode have already been written.
            setVlanCrossInfoList(((XPL2QinQSvlanTableModel)data.getQinQTable()).getVlanCrossInfoList());
        }
    }

    /**
     * Selective-mode SVLAN cross entries, read from the node's selective QinQ data through the
     * cached holder.
     */
    public sVlanCrossInfoData[] getVlanCrossInfoList() throws NoSuchInterface, WrongInterfaceType
    {
        try
        {
            return (sVlanCrossInfoData[])vlanCrossInfoList.get();
        }
        catch (xWrongInterfaceType w)
        {
            throw new WrongInterfaceType(w);
        }
        catch (xNoSuchInterface n)
        {
            throw new NoSuchInterface(n);
        }
        catch (org.omg.CORBA.UserException en)
        {
            throw doUnknown("getVlanCrossInfoList", en);
        }
    }

    public void setVlanCrossInfoList(sVlanCrossInfoData[] info)
            throws EMCProvisionError, NoSuchInterface, WrongInterfaceType
    {
        try
        {
            vlanCrossInfoList.set(info);
        }
        catch (xProvisionError e)
        {
            throw new EMCProvisionError(e, getNodeModelDelegate().getPlatform());
        }
        catch (xWrongInterfaceType w)
        {
            throw new WrongInterfaceType(w);
        }
        catch (xNoSuchInterface n)
        {
            throw new NoSuchInterface(n);
        }
        catch (org.omg.CORBA.UserException en)
        {
            throw doUnknown("setVlanCrossInfoList", en);
        }
    }

    /**
     * Cached counterpart of getVlanList. Its holder defines only getValue, so this class offers no
     * write path for it through the holder.
     */
    public short[] getVlanListOnNNIPort() throws NoSuchInterface, InvalidOperation
    {
        try
        {
            return (short[])vlanListOnNNIPort.get();
        }
        catch (xNoSuchInterface n)
        {
            throw new NoSuchInterface(n);
        }
        catch (org.omg.CORBA.UserException en)
        {
            throw doUnknown("getVlanListOnNNIPort", en);
        }
    }

    /**
     * Only xNoSuchInterface has its own mapping. Every other UserException, provision errors
     * included, goes to doUnknown.
     */
    public void setBpdu(Boolean qinqBpdu) throws InvalidOperation, InvalidData, NoSuchInterface
    {
        try
        {
            this.bpdu.set(qinqBpdu);
        }
        catch (xNoSuchInterface n)
        {
            throw new NoSuchInterface(n);
        }
        catch (org.omg.CORBA.UserException en)
        {
            throw doUnknown("setBpdu", en);
        }
    }

    public Boolean getBpdu() throws InvalidOperation, NoSuchInterface
    {
        try
        {
            return (Boolean)bpdu.get();
        }
        catch (xNoSuchInterface n)
        {
            throw new NoSuchInterface(n);
        }
        catch (org.omg.CORBA.UserException en)
        {
            throw doUnknown("getBpdu", en);
        }
    }

    /**
     * True only when the niMode of the basic L2 info equals NNI_MODE. Errors from reading that
     * info propagate unchanged.
     */
    public boolean isNNI() throws NoSuchInterface, InvalidOperation
    {
        return this.getEtherBasicL2Info().niMode == eNiValue.NNI_MODE ? true : false;
    }

    /**
     * Removes one SVLAN from the port's QinQ setup, branching on the mode read from the node
     * model.
     */
    public void removeSvlanFromQinQ(short sVlan) throws ProvisionError, NoSuchInterface, WrongInterfaceType
    {
        sQinQInfo currSetting = getQinQInfo();
        if (currSetting.qinqMode == eQinQMode.TRASPARENT_MODE)
        {
            // In transparent mode, only a matching transparent SVLAN causes a change. The same
            // struct is switched to selective and written back, so its transparent SVLAN id is
            // kept. A different SVLAN leaves everything untouched.
            if (currSetting.trasparentSvlanId == sVlan)
            {
                if (db.on()) db.println("Removing QinQ transparent");
                currSetting.qinqMode = eQinQMode.SELECTIVE_MODE;
                setQinQInfo(currSetting);
                if (db.on()) db.println("QinQ reset");
            }
        }
        else
        {
            // In selective mode, every cross entry whose sVlan differs is kept, so all duplicates
            // of the removed SVLAN go in one pass. Entries 100, 200, 100 with sVlan 100 leave
            // [200], which is written. sVlan 300 keeps all three, and nothing is written.
            sVlanCrossInfoData[] data = getVlanCrossInfoList();
            ArrayList newData = new ArrayList();
            for (int i = 0; i < data.length; i++)
            {
                if (data[i].sVlan != sVlan)
                    newData.add(data[i]);
            }
            // Comparing the lengths is how a removal is detected; it skips the remote write when
            // nothing matched.
            if (data.length != newData.size())
            {
                if (db.on()) db.println("Removing QinQ selective setting for SVLAN " + sVlan);
                // toArray with a zero-length typed array returns an sVlanCrossInfoData[] sized to
                // the list, which the cast needs. A plain toArray() would give Object[] and fail
                // the cast.
                setVlanCrossInfoList((sVlanCrossInfoData[]) newData.toArray(new sVlanCrossInfoData[0]));
                if (db.on()) db.println("QinQ setting removed");
            }
            else if (db.on()) db.println("No change in QinQ setting");
        }
    }

    /**
     * Calls update() on each listed holder in turn, then passes the same change mask to the
     * superclass. The mask is not consulted here, so every listed holder is updated whatever bits
     * are set.
     */
    protected void updateLocal(long changeMask)
    {
        etherBasicL2Info.update();
        egressQOS.update();
        egressQOSInfoTable.update();
        macAddrInfoTable.update();
        qInQInfo.update();
        vlanCrossInfoList.update();
        bridgePortState.update();
        actualBridgePortState.update();
        vlanListOnNNIPort.update();
        bpdu.update();
        super.updateLocal(changeMask);
    }

    /**
     * Releases the same holders that updateLocal refreshes, then calls the superclass dispose.
     */
    public void dispose()
    {
        etherBasicL2Info.dispose();
        egressQOS.dispose();
        egressQOSInfoTable.dispose();
        macAddrInfoTable.dispose();
        qInQInfo.dispose();
        vlanCrossInfoList.dispose();
        bridgePortState.dispose();
        actualBridgePortState.dispose();
        vlanListOnNNIPort.dispose();
        bpdu.dispose();
        super.dispose();
    }

    /**
     * Only forwards to the superclass; no holder is released here, since dispose does that.
     */
    public void destroy()
    {
        super.destroy();
    }

    /**
     * Cached holder for the egress QoS on/off flag of this port.
     */
    private class EgressQOS extends CachedValue
    {
        public EgressQOS(NodeModelDelegate delegate, String tracePrefix)
        {
            super(delegate, tracePrefix);
        }

        public Object outer()
        {
            return XPL2Layer2LineModel.this;
        }

        protected void setValue(Object value) throws UserException
        {
            getEtherL2Ref().setEgressQOSState(getIndex(), (Boolean)value);
        }

        protected Object getValue() throws UserException
        {
            return getEtherL2Ref().getEgressQOSState(getIndex()) ? Boolean.TRUE : Boolean.FALSE;
        }

        /**
         * Returns the shared Boolean constant matching the cached value. The value must be a
         * non-null Boolean, or the cast and unboxing throw.
         */
        protected Object cloneValue()
        {
            return ((Boolean)value).booleanValue() ? Boolean.TRUE : Boolean.FALSE;
        }
    }

    /**
     * Non-cached holder for the live bridge port state. Its getValue calls
     * getActualBridgePortState for this port.
     */
    private class ActualBridgePortState extends NonCachedValue
    {
        public ActualBridgePortState(NodeModelDelegate delegate, String tracePrefix)
        {
            super(delegate, tracePrefix);
        }

        public Object outer()
        {
            return XPL2Layer2LineModel.this;
        }

        // read-only value: nothing to write
        protected void setValue(Object value) throws UserException
        {
            
        }

        protected Object getValue() throws UserException
        {
            return getEtherL2Ref().getActualBridgePortState(getIndex());
        }
    }

    /**
     * Non-cached holder for the IGMP multicast router setting. Both of its methods declare only
     * the two interface exceptions.
     */
    private class IgmpMrouter extends NonCachedValue
    {

        public IgmpMrouter(NodeModelDelegate delegate, String tracePrefix)
        {
            super(delegate, tracePrefix);
        }

        protected void setValue(Object value) throws xWrongInterfaceType, xNoSuchInterface
        {
            getEtherL2Ref().setIGMPMrouter(getIndex(), (eMRouter)value);
        }

        protected Object getValue() throws xWrongInterfaceType, xNoSuchInterface
        {
            return getEtherL2Ref().getIGMPMRouter(getIndex());
        }
    }

    /**
     * Non-cached holder for the AIS action. setValue may also raise xProvisionError, which
     * setAisAction maps.
     */
    private class AisAction extends NonCachedValue
    {

        public AisAction(NodeModelDelegate delegate, String tracePrefix)
        {
            super(delegate, tracePrefix);
        }

        protected void setValue(Object value) throws xWrongInterfaceType, xNoSuchInterface, xProvisionError
        {
            getEtherL2Ref().setAISAction(getIndex(), (eAISActionType)value);
        }

        protected Object getValue() throws xWrongInterfaceType, xNoSuchInterface
        {
            return getEtherL2Ref().getAISAction(getIndex());
        }
    }

    /**
     * Non-cached holder for the protection action, built like AisAction.
     */
    private class ProtectionAction extends NonCachedValue
    {

        public ProtectionAction(NodeModelDelegate delegate, String tracePrefix)
        {
            super(delegate, tracePrefix);
        }

        protected void setValue(Object value) throws xWrongInterfaceType, xNoSuchInterface, xProvisionError
        {
            getEtherL2Ref().setProtAction(getIndex(), (eProtActionType) value);
        }

        protected Object getValue() throws xWrongInterfaceType, xNoSuchInterface
        {
            return getEtherL2Ref().getProtAction(getIndex());
        }
    }

    /**
     * Cached holder for the configured bridge port state.
     */
    private class BridgePortState extends CachedValue
    {
        public BridgePortState(NodeModelDelegate delegate, String tracePrefix)
        {
            super(delegate, tracePrefix);
        }

        public Object outer()
        {
            return XPL2Layer2LineModel.this;
        }

        protected void setValue(Object value) throws UserException
        {
            getEtherL2Ref().setBridgePortState(getIndex(), (eBridgePortState)value);
        }

        protected Object getValue() throws UserException
        {
            return getEtherL2Ref().getBridgePortState(getIndex());
        }

        protected Object cloneValue()
        {
            // Rebuilds the enum through its int code, giving the instance for the same code. A
            // null cached value throws NullPointerException.
            return eBridgePortState.from_int(((eBridgePortState)value).value());
        }
    }

    /**
     * Cached holder for the egress info struct.
     */
    private class EgressQOSInfo extends CachedValue
    {
        public EgressQOSInfo(NodeModelDelegate delegate, String tracePrefix)
        {
            super(delegate, tracePrefix);
        }

        public Object outer()
        {
            return XPL2Layer2LineModel.this;
        }

        protected void setValue(Object value) throws UserException
        {
            getEtherL2Ref().setEgressInfo(getIndex(), (sEgressInfo)value);
        }

        protected Object getValue() throws UserException
        {
            return getEtherL2Ref().getEgressInfo(getIndex());
        }

        protected Object cloneValue()
        {
            sEgressInfo info = (sEgressInfo)value;
            // Builds a new struct from the three fields of the cached one.
            return new sEgressInfo(info.egressQOSState, info.egressQOSInfoTable, info.policyId);
        }
    }

    /**
     * Cached holder for the MAC filter struct.
     */
    private class MacAddrInfo extends CachedValue
    {
        public MacAddrInfo(NodeModelDelegate delegate, String tracePrefix)
        {
            super(delegate, tracePrefix);
        }

        public Object outer()
        {
            return XPL2Layer2LineModel.this;
        }

        protected void setValue(Object value) throws UserException
        {
            getEtherL2Ref().setMacInfo(getIndex(), (sMacInfo)value);
        }

        protected Object getValue() throws UserException
        {
            return getEtherL2Ref().getMacInfo(getIndex());
        }

        protected Object cloneValue()
        {
            sMacInfo info = (sMacInfo)value;
            // Builds a new struct from the cached filter mode and filter table.
            return new sMacInfo(info.macAddrFilterMode, info.macAddrFilterTable);
        }
    }

    /**
     * Cached holder for the basic L2 struct that isNNI reads.
     */
    private class EtherBasicL2Info extends CachedValue
    {
        public EtherBasicL2Info(NodeModelDelegate delegate, String tracePrefix)
        {
            super(delegate, tracePrefix);
        }

        public Object outer()
        {
            return XPL2Layer2LineModel.this;
        }

        protected void setValue(Object value) throws UserException
        {
            getEtherL2Ref().setBasicL2Info(getIndex(), (sBasicL2Info)value);
        }

        protected Object getValue() throws UserException
        {
            return getEtherL2Ref().getBasicL2Info(getIndex());
        }

        protected Object cloneValue()
        {
            sBasicL2Info l2Info = (sBasicL2Info)value;
            // Passes all six fields of the cached struct, in constructor order, to a new
            // sBasicL2Info.
            return new sBasicL2Info(
                    l2Info.macLearningState,
                    l2Info.niMode,
                    l2Info.sIngressCOS,
                    l2Info.cEtherType,
                    l2Info.sEtherType,
                    l2Info.policyId
            );
        }
    }

    /**
     * Cached holder for QinQ mode and transparent SVLAN. It overrides getValue, setValue and
     * cloneValue, but not outer.
     */
    private class QinQInfo extends CachedValue
    {
        public QinQInfo(NodeModelDelegate delegate, String tracePrefix)
        {
            super(delegate, tracePrefix);
        }

        protected Object getValue() throws UserException
        {
            return getEtherL2Ref().getQinQInfo(getIndex());
        }

        protected void setValue(Object value) throws UserException
        {
            getEtherL2Ref().setQinQInfo(getIndex(), (sQinQInfo)value);
        }

        protected Object cloneValue()
        {
            sQinQInfo info = (sQinQInfo)value;
            // Copies the mode and the transparent SVLAN id into a new struct.
            return new sQinQInfo(info.qinqMode, info.trasparentSvlanId);
        }
    }

    /**
     * Cached holder for the selective QinQ cross list. It defines no cloneValue of its own.
     */
    private class VlanCrossInfoList extends CachedValue
    {
        public VlanCrossInfoList(NodeModelDelegate delegate, String tracePrefix)
        {
            super(delegate, tracePrefix);
        }

        protected Object getValue() throws UserException
        {
            return getEtherL2Ref().getSelectiveQinQInfoData(getIndex());
        }

        protected void setValue(Object value) throws UserException
        {
            getEtherL2Ref().setSelectiveQinQInfoData(getIndex(), (sVlanCrossInfoData[])value);
        }

    }

    /**
     * Cached holder with only a getValue override; it reads the VLAN list on the NNI port.
     */
    private class VlanListOnNNIPort extends CachedValue
    {

        public VlanListOnNNIPort(NodeModelDelegate delegate, String s)
        {
            super(delegate, s);
        }

        protected Object getValue() throws UserException
        {
            return getEtherL2Ref().getVlanListOnNNIPort(getIndex());
        }
    }

    /**
     * Cached holder for the QinQ BPDU flag.
     */
    private class Bpdu extends CachedValue
    {

        public Bpdu(NodeModelDelegate delegate, String s)
        {
            super(delegate, s);
        }

        protected Object getValue() throws UserException
        {
            return getEtherL2Ref().getBpdu(getIndex());
        }

        protected void setValue(Object value) throws UserException
        {
            // setValue casts to Boolean, so set() must receive a Boolean.
            getEtherL2Ref().setBpdu(getIndex(), (Boolean)value);
        }
    }

}
