/*
 * Combines the OchAllocation operations with CORBA object identity and the General interface.
 */
package sellatix.cms.idl.Optics;

import org.omg.CORBA.portable.IDLEntity;

public interface OchAllocation extends OchAllocationOperations, org.omg.CORBA.Object, IDLEntity, General {
}
