/*
 * Wraps an sConfig in a mutable holder so it can be passed as an out or inout argument; stream
 * reads, writes and the TypeCode are delegated to sConfigHelper.
 */
package sellatix.cms.idl.Ds123Media;

//
// Holder for IDL:Ds123Media/sConfig:1.0
//

public final class sConfigHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Ds123Media.sConfig value = null;

  public sConfigHolder ()
  {
  }

  public sConfigHolder (sellatix.cms.idl.Ds123Media.sConfig initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Replaces the held reference with a newly read object rather than filling in the old one.
    value = sellatix.cms.idl.Ds123Media.sConfigHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Ds123Media.sConfigHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Ds123Media.sConfigHelper.type ();
  }

}
