/*
 * Holds an sRipAddressSummary for out and inout parameters, forwarding _read, _write and _type to
 * sRipAddressSummaryHelper; _read replaces value with a new struct.
 */
package sellatix.cms.idl.Node;

/**
 * Holder for out and inout parameters of type sRipAddressSummary.
 */
public final class sRipAddressSummaryHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Node.sRipAddressSummary value = null;

  public sRipAddressSummaryHolder ()
  {
  }

  public sRipAddressSummaryHolder (sellatix.cms.idl.Node.sRipAddressSummary initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Node.sRipAddressSummaryHelper.read (i);
  }

  /**
   * With the default null value this throws NullPointerException, because the helper reads
   * value.summaryAddress before writing anything.
   */
  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Node.sRipAddressSummaryHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Node.sRipAddressSummaryHelper.type ();
  }

}
