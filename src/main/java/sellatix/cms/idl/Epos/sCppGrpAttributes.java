/*
 * Plain value struct whose five public fields are marshalled one after another by
 * sCppGrpAttributesHelper.
 */
package sellatix.cms.idl.Epos;

import org.omg.CORBA.portable.IDLEntity;

public final class sCppGrpAttributes implements IDLEntity {
  public short groupNum;
  public eCppProtState grpProtState;
  public eCppFailAction failAction;
  public int peerSlot;
  public boolean isGrpValid;
  
  /**
   * Leaves grpProtState and failAction null, so both must be set before the struct is written.
   */
  public sCppGrpAttributes(){}

  public sCppGrpAttributes(short groupNum, eCppProtState grpProtState, eCppFailAction failAction, int peerSlot, boolean isGrpValid){
    this.groupNum = groupNum;
    this.grpProtState = grpProtState;
    this.failAction = failAction;
    this.peerSlot = peerSlot;
    this.isGrpValid = isGrpValid;
  }
}
