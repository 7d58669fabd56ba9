/*
 * Writes CORBA portable output values as Java serialization data on a wrapped ObjectOutputStream,
 * and CORBAInputStream must read them back in the same order. Each primitive goes through the
 * matching ObjectOutputStream write followed by reset(). Arrays loop over the single-value writes,
 * and strings and stringified object references are written as String objects. IOException and
 * index errors become CTCRuntimeException. A static compare walks two IDL value graphs by
 * reflection to report a mismatch, and main round-trips a sample interface record through both
 * streams and checks the result.
 */
package sellatix.util;

import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.idl.Common.ePST;
import sellatix.cms.idl.Common.eSST;
import sellatix.cms.idl.Common.sServiceState;
import sellatix.cms.idl.If.eIfType;
import sellatix.cms.idl.If.eOperStatus;
import sellatix.cms.idl.If.sInterface;
import sellatix.cms.idl.If.sInterfaceHelper;
import sellatix.cms.model.CTCRuntimeException;
import sellatix.util.orb.IOngORB;
import sellatix.util.orb.OngORB;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.omg.CORBA.portable.OutputStream;

public class CORBAOutputStream extends OutputStream {

	/**
	 * The constructor writes the serialization header through this at once, and later bytes may
	 * stay buffered here until close() pushes them to the wrapped stream.
	 */
	private ObjectOutputStream oos;
	/**
	 * Used only by write_Object and taken from the ORB singleton; main calls OngORB.init before it
	 * builds any stream.
	 */
	private IOngORB orb;

	public CORBAOutputStream(java.io.OutputStream out) throws IOException {
		oos = new ObjectOutputStream(out);
		orb = OngORB.instance();
	}

	/* (non-Javadoc)
	 * @see org.omg.CORBA.portable.OutputStream#write_ushort(short)
	 */
	public void write_ushort(short value) {
		try {
			// reset() after every write clears the back-reference table, so a String written again
			// is sent in full rather than as a handle. It also puts a reset marker in the stream,
			// which ObjectInputStream consumes on its own while reading.
			oos.writeShort(value);
			oos.reset();
		} catch (IOException ioe) {
			throw new CTCRuntimeException(ioe.getMessage(), ioe);
		}
	}

	/* (non-Javadoc)
	 * @see org.omg.CORBA.portable.OutputStream#write_wchar(char)
	 */
	public void write_wchar(char value) {
		try {
			oos.writeChar(value);
			oos.reset();
		} catch (IOException ioe) {
			throw new CTCRuntimeException(ioe.getMessage(), ioe);
		}
	}

	/* (non-Javadoc)
	 * @see org.omg.CORBA.portable.OutputStream#write_char(char)
	 */
	public void write_char(char value) {
		try {
			oos.writeChar(value);
			oos.reset();
		} catch (IOException ioe) {
			throw new CTCRuntimeException(ioe.getMessage(), ioe);
		}
	}

	/* (non-Javadoc)
	 * @see org.omg.CORBA.portable.OutputStream#write_TypeCode(org.omg.CORBA.TypeCode)
	 */
	public void write_TypeCode(org.omg.CORBA.TypeCode tc) throws java.lang.UnsupportedOperationException {
		// Type codes have no encoding on this stream, matching read_TypeCode on the reading side.
		throw new java.lang.UnsupportedOperationException("write_TypeCode not implemented for CORBAOutputStream");
	}

	/* (non-Javadoc)
	 * @see org.omg.CORBA.portable.OutputStream#write_wchar_array(char[], int, int)
	 */
	public void write_wchar_array(char [] chars, int off, int len) {
		try {
			// Writes chars[off] through chars[off+len-1]. A bad index or a null array stops the
			// loop part way, after the earlier chars are already on the stream, and is rethrown as
			// CTCRuntimeException.
			for (int i = off; i < off + len; ++i)
				write_wchar(chars[i]);
		} catch (IndexOutOfBoundsException iooe) {
			throw new CTCRuntimeException(iooe);
		} catch (NullPointerException npe) {
			throw new CTCRuntimeException(npe);
		}
	}

	/* (non-Javadoc)
	 * @see org.omg.CORBA.portable.OutputStream#write_ushort_array(short[], int, int)
	 */
	public void write_ushort_array(short [] value, int offset, int length) {
		try {
			// Unsigned shorts go through write_short, which writes the same two bytes, so
			// read_ushort can read them.
			for (int i = offset; i < (offset + length); i++)
				write_short(value[i]);
		} catch (IndexOutOfBoundsException iooe) {
			throw new CTCRuntimeException(iooe);
		} catch (NullPointerException npe) {
			throw new CTCRuntimeException(npe);
		}
	}

