/*
 * Holds an sIfAttributes in a mutable public slot for out and inout parameters, streaming it
 * through sIfAttributesHelper and reporting that helper's struct TypeCode.
 */
package sellatix.cms.idl.If;

//
// Holder for IDL:If/sIfAttributes:1.0
//

public final class sIfAttributesHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null by default; _write with null fails when the helper reads its fields.
   */
  public sellatix.cms.idl.If.sIfAttributes value = null;

  public sIfAttributesHolder ()
  {
  }

  public sIfAttributesHolder (sellatix.cms.idl.If.sIfAttributes initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.If.sIfAttributesHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.If.sIfAttributesHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.If.sIfAttributesHelper.type ();
  }

}
