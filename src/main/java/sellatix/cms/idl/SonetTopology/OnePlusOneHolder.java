/*
 * Carrier for OnePlusOne values passed as out or inout parameters: the ORB fills value through
 * _read and sends it through _write, both of which use OnePlusOneHelper.
 */
package sellatix.cms.idl.SonetTopology;

public final class OnePlusOneHolder
	implements org.omg.CORBA.portable.Streamable
{
	 /**
	  * Null until it is set by the constructor or by _read.
	  */
	 public sellatix.cms.idl.SonetTopology.OnePlusOne value;

	public   OnePlusOneHolder ()
	{
	} 

	public   OnePlusOneHolder (sellatix.cms.idl.SonetTopology.OnePlusOne __arg)
	{
		this.value = __arg;
	} 

	public void _read(org.omg.CORBA.portable.InputStream  in)
	{
		this.value = sellatix.cms.idl.SonetTopology.OnePlusOneHelper.read (in);
	} 

	public void _write(org.omg.CORBA.portable.OutputStream  out)
	{
		sellatix.cms.idl.SonetTopology.OnePlusOneHelper.write (out,this.value);
	} 

	public org.omg.CORBA.TypeCode _type()
	{
		return sellatix.cms.idl.SonetTopology.OnePlusOneHelper.type ();
	} 

} // class OnePlusOneHolder