	/* (non-Javadoc)
	 * @see org.omg.CORBA.portable.OutputStream#write_longlong_array(long[], int, int)
	 */
	public void write_longlong_array(long [] value, int offset, int length) {
		try {
			for (int i = offset; i < (offset + length); i++)
				write_longlong(value[i]);
		} catch (IndexOutOfBoundsException iooe) {
			throw new CTCRuntimeException(iooe);
		} catch (NullPointerException npe) {
			throw new CTCRuntimeException(npe);
		}
	}

	/* (non-Javadoc)
	 * @see org.omg.CORBA.portable.OutputStream#write_ulonglong(long)
	 */
	public void write_ulonglong(long value) {
		try {
			oos.writeLong(value);
			oos.reset();
		} catch (IOException ioe) {
			throw new CTCRuntimeException(ioe.getMessage(), ioe);
		}
	}

	/* (non-Javadoc)
	 * @see org.omg.CORBA.portable.OutputStream#write_double(double)
	 */
	public void write_double(double value) {
		try {
			oos.writeDouble(value);
			oos.reset();
		} catch (IOException ioe) {
			throw new CTCRuntimeException(ioe.getMessage(), ioe);
		}

	}

	/* (non-Javadoc)
	 * @see org.omg.CORBA.portable.OutputStream#write_char_array(char[], int, int)
	 */
	public void write_char_array(char [] chars, int off, int len) {
		// The end is clamped to chars.length just as read_char_array clamps it, so off=0, len=8 on
		// a 5-char array writes five chars. A null array fails on this line, before the try, as a
		// plain NullPointerException.
		final int end = Math.min(off + len, chars.length);
		try {
			for (int i = off; i < end; ++i)
				write_char(chars[i]);
		} catch (IndexOutOfBoundsException iooe) {
			throw new CTCRuntimeException(iooe);
		} catch (NullPointerException npe) {
			throw new CTCRuntimeException(npe);
		}
	}

	/* (non-Javadoc)
	 * @see org.omg.CORBA.portable.OutputStream#write_wstring(java.lang.String)
	 */
	public void write_wstring(String value) {
		write_string(value);
	}

	/* (non-Javadoc)
	 * @see org.omg.CORBA.portable.OutputStream#write_octet_array(byte[], int, int)
	 */
	public void write_octet_array(byte [] value, int offset, int length) {
		try {
			// The whole range goes out as raw block bytes with no length prefix, so the reader
			// must already know the count. An out-of-range offset or length surfaces as
			// IndexOutOfBoundsException rather than CTCRuntimeException.
			oos.write(value, offset, length);
			oos.reset();
		} catch (IOException ioe) {
			throw new CTCRuntimeException(ioe.getMessage(), ioe);
		}
	}

	/* (non-Javadoc)
	 * @see org.omg.CORBA.portable.OutputStream#write_long(int)
	 */
	public void write_long(int value) {
		try {
			oos.writeInt(value);
			oos.reset();
		} catch (IOException ioe) {
			throw new CTCRuntimeException(ioe.getMessage(), ioe);
		}
	}

	/* (non-Javadoc)
	 * @see org.omg.CORBA.portable.OutputStream#write_double_array(double[], int, int)
	 */
	public void write_double_array(double [] value, int offset, int length) {
		try {
			for (int i = offset; i < (offset + length); i++)
				write_double(value[i]);
		} catch (IndexOutOfBoundsException iooe) {
			throw new CTCRuntimeException(iooe);
		} catch (NullPointerException npe) {
			throw new CTCRuntimeException(npe);
		}
	}

	/* (non-Javadoc)
	 * @see org.omg.CORBA.portable.OutputStream#write_short_array(short[], int, int)
	 */
	public void write_short_array(short [] value, int offset, int length) {
		try {
			for (int i = offset; i < (offset + length); i++)
				write_short(value[i]);
		} catch (IndexOutOfBoundsException iooe) {
			throw new CTCRuntimeException(iooe);
		} catch (NullPointerException npe) {
			throw new CTCRuntimeException(npe);
		}
	}

