/*
 * A wizard page of the circuit creation dialog that shows the current attributes of the source and
 * destination trunk ports in a table and lets the user pick the OTN status, FEC, SD BER and
 * mapping to provision, along with revertive protection settings. initPane builds the layout and
 * reads the first trunk port of each end. revalidateData runs each time the page is shown: it
 * reads the trunks again, refreshes the table, presets the combo boxes from one trunk and sets up
 * the protection panel. validatePage packs the choices into trunkInfo and protectionInfo and hands
 * them to the circuit's TrkAttribOperator. restoreAll clears those values again on cancel, when
 * the next step fails, or when the page is entered from a later page.
 */
package sellatix.cms.ui.circuits;

import sellatix.cms.model.AbstractCmsNoSuchElementException;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.ConfigError;
import sellatix.cms.model.DetailedConfigError;
import sellatix.cms.model.IDwdmModuleModel;
import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.IModuleModel;
import sellatix.cms.model.IPlimTrkLineModel;
import sellatix.cms.model.IPortModel;
import sellatix.cms.model.IRevertiveBehavior;
import sellatix.cms.model.NoSuchEquipment;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.ObjNotFound;
import sellatix.cms.model.OchTrailAttrsHelper;
import sellatix.cms.model.OchTrailAttrsHelper.FecValues;
import sellatix.cms.model.OchTrailAttrsHelper.Mapping;
import sellatix.cms.model.OchTrailAttrsHelper.OTNStatus;
import sellatix.cms.model.OchTrailAttrsHelper.ProtectionInfo;
import sellatix.cms.model.OchTrailAttrsHelper.SdBerValues;
import sellatix.cms.model.OchTrailAttrsHelper.TrunkInfo;
import sellatix.cms.model.OchTrailHelper;
import sellatix.cms.model.ProvisionError;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ncp.CircuitCreatInfo;
import sellatix.cms.ncp.INetCircuit;
import sellatix.cms.ncp.IOchCircuit;
import sellatix.cms.ncp.OchccCircuit;
import sellatix.cms.ncp.TrkAttribOperator;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.NetCSHelpConst;
import sellatix.cms.ui.RevertiveBehaviorPanel;
import sellatix.cms.ui.TablePropertyMgr;
import sellatix.cms.ui.WzDiagDebug;
import sellatix.cms.ui.WzDialog;
import sellatix.util.ErrorMsg;
import sellatix.util.NEMC;
import sellatix.util.SDebug;
import sellatix.util.gui.UComboBox;
import sellatix.util.gui.UTable;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * This class is used to prompt for the Ochc Attributes configuration
 */
@SuppressWarnings("serial")
public class CcdOchAttrsPane extends WzCcdPane {

    private JPanel trunkTablePanel;
    private ProtectionAttr protectionAttr;
    private CcdOchAttrsTableModel tableModel;
    /**
     * Set only by validatePage and read through the getters by saveTrunkAttrs and
     * saveReversionAttrs, so a save must come after validatePage has built these values.
     */
    private TrunkInfo trunkInfo;
    private ProtectionInfo protectionInfo;
    /**
     * The first trunk port of the source and destination entities, read in initPane and again in
     * revalidateData; several methods cast them to IPortModel, and saving or restoring throws
     * ObjNotFound while either is null.
     */
    private IEntityModel trkSrcModel;
    private IEntityModel trkDstModel;
    private UTable table;

    /**
     * Set by setUpCombo when neither trunk accepts trunk attributes; all four provisioning boxes
     * are then disabled.
     */
    boolean disableOTNProvisioning = false;

    private UComboBox otnStatusCB;
    private UComboBox fecCB;
    private UComboBox sdBerCB;
    private UComboBox mappingCB;

    /**
     * Set by setUpCombo for the eq-type case it checks there; while true, FEC stays at
     * FEC_ENHANCED and actionPerformed will not enable the FEC box.
     */
    private boolean isOc768 = false;

