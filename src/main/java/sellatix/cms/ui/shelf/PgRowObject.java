/*
 * Builds one sortable table row from a protection group, a 1+1 model or a Y-cable model. The
 * constructor dispatches on the model's runtime type to fill in the name, protect and working
 * entity labels, the type index, bidirectional switching and the reversion fields. It then derives
 * the pType text from pTypeIndex. Entity labels come from one shared static EntityCellRenderer.
 * Lookup failures are logged only when debug is on, and the affected fields keep their defaults.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.idl.SonetTopology.eOnePlusOneType;
import sellatix.cms.model.AbstractCmsIOException;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.IRevertiveBehavior;
import sellatix.cms.model.Model;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.OnePlusOneModel;
import sellatix.cms.model.ProtectionGroupModel;
import sellatix.cms.model.YCableModel;
import sellatix.cms.ui.EntityCellRenderer;
import sellatix.cms.ui.RevertiveBehaviorPanel;
import sellatix.util.SDebug;
import sellatix.util.gui.WindowHelper;

/**
 * Contains information about a protection group shown in a table row.
 * Can be Protection Group, 1+1 model, or YCable.
 */
class PgRowObject implements Comparable
{
    Model model;
    String name;  
    String protect;
    /**
     * Starts as an empty array so a row whose working entities cannot be read still has a
     * non-null, zero-length list.
     */
    String[] working = new String[0];
    boolean bidirSwitch = false;
    boolean revertive;
    String revTime;
    int revTimeSec;
    String verificationTime = "";
    String recoveryTime = "";
    String detectionTime = "";
    /**
     * Index into PgAttrsPane.protTypeStrings: 0–1 for protection groups, 2–3 for standard and
     * optimized 1+1, 4–6 for Y-cable types.
     */
    int pTypeIndex;
    String pType;
    // temp cell renderer to utilize functionality
    private static EntityCellRenderer entityCellRenderer = new EntityCellRenderer();
    
    public PgRowObject(Model model, SDebug db) {
        this.model = model;
        if (model instanceof OnePlusOneModel) {
            initFromOpoModel((OnePlusOneModel)model, db);
        } else if (model instanceof ProtectionGroupModel) {
            initFromPgModel((ProtectionGroupModel)model, db);
        } else if (model instanceof YCableModel) {
            initFromYcModel((YCableModel)model,db);
        }
        // Must run after the init methods, since they set pTypeIndex; any other model type leaves
        // it at 0.
        pType = getProtType(pTypeIndex);
    }

    private void initFromOpoModel(OnePlusOneModel onePlusOneModel, SDebug db) {
        // name and terminology
        name = onePlusOneModel.getName();

        try {
            EntityModel protectEm = (EntityModel)onePlusOneModel.getProtectEntityModel();
            this.protect = entityCellRenderer.getString(protectEm,"slot ");
            // pTypeIndex is assigned after the protect lookup, so if that lookup throws, the index
            // keeps its default 0.
            if (onePlusOneModel.getOnePlusOneType() == eOnePlusOneType.ONEPLUSONE_STANDARD){
                pTypeIndex = 2;
            }else{
                pTypeIndex = 3;
                // The guard timers are shown only for the optimized type; each enum's value()
                // indexes the matching string array in PgAttrsPane.
                verificationTime = PgAttrsPane.vgTimerStrings[onePlusOneModel.getVerificationGuardTimer().value()];                                              
                recoveryTime = PgAttrsPane.rgTimerStrings[onePlusOneModel.getRecoveryGuardTimer().value()];
                detectionTime = PgAttrsPane.dgTimerStrings[onePlusOneModel.getDetectionGuardTimer().value()];
            }
        } catch (AbstractCmsNoSuchEntityException ex) {
            if (db.on()) db.printStackTrace(ex);
        }        
        try {
            EntityModel working = (EntityModel)onePlusOneModel.getMainEntityModel();                        
            // The single working label replaces the empty default only when the main entity lookup
            // succeeds.
            this.working = new String[1];
            this.working[0] = entityCellRenderer.getString(working,"slot ");            
        } catch (AbstractCmsIOException ex) {
            if (db.on()) db.printStackTrace(ex);
        } catch (AbstractCmsNoSuchEntityException ex) {
            if (db.on()) db.printStackTrace(ex);
        }
        try {
            this.bidirSwitch = onePlusOneModel.isBidirectional();
            // Reversion is read only if isBidirectional succeeds; otherwise revertive stays false
            // and revTime stays null.
            initRevertiveBehavior(onePlusOneModel.getReversion());
        } catch (AbstractCmsIOException ex) {
            if (db.on()) db.printStackTrace(ex);
        }
    }
    
