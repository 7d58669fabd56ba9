/*
 * Converts a ring record to and from the CORBA wire form and builds its struct TypeCode. read and
 * write walk the same 21 fields in the same order. Nested structs, enums, sequences and object
 * references go to their own helpers, while the four pool indexes are written directly as unsigned
 * longs. The encoding carries no field tags, so the member list in type(), the order in read and
 * the order in write must always change together. insert and extract round-trip a value through an
 * Any using this encoding.
 */
package sellatix.cms.idl.SonetTopology;

import sellatix.cms.idl.SonetMedia.PoolHelper;
import sellatix.cms.idl.SonetMedia.tPoolIndexHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class sBlsrItemHelper
{
    private static TypeCode _type = null;
    public static TypeCode type ()
    {
        if (_type == null) {
            // Members follow the struct's field order. The Blsr and Pool entries are built here as
            // interface TypeCodes from their repository ids; the other entries come from the
            // matching helpers' type() methods.
            _type = ORB.init ().create_struct_tc (sBlsrItemHelper.id (),"sBlsrItem",new StructMember[] { new StructMember ("element",ORB.init ().create_interface_tc ("IDL:SonetTopology/Blsr:1.0","Blsr"),null), new StructMember ("elementData",sElementDataHelper.type (),null), new StructMember ("provision",sBlsrProvisionHelper.type (),null), new StructMember ("eastMain",ORB.init ().create_interface_tc ("IDL:SonetMedia/Pool:1.0","Pool"),null), new StructMember ("eastProtect",ORB.init ().create_interface_tc ("IDL:SonetMedia/Pool:1.0","Pool"),null), new StructMember ("westMain",ORB.init ().create_interface_tc ("IDL:SonetMedia/Pool:1.0","Pool"),null), new StructMember ("westProtect",ORB.init ().create_interface_tc ("IDL:SonetMedia/Pool:1.0","Pool"),null), new StructMember ("eastMainPoolIndex",tPoolIndexHelper.type (),null), new StructMember ("eastProtectPoolIndex",tPoolIndexHelper.type (),null), new StructMember ("westMainPoolIndex",tPoolIndexHelper.type (),null), new StructMember ("westProtectPoolIndex",tPoolIndexHelper.type (),null), new StructMember ("eastMainState",eBlsrChannelStateHelper.type (),null), new StructMember ("eastProtState",eBlsrChannelStateHelper.type (),null), new StructMember ("westMainState",eBlsrChannelStateHelper.type (),null), new StructMember ("westProtState",eBlsrChannelStateHelper.type (),null), new StructMember ("eastProtectionOp",sBlsrProtectionOpHelper.type (),null), new StructMember ("westProtectionOp",sBlsrProtectionOpHelper.type (),null), new StructMember ("ringMap",sRingMapHelper.type (),null), new StructMember ("suggestedRingMap",sRingMapHelper.type (),null), new StructMember ("squelchTbl",sSquelchTblHelper.type (),null), new StructMember ("ripTbl",sRipTblHelper.type (),null) });
        }
        return _type;
    }

    public static void insert (Any a, sBlsrItem that)
    {
        OutputStream out = a.create_output_stream ();
        // The TypeCode is set before the Any is filled. The value is written to a scratch stream
        // and read back, so the Any ends up with its own marshalled copy rather than the object
        // itself.
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    /**
     * Decodes the Any's contents as this struct without checking the Any's TypeCode, so it expects
     * an Any filled by insert or one with an equal TypeCode.
     */
    public static sBlsrItem extract (Any a)
    {
        return read (a.create_input_stream ());
    }

    public static String id ()
    {
        return "IDL:SonetTopology/sBlsrItem:1.0";
    }


    public static sBlsrItem read (InputStream istream)
    {
        // Starts from the empty constructor and fills each field in exactly the order write emits
        // them; any mismatch would shift every field that follows.
        sBlsrItem value = new sBlsrItem ();
        value.element = BlsrHelper.read (istream);
        value.elementData = sElementDataHelper.read (istream);
        value.provision = sBlsrProvisionHelper.read (istream);
        value.eastMain = PoolHelper.read (istream);
        value.eastProtect = PoolHelper.read (istream);
        value.westMain = PoolHelper.read (istream);
        value.westProtect = PoolHelper.read (istream);
        // Indexes are read as unsigned longs into ints, matching the tPoolIndex entries in the
        // TypeCode.
        value.eastMainPoolIndex = istream.read_ulong ();
        value.eastProtectPoolIndex = istream.read_ulong ();
        value.westMainPoolIndex = istream.read_ulong ();
        value.westProtectPoolIndex = istream.read_ulong ();
        value.eastMainState = eBlsrChannelStateHelper.read (istream);
        value.eastProtState = eBlsrChannelStateHelper.read (istream);
        value.westMainState = eBlsrChannelStateHelper.read (istream);
        value.westProtState = eBlsrChannelStateHelper.read (istream);
        value.eastProtectionOp = sBlsrProtectionOpHelper.read (istream);
        value.westProtectionOp = sBlsrProtectionOpHelper.read (istream);
        // Both ring maps use the same sequence type, so only their order tells them apart: the
        // first read is ringMap and the second is suggestedRingMap.
        value.ringMap = sRingMapHelper.read (istream);
        value.suggestedRingMap = sRingMapHelper.read (istream);
        value.squelchTbl = sSquelchTblHelper.read (istream);
        value.ripTbl = sRipTblHelper.read (istream);
        return value;
    }

    public static void write (OutputStream ostream, sBlsrItem value)
    {
        // Each field goes straight to its helper with no null check here, so a field left null by
        // the empty constructor reaches that helper as null.
        BlsrHelper.write (ostream, value.element);
        sElementDataHelper.write (ostream, value.elementData);
        sBlsrProvisionHelper.write (ostream, value.provision);
        PoolHelper.write (ostream, value.eastMain);
        PoolHelper.write (ostream, value.eastProtect);
        PoolHelper.write (ostream, value.westMain);
        PoolHelper.write (ostream, value.westProtect);
        ostream.write_ulong (value.eastMainPoolIndex);
        ostream.write_ulong (value.eastProtectPoolIndex);
        ostream.write_ulong (value.westMainPoolIndex);
        ostream.write_ulong (value.westProtectPoolIndex);
        eBlsrChannelStateHelper.write (ostream, value.eastMainState);
        eBlsrChannelStateHelper.write (ostream, value.eastProtState);
        eBlsrChannelStateHelper.write (ostream, value.westMainState);
        eBlsrChannelStateHelper.write (ostream, value.westProtState);
        sBlsrProtectionOpHelper.write (ostream, value.eastProtectionOp);
        sBlsrProtectionOpHelper.write (ostream, value.westProtectionOp);
        sRingMapHelper.write (ostream, value.ringMap);
        sRingMapHelper.write (ostream, value.suggestedRingMap);
        sSquelchTblHelper.write (ostream, value.squelchTbl);
        sRipTblHelper.write (ostream, value.ripTbl);
    }

}
