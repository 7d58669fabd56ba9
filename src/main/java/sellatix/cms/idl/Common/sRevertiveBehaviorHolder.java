/*
 * Carries one sRevertiveBehavior for out and inout parameters. Decoding, encoding and the type
 * code all come from sRevertiveBehaviorHelper, and _read always assigns a newly built struct to
 * value rather than updating the old one.
 */
package sellatix.cms.idl.Common;

//
// Holder for IDL:Common/sRevertiveBehavior:1.0
//

public final class sRevertiveBehaviorHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Common.sRevertiveBehavior value = null;

  public sRevertiveBehaviorHolder ()
  {
  }

  public sRevertiveBehaviorHolder (sellatix.cms.idl.Common.sRevertiveBehavior initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Common.sRevertiveBehaviorHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Common.sRevertiveBehaviorHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Common.sRevertiveBehaviorHelper.type ();
  }

}
