/*
 * Marshals sRPRTopoStation to and from CORBA streams and Any values, and builds its struct
 * TypeCode. The twelve members are handled in one fixed order in type(), read and write: nested
 * structs and enums go through their own helpers, the flags go as booleans, and four members go as
 * fixed arrays of two elements. read and write must stay in step with each other, because the
 * stream carries no member names or array lengths. insert and extract wrap write and read around
 * an Any.
 */
package sellatix.cms.idl.Epos;

import org.omg.CORBA.Any;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.OutputStream;

final public class sRPRTopoStationHelper
{
  static private final String _id = "IDL:Epos/sRPRTopoStation:1.0";
  public static void insert (Any a, sRPRTopoStation that)
  {
    // Setting the type before writing keeps the Any's TypeCode consistent with the data that
    // read_value copies in from the scratch stream.
    a.type (type ());
    OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sRPRTopoStation extract (Any a)
  {
    // Reads straight from the Any's stream using the struct layout that read expects.
    return read (a.create_input_stream ());
  }

  static private TypeCode _type = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    // Created on the first call and cached in _type; the nested helpers' type() calls build their
    // own TypeCodes at the same time.
    if (_type == null)
      {
        org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
        // Member order here matches read and write. numNodes, neighborChksm, selfDetectedRequests
        // and remoteRequests are declared as arrays of length 2, which matches the fixed loops
        // below.
        _type = orb.create_struct_tc (id (), "sRPRTopoStation", new org.omg.CORBA.StructMember []
                {
                  new org.omg.CORBA.StructMember (
                    "stationData",
                    sellatix.cms.idl.Epos.sRPRStationDataHelper.type (),
                    null),
                  new org.omg.CORBA.StructMember (
                    "ringTopo",
                    sellatix.cms.idl.Epos.eRPRTopoRingHelper.type (),
                    null),
                  new org.omg.CORBA.StructMember (
                    "ringStability",
                    sellatix.cms.idl.Epos.eRPRTopoStabilityHelper.type (),
                    null),
                  new org.omg.CORBA.StructMember (
                    "wrapPrefSet",
                    orb.get_primitive_tc (org.omg.CORBA.TCKind.from_int (8)),
                    null),
                  new org.omg.CORBA.StructMember (
                    "jumboPrefSet",
                    orb.get_primitive_tc (org.omg.CORBA.TCKind.from_int (8)),
                    null),
                  new org.omg.CORBA.StructMember (
                    "ringJumboSet",
                    orb.get_primitive_tc (org.omg.CORBA.TCKind.from_int (8)),
                    null),
                  new org.omg.CORBA.StructMember (
                    "stationMAC",
                    sellatix.cms.idl.Node.sMACAddrHelper.type (),
                    null),
                  new org.omg.CORBA.StructMember (
                    "numNodes",
                    orb.create_array_tc (2, orb.get_primitive_tc (org.omg.CORBA.TCKind.from_int (4))),
                    null),
                  new org.omg.CORBA.StructMember (
                    "stationChksm",
                    sellatix.cms.idl.Epos.sRPRTopoChksmHelper.type (),
                    null),
                  new org.omg.CORBA.StructMember (
                    "neighborChksm",
                    orb.create_array_tc (2, sellatix.cms.idl.Epos.sRPRTopoChksmHelper.type ()),
                    null),
                  new org.omg.CORBA.StructMember (
                    "selfDetectedRequests",
                    orb.create_array_tc (2, sellatix.cms.idl.Epos.eRPRTopoProtStatusHelper.type ()),
                    null),
                  new org.omg.CORBA.StructMember (
                    "remoteRequests",
                    orb.create_array_tc (2, sellatix.cms.idl.Epos.eRPRTopoProtStatusHelper.type ()),
                    null)
                });
      }
    return _type;
  }

  public static String id ()
  {
    return _id;
  }

