/*
 * Holder that carries one sUniqueCktIdPart through CORBA out and inout parameters. _read replaces
 * value with a newly decoded instance, _write encodes the current value, and _type returns the
 * struct TypeCode, all through sUniqueCktIdPartHelper.
 */
package sellatix.cms.idl.Circuits;

public final class sUniqueCktIdPartHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Circuits.sUniqueCktIdPart value = null;

  public sUniqueCktIdPartHolder ()
  {
  }

  public sUniqueCktIdPartHolder (sellatix.cms.idl.Circuits.sUniqueCktIdPart initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Circuits.sUniqueCktIdPartHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Circuits.sUniqueCktIdPartHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Circuits.sUniqueCktIdPartHelper.type ();
  }

}
