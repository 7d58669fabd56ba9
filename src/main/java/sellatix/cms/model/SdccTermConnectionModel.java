package sellatix.cms.model;

import sellatix.cms.idl.Dwdm.eGccRate;
import sellatix.util.SDebug;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Observer;
import java.util.Set;

/**
 * One instance per node delegate, built through the singleton factory; the private constructor
 * keeps callers on getInstance.
 */
public class SdccTermConnectionModel extends AbstractTermConnectionModel
		implements IDccConnectionTableModel {

	private static final OhChannelType
		DCC_TERM_CHANNEL =         OhChannelType.SDCC_OBJ,
		SDCC_IPTUNNEL_CHANNEL =    OhChannelType.SDCC_IPTUNNEL_OBJ;

	private static NodeSingletonFactory sfactory =
		new NodeSingletonFactory(SdccTermConnectionModel.class);

	public static SdccTermConnectionModel getInstance(NodeModelDelegate nmd) {
		return (SdccTermConnectionModel)sfactory.getInstance(nmd);
	}
	
	private SdccTermConnectionModel(NodeModelDelegate nmd) {
		super(nmd);
	}
	
	/**
	 * xmlInit setting up this model to
	 * respond to connection table changes
	 */
	public static void xmlInit(NodeModelDelegate nmd, Class c, int testVar) {
		// The cast assumes the node delegate's DCC term model is this class; the class and testVar
		// arguments are not used.
		SdccTermConnectionModel model = (SdccTermConnectionModel)nmd.getDccTermConnectionModel();
		model.init();
	}
	
	/**
	 * add an observer to this class, observers will be notified
	 * when terminations are added or removed from the connection table
	 * this method throws an exception if no one has created a model
	 * for this entity
	 */
	public void addSdccObserver(int sdccIndex, Observer obs) throws NoSuchTerm {
		super.addTermObserver(sdccIndex, obs);
	}
	
	/**
	 * delete an observer from this class, observers will be notified
	 * when terminations are added or removed from the connection table
	 */
	public void deleteSdccObserver(int sdccIndex, Observer obs) {
		super.deleteTermObserver(sdccIndex, obs);
	}

	/**
	 * Checks to see if the given entity is in the map of entities to
	 * connections.
	 * @return true if the entity is in use, otherwise false
	 */
	@Override
	public boolean entityExistsInTerminations(IEntityModel ent) {
		// An entity counts as in use when a term model exists for its index, whatever the term's
		// channel type.
		return (getTermModel(ent.getIndex()) != null) ? true : false;
	}	
	
	@Override
	public IEntityModel[] getTermCandidates(){
		// Candidates are collected in a set so a port listed more than once is offered only once.
		Set candidateSet = new HashSet();
		ElementModelsDelegate emd = nmd.getElementModelsDelegate();
		OhConnectionModelsDelegate ohcm = (OhConnectionModelsDelegate)nmd.getOhConnectionModels();
		
		// first get only nonprotect optical ports
		if (nmd.getTdmProtocolTypeObj().isSonet()) { // make sure of Sonet mode
			Iterator portIt = emd.getNonProtectOpticalEntities().iterator();
			while (portIt.hasNext()) {
				try {
					EntityModel port = (EntityModel)portIt.next();
					// In Sonet mode only ports of medium type 1 are kept; a port whose medium
					// cannot be read is logged and left out.
					if (port.getMediumType() == 1) {
						if (db.on()) db.println("Found a Sonet port " + port + " adding ...");
						candidateSet.add(port);
					}
				} catch (AbstractCmsIOException e) { 
					SDebug.printStackTrace(e);
				}
			}
		}
		else {
			candidateSet.addAll( emd.getNonProtectOpticalEntities());
		}
		// exclude port 17 of equipment type 273
		Iterator it = candidateSet.iterator();
		while (it.hasNext()) {
			IPortModel port = (IPortModel)it.next();
			IPortModel ipm=port;
			// Ports are read through IPortModel here, so every candidate must implement it or this
			// cast throws ClassCastException.
			if (ipm.getModuleModel_2().getEqType() == 273
					&& ipm.getPortNum()[0] == 0x11) {
				// Removal goes through the iterator; calling remove on the set while looping would
				// throw ConcurrentModificationException.
				it.remove();
			}
		}
		
		// filter out ports already used by dcc terminations or ip tunnels
		candidateSet.removeAll(ohcm.getUsedOpticalPorts(DCC_TERM_CHANNEL));
		candidateSet.removeAll(ohcm.getUsedOpticalPorts(SDCC_IPTUNNEL_CHANNEL));
		// Runs after the other filters, so only the ports still left are checked against the DWDM
		// rules.
		candidateSet.removeAll( dwdmNotAllowedPorts(candidateSet, 0));
		
		return (IEntityModel[])excludeUcpTerms(candidateSet).toArray(new IEntityModel[0]);
	}
	
	@Override
	protected String getTypeName(){
		return nmd.getTDMTerminology().getGeneralTerms(8);
	}

	@Override
	public OhChannelType getChannelType(eGccRate rate) {
		// Every rate maps to the same SDCC channel type; the rate argument is ignored.
		return DCC_TERM_CHANNEL;
	}

	@Override
	/**
	 * checks to see if the sdcc has the same channel type as the term
	 * as well as if it is a non-dwdm sdcc
	 */
	protected boolean termQualifies(OhTermModel tMod) {
		// Only channel type 0 qualifies, and GCC and OSC terms are excluded even when their type
		// matches.
		return ((tMod.getChannelType() == 0) 
				&& !isGccTerm(tMod)
				&& !isOscTerm(tMod));
	}
}
