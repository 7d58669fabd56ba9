package sellatix.cms.idl.Equipment;

/**
 * A Holder class for objects of the PassiveModule type. This allows
 * objects to be marshalled as out and inout parameters.
 */
public final class PassiveModuleHolder implements org.omg.CORBA.portable.Streamable
{
    //
    // Instance Data Members
    //

    public sellatix.cms.idl.Equipment.PassiveModule value;

    //
    // Constructors
    //

    public PassiveModuleHolder ()
    {
    }

    /**
     * The value is stored by reference, not copied, so later changes to the object are visible
     * through the holder.
     */
    public PassiveModuleHolder( sellatix.cms.idl.Equipment.PassiveModule initial )
    {
        value = initial;
    }

    //
    // org.omg.CORBA.portable.Streamable methods
    //

    public org.omg.CORBA.TypeCode _type()
    {
        return sellatix.cms.idl.Equipment.PassiveModuleHelper.type();
    }

    /**
     * Replaces any previous value with the one unmarshalled from the stream, so a holder can be
     * reused across calls.
     */
    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        value = sellatix.cms.idl.Equipment.PassiveModuleHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        // Delegates to the helper, which defines the wire layout that _read must mirror exactly.
        sellatix.cms.idl.Equipment.PassiveModuleHelper.write (out, value);
    }
}
