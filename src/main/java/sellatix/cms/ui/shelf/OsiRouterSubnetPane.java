/*
 * Shows the OSI subnets of every router on the node in a sortable table, one row per subnet, and
 * opens OsiSubnetDialog to enable, edit or disable a LAN subnet. populateTableData walks the
 * routers from routerModel, gathers each router's subnets from subnetModel into a fresh list and
 * records whether any of them is a LAN. SubnetRowSource hands that list to the
 * SortableRowTableModel, and the column renderers turn each sSubnet row into text for display and
 * for sorting. setEditDeleteEnabled uses the LAN flag and the OSI routing mode to decide which
 * buttons are enabled. On its first refresh, InnerDsc registers the router, LAPD and subnet models
 * with the observable manager and then rebuilds the table.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.idl.OSI.eLinkType;
import sellatix.cms.idl.OSI.sRouter;
import sellatix.cms.idl.OSI.sSubnet;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.IOsiConstants;
import sellatix.cms.model.LapdTermModel;
import sellatix.cms.model.OsiModel;
import sellatix.cms.model.RouterModel;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.SubnetModel;
import sellatix.cms.ui.AbstractRoDataSourceControl;
import sellatix.cms.ui.CSHelpButtonPane;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.EntityCellRenderer;
import sellatix.cms.ui.TabbedView;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.IObservableManager;
import sellatix.util.ObservableManager;
import sellatix.util.SDebug;
import sellatix.util.gui.WindowHelper;
import sellatix.util.gui.row.AbstractRowDataSource;
import sellatix.util.gui.row.ColumnRenderer;
import sellatix.util.gui.row.SortableRowTableModel;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;

public class OsiRouterSubnetPane extends AbstractShelfEditTablePane
implements IOsiConstants
{
    // Columns
    public static final int ROUTER_ID = 0;

    /**
     * Each column ID is also the position of its renderer in initModels, and getStringValue
     * switches on these values.
     */
    public static final int SLOT_PORT_ID = 1;

    public static final int SUBNET_TYPE_ID = 2;

    public static final int PROTOCOL_ID = 3;

    public static final int ESH_ID = 4;

    public static final int ISH_ID = 5;

    public static final int IIH_ID = 6;

    public static final int DISP_PRIO_ID = 7;

    public static final int METRIC_ID = 8;

    // SNPA, Router
    private OsiModel osiModel;
    /**
     * The four model fields are filled in by initModels from nodeModel; registerWithModels skips
     * any that are still null.
     */
    private RouterModel routerModel;
    private SubnetModel subnetModel;
    private LapdTermModel lapdTermModel;

    /**
     * Set by populateTableData whenever any subnet row has link type LAN; it drives both the
     * delete action and button enabling.
     */
    private boolean hasLanSubnet;

    public OsiRouterSubnetPane(String name, TabbedView view)
    {
        super(name, view);
        // Changing entries requires at least provisioning privilege; isUserAuthorized is checked
        // against this level when buttons are enabled.
        setDefaultPrivilegeLevel(SecurityLevel.PROVISIONING);
    }

    protected void localInit()
    {
        super.localInit();
        // This label is the entity name passed into the delete error message in actionPerformed.
        ENTRY_TYPE = "OSI SNPA";
    }

    protected JPanel getButtonBar()
    {
        // The create and delete buttons only add or remove the LAN subnet, so they are labelled
        // that way; edit applies to any subnet row.
        this.createButton = makeActionButton("Enable LAN Subnet...");
        this.editButton = makeActionButton("Edit...");
        this.deleteButton = makeActionButton("Disable LAN Subnet...");

        // The bar's help button uses the same help ID that getHelpID returns.
        CSHelpButtonPane buttonPane = new CSHelpButtonPane(getHelpID());

        buttonPane.addLeft(createButton);
        buttonPane.addLeft(editButton);
        buttonPane.addLeft(deleteButton);

        return buttonPane;
    }
 
    protected void initModels()
    {
        // The renderers and the column IDs below must stay in the same order, because the table
        // model pairs them by position.
        ColumnRenderer[] renderer =
        {
            new RouterColumnRenderer(),
                             new SlotPortColumnRenderer(),
                             new SubnetTypeColumnRenderer(),
                             new ProtocolColumnRenderer(),
                             new ESHColumnRenderer(),
                             new ISHColumnRenderer(),
                             new IIHColumnRenderer(),
                             new DispPrioColumnRenderer(),
                             new MetricColumnRenderer()
        };
        int[] column = {
            ROUTER_ID,
                       SLOT_PORT_ID,
                       SUBNET_TYPE_ID,
                       PROTOCOL_ID,
                       ESH_ID,
                       ISH_ID,
                       IIH_ID,
                       DISP_PRIO_ID,
                       METRIC_ID
        };

        routerModel = nodeModel.getRouterModel();
        subnetModel = nodeModel.getSubnetModel();
        lapdTermModel = nodeModel.getLapdModel();
        osiModel = nodeModel.getOsiModel();

        SubnetRowSource source = new SubnetRowSource();
        // The row source reads tableData, so populateTableData must have run before the model
        // shows any rows.
        model = new SortableRowTableModel(source, renderer, column);
    }

    public void actionPerformed(ActionEvent e)
    {
        // delete
        if (e.getSource() == deleteButton)
        {
            // Delete ignores the table selection: it acts on the first LAN row that findLanSubnet
            // finds, because the pane deals with only one LAN subnet.
            if (hasLanSubnet())
            {
                try
                {
                    deleteSelectedTableEntry(findLanSubnet());
                }
                catch(Exception ex) 
                { 
                    // Any failure, including a bad row index, is logged and reported as a delete
                    // error for this entry type instead of being thrown out of the event handler.
                    SDebug.printStackTrace(ex);
                    ErrorMsg.displayError(this, EMC.EID_DELETE_ERROR_PARAM_1, 
                            ENTRY_TYPE);
                }
            }
        }
        else
        {
            // otherwise use parent's behavior
            super.actionPerformed(e);
        }
    }

    protected void populateTableData()
    {
        db.fine("populateTableData");

        // The new list is filled under its own lock and only then published, so a reader never
        // sees it half filled.
        ArrayList newData = new ArrayList();
        synchronized(newData)
        {
            // The flag is cleared first, so a rebuild that finds no LAN subnet leaves it false.
            hasLanSubnet = false;

            try
            {
                // get routers for model
                sRouter[] routerList = routerModel.getRouterList();
                db.fine("populateTableData(): " + routerList.length + 
                        " routers");

                // Rows come out in router order and then in each router's subnet order. For
                // example, routers with 3 and 1 subnets give 4 rows, three for the first router
                // followed by one for the second.
                for (int i=0; i< routerList.length; i++)
                {
                    short routerIndex = routerList[i].routerNumber;

                    // find subnet list for router
                    sSubnet[] snList = subnetModel.getSubnetList(routerIndex);
                    db.fine("populateTableData(): router " + routerIndex +
                            " subnets  " + snList.length + " subnets");

                    for (int j=0; j<snList.length; j++)
                    {
                        newData.add(snList[j]);

                        // check for LAN
                        if (snList[j].type.equals(eLinkType.LINK_TYPE_LAN))
                        {
                            hasLanSubnet = true; 
                        }
                    }
                }
            }
            catch (Exception e)
            {
                // After a failure, the rows gathered before it are still published below, so the
                // table can show a partial list instead of keeping the old one.
                e.printStackTrace();
                db.println("Error in getting subnets: " + e);
            }
            tableData = newData;
        }
    }

    public void destroy()
    {
        if (table != null)
        {
            // The null check covers a pane that is torn down before its table was built; the
            // listener is removed before the parent's own teardown.
            table.removeMouseListener(this);
        }

        super.destroy();
    }

    private boolean hasLanSubnet()
    {
        return hasLanSubnet;
    }

    private int findLanSubnet()
    {
        // The table model returns the row's sSubnet at the ROUTER_ID column, so the cast holds.
        // The result is -1 when no row is a LAN.
        for (int i = 0; i < model.getRowCount(); i++)
        {
            if (((sSubnet)model.getValueAt(i, ROUTER_ID)).type.equals(
                        eLinkType.LINK_TYPE_LAN))
            {
                return i;
            }
        }

        return -1;
    }

    public void setEditDeleteEnabled(boolean editDeleteEnabled)
    {
        if (hasLanSubnet())
        {
            // With a LAN subnet already present, create stays off and delete depends only on
            // authorization.
            WindowHelper.setEnabled(createButton, false);
            WindowHelper.setEnabled(deleteButton, isUserAuthorized());
        }
        else
        {
            // in routing mode 0, no LAN subnet can be created once router 1
            // has subnets
            try
            {
                // Router 1 is queried by its fixed number. If that query throws, the error is
                // logged and the create button keeps whatever state it had before.
                if (osiModel.getRoutingMode() == 0 && 
                        subnetModel.getSubnetList((short) 1).length > 0)
                {
                    WindowHelper.setEnabled(createButton, false);
                }
                else
                {
                    WindowHelper.setEnabled(createButton, isUserAuthorized());
                }
            }
            catch (Exception e)
            {
                db.println("Error in getting subnets: " + e);
            }

            // There is no LAN subnet to disable, so delete is always off in this branch.
            WindowHelper.setEnabled(deleteButton, false);
        }

        // edit / delete applies to lan or non-lan links (and must be user
        // authorized, too)
        if (model.getRowCount() > 0)
        {
            // Edit needs at least one row, the caller's flag and an authorized user. With an empty
            // table, edit is off whatever flag is passed in.
            WindowHelper.setEnabled(editButton, 
                    editDeleteEnabled && isUserAuthorized());
        }
        else
        {
            WindowHelper.setEnabled(editButton, false);
        }
    }

    protected void createTableEntry()
    {
        db.fine("createTableEntry()");

        // create
        OsiSubnetDialog osiSubnet = OsiSubnetDialog.instance
            (this, 0);
        osiSubnet.show();
        // The dialog is disposed as soon as show returns, so a fresh instance is requested on each
        // use.
        osiSubnet.dispose();
    }

    /**
     * The type argument is handed straight to OsiSubnetDialog.instance; only the edit (1) and
     * delete (2) callers use this method.
     */
    private void helpEditDeleteSelectedTableEntry(int contextRow, int type)
    {
        // context selected subnet
        final sSubnet subnet = (sSubnet)model.getValueAt(contextRow, 
                ROUTER_ID);

        // edit or delete
        if (subnet != null)
        {
            OsiSubnetDialog dialog = OsiSubnetDialog.
                instance(this, type);

            // set selected so edit dialog shows entry
            dialog.setSelectedSubnet(subnet);
            dialog.show();

            // clean up references
            dialog.dispose();
        }
        else
        {
            // Reached when the model has no subnet at the given row, so the user sees an error
            // instead of an empty dialog.
            JOptionPane.showMessageDialog(null, "No subnets were selected!", 
                    "Error", JOptionPane.ERROR_MESSAGE);
        }
    }

    protected void editSelectedTableEntry(int contextRow)
    {
        helpEditDeleteSelectedTableEntry(contextRow, 1);
    }

    protected void deleteSelectedTableEntry(int contextRow)
    {
        helpEditDeleteSelectedTableEntry(contextRow, 2);
    }

    /**
     * Only the router, LAPD and subnet models are registered, since those feed the rows and the
     * protocol column. The OSI model is read directly when buttons are enabled.
     */
    protected void registerWithModels()
    {
        if (routerModel != null)
        {
            getObservableManager().addObservable(routerModel);
        }
        if (lapdTermModel != null)
        {
            getObservableManager().addObservable(lapdTermModel);
        }
        if (subnetModel != null)
        {
            getObservableManager().addObservable(subnetModel);
        }
    }

    protected void setDataSourceControl()
    {
        setDataSourceControl( new InnerDsc() );
    }

    public class InnerDsc extends AbstractRoDataSourceControl
    {
        /**
         * Registration happens once per control; later refreshes only rebuild the table.
         */
        boolean initedOM = false;

        private void initObservableManager()
        {
            // The manager is reset first, so registering again does not add the same models twice.
            resetObservableManager();
            registerWithModels();
            setObservableManagerActive();
            // The flag is set only after every step above has finished, so if one throws, the next
            // refresh retries the whole setup.
            initedOM = true; // after we finish
            if (db.on()) db.println("initObservabledManager() done");
        }

        public void refreshFromModel() throws Exception
        {
            if (db.on()) db.println("InnerDsc::refreshFromModel()");

            if (! initedOM )
            {
                initObservableManager();
            }
            else
            {
                if (db.on()) db.println("did not call initObservableManager()");
            }
            // The table is rebuilt on every refresh, whether or not setup ran this time.
            repopulateTable();
        }
        public IObservableManager getObservableManager()
        {
            // The manager is created on first use and bound to the outer pane, so every later call
            // returns the same instance.
            if ( dscObservableManager == null )
            {
                dscObservableManager = new ObservableManager(
                        OsiRouterSubnetPane.this, true );

            }
            return dscObservableManager;
        }

    }

    class SubnetRowSource extends AbstractRowDataSource
    {
        public Object getObjectAtRow(int row)
        {
            Object result = null;

            // Each read locks the list object current at the time. populateTableData swaps in a
            // new list instead of changing the old one in place.
            synchronized(tableData)
            {
                result = tableData.get(row);
            }

            return result;
        }

        public int getRowCount()
        {
            int result = -1;

            synchronized(tableData)
            {
                result = tableData.size();
            }

            return result;
        }

        public Collection getAllObjects()
        {
            synchronized(tableData)
            {
                // The live list itself is returned, not a copy.
                return tableData;
            }
        }
    }

    abstract class BaseColumnRenderer extends EntityCellRenderer
    implements ColumnRenderer
    {
        /**
         * Text columns default to 100 wide; the numeric-timer subclasses narrow this to 50.
         */
        public int getWidth()
        {
            return 100;
        }

        public boolean isResizable()
        {
            return true;
        }

        public int getAlignment()
        {
            return JLabel.LEFT;
        }

        protected String getStringValue(sSubnet subnet, int column)
        {
            db.fine("getStringValue(): " + 
                    (subnet == null ? "null subnet" : "DCC=" + subnet.dccIndex + 
                     "ISH=" + subnet.ish + "ESH=" + subnet.esh + 
                     "IIH=" + subnet.iih + "DISPRIO=" + subnet.disPrio + 
                     "METRIC" + subnet.metric));

            // "??" remains for a subnet type that none of the branches below match.
            String s = "??";

            switch (column)
            {
                case ROUTER_ID:
                    s = String.valueOf(subnet.routerNumber);
                    break;

                case SLOT_PORT_ID:
                    {
                        EntityCellRenderer renderer = 
                            new EntityCellRenderer("slot ");

                        // A LAN subnet has no slot or port, so it shows "N/A" instead of a lookup
                        // by dccIndex.
                        if (subnet.type.equals(eLinkType.LINK_TYPE_LAN))
                        {
                            s = "N/A";
                        }
                        else
                        {
                            try
                            {
                                // The entity at the subnet's dccIndex is rendered with the "slot "
                                // prefix. If no entity has that index, the cell shows "!ERROR!".
                                s = renderer.getString(nodeModel.getEntityTable()
                                        .getEntityModelByIndex(subnet.dccIndex),
                                        "slot ");
                            }
                            catch(AbstractCmsNoSuchEntityException e)
                            { 
                                db.severe(e.toString());
                                s = "!ERROR!";
                            }
                        }
                    }
                    break;

                case SUBNET_TYPE_ID:
                    if (subnet.type == eLinkType.LINK_TYPE_LAN)
                    {
                        s = "LAN";
                    }
                    else if (subnet.type == eLinkType.LINK_TYPE_SDCC)
                    {
                        // SDCC and LDCC labels come from the node's TDM terminology table instead
                        // of fixed text; LAN, GCC and OSC use literal names.
                        s = nodeModel.getTDMTerminology().getGeneralTerms(8);
                    }
                    else if (subnet.type == eLinkType.LINK_TYPE_LDCC)
                    {
                        s = nodeModel.getTDMTerminology().getGeneralTerms(10);
                    }
                    else if (subnet.type == eLinkType.LINK_TYPE_GCC)
                    {
                        s = "GCC";
                    }
                    else if (subnet.type == eLinkType.LINK_TYPE_OSC)
                    {
                        s = "OSC";
                    }
                    break;

                case PROTOCOL_ID:
                    if (subnet.type == eLinkType.LINK_TYPE_LAN)
                    {
                        s = "802.3";
                    }
                    else
                    {
                        // see if there is a LAPD for this index
                        if (lapdTermModel.getLapdByIndex(subnet.dccIndex) != null)
                        {
                            s = "LAPD";
                        }
                        else
                        {
                            s = "PPP";
                        }
                    }
                    break;

                case ESH_ID:
                    s = String.valueOf(subnet.esh);
                    break;

                case ISH_ID:
                    s = String.valueOf(subnet.ish);
                    break;

                case IIH_ID:
                    s = String.valueOf(subnet.iih);
                    break;

                case DISP_PRIO_ID:
                    // Only LAN subnets have a DIS priority; every other type shows "N/A".
                    if (subnet.type == eLinkType.LINK_TYPE_LAN)
                    {
                        s = String.valueOf(subnet.disPrio);
                    }
                    else
                    {
                        s = "N/A";
                    }
                    break;

                case METRIC_ID:
                    s = String.valueOf(subnet.metric);
                    break;

                default:
                    // Reached only if a column index outside 0 to 8 is passed in.
                    db.severe("Unknown column " + column);
                    s = "!ERROR!";
                    break;
            }

            return s;
        }

        public Component getTableCellRendererComponent(JTable table, 
                Object value, boolean isSelected, boolean hasFocus, 
                int row, int col)
        {
            // The row's subnet is fetched from view column 0, whichever column is being drawn, and
            // the view column is converted to its model index so that reordered columns still show
            // the right field.
            sSubnet subnet = (sSubnet)table.getValueAt(row, 0);

            return super.getTableCellRendererComponent(table, 
                    getStringValue(subnet, table.convertColumnIndexToModel(col)), 
                    isSelected, hasFocus, row, col);
        }

        public int compareColumn(Object o1, Object o2, int column)
        {
            // Sorting compares the displayed strings, so numbers sort as text. For example, a
            // metric of "10" sorts before "9", because '1' comes before '9'.
            return getStringValue((sSubnet)o1, column).
                   compareTo(getStringValue((sSubnet)o2, column));
        }
    }

    class RouterColumnRenderer extends BaseColumnRenderer
    {
        public String getName()
        {
            return "Router #";
        }
    }

    /**
     * This renderer extends EntityCellRenderer directly so that the cell can receive the entity
     * model object itself instead of a preformatted string.
     */
    class SlotPortColumnRenderer extends EntityCellRenderer
        implements ColumnRenderer
    {
        public SlotPortColumnRenderer()
        {
            super("slot ");
        }

        public int getWidth()
        {
            return 100;
        }

        public boolean isResizable()
        {
            return true;
        }

        public int getAlignment()
        {
            return JLabel.LEFT;
        }

        public Component getTableCellRendererComponent(JTable table, 
                Object value, boolean isSelected, boolean hasFocus, 
                int row, int col)
        {
            sSubnet s = (sSubnet)table.getValueAt(row, 0);
            Object o = null;

            // A LAN row passes the string "N/A"; other rows pass the entity looked up by dccIndex,
            // which the superclass formats.
            if (s.type.equals(eLinkType.LINK_TYPE_LAN))
            {
                o = "N/A";
            }
            else
            {

                try
                {
                    o = nodeModel.getEntityTable().getEntityModelByIndex(
                            s.dccIndex);
                }
                catch(AbstractCmsNoSuchEntityException e)
                { 
                    db.severe(e.toString());
                    o = "!ERROR!";
                }
            }

            return super.getTableCellRendererComponent(table, o, isSelected, 
                    hasFocus, row, col);
        }

        public String getName()
        {
            return "Slot/Port";
        }

        public int compareColumn(Object o1, Object o2, int column)
        {
            sSubnet s1 = (sSubnet)o1;
            sSubnet s2 = (sSubnet)o2;

            String val1;
            String val2;

            // Both sides are built the same way as the displayed cell text, with "N/A" for LAN and
            // "!ERROR!" for a missing entity, so the sort order matches what is shown.
            if (s1.type.equals(eLinkType.LINK_TYPE_LAN))
            {
                val1 = "N/A";
            }
            else
            {

                try
                {
                    val1 = getString(nodeModel.getEntityTable().
                            getEntityModelByIndex(s1.dccIndex), "slot ");
                }
                catch(AbstractCmsNoSuchEntityException e)
                { 
                    db.severe(e.toString());
                    val1 = "!ERROR!";
                }
            }

            if (s2.type.equals(eLinkType.LINK_TYPE_LAN))
            {
                val2 = "N/A";
            }
            else
            {

                try
                {
                    val2 = getString(nodeModel.getEntityTable().
                            getEntityModelByIndex(s2.dccIndex), "slot ");
                }
                catch(AbstractCmsNoSuchEntityException e)
                { 
                    db.severe(e.toString());
                    val2 = "!ERROR!";
                }
            }

            return val1.compareTo(val2);
        }
    }

    class SubnetTypeColumnRenderer extends BaseColumnRenderer
    {
        public String getName()
        {
            return "Subnet Type";
        }
    }

    class ProtocolColumnRenderer extends BaseColumnRenderer
    {
        public String getName()
        {
            return "Protocol";
        }
    }

    class ESHColumnRenderer extends BaseColumnRenderer
    {
        /**
         * The hello-timer, priority and cost columns hold short numbers, so they use half the
         * default width.
         */
        public int getWidth()
        {
            return 50;
        }

        public String getName()
        {
            return "ESH (sec)";
        }
    }

    class ISHColumnRenderer extends BaseColumnRenderer
    {
        public int getWidth()
        {
            return 50;
        }

        public String getName()
        {
            return "ISH (sec)";
        }
    }

    class IIHColumnRenderer extends BaseColumnRenderer
    {
        public int getWidth()
        {
            return 50;
        }

        public String getName()
        {
            return "IIH (sec)";
        }
    }

    class DispPrioColumnRenderer extends BaseColumnRenderer
    {
        public int getWidth()
        {
            return 50;
        }

        public String getName()
        {
            return "DIS Priority";
        }
    }

    class MetricColumnRenderer extends BaseColumnRenderer
    {
        public int getWidth()
        {
            return 50;
        }

        public String getName()
        {
            return "IS-IS Cost";
        }
    }

    public CSHelpID getHelpID()
    {
        // The same ID is passed to the button bar's help pane in getButtonBar.
        return CSHelpConst.OsiRouterSubnetPane;
    }

    /**
     * The debug channel is a child of the shelf provisioning pane's channel, named after this
     * class.
     */
    private static final SDebug db = new SDebug(
            AbstractShelfProvPane.db,
            OsiRouterSubnetPane.class.getSimpleName() );
}

// end of OsiRouterSubnetPane.java
