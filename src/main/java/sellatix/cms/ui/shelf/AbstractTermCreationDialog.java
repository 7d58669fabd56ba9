/*
 * Base wizard for creating overhead terminations. The first page picks ports, and optional subnet
 * and LAPD pages collect settings that subclasses read through getSubnetFromPane and
 * getLapdTermFromPane when createTerms calls createTermination for each port. The subnetEnabled
 * and lapdEnabled flags are set by the add, remove and setEnable methods. They decide whether
 * those getters return a value and whether validateWizard checks the MTU. Both panels are built on
 * first use with node defaults, so every accessor builds them before touching their widgets. The
 * edit dialog reuses them through editSubnetInfo and editLapdInfo.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.idl.OSI.eLapdMode;
import sellatix.cms.idl.OSI.eLinkType;
import sellatix.cms.idl.OSI.sLapdTerm;
import sellatix.cms.idl.OSI.sRouter;
import sellatix.cms.idl.OSI.sSubnet;
import sellatix.cms.idl.SonetMedia.eOverheadChannelType;
import sellatix.cms.model.AbstractTermConnectionModel;
import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.PortModel;
import sellatix.cms.model.SubnetModel;
import sellatix.cms.ui.EntityCellRenderer;
import sellatix.cms.ui.WizardDialog;
import sellatix.cms.ui.helper.OsiHelper;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;
import sellatix.util.gui.SpinPropertyEditor;

import java.awt.Frame;
import java.awt.GridLayout;
import java.util.ArrayList;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The wizard that creates overhead terminations (SDCC, LDCC, GCC, OSC) on the ports chosen on
 * its first page. When OSI runs over the link a subnet page follows (the OSI router and the
 * subnet's timers), and when OSI runs alone, over LAPD, a LAPD page (the LAPD parameters) comes
 * last. The subnet and LAPD panels are also those of the termination edit dialog, which edits
 * the subnet and LAPD of an existing termination through editSubnetInfo and editLapdInfo.
 */
public abstract class AbstractTermCreationDialog extends WizardDialog {

    /**
     * Fixed type names compared with terminationType to choose the link type and the channel type.
     */
    public static final String GCC_TERM_TYPE = "GCC";
    public static final String OSC_TERM_TYPE = "OSC";
    /** The layer 2 protocols: PPP under IP, LAPD under OSI alone. */
    public static final String PPP = "PPP";
    public static final String LAPD = "LAPD";

    /** The dialog's size; the subnet and LAPD pages are 160 pixels shorter. */
    public final int WIDTH = 520;
    public final int HEIGHT = 560;

    /**
     * Page names, used to find, add and remove the optional pages.
     */
    private static final String SUBNET_PAGE = "Subnet";
    private static final String LAPD_PAGE = "LAPD";
    private static final String[] LAPD_TRANSFER = {"AITS", "UITS"};
    private static final String[] LAPD_ROLE = {"Network", "User"};
    /** The node default of a subnet's IS-IS cost is named by its link type (eLinkType value). */
    private static final String[] COST_KEYS = {"LAN", "SDCC", "LDCC", "GCC", "OSC"};

    protected static final SDebug db = new SDebug(AbstractShelfProvPane.db, "AbstractTermCreationDialog");

    /** The termination type shown in titles, for example "SDCC" or "GCC". */
    protected final String terminationType;
    /**
     * Supplies the node model, which gives the defaults, routers, subnets and LAPD settings.
     */
    protected final AbstractTermConnectionModel connTable;

    private JPanel subnetPane;
    private JComboBox routerCB;
    private SpinPropertyEditor eshSpinner, ishSpinner, iihSpinner, metricSpinner;
    private JPanel lapdPane;
    private JComboBox transferCB, roleCB;
    private SpinPropertyEditor mtuSpinner, t200Spinner, t203Spinner;
    /**
     * True while OSI settings apply; when it is false, getSubnetFromPane returns null.
     */
    private boolean subnetEnabled = false;
    /**
     * True while the link runs LAPD. It gates getLapdTermFromPane and the MTU check.
     */
    private boolean lapdEnabled = false;

    protected AbstractTermCreationDialog(Frame frame, String title, String termType, Object connTableModel) {
        super(frame, title, true, false);
        this.terminationType = termType;
        // The model arrives as an Object and must be an AbstractTermConnectionModel, or
        // construction throws.
        this.connTable = (AbstractTermConnectionModel) connTableModel;
        setSize(WIDTH, HEIGHT);
        setLocationRelativeTo(frame);
    }

    /** Creates the termination of one selected port from the pages' settings. */
    protected abstract void createTermination(IEntityModel entityModel) throws Exception;

