package sellatix.cms.idl.SonetMedia;

import org.omg.CORBA.portable.IDLEntity;

/**
 *	Generated from IDL interface "General"
 */

public abstract interface General
	extends GeneralOperations,org.omg.CORBA.Object,IDLEntity
{
}
