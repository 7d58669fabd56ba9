/*
 * Mutable holder of a raw address byte array. It stores the caller's array itself, and orders
 * itself against any IIpAddr by comparing arrays with ComparisonUtil.
 */
package sellatix.cms.model;

import sellatix.util.ComparisonUtil;

public class IpAddr implements IIpAddr {

	private byte addr[];
	
	public IpAddr() {}
	
	public IpAddr(byte addr[]) {
		this.addr = addr;
	}

	public byte[] getAddr() {
		return addr;
	}

	public void setAddr(byte addr[]) {
		this.addr = addr;
	}

	public int compareTo(Object o) {
		if(o instanceof IIpAddr) {
			IIpAddr otherAddress = (IIpAddr) o;
			return ComparisonUtil.compare(getAddr(), otherAddress.getAddr());
		} else throw new ClassCastException("Unable to coerce " + o.getClass() + " to IIpAddr.");
	}	

} // class IpAddr
