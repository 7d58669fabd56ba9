/*
 * Mutable wrapper for passing eDwdmDpsk as an out or inout parameter. Its _read, _write and _type
 * all delegate to eDwdmDpskHelper.
 */
package sellatix.cms.idl.Dwdm;

public final class eDwdmDpskHolder implements org.omg.CORBA.portable.Streamable {

	public eDwdmDpsk value;

	/**
	 * value stays null until it is assigned or filled by _read.
	 */
	public eDwdmDpskHolder() {
	}

	public eDwdmDpskHolder( eDwdmDpsk initial ) {
		value = initial;
	}


	public org.omg.CORBA.TypeCode _type() {
		return eDwdmDpskHelper.type();
	}

	public void _read( org.omg.CORBA.portable.InputStream i ) {
		value = eDwdmDpskHelper.read( i );
	}

	public void _write( org.omg.CORBA.portable.OutputStream o ) {
		eDwdmDpskHelper.write( o, value );
	}

}
