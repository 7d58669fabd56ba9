/*
 * Encodes and decodes sBridgePortInfo for CORBA streams and Any values. write sends the nine
 * fields in a fixed order and passes the enum, MAC address and bridge-id fields to their own
 * helpers; read consumes the same sequence into a new object. type caches a struct type code with
 * the same member list, including two alias types. insert and extract wrap write and read around
 * an Any.
 */
package sellatix.cms.idl.Epos;


//
// Helper for IDL:Epos/sBridgePortInfo:1.0
//

abstract public class sBridgePortInfoHelper
{
  private static String  _id = "IDL:Epos/sBridgePortInfo:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Epos.sBridgePortInfo that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Epos.sBridgePortInfo extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Set while type is building, so a nested helper that loops back to this struct receives a
   * recursive type code instead of recursing forever.
   */
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Second null check under a lock on TypeCode.class, so the struct type code is built at most
      // once and then shared.
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [9];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ushort);
          // portId is described as the alias tPortId over unsigned short. An alias only names the
          // type code, so read and write still move a plain ushort.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_alias_tc (sellatix.cms.idl.Epos.tPortIdHelper.id (), "tPortId", _tcOf_members0);
          _members0[0] = new org.omg.CORBA.StructMember (
            "portId",
            _tcOf_members0,
            null);
          // Type codes for nested enums and records come from their own helpers, and each helper
          // builds its code lazily on first use.
          _tcOf_members0 = sellatix.cms.idl.Epos.eBridgePortStateHelper.type ();
          _members0[1] = new org.omg.CORBA.StructMember (
            "portState",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.Common.sEtherMacAddrHelper.type ();
          _members0[2] = new org.omg.CORBA.StructMember (
            "macAddr",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ushort);
          // spanningTreeInstance gets the same treatment through tSpanningTreeId, while
          // stpDesignatedPort below stays a bare ushort with no alias.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_alias_tc (sellatix.cms.idl.Epos.tSpanningTreeIdHelper.id (), "tSpanningTreeId", _tcOf_members0);
          _members0[3] = new org.omg.CORBA.StructMember (
            "spanningTreeInstance",
            _tcOf_members0,
            null);
          // The same sBridgeId type code serves both the designated root and the designated
          // bridge.
          _tcOf_members0 = sellatix.cms.idl.Epos.sBridgeIdHelper.type ();
          _members0[4] = new org.omg.CORBA.StructMember (
            "stpDesignatedRoot",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
          _members0[5] = new org.omg.CORBA.StructMember (
            "stpDesignatedCost",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.Epos.sBridgeIdHelper.type ();
          _members0[6] = new org.omg.CORBA.StructMember (
            "stpDesignatedBridge",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ushort);
          _members0[7] = new org.omg.CORBA.StructMember (
            "stpDesignatedPort",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
          _members0[8] = new org.omg.CORBA.StructMember (
            "stpForwardTransitions",
            _tcOf_members0,
            null);
          // The member order here, in read and in write must all agree: nine members, with portId
          // first and stpForwardTransitions last.
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.Epos.sBridgePortInfoHelper.id (), "sBridgePortInfo", _members0);
          __active = false;
        }
      }
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static sellatix.cms.idl.Epos.sBridgePortInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.Epos.sBridgePortInfo value = new sellatix.cms.idl.Epos.sBridgePortInfo ();
    // Each value is consumed in member order, so where a field sits in the stream depends on every
    // field read before it.
    value.portId = istream.read_ushort ();
    value.portState = sellatix.cms.idl.Epos.eBridgePortStateHelper.read (istream);
    value.macAddr = sellatix.cms.idl.Common.sEtherMacAddrHelper.read (istream);
    value.spanningTreeInstance = istream.read_ushort ();
    value.stpDesignatedRoot = sellatix.cms.idl.Epos.sBridgeIdHelper.read (istream);
    value.stpDesignatedCost = istream.read_ulong ();
    value.stpDesignatedBridge = sellatix.cms.idl.Epos.sBridgeIdHelper.read (istream);
    value.stpDesignatedPort = istream.read_ushort ();
    value.stpForwardTransitions = istream.read_ulong ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Epos.sBridgePortInfo value)
  {
    // write mirrors read field for field; a new member has to go in at the same position in type,
    // read and write.
    ostream.write_ushort (value.portId);
    sellatix.cms.idl.Epos.eBridgePortStateHelper.write (ostream, value.portState);
    sellatix.cms.idl.Common.sEtherMacAddrHelper.write (ostream, value.macAddr);
    ostream.write_ushort (value.spanningTreeInstance);
    sellatix.cms.idl.Epos.sBridgeIdHelper.write (ostream, value.stpDesignatedRoot);
    ostream.write_ulong (value.stpDesignatedCost);
    sellatix.cms.idl.Epos.sBridgeIdHelper.write (ostream, value.stpDesignatedBridge);
    ostream.write_ushort (value.stpDesignatedPort);
    ostream.write_ulong (value.stpForwardTransitions);
  }

}
