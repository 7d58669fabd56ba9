/*
 * Declares the remote AiciModule reference type by joining its operations to CORBA object and
 * IModule typing.
 */
package sellatix.cms.idl.Equipment;

import org.omg.CORBA.portable.IDLEntity;

public interface AiciModule
    extends AiciModuleOperations, org.omg.CORBA.Object, IDLEntity, IModule {}
