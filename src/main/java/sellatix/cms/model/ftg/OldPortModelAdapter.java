/*
 * Presents an older port model as IPortModel. Status, loopback and admin-state calls are forwarded
 * to the wrapped port. The interface model is rewrapped through InterfaceModelAdapterFactory.
 * getTdmHoModel maps an HO number to the old per-STS model and wraps the result in
 * OldSonetStsModelAdapter. In this class the next and previous port lookups all throw
 * FeatureNotSupported, including the protection-type overloads that delegate to them, so
 * getIFVNextPorts and getIFVPrevPorts throw as well. Display methods return fixed empty strings,
 * false or null.
 */
package sellatix.cms.model.ftg;

import sellatix.cms.fv.IFvCardModel;
import sellatix.cms.fv.IFvInterfaceModel;
import sellatix.cms.fv.IFvNodeModel;
import sellatix.cms.fv.IFvPortModel;
import sellatix.cms.model.DeprecatedMethodCalled;
import sellatix.cms.model.FeatureNotSupported;
import sellatix.cms.model.IInterfaceModel;
import sellatix.cms.model.IPortModel;
import sellatix.cms.model.ISonetStsModel;
import sellatix.cms.model.ITdmHoModel;
import sellatix.cms.model.ITdmLoModel;
import sellatix.cms.model.InvalidLoopbackProvision;
import sellatix.cms.model.InvalidState;
import sellatix.cms.model.LoopbackActive;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.ProvisionError;
import sellatix.cms.model.SyncProvError;
import sellatix.cms.model.UnsupportedOperation;
import sellatix.util.IHoNum;
import sellatix.util.ILoNum;

import java.util.ArrayList;
import java.util.List;

public class OldPortModelAdapter extends OldEntityModelAdapter implements IPortModel {

    public OldPortModelAdapter(IPortModel oldPortModel, OldNodeModelDelegateAdapter adapter) {

        super(oldPortModel, adapter);
    }

    /**
     * Casts the entity model kept by the superclass back to IPortModel so that port-specific calls
     * can be forwarded.
     */
    IPortModel getOldPortModel() {
        return (IPortModel) getOldEntityModel();
    }

    public IInterfaceModel getInterfaceModel() {

        // The old interface model is wrapped with the same node adapter, so callers get an adapter
        // rather than the old interface type.
        return InterfaceModelAdapterFactory.createAdapter(getOldPortModel().getInterfaceModel(), getNodeModelAdapter());
    }

    public boolean isOptical() {

        return getOldPortModel().isOptical();
    }

    public boolean hasOpticalProtection() {

        return getOldPortModel().hasOpticalProtection();
    }

    public boolean isInLoopback() {

        return getOldPortModel().isInLoopback();
    }

    public ITdmHoModel getTdmHoModel(IHoNum hoNum) {
        // A null HO number is treated as STS offset 0; otherwise its IDL HO number, cast to int,
        // is the offset, so an IDL value of 3 asks the old port for offset 3.
        ISonetStsModel sonetStsModel = _getSonetStsModel((hoNum==null)? 0 : (int)hoNum.getIdlHoNum());

        // When the old port has no STS model at that offset, null is returned rather than an
        // adapter around null.
        if (sonetStsModel == null) {
            return null;
        }

        return new OldSonetStsModelAdapter(sonetStsModel, getNodeModelAdapter());
    }

    /**
     * This private route to the old per-STS lookup exists because the public getSonetStsModel
     * throws DeprecatedMethodCalled.
     */
    private ISonetStsModel _getSonetStsModel (int stsOffset) {
        return getOldPortModel().getSonetStsModel(stsOffset);
    }

    public ISonetStsModel getSonetStsModel(int stsOffset) {
        throw new DeprecatedMethodCalled("FTG deprecated IPortModel.getSonetStsModel()");
    }

    public boolean supportsMonitorCircuits() {

        return getOldPortModel().supportsMonitorCircuits();
    }

    public int getAdminState() throws NoSuchInterface {

        return getOldPortModel().getAdminState();
    }

    public int getServiceStateType() throws NoSuchInterface {

        return getOldPortModel().getServiceStateType();
    }

    public boolean maybeSetAdminState(int adminState, int stsCount, int delayTime) throws NoSuchInterface, InvalidLoopbackProvision, LoopbackActive, UnsupportedOperation, SyncProvError, InvalidState, ProvisionError {
        // All three arguments are passed unchanged, and every checked exception the old port
        // raises propagates to the caller.
        return getOldPortModel().maybeSetAdminState(adminState, stsCount, delayTime);
    }