    /**
     * Creates the terminations of the selected ports and then sets their admin state (-1 leaves
     * it); the ports that fail are listed in one error.
     */
    protected void createTerms(Object[] entities, int adminState) {
        // Gathers one message per failed port, from creation here and from setting the admin
        // state, so a single dialog reports them all.
        ArrayList failures = new ArrayList();
        EntityCellRenderer renderer = new EntityCellRenderer();
        for (int i = 0; i < entities.length; i++) {
            IEntityModel port = (IEntityModel) entities[i];
            try {
                // The admin state is set only after the termination exists, and only for PortModel
                // entities.
                createTermination(port);
                if (port instanceof PortModel)
                    AbstractTermPane.maybeSetAdminState((PortModel) port, adminState, failures, renderer, db);
            } catch (Exception e) {
                db.printStackTrace(e);
                // The port is named with a shelf prefix on a multishelf node and a slot prefix
                // otherwise, followed by the exception's message.
                failures.add(renderer.getString(port, getNodeModel().isMultishelf() ? "shelf " : "slot ")
                        + ": " + e.getMessage());
            }
        }
        if (!failures.isEmpty()) {
            // Each failure goes on its own line after the termination type, so two failed ports
            // give the type followed by two lines.
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < failures.size(); i++)
                sb.append('\n').append(failures.get(i));
            ErrorMsg.displayError(this, EMC.EID_TERM_TYPE_CREATE_FAIL_PARAM_1, terminationType + sb);
        }
    }

    private NodeModelDelegate getNodeModel() {
        return connTable.getNodeModelDelegate();
    }

    /** The section DCC's name in the node's terms (SDCC or RS-DCC). */
    protected String getSdccTerm() {
        return getNodeModel().getTDMTerminology().getGeneralTerms(8);
    }

    /** The line DCC's name in the node's terms (LDCC or MS-DCC). */
    protected String getLdccTerm() {
        return getNodeModel().getTDMTerminology().getGeneralTerms(10);
    }

    // ---------------------------------------------------------------- pages

    public boolean hasSubnetPage() {
        return getPage(SUBNET_PAGE) != null;
    }

    public void addSubnetPage() {
        if (!hasSubnetPage()) {
            // The subnet page must come before the LAPD page.
            boolean lapd = hasLapdPage();
            // The presence of the LAPD page is read first because removeLapdPage clears
            // lapdEnabled. addLapdPage sets the flag again only when the page had been there.
            removeLapdPage();
            addPage(new SubnetCreationPane(SUBNET_PAGE, this));
            if (lapd)
                addLapdPage();
        }
        // Set even when the page already existed.
        subnetEnabled = true;
    }

    public void removeSubnetPage() {
        removePage(SUBNET_PAGE);
        subnetEnabled = false;
    }

    public boolean hasLapdPage() {
        return getPage(LAPD_PAGE) != null;
    }

    public void addLapdPage() {
        if (!hasLapdPage())
            addPage(new LapdCreationPane(LAPD_PAGE, this));
        lapdEnabled = true;
    }

    public void removeLapdPage() {
        removePage(LAPD_PAGE);
        lapdEnabled = false;
    }

    /**
     * Checks the LAPD page: its MTU must not be below the node's smallest LAPD MTU.
     */
    public void validateWizard() throws Exception {
        short min = getNodeModel().getLapdModel().getMinMTU();
        // Example: with a minimum of 512, an MTU of 500 on an enabled LAPD page stops the wizard
        // with this message.
        if (lapdEnabled && spin(mtuSpinner) < min)
            throw new Exception("The LAPD MTU must be at least " + min + ".");
    }

    // ---------------------------------------------------------------- subnet panel

    public JPanel getSubnetPane() {
        // Built once; later calls return the same panel and widgets, so settings made on it carry
        // over between pages and calls.
        if (subnetPane == null) {
            subnetPane = new JPanel(new GridLayout(0, 2, 5, 5));
            routerCB = new JComboBox();
            sRouter[] routers = getNodeModel().getRouterModel().getRouterList();
            // A null router list leaves the combo empty.
            for (int i = 0; routers != null && i < routers.length; i++)
                routerCB.addItem(new Short(routers[i].routerNumber));
            eshSpinner = new SpinPropertyEditor("", 10, 10, 1000);
            ishSpinner = new SpinPropertyEditor("", 10, 10, 1000);
            iihSpinner = new SpinPropertyEditor("", 1, 1, 600);
            metricSpinner = new SpinPropertyEditor("", 1, 1, 63);
            row(subnetPane, "Router:", routerCB);
            row(subnetPane, "ESH (sec):", eshSpinner);
            row(subnetPane, "ISH (sec):", ishSpinner);
            row(subnetPane, "IIH (sec):", iihSpinner);
            row(subnetPane, "IS-IS Cost:", metricSpinner);
            // Applied after the widgets exist. A node default replaces the literal fallback.
            putDefault("NODE.osi.subnet.ESH", "10", eshSpinner);
            putDefault("NODE.osi.subnet.ISH", "10", ishSpinner);
            putDefault("NODE.osi.subnet.IIH", "3", iihSpinner);
            // The key is built by indexing COST_KEYS with the link type's value, so the array must
            // follow eLinkType's order. The link type comes from terminationType.
            putDefault("NODE.osi.subnet." + COST_KEYS[getLinkType().value()] + "ISISCost", "60", metricSpinner);
        }
        return subnetPane;
    }

    public JPanel getSubnetPane(AbstractTermPane pane) {
        return getSubnetPane();
    }

    public void fillSubnetPane(sSubnet subnet) {
        // Builds the panel first, so a null subnet still leaves it showing the node defaults.
        getSubnetPane();
        if (subnet == null)
            return;
        // Matched by Short equality against the combo items. A router number that is not in the
        // list leaves the selection as it was.
        routerCB.setSelectedItem(new Short(subnet.routerNumber));
        eshSpinner.setValue(new Integer(subnet.esh));
        ishSpinner.setValue(new Integer(subnet.ish));
        iihSpinner.setValue(new Integer(subnet.iih));
        metricSpinner.setValue(new Integer(subnet.metric));
    }

    /**
     * Enables the subnet panel; the router and the cost can only be chosen for a port that has no
     * subnet yet.
     */
    public void setEnableSubnetPane(boolean enable, int entityIndex) {
        getSubnetPane();
        subnetEnabled = enable;
        // An existing subnet keeps its router and cost because editSubnetInfo changes only the
        // timers of a subnet that is already there.
        boolean exists = existingSubnet(entityIndex) != null;
        routerCB.setEnabled(enable && !exists);
        metricSpinner.setEnabled(enable && !exists);
        eshSpinner.setEnabled(enable);
        ishSpinner.setEnabled(enable);
        iihSpinner.setEnabled(enable);
    }

    /** The subnet to create with the termination of the entity, or null without OSI. */
    protected sSubnet getSubnetFromPane(int entityIndex) {
        if (!subnetEnabled)
            return null;
        getSubnetPane();
        // The widgets are read at the time of the call, so the subnet reflects the pane as it is
        // then. The router item is the Short added when the pane was built.
        return new sSubnet(((Short) routerCB.getSelectedItem()).shortValue(), getLinkType(), entityIndex,
                spin(ishSpinner), spin(eshSpinner), spin(iihSpinner), (short) 0, spin(metricSpinner));
    }

    /**
     * Applies the subnet panel to the termination of the entity: with OSI a subnet is created, or
     * the timers of the one there are changed; without OSI the one there is removed.
     */
    public void editSubnetInfo(boolean osi, int entityIndex, Object[] parameters) throws Exception {
        SubnetModel subnets = getNodeModel().getSubnetModel();
        sSubnet old = existingSubnet(entityIndex);
        // Without OSI, an existing subnet is removed by its own type; with none there, nothing
        // happens.
        if (!osi) {
            if (old != null)
                subnets.removeSubnetBody(entityIndex, old.type);
            return;
        }
        sSubnet wanted = getSubnetFromPane(entityIndex);
        // With no subnet yet, the whole panel, router and cost included, creates one.
        if (old == null) {
            subnets.createSubnetBody(wanted);
            return;
        }
        // Only the timers that differ are sent, addressed by the old router and type. Example: old
        // ISH 10 and ESH 10 with panel ISH 20 calls only setISHTimer, with 20.
        if (wanted.ish != old.ish)
            subnets.setISHTimer(old.routerNumber, old.type, entityIndex, wanted.ish);
        if (wanted.esh != old.esh)
            subnets.setESHTimer(old.routerNumber, old.type, entityIndex, wanted.esh);
        if (wanted.iih != old.iih)
            subnets.setIIHTimer(old.routerNumber, old.type, entityIndex, wanted.iih);
    }

    private sSubnet existingSubnet(int entityIndex) {
        // Any failure of the lookup counts as no subnet, so callers take the create path or skip
        // the removal.
        try {
            return getNodeModel().getSubnetModel().getSubnetByIndex(entityIndex);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * GCC and OSC match fixed names, and LDCC matches the node's own name for it. Any other type,
     * the SDCC name included, maps to SDCC.
     */
    private eLinkType getLinkType() {
        if (GCC_TERM_TYPE.equals(terminationType))
            return eLinkType.LINK_TYPE_GCC;
        if (OSC_TERM_TYPE.equals(terminationType))
            return eLinkType.LINK_TYPE_OSC;
        if (getLdccTerm().equals(terminationType))
            return eLinkType.LINK_TYPE_LDCC;
        return eLinkType.LINK_TYPE_SDCC;
    }

    // ---------------------------------------------------------------- LAPD panel

    public JPanel getLapdPane() {
        if (lapdPane == null) {
            lapdPane = new JPanel(new GridLayout(0, 2, 5, 5));
            // The combo indexes carry meaning: transfer index 0 means acknowledged, and the role
            // index is the eLapdMode value.
            transferCB = new JComboBox(LAPD_TRANSFER);
            roleCB = new JComboBox(LAPD_ROLE);
            mtuSpinner = new SpinPropertyEditor("", 1, 512, 1500);
            t200Spinner = new SpinPropertyEditor("", 100, 200, 1000);
            t203Spinner = new SpinPropertyEditor("", 100, 4000, 10000);
            row(lapdPane, "Mode:", transferCB);
            row(lapdPane, "Role:", roleCB);
            row(lapdPane, "MTU:", mtuSpinner);
            row(lapdPane, "T200 (ms):", t200Spinner);
            row(lapdPane, "T203 (ms):", t203Spinner);
            putDefault("NODE.osi.lapd.MTU", "512", mtuSpinner);
            putDefault("NODE.osi.lapd.T200", "200", t200Spinner);
            putDefault("NODE.osi.lapd.T203", "10000", t203Spinner);
            // Mode and role defaults are strings matched against the combo items. When there is no
            // default, the first item stays selected.
            try {
                transferCB.setSelectedItem(getNodeModel().getDefaultValue("NODE.osi.lapd.Mode"));
                roleCB.setSelectedItem(getNodeModel().getDefaultValue("NODE.osi.lapd.Role"));
            } catch (Exception e) {
                db.fine("no LAPD defaults: " + e);
            }
        }
        return lapdPane;
    }

    public JPanel getLapdPane(AbstractTermPane pane) {
        return getLapdPane();
    }

    public void fillLapdPane(sLapdTerm term) {
        getLapdPane();
        if (term == null)
            return;
        // An acknowledged term selects index 0 (AITS), otherwise UITS; getLapdTermFromPane
        // reverses both mappings.
        transferCB.setSelectedIndex(term.acknowledged ? 0 : 1);
        roleCB.setSelectedIndex(term.mode.value());
        mtuSpinner.setValue(new Integer(term.mtu));
        t200Spinner.setValue(new Integer(term.t200));
        t203Spinner.setValue(new Integer(term.t203));
    }

    public void setEnableLapdPane(boolean enable) {
        getLapdPane();
        lapdEnabled = enable;
        // All five LAPD widgets follow one flag, unlike the subnet panel, where router and cost
        // depend on an existing subnet.
        JComponent[] all = {transferCB, roleCB, mtuSpinner, t200Spinner, t203Spinner};
        for (int i = 0; i < all.length; i++)
            all[i].setEnabled(enable);
    }

    /** The LAPD of the termination of the entity, or null when the link runs PPP. */
    protected sLapdTerm getLapdTermFromPane(int entityIndex) {
        if (!lapdEnabled)
            return null;
        getLapdPane();
        // The channel type comes from terminationType, and the spinners are read as shorts at the
        // time of the call.
        return new sLapdTerm(entityIndex, getChannelType(), transferCB.getSelectedIndex() == 0,
                eLapdMode.from_int(roleCB.getSelectedIndex()), spin(mtuSpinner), spin(t200Spinner),
                spin(t203Spinner));
    }

    /**
     * Applies the LAPD panel to the termination of the entity when its link runs LAPD.
     */
    public void editLapdInfo(boolean lapd, int entityIndex, Object[] parameters) throws Exception {
        // Nothing is sent for a link without LAPD.
        if (lapd)
            getNodeModel().getLapdModel().editLapdTerm(getLapdTermFromPane(entityIndex));
    }

    private eOverheadChannelType getChannelType() {
        // Only GCC and the node's LDCC name are told apart; every other type gets SDCC.
        if (GCC_TERM_TYPE.equals(terminationType))
            return eOverheadChannelType.GCC;
        if (getLdccTerm().equals(terminationType))
            return eOverheadChannelType.LDCC;
        return eOverheadChannelType.SDCC;
    }

    // ---------------------------------------------------------------- helpers

    private static void row(JPanel panel, String label, JComponent field) {
        panel.add(new JLabel(label));
        panel.add(field);
    }

    private static short spin(SpinPropertyEditor spinner) {
        // Parses the value's text, so a value outside the short range throws
        // NumberFormatException.
        return Short.parseShort(spinner.getValue().toString());
    }

    /** Puts the node's default for the property in the spinner, or def when it has none. */
    private void putDefault(String property, String def, SpinPropertyEditor spinner) {
        String value = def;
        try {
            value = getNodeModel().getDefaultValue(property);
        } catch (Exception e) {
            db.fine("no default " + property + ": " + e);
        }
        // The chosen text must parse as an int; a node default that does not throws
        // NumberFormatException out of the panel builder.
        spinner.setValue(new Integer(value));
    }
}
