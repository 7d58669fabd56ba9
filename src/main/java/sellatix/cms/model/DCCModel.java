/*
 * Models a DCC overhead termination port whose label, built once from its position, is "DCC-A" for
 * odd positions and "DCC-B" otherwise.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Equipment.eClass;
import sellatix.cms.idl.Equipment.eEqType;

public class DCCModel extends OhTermPortModel {

  private String myString = null;

  public DCCModel(NodeModelDelegate myNodeDelegate,
      int vMajor, eEqType myType, eClass myClass, int positionInParent) {

    super(myNodeDelegate, vMajor, myType, myClass, positionInParent,
        myNodeDelegate.getChildDebug(DCCModel.class));
  }

  protected int getOhChannelType() {
    return 8;
  }

  public String toString() {
    if (myString == null)
      try {
        // Position 3 gives "DCC-A"; on failure "DCC" is returned uncached, so later calls retry.
        myString = "DCC-" + (getPositionInParent() % 2 == 1 ? "A" : "B");
      } catch (Exception ex) {
        return "DCC";
      }
    return myString;
  }
}
