/*
 * Streams the xMgetReqExpiredTimeout exception, which has no fields, so the repository id string
 * is the whole encoding. read pairs with write by reading that id and rejecting any other. insert
 * and extract wrap an Any around the same pair. type() builds the exception TypeCode once and
 * caches it in _type.
 */
package sellatix.cms.idl.EtherL2Media;

public final class xMgetReqExpiredTimeoutHelper
{

    private static org.omg.CORBA.TypeCode _type = null;

    public static org.omg.CORBA.TypeCode type()
    {
        if (_type == null)
        {
            _type = org.omg.CORBA.ORB.init().create_exception_tc(
                    id(),
                    "xMgetReqExpiredTimeout",
                    new org.omg.CORBA.StructMember[]
                    {
                    });
        }
        return _type;
    }

    public static void insert(org.omg.CORBA.Any a, xMgetReqExpiredTimeout that)
    {
        // read_value loads the freshly written bytes back into the Any, tagged with the exception
        // TypeCode.
        a.type(type());
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    }

    public static xMgetReqExpiredTimeout extract(org.omg.CORBA.Any a)
    {
        org.omg.CORBA.portable.InputStream in = a.create_input_stream();
        return read(in);
    }

    public static String id()
    {
        return "IDL:EtherL2Media/xMgetReqExpiredTimeout:1.0";
    }

    public static xMgetReqExpiredTimeout read(org.omg.CORBA.portable.InputStream in)
    {
        xMgetReqExpiredTimeout object = new xMgetReqExpiredTimeout();
        String _id = in.read_string();
        if (!_id.equals(id()))
        {
            throw new org.omg.CORBA.MARSHAL("wrong id");
        }
        return object;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, xMgetReqExpiredTimeout that)
    {
        // The argument that is never read, because every instance encodes the same way.
        out.write_string(id());
    }

}
