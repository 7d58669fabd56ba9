/*
 * Holds an sUserEdit reference so the ORB can marshal it through _read and _write. Both forward to
 * sUserEditHelper, and _type returns that helper's TypeCode.
 */
package sellatix.cms.idl.Security;

/**
 * Holder for out and inout parameters of type sUserEdit.
 */
public final class sUserEditHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Security.sUserEdit value = null;

  public sUserEditHolder ()
  {
  }

  public sUserEditHolder (sellatix.cms.idl.Security.sUserEdit initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Every read builds a new object and replaces value.
    value = sellatix.cms.idl.Security.sUserEditHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Security.sUserEditHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Security.sUserEditHelper.type ();
  }

}
