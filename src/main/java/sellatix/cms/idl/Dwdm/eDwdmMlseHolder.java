/*
 * Mutable wrapper for passing eDwdmMlse as an out or inout parameter. Its _read, _write and _type
 * all delegate to eDwdmMlseHelper.
 */
package sellatix.cms.idl.Dwdm;

public final class eDwdmMlseHolder implements org.omg.CORBA.portable.Streamable {

	public eDwdmMlse value;

	/**
	 * value stays null until it is assigned or filled by _read.
	 */
	public eDwdmMlseHolder() {
	}

	public eDwdmMlseHolder( eDwdmMlse initial ) {
		value = initial;
	}


	public org.omg.CORBA.TypeCode _type() {
		return eDwdmMlseHelper.type();
	}

	public void _read( org.omg.CORBA.portable.InputStream i ) {
		value = eDwdmMlseHelper.read( i );
	}

	public void _write( org.omg.CORBA.portable.OutputStream o ) {
		eDwdmMlseHelper.write( o, value );
	}

}
