package sellatix.cms.idl.Node;

import org.omg.CORBA.portable.IDLEntity;

/**
 * Generated from IDL interface "Root"
 */
public interface Root extends RootOperations, org.omg.CORBA.Object, IDLEntity
{
} // interface Root
