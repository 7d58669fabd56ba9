/*
 * Node delegate for this platform that hands out its platform object, entity factory, slot policy,
 * defaults model and per-node model instances. localInit, localDestroyAllModels and
 * localDisposeAllModels walk the same six models in the same order. Data transfer jobs are built
 * here and can record a database type selection, which getDbTypes later renders as text.
 * isSafeToUpgrade inspects the chassis cards to decide whether an upgrade may proceed.
 */
package com.cisco.ctc600.model;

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
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.nedefaults.NeDefaultsModel;
import sellatix.util.KDebug;
import sellatix.util.job.IJobControl;
import sellatix.util.job.IJobProgressControl;

import com.cisco.ctc600.Platform;
import com.cisco.ctc600.model.nedefaults.Ne600DefaultsModel;

import java.net.UnknownHostException;
import java.util.List;

public class PlatformNodeModel extends NodeModelDelegate
{
	public PlatformNodeModel(INodeModel node,KDebug nd,String instanceName,int timeout)
	throws
	UnknownHostException,
	CTCUserException
	{
		super(node,nd,instanceName,timeout);
		// pci is filled from the platform singleton only after the base constructor has run.
		pci = getPlatform();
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
		// Each call builds a new SlotPolicy, so separate callers never share one instance.
		return new SlotPolicy(this);
	}

	public NeDefaultsModel getNeDefaultsModel()
	{
		return Ne600DefaultsModel.getInstance(this);
	}

	public IJobControl createDataTransferJob
	(	String jobName,
		int direction,
		IJobProgressControl jpc
	)
	{
		// Passes null data types, so the job relies on whatever selection the database management
		// model already holds.
		return this.createDataTransferJob(jobName,direction,jpc,null);
	}
			
	public IJobControl createDataTransferJob
	(	String jobName,
		int direction,
		IJobProgressControl jpc,
		int dataTypes[]
	)
	{
		IJobControl djc = null;
		
		// directions 1 and 6 are restores; everything else is a transfer to the node
		if ((direction == 1) || (direction == 6))
		{
			djc = new DataReceiveJob(this,direction,jobName, jpc);
		}
		else
		{
			djc = new DataTransferJob600(this,jobName,direction, jpc);
		}

		// Only a non-null array replaces the stored selection. getDbTypes reads that same
		// selection back.
		if (dataTypes != null)
		{
			getDatabaseManagementModel().setUserSelection(dataTypes);
		}
		return djc;
	}
	
	/**
	 * Slot numbers that isSafeToUpgrade compares against each module's slot.
	 */
	private final int TSCA						= 5;
	private final int TSCB						= 10;

	public CxcDiagnosticsModel getCxcDiagnosticsModel()
	{
		return CxcDiagnosticsModel.getInstance(this);
	}
	
	public InternalSubnetModel getInternalSubnetModel()
	{
		return InternalSubnetModel.getInstance(this);
	}
	
	public SystemResetModel getSystemResetModel()
	{
		return SystemResetModel.getInstance(this);
	}
	
	public PreferredCopyModel getPreferredCopyModel()
	{
		return PreferredCopyModel.getInstance(this);
	}

	public IDatabaseManagementModel getDatabaseManagementModel()
	{
		return DatabaseManagementModel.getInstance(this);
	}

	protected void localInit()
	{
		getCxcDiagnosticsModel().init();
		((DatabaseManagementModel)getDatabaseManagementModel()).init();
		getSwUpgradeModel().init();
		getInternalSubnetModel().init();
		getSystemResetModel().init();
		getPreferredCopyModel().init();
	}

	protected Exception localDestroyAllModels()
	{
		Exception ex = null;

		ex = destroyModel(getCxcDiagnosticsModel());

		ex = destroyModel(getDatabaseManagementModel());

		ex = destroyModel(getSwUpgradeModel());

		ex = destroyModel(getInternalSubnetModel());

		ex = destroyModel(getSystemResetModel());

		ex = destroyModel(getPreferredCopyModel());

		return ex;
	}

	protected Exception localDisposeAllModels()
	{
		Exception ex = null;

		ex = disposeModel(getCxcDiagnosticsModel());

		ex = disposeModel(getDatabaseManagementModel());

		ex = disposeModel(getSwUpgradeModel());

		ex = disposeModel(getInternalSubnetModel());

		ex = disposeModel(getSystemResetModel());

		ex = disposeModel(getPreferredCopyModel());

		return ex;
	}

	public String getDbTypes()
	{
		StringBuffer dStr = new StringBuffer();

		int uSel[] = ((DatabaseManagementModel)getDatabaseManagementModel()).getUserSelection();

		// Wraps the selected type numbers between question marks with no separators. For example,
		// selection {2, 7} gives ?27?, and an empty selection gives ??.
		dStr.append("?");
		for (int loop = 0; loop < uSel.length; ++loop)
		{
			dStr.append(String.valueOf(uSel[loop]));
		}
		dStr.append("?");

		return dStr.toString();
	}

	public boolean isOperationAllowed(int oper)
	{
		return getSwUpgradeModel().isOperationAllowed(oper);
	}

	public boolean isSafeToUpgrade()
	{
		//
		// Make sure it ok to do the upgrade.
		//
		EntityModel chassis = (EntityModel)getNcChassis();
		List backplanes = chassis.getChildrenOfType(eClass.BACKPLANE);
		// Only the first backplane is examined. An empty list makes get(0) throw
		// IndexOutOfBoundsException.
		EntityModel backplane = (EntityModel)backplanes.get(0);
		List cards = backplane.getChildren();
		MfgEntityModel tsca = null;
		MfgEntityModel tscb = null;
		for (int i=0; i<cards.size(); i++)
		{
			EntityModel card = (EntityModel)cards.get(i);
			if (card.getChildren().size() > 0)
			{
				// Only each card's first child is checked, and only modules with eqType 89 can
				// become tsca or tscb.
				MfgEntityModel module = (MfgEntityModel)card.getChildren().get(0);
				if (module.getEqType() == 89)
				{
					if (module.getSlot() == TSCA)
						tsca = module;
					else if (module.getSlot() == TSCB)
					{
						tscb = module;
						// The scan stops at the first matching module in slot TSCB, so a slot TSCA
						// module listed after it is never recorded.
						break;
					}
				}
			}
		}
		// Returns false only when both modules were found, with slot TSCA ACTIVE and slot TSCB
		// STANDBY. Any other combination, including a missing module, returns true.
		if ((tsca != null) && (tsca.getState() == eEqState.ACTIVE) &&
		    (tscb != null) && (tscb.getState() == eEqState.STANDBY))
		{
			return false;
		}

		return true;
	}
}
