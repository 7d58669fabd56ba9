/*
 * Holds one eOrigin in the public, mutable value field so that it can be passed where a Streamable
 * is needed; _read and _write use eOriginHelper.
 */
package sellatix.cms.idl.OpticsTopology;

public final class eOriginHolder implements org.omg.CORBA.portable.Streamable
{  
	public eOrigin value;
							  
	public eOriginHolder() { }
	public eOriginHolder(eOrigin value) { this.value = value; }
	public org.omg.CORBA.TypeCode _type() { return eOriginHelper.type(); }
	public void _read(org.omg.CORBA.portable.InputStream i) { value = eOriginHelper.read(i); }
	public void _write(org.omg.CORBA.portable.OutputStream o) { eOriginHelper.write(o, value); }
	}
