package sellatix.cms.model;

import sellatix.cms.idl.Epos.eBridgePortState;
import sellatix.cms.idl.EtherL2Media.General;
import sellatix.cms.idl.EtherL2Media.eAISActionType;
import sellatix.cms.idl.EtherL2Media.eMRouter;
import sellatix.cms.idl.EtherL2Media.eProtActionType;
import sellatix.cms.idl.EtherL2Media.sBasicL2Info;
import sellatix.cms.idl.EtherL2Media.sMacInfo;
import sellatix.cms.idl.EtherMedia.eMediaType;
import sellatix.util.SDebug;

import java.util.LinkedList;
import java.util.List;

/**
 * Line port model whose layer 2 attributes are held by its XPL2Layer2LineModel.
 */
public class XPL2LineModel extends HdGeLineModel {

    /**
     * The subslot is also stored as this line's index, so getIndex() picks the SVLAN connections
     * for this subslot in getConnectionsList.
     */
    public XPL2LineModel(NodeModelDelegate nd, int subslot) {
        super(nd, subslot);
        index = subslot;  
    }
    
    // ==========================================================
    //  Etherbased service axs interface
    // ==========================================================
      
    /** get basic Ethernet port options */
    public sBasicL2Info getEtherBasicL2Info() throws NoSuchInterface, InvalidOperation {
        if (db.on()) db.println("XPL2LineModel::getEtherBasicL2Info");
        
        // Every layer 2 accessor below hands the call to the first higher layer model. When there
        // is none, getters return null and setters do nothing, so callers must accept null and
        // cannot tell a skipped set from a done one.
        XPL2Layer2LineModel l2Model = getLayer2LineModel();
        
        if (l2Model != null) {
            return l2Model.getEtherBasicL2Info(); 
        } else {
            return null;
        }
    }
    /** set basic Ethernet port options */
    public void setEtherBasicL2Info(sBasicL2Info l2info) throws NoSuchInterface, InvalidOperation, EMCProvisionError, WrongInterfaceType {
        if (db.on()) db.println("XPL2LineModel::setEtherBasicL2Info");
        
        XPL2Layer2LineModel l2Model = getLayer2LineModel();
        
        if (l2Model != null) {
            l2Model.setEtherBasicL2Info(l2info);
        }
        
    }
    
    /** Get the flag determining if the L2 interface will
     * qualify traffic in the egress direction as Bridge Egress QOS. */
    public Boolean getEgressQOS() throws NoSuchInterface, InvalidOperation, WrongInterfaceType {
        // The trace text names getEtherBasicL2Info even though this method reads the egress QOS
        // flag.
        if (db.on()) db.println("XPL2LineModel::getEtherBasicL2Info");

        XPL2Layer2LineModel l2Model = getLayer2LineModel();

        if (l2Model != null) {
            return l2Model.getEgressQOS();
        } else {
            return null;
        }
    }
    
    /** Set the flag determining if the L2 interface will
     * qualify traffic in the egress direction as Bridge Egress QOS. */
    public void setEgressQOS(Boolean flag) throws EMCProvisionError, NoSuchInterface, WrongInterfaceType {
        if (db.on()) db.println("XPL2LineModel::setEgressQos");

        XPL2Layer2LineModel l2Model = getLayer2LineModel();

        if (l2Model != null) {
            l2Model.setEgressQOS(flag);
        }

    }
    
    /** get attribute which determines if we configure MRouter properties for this L2 line. */
    public eMRouter getIgmpMrouter() throws NoSuchInterface, WrongInterfaceType {
        if (db.on()) db.println("XPL2LineModel::getIgmpMrouter");
        
        XPL2Layer2LineModel l2Model = getLayer2LineModel();

        if (l2Model != null) {
            return l2Model.getIgmpMrouter();
        } else {
            return null;
        }
    }
    
    /** set attribute which determines if we configure MRouter properties for this L2 line. */
    public void setIgmpMrouter(eMRouter attrIgmpMrouter) throws NoSuchInterface, WrongInterfaceType {

        if (db.on()) db.println("XPL2LineModel::setIgmpMrouter");

        XPL2Layer2LineModel l2Model = getLayer2LineModel();

        if (l2Model != null) {
            l2Model.setIgmpMrouter(attrIgmpMrouter);
        }

    }
    
