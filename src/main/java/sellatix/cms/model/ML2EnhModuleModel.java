/*
 * Groups a module's port and line models, fetched from the parent under the L1P_POS_PORT equipment
 * type, into POS and RPR sets by array position: slots 0 to 25 are POS and slots 26 and 27 are
 * RPR. Each grouping method fetches the full array again, stores it in portsArray or linesArray,
 * and copies a slice into a new array, so every call returns a fresh array. The connection queries
 * walk every port's connection list. The module always reports that it is not in RPR mode.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Equipment.eClass;
import sellatix.cms.idl.Equipment.eEqType;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class ML2EnhModuleModel extends ML2ModuleModel {

	public static final int numEtherPorts = 10;
	public static final int numPosPorts = 26;
	public static final int numRprPorts = 2;

	/**
	 * RPR ports are numbered from 28, but their models sit at array slots 26 and 27, so a port
	 * number maps to its slot by subtracting 2.
	 */
	public static final int RPR_EAST_PORT = 28;
	public static final int RPR_WEST_PORT = RPR_EAST_PORT + 1;	// 29

	// Total number of ports represented in the model
	public static final int numPorts = 28;

	/**
	 * Each grouping call replaces these with whatever getAllPortModels or getAllLineModels
	 * returned; until then they hold only nulls.
	 */
	ML2PosPortModel[] portsArray = new ML2PosPortModel[numPorts];
	ML2PosLineModel[] linesArray = new ML2PosLineModel[numPorts];

	public ML2EnhModuleModel(NodeModelDelegate nmd, int index, eEqType eqType, eClass eqClass, int uid) {
		super(nmd, index, eqType, eqClass, uid);
	}

	public int getNumberOfEtherPorts() {
		return numEtherPorts;
	}

	public int getNumberOfPosPorts() {
		return numPosPorts;
	}

	public int getNumberOfRprPorts() {
		return numRprPorts;
	}

	public int getRPREastPort() {
		return RPR_EAST_PORT;
	}

	public IPortModel getRPREastPortModel() {
		// Port 28 minus 2 gives slot 26, the first slot after the 26 POS ports, which is also
		// element 0 of getRprPortModels.
		return getAllPortModels()[RPR_EAST_PORT-2];
	}

	public int getRPRWestPort() {
		return RPR_WEST_PORT;
	}

	public ML2PosPortModel[] getPosPortModels() {
	    ML2PosPortModel[] posPorts = new ML2PosPortModel[numPosPorts];
	    portsArray = getAllPortModels();
	    // The fetched array must hold at least 26 models, or the copy throws
	    // ArrayIndexOutOfBoundsException.
	    for (int i = 0; i < numPosPorts; i++) {
	        posPorts[i] = portsArray[i];
	    }
	    return posPorts;
	}

	public ML2PosLineModel[] getPosLineModels() {
	    ML2PosLineModel[] posLines = new ML2PosLineModel[numPosPorts];
	    linesArray = getAllLineModels();
	    for (int i = 0; i < numPosPorts; i++) {
	        posLines[i] = linesArray[i];
	    }
	    return posLines;
	}

	public ML2PosPortModel[] getRprPortModels() {
	    ML2PosPortModel[] rprPorts = new ML2PosPortModel[numRprPorts];
	    portsArray = getAllPortModels();
	    // j starts at numPosPorts, so slots 26 and 27 become elements 0 and 1 of the result.
	    for (int i = 0, j=numPosPorts; i < numRprPorts; i++, j++) {
	        rprPorts[i] = portsArray[j];
	    }
	    return rprPorts;
	}

	public ML2PosLineModel[] getRprLineModels() {
	    ML2PosLineModel[] rprLines = new ML2PosLineModel[numRprPorts];
	    linesArray = getAllLineModels();
	    for (int i = 0, j=numPosPorts; i < numRprPorts; i++, j++) {
	        rprLines[i] = linesArray[j];
	    }
	    return rprLines;
	}

	// return true if any port has connections on it
	public boolean isResourceInUse() {
		ML2PosPortModel[] portModels = getAllPortModels();
	    // A null array counts as no connections. The loop returns true at the first port whose
	    // list is non-null and non-empty.
	    if (portModels != null) {
	        // if this port has any connections on it then return true
	        for (int i = 0; i < portModels.length; i++) {
	            List cepli = portModels[i].getConnectionsList();
	            if (cepli != null && cepli.size() > 0) {
	                return true;
	            }
	        }
	    }
		return false;
	}

	public List getConnectionsList() {
		// Gathers every port's connections, in port order, into one new list. Ports with a null
		// list are skipped, so the result is empty when no port has connections.
		LinkedList cepli = new LinkedList();
		ML2PosPortModel[] portModels = getAllPortModels();
		List tempPortCepli = null;
		if (portModels != null) {
		    // collect the connections of every port
		    for (int i = 0; i < portModels.length; i++) {
		        tempPortCepli = portModels[i].getConnectionsList();
		        if (tempPortCepli != null) {
		           for (Iterator j = tempPortCepli.iterator(); j.hasNext(); ) {
		              cepli.add(j.next());
		           }
		        }
		    }
		}
		return cepli;
	}
	public InterfaceModel[] getPathTraceLines() { return getAllLineModels(); }

	public ML2PosPortModel[] getAllPortModels() {
		// The cast needs the parent to hold an ML2PosPortModel array for this type; any other
		// array type throws ClassCastException.
		return (ML2PosPortModel[])
			getPortModels(eEqType.L1P_POS_PORT);
	}
	public ML2PosLineModel[] getAllLineModels() {
		return (ML2PosLineModel[])
			getLineModels(eEqType.L1P_POS_PORT);
	}

	public boolean isRPRMode() { return false; }



}
