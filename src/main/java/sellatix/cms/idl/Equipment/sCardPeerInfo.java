/*
 * Struct holding a peer index and a group name; the name starts as an empty string rather than
 * null.
 */
package sellatix.cms.idl.Equipment;

//
// IDL:Equipment/sCardPeerInfo:1.0
//
public final class sCardPeerInfo implements org.omg.CORBA.portable.IDLEntity {

	public int peerIndex;
	public String peerGroupName = "";

	public sCardPeerInfo() {
	}

	public sCardPeerInfo(int peerIndex, String peerGroupName) {
		this.peerIndex = peerIndex;
		this.peerGroupName = peerGroupName;
	}


}