	/* (non-Javadoc)
	 * @see org.omg.CORBA.portable.OutputStream#write_ulong(int)
	 */
	public void write_ulong(int value) {
		try {
			// An int is written as four bytes whatever its sign, so unsigned values above
			// Integer.MAX_VALUE pass through as their bit pattern.
			oos.writeInt(value);
			oos.reset();
		} catch (IOException ioe) {
			throw new CTCRuntimeException(ioe.getMessage(), ioe);
		}
	}

	/* (non-Javadoc)
	 * @see org.omg.CORBA.portable.OutputStream#write_string(java.lang.String)
	 */
	public void write_string(String value) {
		try {
			// writeObject accepts null as well as a String; the value travels as an object, which
			// is why CORBAInputStream lets this one class through its resolveClass check.
			oos.writeObject(value);
			oos.reset();
		} catch (IOException ioe) {
			throw new CTCRuntimeException(ioe.getMessage(), ioe);
		}
	}

	/* (non-Javadoc)
	 * @see org.omg.CORBA.portable.OutputStream#write_ulong_array(int[], int, int)
	 */
	public void write_ulong_array(int [] value, int offset, int length) {
		try {
			for (int i = offset; i < (offset + length); i++)
				write_ulong(value[i]);
		} catch (IndexOutOfBoundsException iooe) {
			throw new CTCRuntimeException(iooe);
		} catch (NullPointerException npe) {
			throw new CTCRuntimeException(npe);
		}
	}

	/* (non-Javadoc)
	 * @see org.omg.CORBA.portable.OutputStream#write_longlong(long)
	 */
	public void write_longlong(long value) {
		try {
			oos.writeLong(value);
			oos.reset();
		} catch (IOException ioe) {
			throw new CTCRuntimeException(ioe.getMessage(), ioe);
		}
	}

	/* (non-Javadoc)
	 * @see org.omg.CORBA.portable.OutputStream#write_boolean_array(boolean[], int, int)
	 */
	public void write_boolean_array(boolean [] value, int offset, int length) {
		try {
			for (int i = offset; i < (offset + length); i++)
				write_boolean(value[i]);
		} catch (IndexOutOfBoundsException iooe) {
			throw new CTCRuntimeException(iooe);
		} catch (NullPointerException npe) {
			throw new CTCRuntimeException(npe);
		}
	}

	/* (non-Javadoc)
	 * @see org.omg.CORBA.portable.OutputStream#write_long_array(int[], int, int)
	 */
	public void write_long_array(int [] value, int offset, int length) {
		try {
			for (int i = offset; i < (offset + length); i++)
				write_long(value[i]);
		} catch (IndexOutOfBoundsException iooe) {
			throw new CTCRuntimeException(iooe);
		} catch (NullPointerException npe) {
			throw new CTCRuntimeException(npe);
		}
	}

	/* (non-Javadoc)
	 * @see org.omg.CORBA.portable.OutputStream#write_ulonglong_array(long[], int, int)
	 */
	public void write_ulonglong_array(long [] value, int offset, int length) {
		try {
			for (int i = offset; i < (offset + length); i++)
				write_ulonglong(value[i]);
		} catch (IndexOutOfBoundsException iooe) {
			throw new CTCRuntimeException(iooe);
		} catch (NullPointerException npe) {
			throw new CTCRuntimeException(npe);
		}
	}

	/* (non-Javadoc)
	 * @see org.omg.CORBA.portable.OutputStream#create_input_stream()
	 */
	public org.omg.CORBA.portable.InputStream create_input_stream() {
		throw new java.lang.UnsupportedOperationException("Method create_input_stream() not implemented for CORBAOutputStream");
	}

	/* (non-Javadoc)
	 * @see org.omg.CORBA.portable.OutputStream#write_float(float)
	 */
	public void write_float(float value) {
		try {
			oos.writeFloat(value);
			oos.reset();
		} catch (IOException ioe) {
			throw new CTCRuntimeException(ioe.getMessage(), ioe);
		}
	}

	/* (non-Javadoc)
	 * @see org.omg.CORBA.portable.OutputStream#write_any(org.omg.CORBA.Any)
	 */
	public void write_any(org.omg.CORBA.Any value) throws UnsupportedOperationException {
		throw new UnsupportedOperationException("write_any() not implemented for CORBAOutputStream.");
	}

	/* (non-Javadoc)
	 * @see org.omg.CORBA.portable.OutputStream#write_float_array(float[], int, int)
	 */
	public void write_float_array(float [] value, int offset, int length) {
		try {
			for (int i = offset; i < (offset + length); i++)
				write_float(value[i]);
		} catch (IndexOutOfBoundsException iooe) {
			throw new CTCRuntimeException(iooe);
		} catch (NullPointerException npe) {
			throw new CTCRuntimeException(npe);
		}
	}

