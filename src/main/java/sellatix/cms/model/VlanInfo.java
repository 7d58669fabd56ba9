/*
 * Holds one VLAN's id, name and five feature flags (protection, MAC learning, IGMP, IGMP fast
 * leave, IGMP suppression), plus a selection flag kept outside its identity. equals and hashCode
 * use the id, the name and the five flags, while compareTo orders by id alone.
 * getAttributesAsString writes the id, name and flags as comma-separated text in the same
 * seven-field order that vlanFromImportString reads back. An exported line therefore parses into
 * an equal VlanInfo when the name holds no comma and is not empty.
 */
package sellatix.cms.model;

import sellatix.util.ComparisonUtil;

import java.util.StringTokenizer;

public class VlanInfo implements IVlanInfo, Comparable {
	private static final int MIN_VLAN_ID = 0;
	private static final int MAX_VLAN_ID = 4095;

	private static final String PARSE_ERROR_MSG = "An error occurred while parsing the import string. ";

	/**
	 * Starts at -1, which isValid rejects, so an instance from the no-argument constructor stays
	 * invalid until an id is set.
	 */
	protected short vlanId = -1;
	protected String vlanName = "";
	
	private boolean protection;
	private boolean macLearning;
	private boolean igmp;
	private boolean igmpFastLeave;
	private boolean igmpSuppression;
	/**
	 * Selection state only; it is left out of equals, hashCode, toString and the import and export
	 * text.
	 */
	private boolean vlanSelect;

	public VlanInfo() {
	}

	public VlanInfo(short vlanId, String vlanName) {
		this.vlanId = vlanId;
		this.vlanName = vlanName;
	}

	public VlanInfo(short vlanId, String vlanName, boolean protection,
			boolean macLearning, boolean igmp, boolean igmpFastLeave,
			boolean igmpSuppression) {
		this.vlanId = vlanId;
		this.vlanName = vlanName;
		this.protection = protection;
		this.macLearning = macLearning;
		this.igmp = igmp;
		this.igmpFastLeave = igmpFastLeave;
		this.igmpSuppression = igmpSuppression;
	}

	/**
	 * Leaves the MAC learning and the three IGMP flags at their default false.
	 */
	public VlanInfo(short vlanId, String vlanName, boolean protection) {
		this.vlanId = vlanId;
		this.vlanName = vlanName;
		this.protection = protection;
	}

	public short getVlanId() {
		return vlanId;
	}

	public void setVlanId(short vlanId) {
		this.vlanId = vlanId;
	}

	public String getVlanName() {
		return vlanName;
	}

	public void setVlanName(String vlanName) {
		this.vlanName = vlanName;
	}

	public boolean isVlanProtected() {
		return protection;
	}

	public void setVlanProtection(boolean protection) {
		this.protection = protection;
	}

	public boolean isMacLearning() {
		return macLearning;
	}

	public void setMacLearning(boolean macLearning) {
		this.macLearning = macLearning;
	}

	public boolean isIgmp() {
		return igmp;
	}

	public void setIgmp(boolean igmp) {
		this.igmp = igmp;
	}

	public boolean isIgmpFastLeave() {
		return igmpFastLeave;
	}

	public void setIgmpFastLeave(boolean igmpFastLeave) {
		this.igmpFastLeave = igmpFastLeave;
	}

	public boolean isIgmpSuppression() {
		return igmpSuppression;
	}

	public void setIgmpSuppression(boolean igmpSuppression) {
		this.igmpSuppression = igmpSuppression;
	}

	public boolean isValid() {
		// Both bounds are exclusive, so only ids 1 through 4094 pass; 0, 4095 and the default -1
		// fail.
		return (vlanId > MIN_VLAN_ID) && (vlanId < MAX_VLAN_ID);
	}

	public String getAttributesAsString() {
		// A null name is appended as the text null, which vlanFromImportString turns back into a
		// null name; id 10, name null and all flags false give 10, null, false, false, false,
		// false, false.
		StringBuffer b = new StringBuffer();
		b.append(vlanId);
		b.append(", ");
		b.append(vlanName);
		b.append(", ");
		b.append(protection);
		b.append(", ");
		b.append(macLearning);
		b.append(", ");
		b.append(igmp);
		b.append(", ");
		b.append(igmpFastLeave);
		b.append(", ");
		b.append(igmpSuppression);
		return b.toString();
	}

