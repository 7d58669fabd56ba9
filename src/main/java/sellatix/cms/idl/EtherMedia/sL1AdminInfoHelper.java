/*
 * Converts the three-member sL1AdminInfo struct to and from CORBA streams and Any values. type()
 * builds the struct TypeCode once, from the repository id and the nested enum helpers' type codes,
 * and caches it in a static field. insert and extract go through write and read, which marshal
 * duplex, speed and flowControl in that fixed order.
 */
package sellatix.cms.idl.EtherMedia;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class sL1AdminInfoHelper
{
    /**
     * Cached struct TypeCode, null until a type() call finds it unset and builds it; every later
     * call returns this same object.
     */
    private static TypeCode _type = null;

    public static TypeCode type()
    {
        if(_type == null)
        {
            ORB orb = ORB.init();
            // The member order listed here must match the order read and write use, because the
            // stream carries values only, with no member names.
            _type = orb.create_struct_tc(id(), "sL1AdminInfo", new StructMember[] {
                    new StructMember("duplex", eEtherDuplexHelper.type(), null),
                    new StructMember("speed", eEtherSpeedHelper.type(), null),
                    new StructMember("flowControl", eFlowControlNegotiatedHelper.type(), null)
            });
        }
        return _type;
    }

    public static void insert(org.omg.CORBA.Any any , sL1AdminInfo s)
    {
        OutputStream out = any.create_output_stream();
        any.type(type());
        write(out, s);
        // Loads the bytes just written, together with the TypeCode, into the Any, so the Any holds
        // the marshalled value rather than a reference to s.
        any.read_value(out.create_input_stream(), type());
    }

    public static sL1AdminInfo extract(org.omg.CORBA.Any any)
    {
        // Decodes the Any's bytes with read, so the Any must hold this struct's layout.
        return read(any.create_input_stream());
    }

    public static String id()
    {
        return "IDL:EtherMedia/sL1AdminInfo:1.0";
    }

    public static sL1AdminInfo read(InputStream in)
    {
        sL1AdminInfo s = new sL1AdminInfo();
        s.duplex = eEtherDuplexHelper.read(in);
        s.speed = eEtherSpeedHelper.read(in);
        s.flowControl = eFlowControlNegotiatedHelper.read(in);
        return s;
    }

    public static void write(OutputStream out , sL1AdminInfo s)
    {
        eEtherDuplexHelper.write(out, s.duplex);
        eEtherSpeedHelper.write(out, s.speed);
        eFlowControlNegotiatedHelper.write(out, s.flowControl);
    }
}
