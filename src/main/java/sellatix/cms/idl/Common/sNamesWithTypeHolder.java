/*
 * Carries one sNamesWithType for out and inout parameters. _read replaces value with a freshly
 * decoded struct and _write encodes the current value, so a null value makes _write fail when the
 * helper touches its fields.
 */
package sellatix.cms.idl.Common;

//
// Holder for IDL:Common/sNamesWithType:1.0
//

public final class sNamesWithTypeHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Common.sNamesWithType value = null;

  public sNamesWithTypeHolder ()
  {
  }

  public sNamesWithTypeHolder (sellatix.cms.idl.Common.sNamesWithType initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Common.sNamesWithTypeHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Common.sNamesWithTypeHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Common.sNamesWithTypeHelper.type ();
  }

}
