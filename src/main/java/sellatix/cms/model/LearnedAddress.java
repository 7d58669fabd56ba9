/*
 * Value object for one learned MAC entry: the address bytes, VLAN id, interface index and a
 * last-address flag. equals and hashCode both use all four fields, comparing the MAC array by
 * content, so equal objects always get equal hashes.
 */
package sellatix.cms.model;

import java.util.Arrays;

public class LearnedAddress implements ILearnedAddress{

	/**
	 * Both the constructor and the setter store the caller's array itself, so later changes to
	 * that array change this object and its hash; don't mutate it while the object is in a hash
	 * collection.
	 */
	private byte[] macAddress;
	private short vlanId;
	private int ifIndex;
	/**
	 * Stays false unless the four-argument constructor or the setter sets it.
	 */
	private boolean isLastAddress = false;
	
	public LearnedAddress(){
		super();
	}
	
	public LearnedAddress(byte[] macAddress, short vlanId, int ifIndex){
		this.macAddress = macAddress;
		this.vlanId = vlanId;
		this.ifIndex = ifIndex;
	}
	
	public LearnedAddress(byte[] macAddress, short vlanId, int ifIndex, boolean isLastAddress) {
		this(macAddress, vlanId, ifIndex);
		this.isLastAddress = isLastAddress;
	}


	public byte[] getMacAddress() {
		return macAddress;
	}

	/**
	 * @param macAddress The macAddress to set.
	 */
	public void setMacAddress(byte[] macAddress) {
		this.macAddress = macAddress;
	}

	public short getVlanId() {
		return vlanId;
	}

	/**
	 * @param vlanId The vlanId to set.
	 */
	public void setVlanId(short vlanId) {
		this.vlanId = vlanId;
	}

	public int getIfIndex() {
		return ifIndex;
	}

	/**
	 * @param ifIndex The ifIndex to set.
	 */
	public void setIfIndex(int ifIndex) {
		this.ifIndex = ifIndex;
	}

	public boolean isLastAddress() {
		return isLastAddress;
	}

	/**
	 * @param isLastAddress The isLastAddress to set.
	 */
	public void setLastAddress(boolean isLastAddress) {
		this.isLastAddress = isLastAddress;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode() {
		// 31-multiplier combination; the flag adds 1231 for true and 1237 for false, and a null
		// MAC array contributes 0 through Arrays.hashCode.
		final int PRIME = 31;
		int result = 1;
		result = PRIME * result + ifIndex;
		result = PRIME * result + (isLastAddress ? 1231 : 1237);
		result = PRIME * result + Arrays.hashCode(macAddress);
		result = PRIME * result + vlanId;
		return result;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// instanceof also accepts subclasses, so a subclass instance with the same fields compares
		// equal.
		if (!(obj instanceof LearnedAddress))
			return false;
		final LearnedAddress other = (LearnedAddress) obj;
		if (ifIndex != other.ifIndex)
			return false;
		if (isLastAddress != other.isLastAddress)
			return false;
		// Compares bytes by content; two null arrays count as equal.
		if (!Arrays.equals(macAddress, other.macAddress))
			return false;
		if (vlanId != other.vlanId)
			return false;
		return true;
	}
	

}
