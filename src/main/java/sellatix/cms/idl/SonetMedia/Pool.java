package sellatix.cms.idl.SonetMedia;

import org.omg.CORBA.portable.IDLEntity;

/**
 *	Generated from IDL interface "Pool"
 */

public abstract interface Pool
	extends PoolOperations,org.omg.CORBA.Object,IDLEntity
{
}
