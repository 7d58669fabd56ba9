/*
 * Wraps an sNames value so it can be passed as an out or inout argument. Reading, writing and the
 * type code are all handed to sNamesHelper, so the holder keeps no wire format of its own.
 */
package sellatix.cms.idl.Common;

//
// Holder for IDL:Common/sNames:1.0
//

public final class sNamesHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Common.sNames value = null;

  public sNamesHolder ()
  {
  }

  public sNamesHolder (sellatix.cms.idl.Common.sNames initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Common.sNamesHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Common.sNamesHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Common.sNamesHelper.type ();
  }

}
