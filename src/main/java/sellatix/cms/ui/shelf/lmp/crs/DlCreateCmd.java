/*
 * Creates an LMP data link between the local node and a CRS router as an undoable command. execute
 * can set up the link on the CRS over CLI, learn the CRS port's LMP id, and write that id into the
 * attributes and the info map. It can then point the local TE link at that id, create the local
 * data link and record the id in LmpIdStore. Each finished step advances undoData.state, and undo
 * enters its switch at that state and falls through to reverse the earlier steps in reverse order.
 */
package sellatix.cms.ui.shelf.lmp.crs;

import sellatix.cms.idl.Lmp.sDataLinkAttrsEx;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.IEntityTableModel;
import sellatix.cms.model.IPortModel;
import sellatix.cms.model.LmpException;
import sellatix.cms.model.LmpTeLinkModel;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.OpticsChannelModel;
import sellatix.cms.model.OpticsPortModel;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.model.WrongPortType;
import sellatix.cms.ui.Wavelength;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.tty.CLIDataLinkAction;
import sellatix.util.tty.CLILmpIdAction;

import com.cisco.crs.model.PlatformNodeModel;
import com.cisco.crs.model.PlimInterfaceModel;
import com.cisco.crs.model.PlimPortId;
import com.cisco.crs.model.PlimPortModel;
import com.cisco.crs.model.core.LmpIdStore;

import java.io.IOException;
import java.util.HashMap;

class DlCreateCmd extends DlCommand
{
	private String crsIpAddr;
	private sDataLinkAttrsEx values;
	private boolean setLocal;	
	/**
	 * TE link looked up only in the remote branch of execute; it is null when setRemote is false,
	 * and then neither execute nor undo uses it.
	 */
	private LmpTeLinkModel tel;
	private boolean setRemote;

	/**
	 * States are listed in the order execute reaches them, so undo's switch falls through from the
	 * latest one back to REMOTE_SET.
	 */
	private enum UndoState {NO_CHANGE, REMOTE_SET, LOCAL_TEL_SET, LOCAL_DL_SET};
	
	/**
	 * Records what undo needs: how far execute got, the local data link id it created, and the CRS
	 * port's PLIM type for the CLI delete.
	 */
	private class UndoData
	{
		UndoState state;
		int dataLinkId;
		PlimPortId.PlimType plimType;
	}
	
	private UndoData undoData = new UndoData();
	
	public DlCreateCmd(CrsDataLinkManager mgr, String crsIpAddr, sDataLinkAttrsEx values, boolean setLocal, boolean setRemote)
	{
		super(mgr);
		this.crsIpAddr = crsIpAddr;
		this.values = values;
		this.setLocal = setLocal;
		this.setRemote = setRemote;
	}
	
