/*
 * Holds one eParamCategory in the public value field for use where a Streamable is needed; reading
 * and writing delegate to eParamCategoryHelper.
 */
package sellatix.cms.idl.OpticsTopology;

public final class eParamCategoryHolder implements org.omg.CORBA.portable.Streamable
{  
	public eParamCategory value;
							  
	public eParamCategoryHolder() { }
	public eParamCategoryHolder(eParamCategory value) { this.value = value; }
	public org.omg.CORBA.TypeCode _type() { return eParamCategoryHelper.type(); }
	public void _read(org.omg.CORBA.portable.InputStream i) { value = eParamCategoryHelper.read(i); }
	public void _write(org.omg.CORBA.portable.OutputStream o) { eParamCategoryHelper.write(o, value); }
	}