    /** get attribute which defines AIS Action for this L2 line. */
    public eAISActionType getAisAction() throws NoSuchInterface, WrongInterfaceType {
        if (db.on()) db.println("XPL2LineModel::getAisAction");
        
        XPL2Layer2LineModel l2Model = getLayer2LineModel();

        if (l2Model != null) {
            return l2Model.getAisAction();
        } else {
            return null;
        }
    }
    
    /** set attribute which defines AIS Action for this L2 line. */
    public void setAisAction(eAISActionType aisAction) throws NoSuchInterface, WrongInterfaceType, ProvisionError {
        if (db.on()) db.println("XPL2LineModel::setAisAction");
        
        XPL2Layer2LineModel l2Model = getLayer2LineModel();
        
        if (l2Model != null) {
            l2Model.setAisAction(aisAction);
        }
        
    }
    
    /** get attribute which defines PROT Action for this L2 line. */
    public eProtActionType getProtAction() throws NoSuchInterface, WrongInterfaceType {
        if (db.on()) db.println("XPL2LineModel::getProtAction");
        
        XPL2Layer2LineModel l2Model = getLayer2LineModel();

        if (l2Model != null) {
            return l2Model.getProtAction();
        } else {
            return null;
        }
    }
    
    /** set attribute which defines PROT Action for this L2 line. */
    public void setProtAction(eProtActionType protAction) throws NoSuchInterface, WrongInterfaceType, ProvisionError {
        if (db.on()) db.println("XPL2LineModel::setProtAction");
        
        XPL2Layer2LineModel l2Model = getLayer2LineModel();
        
        if (l2Model != null) {
            l2Model.setProtAction(protAction);
        }
        
    }

    /** get Actual Bridge Port State */
    public eBridgePortState getActualBridgePortState() 
    throws NoSuchInterface, WrongInterfaceType, AbstractCmsNoSuchEntityException {
        // The trace text names getEtherBasicL2Info here and in getBridgePortState, so debug output
        // cannot tell these calls apart.
        if (db.on()) db.println("XPL2LineModel::getEtherBasicL2Info");

        XPL2Layer2LineModel l2Model = getLayer2LineModel();

        if (l2Model != null) {
            return l2Model.getActualBridgePortState();
        } else {
            return null;
        }
    }
    
    /** get Bridge Port State */
    public eBridgePortState getBridgePortState() 
    throws NoSuchInterface, WrongInterfaceType, AbstractCmsNoSuchEntityException {
        if (db.on()) db.println("XPL2LineModel::getEtherBasicL2Info");

        XPL2Layer2LineModel l2Model = getLayer2LineModel();

        if (l2Model != null) {
            return l2Model.getBridgePortState();
        } else {
            return null;
        }
    }
    
    /** set Bridge Port State */
    public void setBridgePortState(eBridgePortState bpState) 
    throws EMCProvisionError, NoSuchInterface, WrongInterfaceType {

        if (db.on()) db.println("XPL2LineModel::setBridgePortState");

        XPL2Layer2LineModel l2Model = getLayer2LineModel();

        if (l2Model != null) {
            l2Model.setBridgePortState(bpState);
        }

    }
    
    /** Get the MAC attributes of an Ethernet interface. */
    public sMacInfo getMacInfo() throws NoSuchInterface, WrongInterfaceType {
        if (db.on()) db.println("XPL2LineModel::getMacInfoFromModel");

        XPL2Layer2LineModel l2Model = getLayer2LineModel();

        if (l2Model != null) {
            // This getter and setter map to the getMacInfoFromModel and setMacInfoFromModel pair
            // on the layer 2 model.
            return l2Model.getMacInfoFromModel();
        } else {
            return null;
        }
    }
    
    /** Set the MAC attributes of an Ethernet interface. */
    public void setMacInfo(sMacInfo macInfo) throws EMCProvisionError, NoSuchInterface, WrongInterfaceType {
        // The trace text names setBridgePortState even though this call sets MAC info.
        if (db.on()) db.println("XPL2LineModel::setBridgePortState");

        XPL2Layer2LineModel l2Model = getLayer2LineModel();

        if (l2Model != null) {
            l2Model.setMacInfoFromModel(macInfo);
        }

    }
    
    // ==========================================================
    //  Etherbased service axs interface utility functions
    // ==========================================================
    
