/*
 * Edit pane for one existing protection group at a time: a 1:1 or 1:N protection group, a 1+1
 * group or a Y-cable style group. setModel swaps the model between the page-leave and page-enter
 * hooks. refreshFromModel copies the model into the inherited form widgets and decides which of
 * them the user may change, and applyChangesToModel writes the widgets back. Both directions
 * dispatch on the model's runtime class to a per-type helper, and all of them share the single
 * model field. A declined revertive confirmation and I/O errors propagate to the caller, while
 * most provisioning errors are shown in dialogs.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.idl.Equipment.eProtectionType;
import sellatix.cms.idl.SonetTopology.eDetectionGuardTimer;
import sellatix.cms.idl.SonetTopology.eOnePlusOneType;
import sellatix.cms.idl.SonetTopology.eRecoveryGuardTimer;
import sellatix.cms.idl.SonetTopology.eVerifyGuardTimer;
import sellatix.cms.model.AbstractCmsIOException;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.Busy;
import sellatix.cms.model.EMCProvisionError;
import sellatix.cms.model.EleNodeShelfModel;
import sellatix.cms.model.ElementModel;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.Model;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.OnePlusOneModel;
import sellatix.cms.model.ProtectionGroupModel;
import sellatix.cms.model.RanSvcModuleModel;
import sellatix.cms.model.ResourceInUse;
import sellatix.cms.model.RevertiveBehavior;
import sellatix.cms.model.YCableModel;
import sellatix.cms.ui.RevertiveBehaviorPanel;
import sellatix.util.EID;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;
import sellatix.util.gui.SellatixDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PgEditPane extends PgAttrsPane {

    /**
     * Both combo boxes are disabled because an existing group's type and protect entity are shown
     * but not edited in this class; the type combo is seeded with entries 0 and 5 of the inherited
     * string table. At this point model is still null.
     */
    public PgEditPane(SppProtectionPane sppProt) {
        super("EditPane", (EleNodeShelfModel) sppProt.getUiModel(), sppProt.getParentView());

        protTypeCB.setEnabled(false);
        protTypeCB.addItem(protTypeStrings[0]);
        protTypeCB.addItem(protTypeStrings[5]);
        protectCB.setEnabled(false);

        enableToFromButtons();

        refresh();
    }

    /**
     * Sets the model associated with this <code>PgEditPane</code>.
     *
     * @param model the <code>ProtectionGroupModel</code>,
     *              <code>OnePlusOneModel</code> or
     *              <code>YCableModel</code>.
     *
     * @exception ClassCastException if the supplied Model is not one of the
     * supported types.
     */
    public void setModel(Model model) throws Exception {
        // null is accepted and clears the form on the next refresh. Any other type is rejected
        // before the current model is touched, so a bad argument leaves the pane unchanged.
        if (!((model == null)
                || (model instanceof ProtectionGroupModel)
                || (model instanceof OnePlusOneModel)
                || (model instanceof YCableModel))) {

            throw new ClassCastException(model.getClass().getName());
        }

        // The page-leave hook runs while the old model is still set and the page-enter hook runs
        // after the new one is assigned, so each sees the model it belongs to.
        leavingPage();
        this.model = model;
        enteringPage();
    }

    /**
     * Returns the Model currently displayed by this PgEditPane.
     *
     * @return the <code>ProtectionGroupModel</code>,
     * <code>OnePlusOneModel</code> or
     * <code>YCableModel</code> or null if this
     * <code>PgEditPane</code> has not been initialized.
     */
    public Model getModel() {
        return model;
    }

    /** Applys the settings from the GUI to the model. */
    @Override
    public void applyChangesToModel() throws Exception {

        if (db.on()) {
            db.println("applyChangesToModel: start");
        }

        // Dispatch on the runtime class; with a null model no branch matches and nothing is
        // written. For the XTC group the user only gets a warning, and the method then returns
        // normally without writing anything.
        if (model instanceof ProtectionGroupModel) {
            // The XTCPROTGRP protection group cannot be edited from the CMS.
            if (isXtcProtGrp()) {
                SellatixDialog.warningDialog(PgEditPane.this, "The XTC protection group cannot be edited.");
            } else {
                applyChangesToPgModel((ProtectionGroupModel) model);
            }
        } else if (model instanceof OnePlusOneModel) {
            applyChangesToOpoModel((OnePlusOneModel) model);
        } else if (model instanceof YCableModel) {
            applyChangesToYcModel((YCableModel) model);
        }

        if (db.on()) {
            db.println("applyChangesToModel: finish");
        }
    }

    private void applyChangesToPgModel(ProtectionGroupModel pgm) throws Exception {
        // Going from non-revertive (reversion time 0 in the model) to a nonzero time in the panel
        // needs user confirmation. If the user declines, the exception is thrown before the name
        // or any module is changed. Turning reversion off, or changing between two nonzero times,
        // asks nothing.
        if ((pgm.getReversion().getReversionTime() == 0)
                && (rbPanel.getReversionTime() != 0)
                && !rbPanel.RevertiveDialog()) {
            throw new Exception(USER_CANCEL);
        }

        pgm.setName(nameTF.getText());

        // Main modules are only re-provisioned for pane type 1 (1:N); for every other type only
        // the name and reversion are written.
        if (protType == 1) {
            ModuleModel[] currentMainModules = (ModuleModel[]) pgm.getMainModuleModels();
            ModuleModel[] newMainModules = new ModuleModel[mainListModel.getSize()];
            mainListModel.copyInto(newMainModules);

            // Set differences use equals(): modules in the model but no longer in the list are
            // removed, and modules in the list but not yet in the model are added. Example:
            // current [A, B, C] and list [C, D] give removals [A, B] and additions [D]. A is held
            // back, B is removed now, D is added, and A is removed last.
            List<ModuleModel> moduleModelsToRemove = new ArrayList<ModuleModel>(Arrays.asList(currentMainModules));
            moduleModelsToRemove.removeAll(Arrays.asList(newMainModules));
            // the first module to remove is only removed after the new ones are added
            ModuleModel lastModuleToRemove = moduleModelsToRemove.isEmpty() ? null : moduleModelsToRemove.remove(0);
            for (ModuleModel module : moduleModelsToRemove) {
                removeMainModule(pgm, module);
            }

            List<ModuleModel> moduleModelsToAdd = new ArrayList<ModuleModel>(Arrays.asList(newMainModules));
            moduleModelsToAdd.removeAll(Arrays.asList(currentMainModules));
            for (ModuleModel moduleModel : moduleModelsToAdd) {
                pgm.addMainModuleModel(moduleModel);
            }

            if (lastModuleToRemove != null) {
                removeMainModule(pgm, lastModuleToRemove);
            }
        }

        // A Busy response maps to a fixed reversion-failed message, and other provisioning errors
        // show their own EID. In both cases the name and module changes made above stay applied.
        try {
            pgm.setReversion(rbPanel.getRevertiveBehavior());
        } catch (Busy busy) {
            EID eid = EMC.EID_SET_PG_REVERSION_FAILED;
            ErrorMsg.displayError(this, eid);
        } catch (EMCProvisionError epe) {
            EID eid = epe.getEID();
            ErrorMsg.displayError(this, eid);
        }
    }

    /**
     * A module still in use is reported by its rendered name, and the caller carries on with the
     * remaining modules, so one failed removal does not stop the rest of the apply.
     */
    private void removeMainModule(ProtectionGroupModel pgm, ModuleModel model) throws Exception {
        try {
            pgm.removeMainModuleModel(model);
        } catch (ResourceInUse ie) {
            String moduleName = entityCellRenderer.getString(model, null);
            ErrorMsg.displayError(this, EMC.EID_PG_EDIT_REMOVE_PARAM_1, moduleName);
        } catch (EMCProvisionError epe) {
            EID eid = epe.getEID();
            ErrorMsg.displayError(this, eid);
        }
    }

    private void applyChangesToOpoModel(OnePlusOneModel opom) throws Exception {
        // Same revertive confirmation as for protection groups, checked before anything is
        // written.
        if ((opom.getReversion().getReversionTime() == 0)
                && (rbPanel.getReversionTime() != 0)
                && !rbPanel.RevertiveDialog()) {
            throw new Exception(USER_CANCEL);
        }

        opom.setName(nameTF.getText());

        try {
            eOnePlusOneType onePlusOneType = opom.getOnePlusOneType();
            // Standard 1+1 takes bidirectional and reversion from the shared panel; optimized 1+1
            // uses the dedicated timer combo boxes instead.
            if (onePlusOneType == eOnePlusOneType.ONEPLUSONE_STANDARD) {
                // Standard 1+1
                opom.setBidirectional(bidirCB.isSelected());
                opom.setReversion(rbPanel.getRevertiveBehavior());
            } else {
                // Optimized 1+1
                RevertiveBehavior rb = new RevertiveBehavior(1,
                        ((RevertiveBehaviorPanel.ReversionTime) reversionTimer.getSelectedItem()).getTime());
                // The reversion is built from the selected reversion-timer item with 1 as the
                // first constructor argument, so the shared revertive panel is not read here.
                opom.setReversion(rb);
                // Guard timers are converted from combo indexes via from_int, so the item order in
                // each combo box must match the enum's integer values; refreshFromOpoModel sets
                // the same indexes from value().
                opom.setVerificationGuardTimer(eVerifyGuardTimer.from_int(vgTimer.getSelectedIndex()));
                opom.setRecoveryGuardTimer(eRecoveryGuardTimer.from_int(rgTimer.getSelectedIndex()));
                opom.setDetectionGuardTimer(eDetectionGuardTimer.from_int(dgTimer.getSelectedIndex()));
            }
        } catch (EMCProvisionError epe) {
            EID eid = epe.getEID();
            ErrorMsg.displayError(this, eid);
        } catch (AbstractCmsIOException e) {
            if (db.on()) {
                db.println("failed to applyChangesToOpoModel");
                SDebug.printStackTrace(e);
            }
            throw e;
        }
    }

    private void applyChangesToYcModel(YCableModel ycm) throws Exception {

        // Same revertive confirmation as for the other group types.
        if ((ycm.getReversion().getReversionTime() == 0)
                && (rbPanel.getReversionTime() != 0)
                && !rbPanel.RevertiveDialog()) {
            throw new Exception(USER_CANCEL);
        }

        String newName = nameTF.getText();
        String currentName = ycm.getName();
        // Each Y-cable attribute is sent only when it differs from the model's current value, so
        // an unchanged form writes nothing.
        if (!currentName.equals(newName)) {
            ycm.setName(newName);
        }

        try {
            boolean isBidirectionalSelectedOnTheGUI = bidirCB.isSelected();
            boolean isBidirectionalCurrrentlySet = ycm.isBidirectional();
            if (isBidirectionalCurrrentlySet != isBidirectionalSelectedOnTheGUI) {
                ycm.setBidirectional(bidirCB.isSelected());
            }

            RevertiveBehavior newsettings = (RevertiveBehavior) rbPanel.getRevertiveBehavior();
            RevertiveBehavior currentsettings = (RevertiveBehavior) ycm.getReversion();
            // RevertiveBehavior.equals decides whether the reversion changed. A provisioning error
            // from any of these setters is not caught here and reaches the caller.
            if (!currentsettings.equals(newsettings)) {
                ycm.setReversion(rbPanel.getRevertiveBehavior());
            }
        } catch (AbstractCmsIOException e) {
            if (db.on()) {
                db.println("failed to applyChangesToYcModel");
                SDebug.printStackTrace(e);
            }
            throw e;
        }
    }

    @Override
    public void refreshFromModel() throws Exception {
        if (db.on()) {
            db.println("refreshFromModel: start");
        }

        // With no model, every widget is cleared and disabled, and the method returns before the
        // authorization and XTC checks below.
        if (model == null) {
            if (db.on()) {
                db.println("refreshFromModel: model is null");
            }

            nameTF.setText("");
            nameTF.setEnabled(false);
            protTypeCB.setSelectedItem(null);
            if (protectCB.getItemCount() > 0) {
                protectCB.removeAllItems();
            }
            availListModel.removeAllElements();
            mainListModel.removeAllElements();
            bidirCB.setSelected(false);
            bidirCB.setEnabled(false);
            rbPanel.setRevertiveBehavior(null);
            return;
        }

        if (model instanceof ProtectionGroupModel) {
            refreshFromPgModel((ProtectionGroupModel) model);
        } else if (model instanceof OnePlusOneModel) {
            refreshFromOpoModel((OnePlusOneModel) model);
        } else if (model instanceof YCableModel) {
            refreshFromYcModel((YCableModel) model);
        }

        // Only authorized users may edit. For 1:N groups the revertive
        // parameters are only editable when the protect module is a
        // RAN service module.
        boolean editable = isUserAuthorized();
        // This runs after the per-type refresh, so these settings override whatever the helpers
        // enabled; only type 1 gets editable module lists.
        if (protType == 1) {
            setListsEnabled(editable);
            rbPanel.setRevertiveEnabled(editable && allowRevertiveOffFor1ToN());
        } else {
            setListsEnabled(false);
            rbPanel.setRevertiveEnabled(editable);
        }

        // this is a special protection group (XTCPROTGRP)
        // and as so, should never be edited from the CMS.
        // Notice that isXtcProtGrp already verify if the type is 327.
        if (isXtcProtGrp()) {
            // Applied after the authorization step, so the XTC group stays read-only even for
            // authorized users.
            nameTF.setEnabled(false);
            rbPanel.setRevertiveEnabled(false);
            if (db.on()) {
                db.println("refreshFromModel: XTC Prot Group:Revertive disabled");
            }
        }

        // TXPP_MR_10EX and PSM elements do not support reversion
        if (!supportsReversion(model)) {
            // Checked last, so it overrides every earlier enable; it only has an effect when the
            // model is also an ElementModel.
            rbPanel.setRevertiveEnabled(false);
            rbPanel.disableRTLabel();
        }

        if (db.on()) {
            db.println("refreshFromModel: finish");
        }
    }

    /**
     * This method is used to map the integer returned from the CORBA interface
     * to the real equipement protection type.
     *
     */
    private int mapPgProtectionType(eProtectionType type) {
        // The wire value 0 becomes pane type 1, the 1:N type in this class, and 1 becomes 0. Any
        // other value throws, and refreshFromPgModel does not catch that exception.
        int returnType = 0;

        switch (type.value()) {
            case 0:
                returnType = 1;
                break;
            case 1:
                returnType = 0;
                break;
            default:
                throw new IllegalArgumentException("The protection type is unknown.");
        }

        return returnType;
    }

    private void refreshFromPgModel(ProtectionGroupModel pgm) {
        // A failed name read is only logged; the field keeps whatever text it had before.
        try {
            nameTF.setText(pgm.getName());
        } catch (AbstractCmsIOException e) {
            if (db.on()) {
                db.println("failed to refreshFromPgModel");
                SDebug.printStackTrace(e);
            }
        }
        nameTF.setEnabled(isUserAuthorized());
        // The type must be set before the compatible-module query below, which reads it back
        // through getProtectionType().
        setProtectionType(mapPgProtectionType(pgm.getProtectType())); // set the protection type
        if (protectCB.getItemCount() > 0) {
            protectCB.removeAllItems();
        }
        mainListModel.removeAllElements();
        availListModel.removeAllElements();

        ModuleModel protModel = (ModuleModel) pgm.getProtectModuleModel();
        // Without a protect module, the combo box and both lists stay empty, and the revertive
        // panel keeps its previous contents.
        if (protModel == null) {
            return;
        }
        protectCB.addItem(protModel);

        ModuleModel[] mainModels = (ModuleModel[]) pgm.getMainModuleModels();
        if (db.on()) {
            db.println("refreshFromPgModel: found " + mainModels.length + " main modules");
        }

        for (int i = 0; i < mainModels.length; i++) {
            mainListModel.addElement(mainModels[i]);
        }

        // Candidates are looked up relative to the protect module and the current type. A
        // compatible module already in the main list is skipped, so the two lists never share an
        // entry.
        ModuleModel[] moduleModelsArray = (ModuleModel[]) scopeModel.getEntityTableModel()
                .getCompatibleMainModules(protModel, getProtectionType());
        // offer the compatible modules that are not already main modules
        for (int i = 0; i < moduleModelsArray.length; i++) {
            if (!mainListModel.contains(moduleModelsArray[i])) {
                availListModel.addElement(moduleModelsArray[i]);
            }
        }

        bidirCB.setSelected(false);
        bidirCB.setEnabled(false);
        // The allowed reversion times are loaded for this protect module before the group's own
        // setting is selected.
        rbPanel.updateReversionTimes(protModel);
        rbPanel.setRevertiveBehavior(pgm.getReversion());
    }

    private void refreshFromOpoModel(OnePlusOneModel opom) {
        nameTF.setText(opom.getName());
        nameTF.setEnabled(isUserAuthorized());

        // Standard maps to pane type 2 and any other 1+1 kind maps to 3, the same numbers the list
        // renderer uses.
        boolean isStandardType = (opom.getOnePlusOneType() == eOnePlusOneType.ONEPLUSONE_STANDARD);

        if (isStandardType) {
            setProtectionType(2);
        } else {
            setProtectionType(3);
        }

        EntityModel em;
        try {
            // The old protect entry is removed only after the lookup succeeds, so on failure the
            // combo keeps its previous item; the main list below works the same way.
            em = (EntityModel) opom.getProtectEntityModel();
            if (protectCB.getItemCount() > 0) {
                protectCB.removeAllItems();
            }

            protectCB.addItem(em);
        } catch (AbstractCmsNoSuchEntityException e) {
            if (db.on()) {
                db.println("failed to getProtectEntityModel in refreshFromOpoModel");
                SDebug.printStackTrace(e);
            }
        }

        try {
            em = (EntityModel) opom.getMainEntityModel();
            mainListModel.removeAllElements();
            mainListModel.addElement(em);
        } catch (AbstractCmsIOException e) {
            if (db.on()) {
                db.println("AbstractCmsIOException in refreshFromOpoModel");
                SDebug.printStackTrace(e);
            }
        } catch (AbstractCmsNoSuchEntityException e) {
            if (db.on()) {
                db.println("AbstractCmsNoSuchEntityException in refreshFromOpoModel");
                SDebug.printStackTrace(e);
            }
        }
        availListModel.removeAllElements();

        try {
            // The optimized branch selects the reversion-timer item matching the model's time and
            // sets each guard-timer combo to the enum's integer value, the inverse of the index
            // mapping in applyChangesToOpoModel.
            if (isStandardType) {
                bidirCB.setEnabled(isUserAuthorized());
                bidirCB.setSelected(opom.isBidirectional());
                rbPanel.setRevertiveBehavior(opom.getReversion());
            } else {
                reversionTimer.setSelectedItem(
                        RevertiveBehaviorPanel.getReversionTime(opom.getReversion().getReversionTime()));
                vgTimer.setSelectedIndex(opom.getVerificationGuardTimer().value());
                rgTimer.setSelectedIndex(opom.getRecoveryGuardTimer().value());
                dgTimer.setSelectedIndex(opom.getDetectionGuardTimer().value());
            }
        } catch (AbstractCmsIOException e) {
            if (db.on()) {
                db.println("failed to setRevertiveBehavior");
                SDebug.printStackTrace(e);
            }
        }
    }

    private void refreshFromYcModel(YCableModel ycm) {
        nameTF.setText(ycm.getName());
        nameTF.setEnabled(isUserAuthorized());

        // Y-cable type codes 4, 5 and 6 are used unchanged as pane types; any other code leaves
        // the previous protection type in place.
        switch (ycm.getType()) {
            case 4:
                setProtectionType(4);
                break;
            case 5:
                setProtectionType(5);
                break;
            case 6:
                setProtectionType(6);
                break;
        }

        EntityModel em;
        try {
            em = (EntityModel) ycm.getProtectEntityModel();
            if (protectCB.getItemCount() > 0) { // should be only one
                protectCB.removeAllItems();
            }

            protectCB.addItem(em);
        } catch (AbstractCmsNoSuchEntityException e) {
            if (db.on()) {
                db.println("failed to getProtectEntityModel in refreshFromYcModel");
                SDebug.printStackTrace(e);
            }
        }

        try {
            em = (EntityModel) ycm.getMainEntityModel();
            mainListModel.removeAllElements();
            mainListModel.addElement(em);
        } catch (AbstractCmsIOException e) {
            if (db.on()) {
                db.println("AbstractCmsIOException in refreshFromYcModel");
                SDebug.printStackTrace(e);
            }
        } catch (AbstractCmsNoSuchEntityException e) {
            if (db.on()) {
                db.println("AbstractCmsNoSuchEntityException in refreshFromYcModel");
                SDebug.printStackTrace(e);
            }
        }
        availListModel.removeAllElements();

        try {
            bidirCB.setSelected(ycm.isBidirectional());
            rbPanel.setRevertiveBehavior(ycm.getReversion());
        } catch (AbstractCmsIOException e) {
            if (db.on()) {
                db.println("failed to setRevertiveBehavior");
                SDebug.printStackTrace(e);
            }
        }
    }

    protected boolean isXtcProtGrp() {
        boolean result = false;
        // True only for a protection group on an element where pci.is327() holds and whose name is
        // exactly XTCPROTGRP; the instanceof test already rejects null.
        if ((model != null) && (model instanceof ProtectionGroupModel) && (pci.is327())) {
            result = ((ProtectionGroupModel) model).getName().equals("XTCPROTGRP");
        }

        return result;
    }

    private boolean supportsReversion(Model model) {
        boolean result = true;
        // A model that is not an ElementModel counts as supporting reversion. Otherwise the name
        // is searched for either substring anywhere, so any name merely containing PSM also turns
        // reversion off.
        if (model instanceof ElementModel) {
            if ((((ElementModel) model).getName().indexOf("TXPP_MR_10EX") > -1)
                    || (((ElementModel) model).getName().indexOf("PSM") > -1)) {
                result = false;
            }
        }
        return result;
    }

    private boolean allowRevertiveOffFor1ToN() {
        // A null protect module fails the instanceof check, so the result is then false.
        return (model instanceof ProtectionGroupModel)
                && (((ProtectionGroupModel) model).getProtectModuleModel() instanceof RanSvcModuleModel);
    }

    /**
     * Shared by every refresh and apply helper; in this class it is assigned only in setModel,
     * which checks its type first.
     */
    protected Model model;

    /**
     * Debug channel nested under the protection pane's channel; every trace in this class is
     * guarded by db.on().
     */
    protected static final SDebug db = new SDebug(SppProtectionPane.db, "PgEditPane");
    /**
     * Message of the exception thrown when the user declines the revertive confirmation in any of
     * the three apply helpers.
     */
    public static final String USER_CANCEL = "Cancelled by user";
}
