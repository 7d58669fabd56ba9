/*
 * Holds an OID as an int array plus a separate length, marshalled by sSnmpOIDHelper.
 */
package sellatix.cms.idl.Node;

import org.omg.CORBA.portable.IDLEntity;

public final class sSnmpOID implements IDLEntity{
	public int[] oidarray;
	public int oidlen;

	public sSnmpOID(){
	}

	public sSnmpOID(int[] oidarray, int oidlen){
		this.oidarray = oidarray;
		this.oidlen = oidlen;
	}
}
