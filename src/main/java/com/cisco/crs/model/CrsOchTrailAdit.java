package com.cisco.crs.model;

import sellatix.cms.model.ICircuitId;
import sellatix.cms.model.IOchncPathDefModel;

/**
 * Value holder pairing a circuit id with its named OCh path definitions and an admin state. It is
 * mutable and stores the path array it is given, not a copy.
 */
public class CrsOchTrailAdit {
    
	private ICircuitId icktId;
	private IOchncPathDefModel[] ipath;
	private int  adminState;
	
	// Name of the connection the output paths belong to.
	private String connectionName;
	
	public CrsOchTrailAdit(ICircuitId ickId, String connectionName, 
			IOchncPathDefModel[] ipath, int  adminState) {
		super();
		// The constructor does not validate its arguments; any of them may be null.
		icktId = ickId;
		this.connectionName = connectionName;
		this.ipath = ipath;
		this.adminState = adminState;
	}
	/**
	 * @return the icktId
	 */
	public ICircuitId getIcktId() {
		return icktId;
	}
	/**
	 * @param icktId the icktId to set
	 */
	public void setIcktId(ICircuitId icktId) {
		this.icktId = icktId;
	}
	/**
	 * @return the ipath
	 */
	public IOchncPathDefModel[] getIpath() {
		return ipath;
	}
	/**
	 * @param ipath the ipath to set
	 */
	public void setIpath(IOchncPathDefModel[] ipath) {
		this.ipath = ipath;
	}
	/**
	 * @return the adminState
	 */
	public int getAdminState() {
		return adminState;
	}
	/**
	 * @param adminState the adminState to set
	 */
	public void setAdminState(int adminState) {
		this.adminState = adminState;
	}
	/**
	 * @return the connectionName
	 */
	public String getConnectionName() {
		return connectionName;
	}
	/**
	 * @param connectionName the connectionName to set
	 */
	public void setConnectionName(String connectionName) {
		this.connectionName = connectionName;
	}
}