    /**
     * Constructor
     */
    public CcdOchAttrsPane(WzDialog parent, WzDiagDebug db_, String title) {
        super(parent, db_, title);
    }

    public CSHelpID getHelpID() {
        return NetCSHelpConst.CcdOchAttrsPane;
    }

    public void enteringPane() {
        // Call Base class
        super.enteringPane();

        // Column preferences are read under the same key that validatePage saves them under.
        TablePropertyMgr.getColumnPrefs(table, "CcdOchAttrsPane");

        // Coming back from a later page: the values that validatePage handed to the operator are
        // cleared, so the page starts again from the stored trunk state; a failure here is only
        // printed.
        if (!goingForward) {
            try {
                restoreAll();
            } catch (Exception e) {
                SDebug.printStackTrace(e);
            }
        }
    }

    public boolean handleBack() {
        // For OCH trail tunnel circuits the destination is deleted before going back; if that
        // fails an error is shown, but the base class still handles the back step.
        AbstractCircuitDialog abstractCktDlg = getAbstractCktDlg();
        if (abstractCktDlg.getCircuit().getCircuitTypeObj().isOchTrailTunnelCircuitType()) {
            try {
                abstractCktDlg.deleteDestination();
            } catch (Exception ex) {
                if (db.on())
                    db.println("Delete destination failed: " + ex.getMessage());
                ErrorMsg.displayError(this, NEMC.EID_DELETE_DESTINATION_FAILED);
            }
        }

        return super.handleBack();
    }

    /**
     * Called when cancel hit
     */
    public void handleCancel() {
        // restoreAll throws ObjNotFound when the trunk ports were never read; on cancel that is
        // only printed.
        try {
            restoreAll();
        } catch (Exception e) {
            SDebug.printStackTrace(e);
        }
    }
    
    /**
     * Chooses the port whose stored attributes preset the boxes: the one trunk that does not
     * accept attributes when exactly one does not, otherwise the source. Example: source
     * applicable and destination already in use, so the destination's values are shown and the
     * boxes stay enabled.
     */
    private void setUpCombo() throws AbstractCmsNoSuchEntityException, NoSuchEquipment, NoSuchInterface, WrongInterfaceType {
        IPortModel port = null;
        disableOTNProvisioning = false;
        if (!areTrunkAttrsApplicable(trkSrcModel) && !areTrunkAttrsApplicable(trkDstModel)) {
            port = (IPortModel) trkSrcModel;
            disableOTNProvisioning = true;
        }
        else if (!areTrunkAttrsApplicable(trkSrcModel)) {
            port = (IPortModel) trkSrcModel;
        }
        else if (!areTrunkAttrsApplicable(trkDstModel)) {
            port = (IPortModel) trkDstModel;
        }
        else {
            port = (IPortModel) trkSrcModel;
        }
        // Reads the attributes currently stored on the chosen port.
        TrunkInfo trkInfo = OchTrailAttrsHelper.getTrunkAttrs(port);
        otnStatusCB.setSelectedItem((trkInfo.isG709() ? OTNStatus.OTN_ENABLE : OTNStatus.OTN_DISABLE));

        sdBerCB.setSelectedItem(SdBerValues.getSdBerValue(trkInfo.getSdBer()));
        mappingCB.setSelectedItem(Mapping.getMapping(trkInfo.getMappingType()));
        
        // The destination is cast without a check, so trkDstModel must be a port model here.
        IPortModel trunkDst = (IPortModel) trkDstModel;
        // Both ports must have eq type 291, and at least one of the two modules must be 292 or
        // 320. Example: source module 292 and any destination module still matches.
        if (port.getEqType() == 291 && trunkDst.getEqType() == 291 &&
                (port.getModuleModel().getEqType() == 292            || port.getModuleModel().getEqType() == 320 
              || trunkDst.getModuleModel().getEqType() == 292 || trunkDst.getModuleModel().getEqType() == 320)) {
            fecCB.setSelectedItem(FecValues.FEC_ENHANCED);
            isOc768 = true;
        } else {
            isOc768 = false;
            fecCB.setSelectedItem(FecValues.getFecValue(trkInfo.getFecMode()));
        }

        if (disableOTNProvisioning) {
            otnStatusCB.setEnabled(false);
            fecCB.setEnabled(false);
            sdBerCB.setEnabled(false);
            mappingCB.setEnabled(false);
        } else {
            otnStatusCB.setEnabled(true);
            // FEC can be edited only when OTN is on and isOc768 is false, the same rule
            // actionPerformed applies when the OTN choice changes.
            fecCB.setEnabled(!isOc768 && trkInfo.isG709());
            sdBerCB.setEnabled(true);
            mappingCB.setEnabled(true);
        }
    }
    
