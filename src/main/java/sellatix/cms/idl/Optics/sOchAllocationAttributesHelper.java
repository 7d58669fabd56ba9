/*
 * Marshals sOchAllocationAttributes to and from CORBA streams and Any values. The wire order is
 * general, physicalPort, ingressPort, then lambda; general and lambda go through their own
 * helpers, and the ports are written as unsigned longs. read, write and the cached struct TypeCode
 * from type all follow that order, so any field change must be made in all three.
 */
package sellatix.cms.idl.Optics;

public final class sOchAllocationAttributesHelper
{
  private static org.omg.CORBA.TypeCode _type = null;
  public static void insert (org.omg.CORBA.Any a, sOchAllocationAttributes that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sOchAllocationAttributes extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      // Both port members take their TypeCode from tIndexHelper, matching the unsigned long reads
      // and writes below.
      _type = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.Optics.sOchAllocationAttributesHelper.id (), "sOchAllocationAttributes", new org.omg.CORBA.StructMember[]
        {
          new org.omg.CORBA.StructMember (
            "general",
            sellatix.cms.idl.Optics.sGeneralOpticsAttributesHelper.type (),
            null),
          new org.omg.CORBA.StructMember (
            "physicalPort",
            sellatix.cms.idl.If.tIndexHelper.type (),
            null),
          new org.omg.CORBA.StructMember (
            "ingressPort",
            sellatix.cms.idl.If.tIndexHelper.type (),
            null),
          new org.omg.CORBA.StructMember (
            "lambda",
            sellatix.cms.idl.Common.eWavelengthHelper.type (),
            null)
        });
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:Optics/sOchAllocationAttributes:1.0";
  }

  public static sOchAllocationAttributes read (org.omg.CORBA.portable.InputStream istream)
  {
    sOchAllocationAttributes value = new sOchAllocationAttributes ();
    value.general = sellatix.cms.idl.Optics.sGeneralOpticsAttributesHelper.read (istream);
    // Unsigned values land in a signed int, so a port index of 3000000000 would read back as
    // -1294967296.
    value.physicalPort = istream.read_ulong ();
    value.ingressPort = istream.read_ulong ();
    value.lambda = sellatix.cms.idl.Common.eWavelengthHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sOchAllocationAttributes value)
  {
    // general is written first because read consumes it first; swapping it with the ports would
    // shift every later field.
    sellatix.cms.idl.Optics.sGeneralOpticsAttributesHelper.write (ostream, value.general);
    ostream.write_ulong (value.physicalPort);
    ostream.write_ulong (value.ingressPort);
    sellatix.cms.idl.Common.eWavelengthHelper.write (ostream, value.lambda);
  }

}
