/*
 * Reads and writes the xWrongParameters exception, which has no data, so its encoding is just the
 * repository id string. read accepts only that exact id and otherwise throws MARSHAL, and write
 * emits it whatever instance it is given. insert and extract move the exception through an Any by
 * way of write and read. type() lazily creates and caches an exception TypeCode with no members.
 */
package sellatix.cms.idl.EtherL2Media;

public final class xWrongParametersHelper
{

    private static org.omg.CORBA.TypeCode _type = null;

    public static org.omg.CORBA.TypeCode type()
    {
        if (_type == null)
        {
            _type = org.omg.CORBA.ORB.init().create_exception_tc(
                    id(),
                    "xWrongParameters",
                    new org.omg.CORBA.StructMember[]
                    {
                    });
        }
        return _type;
    }

    public static void insert(org.omg.CORBA.Any a, xWrongParameters that)
    {
        a.type(type());
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    }

    public static xWrongParameters extract(org.omg.CORBA.Any a)
    {
        org.omg.CORBA.portable.InputStream in = a.create_input_stream();
        return read(in);
    }

    public static String id()
    {
        return "IDL:EtherL2Media/xWrongParameters:1.0";
    }

    public static xWrongParameters read(org.omg.CORBA.portable.InputStream in)
    {
        xWrongParameters object = new xWrongParameters();
        // The id is compared with equals, so only an exact match passes and the new instance is
        // returned.
        String _id = in.read_string();
        if (!_id.equals(id()))
        {
            throw new org.omg.CORBA.MARSHAL("wrong id");
        }
        return object;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, xWrongParameters that)
    {
        out.write_string(id());
    }

}
