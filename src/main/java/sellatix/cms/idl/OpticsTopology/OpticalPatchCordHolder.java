/*
 * Carries an OpticalPatchCord reference for out and inout parameters. It reads and writes the
 * value field through OpticalPatchCordHelper and reports that helper's type code.
 */
package sellatix.cms.idl.OpticsTopology;

/**
 * Interface definition : OpticalPatchCord.
 *
 */
public final class OpticalPatchCordHolder
    implements org.omg.CORBA.portable.Streamable
{
    public OpticalPatchCord value;

    public OpticalPatchCordHolder()
    {
    }
    public OpticalPatchCordHolder(OpticalPatchCord initial)
    {
        value = initial;
    }
    public org.omg.CORBA.TypeCode _type()
    {
        return OpticalPatchCordHelper.type();
    }
    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        // Replaces the held reference with the one read from the stream.
        value = OpticalPatchCordHelper.read(in);
    }
    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        OpticalPatchCordHelper.write(out, value);
    }
}
