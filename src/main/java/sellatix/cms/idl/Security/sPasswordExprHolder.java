/*
 * Wraps a replaceable sPasswordExpr reference so the ORB can stream it through _read and _write.
 * Both forward to sPasswordExprHelper, and _type reports that helper's cached TypeCode.
 */
package sellatix.cms.idl.Security;

/**
 * Holder for out and inout parameters of type sPasswordExpr.
 */
public final class sPasswordExprHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Security.sPasswordExpr value = null;

  public sPasswordExprHolder ()
  {
  }

  public sPasswordExprHolder (sellatix.cms.idl.Security.sPasswordExpr initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Replaces value with a newly read instance rather than filling the old one, so earlier
    // references keep their data.
    value = sellatix.cms.idl.Security.sPasswordExprHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Security.sPasswordExprHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Security.sPasswordExprHelper.type ();
  }

}
