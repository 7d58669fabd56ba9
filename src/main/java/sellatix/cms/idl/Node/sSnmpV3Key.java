/*
 * Holds a key as a byte buffer plus a separate length; on the wire the buffer is always 20 bytes.
 */
package sellatix.cms.idl.Node;

import org.omg.CORBA.portable.IDLEntity;

public final class sSnmpV3Key implements IDLEntity{
	public byte[] key;
	public int keylen;

	public sSnmpV3Key(){
	}

	public sSnmpV3Key(byte[] key, int keylen){
		this.key = key;
		this.keylen = keylen;
	}
}
