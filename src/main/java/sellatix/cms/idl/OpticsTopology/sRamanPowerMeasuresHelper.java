/*
 * Converts sRamanPowerMeasures to and from CORBA streams and Any values. write sends the five
 * fields as 32-bit integers in a fixed order, and read rebuilds a new record in that same order.
 * insert and extract apply that pair to an Any. type() lazily builds the struct TypeCode that
 * describes the layout.
 */
package sellatix.cms.idl.OpticsTopology;

import sellatix.cms.idl.Optics.tOpticalPowerHelper;

import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;

public final class sRamanPowerMeasuresHelper {
    /**
     * Cached struct TypeCode, built on the first call to type().
     */
    private static TypeCode _type = null;

    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            // The four power members use the tOpticalPowerHelper TypeCode and the timestamp uses a
            // primitive kind. Member order here must match the order read and write use.
            _type = org.omg.CORBA.ORB.init().create_struct_tc(id(),
                    "sRamanPowerMeasures",
                    new StructMember[]{
                            new StructMember("powerMinRamanLevel", tOpticalPowerHelper.type(), null),
                            new StructMember("powerMaxRamanLevel", tOpticalPowerHelper.type(), null),
                            new StructMember("hiPowerForRamanMeasure", tOpticalPowerHelper.type(), null),
                            new StructMember("loPowerForRamanMeasure", tOpticalPowerHelper.type(), null),
                            new StructMember("measureTimeStamp", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)), null)
                    }
            );
        }
        return _type;
    }

    public static void insert(org.omg.CORBA.Any any, sRamanPowerMeasures value) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        any.type(type());
        write(out, value);
        // The Any loads the bytes just written under this TypeCode, so it holds an encoded copy
        // rather than the Java object.
        any.read_value(out.create_input_stream(), type());
    }

    public static sRamanPowerMeasures extract(org.omg.CORBA.Any any) {
        // Decodes straight from the Any's stream and does not compare its TypeCode first.
        return read(any.create_input_stream());
    }

    public static String id() {
        return "IDL:OpticsTopology/sRamanPowerMeasures:1.0";
    }

    public static sRamanPowerMeasures read(org.omg.CORBA.portable.InputStream istream) {
        sRamanPowerMeasures new_one = new sRamanPowerMeasures();
        // Each field is read in the same order write sends it, so a change to one method needs the
        // same change to the other.
        new_one.powerMinRamanLevel = istream.read_long();
        new_one.powerMaxRamanLevel = istream.read_long();
        new_one.hiPowerForRamanMeasure = istream.read_long();
        new_one.loPowerForRamanMeasure = istream.read_long();
        new_one.measureTimeStamp = istream.read_long();
        return new_one;
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream, sRamanPowerMeasures value) {
        // Every field is sent with write_long, so a record takes five 32-bit slots on the stream.
        ostream.write_long(value.powerMinRamanLevel);
        ostream.write_long(value.powerMaxRamanLevel);
        ostream.write_long(value.hiPowerForRamanMeasure);
        ostream.write_long(value.loPowerForRamanMeasure);
        ostream.write_long(value.measureTimeStamp);
    }

}
