/*
 * Streams a connection-creation attribute struct with four members: three optional unions handled
 * by their own helpers, and a name sent as a plain string. type() describes the same members in
 * the same order, and read and write must keep that order so the fields line up.
 */
package sellatix.cms.idl.SonetTopology;

import sellatix.cms.idl.Circuits.tCktNameHelper;
import sellatix.cms.idl.Common.uAdminStateOptHelper;
import sellatix.cms.idl.SonetMedia.uDriNodeTypeOptHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class sConnCreateAttrsHelper
{
    private static TypeCode _type = null;
    public static TypeCode type ()
    {
        if (_type == null) {
            // The name member is typed through tCktNameHelper, while read and write use plain
            // string calls, so that TypeCode has to describe a string for it to match the bytes.
            _type = ORB.init ().create_struct_tc (sConnCreateAttrsHelper.id (),"sConnCreateAttrs",new StructMember[] { new StructMember ("driNodeType",uDriNodeTypeOptHelper.type (),null), new StructMember ("selectorAttrs",uSelectorAttrsOptHelper.type (),null), new StructMember ("adminState",uAdminStateOptHelper.type (),null), new StructMember ("name",tCktNameHelper.type (),null) });
        }
        return _type;
    }

    public static void insert (Any a, sConnCreateAttrs that)
    {
        OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    public static sConnCreateAttrs extract (Any a)
    {
        return read (a.create_input_stream ());
    }

    public static String id ()
    {
        return "IDL:SonetTopology/sConnCreateAttrs:1.0";
    }


    /**
     * Builds a fresh struct through the no-argument constructor and fills it field by field in
     * wire order.
     */
    public static sConnCreateAttrs read (InputStream istream)
    {
        sConnCreateAttrs value = new sConnCreateAttrs ();
        value.driNodeType = uDriNodeTypeOptHelper.read (istream);
        value.selectorAttrs = uSelectorAttrsOptHelper.read (istream);
        value.adminState = uAdminStateOptHelper.read (istream);
        // The name is read last, matching its place after the three unions in write.
        value.name = istream.read_string ();
        return value;
    }

    public static void write (OutputStream ostream, sConnCreateAttrs value)
    {
        uDriNodeTypeOptHelper.write (ostream, value.driNodeType);
        uSelectorAttrsOptHelper.write (ostream, value.selectorAttrs);
        uAdminStateOptHelper.write (ostream, value.adminState);
        ostream.write_string (value.name);
    }

}
