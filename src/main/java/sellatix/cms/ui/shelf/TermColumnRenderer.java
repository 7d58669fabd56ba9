/*
 * Renders and sorts the cells of a table of overhead termination rows, with one renderer object
 * per column. createColumnRenderers builds the renderers for either the eight-column normal layout
 * or the four-column OSC layout, and each renderer stores its column index in mode. At paint time
 * the row's OhTermModel goes through getTermField, which picks a column value such as the port, a
 * Boolean flag, the LAPD termination, the subnet, service-state text or a GCC rate key. An inner
 * cell renderer then turns that value into a check label, a multi-line text area or plain text.
 * compareColumn sorts on the text of those same values, and the node model delegate is cached from
 * the first row read.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.idl.Common.sIpAddr;
import sellatix.cms.idl.OSI.eLapdMode;
import sellatix.cms.idl.OSI.sLapdTerm;
import sellatix.cms.idl.OSI.sRouter;
import sellatix.cms.idl.OSI.sSubnet;
import sellatix.cms.model.AbstractCmsIOException;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.IpAddrFactory;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.OhTermModel;
import sellatix.cms.model.PortModel;
import sellatix.cms.ui.EntityCellRenderer;
import sellatix.cms.ui.helper.OsiHelper;
import sellatix.util.InetUtil;
import sellatix.util.SDebug;
import sellatix.util.TDMTerminology;
import sellatix.util.gui.MultiLineLabelUI;
import sellatix.util.gui.WindowHelper;
import sellatix.util.gui.row.AbstractColumnRenderer;
import sellatix.util.gui.row.ColumnRenderer;

import java.awt.Color;
import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.table.DefaultTableCellRenderer;

public class TermColumnRenderer extends AbstractColumnRenderer
{
    /*
     * Indexes of the columns in the table
     */

    public static final int PORT_INDEX = 0;

    /**
     * The value shown in this column is the inverse of isOspfEnable, which matches its "OSPF
     * Disabled on Link" header.
     */
    public static final int OSPF_ADVERTISE_INDEX = 1;

    public static final int FAR_END_FOREIGN = 2;

    public static final int FAR_END_IP_ADDR = 3;

    public static final int SERVICE_STATE_INDEX = 4;

    public static final int LAPD_INDEX = 5;

    public static final int SUBNET_INDEX = 6;

    public static final int RATE_INDEX = 7;

    /*
     * Indexes of the columns in the OSC table
     */

    public static final int OSC_SRV_STATE_INDEX = 1;

    /**
     * The OSC layout shares index 0 (PORT_INDEX) with the normal layout, and its other indexes
     * follow the order of oscColumnNames.
     */
    public static final int OSC_SUBNET_INDEX = 3;

    public static final int OSC_LAPD_INDEX = 2;

    /**
     * Renderer types are compared by reference, so only these three constants select a layout.
     * Only OSC is ever tested, so GCC takes the same path as NORMAL.
     */
    public static class eTCRendererType
    {
        private static final int _NORMAL = 0;

        private static final int _GCC = 1;

        private static final int _OSC = 2;
        
        public static final eTCRendererType NORMAL = new eTCRendererType(
                        _NORMAL);

        public static final eTCRendererType GCC = new eTCRendererType(_GCC);
        
        public static final eTCRendererType OSC = new eTCRendererType(_OSC);

        public eTCRendererType(int sddt)
        {
            _type = sddt;
        }

        private int _type = _NORMAL;
    }

    /*
     * Names for our columns
     */

    public static final String[] columnNames = {"Port",
                                                "OSPF Disabled on Link",
                                                "Foreign", "Foreign IP",
                                                "Port Service State",
                                                "LAPD Termination",
                                                "OSI SNPA", "GCC Rate" };
    
    /**
     * createColumnRenderers reads names and widths with the same index, so each name array must be
     * as long as its width array: eight entries for the normal layout and four for OSC.
     */
    public static final String[] oscColumnNames = {"Port", "Service State",
                                                "LAPD Termination", "OSI SNPA"};

    /*
     * Widths for out columns
     */

    private static final int[] columnWidths = {160, 140, 50, 110, 270, 140,
                                               200, 80};
    
    private static final int[] oscColumnWidths = {60, 120, 140, 200};

    /**
     * Formats a port's text for the PORT column, called with a "shelf " or "slot " prefix
     * depending on the node.
     */
    public static final EntityCellRenderer ecr = new EntityCellRenderer("slot ");

    private TDMTerminology tdmTerm;
    
    private eTCRendererType type;

    /**
     * Each column renderer owns its own inner renderer, so the reused cell components are not
     * shared between columns.
     */
    private DefaultTableCellRenderer cellRenderer = new OhTermCellRenderer();
    
    // The column number
    private int mode;
    
    // Our NMD
    private NodeModelDelegate nmd;

    /**
     * mode_ is the column index within the layout chosen by type_, and it drives both value lookup
     * and cell rendering.
     */
    public TermColumnRenderer(int mode_, String name, int width,
                              boolean canSort, int sortMode, TDMTerminology tt,
                              eTCRendererType type_)
    {
        super(name, width, canSort, sortMode);
        mode = mode_;
        tdmTerm = tt;
        type = type_;
        
        // Installs the multi-line label UI on the fallback label used for columns that have no
        // custom component.
        cellRenderer.setUI(new MultiLineLabelUI());
        cellRenderer.setForeground(null); // So we get the table's foreground
        cellRenderer.setBackground(null); // So we get the table's background
    }

    /**
     * value is the whole TermRowObject, not the cell value. The column value is chosen by mode,
     * not by c, and a null row renders as a null value.
     */
    public Component getTableCellRendererComponent(JTable table, Object value,
                                                   boolean isSelected,
                                                   boolean hasFocus, int r, int c)
    {
        TermRowObject row = (TermRowObject)value;
        Object obj = null;
        if (row != null)
        {
            // This must run before the inner renderer draws, because the PORT and SUBNET cells
            // read the nmd cached here.
            obj = getTermField((OhTermModel)row.model, mode);
        }
        return cellRenderer.getTableCellRendererComponent(table, obj, isSelected,
                                                          hasFocus, r, c);
    }

    /**
     * For OSC, builds four renderers with modes 0 to 3, named Port, Service State, LAPD
     * Termination and OSI SNPA, with widths 60, 120, 140 and 200. Every renderer is sortable with
     * sort mode 0.
     */
    public static ColumnRenderer[] createColumnRenderers(
                    TDMTerminology tdmTerminology, eTCRendererType type)
    {
        int columns = type == eTCRendererType.OSC ? oscColumnNames.length : columnNames.length;
        ColumnRenderer[] colRenderer = new ColumnRenderer[columns];
        for (int i = 0; i < colRenderer.length; i++)
        {
            colRenderer[i] = new TermColumnRenderer(i,
                                                    type == eTCRendererType.OSC ?
                                                            oscColumnNames[i] :
                                                                columnNames[i],
                                                    type == eTCRendererType.OSC ?
                                                            oscColumnWidths[i]:
                                                                columnWidths[i],
                                                    true, 0, tdmTerminology,
                                                    type);
        }
        return colRenderer;
    }

    /**
     * Converts the IDL address to an address object and then to dotted-decimal text.
     */
    private static String asString(sIpAddr addr)
    {
        return InetUtil.makeDottedString(IpAddrFactory.getIIpAddr(addr));
    }

    /**
     * Returns an empty string when the far end is not foreign or when reading the model throws;
     * otherwise returns the dotted far-end address.
     */
    public static String getFarEndIpAddress(OhTermModel otm)
    {
        String dotted = "";
        try
        {
            if (otm.isFarEndForeign())
            {
                dotted = asString(otm.getFarEndIpAddress());
            }
        }
        catch (AbstractCmsIOException e)
        {
            if (db.on())
            {
                db.printStackTrace(e);
            }
        }
        return dotted;
    }

    public int compareColumn(Object o0, Object o1, int col)
    {
        // Compare based on the column column..

        if (o0 == null)
        {
            return -1;
        }
        if (o1 == null)
        {
            return 1;
        }

        TermRowObject ro0 = (TermRowObject)o0;
        TermRowObject ro1 = (TermRowObject)o1;

        // col is read in this renderer's own layout, so an OSC renderer compares using OSC
        // indexes.
        Object po0 = getTermField((OhTermModel)ro0.model, col);
        Object po1 = getTermField((OhTermModel)ro1.model, col);

        String s0 = "N/A";
        String s1 = "N/A";

        if (po0 != null)
        {
            s0 = po0.toString();
        }
        if (po1 != null)
        {
            s1 = po1.toString();
        }

        return s0.compareTo(s1);
    }

    /**
     * Caches the delegate from the first model it sees. Later calls reuse it unless the SUBNET
     * case replaces it.
     */
    private Object getTermField(OhTermModel sddtm, int col)
    {
        if (nmd == null)
        {
            nmd = sddtm.getNodeModelDelegate();
        }
        
        if(type == eTCRendererType.OSC)
        {
            return getOscTermField(sddtm, col);
        }
        else
        {
            return getOhTermField(sddtm, col);
        }
    }
    
    /**
     * Fills the eight normal columns from one termination and its optical port.
     */
    private Object getOhTermField(OhTermModel sddtm, int col)
    {
        PortModel port;
        sLapdTerm term = null;
        try
        {
            // Returns null for the whole cell only when fetching the port throws a
            // NullPointerException.
            port = (PortModel)sddtm.getOpticalPortModel();
        }
        catch (NullPointerException npe)
        {
            db.fine("Null value in renderer");
            return null;
        }

        Object obj = null;
        
        // The LAPD termination is looked up by the port's entity index for every column, because
        // the LAPD, FAR_END_FOREIGN and RATE columns all use it.
        term = nmd.getLapdModel().getLapdByIndex(port.getEntityIndex());
        if (term == null)
        {
            db.info("No LapdTerm for " + port.getEntityIndex());
        }
        switch (col)
        {
            case PORT_INDEX:
            {
                obj = port;
                break;
            }

            case OSPF_ADVERTISE_INDEX:
            {
                try
                {
                    obj = new Boolean(!sddtm.isOspfEnable());
                }
                catch (AbstractCmsIOException e)
                {
                    // A failed model read shows as unchecked.
                    obj = Boolean.FALSE;
                }
                break;
            }

            case LAPD_INDEX:
            {
                obj = term;
                break;
            }

            case FAR_END_FOREIGN:
            {
                // When a LAPD termination exists, the column holds the text "N/A", which the cell
                // renderer draws as a text area instead of a checkbox.
                if (term != null)
                {
                    obj = "N/A";
                }
                else
                {
                    try
                    {
                        obj = new Boolean(sddtm.isFarEndForeign());
                    }
                    catch (AbstractCmsIOException e)
                    {
                        obj = Boolean.FALSE;
                    }
                }
                break;
            }

            case FAR_END_IP_ADDR:
            {
                // Yields an empty string unless the far end is foreign.
                obj = getFarEndIpAddress(sddtm);
                break;
            }

            case SERVICE_STATE_INDEX:
            {
                obj = getServiceState(port);
                break;
            }

            case SUBNET_INDEX:
            {
                try
                {
                    // Refreshes the cached delegate from this row's model. Any failure leaves obj
                    // null, which draws as "N/A".
                    nmd = sddtm.getNodeModelDelegate();
                    obj = nmd.getSubnetModel().getSubnetByIndex(
                                                           port.getEntityIndex());
                }
                catch (Exception e)
                {
                    db.info("Unexpected error when getting Subnet: " + e);
                }
                break;
            }
            case RATE_INDEX:
            {
                // This local type is the channel type and hides the renderer-type field inside
                // this case.
                int type = sddtm.getChannelType();
                // Channel type 0 or 10 shows the key of the "declDwdmGccRate" attribute whose
                // value is 0, and type 4 shows the key for value 1. Any other type gets the LAPD
                // termination, which draws through default text because the cell renderer has no
                // RATE case.
                if (type == 0 || type == 10)
                {
                    obj = getAttributeKey("declDwdmGccRate", 0);
                }
                else if (type == 4)
                {
                    obj = getAttributeKey("declDwdmGccRate", 1);
                }
                else
                {
                    obj = term;
                }
                break;
            }
            default:
                break;
        }
        return obj;
    }
    
    /**
     * Fills the four OSC columns. The LAPD termination is looked up only for its own column,
     * through the row's own delegate rather than the cached one.
     */
    public Object getOscTermField(OhTermModel sddtm, int col)
    {
        PortModel port;
        try
        {
            port = (PortModel)sddtm.getOpticalPortModel();
        }
        catch (NullPointerException npe)
        {
            db.fine("Null value in renderer");
            return null;
        }

        Object obj = null;

        switch (col)
        {
            case OSC_SRV_STATE_INDEX:
            {
                obj = getServiceState(port);
                break;
            }
            case OSC_LAPD_INDEX:
            {
                obj = sddtm.getNodeModelDelegate().getLapdModel().getLapdByIndex(port.getEntityIndex());
                break;
            }
            
            case OSC_SUBNET_INDEX:
            {
                try
                {
                    obj = sddtm.getNodeModelDelegate().getSubnetModel().getSubnetByIndex(
                                                           port.getEntityIndex());
                }
                catch (Exception e)
                {
                    db.info("Unexpected error when getting Subnet: " + e);
                }
                break;
            }
            
            case PORT_INDEX:
            {
                obj = port;
                break;
            }

            default:
                break;
        }
        
        return obj;
    }

    /**
     * Builds text from the port's service-state term and appends the protect port's term when
     * getProtectPort finds one. For example, working term W and protect term P give "W (Working)
     * P (Protect) ". A failed lookup leaves its part empty, and nothing is appended while the
     * protect part is empty.
     */
    protected String getServiceState(PortModel port)
    {
        String portState = "";
        String protectState = "";
        if (port != null)
        {
            try
            {
                portState =
                        tdmTerm.getTermForServiceState(port.getServiceStateType());
            }
            catch (NoSuchInterface nsi)
            {
                db.info("port.getServiceStateType() failed: " + nsi);
            }

            PortModel protectPort = AbstractTermPane.getProtectPort(port, db);
            if (protectPort != null)
            {
                try
                {
                    protectState = tdmTerm.getTermForServiceState(
                                                                  protectPort.getServiceStateType());
                }
                catch (NoSuchInterface nsi)
                {
                    db.info("protectPort.getServiceStateType() failed: " + nsi);
                }
            }
        }
        if (protectState.length() > 0)
        {
            portState += " (Working)  " + protectState + " (Protect) ";
        }
        return portState;
    }
    
    /**
     * Uses the cached delegate to find the attribute with that name and value, and returns null
     * when there is none.
     */
    private String getAttributeKey(String attrName, int i)
    {
        Attribute attribute = ElementDefaults.getAttributeMap(nmd).getAttributeForVal(attrName, i);
        String attrKey = attribute != null ? attribute.getKey() : null;
        return attrKey;
    }
    
    /**
     * Hands back the same label and text-area instances for every cell of its kind, so each call
     * must reset the text and colours before returning.
     */
    protected class OhTermCellRenderer extends DefaultTableCellRenderer
    {
        /**
         * CK_IMG is a static field, so it is already loaded by the time any instance builds this
         * label.
         */
        final JLabel checkedLabel = new JLabel(CK_IMG);

        final JLabel emptyLabel = new JLabel("");

        final JTextArea lapdTA = new JTextArea("N/A");

        final JTextArea subnetTA = new JTextArea("N/A");

        final JTextArea naTA = new JTextArea("N/A");

        public OhTermCellRenderer()
        {
            // Opaque labels are needed so that the background set in getBooleanLabel is painted.
            checkedLabel.setOpaque(true);
            emptyLabel.setOpaque(true);
        }

        /**
         * Returns the check or empty label, coloured for the selection state
         * of the table.
         */
        private JLabel getBooleanLabel(boolean b, JTable table, boolean selected)
        {
            JLabel label = b ? checkedLabel : emptyLabel;

            if (selected)
            {
                label.setBackground(table.getSelectionBackground());
                label.setForeground(Color.white);
            }
            else
            {
                label.setBackground(table.getBackground());
                label.setForeground(Color.black);
            }

            return label;
        }

        /**
         * An acknowledged network-mode termination with MTU 512, T200 1 and T203 10 gives "AITS,
         * Network, MTU: 512" followed by a second line "T200: 1, T203: 10". A null termination
         * gives "N/A".
         */
        protected JTextArea getLapdAttr(JTable table, int row, sLapdTerm lapdTerm,
                                        boolean isSelected)
        {
            if (lapdTerm == null)
            {
                lapdTA.setText("N/A");
            }
            else
            {
                String lt = (lapdTerm.acknowledged ? "AITS" : "UITS") + ", "
                            + (lapdTerm.mode == eLapdMode.LAPD_MODE_NETWORK
                                                                           ? "Network"
                                                                           : "User")
                            + ", MTU: " + lapdTerm.mtu;
                if (lapdTerm.acknowledged)
                {
                    lt += "\nT200: " + lapdTerm.t200 + ", T203: "
                          + lapdTerm.t203;
                }
                lapdTA.setText(lt);
            }

            // Row heights only ever grow here to fit the text and are never shrunk back.
            int h = lapdTA.getPreferredSize().height;
            if (table.getRowHeight(row) < h)
            {
                table.setRowHeight(row, h);
            }

            if (isSelected)
            {
                lapdTA.setBackground(table.getSelectionBackground());
                lapdTA.setForeground(table.getSelectionForeground());
            }
            else
            {
                lapdTA.setBackground(table.getBackground());
                lapdTA.setForeground(table.getForeground());
            }

            return lapdTA;
        }

        /**
         * Shows the router that owns the subnet, fetched through the cached delegate by
         * routerNumber. The text is the router id built from its first address and system id, plus
         * its enabled state, or "N/A" when there is no subnet.
         */
        protected JTextArea getSubnetAttr(JTable table, int row, sSubnet subnet,
                                          boolean isSelected)
        {
            if (subnet == null)
            {
                subnetTA.setText("N/A");
            }
            else
            {
                sRouter router = nmd.getRouterModel().getRouter(subnet.routerNumber);
                subnetTA.setText(OsiHelper.getRouterId(router.routerNumber,
                                                       router.addrList[0],
                                                       router.sysId)
                                 + "\nRouter State: "
                                 + (router.enabled ? "Enabled" : "Disabled"));
            }

            // Grows the row, as in getLapdAttr, so both lines of text fit.
            int h = subnetTA.getPreferredSize().height;
            if (table.getRowHeight(row) < h)
            {
                table.setRowHeight(row, h);
            }

            if (isSelected)
            {
                subnetTA.setBackground(table.getSelectionBackground());
                subnetTA.setForeground(table.getSelectionForeground());
            }
            else
            {
                subnetTA.setBackground(table.getBackground());
                subnetTA.setForeground(table.getForeground());
            }

            return subnetTA;
        }

        public Component getTableCellRendererComponent(JTable table,
                                                       Object value,
                                                       boolean isSelected,
                                                       boolean hasFocus,
                                                       int row,
                                                       int column)
        {
            
            // Dispatches on this renderer's model column (mode). Columns without a case fall through to
            // default rendering of value.toString().
            if(type == eTCRendererType.OSC)
            {
                switch (mode)
                {
                    // Service-state text has no custom component and falls through to default
                    // label rendering.
                    case OSC_SRV_STATE_INDEX:
                    {
                        break;
                    }
                    case OSC_LAPD_INDEX:
                    {
                        return getLapdAttr(table, row, (sLapdTerm)value, isSelected);
                    }
                    
                    case OSC_SUBNET_INDEX:
                    {
                        return getSubnetAttr(table, row, (sSubnet)value, isSelected);
                    }
                    
                    case PORT_INDEX:
                    {
                        // A null port skips formatting and renders through the default path, so
                        // the delegate is not needed then.
                        PortModel pm = (PortModel)value;
                        if (pm != null)
                        {
                            // Multi-shelf nodes label ports with a "shelf " prefix, and
                            // single-shelf nodes use "slot ".
                            if (nmd.isMultishelf())
                            {
                                value = ecr.getString(pm, "shelf ");
                            }
                            else
                            {
                                value = ecr.getString(pm, "slot ");
                            }
                        }
                        break;
                    }
                }
            }
            else
            {
                switch (mode)
                {
                    case OSPF_ADVERTISE_INDEX:
                    case FAR_END_FOREIGN:
                    {
                        // A Boolean draws as a check or a blank label. Anything else, such as the
                        // "N/A" set when a LAPD termination exists, draws as the N/A text area.
                        if (value instanceof Boolean)
                        {
                            Boolean b = (Boolean)value;
                            if (b != null)
                            {
                                boolean creTrue = b.booleanValue();
                                return getBooleanLabel(creTrue, table, isSelected);
                            }
                        }
                        else
                        {
                            if (isSelected)
                            {
                                naTA.setBackground(table.getSelectionBackground());
                                naTA.setForeground(table.getSelectionForeground());
                            }
                            else
                            {
                                naTA.setBackground(table.getBackground());
                                naTA.setForeground(table.getForeground());
                            }
                            return naTA;
                        }
                        break;
                    }
                    
                    case LAPD_INDEX:
                    {
                        return getLapdAttr(table, row, (sLapdTerm)value, isSelected);
                    }
    
                    case SUBNET_INDEX:
                    {
                        return getSubnetAttr(table, row, (sSubnet)value, isSelected);
                    }
    
                    case PORT_INDEX:
                    {
                        PortModel pm = (PortModel)value;
                        if (pm != null)
                        {
                            if (nmd.isMultishelf())
                            {
                                value = ecr.getString(pm, "shelf ");
                            }
                            else
                            {
                                value = ecr.getString(pm, "slot ");
                            }
                        }
                        break;
                    }
                }
            }

            // Columns with no custom component, and ports replaced by their text, draw as the
            // value's toString.
            return super.getTableCellRendererComponent(table, value,
                                                       isSelected, hasFocus,
                                                       row, column);
        }
    }

    private static final int SINGLE_ROW_HEIGHT = 20;

    protected static final String CK_IMG_PATH = "/images/check_blue.gif";

    /**
     * Loaded once through WindowHelper from CK_IMG_PATH and shown in checked Boolean cells.
     */
    protected static final Icon CK_IMG = WindowHelper.getIcon(
                    TermColumnRenderer.class, CK_IMG_PATH, "yes");

    /**
     * Debug logger shared by the static and instance methods.
     */
    private static final SDebug db = new SDebug("TermColumnRenderer");
}
