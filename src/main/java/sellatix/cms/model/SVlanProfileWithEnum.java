/*
 * Adds enum-typed views of the inherited committed and peak burst sizes: getters convert the
 * stored int with eBucketSize.from_int, and setters store the enum's value().
 */
package sellatix.cms.model;

import sellatix.cms.idl.EtherMedia.eBucketSize;

public class SVlanProfileWithEnum extends SVlanProfile {
//	Enum Returning Methods
	public eBucketSize getCommittedBurstSizeEnum() {
		return eBucketSize.from_int(getCommittedBurstSize());
	}
	public eBucketSize getPeakBurstSizeEnum() {
		return eBucketSize.from_int(getPeakBurstSize());
	}	
//	Enum Setting Methods
	public void setCommittedBurstSizeEnum(eBucketSize committedBurstSize) {
		// A null argument fails here, before anything is stored.
		setCommittedBurstSize(committedBurstSize.value());
	}
	public void setPeakBurstSizeEnum(eBucketSize peakBurstSize) {
		setPeakBurstSize(peakBurstSize.value());
	}
}
