/*
 * Encodes and decodes uAdditionalInfo unions. On the wire, the discriminator's integer value comes
 * first as a CDR long, followed by one payload chosen by it: an sRange, a long or a string. read
 * rebuilds the union through its setters, and write fetches the active branch through its getters.
 * type() builds a union TypeCode whose four members mirror those branches, with the string member
 * as the default. insert and extract route Any values through the same read and write.
 */
package sellatix.cms.idl.Optics;

public final class uAdditionalInfoHelper
{
  private static org.omg.CORBA.TypeCode _type = null;
  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Optics.uAdditionalInfo that)
  {
    // The union is marshalled into a scratch stream, then loaded into the Any under the union
    // TypeCode.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Optics.uAdditionalInfo extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  public static String id ()
  {
    return "IDL:Optics/uAdditionalInfo:1.0";
  }

  public static sellatix.cms.idl.Optics.uAdditionalInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.Optics.uAdditionalInfo result = new sellatix.cms.idl.Optics.uAdditionalInfo ();
    // The raw int passes through from_int and back through value(), so the switch below compares
    // the enum's own integer for the code read.
    int disc = sellatix.cms.idl.Optics.eOpticsProvisioningError.from_int (istream.read_long ()).value ();
    switch (disc)
    {
      // Both sRange branches decode the same struct but store it through different setters, so the
      // discriminator tells them apart.
      case 3: // VALUE_OUT_OF_RANGE
        {
          sellatix.cms.idl.Optics.sRange _rp = sellatix.cms.idl.Optics.sRangeHelper.read (istream);
          result.range (_rp);
          break;
        }

      case 6: // THR_ADJUST_FAILED
        {
          sellatix.cms.idl.Optics.sRange _thrr = sellatix.cms.idl.Optics.sRangeHelper.read (istream);
          result.ThRange (_thrr);
          break;
        }

      case 7: // POWER_CALIBRATION_NOT_ALLOWED
        {
          int _pc;
          // The count is a signed 32-bit long, read after the discriminator with no further tag.
          _pc = istream.read_long ();
          result.provisionedCircuits (_pc);
          break;
        }

      // Every code other than the three labelled cases lands here and is decoded as a string
      // payload.
      default:
        {
          String _m;
          _m = istream.read_string ();
          // The discriminator read from the stream is kept for default branches.
          result.message (sellatix.cms.idl.Optics.eOpticsProvisioningError.from_int (disc), _m);
          break;
        }
    }
    return result;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Optics.uAdditionalInfo value)
  {
    // The discriminator must go first, because read consumes it before the payload and uses it to
    // choose how to decode the rest.
    ostream.write_long (value.discriminator ().value ());
    switch (value.discriminator ().value ())
    {
      case 3: // VALUE_OUT_OF_RANGE
        sellatix.cms.idl.Optics.sRangeHelper.write (ostream, value.range ());
        break;
      case 6: // THR_ADJUST_FAILED
        sellatix.cms.idl.Optics.sRangeHelper.write (ostream, value.ThRange ());
        break;
      case 7: // POWER_CALIBRATION_NOT_ALLOWED
        ostream.write_long (value.provisionedCircuits ());
        break;
      // Reaches message(), which accepts only the twelve message codes; any other discriminator
      // arriving here raises BAD_OPERATION from that getter.
      default:
        ostream.write_string (value.message ());
        break;
    }
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      // Four members, one per branch, in the same order as the cases in read and write.
      org.omg.CORBA.UnionMember [] _members = new org.omg.CORBA.UnionMember [4];
      org.omg.CORBA.Any _tmp;

      _tmp = org.omg.CORBA.ORB.init ().create_any ();
      sellatix.cms.idl.Optics.eOpticsProvisioningErrorHelper.insert (_tmp, sellatix.cms.idl.Optics.eOpticsProvisioningError.VALUE_OUT_OF_RANGE);
      // Each member's label is an Any holding the enum constant that selects it, inserted through
      // eOpticsProvisioningErrorHelper.
      _members[0] = new org.omg.CORBA.UnionMember ("range", _tmp, sellatix.cms.idl.Optics.sRangeHelper.type (), null);
      _tmp = org.omg.CORBA.ORB.init ().create_any ();
      sellatix.cms.idl.Optics.eOpticsProvisioningErrorHelper.insert (_tmp, sellatix.cms.idl.Optics.eOpticsProvisioningError.THR_ADJUST_FAILED);
      _members[1] = new org.omg.CORBA.UnionMember ("ThRange", _tmp, sellatix.cms.idl.Optics.sRangeHelper.type (), null);
      _tmp = org.omg.CORBA.ORB.init ().create_any ();
      sellatix.cms.idl.Optics.eOpticsProvisioningErrorHelper.insert (_tmp, sellatix.cms.idl.Optics.eOpticsProvisioningError.POWER_CALIBRATION_NOT_ALLOWED);
      _members[2] = new org.omg.CORBA.UnionMember ("provisionedCircuits", _tmp, org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null);
      _tmp = org.omg.CORBA.ORB.init ().create_any ();
      // Under CORBA TypeCode rules, an octet label of zero marks this member as the union's
      // default branch, matching the default case in read and write.
      _tmp.insert_octet ((byte)0);
      // A bound of 0 gives an unbounded string.
      _members[3] = new org.omg.CORBA.UnionMember ("message", _tmp, org.omg.CORBA.ORB.init ().create_string_tc (0), null);
      _type = org.omg.CORBA.ORB.init ().create_union_tc (sellatix.cms.idl.Optics.uAdditionalInfoHelper.id (), "uAdditionalInfo", sellatix.cms.idl.Optics.eOpticsProvisioningErrorHelper.type (), _members);
    }
    return _type;
  }

}
