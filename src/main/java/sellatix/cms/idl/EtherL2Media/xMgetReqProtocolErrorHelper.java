/*
 * Marshals xMgetReqProtocolError, which has no members, so the repository id is the only data
 * sent. write and read form a matching pair, and read raises MARSHAL on any other id. insert and
 * extract move the exception into and out of an Any through them. type() creates the exception
 * TypeCode on first use and keeps it in _type.
 */
package sellatix.cms.idl.EtherL2Media;

public final class xMgetReqProtocolErrorHelper
{

    private static org.omg.CORBA.TypeCode _type = null;

    public static org.omg.CORBA.TypeCode type()
    {
        if (_type == null)
        {
            _type = org.omg.CORBA.ORB.init().create_exception_tc(
                    id(),
                    "xMgetReqProtocolError",
                    new org.omg.CORBA.StructMember[]
                    {
                    });
        }
        return _type;
    }

    public static void insert(org.omg.CORBA.Any a, xMgetReqProtocolError that)
    {
        // Marshalling goes through a stream the Any itself creates, and read_value then stores the
        // result in the Any under that TypeCode.
        a.type(type());
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    }

    public static xMgetReqProtocolError extract(org.omg.CORBA.Any a)
    {
        org.omg.CORBA.portable.InputStream in = a.create_input_stream();
        return read(in);
    }

    public static String id()
    {
        return "IDL:EtherL2Media/xMgetReqProtocolError:1.0";
    }

    public static xMgetReqProtocolError read(org.omg.CORBA.portable.InputStream in)
    {
        xMgetReqProtocolError object = new xMgetReqProtocolError();
        String _id = in.read_string();
        if (!_id.equals(id()))
        {
            throw new org.omg.CORBA.MARSHAL("wrong id");
        }
        return object;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, xMgetReqProtocolError that)
    {
        out.write_string(id());
    }

}
