/*
 * Typed CORBA reference for OpticalPort that joins its operations with Entity and with CORBA
 * object behaviour.
 */
package sellatix.cms.idl.Equipment;

public interface OpticalPort extends OpticalPortOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity, Entity 
{
} // interface OpticalPort