	@Override
	public HashMap<Key, Object> execute(HashMap<Key, Object> info)
	{
		Integer crsPortId;
		crsPortId = values.remote_id;
		
		// Reset on each run; every CLI failure and exception handler below clears it again.
		_ok = true;
		
		// Cleared before any change so that undo does nothing if the first step fails.
		undoData.state = UndoState.NO_CHANGE;
		try
		{
            if(this.setRemote)
            {
                //SET ON THE CRS ITSELF
            	PlimPortId crsInterface = new PlimPortId(values.remote_crsPort);
            	IEntityTableModel crsModel = mgr.nodeHelper.getEntityTableModel(crsIpAddr);
            	// The node model's delegate supplies the CRS management interface name passed to
            	// the CLI create.
            	PlatformNodeModel crsNm = (PlatformNodeModel) crsModel.getNodeModel().getDelegate();
            	PlimPortModel port = (PlimPortModel) crsModel.getEntityModelByIndex(crsInterface.getPortId());
                // Saved for undo's CLI delete and for the LMP id query below.
                undoData.plimType = port.getPlimType();
                
                CLIDataLinkAction action = new CLIDataLinkAction(crsIpAddr, mgr.db);
                IPortModel localPort = (IPortModel) mgr.node.getEntityTableModel().getEntityModelByIndex(values.tIndex);
                // A passive optics port gives its own wavelength; otherwise the channel's actual
                // wavelength is used, or its expected one when actual reads 0.
                int waveLen = 0;
                if(localPort instanceof OpticsPortModel && ((OpticsPortModel) localPort).isPassivePort())
                	waveLen = ((OpticsPortModel) localPort).getWaveLength();
                else
                {
	                OpticsChannelModel interfaceModel = (OpticsChannelModel) localPort.getInterfaceModel();
	                waveLen = interfaceModel.getActualWaveLength();
	                if(waveLen == 0) waveLen = interfaceModel.getExpectedWaveLength();
                }
                
                tel = mgr.teModels.getTeLink(values.te_link_id);
                
                int crsWaveLen = Wavelength.getCrsLambdaIdFromLambda(waveLen);
				// The local tIndex is passed in the create call's protection-type slot.
				int protType = values.tIndex;
				
                // A true return from create means the CLI command failed, so execute stops before
                // any local change and leaves state at NO_CHANGE.
                if(action.create(port.getPlimType(), new PlimPortId(values.remote_crsPort).toString(), mgr.node.getActualHostName(), crsNm.getMgmtIfName(), values.te_link_id, protType, crsWaveLen, true))
                {
                    showCliError(action);
                    _ok = false;
                    return info;
                }
                // Set right after the CLI success so that undo removes the CRS link even if a
                // later step throws.
                undoData.state = UndoState.REMOTE_SET;

				PlimInterfaceModel crsLocal = (PlimInterfaceModel) port.getInterfaceModel();
                // An LMP id of 0 means the interface model has none yet, so it is queried over
                // CLI, where -1 means the query failed.
                crsPortId = crsLocal.getLmpId();
                
                //If there is no lmp id at the start:
                if(crsPortId == 0)
                {
                    CLILmpIdAction cmd = new CLILmpIdAction(crsIpAddr, mgr.db);
                    crsPortId = cmd.get(undoData.plimType, crsInterface.toString());
                    if(crsPortId == -1)
                    {
                        showCliError(cmd);
                        _ok = false;
                        return info;
                    }
                }
                
                // Overwrites the caller's remote id so that createDataLink and LmpIdStore below
                // both use the id the CRS reported.
                values.remote_id = crsPortId;
                
                // DlEditCmd.execute reads this same key to get the CRS id.
                info.put(Key.LMP_REMOTE_ID, crsPortId);
            }
            
            //SET ON RADIANT
            if(setLocal)
            {
            	if(setRemote) //no sense changing radiant if CRS was not changed
            	{
            		// The TE link's remote id becomes the CRS port's LMP id; undo later resets it
            		// to the temporary CRS id.
            		setRemoteId(tel, crsPortId);            	
            		undoData.state = UndoState.LOCAL_TEL_SET;
            	}
                // The returned id is kept because undo deletes the link by this id.
                undoData.dataLinkId = mgr.node.getLmpDataLinkModels().createDataLink(values);
            
                // When setRemote is false, this records the remote_id the caller supplied,
                // unchanged.
                LmpIdStore.getInstance().addId(crsIpAddr, values.remote_crsPort, values.remote_id);
                undoData.state = UndoState.LOCAL_DL_SET;
            }
		}
		catch (WrongInterfaceType e)
		{
			// Each handler reports the error and clears _ok but leaves undoData.state at the last
			// step that finished, so undo can still reverse a partial create.
			ErrorMsg.displayError(mgr.pane, EMC.EID_WRONG_INTERFACE_TYPE_PARAM_1, "LMP Create Data Link");
			_ok = false;
		}
		catch (NoSuchInterface e)
		{
			ErrorMsg.displayError(mgr.pane, EMC.EID_NO_SUCH_INTERFACE_PARAM_1, values.tIndex);
			_ok = false;
		}
        catch (LmpException e)
        {
        	ErrorMsg.displayError(mgr.pane, e.getEid());
        	_ok = false;
		}
		catch (AbstractCmsNoSuchEntityException e)
		{
			ErrorMsg.displayError(mgr.pane, EMC.EID_NO_SUCH_INTERFACE_PARAM_1, new PlimPortId(values.remote_crsPort).toString());
			_ok = false;
		}
		catch (IOException e)
		{
			ErrorMsg.displayError(mgr.pane, EMC.EID_CRS_IO_ERROR);
			_ok = false;
		}
		catch (WrongPortType e)
		{
			ErrorMsg.displayError(mgr.pane, EMC.EID_WRONG_INTERFACE_TYPE_PARAM_1, "LMP Create Data Link");
			_ok = false;
		}

		return info;
	}

	@Override
	public boolean undo()
	{		
		try
		{
			// Cases fall through on purpose: a state that went further also reverses every earlier
			// step.
			switch(undoData.state)
			{
			case LOCAL_DL_SET:
	            LmpIdStore.getInstance().removeId(crsIpAddr, values.remote_crsPort);
	            mgr.node.getLmpDataLinkModels().deleteDataLink(undoData.dataLinkId);
	            // Without a CRS change, no TE link or CLI step was done, so undo ends here.
	            if(!setRemote)
	            	return true;
	            	
			case LOCAL_TEL_SET:
				// Puts the TE link back on the temporary CRS id instead of the id learned from the
				// CRS.
				setRemoteId(tel, mgr.node.getLmpTeLinkModels().getTempIdForCrsTe());		
	    		
			case REMOTE_SET:
	            CLIDataLinkAction action = new CLIDataLinkAction(crsIpAddr, mgr.db);
	            // As in execute, a true return means the CLI delete failed.
	            if(action.delete(undoData.plimType, new PlimPortId(values.remote_crsPort).toString(), true))
	            {
	                showCliError(action);
	                return false;
	            }
			}
		}
		catch (LmpException e1)
		{
			ErrorMsg.displayError(mgr.pane, e1.getEid());
			return false;
		}
		return true;
	}
}
