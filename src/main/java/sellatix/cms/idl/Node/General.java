package sellatix.cms.idl.Node;

import org.omg.CORBA.portable.IDLEntity;

/**
 * Generated from IDL interface "General"
 */
public interface General extends GeneralOperations, org.omg.CORBA.Object, IDLEntity
{
} // interface General
