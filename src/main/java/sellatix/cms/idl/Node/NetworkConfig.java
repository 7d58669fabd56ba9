/*
 * Combines the NetworkConfig operations with CORBA object identity, following the IDL-to-Java
 * interface mapping.
 */
package sellatix.cms.idl.Node;

import org.omg.CORBA.portable.IDLEntity;

public interface NetworkConfig extends NetworkConfigOperations, org.omg.CORBA.Object, IDLEntity {
}
