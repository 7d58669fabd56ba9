/*
 * Holds one port's attributes in public fields, set directly or through the full constructor,
 * which assigns each argument to the field of the same role.
 */
package sellatix.cms.idl.Epos;

public final class sCppPortAttributes
  implements org.omg.CORBA.portable.IDLEntity
{
  public int portIndex = (int)0;
  /**
   * The only reference field, left null by the no-argument constructor, while the numeric and
   * boolean fields default to zero and false.
   */
  public sellatix.cms.idl.Epos.eCppProtState portProtState = null;
  public short portChanGrpNum = (short)0;
  public short groupNum = (short)0;
  public boolean isCPPValid = false;

  public sCppPortAttributes() { }

  public sCppPortAttributes(int initialPortIndex, sellatix.cms.idl.Epos.eCppProtState initialPortProtState, short initialPortChanGrpNum, short initialGroupNum, boolean initialIsCPPValid)
  {
    portIndex = initialPortIndex;
    portProtState = initialPortProtState;
    portChanGrpNum = initialPortChanGrpNum;
    groupNum = initialGroupNum;
    isCPPValid = initialIsCPPValid;
  }
}