	/* (non-Javadoc)
	 * @see org.omg.CORBA.portable.OutputStream#write_short(short)
	 */
	public void write_short(short value) {
		try {
			oos.writeShort(value);
			oos.reset();
		} catch (IOException ioe) {
			throw new CTCRuntimeException(ioe.getMessage(), ioe);
		}
	}

	/* (non-Javadoc)
	 * @see org.omg.CORBA.portable.OutputStream#write_Object(org.omg.CORBA.Object)
	 */
	public void write_Object(org.omg.CORBA.Object value) {
		try {
			// The reference is stringified by the ORB singleton and sent through write_string, so
			// read_Object can resolve it the same way. Only a RuntimeException from stringifying
			// needs wrapping, since a write failure is already a CTCRuntimeException.
			write_string(orb.object_to_string(value));
		} catch (java.lang.RuntimeException re) {
			throw new CTCRuntimeException(re);
		}
	}

	/* (non-Javadoc)
	 * @see org.omg.CORBA.portable.OutputStream#write_octet(byte)
	 */
	public void write_octet(byte value) {
		try {
			oos.writeByte(value);
			oos.reset();
		} catch (IOException ioe) {
			throw new CTCRuntimeException(ioe.getMessage(), ioe);
		}
	}

	/* (non-Javadoc)
	 * @see org.omg.CORBA.portable.OutputStream#write_Principal(org.omg.CORBA.Principal)
	 */
	public void write_Principal(org.omg.CORBA.Principal value) {
	}

	/* (non-Javadoc)
	 * @see org.omg.CORBA.portable.OutputStream#write_boolean(boolean)
	 */
	public void write_boolean(boolean value) {
		try {
			oos.writeBoolean(value);
			oos.reset();
		} catch (IOException ioe) {
			throw new CTCRuntimeException(ioe.getMessage(), ioe);
		}
	}

	/**
	 * Structurally compares 2 IDL object graphs. If there is a mismatch, a String
	 * describing it, including the field path (e.g. ".object1.array[3]"), is set as the return value.
	 * Beyond some nested depth, the comparison breaks out of further checking. 
	 * 
	 * @param lhs  an IDL object
	 * @param rhs  a compatible IDL object
	 * @param fieldName string path denotes the field name during recursion. Start with ""
	 * @param recursionDepth current nesting depth. Start with 0
	 * @return a description String if a mismatch was detected (not necessarily the first in the object graph), else null
	 * @throws IllegalAccessException if a field cannot be read
	 */
	// lhs can be null
	public static String compare(Object lhs, Object rhs, String fieldName, int recursionDepth) throws IllegalAccessException {
		// Depth 6 and deeper counts as a match. A root at depth 0 reaches its struct fields at 1
		// and the array elements inside them at 2, so anything six levels down is never inspected.
		// Two nulls also match.
		if (recursionDepth >= 6 || (lhs == null && rhs == null)) // truncate recursion
			return null;
		String returnVal = null;
		Class lhsClass = null;

		if (lhs != null)
			lhsClass = lhs.getClass();

		// Exactly one null is a mismatch. Checking this first means that reaching the class
		// comparison implies both sides are non-null, so lhsClass is set there.
		if ((lhs == null) ^ (rhs == null))
			returnVal = "rhs field: " + fieldName + " not same nullness";
		else if (!lhsClass.equals(rhs.getClass()))
			returnVal = "rhs field: " + fieldName + " value class " + rhs.getClass().getName() + "  not equals()";
		else
			switch(sellatix.cms.model.ReflectionUtil.determineCorbaStreamableClass(lhsClass)) {
				// A length mismatch is recorded before the loop, and the returnVal == null test
				// then skips every element. For example, lengths 3 and 2 yield "unequal length of
				// 2".
				case 1: // java array
					int length = Array.getLength(lhs);
					if (Array.getLength(rhs) != length)
						returnVal = "rhs array field: " + fieldName + " unequal length of " + Array.getLength(rhs);
					// Elements are compared in order and the first mismatch ends the loop; its
					// path has the index appended, as in ".serviceState.sstList[1]".
					for (int i = 0; i < length && returnVal == null; i++)
						returnVal = compare(Array.get(lhs, i), Array.get(rhs, i), fieldName + "[" + i + "]", recursionDepth + 1);
					break;
				case 20: // IDL array
				case 21: // IDL struct
					// getFields returns public fields only, inherited ones included, so non-public
					// state is never compared.
					Field[] attribs = lhsClass.getFields();
					int count = attribs.length;
					for (int i = 0; i < count && returnVal == null; i++) {
						// Static fields are skipped, so class-level values are not compared as
						// instance data.
						if (!Modifier.isStatic(attribs[i].getModifiers())) {
							// This lets the get calls below read the field even when its declaring
							// class is not public; a field that still cannot be read throws
							// IllegalAccessException out of compare.
							attribs[i].setAccessible(true);		
							returnVal = compare(attribs[i].get(lhs), attribs[i].get(rhs), fieldName + "." +  attribs[i].getName(), recursionDepth + 1);
						}
					}
					break;
				case 22: // java primitive
					// Boxed values compare with equals, and a class mismatch has already been
					// caught above.
					if (!lhs.equals(rhs))
						returnVal = "rhs prim field: " + fieldName + " value not equals()";
					break;
				default:
					// Any class code not handled above is reported as a mismatch, even when both
					// values are equal.
					returnVal = "rhs field: " + fieldName + " value with unexpected class: " + lhsClass.getName();
			}

		return returnVal;
	}

