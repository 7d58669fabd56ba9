/*
 * Wraps one eFtdcu_comp so it can be passed as a CORBA out or inout parameter, reading and writing
 * it through eFtdcu_compHelper.
 */
package sellatix.cms.idl.Optics;

public final class eFtdcu_compHolder
	implements org.omg.CORBA.portable.Streamable
{
  /**
   * Starts null unless it is given to the constructor. _read overwrites it, and _write needs it to
   * be set.
   */
  public eFtdcu_comp value = null;

  public eFtdcu_compHolder ()
  {
  }

  public eFtdcu_compHolder (eFtdcu_comp initial)
  {
    value = initial;
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return eFtdcu_compHelper.type ();
  }

  public void _read (org.omg.CORBA.portable.InputStream istream)
  {
    value = eFtdcu_compHelper.read (istream);
  }

  public void _write (org.omg.CORBA.portable.OutputStream ostream)
  {
    eFtdcu_compHelper.write (ostream, value);
  }

}
