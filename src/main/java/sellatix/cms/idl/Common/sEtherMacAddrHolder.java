/*
 * Holds an sEtherMacAddr for CORBA out and inout parameters and relies on sEtherMacAddrHelper for
 * stream and TypeCode work.
 */
package sellatix.cms.idl.Common;

//
// Holder for IDL:Common/sEtherMacAddr:1.0
//

public final class sEtherMacAddrHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Starts null; _write on a null value fails inside the helper.
   */
  public sellatix.cms.idl.Common.sEtherMacAddr value = null;

  public sEtherMacAddrHolder ()
  {
  }

  public sEtherMacAddrHolder (sellatix.cms.idl.Common.sEtherMacAddr initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Common.sEtherMacAddrHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Common.sEtherMacAddrHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Common.sEtherMacAddrHelper.type ();
  }

}
