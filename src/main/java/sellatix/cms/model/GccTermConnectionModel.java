/*
 * GCC flavour of AbstractTermConnectionModel. It chooses candidate ports, counts a termination as
 * GCC only if it is GCC and not OSC, and creates terminations that always use the GCC_OBJ channel
 * type, whatever rate is requested. The shared instance comes from a NodeSingletonFactory. xmlInit
 * looks up the node's instance and calls init on it.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Dwdm.eGccRate;

import java.util.Set;

public class GccTermConnectionModel extends AbstractTermConnectionModel {
	private static OhChannelType		GCC_TERM_CHANNEL_TYPE = OhChannelType.GCC_OBJ;
    private static NodeSingletonFactory<GccTermConnectionModel>	sfactory	= new NodeSingletonFactory<GccTermConnectionModel>( GccTermConnectionModel.class );
    
    
    public static GccTermConnectionModel getInstance(NodeModelDelegate nmd) {
        return sfactory.getInstance( nmd );
    }

    private GccTermConnectionModel(NodeModelDelegate nmd) {
        super(nmd);
    }
    
    public static void xmlInit(NodeModelDelegate nmd, Class cls, int instance) {
        // The cls and instance arguments are unused; the instance comes from the node delegate and
        // is cast to this class.
        GccTermConnectionModel gtcm = (GccTermConnectionModel) nmd.getGccTermConnectionModel(); 
        gtcm.init();
    }
    
    public boolean entityExistsInTerminations(IEntityModel emodel) {
    	// An entity counts as terminated when getTermModel finds an entry for its index; null
    	// means none exists.
    	IOhTermModel term = getTermModel(emodel.getIndex());
    	return (term != null);
    }
    
    public IEntityModel[] getTermCandidates() {
		// Starts from the non-protect DWDM entities and keeps the non-client ports. The later
		// lines narrow this same set in place: they remove non-OTN ports, unframed DWDM ports and
		// ports already used by a GCC channel, then drop UCP terminations before converting to an
		// array.
		Set available = nonClientPorts(nmd.getElementModelsDelegate().getNonProtectDwdmEntities());
		available.removeAll(nonOTNPorts(available));
		available.removeAll(dwdmUnframedPorts(available));
		available.removeAll(((OhConnectionModelsDelegate)nmd.getOhConnectionModels()).getUsedOpticalPorts(GCC_TERM_CHANNEL_TYPE));
		return (IEntityModel[])excludeUcpTerms(available).toArray(new IEntityModel[0]);
    }

    protected boolean termQualifies(OhTermModel term) {
    	return isGccTerm(term) && (!isOscTerm(term));
    }
    
	protected String getTypeName (){
		return "GCC";
	}
	
	public void createTermination (IEntityModel emodel, eGccRate termRate, boolean ucpTerm)
		throws InvalidOhTerm, Busy, ResourceInUse, OhMaxConnections, ProvisionError, DuplicateDccNum 
	{		
		// Reorders the arguments for the shared overload and passes false as its third parameter.
		createTermination(emodel, ucpTerm, false, termRate);
	}

	/**
	 * termRate is ignored; every rate maps to GCC_OBJ.
	 */
	public OhChannelType getChannelType(eGccRate termRate) {
		return GCC_TERM_CHANNEL_TYPE;
	}
	
}
