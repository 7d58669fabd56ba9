package sellatix.cms.idl.Equipment;

/**
*	Generated from IDL interface "Orderwire"
*/

public interface Orderwire
	extends OrderwireOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity, sellatix.cms.idl.Equipment.Entity
{
}
