/*
 * Wraps a sPasswordFlippingPolicy reference for the ORB. _read swaps in a newly decoded policy,
 * _write sends the current one, and _type returns the helper's cached TypeCode.
 */
package sellatix.cms.idl.Security;

/**
 * Holder for out and inout parameters of type sPasswordFlippingPolicy.
 */
public final class sPasswordFlippingPolicyHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Security.sPasswordFlippingPolicy value = null;

  public sPasswordFlippingPolicyHolder ()
  {
  }

  public sPasswordFlippingPolicyHolder (sellatix.cms.idl.Security.sPasswordFlippingPolicy initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Security.sPasswordFlippingPolicyHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    // value must be set before this call. A null reference makes the helper throw
    // NullPointerException when it reads value.enforce.
    sellatix.cms.idl.Security.sPasswordFlippingPolicyHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Security.sPasswordFlippingPolicyHelper.type ();
  }

}
