/*
 * Manages OSC overhead terminations for one node, as a single instance per NodeModelDelegate
 * obtained through getInstance. Candidate ports are the node's OSC port list, resolved to
 * TdmPortModel entities, minus the optical ports of terminations already held. Every termination
 * uses the SDCC_OBJ channel type whatever the rate. Reads of the termination collection lock on
 * that collection.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Dwdm.eGccRate;
import sellatix.cms.idl.OpticsTopology.sOscPort;
import sellatix.util.SDebug;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public class OscTermConnectionModel extends AbstractTermConnectionModel {
    /**
     * Channel type returned for every rate and used to look up the used ports.
     */
    private static final OhChannelType OSC_TERM_CHANNEL =
        OhChannelType.SDCC_OBJ;
    /**
     * Hands out one instance per node delegate, which is why the constructor is private.
     */
    private static NodeSingletonFactory<OscTermConnectionModel> sfactory=
        new NodeSingletonFactory<OscTermConnectionModel>(OscTermConnectionModel.class);
    
    private OscTermConnectionModel(NodeModelDelegate nmd) {
        super(nmd);
    }
    
    public static OscTermConnectionModel getInstance(NodeModelDelegate nmd) {
        return sfactory.getInstance(nmd);
    }

    /**
     * Return a boolean indicating whether this entity already
     * exists in this model's set of terminations.
     *
     * @param ent a IEntityModel containing the entity
     *          intended as a proposed new termination
     *
     * @return true if entity exists, false otherwise.
     */
    public boolean entityExistsInTerminations(IEntityModel ent) {
        // The check runs against the used optical ports that the node's OH connection models
        // record for SDCC_OBJ, not against this model's own term list.
        return ((OhConnectionModelsDelegate)nmd.getOhConnectionModels()).getUsedOpticalPorts(OSC_TERM_CHANNEL).contains(ent);
    }
    
    /**
     * @return references to this model's node model delegate as an INodeModel.
     */
    public INodeModel getNodeModel() {return nmd;}
    
    /**
     * @return references to this model's node model delegate.
     */
    public NodeModelDelegate getNodeModelDelegate() {return nmd;}

    /**
     * Return the candidate terminations: all OSC ports not yet used
     * by a termination.
     * @return Array of IEntityModel representing candidate IEntities
     */
    public IEntityModel[] getTermCandidates() {
        // Set difference of all ports minus used ports. Duplicates collapse and the order follows
        // the HashSet; for example, all {A,B,C} with used {B} gives A and C in any order.
        List allTerms, used;
    
        allTerms = getAllOC3Ports();
        used = getUsedOc3Ports();
        HashSet unused = new HashSet(allTerms);
        unused.removeAll(used);
        return (IEntityModel[]) unused.toArray(new IEntityModel[0]);
    }
    
    private List getUsedOc3Ports() {
        ArrayList result = new ArrayList();
        
        // Locks on the term collection while iterating, so that code which also synchronizes on it
        // cannot change it during the walk.
        synchronized(getTerms()) {
            Iterator it = getTerms().iterator();
          
            while(it.hasNext()) {
                OhTermModel tm = (OhTermModel) it.next();
                result.add(tm.getOpticalPortModel());
            }
        }
        return result;
    }
      
    public boolean hasUsedOc3Ports(ModuleModel moduleModel) {
        boolean result = false;
          
        synchronized(getTerms()) {
            Iterator it = getTerms().iterator();
          
           // Stops at the first term whose port is on this exact module instance, compared by
           // reference.
           while(it.hasNext() && !result){
            OhTermModel tm = (OhTermModel) it.next();
            if (tm.getOpticalPortModel().getModuleModel_2() == moduleModel) {
              result = true;
            }
          }
        }
        return result;
    }
    
    private ArrayList getAllOC3Ports() {
        ArrayList result = new ArrayList();
        sOscPort[] oscPortList = null;
        try {
            oscPortList = nmd.getDwdmOpticalSetupModel().getOscPortList();
        } catch(FeatureUnsupported e) {
            db.info(e.toString());
        } catch(CannotPerform e) {
            SDebug.printStackTrace(e);
        }
        IEntityModel oscPortEntModel = null;
        if (oscPortList != null) {
            for (int i = 0; i < oscPortList.length; i++) {
                try {
                    oscPortEntModel = nmd.getEntityTableModel().
                        getEntityModelByIndex(oscPortList[i].oscPort);
                } catch(AbstractCmsNoSuchEntityException e) {
                    if (db.on()) {
                        SDebug.printStackTrace(e);
                    }
                }
                // Only entities that are TdmPortModel instances are added to the result.
                if ((oscPortEntModel != null) && 
                    (oscPortEntModel instanceof TdmPortModel)) {
                        result.add(oscPortEntModel);
                    }
            }
        }
        return result;
    }

    protected String getTypeName() {
        return "OSC";
    }
        
    public OhChannelType getChannelType(eGccRate rate) {
        return OSC_TERM_CHANNEL;
    }

    /**
     * A term qualifies only when its channel type is 0 and isOscTerm accepts it.
     */
    protected boolean termQualifies(OhTermModel term) {
        return (term.getChannelType() == 0 &&
                this.isOscTerm(term));
    }

}
