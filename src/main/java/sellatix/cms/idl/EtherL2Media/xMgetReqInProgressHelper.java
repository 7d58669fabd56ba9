/*
 * Converts the xMgetReqInProgress exception, which has no fields, to and from streams and Any
 * values. On the wire it is just its repository id: write sends the id, and read checks it before
 * returning a new instance. insert and extract build on write and read. type() returns a cached
 * exception TypeCode with an empty member list.
 */
package sellatix.cms.idl.EtherL2Media;

public final class xMgetReqInProgressHelper
{

    /**
     * Null until type() first runs; later calls return the same object.
     */
    private static org.omg.CORBA.TypeCode _type = null;

    public static org.omg.CORBA.TypeCode type()
    {
        if (_type == null)
        {
            _type = org.omg.CORBA.ORB.init().create_exception_tc(
                    id(),
                    "xMgetReqInProgress",
                    new org.omg.CORBA.StructMember[]
                    {
                    });
        }
        return _type;
    }

    public static void insert(org.omg.CORBA.Any a, xMgetReqInProgress that)
    {
        a.type(type());
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    }

    public static xMgetReqInProgress extract(org.omg.CORBA.Any a)
    {
        org.omg.CORBA.portable.InputStream in = a.create_input_stream();
        return read(in);
    }

    public static String id()
    {
        return "IDL:EtherL2Media/xMgetReqInProgress:1.0";
    }

    public static xMgetReqInProgress read(org.omg.CORBA.portable.InputStream in)
    {
        xMgetReqInProgress object = new xMgetReqInProgress();
        String _id = in.read_string();
        // Any other id string ends the read with MARSHAL.
        if (!_id.equals(id()))
        {
            throw new org.omg.CORBA.MARSHAL("wrong id");
        }
        return object;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, xMgetReqInProgress that)
    {
        out.write_string(id());
    }

}
