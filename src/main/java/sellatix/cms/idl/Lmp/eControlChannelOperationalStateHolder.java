/*
 * Lets an eControlChannelOperationalState travel as a CORBA out or inout parameter: the ORB calls
 * _read and _write, which delegate to the Helper, and _type reports the Helper's shared type code.
 */
package sellatix.cms.idl.Lmp;

public final class eControlChannelOperationalStateHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Stays null after the no-argument constructor until it is assigned or filled by _read.
   */
  public sellatix.cms.idl.Lmp.eControlChannelOperationalState value = null;

  public eControlChannelOperationalStateHolder ()
  {
  }

  public eControlChannelOperationalStateHolder (sellatix.cms.idl.Lmp.eControlChannelOperationalState initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Lmp.eControlChannelOperationalStateHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Lmp.eControlChannelOperationalStateHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Lmp.eControlChannelOperationalStateHelper.type ();
  }

}
