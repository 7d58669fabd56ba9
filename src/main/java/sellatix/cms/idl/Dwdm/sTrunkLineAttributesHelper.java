/*
 * Encodes and decodes sTrunkLineAttributes as a CORBA struct. write emits the twenty fields in a
 * fixed order, read consumes them in that same order, and type() builds a struct TypeCode that
 * lists the same members in the same order. Nested structs, enums, lists and arrays are handed to
 * their own helpers, while booleans, indices, the octet label, names and the short go straight to
 * stream primitives. These three orders must stay in step: swapping two fields in only one of them
 * shifts every later field on the wire. insert and extract wrap the same encoding in an Any.
 */
package sellatix.cms.idl.Dwdm;

import sellatix.cms.idl.Common.eWavelengthHelper;
import sellatix.cms.idl.Common.tNameHelper;
import sellatix.cms.idl.Equipment.tIndexHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class sTrunkLineAttributesHelper
{
  /**
   * Cached struct TypeCode; the first type() call builds it and later calls return that same
   * object.
   */
  private static TypeCode _type = null;

  public static TypeCode type ()
  {
    if (_type == null) {

      // Twenty members, indexed 0 to 19 in the same order that read and write handle the fields.
      final StructMember[] _members = new StructMember[20];
      TypeCode _tcOf_members0;
      _tcOf_members0 = sGeneralLineAttributesHelper.type();
      _members[0] = new StructMember("general", _tcOf_members0, null);
      TypeCode _tcOf_members1;
      _tcOf_members1 = ePayloadTypeHelper.type();
      _members[1] = new StructMember("payloadType", _tcOf_members1, null);
      TypeCode _tcOf_members2;
      _tcOf_members2 = eWavelengthHelper.type();
      _members[2] = new StructMember("wavelength", _tcOf_members2, null);
      TypeCode _tcOf_members3;
      // Members 3, 6 and 19 use primitive TypeCodes selected by TCKind number rather than by a
      // helper.
      _tcOf_members3 = ORB.init().get_primitive_tc(TCKind.from_int(8));
      _members[3] = new StructMember("otnEnabled", _tcOf_members3, null);
      TypeCode _tcOf_members4;
      _tcOf_members4 = sTandemMonitorListHelper.type();
      _members[4] = new StructMember("tcmList", _tcOf_members4, null);
      TypeCode _tcOf_members5;
      // regenPeerCardIndex and regenPeerLineIndex use tIndexHelper's TypeCode but are marshalled
      // directly with read_ulong and write_ulong.
      _tcOf_members5 = tIndexHelper.type();
      _members[5] = new StructMember("regenPeerCardIndex", _tcOf_members5, null);
      TypeCode _tcOf_members6;
      _tcOf_members6 = ORB.init().get_primitive_tc(TCKind.from_int(8));
      _members[6] = new StructMember("ftflEnabled", _tcOf_members6, null);
      TypeCode _tcOf_members7;
      // Fixed arrays of length 4 for payloadLabel, ttiMode, ttiFormat and expectedTTI; the same 4
      // is hard-coded in read and write.
      _tcOf_members7 = ORB.init().create_array_tc(4,
          ORB.init().get_primitive_tc(TCKind.from_int(10)));
      _members[7] = new StructMember("payloadLabel", _tcOf_members7, null);
      TypeCode _tcOf_members8;
      _tcOf_members8 = ORB.init().create_array_tc(4, eTraceModeHelper.type());
      _members[8] = new StructMember("ttiMode", _tcOf_members8, null);
      TypeCode _tcOf_members9;
      _tcOf_members9 = ORB.init().create_array_tc(4, eTraceFormatHelper.type());
      _members[9] = new StructMember("ttiFormat", _tcOf_members9, null);
      TypeCode _tcOf_members10;
      _tcOf_members10 = ORB.init().create_array_tc(4,
          tTraceArrayHelper.type());
      _members[10] = new StructMember("expectedTTI", _tcOf_members10, null);
      TypeCode _tcOf_members11;
      _tcOf_members11 = stTraceStringListHelper.type();
      _members[11] = new StructMember("sendTTI", _tcOf_members11, null);
      TypeCode _tcOf_members12;
      // Both regen names use tNameHelper's TypeCode but go through read_string and write_string.
      _tcOf_members12 = tNameHelper.type();
      _members[12] = new StructMember("regenGroupName", _tcOf_members12, null);
      TypeCode _tcOf_members13;
      _tcOf_members13 = tNameHelper.type();
      _members[13] = new StructMember("regenLineName", _tcOf_members13, null);
      TypeCode _tcOf_members14;
      _tcOf_members14 = eDwdmFecModeHelper.type();
      _members[14] = new StructMember("fecMode", _tcOf_members14, null);
      TypeCode _tcOf_members15;
      _tcOf_members15 = eMappingTypeHelper.type();
      _members[15] = new StructMember("mappingType", _tcOf_members15, null);
      TypeCode _tcOf_members16;
      _tcOf_members16 = tIndexHelper.type();
      _members[16] = new StructMember("regenPeerLineIndex", _tcOf_members16, null);
      TypeCode _tcOf_members17;
      _tcOf_members17 = eDwdmOverClockHelper.type();
      _members[17] = new StructMember("overClock", _tcOf_members17, null);
      TypeCode _tcOf_members18;
      _tcOf_members18 = eDwdmDpskHelper.type();
      _members[18] = new StructMember("dpsk", _tcOf_members18, null);
      TypeCode _tcOf_members19;
      _tcOf_members19 = ORB.init().get_primitive_tc(TCKind.from_int(2));
      _members[19] = new StructMember("dispersion", _tcOf_members19, null);
      // The struct TypeCode carries this repository id and name, and insert tags Anys with it.
      _type = ORB.init().create_struct_tc(sTrunkLineAttributesHelper.id(), "sTrunkLineAttributes", _members);
    }
    return _type;
  }

  public static void insert (Any any, sTrunkLineAttributes val)
  {
    OutputStream out = any.create_output_stream();
    any.type(type());
    write(out, val);
    any.read_value(out.create_input_stream(), type());
  }

  public static sTrunkLineAttributes extract (Any any)
  {
    return read(any.create_input_stream());
  }

  public static String id()
  {
    return "IDL:Dwdm/sTrunkLineAttributes:1.0";
  }

  public static sTrunkLineAttributes read (InputStream _in)
  {
    // Builds the result with the no-arg constructor, then fills each field in wire order.
    sTrunkLineAttributes _result = new sTrunkLineAttributes();
    _result.general = sGeneralLineAttributesHelper.read(_in);
    _result.payloadType = ePayloadTypeHelper.read(_in);
    _result.wavelength = eWavelengthHelper.read(_in);
    _result.otnEnabled = _in.read_boolean();
    _result.tcmList = sTandemMonitorListHelper.read(_in);
    // read_ulong yields a Java int, so a wire value such as 3000000000 comes back negative.
    _result.regenPeerCardIndex = _in.read_ulong();
    _result.ftflEnabled = _in.read_boolean();
    // The label is read as one block of exactly four octets.
    _result.payloadLabel = new byte[4];
    _in.read_octet_array(_result.payloadLabel, 0, 4);
      
    _result.ttiMode = new eTraceMode[4];
    for (int _l = 0; _l < _result.ttiMode.length; _l++)
      _result.ttiMode[_l] = eTraceModeHelper.read(_in);
    _result.ttiFormat = new eTraceFormat[4];
    for (int _l = 0; _l < _result.ttiFormat.length; _l++)
      _result.ttiFormat[_l] = eTraceFormatHelper.read(_in);
    // Only the outer array has a fixed length of four; the length of each inner char array is
    // decided by tTraceArrayHelper.read.
    _result.expectedTTI = new char[4][];
    for (int _l = 0; _l < 4; _l++)
      _result.expectedTTI[_l] = tTraceArrayHelper.read(_in);
    // Unlike expectedTTI, sendTTI is a counted list whose length is read from the stream.
    _result.sendTTI = stTraceStringListHelper.read(_in);
    _result.regenGroupName = _in.read_string();
    _result.regenLineName = _in.read_string();
    _result.fecMode = eDwdmFecModeHelper.read(_in);
    _result.mappingType = eMappingTypeHelper.read(_in);
    _result.regenPeerLineIndex = _in.read_ulong();
    _result.overClock = eDwdmOverClockHelper.read(_in);
    _result.dpsk = eDwdmDpskHelper.read(_in);
    _result.dispersion = _in.read_short();
    return _result;
  }

  public static void write (OutputStream _out, sTrunkLineAttributes _s)
  {
    sGeneralLineAttributesHelper.write(_out, _s.general);
    ePayloadTypeHelper.write(_out, _s.payloadType);
    eWavelengthHelper.write(_out, _s.wavelength);
    _out.write_boolean(_s.otnEnabled);
    sTandemMonitorListHelper.write(_out, _s.tcmList);
    _out.write_ulong(_s.regenPeerCardIndex);
    _out.write_boolean(_s.ftflEnabled);
    // Throws MARSHAL for fewer than four octets. A longer array passes and only elements 0 to 3
    // are sent, so a 6-byte label loses its last two bytes.
    if (_s.payloadLabel.length < 4)
      throw new MARSHAL("Incorrect array size " + _s.payloadLabel.length + ", expecting 4");
    _out.write_octet_array(_s.payloadLabel, 0, 4);
      
    // This check runs after the earlier fields are already on the stream, so a MARSHAL here leaves
    // the stream partly written.
    if (_s.ttiMode.length < 4)
      throw new MARSHAL("Incorrect array size " + _s.ttiMode.length + ", expecting 4");
    for (int _l = 0; _l < 4; _l++)
      eTraceModeHelper.write(_out, _s.ttiMode[_l]);
    if (_s.ttiFormat.length < 4)
      throw new MARSHAL("Incorrect array size " + _s.ttiFormat.length + ", expecting 4");
    for (int _l = 0; _l < 4; _l++)
      eTraceFormatHelper.write(_out, _s.ttiFormat[_l]);
    if (_s.expectedTTI.length < 4)
      throw new MARSHAL("Incorrect array size " + _s.expectedTTI.length + ", expecting 4");
    for (int _l = 0; _l < 4; _l++)
      tTraceArrayHelper.write(_out, _s.expectedTTI[_l]);
      // A counted list; its length prefix lets read size the array, unlike the fixed four-entry
      // arrays above.
      stTraceStringListHelper.write(_out, _s.sendTTI);
    _out.write_string(_s.regenGroupName);
    _out.write_string(_s.regenLineName);
    eDwdmFecModeHelper.write(_out, _s.fecMode);
    eMappingTypeHelper.write(_out, _s.mappingType);
    _out.write_ulong(_s.regenPeerLineIndex);
    eDwdmOverClockHelper.write(_out, _s.overClock);
    eDwdmDpskHelper.write(_out, _s.dpsk);
    _out.write_short(_s.dispersion);
  }

}