    protected General getEtherL2Ref(){
        return getNodeModelDelegate().getIorRepository().getEtherL2Ref(); 
    }

    
    // ==========================================================
    //  End of Etherbased service axs interface
    // ==========================================================
    
    
    /** return Layer2 model for this Line Model */
    public XPL2Layer2LineModel getLayer2LineModel(){
        // Only the first higher layer model is used, and the cast assumes it is an
        // XPL2Layer2LineModel. Any other type throws ClassCastException. A null or empty array
        // means no layer 2 model, and the result is null.
        InterfaceModel [] l2Models = getHigherLayerModels();
        
            
        if (l2Models == null || l2Models.length == 0){
            return null;
        } else {
            return (XPL2Layer2LineModel)l2Models[0];
        }
    }
    
    
    /** VLAN list of the layer 2 model, or null if there is none */
    public short[] getVlanList() throws NoSuchInterface, WrongInterfaceType {
        XPL2Layer2LineModel l2Model = getLayer2LineModel();

        if (l2Model != null){
            return l2Model.getVlanList();
        } else {
            return null;
        }
        
    }
    
    /**
     * Does nothing when there is no layer 2 model. The value passes through unchanged.
     */
    public void setVlanList(short[] value) throws EMCProvisionError, NoSuchInterface, WrongInterfaceType {
        XPL2Layer2LineModel l2Model = getLayer2LineModel();

        if (l2Model != null){
            l2Model.setVlanList(value);
        }
        
    }
    
    
    /** check for DWDM trunk terminated on this Line */
    public boolean isTrunk() {
        // Only the first lower layer model decides. Null or any other type counts as not a trunk.
        InterfaceModel trunkModel = getFirstLowerLayerModels();
        
        return trunkModel != null && trunkModel instanceof DwdmTrkLineModel;
        
    }
    
    /** get all connections for shared circuit configuration */
    public List getConnectionsList() {
        // Any lower layer model, not only a DWDM trunk, sends the call down this path. The list
        // holds that model's connections followed by the SVLAN connections for this line's index,
        // in a new list each call. The cast assumes the node's SVLAN circuit models are a
        // SvlanCircuitModelsDelegate.
        InterfaceModel trunkModel = getFirstLowerLayerModels();
        
        if (trunkModel != null) {
            List conns = new LinkedList();
            conns.addAll(trunkModel.getConnectionsList());
            SvlanCircuitModelsDelegate scmd = (SvlanCircuitModelsDelegate)this.node.getSvlanCircuitModels();
            conns.addAll(scmd.getSvlanConnectionModels(getIndex()));
            return conns;
        }
        else
            return super.getConnectionsList();
    }
    
    protected void sendUpdate(Object objectOrName, Object object, int updateType) {
        super.sendUpdate(objectOrName, object, updateType);
    }
    
    public boolean supportsFESpeed() {
        try {
            // Only a port whose equipment type is 316 supports FE speed. A missing port entity
            // counts as unsupported.
            return getPortModel().getEqType() == 316;
        } catch (AbstractCmsNoSuchEntityException e) {
            SDebug.printStackTrace(e);
            return false;
        }
    }
    //returns true if this line has DS1oETH or E1oETH mapping
    public boolean isMiTopLine() {
        boolean ret = false;
        try {
            // Any exception while reading the media type is logged and gives false.
            // getEthMediaType may be called twice.
            ret =  (getEthMediaType() == eMediaType.DS1oETH ||
                    getEthMediaType() == eMediaType.E1oETH);
        }
        catch (Exception e) { SDebug.printStackTrace(e); }
        return ret;
    }
    
    //returns true if this line has MiRic ETHoDS1, ETHoDS3, ETHoE1 or ETHoE3 mapping
    public boolean isMiRicLine() {
        boolean ret = false;
        try {
            // Exceptions give false as in isMiTopLine. The media type may be read up to four
            // times.
            ret =  (getEthMediaType() == eMediaType.ETHoDS1 ||
                    getEthMediaType() == eMediaType.ETHoDS3 ||
                    getEthMediaType() == eMediaType.ETHoE1 ||
                    getEthMediaType() == eMediaType.ETHoE3);
        }
        catch (Exception e) { SDebug.printStackTrace(e); }
        return ret;
    }
}
