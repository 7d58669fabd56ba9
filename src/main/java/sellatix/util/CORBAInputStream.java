/*
 * Reads back, as CORBA portable input, the primitives and strings that CORBAOutputStream writes
 * with Java object serialization. Each read_* call pulls one value from a wrapped
 * ObjectInputStream, so values must be read in the same order and with the same widths they were
 * written. Array reads loop over the single-value reads, and strings come back as serialized
 * String objects. Object references travel in stringified form and are resolved through the ORB
 * singleton. I/O and index failures surface as CTCRuntimeException, so callers such as generated
 * IDL helpers see no checked exceptions.
 */
package sellatix.util;

import sellatix.cms.model.CTCRuntimeException;
import sellatix.util.orb.IOngORB;
import sellatix.util.orb.OngORB;

import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;

import org.omg.CORBA.portable.InputStream;

public class CORBAInputStream extends InputStream {

	/**
	 * Wraps the caller's stream; it is created once in the constructor and closed by close(),
	 * which also closes the wrapped stream.
	 */
	private ObjectInputStream ois;
	/**
	 * Used only by read_Object to turn a stringified reference back into an object; it is taken
	 * from the ORB singleton.
	 */
	private IOngORB orb;

	/**
	 * The ObjectInputStream constructor reads the serialization header at once, so this blocks
	 * until the header is available and throws IOException if the header is missing or malformed.
	 */
	public CORBAInputStream(java.io.InputStream in) throws IOException {
		ois = new ObjectInputStream(in) {
			// Only java.lang.String may be deserialized, and it is the one object type
			// write_string puts on the stream; any other class descriptor, String[] included,
			// fails with InvalidClassException, which read_string reports as CTCRuntimeException.
			protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
				if (String.class.getName().equals(desc.getName()))
					return super.resolveClass(desc);
				throw new InvalidClassException(desc.getName(), "unexpected class in CORBA stream");
			}

			// Every dynamic proxy descriptor is refused the same way, whatever interfaces it
			// names.
			protected Class<?> resolveProxyClass(String[] interfaces) throws IOException, ClassNotFoundException {
				throw new InvalidClassException("proxy", "unexpected class in CORBA stream");
			}
		};
		orb = OngORB.instance();
	}

	/* (non-Javadoc)
	 * @see org.omg.CORBA.portable.InputStream#read_ulong_array(int[], int, int)
	 */
	public void read_ulong_array(int [] value, int offset, int length) {
		try {
			// Fills value[offset] through value[offset+length-1] with one read_ulong each, and a
			// zero length reads nothing. An index past the array end throws only after the earlier
			// slots are filled and their bytes consumed; it is then rethrown as
			// CTCRuntimeException.
			for (int i = offset; i < (offset + length); i++)
				value[i] = read_ulong();
		} catch (IndexOutOfBoundsException iooe) {
			throw new CTCRuntimeException(iooe);
		}
	}

	/* (non-Javadoc)
	 * @see org.omg.CORBA.portable.InputStream#read_short_array(short[], int, int)
	 */
	public void read_short_array(short [] value, int offset, int length) {
		try {
			// This is the same loop as read_ulong_array, with two-byte reads.
			for (int i = offset; i < (offset + length); i++)
				value[i] = read_short();
		} catch (IndexOutOfBoundsException iooe) {
			throw new CTCRuntimeException(iooe);
		}
	}

	/* (non-Javadoc)
	 * @see org.omg.CORBA.portable.InputStream#read_octet()
	 */
	public byte read_octet() {
		try {
			// Reads one byte of the block data written by write_octet or write_octet_array;
			// running out of data raises EOFException, which is wrapped like any other
			// IOException.
			return ois.readByte();
		} catch (IOException ioe) {
			throw new CTCRuntimeException(ioe.getMessage(), ioe);
		}
	}

	/* (non-Javadoc)
	 * @see org.omg.CORBA.portable.InputStream#read_Principal()
	 */
	public org.omg.CORBA.Principal read_Principal() {
		// Nothing is consumed from the stream, matching write_Principal, which writes no bytes.
		return null;
	}

	/* (non-Javadoc)
	 * @see org.omg.CORBA.portable.InputStream#read_longlong()
	 */
	public long read_longlong() {
		try {
			// Reads eight big-endian bytes, the width that write_longlong and write_ulonglong
			// produce.
			return ois.readLong();
		} catch (IOException ioe) {
			throw new CTCRuntimeException(ioe.getMessage(), ioe);
		}
	}

	/* (non-Javadoc)
	 * @see org.omg.CORBA.portable.InputStream#read_short()
	 */
	public short read_short() {
		try {
			return ois.readShort();
		} catch (IOException ioe) {
			throw new CTCRuntimeException(ioe.getMessage(), ioe);
		}
	}

	/* (non-Javadoc)
	 * @see org.omg.CORBA.portable.InputStream#read_boolean()
	 */
	public boolean read_boolean() {
		try {
			return ois.readBoolean();
		} catch (IOException ioe) {
			throw new CTCRuntimeException(ioe.getMessage(), ioe);
		}
	}

	/* (non-Javadoc)
	 * @see org.omg.CORBA.portable.InputStream#read_char_array(char[], int, int)
	 */
	public void read_char_array(char [] chars, int off, int len) {
		// Unlike the other array reads, the end is clamped to chars.length. So off=2, len=10 on a
		// 5-element array fills only indices 2 to 4 and consumes three chars.
		final int end = Math.min(off + len, chars.length);
		try {
			for (int i = off; i < end; ++i)
				chars[i] = read_char();
		} catch (IndexOutOfBoundsException iooe) {
			throw new CTCRuntimeException(iooe.getMessage(), iooe);
		}
	}

	/* (non-Javadoc)
	 * @see org.omg.CORBA.portable.InputStream#read_ushort_array(short[], int, int)
	 */
	public void read_ushort_array(short [] value, int offset, int length) {
		try {
			for (int i = offset; i < (offset + length); i++)
				value[i] = read_ushort();
		} catch (IndexOutOfBoundsException iooe) {
			throw new CTCRuntimeException(iooe);
		}
	}

	/* (non-Javadoc)
	 * @see org.omg.CORBA.portable.InputStream#read_long_array(int[], int, int)
	 */
	public void read_long_array(int [] value, int offset, int length) {
		try {
			for (int i = offset; i < (offset + length); i++)
				value[i] = read_long();
		} catch (IndexOutOfBoundsException iooe) {
			throw new CTCRuntimeException(iooe);
		}
	}

	/* (non-Javadoc)
	 * @see org.omg.CORBA.portable.InputStream#read_boolean_array(boolean[], int, int)
	 */
	public void read_boolean_array(boolean [] value, int offset, int length) {
		try {
			for (int i = offset; i < (offset + length); i++)
				value[i] = read_boolean();
		} catch (IndexOutOfBoundsException iooe) {
			throw new CTCRuntimeException(iooe);
		}
	}

	/* (non-Javadoc)
	 * @see org.omg.CORBA.portable.InputStream#read_double_array(double[], int, int)
	 */
	public void read_double_array(double [] value, int offset, int length) {
		try {
			for (int i = offset; i < (offset + length); i++)
				value[i] = read_double();
		} catch (IndexOutOfBoundsException iooe) {
			throw new CTCRuntimeException(iooe);
		}
	}

	/* (non-Javadoc)
	 * @see org.omg.CORBA.portable.InputStream#read_any()
	 */
	public org.omg.CORBA.Any read_any() {
		throw new CTCRuntimeException("read_any() not implemented for CORBAInputStream.");
	}

	/* (non-Javadoc)
	 * @see org.omg.CORBA.portable.InputStream#read_ulonglong_array(long[], int, int)
	 */
	public void read_ulonglong_array(long [] value, int offset, int length) {
		try {
			for (int i = offset; i < (offset + length); i++)
				value[i] = read_ulonglong();
		} catch (IndexOutOfBoundsException iooe) {
			throw new CTCRuntimeException(iooe);
		}
	}

	/* (non-Javadoc)
	 * @see org.omg.CORBA.portable.InputStream#read_double()
	 */
	public double read_double() {
		try {
			return ois.readDouble();
		} catch (IOException ioe) {
			throw new CTCRuntimeException(ioe.getMessage(), ioe);
		}
	}

	/* (non-Javadoc)
	 * @see org.omg.CORBA.portable.InputStream#read_ulong()
	 */
	public int read_ulong() {
		try {
			// The 32 bits come back as a signed int, so values above Integer.MAX_VALUE appear
			// negative but keep their bit pattern.
			return ois.readInt();
		} catch (IOException ioe) {
			throw new CTCRuntimeException(ioe.getMessage(), ioe);
		}
	}

	/* (non-Javadoc)
	 * @see org.omg.CORBA.portable.InputStream#read_long()
	 */
	public int read_long() {
		try {
			return ois.readInt();
		} catch (IOException ioe) {
			throw new CTCRuntimeException(ioe.getMessage(), ioe);
		}
	}

	/* (non-Javadoc)
	 * @see org.omg.CORBA.portable.InputStream#read_char()
	 */
	public char read_char() {
		try {
			// Reads two bytes per char, so read_char and read_wchar read the same encoding that
			// write_char and write_wchar produce.
			return ois.readChar();
		} catch (IOException ioe) {
			throw new CTCRuntimeException(ioe.getMessage(), ioe);
		}
	}

	/* (non-Javadoc)
	 * @see org.omg.CORBA.portable.InputStream#read_wchar()
	 */
	public char read_wchar() {
		try {
			return ois.readChar();
		} catch (IOException ioe) {
			throw new CTCRuntimeException(ioe.getMessage(), ioe);
		}
	}

	/* (non-Javadoc)
	 * @see org.omg.CORBA.portable.InputStream#read_wchar_array(char[], int, int)
	 */
	public void read_wchar_array(char [] chars, int off, int len) {
		try {
			for (int i = off; i < off + len; ++i)
				chars[i] = read_wchar();
		} catch (IndexOutOfBoundsException iooe) {
			throw new CTCRuntimeException(iooe);
		}
	}

	/* (non-Javadoc)
	 * @see org.omg.CORBA.portable.InputStream#read_octet_array(byte[], int, int)
	 */
	public void read_octet_array(byte [] value, int offset, int length) {
		try {
			// Reads byte by byte, while write_octet_array writes the whole range in one call; both
			// go through block data, so the byte counts line up.
			for (int i = offset; i < (offset + length); i++)
				value[i] = read_octet();
		} catch (IndexOutOfBoundsException iooe) {
			throw new CTCRuntimeException(iooe);
		}
	}

	/* (non-Javadoc)
	 * @see org.omg.CORBA.portable.InputStream#read_float()
	 */
	public float read_float() {
		try {
			return ois.readFloat();
		} catch (IOException ioe) {
			throw new CTCRuntimeException(ioe.getMessage(), ioe);
		}
	}

	/* (non-Javadoc)
	 * @see org.omg.CORBA.portable.InputStream#read_ulonglong()
	 */
	public long read_ulonglong() {
		try {
			return ois.readLong();
		} catch (IOException ioe) {
			throw new CTCRuntimeException(ioe.getMessage(), ioe);
		}
	}

	/* (non-Javadoc)
	 * @see org.omg.CORBA.portable.InputStream#read_float_array(float[], int, int)
	 */
	public void read_float_array(float [] value, int offset, int length) {
		try {
			for (int i = offset; i < (offset + length); i++)
				value[i] = read_float();
		} catch (IndexOutOfBoundsException iooe) {
			throw new CTCRuntimeException(iooe);
		}
	}

	/* (non-Javadoc)
	 * @see org.omg.CORBA.portable.InputStream#read_Object()
	 */
	public org.omg.CORBA.Object read_Object() {
		// The reference arrives as a serialized string that write_Object produced with
		// object_to_string. Only a runtime failure while resolving it is wrapped here, because a
		// failed string read already surfaces from read_string.
		String ior = read_string();
		try {
			return orb.string_to_object(ior);
		} catch (java.lang.RuntimeException re) {
			throw new CTCRuntimeException(re);
		}
	}

	/* (non-Javadoc)
	 * @see org.omg.CORBA.portable.InputStream#read_wstring()
	 */
	public String read_wstring() {
		// Wide strings share the serialized String form of read_string, just as write_wstring does
		// on the writing side.
		return read_string();
	}

	/* (non-Javadoc)
	 * @see org.omg.CORBA.portable.InputStream#read_ushort()
	 */
	public short read_ushort() {
		try {
			return ois.readShort();
		} catch (IOException ioe) {
			throw new CTCRuntimeException(ioe.getMessage(), ioe);
		}
	}

	/* (non-Javadoc)
	 * @see org.omg.CORBA.portable.InputStream#read_longlong_array(long[], int, int)
	 */
	public void read_longlong_array(long [] value, int offset, int length) {
		try {
			for (int i = offset; i < (offset + length); i++)
				value[i] = read_longlong();
		} catch (IndexOutOfBoundsException iooe) {
			throw new CTCRuntimeException(iooe);
		}
	}

	/* (non-Javadoc)
	 * @see org.omg.CORBA.portable.InputStream#read_string()
	 */
	public java.lang.String read_string() {
		try {
			// readObject can only yield a String or null here, since resolveClass admits no other
			// class; a null written by write_string comes back as null.
			return (String) ois.readObject();
		} catch (IOException ioe) {
			throw new CTCRuntimeException(ioe.getMessage(), ioe);
		} catch (ClassNotFoundException e) {
			throw new CTCRuntimeException(e.getMessage(), e);
		}
	}

	/* (non-Javadoc)
	 * @see org.omg.CORBA.portable.InputStream#read_TypeCode()
	 */
	public org.omg.CORBA.TypeCode read_TypeCode() {
		// Type codes are not carried on this stream, so any caller that needs one fails here.
		throw new CTCRuntimeException("Method read_TypeCode() not implemented for CORBAInputStream.");
	}

	public void close() throws IOException {
		// Closes the ObjectInputStream and, through it, the stream passed to the constructor.
		ois.close();
	}
}
