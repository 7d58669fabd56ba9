/*
 * Renders equipment-type list entries as text on one reused opaque label, returned for every cell.
 * A value is either a single eEqType, shown as a TDM port type name for the node model given at
 * construction, or an array pairing a data rate with a card type, shown as the data-rate attribute
 * name from that node's attribute map. An invalid data rate or a null value shows "Not
 * provisionable".
 */
package sellatix.cms.ui;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.INodeModel;
import sellatix.cms.ui.helper.PortHelper;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

public class EqTypeListCellRenderer extends JLabel implements ListCellRenderer {

  private INodeModel nm;

  public EqTypeListCellRenderer(INodeModel nm) {
    super();
    this.nm=nm;
    setOpaque(true);
  }

  @Override
  public Component getListCellRendererComponent(JList list,
                                                Object value,
                                                int index,
                                                boolean isSelected,
                                                boolean cellHasFocus) {

    if (value instanceof eEqType) {
      setText(((eEqType)value).equals(eEqType.INVALID) ? INVALID_DATARATE :
        PortHelper.getTDMPortTypeString(nm, ((eEqType)value).value()));
    }
    else {
      // Any value that is not an eEqType must be an eEqType array indexed by EQPTYPE_DATARATE and
      // EQPTYPE_CARDTYPE, or null.
      final eEqType[] eqTypes = (eEqType[])value;
      if (eqTypes != null) {
        // Only the data rate entry decides validity; the card type only chooses which data-rate
        // map key is looked up.
        setText(eqTypes[EQPTYPE_DATARATE].equals(eEqType.INVALID) ? INVALID_DATARATE :
          getDataRateString(eqTypes[EQPTYPE_CARDTYPE].value(), eqTypes[EQPTYPE_DATARATE].value()));
      }
      else {
        setText(INVALID_DATARATE);
      }
    }

    setBackground(isSelected ? list.getSelectionBackground() : Color.white);
    setForeground(isSelected ? Color.white : Color.black);

    return this;
  }
  
  public String getDataRateString(final int eqType, final int val) {
    String dataRateString = "";
    final String dataRatePortMapKey = ElementDefaults.getDataRatePortMapKey(eqType);
    if (EntityCellRenderer.db.isFineEnabled()) {
      EntityCellRenderer.db.fine("Data rate port key is "+dataRatePortMapKey+" for "+eqType+" "+val);
    }
    Attribute attr = ElementDefaults.getAttributeMap(nm).getAttributeForVal(dataRatePortMapKey, val);
    // With no matching attribute, the raw value is named as a TDM port type instead, so the cell
    // is never left blank.
    if (attr == null) {
      EntityCellRenderer.db.fine("Data rate port attribute not found");
      dataRateString = PortHelper.getTDMPortTypeString(nm, val);
    }
    else {
      dataRateString = attr.getKey();
      EntityCellRenderer.db.fine("Data rate port attribute found: "+dataRateString);
    }      
    return dataRateString;
  }

  public static final int EQPTYPE_DATARATE = 0;
  public static final int EQPTYPE_CARDTYPE = 1;
  public static final String INVALID_DATARATE = "Not provisionable";

}