    /**
     * Enables the revertive controls only for protected circuits and copies an existing revertive
     * setting from the table, so the user sees what the trunks already hold.
     */
    private void setUpProtectionPane() throws AbstractCmsNoSuchEntityException, NoSuchEquipment, NoSuchInterface,
            AbstractCmsNoSuchElementException {
        boolean isProtected = isProtected();
        protectionAttr.setupProtection(isProtected);

        if (isProtected) {

            int defValue = 300; // default time
            // The table model was given the source, then the destination. Index 1 is read first,
            // and index 0 only when index 1 is not revertive. Example: index 1 not revertive and
            // index 0 revertive with time 600 gives a ticked box with 600.
            boolean isReversion = tableModel.getRevertive(1);
            int reversionTime = tableModel.getReversionTime(1);
            if (!isReversion) {
                // check the other trunk.
                isReversion = tableModel.getRevertive(0);
                reversionTime = tableModel.getReversionTime(0);
            }
            // When neither trunk is revertive, the panel keeps the values it already had.
            if (isReversion) {
                protectionAttr.setRevertiveCheckBoxEnable(isReversion);
                protectionAttr.setReversionComboTime(reversionTime);
            }
        } else {
            protectionAttr.setRevertiveCheckBoxEnable(false);
        }
    }

    public void revalidateData() {
        super.revalidateData();

        boolean errorOccurred = false;
        Exception err = null;
        try {

            // The trunks are read again each time the page is shown, replacing those read in
            // initPane.
            IEntityModel src = getAbstractCktDlg().getSource().getEntityModel();
            IEntityModel dst = getAbstractCktDlg().getDest().getEntityModel();

            trkSrcModel = OchTrailHelper.getTrunkPorts(src)[0];
            trkDstModel = OchTrailHelper.getTrunkPorts(dst)[0];

            // Rows count as protected in the table only when the circuit is protected and neither
            // trunk already belongs to an OCH trail.
            boolean isProtected = isProtected() && !OchTrailAttrsHelper.isTrunkInUse(trkSrcModel) && !OchTrailAttrsHelper.isTrunkInUse(trkDstModel);

            tableModel.updateModel(new IEntityModel[] { trkSrcModel, trkDstModel }, isProtected);

            setUpCombo();

            // Must follow updateModel, because it reads the revertive values from the refreshed
            // table model.
            setUpProtectionPane();

        } catch (Exception e) {
            err = e;
            errorOccurred = true;
            SDebug.printStackTrace(e);
        }

        // Any exception above skips the remaining steps and shows the exception text under
        // EID_CANNOT_FIND_TRUNK_MODEL.
        if (errorOccurred) {
            ErrorMsg.displayError(this, NEMC.EID_CANNOT_FIND_TRUNK_MODEL, err.toString());
            return;
        }
    }