	// Overrides
	public String toString() {
		StringBuffer buf = new StringBuffer();
		buf.append("SVLAN: " + vlanId + ", Name: " + vlanName);

		buf.append(", Prot: " + protection);
		buf.append(", Mac Learning: " + macLearning);
		buf.append(", Igmp: " + igmp);
		buf.append(", Igmp FastLeave: " + igmpFastLeave);
		buf.append(", Igmp Suppression: " + igmpSuppression);

		return buf.toString();
	}

	/**
	 * Any IVlanInfo can compare equal, not just VlanInfo. vlanSelect is not compared, so two
	 * instances differing only in selection are equal. A null vlanName equals only a null name.
	 */
	public boolean equals(Object o) {
		boolean result = true;
		if ((o == null) || !(o instanceof IVlanInfo)) {
			result = false;
		} else {
			if (this == o) {
				result = true;
			} else {
				IVlanInfo v = (IVlanInfo) o;
				result = (vlanId == v.getVlanId())
						&& (vlanName == null ? v.getVlanName() == null : vlanName.equals(v.getVlanName()))
						&& (protection == v.isVlanProtected())
						&& (macLearning == v.isMacLearning())
						&& (igmp == v.isIgmp())
						&& (igmpFastLeave == v.isIgmpFastLeave())
						&& (igmpSuppression == v.isIgmpSuppression());
			}
		}
		return result;
	}

	public int hashCode() {

		// Folds the id, the name hash (0 for a null name) and each flag as 0 or 1 with multiplier 13,
		// over the same fields equals uses. For id 10, name hash 0 and all flags false the result is
		// 10 * 13^5 = 3712930.
		return (13) * ((13) * ((13) * ((13)
				* ((13) * ((13) * vlanId + (vlanName == null ? 0 : vlanName.hashCode()))
						+ hash(protection)) + hash(macLearning)) + hash(igmp))
				+ hash(igmpFastLeave)) + hash(igmpSuppression);
	}

	// for boolean hashcode
	private static int hash(boolean b) {
		return b ? 1 : 0;
	}

	public int compareTo(Object o) {
		// Only the id takes part, so two VLANs with the same id but different names are not
		// ordered apart although equals tells them apart; an argument that is not an IVlanInfo
		// fails at the cast.
		IVlanInfo v = (IVlanInfo) o;
		return ComparisonUtil.compare(vlanId, v.getVlanId());
	}



	public boolean isVlanSelect() {
		return vlanSelect;
	}

	public void setVlanSelect(boolean select) {
		this.vlanSelect = select;
	}

	/**
	 * Reads the id, the name, then the five flags in constructor order; tokens after the seventh
	 * are ignored.
	 */
	public static IVlanInfo vlanFromImportString(String src) throws Exception {
		if (src == null) {
			throw new Exception(PARSE_ERROR_MSG
					+ " A null string was found.");
		}

		// StringTokenizer skips empty tokens, so an empty field between two commas shifts every
		// later field, and fewer than seven tokens make nextToken throw NoSuchElementException
		// instead of the parse message.
		StringTokenizer tokenizer = new StringTokenizer(src, ",");

		// expects seven comma separated fields
		String vid = tokenizer.nextToken().trim();
		String name = tokenizer.nextToken().trim();
		String prot = tokenizer.nextToken().trim();
		String mac = tokenizer.nextToken().trim();
		String igmp = tokenizer.nextToken().trim();
		String igmpfl = tokenizer.nextToken().trim();
		String igmps = tokenizer.nextToken().trim();
		// The literal name null maps back to a null name, matching what getAttributesAsString
		// writes for one.
		if (name.equals("null")) {
			name = null;
		}
		// Short.valueOf throws NumberFormatException for a non-numeric or out-of-range id;
		// Boolean.valueOf gives true only for true in any letter case. For 10, net, true, x,
		// false, false, false the result has id 10, name net, protection true and every other flag
		// false.
		return new VlanInfo(Short.valueOf(vid).shortValue(), name, Boolean
				.valueOf(prot).booleanValue(),
				Boolean.valueOf(mac).booleanValue(), Boolean.valueOf(igmp)
						.booleanValue(), Boolean.valueOf(igmpfl)
						.booleanValue(), Boolean.valueOf(igmps)
						.booleanValue());
	}
}
