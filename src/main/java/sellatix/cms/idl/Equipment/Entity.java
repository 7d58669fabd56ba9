/*
 * Client reference type joining Entity operations with CORBA object and IDL marker interfaces.
 */
package sellatix.cms.idl.Equipment;

import org.omg.CORBA.portable.IDLEntity;

public abstract interface Entity
        extends EntityOperations, org.omg.CORBA.Object, IDLEntity {
}
