/*
 * Streamable holder for an sApcDomainItem array, used to pass a tApcDomain as an out or inout
 * CORBA parameter. Every stream and TypeCode operation is handed to tApcDomainHelper.
 */
package sellatix.cms.idl.OpticsTopology;

public final class tApcDomainHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until it is assigned or filled by _read; _write needs it set.
   */
  public sellatix.cms.idl.OpticsTopology.sApcDomainItem[] value = null;

  public tApcDomainHolder ()
  {
  }

  public tApcDomainHolder (sellatix.cms.idl.OpticsTopology.sApcDomainItem[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream istream)
  {
    value = sellatix.cms.idl.OpticsTopology.tApcDomainHelper.read (istream);
  }

  public void _write (org.omg.CORBA.portable.OutputStream ostream)
  {
    sellatix.cms.idl.OpticsTopology.tApcDomainHelper.write (ostream, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.OpticsTopology.tApcDomainHelper.type ();
  }

}
