package sellatix.cms.idl.EtherMedia;

import org.omg.CORBA.portable.IDLEntity;

/**
 * Client-side reference type: it combines the operations with CORBA object behaviour so that stubs
 * and helpers can type against it.
 */
public interface General
	extends GeneralOperations, org.omg.CORBA.Object, IDLEntity {
}