  public static sRPRTopoStation read (org.omg.CORBA.portable.InputStream istream)
  {
    // Fields are filled in the same order write emits them, so a change to one method's order must
    // be made in the other.
    sRPRTopoStation value = new sRPRTopoStation ();
    value.stationData = sellatix.cms.idl.Epos.sRPRStationDataHelper.read (istream);
    value.ringTopo = sellatix.cms.idl.Epos.eRPRTopoRingHelper.read (istream);
    value.ringStability = sellatix.cms.idl.Epos.eRPRTopoStabilityHelper.read (istream);
    value.wrapPrefSet = istream.read_boolean ();
    value.jumboPrefSet = istream.read_boolean ();
    value.ringJumboSet = istream.read_boolean ();
    value.stationMAC = sellatix.cms.idl.Node.sMACAddrHelper.read (istream);
    // Fixed arrays carry no length on the wire, so exactly two ushort values are read into a fresh
    // short array.
    value.numNodes = new short[2];
    istream.read_ushort_array (value.numNodes, 0, 2);
    value.stationChksm = sellatix.cms.idl.Epos.sRPRTopoChksmHelper.read (istream);
    value.neighborChksm = new sellatix.cms.idl.Epos.sRPRTopoChksm[2];
    // Each of the two checksums is read in turn with sRPRTopoChksmHelper.
    for (int i = 0; i < 2; i++)
      {
        value.neighborChksm[i] = sellatix.cms.idl.Epos.sRPRTopoChksmHelper.read (istream);
      }
    value.selfDetectedRequests = new sellatix.cms.idl.Epos.eRPRTopoProtStatus[2];
    for (int i = 0; i < 2; i++)
      {
        value.selfDetectedRequests[i] = sellatix.cms.idl.Epos.eRPRTopoProtStatusHelper.read (istream);
      }
    value.remoteRequests = new sellatix.cms.idl.Epos.eRPRTopoProtStatus[2];
    for (int i = 0; i < 2; i++)
      {
        value.remoteRequests[i] = sellatix.cms.idl.Epos.eRPRTopoProtStatusHelper.read (istream);
      }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sRPRTopoStation value)
  {
    sellatix.cms.idl.Epos.sRPRStationDataHelper.write (ostream, value.stationData);
    sellatix.cms.idl.Epos.eRPRTopoRingHelper.write (ostream, value.ringTopo);
    sellatix.cms.idl.Epos.eRPRTopoStabilityHelper.write (ostream, value.ringStability);
    // The three flags go out in field order, matching the three read_boolean calls in read.
    ostream.write_boolean (value.wrapPrefSet);
    ostream.write_boolean (value.jumboPrefSet);
    ostream.write_boolean (value.ringJumboSet);
    sellatix.cms.idl.Node.sMACAddrHelper.write (ostream, value.stationMAC);
    // Only arrays shorter than two are rejected. A numNodes of length 1 throws MARSHAL with
    // "Incorrect array size 1, expecting 2". A length of 3 passes the check, but only the first
    // two values are written, so a reader gets back a two-element array.
    if (value.numNodes.length < 2)
      {
        throw new org.omg.CORBA.MARSHAL ("Incorrect array size " + value.numNodes.length + ", expecting 2");
      }
    ostream.write_ushort_array (value.numNodes, 0, 2);
    sellatix.cms.idl.Epos.sRPRTopoChksmHelper.write (ostream, value.stationChksm);
    // The same two-element rule applies to neighborChksm; the check runs before any element is
    // written.
    if (value.neighborChksm.length < 2)
      {
        throw new org.omg.CORBA.MARSHAL ("Incorrect array size " + value.neighborChksm.length + ", expecting 2");
      }
    for (int i = 0; i < 2; i++)
      {
        sellatix.cms.idl.Epos.sRPRTopoChksmHelper.write (ostream, value.neighborChksm[i]);
      }
    // selfDetectedRequests follows the same rule; writing stops at the first failing check, so
    // earlier members are already on the stream when MARSHAL is thrown.
    if (value.selfDetectedRequests.length < 2)
      {
        throw new org.omg.CORBA.MARSHAL ("Incorrect array size " + value.selfDetectedRequests.length + ", expecting 2");
      }
    for (int i = 0; i < 2; i++)
      {
        sellatix.cms.idl.Epos.eRPRTopoProtStatusHelper.write (ostream, value.selfDetectedRequests[i]);
      }
    if (value.remoteRequests.length < 2)
      {
        // remoteRequests is the last member checked and written, matching the final loop in read.
        throw new org.omg.CORBA.MARSHAL ("Incorrect array size " + value.remoteRequests.length + ", expecting 2");
      }
    for (int i = 0; i < 2; i++)
      {
        sellatix.cms.idl.Epos.eRPRTopoProtStatusHelper.write (ostream, value.remoteRequests[i]);
      }
  }

}
