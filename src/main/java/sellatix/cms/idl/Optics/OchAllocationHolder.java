/*
 * Mutable holder for an OchAllocation reference used as an out or inout argument. _read and _write
 * marshal value through OchAllocationHelper, and _type reports the helper's TypeCode.
 */
package sellatix.cms.idl.Optics;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class OchAllocationHolder implements Streamable {
	public OchAllocation value;

	public OchAllocationHolder() {
	}

	public OchAllocationHolder(OchAllocation initial) {
		value = initial;
	}

	public TypeCode _type() {
		return OchAllocationHelper.type();
	}

	public void _read(InputStream in) {
		value = OchAllocationHelper.read(in);
	}

	public void _write(OutputStream out) {
		OchAllocationHelper.write(out, value);
	}
}
