/*
 * Wraps an older entity-table model so that callers get entity models wrapped as adapters bound to
 * the shared node-model adapter. Lookups by index, by slot and for the chassis call the wrapped
 * model, and each result passes through EntityModelAdapterFactory. The Lo and Ho availability
 * queries reach the old model's Vt and Sts queries through private helpers, while the public Vt
 * and Sts methods throw DeprecatedMethodCalled. filterDropEntities unwraps its arguments on the
 * way in and rewraps the output list in place. Many other operations throw FeatureNotSupported,
 * and the SRLG group returns false or null.
 */
package sellatix.cms.model.ftg;

import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.DeprecatedMethodCalled;
import sellatix.cms.model.FeatureNotSupported;
import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.IEntityTableModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.IVcatTermAttributes;
import sellatix.util.SDebug;

import java.util.Collections;
import java.util.List;

public class OldEntityTableModelAdapter extends DelegatingModel implements IEntityTableModel {

    private static final SDebug db = new SDebug("OldEntityTableModelAdapter");

    public OldEntityTableModelAdapter(IEntityTableModel oldModel, OldNodeModelDelegateAdapter nodeModel) {
	super(oldModel, nodeModel);
    }

    /**
     * Casts the delegate from getOldIModel() back to the table interface; the constructor only
     * accepts an IEntityTableModel as that delegate.
     */
    IEntityTableModel getOldModel() {
	return (IEntityTableModel) getOldIModel();
    }

    /**
     * The raw entity from the old model is wrapped, so callers see an adapter tied to this node
     * adapter rather than the old object.
     */
    public IEntityModel getEntityModelByIndex(int index) throws AbstractCmsNoSuchEntityException {
	return EntityModelAdapterFactory.createAdapter(
	    getOldModel().getEntityModelByIndex(index), 
	    getNodeModelAdapter());
    }

    public Integer[] getElementIndices() {
	return getOldModel().getElementIndices();
    }

    public IEntityModel getEntityModelBySlot(int slotnum) throws AbstractCmsNoSuchEntityException {
	return EntityModelAdapterFactory.createAdapter(
	    getOldModel().getEntityModelBySlot(slotnum), 
	    getNodeModelAdapter());
    }

    /**
     * Only the single-slot form delegates; the shelf-and-slot form is not supported.
     */
    public IEntityModel getEntityModelBySlot(int shelfnum, int slotnum) throws AbstractCmsNoSuchEntityException  {
	throw new FeatureNotSupported(
	    "getEntityModelBySlot(shelf,slot) is not supported");
    }

    public IEntityModel getChassis() {
	return EntityModelAdapterFactory.createAdapter(
	    getOldModel().getChassis(), 
	    getNodeModelAdapter());
    }

    /**
     * The platform channel capacity is passed through as the vt argument of the old Vt query.
     */
    public List getAvailEntitiesForLo(int platformChannelCap, boolean strictVcatFilter) {
	return _getAvailEntitiesForVt(platformChannelCap, strictVcatFilter);
    }

    /**
     * Calls the old model directly, because this class's own public getAvailEntitiesForVt throws.
     */
    private List _getAvailEntitiesForVt(int vt, boolean strictVcatFilter) {
	return EntityModelAdapterFactory.createAdapters(
	    getOldModel().getAvailEntitiesForVt(vt, strictVcatFilter),
	    getNodeModelAdapter());
    }

    /**
     * Callers must use getAvailEntitiesForLo, which reaches the same old query.
     */
    public List getAvailEntitiesForVt(int vt, boolean strictVcatFilter) {
	throw new DeprecatedMethodCalled("FTG deprecated IEntityTableModel.getAvailEntitiesForVt(int, boolean)");
    }

    /**
     * Maps to the old Sts query, the same way the Lo form maps to the Vt query.
     */
    public List getAvailEntitiesForHo(short sts, int vt, boolean strictVcatFilter) {
	return _getAvailEntitiesForSts(sts, vt, strictVcatFilter);
    }

