/*
 * Exposes a node's copy information and lets a caller choose a preferred copy by its label, "Copy
 * A" or "Copy B". Labels map to fixed entity indexes, which getXcModel resolves to module models
 * through the node's entity table. Choosing a copy sends SWITCH_NORMAL to that module. The
 * candidate list keeps only labels whose module is ACTIVE. Copy information is fetched from the
 * node reference on each call through the inner value.
 */
package com.cisco.ctc600.model;

import sellatix.cms.idl.Equipment.eEqState;
import sellatix.cms.idl.Equipment.eModuleOp;
import sellatix.cms.idl.Node.sCopyInfo;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.AlreadyLocked;
import sellatix.cms.model.Busy;
import sellatix.cms.model.DuplexLocked;
import sellatix.cms.model.DuplexUnlocked;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.InvalidState;
import sellatix.cms.model.Model;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.NodeSingletonFactory;
import sellatix.cms.model.NonCachedValue;
import sellatix.cms.model.ProtectActive;
import sellatix.cms.model.ProtectFailedOrMissing;
import sellatix.cms.model.ProtectLocked;
import sellatix.cms.model.ProvisionError;
import sellatix.cms.model.WorkingFailedOrMissing;
import sellatix.cms.model.WorkingLocked;
import sellatix.util.SDebug;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import org.omg.CORBA.UserException;

public class PreferredCopyModel extends Model
{
	private NodeModelDelegate nmd = null;

	class Copy extends NonCachedValue
	{
		public Copy(NodeModelDelegate nmd, String postfix)
		{
			super(nmd, postfix);
		}

		protected Object getValue() throws	org.omg.CORBA.UserException
		{
			return getNode().getNodeRef().getCopyInfo();
		}
	}

	private Copy copy = null;
	
	private PreferredCopyModel(NodeModelDelegate nmd)
	{
		super(nmd.getChildDebug(PreferredCopyModel.class));
		this.nmd = nmd;
		copy = new Copy(this.nmd, "PreferredCopyModel.copy");
		index = 0;
	}

	//Singleton factory
	private static NodeSingletonFactory	sfactory =new NodeSingletonFactory(PreferredCopyModel.class);
	public static PreferredCopyModel getInstance(NodeModelDelegate nmd)
	{
		PreferredCopyModel dbm = (PreferredCopyModel)sfactory.getInstance(nmd);
		return dbm;
	}

	public void init()
	{
		super.init0();
	}

	/**
	 * No events are handled here, and init registers with no dispatcher.
	 */
	public void update(Observable o, Object arg)
	{
	}			

	public void dispose()
	{
		super.dispose();
	}
	
	public void destroy()
	{
		super.destroy();
	}
	
	public
	INodeModel	getNodeModel()
	{
		return nmd;
	}
	/**
	 * If unable to get CopyInfo successfully, return null.
	*/
	public
	sCopyInfo getCopyInfo()
	{
		try
		{
			sCopyInfo attrs = (sCopyInfo)copy.get();
			return attrs;
		}
		catch(org.omg.CORBA.UserException e)
		{
			// A UserException prints its stack trace, while any other exception logs only a
			// message. Both cases fall through to return null.
			SDebug.printStackTrace(e);
		}
		catch(Exception e)
		{
			db.println("Caught exception in getCopyInfo");
		}

		return null;
	}
	
	public
	void setPreferredCopy(String copyLabel)
	throws ProtectFailedOrMissing, WorkingFailedOrMissing, AlreadyLocked, ProtectLocked, WorkingLocked, ProtectActive, InvalidState, DuplexLocked, DuplexUnlocked, ProvisionError, Busy
	{
		// copyLabel must be one of the two labels and must resolve to an entity, because
		// getXcModel returns null otherwise and doCommand is called without a check.
		ModuleModel xc = getXcModel(copyLabel);
		xc.doCommand(eModuleOp.SWITCH_NORMAL);
	}
	
	/**
	 * Returns the labels of the copies whose cross-connect card is active.
	 */
	public
	String[] getPreferredCopyCandidates()
	{
		final String xcLabel[] = {"Copy A", "Copy B"};
		List goodXc = null;
		goodXc = new ArrayList();
		
		for (int i = 0; i < xcLabel.length; i++)
		{
			ModuleModel xc = getXcModel(xcLabel[i]);
			// A label whose module lookup returns null is left out rather than causing a failure.
			if (xc != null && xc.getState().equals(eEqState.ACTIVE))
				goodXc.add(xcLabel[i]);
		}
		
		// Order follows xcLabel, so with both modules ACTIVE the result is Copy A then Copy B.
		// With neither active, it is an empty array.
		return (String[])goodXc.toArray(new String[0]);
		
	}

	private int getXcIndex(String xcLabel)
	{
		// -1 marks an unrecognised label. Matching is exact and case sensitive, through
		// String.equals.
		int xcIndex = -1; 
		if(xcLabel.equals("Copy A"))
			xcIndex = 786433; 
		else if (xcLabel.equals("Copy B"))   
			xcIndex = 1048577; 
		
		return xcIndex;
 
	}

	private String getCopyName(int xcIndex)
	{
		String copyName = ""; 
		if(xcIndex == 786433)
			copyName = "Copy A"; 
		else if (xcIndex == 1048577)  
			copyName = "Copy B"; 
		
		return copyName;
 
	}
	
	public  sellatix.cms.model.ModuleModel getXcModel(String xcName)
	{
		int xcIndex = getXcIndex(xcName);
		// An unknown label returns null without touching the entity table.
		if (xcIndex == -1)
		{
			return null;
		}
		try
		{
			return (ModuleModel)nmd.getEntityTableModel().getEntityModelByIndex(xcIndex); 
		}
		catch (AbstractCmsNoSuchEntityException ex)
		{
			// A missing entity yields null and is logged only when debugging is on.
			if (db.on())
				db.println(ex.toString());
		}
		return null;
	}	

}
