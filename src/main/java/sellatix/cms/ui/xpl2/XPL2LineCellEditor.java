package sellatix.cms.ui.xpl2;

import sellatix.cms.model.Attribute;
import sellatix.cms.model.XPL2LineModel;
import sellatix.util.SDebug;

import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JTable;

/**
 * Combo-box editor whose choices for the flow-control and protection-action columns depend on the
 * row's Ethernet media type.
 */
class XPL2LineCellEditor
      extends DefaultCellEditor {
   JComboBox combo = null;
   XPL2LineModel lineModels[] = null;
   XPL2MapEtherPortTableModel tableModel = null;
   /** Index of column in the table holding this editor */
   int colIndex = 0;

   private static final int FLOW_CTRL_INDEX = 5;
   private static final int PROTECTION_ACTION_INDEX = 18;

   private static final SDebug db = new SDebug("XPL2LineCellEditor");

   /**
    * <P>Constructor</P>
    * @param xpressLineModels Array of XPRESS line model objects for this row
    * @param tableModel table model of this row
    * @param combo JCombooBox containing labels (Attributes)
    * @param colIndex Index of column in the table holding this editor
    */
   public XPL2LineCellEditor(XPL2LineModel xpressLineModels[], XPL2MapEtherPortTableModel tableModel, JComboBox combo, int colIndex) {
      super(combo);

      // Choices are from the combo so do not allow typein.
      combo.setEditable(false);
      this.combo = combo;
      this.tableModel = tableModel;
      this.colIndex = colIndex;
      // Save the XPRESS lines so we can dynamically figure out
      // what type we are.
      lineModels = xpressLineModels;
   }

   public Component getTableCellEditorComponent(JTable table,
         Object value,
         boolean isSelected,
         int row,
         int column) {
      // This start value is kept if the equipment type cannot be read, so the row falls through to
      // the plain combo editor.
      int smu = 329;
      Object attribute = null;

      try {
         smu = lineModels[row].getModuleModel().getEqType();
      } catch (Exception e) {
         if (db.on()) {
            db.printStackTrace(e);
         }
      }


      // Only this equipment type gets media-dependent choices
      if (smu == 272) {
         JComboBox cellRenderer = (JComboBox) super.
               getTableCellEditorComponent(table, value, isSelected, row, column);

         table.getModel();
         Attribute ethMediaType = tableModel.getEthMediaType(row);

         // The column is set in the constructor, not taken from the column argument, so moved
         // columns still match the index given here.
         if ((colIndex == FLOW_CTRL_INDEX)) {
            // The list is rebuilt on every edit, because the same combo is shared by all rows and
            // rows can have different media types.
            cellRenderer.removeAllItems();
            Attribute[] availableAttrs;

            // Media type 0 uses the normal list; any other media type uses the list from
            // getRadFlowCntrlAttrs.
            if (ethMediaType.equals(tableModel.getAttributeFor("EtherMediaType", 0))) {
               availableAttrs = tableModel.getFlowAttrs();
            }
            else {
               availableAttrs = tableModel.getRadFlowCntrlAttrs();
            }
            for (int i = 0; i < availableAttrs.length; i++) {
               cellRenderer.addItem(availableAttrs[i]);
            }
            cellRenderer.setSelectedItem(value);
            return cellRenderer;
         } else if ((colIndex == PROTECTION_ACTION_INDEX)) {
            cellRenderer.removeAllItems();
            Attribute[] availableAttrs;

            // Same media-type test as the flow-control column, choosing between protection-action
            // and squelch lists.
            if (ethMediaType.equals(tableModel.getAttributeFor("EtherMediaType", 0))) {
               availableAttrs = tableModel.getProtActionAttrs();
            }
            else {
               availableAttrs = tableModel.getRadSquelchAttrs();
            }
            for (int i = 0; i < availableAttrs.length; i++) {
               cellRenderer.addItem(availableAttrs[i]);
            }
            cellRenderer.setSelectedItem(value);
            return cellRenderer;
         }
      }

      return super.getTableCellEditorComponent(table, value, isSelected, row, column);
   }
}