    private List _getAvailEntitiesForSts(short sts, int vt, boolean strictVcatFilter) {
	return EntityModelAdapterFactory.createAdapters(
	    getOldModel().getAvailEntitiesForSts(sts, vt, strictVcatFilter),
	    getNodeModelAdapter());
    }

    public List getAvailEntitiesForSts(short sts, int vt, boolean strictVcatFilter) {
	throw new DeprecatedMethodCalled("FTG deprecated IEntityTableModel.getAvailEntitiesForSts(short, int, boolean)");
    }

    /**
     * The old model works on unwrapped models. The uncle goes through a one-element list so the
     * list unwrapper can be reused, and a null uncle stays null. nephewTypeofxcFilt is passed
     * unchanged and serves as an in-out list.
     */
    public void filterDropEntities(List nephewValidSourceList, IEntityModel uncle, int localOrSecondary, int vt, List nephewTypeofxcFilt) {
	getOldModel().filterDropEntities(
	    DelegatingModelHelper.getUnwrappedModels(nephewValidSourceList), 
	    uncle == null ? null : (IEntityModel) DelegatingModelHelper.getUnwrappedModels(
		Collections.singletonList(uncle)).get(0), 
	    localOrSecondary, 
	    vt, 
	    nephewTypeofxcFilt);
	// Whatever the old model left in nephewTypeofxcFilt is wrapped; the wrapped list is built
	// before the clear because createAdapters reads from that list.
	List wrappedList = EntityModelAdapterFactory.createAdapters(
	    nephewTypeofxcFilt, 
	    getNodeModelAdapter());
	// Replacing the contents in place means the caller's own list reference ends up holding
	// adapters.
	nephewTypeofxcFilt.clear();
	nephewTypeofxcFilt.addAll(wrappedList);
    }

    public void lapFilterEntities(List src, List filterMe) {
	throw new FeatureNotSupported(
	    "lapFilterEntities is not supported");
    }


    public List getAvailEntitiesForLoVcat(int platformChannelCap, IVcatTermAttributes vcatAttr, boolean strictVcatFilter) {
	throw new FeatureNotSupported(
	    "getAvailEntitiesForLoVcat is not supported");
    }

    public List getAvailEntitiesForHoVcat(short sts, IVcatTermAttributes vcatAttr, boolean strictVcatFilter) {
	throw new FeatureNotSupported(
	    "getAvailEntitiesForHoVcat is not supported");
    }

    public void screenAvailEntities(IEntityModel[] groomsList, List ethernetDrops, boolean requireVcat) {
	throw new FeatureNotSupported(
	    "screenAvailEntities is not supported");
    }

    public List getFirstAvailPairPPorts(short ds3Type) {
	throw new FeatureNotSupported(
	    "getFirstAvailPairPPorts is not supported");
    }

    public void testEntity(IEntityModel entityModel) {
	throw new FeatureNotSupported(
	    "testEntity is not supported");
    }

    public List getAvailEntitiesForDstHo(int channelLayer, short shelf, int platformChannelCap, boolean strictVcatFilter) {
	throw new FeatureNotSupported(
	    "getAvailEntitiesForDstHo is not supported");
    }

    public List getAvailEntitiesForSecHo(int channelLayer, short shelf, int platformChannelCap, boolean strictVcatFilter) {
	throw new FeatureNotSupported(
	    "getAvailEntitiesForSecHo is not supported");
    }

    public List getPortEntities() {
	throw new FeatureNotSupported(
	    "getPortEntities is not supported");
    }

    //--------------------------------------------
    // SRLG
    //--------------------------------------------

    public boolean deleteSRLG(INodeModel entity, String string) {
	// These SRLG, embargo and admin-state calls return false or null without consulting the old
	// model.
	return false;
    }

    public boolean setSRLG(INodeModel entity, List lList, String name) {
	return false;
    }

    public String getEmbargo(INodeModel entity, int layer, String name) {
	return null;
    }

    public String getTransportAdminState(INodeModel entity, String name) {
	return null;
    }

    public boolean setTransportAdminState(INodeModel entity, String name, String setTo) {
	return false;
    }
}
