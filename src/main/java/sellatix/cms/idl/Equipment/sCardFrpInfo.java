/*
 * Struct pairing a card role with its state; the public fields are filled directly or through the
 * two-argument constructor.
 */
package sellatix.cms.idl.Equipment;

//
// IDL:Equipment/sCardFrpInfo:1.0
//
public final class sCardFrpInfo implements org.omg.CORBA.portable.IDLEntity {

	public eCardFrpRole frpRole;
	public eCardFrpState frpState;

	public sCardFrpInfo() {
	}

	public sCardFrpInfo(eCardFrpRole frpRole, eCardFrpState frpState) {
		this.frpRole = frpRole;
		this.frpState = frpState;
	}


}
