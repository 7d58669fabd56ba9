/*
 * Remote reference type for a sensor, adding SensorOperations to the Entity interface.
 */
package sellatix.cms.idl.Equipment;

public interface Sensor extends SensorOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity, sellatix.cms.idl.Equipment.Entity
{
}
