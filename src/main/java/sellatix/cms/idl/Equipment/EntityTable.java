/*
 * Client reference type joining EntityTable operations with CORBA object and IDL marker
 * interfaces.
 */
package sellatix.cms.idl.Equipment;

import org.omg.CORBA.portable.IDLEntity;

public abstract interface EntityTable
        extends EntityTableOperations, org.omg.CORBA.Object, IDLEntity {
}
