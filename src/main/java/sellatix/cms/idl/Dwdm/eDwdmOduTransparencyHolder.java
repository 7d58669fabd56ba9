/*
 * Mutable wrapper for passing eDwdmOduTransparency as an out or inout parameter. Its _read, _write
 * and _type all delegate to eDwdmOduTransparencyHelper.
 */
package sellatix.cms.idl.Dwdm;

public final class eDwdmOduTransparencyHolder implements org.omg.CORBA.portable.Streamable {

	public eDwdmOduTransparency value;

	/**
	 * value stays null until it is assigned or filled by _read.
	 */
	public eDwdmOduTransparencyHolder() {
	}

	public eDwdmOduTransparencyHolder( eDwdmOduTransparency initial ) {
		value = initial;
	}


	public org.omg.CORBA.TypeCode _type() {
		return eDwdmOduTransparencyHelper.type();
	}

	public void _read( org.omg.CORBA.portable.InputStream i ) {
		value = eDwdmOduTransparencyHelper.read( i );
	}

	public void _write( org.omg.CORBA.portable.OutputStream o ) {
		eDwdmOduTransparencyHelper.write( o, value );
	}

}
