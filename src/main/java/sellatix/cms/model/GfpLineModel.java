/*
 * Interface model for a GFP line that may own an RMON model. The constructor calls getRmon, which
 * returns null for ADM cards on a DwdmModuleModel and otherwise builds a new RmonModel. dispose
 * and destroy forward to that model when present, then to the superclass. getConnectionsList
 * collects connections from every pool model at this line's index.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Dwdm.sGFPAttributes;
import sellatix.cms.idl.If.sInterface;
import sellatix.util.SDebug;

import java.util.LinkedList;
import java.util.List;

public class GfpLineModel extends InterfaceModel implements
        ISupportsRMON, IGfpLineModel {
	private RmonModel rmonModel;
    
    public GfpLineModel (NodeModelDelegate nmd, int idx) {
        this(nmd, idx, null);
    }

    public GfpLineModel (NodeModelDelegate nmd, int idx, sInterface sIntf) {
        super(nmd, idx, sIntf, nmd.getChildDebug(GfpLineModel.class));
        // Runs after super(...) so that getModuleModel can resolve the module.
        rmonModel = getRmon();
    }

    // ADM cards get no RMON model
    private RmonModel getRmon() {
        try {
            ModuleModel mod = getModuleModel();
            if(mod instanceof DwdmModuleModel && ((DwdmModuleModel)mod).isADMCard()) {
                return null;
            }
        } catch (AbstractCmsNoSuchEntityException onee) {
            if (db.on())
                SDebug.printStackTrace(onee);
        }
        return new RmonModel(node, this, false, false);
    }

    public void dispose() {
    	if(rmonModel != null)
    		rmonModel.dispose();
        super.dispose();
    }

    public void destroy() {
    	if(rmonModel != null)
    		rmonModel.destroy();
        super.destroy();
    }

    public void setAttributes(sGFPAttributes attrs, long bitFlags) {
        // Only the base part of the GFP attributes is applied; the other fields of sGFPAttributes
        // are ignored here.
        super.setAttributes(attrs.base, bitFlags);
    }

    /**
     * Returns null for ADM cards, so callers must check.
     */
    public IRmonModel getRmonModel() {
        return rmonModel;
    }

    public List getConnectionsList()
	{
		IPoolModel[] pools = getNodeModelDelegate().getPoolModels().getPoolModels(getIndex());
		if (db.on())
			db.println("Number of PoolModels= " + pools.length);
		
        List connections = new LinkedList();
		for (int i = 0; i < pools.length; ++i)
		{
			PoolModel pool = (PoolModel) pools[i];
			// Null entries in the pool array are skipped, not treated as errors.
			if (pool != null)
				connections.addAll(pool.getConnectionsList());
		}
		return connections;
	}
}
