/*
 * Reads the values a table shows from the port model once, at construction, into public final
 * fields. A row therefore keeps what the model held at that moment.
 */
package sellatix.cms.ui;

import sellatix.cms.idl.Equipment.sMfgData_2_01;
import sellatix.cms.model.MfgPortModel;

/**
 * A row of the card inventory: a port of the card (or its pluggable module) with its number,
 * its provisioned type and its manufacturing data.
 */
public class CardInventoryRowObject
{
  public final MfgPortModel port;
  public final String portNum;
  public final String eqType;
  public final sMfgData_2_01 mfgData;

  public CardInventoryRowObject(MfgPortModel port)
  {
    this.port = port;
    // The position is stored as decimal text, so sorting by this field compares strings.
    this.portNum = Integer.toString(port.getPositionInParent());
    this.eqType = port.getEqTypeName();
    this.mfgData = port.getMfgData();
  }

  public String toString()
  {
    // For example, a port at position 3 with type name X shows as "3 X".
    return portNum + " " + eqType;
  }
}
