/*
 * Models a UDC overhead termination port on a linecard, with overhead channel type 7 and an A or B
 * name taken from its position.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Equipment.eClass;
import sellatix.cms.idl.Equipment.eEqType;

public class UDCModel extends OhTermPortModel
{
  private String myString = null;

  public UDCModel(NodeModelDelegate mainNode, int positionInParent, eEqType linecardType,
                  eClass linecardClass, int slotIndex)
  {
    super(mainNode, positionInParent, linecardType, linecardClass, slotIndex,
          mainNode.getChildDebug(UDCModel.class));
  }

  /** @return The OH channel type for this container. */
  protected int getOhChannelType()
  {
    return 7;
  }

  public String toString()
  {
    if (myString == null)
    {
      try
      {
        // Odd positions give "UDC-A" and even ones "UDC-B", e.g. 3 gives "UDC-A", 4 gives "UDC-B".
        myString = "UDC-" + (this.getPositionInParent()%2 == 1? "A":"B");
      }
      catch (Exception e)
      {
        // This fallback is not cached, so the next call tries again.
        return "UDC";
      }
    }
    return myString;
  }
}