    public void validatePage() throws Exception {
        TablePropertyMgr.setColumnPrefs(table, "CcdOchAttrsPane");

        // The casts require each box to hold its own enum type; the OTN box becomes a boolean by
        // comparing it with OTN_ENABLE.
        setTrunkInfo(new TrunkInfo(otnStatusCB.getSelectedItem().equals(OTNStatus.OTN_ENABLE),
                                                                ((FecValues) fecCB.getSelectedItem()).getValue(),
                                                                ((SdBerValues) sdBerCB.getSelectedItem()).getValue(),
                                                                 ((Mapping) mappingCB.getSelectedItem()).getValue()));
        saveTrunkAttrs(trkSrcModel, trkDstModel);
        // Reversion values are saved only when the circuit is protected and OchTrailHelper reports
        // both trunks as protected; otherwise protectionInfo is left unchanged.
        if (isProtected() && areReversionAttrsApplicable(trkSrcModel) && areReversionAttrsApplicable(trkDstModel)) {
            setProtectionInfo(new ProtectionInfo(true, protectionAttr.getRevertiveBehavior()));
            saveReversionAttrs(trkSrcModel, trkDstModel);
        }
        INetCircuit circuit = getAbstractCktDlg().getCircuit();
        // The cast requires the dialog to be a CircuitCreationDialog whenever a tunnel circuit has
        // no spans.
        if (circuit.getCircuitTypeObj().isOchTrailTunnelCircuitType() && circuit.getCircuitSpanNum() == 0) {
            // tunneled circuit without spans: add the destination to the OCH trail
            ((CircuitCreationDialog) getAbstractCktDlg()).addDestinationToOchTrail();
        }
    }

    // If Handling Exceptions in the validate page code, restore things
    protected void handleNextException(Exception exc) {
        // Clears whatever was already handed to the operator, for example trunk values saved
        // before the reversion save threw, before the base class handles the exception.
        try {
            restoreAll();
        } catch (Exception e) {
            SDebug.printStackTrace(e);
        }
        super.handleNextException(exc);
    }

    /**
     * The checks run in order. A trunk whose interface is a PLIM trunk line passes at once, even
     * if it is in use. Otherwise a DWDM module without OTN support, a line card, or a trunk
     * already in an OCH trail each make it not applicable.
     */
    private boolean areTrunkAttrsApplicable(IEntityModel trunk) throws AbstractCmsNoSuchEntityException, NoSuchEquipment,
            NoSuchInterface {

        if ( ((IPortModel) trunk).getInterfaceModel() instanceof IPlimTrkLineModel ) {
            return true;
        }

        IModuleModel oModule = trunk.getModuleModel();

        if ( oModule instanceof IDwdmModuleModel ) {
            if ( !((IDwdmModuleModel) oModule).supportsOTN() ) {
                return false;
            }
        }

        if (OchTrailHelper.isLineCard(trunk)) { // trying to reuse line card as trunk
            if (db.on())
                db.println("areTrunkAttrsApplicable - Not Applicable: The Trunk is not a line card; Port: " + trunk);
            return false;
        }
        // check to see if the trunk is already part of an ocht
        if (OchTrailAttrsHelper.isTrunkInUse(trunk)) {
            if (db.on())
                db.println("areTrunkAttrsApplicable - Not Applicable: The Trunk port already belongs to another "
                        + "OchTrailTunnelNetLink; Port: " + trunk);
            return false;
        }

        return true;
    }

    private boolean areReversionAttrsApplicable(IEntityModel trunk) throws AbstractCmsNoSuchEntityException,
            NoSuchEquipment, NoSuchInterface {

        // A null trunk is treated like one that is not protected.
        if ((trunk == null) || (!OchTrailHelper.isProtected(trunk))) {
            if (db.on())
                db.println("areReversionAttrsApplicable - Not Applicable: The Trunk is not protected; Port: " + trunk);
            return false;
        }

        return true;
    }

    private void saveTrunkAttrs(IEntityModel src, IEntityModel dst) throws AbstractCmsNoSuchEntityException,
            NoSuchEquipment, DetailedConfigError, NoSuchInterface, WrongInterfaceType, ConfigError, ObjNotFound,
            ProvisionError {

        // Uses the fields rather than the arguments; with no operator on the circuit nothing is
        // saved and no error is raised.
        if ((trkSrcModel == null) || (trkDstModel == null))
            throw new ObjNotFound("Unable to find the src and dst Trunk Ports.");

        // Passes the trunkInfo that validatePage set just before this call.
        TrkAttribOperator trkAttribOperator = ((IOchCircuit) getAbstractCktDlg().getCircuit()).getTrkAttribOperator();
        if (trkAttribOperator != null) {
            trkAttribOperator.saveTrunkAttrs(trkSrcModel, trkDstModel, getTrunkInfo());
        }

    }

