package sellatix.cms.model;

import sellatix.cms.IPlatform;
import sellatix.cms.idl.Equipment.eClass;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.util.SDebug;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

/**
 * This class is a TDM module model. It does module specific actions (aka
 * 'module semantics') for the TDM module.
 */
public class TdmModuleModel extends ModuleModel implements ITdmModuleModel {
	public TdmModuleModel(NodeModelDelegate delegate, int entityIndex, eEqType eqType, eClass eqClass, int sufac) {
		super(delegate, entityIndex, eqType, eqClass, sufac);
		this.index = entityIndex;
	}

	/**
	 * Get an array of TdmLineModels for the ports of this module.
	 * 
	 * @param type The eq type of the ports whose lines are retrieved, or null for
	 *             all TDM ports of this module.
	 * @return The line models of the matching ports.
	 */
	protected InterfaceModel[] getLineModels(eEqType type) {
		final PortModel[] allTdm = getPortModels(type);
		final TdmLineModel[] tdmLines = new TdmLineModel[allTdm.length];
		for (int i = 0; i < allTdm.length; i++) {
			// Work on tdmlines only
			tdmLines[i] = (TdmLineModel) allTdm[i].getInterfaceModel();
		}
		return tdmLines;
	}

	/**
	 * Get the children PortModels of the given type for this module, or all TDM
	 * port descendants if no type is given.
	 * 
	 * @param ds3OrVc3 The type of TDM eqType for which to retrieve
	 *                 <code>PortModel</code> s.
	 */
	protected PortModel[] getPortModels(eEqType ds3OrVc3) {
		TdmPortModel[] tdmPorts = null;

		if (ds3OrVc3 != null) {
			// Return those subartifacts of specified type
			tdmPorts = (TdmPortModel[]) getChildrenOfType(ds3OrVc3).toArray(new TdmPortModel[] {});
		} else {
			// Get all TDM port subartifacts deep in the tree
			tdmPorts = (TdmPortModel[]) (getDescendantsOfClassType(7)).toArray(new TdmPortModel[] {});
		}
		// The null check is only a guard; both branches already yield an array from toArray, so an
		// empty match gives a zero-length array rather than null.
		if (tdmPorts == null)
			return new TdmPortModel[0];
		else
			return tdmPorts;
	}

	/**
	 * Get a List of ConnectionModels in which the ports of this module
	 * participate.
	 */
	public List getConnectionsList() {
		LinkedList cms = new LinkedList();
		PortModel[] pms = getPortModels();
		for (int i = 0; i < pms.length; i++)
			cms.addAll(pms[i].getConnectionsList());
		return cms;
	}

	public boolean hasOhCircuits() {
		// The ports of this module
		Set portsWithOhCircuits = new HashSet();
		// The cast assumes getPortModels() returns an array whose runtime type is TdmPortModel[];
		// any other array type throws ClassCastException here.
		portsWithOhCircuits.addAll(Arrays.asList((TdmPortModel[]) getPortModels()));

		// The ports used by overhead terminations and cross connects
		Set portsHostingOhCircuits = new HashSet();
		OhConnectionModelsDelegate ohCMs = getChassis().getOhConnectionModels();
		List conns = new ArrayList(ohCMs.getOhTerms().getConnectionModels(getChassis()));
		conns.addAll(ohCMs.getOhXcons().getConnectionModels(getChassis()));

		for (Iterator i = conns.iterator(); i.hasNext();) {
			portsHostingOhCircuits.addAll(((ConnectionModel) i.next()).getPortModels());
		}

		// Now we see which ports were marked by being
		// in both lists
		portsHostingOhCircuits.retainAll(portsWithOhCircuits);

		return !portsHostingOhCircuits.isEmpty();
	}

	/**
	 * Return the TdmLineModels of all TDM port descendants of this module.
	 * 
	 * @return One TdmLineModel per TDM port.
	 */
	public TdmLineModel[] getTdmLineModels() {
		TdmPortModel[] tdmPorts = (TdmPortModel[]) getDescendantsOfClassType(7)
				.toArray(new TdmPortModel[0]);

		// One line model per port
		TdmLineModel[] tdmLines = new TdmLineModel[tdmPorts.length];

		// On an exception the loop stops and the remaining entries stay null; callers must
		// tolerate null elements in the returned array.
		try {
			// Use getTdmLineModel to get all of them
			for (int i = 0; i < tdmPorts.length; i++)
				tdmLines[i] = tdmPorts[i].getTdmLineModel();			
		} catch (Exception e) {
			db.println("Error in getting interface lines" + e);
			SDebug.printStackTrace(e);
		}

		return tdmLines;
	}
	
	public String toString() {
		return "Tdm" + super.toString();
	}

	public boolean supportsRxEqualization() {
	    int eqType = getEqType(); 
	    // Only eq types 12 and 13 report receive equalization support.
	    return (eqType==12 || eqType==13);
	}
	
	public boolean supportsAls() {
	    boolean result = false; 
	    IPlatform platform = ((NodeModelDelegate)getNodeModel()).getPlatform();
	    String s;
	    
	    // On a 600 SDH platform every module supports ALS regardless of eq type.
	    if (platform.is600SDH()) {
	    	result = true;
	    } else {	    
		    switch (getEqType()) {
			    case 60: result=true; break;			    
			    case 106: result=true; break;
			    // For eq type 11 the answer depends on the manufacturing name, which must contain
			    // both "OC48" and "ELR"; a null name yields false.
			    case 11: 
			        s = getMfgData().name;
			        if (s != null && s.indexOf("OC48") != -1 && s.indexOf("ELR") != -1) result = true;
			        break;
		    }
	    }	    
	    return result;
	}
	
	public boolean supportsLoopbackAis() {	    
	    boolean result = false; 
	    IPlatform platform = ((NodeModelDelegate)getNodeModel()).getPlatform();
	    int eqType = getEqType();
	    // True only on 454 or 455 platforms, and only for the listed eq types or an eq type 11
	    // module whose name marks it as OC48 AS.
	    if ((platform.is454() || platform.is455()) && 
	            (eqType==12 || eqType==9 || eqType==106 || 
	             eqType==85 || eqType==60 || isOC48AS())) result = true;
	    
	    return result;
	}
	
	private boolean isOC48AS() {
	    boolean result = false;
	    String s;
	    switch (getEqType()) {
	    	case 11: 
	    	    s = getMfgData().name;
    	        // Both substrings must be present; "AS" is a plain substring match, so any name
    	        // containing those two letters after an "OC48" match qualifies.
    	        if (s != null && s.indexOf("OC48") != -1 && s.indexOf("AS") != -1) result = true;
    	        break;	    	    
	    	default: result = false; 
	    }
	    return result;
	}
}
