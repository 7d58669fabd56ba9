/*
 * Marshals the xBoardBusy exception, which has no fields, so only its repository id goes on the
 * wire. write emits the id string, and read checks it and returns a fresh exception. insert and
 * extract carry the exception through an Any using those two methods. type() lazily builds one
 * exception TypeCode with no members.
 */
package sellatix.cms.idl.EtherL2Media;

public final class xBoardBusyHelper
{

    private static org.omg.CORBA.TypeCode _type = null;

    public static org.omg.CORBA.TypeCode type()
    {
        if (_type == null)
        {
            _type = org.omg.CORBA.ORB.init().create_exception_tc(
                    id(),
                    "xBoardBusy",
                    new org.omg.CORBA.StructMember[]
                    {
                    });
        }
        return _type;
    }

    public static void insert(org.omg.CORBA.Any a, xBoardBusy that)
    {
        a.type(type());
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    }

    public static xBoardBusy extract(org.omg.CORBA.Any a)
    {
        org.omg.CORBA.portable.InputStream in = a.create_input_stream();
        return read(in);
    }

    public static String id()
    {
        return "IDL:EtherL2Media/xBoardBusy:1.0";
    }

    public static xBoardBusy read(org.omg.CORBA.portable.InputStream in)
    {
        xBoardBusy object = new xBoardBusy();
        // A different id means the stream holds some other exception, so reading fails with
        // MARSHAL rather than returning the wrong type.
        String _id = in.read_string();
        if (!_id.equals(id()))
        {
            throw new org.omg.CORBA.MARSHAL("wrong id");
        }
        return object;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, xBoardBusy that)
    {
        out.write_string(id());
    }

}
