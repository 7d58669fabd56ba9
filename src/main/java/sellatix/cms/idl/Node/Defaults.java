/*
 * Joins the Defaults operations with CORBA object typing to make the remote Defaults reference
 * type.
 */
package sellatix.cms.idl.Node;

import org.omg.CORBA.portable.IDLEntity;

public interface Defaults extends DefaultsOperations, org.omg.CORBA.Object, IDLEntity
{
} // interface Defaults
