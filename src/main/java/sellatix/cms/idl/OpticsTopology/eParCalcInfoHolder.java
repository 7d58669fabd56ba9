/*
 * Holds one eParCalcInfo in the public value field for use where a Streamable is needed; reading
 * and writing go through eParCalcInfoHelper.
 */
package sellatix.cms.idl.OpticsTopology;

public final class eParCalcInfoHolder implements org.omg.CORBA.portable.Streamable
{  
	public eParCalcInfo value;
							  
	public eParCalcInfoHolder() { }
	public eParCalcInfoHolder(eParCalcInfo value) { this.value = value; }
	public org.omg.CORBA.TypeCode _type() { return eParCalcInfoHelper.type(); }
	public void _read(org.omg.CORBA.portable.InputStream i) { value = eParCalcInfoHelper.read(i); }
	public void _write(org.omg.CORBA.portable.OutputStream o) { eParCalcInfoHelper.write(o, value); }
	}
