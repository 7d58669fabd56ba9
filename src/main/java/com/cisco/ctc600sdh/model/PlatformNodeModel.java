/*
 * Specialises the shared 600-series node model for the SDH platform: it supplies the SDH platform
 * object, entity factory, slot policy and NE defaults, and it builds data-transfer jobs. It also
 * owns the life cycle of six per-node submodels: localInit starts them in a fixed order, and the
 * destroy and dispose hooks tear them down in the same order. The database-management model holds
 * the user's table selection, which both createDataTransferJob and getDbTypes depend on.
 * isSafeToUpgrade checks the two cards in slots 5 and 10 on the first backplane before an upgrade.
 */
package com.cisco.ctc600sdh.model;

import sellatix.cms.IPlatform;
import sellatix.cms.idl.Equipment.eClass;
import sellatix.cms.idl.Equipment.eEqState;
import sellatix.cms.model.AbstractEntityModelFactory;
import sellatix.cms.model.AbstractSlotPolicy;
import sellatix.cms.model.CTCUserException;
import sellatix.cms.model.DataReceiveJob;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.IDatabaseManagementModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.MfgEntityModel;
import sellatix.cms.model.nedefaults.NeDefaultsModel;
import sellatix.util.KDebug;
import sellatix.util.job.IJobControl;
import sellatix.util.job.IJobProgressControl;

import com.cisco.ctc600.model.CxcDiagnosticsModel;
import com.cisco.ctc600.model.DataTransferJob600;
import com.cisco.ctc600.model.DatabaseManagementModel;
import com.cisco.ctc600.model.EntityModelFactory;
import com.cisco.ctc600.model.InternalSubnetModel;
import com.cisco.ctc600.model.PreferredCopyModel;
import com.cisco.ctc600.model.SlotPolicy;
import com.cisco.ctc600.model.SystemResetModel;
import com.cisco.ctc600sdh.Platform;
import com.cisco.ctc600sdh.model.nedefaults.Ne600SDHDefaultsModel;

import java.net.UnknownHostException;
import java.util.List;

public class PlatformNodeModel extends com.cisco.ctc600.model.PlatformNodeModel
{
    public PlatformNodeModel(INodeModel parent, KDebug dbg, String nodeIP, int acceptMode)
            throws UnknownHostException, CTCUserException
    {
        // The superclass constructor runs first, so the overridden getters in this class are
        // already in effect when pci is assigned on the next line.
        super(parent, dbg, nodeIP, acceptMode);
        // get the platform object appropriate to this type of model.
        pci = this.getPlatform();
    }

    public IPlatform getPlatform()
    {
        return Platform.instance();
    }

    public AbstractEntityModelFactory getEntityModelFactory()
    {
        return EntityModelFactory.getInstance(this);
    }

    public AbstractSlotPolicy getSlotPolicy()
    {
        return new SlotPolicy(this);
    }

    public NeDefaultsModel getNeDefaultsModel()
    {
        return Ne600SDHDefaultsModel.getInstance(this);
    }

    public IJobControl createDataTransferJob(String desc, int jobType, IJobProgressControl progressListener)
    {
        // Passes null for the table list, so the database selection already held by the
        // database-management model is left as it is.
        return createDataTransferJob(desc, jobType, progressListener, null);
    }

    public IJobControl createDataTransferJob(String desc, int jobType, IJobProgressControl progressListener, int dbTbl[])
    {
        // Job types 1 and 6 get a DataReceiveJob, and every other type gets a DataTransferJob600.
        // For example, jobType 6 takes the else branch, while jobType 2 takes the first branch.
        IJobControl dtj = null;

        // job types 1 and 6 are handled by a receive job
        if (jobType != 1 && jobType != 6)
        {
            dtj = new DataTransferJob600(this, desc, jobType, progressListener);
        }
        else
        {
            dtj = new DataReceiveJob(this, jobType, desc, progressListener);
        }
        // The selection is written only when dbTbl is non-null. It is stored on the shared
        // database-management model rather than on the job, so any later reader, such as
        // getDbTypes, sees it.
        if (dbTbl != null)
        {
            //we set the database selection for the user
            getDatabaseManagementModel().setUserSelection(dbTbl);
        }
        return dtj;
    }

    /**
     * Slot numbers compared against MfgEntityModel.getSlot in isSafeToUpgrade. They are final
     * instance fields, so their values cannot change.
     */
    private final int TSCA = 5;
    private final int TSCB = 10;


    /* (non-Javadoc)
     * @see com.cisco.ctc600.model.PlatformNodeModel#getCxcDiagnosticsModel()
     */
    public CxcDiagnosticsModel getCxcDiagnosticsModel()
    {
        return CxcDiagnosticsModel.getInstance(this);
    }

    /* (non-Javadoc)
     * @see com.cisco.ctc600.model.PlatformNodeModel#getInternalSubnetModel()
     */
    public InternalSubnetModel getInternalSubnetModel()
    {
        return InternalSubnetModel.getInstance(this);
    }


    /* (non-Javadoc)
     * @see com.cisco.ctc600.model.PlatformNodeModel#getSystemResetModel()
     */
    public SystemResetModel getSystemResetModel()
    {
        return SystemResetModel.getInstance(this);
    }

