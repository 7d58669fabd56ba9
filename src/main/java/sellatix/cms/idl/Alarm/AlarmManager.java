/*
 * Marks the alarm operations as a CORBA object type whose references can be passed remotely.
 */
package sellatix.cms.idl.Alarm;

import org.omg.CORBA.portable.IDLEntity;

public interface AlarmManager extends AlarmManagerOperations, org.omg.CORBA.Object, IDLEntity {
}