    private void saveReversionAttrs(IEntityModel src, IEntityModel dst) throws AbstractCmsNoSuchEntityException,
            NoSuchEquipment, AbstractCmsNoSuchElementException, ObjNotFound {
        // Uses the same isProtected test as restoreReversionAttrs, so the values saved here are
        // the ones cleared there.
        if (!isProtected())
            return;

        if ((trkSrcModel == null) || (trkDstModel == null))
            throw new ObjNotFound("Unable to find the src and dst Trunk Ports.");

        // Needs the circuit to be an OchccCircuit, a narrower cast than the IOchCircuit used for
        // trunk values.
        TrkAttribOperator trkAttribOperator = ((OchccCircuit) getAbstractCktDlg().getCircuit()).getTrkAttribOperator();
        if (trkAttribOperator != null) {
            trkAttribOperator.saveReversions(trkSrcModel, trkDstModel, getProtectionInfo().getRevertiveBehavior());
        }
    }

    private void restoreTrunkAttrs() throws Exception {
        TrkAttribOperator trkAttribOperator = ((IOchCircuit) getAbstractCktDlg().getCircuit()).getTrkAttribOperator();
        // With no operator on the circuit there is nothing to clear.
        if (trkAttribOperator != null)
            trkAttribOperator.clearTrunkAttrs();
    }

    private void restoreReversionAttrs() throws Exception {
        // Unprotected circuits never had reversion values saved, so there is nothing to clear.
        if (!isProtected())
            return;

        TrkAttribOperator trkAttribOperator = ((OchccCircuit) getAbstractCktDlg().getCircuit()).getTrkAttribOperator();
        if (trkAttribOperator != null)
            trkAttribOperator.clearReversions();

    }

    /**
     * Clears the trunk attributes and, for protected circuits, the reversion settings held by the circuit's
     * trunk attribute operator.
     * 
     * @throws Exception if the src and dst ports are not known or clearing fails
     */
    public void restoreAll() throws Exception {
        if ((trkSrcModel == null) || (trkDstModel == null))
            throw new ObjNotFound("Unable to find the src and dst Ports.");

        // Trunk values are cleared first, then reversion values; an exception in the first step
        // skips the second.
        restoreTrunkAttrs();
        // revert
        restoreReversionAttrs();
    }

    protected String getNextPaneName() {
        // The title of the page the wizard moves to after this one.
        return "OCH Circuit Routing Preferences";
    }

