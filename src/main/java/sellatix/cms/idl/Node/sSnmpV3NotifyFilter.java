/*
 * Holds a notify filter: a profile name, a mask, a subtree OID and a filter type.
 */
package sellatix.cms.idl.Node;

import org.omg.CORBA.portable.IDLEntity;

public final class sSnmpV3NotifyFilter implements IDLEntity{
	public String profileName;
	/**
	 * Starts as an empty string under the no-argument constructor, while the other fields start
	 * null; the full constructor overwrites it with whatever it is given.
	 */
	public String mask = "";
	public sSnmpOID filterSubtree;
	public SnmpFilterType filterType;

	public sSnmpV3NotifyFilter(){
	}

	public sSnmpV3NotifyFilter(String profileName, String mask, sSnmpOID filterSubtree, SnmpFilterType filterType){
		this.profileName = profileName;
		this.mask = mask;
		this.filterSubtree = filterSubtree;
		this.filterType = filterType;
	}
}
