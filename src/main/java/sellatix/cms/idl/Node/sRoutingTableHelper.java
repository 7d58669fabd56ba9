/*
 * Marshals a routing table, an array of sRouteEntry, as an aliased CORBA sequence whose elements
 * are encoded by sRouteEntryHelper. The wire form is a long count followed by the entries in array
 * order, and read and write must keep that order. insert wraps the encoding in an Any, and extract
 * decodes the Any's stream without checking its type code.
 */
package sellatix.cms.idl.Node;

import java.io.IOException;

import org.omg.CORBA.Any;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class sRoutingTableHelper{
    /**
     * Lazily built type code, shared by every call to type(), insert and the holder classes that
     * use this helper.
     */
    private static TypeCode _type = null;

    public static void insert(Any any, sRouteEntry[] entries){
        OutputStream out = any.create_output_stream();
        any.type(type());
        write(out, entries);
        any.read_value(out.create_input_stream(), type());
    }

    public static sRouteEntry[] extract(Any any){
        return read(any.create_input_stream());
    }

    public static TypeCode type(){
        if (_type == null) {
            ORB orb = ORB.init();
            // A bound of 0 makes the sequence unbounded, so any number of entries can be sent.
            TypeCode sequenceType = orb.create_sequence_tc(0, sRouteEntryHelper.type());
            _type = orb.create_alias_tc(id(), "sRoutingTable", sequenceType);
        }
        return _type;
    }

    public static String id(){
        return "IDL:Node/sRoutingTable:1.0";
    }

    public static sRouteEntry[] read(InputStream stream){
        // This count comes from the sender and is only loosely checked below before it sizes the
        // result array.
        int length = stream.read_long();
        try
        {
            int available = stream.available();
            if ((available > 0) && (length > available)) {
                throw new MARSHAL("Sequence length too large. Only " + available + " available and trying to assign " + length);
            }
        } catch (IOException e) {}
        sRouteEntry[] entries = new sRouteEntry[length];
        for (int i = 0; i < entries.length; i++)
            entries[i] = sRouteEntryHelper.read(stream);
        return entries;
    }

    public static void write(OutputStream stream, sRouteEntry[] entries){
        // The count must come first, because read allocates the array from it before decoding any
        // entry.
        stream.write_long(entries.length);
        for (int i = 0; i < entries.length; i++)
            sRouteEntryHelper.write(stream, entries[i]);
    }
}
