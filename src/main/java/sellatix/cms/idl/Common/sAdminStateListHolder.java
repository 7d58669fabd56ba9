/*
 * Holds an eAdminState array for CORBA out and inout parameters and hands all stream and TypeCode
 * work to sAdminStateListHelper.
 */
package sellatix.cms.idl.Common;


//
// Holder for IDL:Common/sAdminStateList:1.0
//

public final class sAdminStateListHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Starts null, so _write fails until an array is assigned.
   */
  public sellatix.cms.idl.Common.eAdminState value[] = null;

  public sAdminStateListHolder ()
  {
  }

  public sAdminStateListHolder (sellatix.cms.idl.Common.eAdminState[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Common.sAdminStateListHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Common.sAdminStateListHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Common.sAdminStateListHelper.type ();
  }

}