    private void initFromPgModel(ProtectionGroupModel pgm, SDebug db) {
        // name and terminology
        this.name = pgm.getName();
        
        // protection type
        switch(pgm.getProtectType().value()) {
        // Protect type value 1 maps to index 0; every other value maps to 1.
        case 1:
            pTypeIndex = 0;
            break;
        default:
            pTypeIndex = 1;
            break;
        }
        
        // protect module
        ModuleModel protectMdl = (ModuleModel) pgm.getProtectModuleModel();
        // Without a protect module, the working modules and reversion are not read at all, so
        // working stays empty and revertive stays false.
        if (protectMdl != null) {
            this.protect = entityCellRenderer.getString(protectMdl,"slot ");
            
            // working module(s)
            ModuleModel[] workingMdls = (ModuleModel[]) pgm.getMainModuleModels();
            if (db.on()) db.println("initFromPgModel: found " +
                                             workingMdls.length + " main modules");
            this.working = new String[workingMdls.length];
            for (int i=0; i< working.length; i++) {
                this.working[i] = entityCellRenderer.getString(workingMdls[i],"slot ");
            }
            
            initRevertiveBehavior(pgm.getReversion());
        }
    }

    private void initFromYcModel(YCableModel ycModel, SDebug db) {
        // name and terminology
        this.name = ycModel.getName();  
        String slotNumOrShelf = "slot ";
        // protection type
        if (ycModel.getType() == 4){
            pTypeIndex = 4;
        }else if ( ycModel.getType() == 5){
            pTypeIndex = 5;
        }else {
            pTypeIndex = 6;
            slotNumOrShelf = "shelf ";
        }
            
        try {
            EntityModel protectEm = (EntityModel)ycModel.getProtectEntityModel();
            this.protect = entityCellRenderer.getString(protectEm,slotNumOrShelf);
        } catch (AbstractCmsNoSuchEntityException ex) {
            if (db.on()) db.printStackTrace(ex);
        }        
        try {
            EntityModel working = (EntityModel)ycModel.getMainEntityModel();                        
            this.working = new String[1];
            this.working[0] = entityCellRenderer.getString(working,slotNumOrShelf);            
        } catch (AbstractCmsIOException ex) {
            if (db.on()) db.printStackTrace(ex);
        } catch (AbstractCmsNoSuchEntityException ex) {
            if (db.on()) db.printStackTrace(ex);
        }
        try {
            this.bidirSwitch = ycModel.isBidirectional();
            initRevertiveBehavior(ycModel.getReversion());
        } catch (AbstractCmsIOException ex) {
            if (db.on()) db.printStackTrace(ex);
        }        
    }
    
    private void initRevertiveBehavior(IRevertiveBehavior ri) {
        // reversion mode 2 is revertive
        this.revertive = (ri.getReversionMode() == 2);
        // Reversion mode 2 means revertive. The time is also read for optimized 1+1 (index 3) even
        // when not revertive; in every other case revTimeSec stays 0 and revTime stays null.
        if (revertive || pTypeIndex == 3) {
            this.revTimeSec = ri.getReversionTime();
            this.revTime = RevertiveBehaviorPanel.getReversionTimeString(revTimeSec);
        }
    }
    
    
    protected static String getProtType(int typeIndex) {
        String ret = "";
        // An out-of-range index yields an empty string rather than throwing.
        if (typeIndex >= 0 && typeIndex <PgAttrsPane.protTypeStrings.length) {
            ret = PgAttrsPane.protTypeStrings[typeIndex];
        }
        int parenIndex = ret.indexOf(" (");
        // strip out anything from " (" on
        if (parenIndex > 0) {
            ret = ret.substring(0,parenIndex);
        }
        return ret;
    }

    public int compareTo(Object other) {
        PgRowObject pgo = (PgRowObject)other;
        // Rows are ordered by WindowHelper.compare on the type index, and ties are broken by the
        // names' natural String order.
        int ret = WindowHelper.compare(pTypeIndex, pgo.pTypeIndex);
        if (ret == 0) {
            ret = name.compareTo(pgo.name);
        }
        return ret;
    }
}
