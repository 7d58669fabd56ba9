/*
 * Carries a CardModule reference for out and inout parameters. _read replaces value with a
 * reference read from the stream, and _write sends the current value; both go through
 * CardModuleHelper.
 */
package sellatix.cms.idl.Equipment;

public final class CardModuleHolder
    implements org.omg.CORBA.portable.Streamable
{
     public CardModule value;

    public CardModuleHolder ()
    {
    }

    public CardModuleHolder (CardModule initial)
    {
        value = initial;
    }

    public org.omg.CORBA.TypeCode _type ()
    {
        return CardModuleHelper.type ();
    }

    public void _read (org.omg.CORBA.portable.InputStream i)
    {
        value = CardModuleHelper.read (i);
    }

    public void _write (org.omg.CORBA.portable.OutputStream o)
    {
        CardModuleHelper.write (o, value);
    }

}
