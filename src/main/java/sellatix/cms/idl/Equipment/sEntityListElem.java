/*
 * Struct wrapping a single sEntity, used as the element type of the sEntityList sequence.
 */
package sellatix.cms.idl.Equipment;

//
// IDL:Equipment/sEntityListElem:1.0
//
public final class sEntityListElem implements org.omg.CORBA.portable.IDLEntity {

	public sEntity entityData;

	public sEntityListElem() {
	}

	public sEntityListElem(sEntity entityData) {
		this.entityData = entityData;
	}


}
