/*
 * Wraps an int array of module references for out and inout arguments, forwarding stream and type
 * calls to sModuleRefListHelper.
 */
package sellatix.cms.idl.Equipment;

final public class sModuleRefListHolder implements org.omg.CORBA.portable.Streamable
{
  public int value[] = null;

  public sModuleRefListHolder ()
  {
  }

  public sModuleRefListHolder (int[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Replaces the array reference with a new array sized by the incoming length.
    value = sellatix.cms.idl.Equipment.sModuleRefListHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Equipment.sModuleRefListHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Equipment.sModuleRefListHelper.type ();
  }

}
