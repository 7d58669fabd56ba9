/*
 * Holds a replaceable sPasswordExprPolicy reference that the ORB fills or sends through _read and
 * _write, both of which delegate to sPasswordExprPolicyHelper.
 */
package sellatix.cms.idl.Security;

/**
 * Holder for out and inout parameters of type sPasswordExprPolicy.
 */
public final class sPasswordExprPolicyHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Security.sPasswordExprPolicy value = null;

  public sPasswordExprPolicyHolder ()
  {
  }

  public sPasswordExprPolicyHolder (sellatix.cms.idl.Security.sPasswordExprPolicy initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Security.sPasswordExprPolicyHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    // value must be assigned first. Writing while it is null throws NullPointerException inside
    // the helper.
    sellatix.cms.idl.Security.sPasswordExprPolicyHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Security.sPasswordExprPolicyHelper.type ();
  }

}
