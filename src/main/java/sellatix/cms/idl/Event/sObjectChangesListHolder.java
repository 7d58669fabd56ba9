/*
 * Lets an sObjectChange array travel as an IDL out or inout parameter; _read, _write and _type
 * forward to sObjectChangesListHelper.
 */
package sellatix.cms.idl.Event;


//
// Holder for IDL:Event/sObjectChangesList:1.0
//

public final class sObjectChangesListHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until set; once _read runs, it holds a new array sized by the received count.
   */
  public sellatix.cms.idl.Event.sObjectChange value[] = null;

  public sObjectChangesListHolder ()
  {
  }

  public sObjectChangesListHolder (sellatix.cms.idl.Event.sObjectChange[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Event.sObjectChangesListHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Event.sObjectChangesListHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Event.sObjectChangesListHelper.type ();
  }

}
