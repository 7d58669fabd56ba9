/*
 * Static CORBA helper for OchAllocation references: puts them into and takes them out of Any
 * values, reads and writes them on streams, and supplies their TypeCode and repository id. It
 * converts generic object references into typed ones through checked or unchecked narrowing.
 * Results read from a stream or an Any are passed through narrow.
 */
package sellatix.cms.idl.Optics;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class OchAllocationHelper {
	public static void insert(Any any, OchAllocation value) {
		any.insert_Object(value);
	}

	public static OchAllocation extract(Any any) {
		return narrow(any.extract_Object());
	}

	public static TypeCode type() {
		// Calls ORB.init() on each use and builds a fresh interface TypeCode from the repository
		// id.
		return ORB.init().create_interface_tc("IDL:Optics/OchAllocation:1.0", "OchAllocation");
	}

	public static String id() {
		return "IDL:Optics/OchAllocation:1.0";
	}

	public static OchAllocation read(InputStream in) {
		// Passing the stub class lets the stream build a _OchAllocationStub for the incoming
		// reference.
		return narrow(in.read_Object(_OchAllocationStub.class));
	}

	public static void write(OutputStream out, OchAllocation value) {
		out.write_Object(value);
	}

	/**
	 * Takes a java.lang.Object: null gives null, CORBA objects go to the typed overload, and
	 * anything else throws BAD_PARAM.
	 */
	public static OchAllocation narrow(Object obj) {
		if (obj == null)
			return null;
		if (obj.getClass() == _OchAllocationStub.class)
			return (OchAllocation) obj;
		if (obj instanceof OchAllocation)
			return (OchAllocation) obj;
		if (obj instanceof org.omg.CORBA.Object)
			return narrow((org.omg.CORBA.Object) obj);
		throw new BAD_PARAM("Failed to narrow in helper");
	}

	public static OchAllocation narrow(org.omg.CORBA.Object obj) {
		if (obj == null)
			return null;
		if (obj.getClass() == _OchAllocationStub.class)
			return (OchAllocation) obj;
		if (obj instanceof OchAllocation)
			return (OchAllocation) obj;
		// _is_a may ask the remote object; on success a new stub shares the original's delegate.
		if (obj._is_a("IDL:Optics/OchAllocation:1.0")) {
			_OchAllocationStub stub = new _OchAllocationStub();
			stub._set_delegate(((ObjectImpl) obj)._get_delegate());
			return stub;
		}
		throw new BAD_PARAM("Narrow failed");
	}

	/**
	 * Skips the _is_a check entirely; a reference that is not an ObjectImpl fails with
	 * ClassCastException.
	 */
	public static OchAllocation unchecked_narrow(org.omg.CORBA.Object obj) {
		if (obj == null)
			return null;
		if (obj.getClass() == _OchAllocationStub.class)
			return (OchAllocation) obj;
		if (obj instanceof OchAllocation)
			return (OchAllocation) obj;
		_OchAllocationStub stub = new _OchAllocationStub();
		stub._set_delegate(((ObjectImpl) obj)._get_delegate());
		return stub;
	}
}
