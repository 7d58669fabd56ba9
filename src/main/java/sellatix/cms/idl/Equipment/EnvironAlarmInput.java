/*
 * CORBA object type joining EnvironAlarmInput operations with the Sensor interface.
 */
package sellatix.cms.idl.Equipment;

import org.omg.CORBA.portable.IDLEntity;

public interface EnvironAlarmInput extends EnvironAlarmInputOperations, org.omg.CORBA.Object, IDLEntity, Sensor
{
} // interface EnvironAlarmInput
