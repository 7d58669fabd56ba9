/*
 * Marshals uTriggerInfo as its eTriggerType discriminator followed by the one branch it selects,
 * and builds a union TypeCode with three members. read picks the branch to decode from the
 * discriminator it has just read, and write picks from the union's current discriminator, so both
 * switches must list the same labels as type(). Unlike the struct helpers, type() relies only on
 * the method lock and has no re-entry guard.
 */
package sellatix.cms.idl.Equipment;


//
// Helper for IDL:Equipment/uTriggerInfo:1.0
//

public final class uTriggerInfoHelper
{
  private static String  _id = "IDL:Equipment/uTriggerInfo:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Equipment.uTriggerInfo that)
  {
    // Encodes through a scratch stream and reloads the Any from it under the union TypeCode.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Equipment.uTriggerInfo extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * The static lock makes the first caller build the TypeCode while others wait; after that, the
   * cached one is returned.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      org.omg.CORBA.TypeCode _disTypeCode0;
      // The union TypeCode records the discriminator type, taken from eTriggerTypeHelper.
      _disTypeCode0 = sellatix.cms.idl.Equipment.eTriggerTypeHelper.type ();
      org.omg.CORBA.UnionMember[] _members0 = new org.omg.CORBA.UnionMember [3];
      org.omg.CORBA.TypeCode _tcOf_members0;
      org.omg.CORBA.Any _anyOf_members0;

      // Branch for localAlrmRank (case label TRIGGER_LOCAL_ALARM)
      _anyOf_members0 = org.omg.CORBA.ORB.init ().create_any ();
      // Each case label is stored in an Any of the discriminator type, which is how the TypeCode
      // ties a member to its label.
      sellatix.cms.idl.Equipment.eTriggerTypeHelper.insert (_anyOf_members0, sellatix.cms.idl.Equipment.eTriggerType.TRIGGER_LOCAL_ALARM);
      _tcOf_members0 = sellatix.cms.idl.Equipment.eAlarmSeverityRankHelper.type ();
      _members0[0] = new org.omg.CORBA.UnionMember (
        "localAlrmRank",
        _anyOf_members0,
        _tcOf_members0,
        null);

      // Branch for rmtAlrmRank (case label TRIGGER_REMOTE_ALARM)
      _anyOf_members0 = org.omg.CORBA.ORB.init ().create_any ();
      sellatix.cms.idl.Equipment.eTriggerTypeHelper.insert (_anyOf_members0, sellatix.cms.idl.Equipment.eTriggerType.TRIGGER_REMOTE_ALARM);
      _tcOf_members0 = sellatix.cms.idl.Equipment.eAlarmSeverityRankHelper.type ();
      _members0[1] = new org.omg.CORBA.UnionMember (
        "rmtAlrmRank",
        _anyOf_members0,
        _tcOf_members0,
        null);

      // Branch for virtualWireNumber (case label TRIGGER_VIRTUAL_WIRE)
      _anyOf_members0 = org.omg.CORBA.ORB.init ().create_any ();
      sellatix.cms.idl.Equipment.eTriggerTypeHelper.insert (_anyOf_members0, sellatix.cms.idl.Equipment.eTriggerType.TRIGGER_VIRTUAL_WIRE);
      // Only this branch uses eVirtWire; the two alarm branches share the eAlarmSeverityRank
      // TypeCode.
      _tcOf_members0 = sellatix.cms.idl.Equipment.eVirtWireHelper.type ();
      _members0[2] = new org.omg.CORBA.UnionMember (
        "virtualWireNumber",
        _anyOf_members0,
        _tcOf_members0,
        null);
      // No default member is given, so only these three labels select a branch.
      __typeCode = org.omg.CORBA.ORB.init ().create_union_tc (sellatix.cms.idl.Equipment.uTriggerInfoHelper.id (), "uTriggerInfo", _disTypeCode0, _members0);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static sellatix.cms.idl.Equipment.uTriggerInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.Equipment.uTriggerInfo value = new sellatix.cms.idl.Equipment.uTriggerInfo ();
    sellatix.cms.idl.Equipment.eTriggerType _dis0 = null;
    // The discriminator must be read first, because it decides which branch encoding follows.
    _dis0 = sellatix.cms.idl.Equipment.eTriggerTypeHelper.read (istream);
    // A discriminator outside the three labels reads no branch and leaves the union unset, so its
    // getters then throw BAD_OPERATION.
    switch (_dis0.value ())
    {
      case sellatix.cms.idl.Equipment.eTriggerType._TRIGGER_LOCAL_ALARM:
        sellatix.cms.idl.Equipment.eAlarmSeverityRank _localAlrmRank = null;
        _localAlrmRank = sellatix.cms.idl.Equipment.eAlarmSeverityRankHelper.read (istream);
        // The one-argument setter sets the discriminator to the matching label, which equals the
        // one just read.
        value.localAlrmRank (_localAlrmRank);
        break;
      case sellatix.cms.idl.Equipment.eTriggerType._TRIGGER_REMOTE_ALARM:
        sellatix.cms.idl.Equipment.eAlarmSeverityRank _rmtAlrmRank = null;
        _rmtAlrmRank = sellatix.cms.idl.Equipment.eAlarmSeverityRankHelper.read (istream);
        value.rmtAlrmRank (_rmtAlrmRank);
        break;
      case sellatix.cms.idl.Equipment.eTriggerType._TRIGGER_VIRTUAL_WIRE:
        sellatix.cms.idl.Equipment.eVirtWire _virtualWireNumber = null;
        _virtualWireNumber = sellatix.cms.idl.Equipment.eVirtWireHelper.read (istream);
        value.virtualWireNumber (_virtualWireNumber);
        break;
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Equipment.uTriggerInfo value)
  {
    // discriminator() throws BAD_OPERATION when no branch was ever set, so an unset union cannot
    // be written.
    sellatix.cms.idl.Equipment.eTriggerTypeHelper.write (ostream, value.discriminator ());
    // The branch getter checks the discriminator again, so the value written always matches the
    // label written just above.
    switch (value.discriminator ().value ())
    {
      case sellatix.cms.idl.Equipment.eTriggerType._TRIGGER_LOCAL_ALARM:
        sellatix.cms.idl.Equipment.eAlarmSeverityRankHelper.write (ostream, value.localAlrmRank ());
        break;
      case sellatix.cms.idl.Equipment.eTriggerType._TRIGGER_REMOTE_ALARM:
        sellatix.cms.idl.Equipment.eAlarmSeverityRankHelper.write (ostream, value.rmtAlrmRank ());
        break;
      case sellatix.cms.idl.Equipment.eTriggerType._TRIGGER_VIRTUAL_WIRE:
        sellatix.cms.idl.Equipment.eVirtWireHelper.write (ostream, value.virtualWireNumber ());
        break;
    }
  }

}
