/*
 * Holds one eParamType in the public value field so it can be passed as a Streamable; _read and
 * _write use eParamTypeHelper.
 */
package sellatix.cms.idl.OpticsTopology;

public final class eParamTypeHolder implements org.omg.CORBA.portable.Streamable
{  
	public eParamType value;
							  
	public eParamTypeHolder() { }
	public eParamTypeHolder(eParamType value) { this.value = value; }
	public org.omg.CORBA.TypeCode _type() { return eParamTypeHelper.type(); }
	public void _read(org.omg.CORBA.portable.InputStream i) { value = eParamTypeHelper.read(i); }
	public void _write(org.omg.CORBA.portable.OutputStream o) { eParamTypeHelper.write(o, value); }
	}
