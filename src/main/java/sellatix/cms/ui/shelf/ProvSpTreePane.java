/*
 * Table pane that shows and provisions the spanning-tree attributes of an Ethernet bridge, built
 * on AbstractProvTablePane over a ProvSpTreeTableModel that wraps the bridge model. The
 * constructor fits range-limited integer editors to the three timer columns, sets column widths
 * and renderers, and then restores saved column preferences. These preferences are loaded again on
 * page entry, and saved on leaving the page and on destroy. Attribute lookup by key goes through
 * the table model's attribute map.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.Attribute;
import sellatix.cms.model.EtherBridgeModel;
import sellatix.cms.model.IEtherBridgeModel;
import sellatix.cms.ui.AbstractProvTablePane;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TablePropertyMgr;

import javax.swing.DefaultCellEditor;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Enables the user to display/provision the spanning tree
 * attributes for an ethernet bridge.
 */
public class ProvSpTreePane
    extends
    AbstractProvTablePane {

    // --------------------------------------------------------------------------------------
    // - Class Variables
    // --------------------------------------------------------------------------------------
    private static DefaultCellEditor maxAgeEditor;
    /**
     * Static and shared by every pane; all three are created together when the first pane is
     * built, so the null check on maxAgeEditor alone guards them all.
     */
    private static DefaultCellEditor helloTimeEditor;
    private static DefaultCellEditor forwardDelayEditor;

    private static final String PREFS_PANE = "ProvSpTreePane ";

    // --------------------------------------------------------------------------------------
    // - Constructors
    // --------------------------------------------------------------------------------------
    public ProvSpTreePane(
                          String prefix,
                          TabbedView parent,
                          IEtherBridgeModel model) {
        // The model must be an EtherBridgeModel, otherwise this cast throws ClassCastException.
        super(
              prefix,
              parent,
              new ProvSpTreeTableModel((EtherBridgeModel) model),
              true);

        ProvSpTreeTableModel tableModel = (ProvSpTreeTableModel)this.dataModel;

        if (maxAgeEditor == null) {
            //
            // Hard Coded Values -
            // 6 seconds <= maxAge <= 40 seconds
            //
            maxAgeEditor = getIntegerRangeCellEditor(6, 40);

            //
            // Hard Coded Values -
            // (1 second <= helloTime <= 10 seconds)
            //
            helloTimeEditor = getIntegerRangeCellEditor(1, 10);

            //
            // Hard Coded Values -
            // 4 seconds <= forwardDelay <= 30 seconds
            //
            forwardDelayEditor = getIntegerRangeCellEditor(4, 30);
        }

        // -- Set CellEditors (column 2: max age, 3: hello time, 4: forward delay) --
        //
        this.setColumnCellEditor(
                                 2,
                                 maxAgeEditor);
        // The editors are set per column: column 2 takes max age from 6 to 40, column 3 hello time
        // from 1 to 10, and column 4 forward delay from 4 to 30.
        this.setColumnCellEditor(
                                 4,
                                 forwardDelayEditor);
        this.setColumnCellEditor(
                                 3,
                                 helloTimeEditor);

        // -- Set Attributes --
        DefaultTableCellRenderer dtcr = new DefaultTableCellRenderer();
        // One centred renderer is shared by columns 0 and 1, while columns 2 to 4 are passed null;
        // widths run 15, 35, 130, 140 and 180.
        dtcr.setHorizontalAlignment(SwingConstants.CENTER);

        this.setColumnAttributes(
                                 0,
                                 15,
                                 true,
                                 dtcr);
        this.setColumnAttributes(
                                 1,
                                 35,
                                 true,
                                 dtcr);
        this.setColumnAttributes(
                                 2,
                                 130,
                                 true,
                                 null);
        this.setColumnAttributes(
                                 3,
                                 140,
                                 true,
                                 null);
        this.setColumnAttributes(
                                 4,
                                 180,
                                 true,
                                 null);

        // Saved preferences are loaded after the default widths above are set.
        TablePropertyMgr.getColumnPrefs(
                                        table,
                                        this.getClass().getName());
    }

    // --------------------------------------------------------------------------------------
    // - Instance Methods
    // --------------------------------------------------------------------------------------
    protected Attribute[]
        getAttributes(String key) {
        // Looks up the key in the table model's attribute map.
        return (
                ( (ProvSpTreeTableModel)dataModel).getAttributeMap().getAttributeArray(
            key));
    }

    // EVENTS //

    public void enteringPage() throws Exception {
        // The parent's entry handling runs first, and the column preferences are applied after it.
        super.enteringPage();
        TablePropertyMgr.getColumnPrefs(
                                        table,
                                        this.getClass().getName());

    }

    public void leavingPage() throws Exception {
        // Column preferences are saved before the parent's leavingPage runs.
        TablePropertyMgr.setColumnPrefs(
                                        table,
                                        this.getClass().getName());
        super.leavingPage();
    }

    public void destroy() {
        // Column preferences are saved before the parent releases the pane.
        TablePropertyMgr.setColumnPrefs(
                                        table,
                                        this.getClass().getName());
        super.destroy();
    }

    // -Help Methods-

    public CSHelpID getHelpID() {
        // Context help id for this pane.
        return CSHelpConst.ProvSpTreePane;
    }

}
