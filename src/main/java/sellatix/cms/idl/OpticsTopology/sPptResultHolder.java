/*
 * Carries an sPptItem array as a Streamable value for out and inout parameters. Its TypeCode,
 * reading and writing all go through sPptResultHelper.
 */
package sellatix.cms.idl.OpticsTopology;

public final class sPptResultHolder implements org.omg.CORBA.portable.Streamable {
    public sPptItem[] value;

    public sPptResultHolder() {
    }

    public sPptResultHolder(sPptItem[] v) {
        this.value = v;
    }

    public org.omg.CORBA.TypeCode _type() {
        return sPptResultHelper.type();
    }

    public void _read(org.omg.CORBA.portable.InputStream istream) {
        // Replaces value with a newly read array rather than filling the old one.
        value = sPptResultHelper.read(istream);
    }

    public void _write(org.omg.CORBA.portable.OutputStream ostream) {
        // value must be set first, because the helper reads its length.
        sPptResultHelper.write(ostream, value);
    }

}
