/*
 * Converts sRamanSetupResult to and from CORBA streams and Any values. write sends nine integer
 * fields, then quality through eRamanQualitySetupResultHelper, then the timestamp. read consumes
 * them in that exact order into a new record. insert and extract apply the pair to an Any. type()
 * lazily builds and caches the matching struct TypeCode.
 */
package sellatix.cms.idl.OpticsTopology;

import sellatix.cms.idl.Optics.eRamanQualitySetupResultHelper;
import sellatix.cms.idl.Optics.tInsertionLossHelper;
import sellatix.cms.idl.Optics.tOpticalGainHelper;
import sellatix.cms.idl.Optics.tOpticalPowerHelper;
import sellatix.cms.idl.Optics.tRamanQualitySetupResultHelper;

import org.omg.CORBA.TypeCode;

public final class sRamanSetupResultHelper {
    /**
     * Cached struct TypeCode; it stays null until the first call to type().
     */
    private static TypeCode _type = null;

    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            // Members take their TypeCodes from the Optics power, gain and insertion-loss helpers,
            // and the timestamp uses a primitive kind. The list follows the same member order as
            // read and write.
            _type = org.omg.CORBA.ORB.init().create_struct_tc(id(),
                    "sRamanSetupResult",
                    new org.omg.CORBA.StructMember[]{
                            new org.omg.CORBA.StructMember("powerTot", tOpticalPowerHelper.type(), null),
                            new org.omg.CORBA.StructMember("ratio", tOpticalPowerHelper.type(), null),
                            new org.omg.CORBA.StructMember("gainObt", tOpticalGainHelper.type(), null),
                            new org.omg.CORBA.StructMember("tiltObt", tOpticalPowerHelper.type(), null),
                            new org.omg.CORBA.StructMember("specStartSpanLoss", tInsertionLossHelper.type(), null),
                            new org.omg.CORBA.StructMember("specEndSpanLoss", tInsertionLossHelper.type(), null),
                            new org.omg.CORBA.StructMember("pump1SpanLoss", tInsertionLossHelper.type(), null),
                            new org.omg.CORBA.StructMember("pump2SpanLoss", tInsertionLossHelper.type(), null),
                            new org.omg.CORBA.StructMember("remotePerChPwr", tOpticalPowerHelper.type(), null),
                            new org.omg.CORBA.StructMember("quality", tRamanQualitySetupResultHelper.type(), null),
                            new org.omg.CORBA.StructMember("setupTimeStamp", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)), null)
                    }
            );
        }
        return _type;
    }

    public static void insert(org.omg.CORBA.Any any, sRamanSetupResult value) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        any.type(type());
        write(out, value);
        // The Any is given the TypeCode before it loads the encoded bytes, so both travel
        // together.
        any.read_value(out.create_input_stream(), type());
    }

    public static sRamanSetupResult extract(org.omg.CORBA.Any any) {
        // Reads from the Any's stream without checking that it holds this struct.
        return read(any.create_input_stream());
    }

    public static String id() {
        return "IDL:OpticsTopology/sRamanSetupResult:1.0";
    }

    public static sRamanSetupResult read(org.omg.CORBA.portable.InputStream istream) {
        sRamanSetupResult new_one = new sRamanSetupResult();
        // The order of reads must mirror write field for field. Swapping any two would assign each
        // value to the wrong field without raising an error, because nine of them are same-sized
        // integers.
        new_one.powerTot = istream.read_long();
        new_one.ratio = istream.read_long();
        new_one.gainObt = istream.read_long();
        new_one.tiltObt = istream.read_long();
        new_one.specStartSpanLoss = istream.read_long();
        new_one.specEndSpanLoss = istream.read_long();
        new_one.pump1SpanLoss = istream.read_long();
        new_one.pump2SpanLoss = istream.read_long();
        new_one.remotePerChPwr = istream.read_long();
        // quality sits between two integer fields, so the helper must consume exactly its own
        // encoding before the timestamp is read.
        new_one.quality = eRamanQualitySetupResultHelper.read(istream);
        new_one.setupTimeStamp = istream.read_long();
        return new_one;
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream, sRamanSetupResult value) {
        ostream.write_long(value.powerTot);
        ostream.write_long(value.ratio);
        ostream.write_long(value.gainObt);
        ostream.write_long(value.tiltObt);
        ostream.write_long(value.specStartSpanLoss);
        ostream.write_long(value.specEndSpanLoss);
        ostream.write_long(value.pump1SpanLoss);
        ostream.write_long(value.pump2SpanLoss);
        ostream.write_long(value.remotePerChPwr);
        // quality is written in the same slot read expects, just before the timestamp.
        eRamanQualitySetupResultHelper.write(ostream, value.quality);
        ostream.write_long(value.setupTimeStamp);
    }

}
