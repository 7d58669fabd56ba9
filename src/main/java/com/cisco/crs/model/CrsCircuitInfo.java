package com.cisco.crs.model;

import sellatix.cms.model.ICircuitDropInfo;
import sellatix.cms.model.ICircuitEnd;
import sellatix.cms.model.ICircuitId;
import sellatix.cms.model.ICircuitInfo;
import sellatix.cms.model.IVlanInfo;

/**
 * This class holds the circuit information along with the circuit id
 * and the internal id of the port.
 */

public class CrsCircuitInfo {
	
	private ICircuitInfo cktInfo = null;
	private ICircuitId cktId;
    private String portInternalId;
	
    /**
     * None of the arguments is checked for null; CircuitModel later dereferences the info and the
     * id.
     */
    public CrsCircuitInfo(ICircuitInfo circuitInfo, ICircuitId circuitId, String portInternalId){
        this.cktInfo = circuitInfo; 
        this.cktId = circuitId;
        this.portInternalId = portInternalId;
    }
    
    /**
     * Crs will support only one drop which should be set during circuit creation time 
     */
	public void addDrop(ICircuitDropInfo cktDropInfo){		
	}
	/**
	 * Drop and VLAN changes are accepted and ignored, so callers never see an error from them.
	 */
	public void addVlan(IVlanInfo vlan){		
	}
	public ICircuitInfo getCktInfo() {
		return cktInfo;
	}

	public ICircuitId getCktId() {
		return cktId;
	}

	public void delDrop(ICircuitEnd ckEnd){
	}
	public void delVlan(IVlanInfo vlan){		
	}
	public void updateVlanList(IVlanInfo[] vlanArr){		
	}
	/**
	 * Returns the existing id and changes nothing.
	 */
	public ICircuitId setCircuitId(){
		return cktId;
	}
   
    public String getPortInternalId() {
        return portInternalId;
    }
}
