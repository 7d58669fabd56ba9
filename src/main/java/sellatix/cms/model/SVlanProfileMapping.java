/*
 * Plain holder tying a port entity model and SVLAN number to an SVLAN profile model.
 */
package sellatix.cms.model;

public class SVlanProfileMapping {
	public IEntityModel port;
	public int svlan;
	public ISVlanProfileModel profile;
	
	public SVlanProfileMapping() {}
	
	public SVlanProfileMapping(IEntityModel port, int svlan, ISVlanProfileModel profile) {
		this.port = port;
		this.svlan = svlan;
		this.profile = profile;
	}
}