    /**
     * Declared to throw Exception, so callers must handle any checked exception raised by the old
     * port.
     */
    public boolean setAdminState (int adminState) throws Exception {
        return getOldPortModel().setAdminState(adminState);
    }
    public ITdmLoModel getTdmLoModel(ILoNum loNum) {

        // Throws for every LO number, including null.
        throw new FeatureNotSupported("getTdmLoModel is not supported");
    }

    public int [] getPortNum() {

        throw new FeatureNotSupported("getPortNum is not supported");
    }

    public boolean isMutable() {

        throw new FeatureNotSupported("isMutable is not supported");
    }

    public boolean isPortNumUnique() {

        throw new FeatureNotSupported("isPortNumUnique is not supported");
    }

    public boolean supportsSplitRouting() {
        throw new FeatureNotSupported("supportsSplitRouting is not supported");
    }

    /**
     * Fixed answers: this adapter never reports a port as special, cross-hatched or a client port,
     * and its port string is empty.
     */
    public boolean isSpecial() {
        return false;
    }

    @Override
    public boolean shouldCrossHatchPort() {
        return false;
    }

    @Override
    public boolean isClientPort() {
        return false;
    }

    @Override
    public String getPortString() {
        return "";
    }

    /**
     * The interface argument is ignored and an empty description is returned.
     */
    public String getProtectionDescription(IFvInterfaceModel fvInterface) {
        return "";
    }

    public IFvCardModel getCardModel() {
        // Throws ClassCastException if the parent is not an IFvCardModel.
        return (IFvCardModel)this.getParent();
    }

    public IFvInterfaceModel getIFvInterfaceModel() {
        // Both FV accessors return null here, so callers must handle a missing FV interface and
        // node.
        return null;
    }

    public IFvNodeModel getIFvNodeModel() {
        return null;
    }

    public IFvNodeModel getIFVNodeModel() {
        // Alias with different capitalisation that delegates to getIFvNodeModel, so it also
        // returns null unless that method is overridden.
        return getIFvNodeModel();
    }

    public String getServiceStateDescription(int serviceStateType) {
        // The service state argument is ignored and the description is always empty.
        return "";
    }

    public List<IPortModel> getNextLogicalPorts() {
        throw new FeatureNotSupported("getNextLogicalPorts is not supported");
    }

    public List<IPortModel> getNextLogicalPorts(int tpProtectionType) {
        throw new FeatureNotSupported("getNextLogicalPorts is not supported");
    }

    public List<IPortModel> getNextPhysicalPorts() {
        throw new FeatureNotSupported("getNextPhysicalPorts is not supported");
    }

    public List<IPortModel> getPrevLogicalPorts() {
        throw new FeatureNotSupported("getPrevLogicalPorts is not supported");
    }

    public List<IPortModel> getPrevLogicalPorts(int tpProtectionType) {
        throw new FeatureNotSupported("getPrevLogicalPorts is not supported");
    }

    public List<IPortModel> getPrevPhysicalPorts() {
        throw new FeatureNotSupported("getPrevPhysicalPorts is not supported");
    }

    public List<IPortModel> getNextPhysicalPorts(int tpProtectionType) {
        // The protection type is ignored and the call goes to the plain variant, which throws in
        // this class.
        return getNextPhysicalPorts();
    }

    public List<IPortModel> getPrevPhysicalPorts(int tpProtectionType) {
        return getPrevPhysicalPorts();
    }

    public List<IFvPortModel> getIFVNextPorts(boolean isPhysical) {
        // The flag chooses physical or logical neighbours, and only non-null entries are copied
        // into a new list; in this class both sources throw, so a list is built only when a
        // subclass overrides them.
        List<IPortModel> ret = isPhysical ? getNextPhysicalPorts() : getNextLogicalPorts() ;
        List<IFvPortModel> lPorts = new ArrayList<IFvPortModel>();
        for (IPortModel port : ret) {
            if (port != null) {
                lPorts.add(port);
            }
        }
        return lPorts;
    }

    public List<IFvPortModel> getIFVPrevPorts(boolean isPhysical) {
        // Mirror of getIFVNextPorts for the previous ports: nulls are dropped, order is kept, and
        // the source lookups throw unless overridden.
        List<IPortModel> ret = isPhysical ? getPrevPhysicalPorts() : getPrevLogicalPorts() ;
        List<IFvPortModel> lPorts = new ArrayList<IFvPortModel>();
        for (IPortModel port : ret) {
            if (port != null) {
                lPorts.add(port);
            }
        }

        return lPorts;
    }
}