    protected void initPane() {

        // Set Layout
        setLayout(new BorderLayout());

        // The center holds a titled panel with the current-values table above the provisioning
        // boxes; the protection panel goes to the south.
        trunkTablePanel = createVerticalPanel("Trunk Setting");
        JPanel currentVal = createVerticalPanel("Current Values");
        JPanel provisioningVal = createVerticalPanel("Provisioning Values");
        try {
            IEntityModel src = getAbstractCktDlg().getSource().getEntityModel();
            IEntityModel dst = getAbstractCktDlg().getDest().getEntityModel();

            trkSrcModel = OchTrailHelper.getTrunkPorts(src)[0];
            trkDstModel = OchTrailHelper.getTrunkPorts(dst)[0];

            // The read exceptions are only printed, so the page is still built; table stays null
            // in that case and is created empty below.
            initTable();
        } catch (AbstractCmsNoSuchEntityException e) {
            SDebug.printStackTrace(e);
        } catch (NoSuchEquipment e) {
            SDebug.printStackTrace(e);
        } catch (ObjNotFound e) {
            SDebug.printStackTrace(e);
        } catch (NoSuchInterface e) {
            SDebug.printStackTrace(e);
        }
        // Trunks not read: the page starts with an empty table and every mapping; revalidateData,
        // run each time the page is shown, reports the failure and reads the trunks again.
        if (table == null) {
            tableModel = new CcdOchAttrsTableModel();
            table = new UTable(tableModel);
        }

        // Only the viewport height is fixed, at 70 pixels; the width follows the table's preferred
        // width.
        table.setPreferredScrollableViewportSize(new Dimension(table.getPreferredSize().width, 70));
        currentVal.add(new JScrollPane(table));

        JLabel otn = new JLabel("ITU-T G.709 OTN: ");
        // For a PLIM trunk line source, OTN_ENABLE is the only choice, so OTN cannot be switched
        // off.
        if ( trkSrcModel != null && ((IPortModel) trkSrcModel).getInterfaceModel() instanceof IPlimTrkLineModel ) {
            OTNStatus[] otnStatus = { OTNStatus.OTN_ENABLE };
            otnStatusCB = new UComboBox(otnStatus);
        } else {
            otnStatusCB = new UComboBox(OTNStatus.values());
        }
        // Only the OTN box has a listener; actionPerformed uses it to keep the FEC box in step
        // with the OTN choice.
        otnStatusCB.addActionListener(this);
        JLabel fec = new JLabel("FEC: ");
        fecCB = new UComboBox(FecValues.values());
        JLabel sdBer = new JLabel("SD BER: ");
        sdBerCB = new UComboBox(SdBerValues.values());
        JLabel mapping = new JLabel("Mapping: ");
        // The mapping choices depend on the mapping data types of both trunks, so the table model
        // must exist first; initTable above creates it, or the empty table when they were not read.
        mappingCB = new UComboBox(tableModel.getRowCount() == 0 ? Mapping.values() : OchTrailAttrsHelper.getAvailableMapping(tableModel.getMappingDataTypeFirstTrunk(), tableModel.getMappingDataTypeSecondTrunk()));
        
        GridBagLayout gbPanel = new GridBagLayout();
        JPanel fecPanel = new JPanel(gbPanel);
        
        // Row 1 holds the OTN, FEC and SD BER label and box pairs in columns 1 to 6, and row 3
        // holds the mapping pair in columns 1 and 2; each constraint change below moves one cell.
        GridBagConstraints cst = new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 5, 5), 0, 0);
        fecPanel.add(otn, cst);
        cst.gridx = 2; 
        cst.insets = new Insets(0, 5, 5, 15);
        fecPanel.add(otnStatusCB, cst); 
        cst.gridx = 3; 
        cst.insets = new Insets(0, 0, 5, 5);
        fecPanel.add(fec, cst);
        cst.gridx = 4; 
        cst.insets = new Insets(0, 5, 5, 15);
        fecPanel.add(fecCB, cst); 
        cst.gridx = 5; 
        cst.insets = new Insets(0, 0, 5, 5);
        fecPanel.add(sdBer, cst); 
        cst.gridx = 6; 
        cst.insets = new Insets(0, 5, 5, 15);
        fecPanel.add(sdBerCB, cst);
        cst.gridx = 1;
        cst.gridy = 3;
        cst.insets = new Insets(10, 0, 5, 5);
        fecPanel.add(mapping, cst);
        cst.gridx = 2;
        cst.gridy = 3;
        cst.insets = new Insets(10, 5, 5, 15);
        fecPanel.add(mappingCB, cst);
        provisioningVal.add(fecPanel);
        
        trunkTablePanel.add(currentVal);
        trunkTablePanel.add(provisioningVal);
        add(trunkTablePanel, BorderLayout.CENTER);

        // Built last, after the trunk boxes; revalidateData sets up its enabled state each time
        // the page is shown.
        protectionAttr = new ProtectionAttr();
        add(protectionAttr.getUI(), BorderLayout.SOUTH);
    }

    //consume item select event from combobox
    public void actionPerformed(ActionEvent e) {
        // Turning OTN off forces FEC to FEC_DISABLE and locks it. Turning it on unlocks FEC,
        // except while isOc768 holds, but leaves FEC at FEC_DISABLE until the user changes it.
        Object obj = e.getSource();
        if (obj == otnStatusCB) {
            if (((UComboBox) obj).getSelectedItem().equals(OTNStatus.OTN_DISABLE)) {
                fecCB.setSelectedItem(FecValues.FEC_DISABLE);
                fecCB.setEnabled(false); 
            } else {
                if (!isOc768) {
                    fecCB.setEnabled(true);
                }
            }
        }

    }
    
    private void initTable() throws AbstractCmsNoSuchEntityException, NoSuchEquipment, NoSuchInterface, ObjNotFound {
        // Rows are built from the source trunk, then the destination, the order
        // setUpProtectionPane relies on.
        tableModel = new CcdOchAttrsTableModel(new IEntityModel[] { trkSrcModel, trkDstModel });
        table = new UTable(tableModel);
        // Column 0 is drawn with the header's default renderer, so its cells look like header
        // cells.
        table.getColumnModel().getColumn(0).setCellRenderer(table.getTableHeader().getDefaultRenderer());
    }

    private CircuitCreatInfo getCircuitInfo() {
        // Without a parent dialog there is no circuit info, and null is returned.
        if (parent == null)
            return null;
        return getAbstractCktDlg().getCircuitInfo();
    }

    private boolean isProtected() {
        // True when the circuit info asks for protection and the source trunk is either unknown or
        // not already a protected OCHNC service. Example: a protected circuit whose source trunk
        // is such a service gives false, so reversion values are neither saved nor cleared.
        return (getCircuitInfo().isProtected() && ((trkSrcModel == null) || !OchTrailHelper.isProtectedOCHNCService(trkSrcModel)));
    }

    /**
     * Wraps a RevertiveBehaviorPanel in a titled "Protection" panel; the page reads the revertive
     * choices back through it in validatePage.
     */
    class ProtectionAttr {
        private boolean isProtected;
        private JPanel panel;
        RevertiveBehaviorPanel revertiveBehaviorPanel;

        ProtectionAttr() {
            panel = new JPanel();
            panel.setLayout(new BorderLayout());
            panel.setBorder(BorderFactory.createTitledBorder("Protection"));
            revertiveBehaviorPanel = new RevertiveBehaviorPanel(null);
            panel.add(revertiveBehaviorPanel, BorderLayout.CENTER);
        }

        protected void setupProtection(boolean isProtected) {
            // Only enables or disables the revertive controls of the wrapped panel.
            revertiveBehaviorPanel.setRevertiveEnabled(isProtected);
        }

        public JPanel getUI() {
            return panel;
        }

        public boolean isProtected() {
            return isProtected;
        }

        public boolean isRevertive() {
            return (revertiveBehaviorPanel.getRevertiveBehavior().getReversionMode() == 2);
        }

        public void setRevertiveCheckBoxEnable(boolean isRevertEnable) {
            revertiveBehaviorPanel.setRevertive(isRevertEnable);
        }

        public void setReversionComboTime(int time) {
            revertiveBehaviorPanel.setReversionTime(time);
        }

        public int getRevertiveTime() {
            return revertiveBehaviorPanel.getReversionTime();
        }

        public IRevertiveBehavior getRevertiveBehavior() {
            return revertiveBehaviorPanel.getRevertiveBehavior();
        }
    }

    /**
     * Null until validatePage finds reversion values applicable; saveReversionAttrs reads it right
     * after it is set.
     */
    public ProtectionInfo getProtectionInfo() {
        return this.protectionInfo;
    }

    public void setProtectionInfo(ProtectionInfo prot) {
        this.protectionInfo = prot;
    }

    /**
     * Built by validatePage from the four provisioning boxes and read by saveTrunkAttrs.
     */
    public TrunkInfo getTrunkInfo() {
        return this.trunkInfo;
    }

    public void setTrunkInfo(TrunkInfo tInfo) {
        this.trunkInfo = tInfo;
    }
}
