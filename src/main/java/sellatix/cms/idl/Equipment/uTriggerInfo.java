/*
 * Discriminated union holding exactly one of three branches, chosen by an eTriggerType
 * discriminator: a local alarm rank, a remote alarm rank or a virtual wire number. Each branch has
 * a getter that checks the discriminator, a one-argument setter that picks the discriminator
 * itself, and a two-argument setter that first checks a discriminator the caller supplies. A new
 * object has no branch, so every getter throws BAD_OPERATION until some setter runs.
 */
package sellatix.cms.idl.Equipment;


//
// IDL:Equipment/uTriggerInfo:1.0
//

public final class uTriggerInfo implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * Branch storage: only the field matching __discriminator is meaningful. Switching branches
   * leaves the other fields' old values in place, but the getters cannot reach them.
   */
  private sellatix.cms.idl.Equipment.eAlarmSeverityRank ___localAlrmRank;
  private sellatix.cms.idl.Equipment.eAlarmSeverityRank ___rmtAlrmRank;
  private sellatix.cms.idl.Equipment.eVirtWire ___virtualWireNumber;
  private sellatix.cms.idl.Equipment.eTriggerType __discriminator;
  /**
   * Stays true until any setter runs, and guards discriminator() and every branch getter.
   */
  private boolean __uninitialized = true;

  public uTriggerInfo ()
  {
  }

  public sellatix.cms.idl.Equipment.eTriggerType discriminator ()
  {
    if (__uninitialized)
      throw new org.omg.CORBA.BAD_OPERATION ();
    return __discriminator;
  }

  public sellatix.cms.idl.Equipment.eAlarmSeverityRank localAlrmRank ()
  {
    if (__uninitialized)
      throw new org.omg.CORBA.BAD_OPERATION ();
    // Asking for a branch other than the active one throws; for example, localAlrmRank() throws
    // after virtualWireNumber(w) was called.
    verifylocalAlrmRank (__discriminator);
    return ___localAlrmRank;
  }

  public void localAlrmRank (sellatix.cms.idl.Equipment.eAlarmSeverityRank value)
  {
    __discriminator = sellatix.cms.idl.Equipment.eTriggerType.TRIGGER_LOCAL_ALARM;
    ___localAlrmRank = value;
    __uninitialized = false;
  }

  public void localAlrmRank (sellatix.cms.idl.Equipment.eTriggerType discriminator, sellatix.cms.idl.Equipment.eAlarmSeverityRank value)
  {
    // The check runs before any assignment, so a wrong discriminator throws and leaves the union
    // unchanged.
    verifylocalAlrmRank (discriminator);
    __discriminator = discriminator;
    ___localAlrmRank = value;
    __uninitialized = false;
  }

  private void verifylocalAlrmRank (sellatix.cms.idl.Equipment.eTriggerType discriminator)
  {
    // Each branch has exactly one case label, so the two-argument setter accepts only that single
    // discriminator value.
    if (discriminator != sellatix.cms.idl.Equipment.eTriggerType.TRIGGER_LOCAL_ALARM)
      throw new org.omg.CORBA.BAD_OPERATION ();
  }

  public sellatix.cms.idl.Equipment.eAlarmSeverityRank rmtAlrmRank ()
  {
    if (__uninitialized)
      throw new org.omg.CORBA.BAD_OPERATION ();
    verifyrmtAlrmRank (__discriminator);
    return ___rmtAlrmRank;
  }

  public void rmtAlrmRank (sellatix.cms.idl.Equipment.eAlarmSeverityRank value)
  {
    __discriminator = sellatix.cms.idl.Equipment.eTriggerType.TRIGGER_REMOTE_ALARM;
    ___rmtAlrmRank = value;
    __uninitialized = false;
  }

  public void rmtAlrmRank (sellatix.cms.idl.Equipment.eTriggerType discriminator, sellatix.cms.idl.Equipment.eAlarmSeverityRank value)
  {
    verifyrmtAlrmRank (discriminator);
    __discriminator = discriminator;
    ___rmtAlrmRank = value;
    __uninitialized = false;
  }

  private void verifyrmtAlrmRank (sellatix.cms.idl.Equipment.eTriggerType discriminator)
  {
    if (discriminator != sellatix.cms.idl.Equipment.eTriggerType.TRIGGER_REMOTE_ALARM)
      throw new org.omg.CORBA.BAD_OPERATION ();
  }

  public sellatix.cms.idl.Equipment.eVirtWire virtualWireNumber ()
  {
    if (__uninitialized)
      throw new org.omg.CORBA.BAD_OPERATION ();
    verifyvirtualWireNumber (__discriminator);
    return ___virtualWireNumber;
  }

  public void virtualWireNumber (sellatix.cms.idl.Equipment.eVirtWire value)
  {
    __discriminator = sellatix.cms.idl.Equipment.eTriggerType.TRIGGER_VIRTUAL_WIRE;
    ___virtualWireNumber = value;
    __uninitialized = false;
  }

  public void virtualWireNumber (sellatix.cms.idl.Equipment.eTriggerType discriminator, sellatix.cms.idl.Equipment.eVirtWire value)
  {
    verifyvirtualWireNumber (discriminator);
    __discriminator = discriminator;
    ___virtualWireNumber = value;
    __uninitialized = false;
  }

  private void verifyvirtualWireNumber (sellatix.cms.idl.Equipment.eTriggerType discriminator)
  {
    if (discriminator != sellatix.cms.idl.Equipment.eTriggerType.TRIGGER_VIRTUAL_WIRE)
      throw new org.omg.CORBA.BAD_OPERATION ();
  }

}