    /* (non-Javadoc)
     * @see com.cisco.ctc600.model.PlatformNodeModel#getPreferredCopyModel()
     */
    public PreferredCopyModel getPreferredCopyModel()
    {
        return PreferredCopyModel.getInstance(this);
    }

    /* (non-Javadoc)
     * @see com.cisco.ctc600.model.PlatformNodeModel#getDatabaseManagementModel()
     */
    public IDatabaseManagementModel getDatabaseManagementModel()
    {
        return DatabaseManagementModel.getInstance(this);
    }

    protected void localInit()
    {
        //ideally all these ListDataListener based model "init()"
        //methods should not be done here but either
        //in the constructor or in the "activate()" method
        this.getCxcDiagnosticsModel().init();
        ((DatabaseManagementModel) this.getDatabaseManagementModel()).init();
        // Each model is initialised in turn. The cast on the line above relies on
        // getDatabaseManagementModel in this class returning a DatabaseManagementModel.
        this.getSwUpgradeModel().init();
        this.getInternalSubnetModel().init();
        this.getSystemResetModel().init();
        this.getPreferredCopyModel().init();
    }

    protected Exception localDestroyAllModels()
    {
        Exception toreturn = null;

        //put all the destroyModel(...) in a Vector and
        //'call-all/handle-all/return-the-first-thrown'
        //instead of that pattern of assigning
        //and returning them when assigned...

        toreturn = this.destroyModel(this.getCxcDiagnosticsModel());
        // Every destroyModel call runs. Each assignment replaces the value from the previous call,
        // so the result returned is the one from the last call, the preferred-copy model.
        toreturn = this.destroyModel(this.getDatabaseManagementModel());
        toreturn = this.destroyModel(this.getSwUpgradeModel());
        toreturn = this.destroyModel(this.getInternalSubnetModel());
        toreturn = this.destroyModel(this.getSystemResetModel());
        toreturn = this.destroyModel(this.getPreferredCopyModel());

        return toreturn;
    }

    protected Exception localDisposeAllModels()
    {
        Exception toreturn = null;

        // Same order and same overwrite pattern as the destroy hook: only the result of the final
        // disposeModel call is returned.
        toreturn = this.disposeModel(this.getCxcDiagnosticsModel());
        toreturn = this.disposeModel(this.getDatabaseManagementModel());
        toreturn = this.disposeModel(this.getSwUpgradeModel());
        toreturn = this.disposeModel(this.getInternalSubnetModel());
        toreturn = this.disposeModel(this.getSystemResetModel());
        toreturn = this.disposeModel(this.getPreferredCopyModel());

        return toreturn;
    }

    public String getDbTypes()
    {
        int[] types = ((DatabaseManagementModel) this.getDatabaseManagementModel()).getUserSelection();
        // The selected table numbers are joined with no separator between two '?' marks. For
        // example, {1, 12} gives "?112?", and an empty selection gives "??".
        StringBuffer dbTypes = new StringBuffer();
        dbTypes.append("?");
        for (int i = 0; i < types.length; i++)
        {
            dbTypes.append(String.valueOf(types[i]));
        }
        dbTypes.append("?");
        return dbTypes.toString();
    }

    public boolean isOperationAllowed(int operation)
    {
        // The software upgrade model alone decides this, and its answer is passed through
        // unchanged.
        boolean result = this.getSwUpgradeModel().isOperationAllowed(operation);
        return (result);
    }

    public boolean isSafeToUpgrade()
    {
        boolean isSafetoUpgrade = true;

        // get(0) below assumes the chassis has at least one BACKPLANE child; an empty list makes
        // it throw.
        List backplanes = ((EntityModel) this.getNcChassis()).getChildrenOfType(eClass.BACKPLANE);
        // get actual children of backplane
        List tempList = ((EntityModel) backplanes.get(0)).getChildren();

        MfgEntityModel fscAActive = null;
        MfgEntityModel fscBActive = null;

        // only the first backplane is examined
        for (int index = 0; index < tempList.size(); index++)
        {
            EntityModel card = ((EntityModel) tempList.get(index));
            // A slot entry with no children is skipped. Otherwise only its first child is taken as
            // the card.
            if (card.getChildren().size() > 0)
            {
                MfgEntityModel tCard = ((MfgEntityModel) card.getChildren().get(0));
                // Only cards whose equipment type is 89 are candidates for the slot checks.
                if (tCard.getEqType() == 89)
                {
                    if (tCard.getSlot() == TSCA)
                    {
                        fscAActive = tCard;
                    }
                    else if (tCard.getSlot() == TSCB)
                    {
                        fscBActive = tCard;
                        // The loop stops once the slot-10 card is found. If that card comes before
                        // the slot-5 card in the child list, slot 5 is never reached, fscAActive
                        // stays null, and the method returns true.
                        break;
                    }
                }
            }
        }

        // The result is false only when the slot-5 card is ACTIVE and the slot-10 card is STANDBY.
        // A missing card, or any other combination of states, leaves it true.
        if (fscAActive != null)
        {
            if (fscAActive.getState() == eEqState.ACTIVE)
            {
                if (fscBActive != null)
                {
                    if (fscBActive.getState() == eEqState.STANDBY)
                    {
                        isSafetoUpgrade = false;
                    }
                }
            }
        }
        return (isSafetoUpgrade);
    }
}