	/* (non-Javadoc)
	 * @see org.omg.CORBA.portable.OutputStream#close()
	 */
	public void close() throws IOException {
		// Closing flushes the buffered serialization data to the wrapped stream and closes it;
		// main relies on this before it takes the bytes.
		oos.close();
	}

	/**
	 * test driver
	 * 
	 * @param args unused args
	 */
	public static void main(String[] args) {
		try {
			// The ORB is initialised first because both stream constructors fetch the singleton,
			// and it is shut down at the end.
			OngORB.init(new String[0], new java.util.Properties());
			String aBigStr = "This is a test of the emergency broadcasting system.  This is it";
			// The sample sets enum values, scalar fields, a String, char and byte arrays built
			// from the same text, and a nested struct that holds an enum array. That way the round
			// trip passes through several read and write paths.
			sInterface iface = new sInterface();
			iface.adminState = eAdminState.ADMIN_OOS_DSBLD;
			iface.ainsSoakTime = 0;
			iface.connectorPresent = true;
			iface.descr = aBigStr;
			iface.ifMtu = 1;
			iface.ifSpeed = 100;
			iface.ifType = eIfType.AAL5;
			iface.name = aBigStr.toCharArray();
			iface.physAddr = aBigStr.getBytes();
			iface.portNumber = 3;
			iface.operStatus = eOperStatus.OPER_NOT_PRESENT;
			iface.serviceState = new sServiceState();
			iface.serviceState.pst = ePST.PST_OOS_AUMA;
			iface.serviceState.sstList = new eSST[]{eSST.SST_SWDL, eSST.SST_UEQ};
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			CORBAOutputStream out = new CORBAOutputStream(baos);
			try {
				// The helper issues the write_* calls field by field. Closing in finally flushes
				// the buffered bytes, so toByteArray afterwards sees the complete stream.
				sInterfaceHelper.write(out, iface);
			} finally {
				out.close();
			}
			byte[] ba = baos.toByteArray();
			ByteArrayInputStream bais = new ByteArrayInputStream(ba);
			CORBAInputStream in = new CORBAInputStream(bais);
			try {
				// The helper must issue the read_* calls in the same order it wrote them, or
				// values land in the wrong fields.
				sInterface decodedType = sInterfaceHelper.read(in);
				IDLComparator compy = new IDLComparator();
				int cmp = compy.compare(decodedType, iface);
				// A comparator result of 0 is reported as a match and anything else as a mismatch.
				if (cmp != 0)
					System.out.println("decodedType not equal to original");
				else
					System.out.println("decodedType matches original");
			} finally {
				in.close();
			}
		} catch(CTCRuntimeException cre) {
			// A CTCRuntimeException prints its full stack trace through a string buffer, while any
			// other exception prints only its message.
			StringWriter swy = new StringWriter();
			final PrintWriter pwy = new PrintWriter(swy);
			try {
				cre.printStackTrace(pwy);
			} finally {
				pwy.close();
			}
			System.out.println(swy.getBuffer().toString());
		} catch(Exception e) {
			System.out.println("CORBAOutputStream::main");
			System.out.println(e.getMessage());
		}
		// Reached after success and after either catch, since both handlers print and carry on.
		OngORB.instance().shutdown(true);
	}
}
