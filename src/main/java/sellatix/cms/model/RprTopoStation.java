/*
 * Holds the RPR station topology values built by the caller and returns each one through a getter
 * with no conversion or checking. The request arrays are kept by reference, so a caller that
 * changes one changes what later getter calls see.
 */
package sellatix.cms.model;

public class RprTopoStation implements IRprTopoStation {
	
	private IEtherMacAddr macAddr;
	private String stability;    
	private String wrapPref;     
	private String jumboPref;    
	private String ringJumbo;    
	private String chkSm;        
	private boolean ringClosed;
	/**
	 * Taken by reference from the constructor, with no length enforced.
	 */
	private int[] selfRequests;
	private int[] remoteRequests;
	
	public RprTopoStation(IEtherMacAddr macAddr, String stability,
			String wrapPref, String jumboPref, String ringJumbo, String chkSm,
			boolean ringClosed, int selfRequests[], int remoteRequests[]) {
		this.macAddr = macAddr;
		this.stability = stability;
		this.wrapPref = wrapPref;
		this.jumboPref = jumboPref;
		this.ringJumbo = ringJumbo;
		this.chkSm = chkSm;
		this.ringClosed = ringClosed;
		this.selfRequests = selfRequests;
		this.remoteRequests = remoteRequests;
	}
	
	public IEtherMacAddr getMacAddr() {
		return macAddr;
	}
	
	public String getStability() {
		return stability;
	}

	public String getWrapPreference() {
		return wrapPref;
	}

	public String getJumboPreference() {
		return jumboPref;
	}

	public String getRingJumbo() {
		return ringJumbo;
	}

	public String getChkSm() {
		return chkSm;
	}

	public boolean isRingClosed() {
		return ringClosed;
	}

	public int[] getSelfRequests() {
		return selfRequests;
	}

	public int[] getRemoteRequests() {
		return remoteRequests;
	}
}
