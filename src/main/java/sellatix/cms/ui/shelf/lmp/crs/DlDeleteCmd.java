/*
 * Deletes an LMP data link on the CRS, on the local node, or on both, as an undoable command.
 * execute derives the CRS address from the TE link's remote node id. It deletes the CRS side over
 * CLI only when the info map carries a PLIM type, then deletes the local link, drops its
 * LmpIdStore entry and resets the TE link to the temporary CRS id. UndoData flags record each
 * finished step. undo first gathers all it needs (wavelength, CRS management interface from ARP,
 * TE link) and only then restores the TE link, the local link and the CRS link.
 */
package sellatix.cms.ui.shelf.lmp.crs;

import sellatix.cms.idl.Lmp.sDataLinkAttrsEx;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.IPortModel;
import sellatix.cms.model.IpAddrFactory;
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
import sellatix.util.InetUtil;
import sellatix.util.tty.CLIDataLinkAction;
import sellatix.util.tty.CLIShowArpAction;

import com.cisco.crs.model.PlimPortId;
import com.cisco.crs.model.core.LmpIdStore;

import java.util.HashMap;
import java.util.List;

class DlDeleteCmd extends DlCommand
{
	private class UndoData
	{
		boolean deleted_remote;			//whether delete remote succeeded, undo should create
		boolean deleted_local;			//whether delete locally succeeded, undo should re-create
		boolean set_te_link;
		/**
		 * The TE link's remote id before execute replaced it with the temporary CRS id.
		 */
		int remoteTeLinkId;
		/**
		 * Taken from the info map in execute; undo's CLI create needs it.
		 */
		PlimPortId.PlimType plimType;
	}
	
	private UndoData undoData = new UndoData();	
	
	/**
	 * Local data link id passed to deleteDataLink.
	 */
	private int dlId;
	private sDataLinkAttrsEx attrs;		//current attributes of the dl getting deleted
	
	private boolean setLocal;
	private boolean setRemote;
	/**
	 * Filled in by execute from the TE link's remote node id; undo reuses it for ARP and CLI
	 * calls.
	 */
	private String crsIpAddr;
	
	DlDeleteCmd(CrsDataLinkManager mgr, int dlId, sDataLinkAttrsEx attrs, boolean setLocal, boolean setRemote)
	{
		super(mgr);
		this.dlId = dlId;
		this.attrs = attrs;
		this.setLocal = setLocal;
		this.setRemote = setRemote;
	}

	@Override
	public HashMap<Key, Object> execute(HashMap<Key, Object> info)
	{
		_ok = true;
		// Flags are cleared on each run so that undo reverses only what this run finished.
		undoData.deleted_remote = false;
		undoData.deleted_local = false;
		undoData.set_te_link = false;

        try
		{
			LmpTeLinkModel tel = mgr.node.getLmpTeLinkModels().getTeLink(attrs.te_link_id);
			// The CRS address is derived from the TE link's remote node id in dotted form, not
			// passed in by the caller.
			crsIpAddr = InetUtil.makeDottedString(IpAddrFactory.getIIpAddr(tel.getRemoteNodeId()));
			       
	        //SET ON CRS
	        if(setRemote && info.containsKey(Key.DEL_PLIM_TYPE))
	        {
				// The caller must put the PLIM type under DEL_PLIM_TYPE; without it the CRS side
				// is skipped even when setRemote is true.
				undoData.plimType = (PlimPortId.PlimType) info.get(Key.DEL_PLIM_TYPE);
	            
	            CLIDataLinkAction action = new CLIDataLinkAction(crsIpAddr, mgr.db);
                // A true return means the CLI delete failed; nothing local has changed yet, and
                // only _ok is cleared.
                if(action.delete(undoData.plimType, new PlimPortId(attrs.remote_crsPort).toString(), true))
				{
                    showCliError(action);
					_ok = false;
					return info;
				}
                undoData.deleted_remote = true;
	        }
	        
	        
	        //SET THE INFORMATION ON RADIANT
	        if(setLocal)
	        {
	        	//You must delete the data link before un-setting the remote id!!
	        	mgr.node.getLmpDataLinkModels().deleteDataLink(dlId);
		        LmpIdStore.getInstance().removeId(crsIpAddr, attrs.remote_crsPort);
		        undoData.deleted_local = true;	        	
	        	
	        	if(setRemote) //the TE row is only reset to the temporary CRS id when the CRS was changed
	        	{
	            	// Saved first so that undo can restore the remote id the TE link had before
	            	// the reset.
	            	undoData.remoteTeLinkId = tel.getRemoteTeLinkId();
                    setRemoteId(tel, mgr.teModels.getTempIdForCrsTe());
                    undoData.set_te_link = true;
	        	}
	        }

		} catch (LmpException e) {
			ErrorMsg.displayError(mgr.pane, e.getEid());
			_ok = false;		
		} catch (AbstractCmsNoSuchEntityException e) {
			ErrorMsg.displayError(mgr.pane, EMC.EID_NO_SUCH_INTERFACE_PARAM_1, "CRS port: " + Integer.toString(attrs.remote_crsPort));
			_ok = false;
		}

		return info;
	}

	@Override
	public boolean undo()
	{		
		// Stays null unless the CRS side must be re-created; in that case it must be found in ARP
		// or undo fails.
		String arpMgIf = null;
		int waveLength = 0;
		
		LmpTeLinkModel tel = null;
		
		try
		{
			// All lookups happen in this first block, before any change, so a failed lookup
			// returns false with nothing half-restored.
			if(undoData.deleted_remote)
			{
				IPortModel port = (IPortModel) mgr.node.getEntityTableModel().getEntityModelByIndex(attrs.tIndex);
				// As DlCreateCmd: a passive optics port's own wavelength, else the channel's actual
				// one, or the expected one when actual reads 0.
				if(port instanceof OpticsPortModel && ((OpticsPortModel) port).isPassivePort())
					waveLength = ((OpticsPortModel) port).getWaveLength();
				else
				{
					OpticsChannelModel interfaceModel = (OpticsChannelModel) port.getInterfaceModel();
					waveLength = interfaceModel.getActualWaveLength();
					if(waveLength == 0) waveLength = interfaceModel.getExpectedWaveLength();
				}
				// Converted to the CRS lambda id, the same form DlCreateCmd passes to the CLI
				// create.
				waveLength = Wavelength.getCrsLambdaIdFromLambda(waveLength);
	
				//First, connect to ARP one more time.
				CLIShowArpAction arp = new CLIShowArpAction(crsIpAddr, mgr.db);
				// A null list means the ARP query failed; the action's own error is shown.
				List<CLIShowArpAction.ArpInfo> entries = arp.get();
				if(entries == null)
				{
					showCliError(arp);
					return false;			
				}
				
				for(CLIShowArpAction.ArpInfo arpInfo : entries)
				{
					// The management interface comes from the ARP entry whose IP equals the CRS
					// address; the first match wins.
					if(arpInfo.getIp().equals(crsIpAddr))
					{
						arpMgIf = arpInfo.getMgmtInterface();
						break;
					}
				}
				
				if(arpMgIf == null)
				{
					if(mgr.db.on())
						mgr.db.println("Could not find the CRS IP in the ARP table");
					// With no matching ARP entry the CRS link cannot be re-created, so undo fails
					// without touching anything.
					return false;
				}
			}
			
			if(undoData.set_te_link)
			{
				try { tel = mgr.teModels.getTeLink(attrs.te_link_id); }
				catch (AbstractCmsNoSuchEntityException e)
				{
					ErrorMsg.displayError(mgr.pane, EMC.LMP_INVALID_TE_LINK_INDEX);
					return false;
				}
			}
					
		}
		catch (AbstractCmsNoSuchEntityException e)
		{
			ErrorMsg.displayError(mgr.pane, EMC.EID_NO_SUCH_INTERFACE_PARAM_1, attrs.tIndex);
			return false;
		}
		catch (NoSuchInterface e)
		{
			ErrorMsg.displayError(mgr.pane, EMC.EID_NO_SUCH_INTERFACE_PARAM_1, attrs.tIndex);
			return false;
		}
		catch (WrongInterfaceType e)
		{
			ErrorMsg.displayError(mgr.pane, EMC.EID_WRONG_INTERFACE_TYPE_PARAM_1, "LMP Delete Data Link");
			return false;
		}
		catch (WrongPortType e)
		{
			ErrorMsg.displayError(mgr.pane, EMC.EID_WRONG_INTERFACE_TYPE_PARAM_1, "LMP Delete Data Link");
			return false;
		}
		
		// Restores in reverse order of execute: TE remote id, then local data link, then the CRS
		// link.
		try
		{
			if(undoData.set_te_link)
				setRemoteId(tel, undoData.remoteTeLinkId);		//Put the old remote id back
	
			//Re-create the data link locally
			if(undoData.deleted_local)
				mgr.node.getLmpDataLinkModels().createDataLink(attrs);
	
			if(undoData.deleted_remote)
			{
		        CLIDataLinkAction action = new CLIDataLinkAction(crsIpAddr, mgr.db);
		        // Re-created with the stored attributes, the ARP management interface and the
		        // converted wavelength; a true return means failure.
		        if(action.create(undoData.plimType, new PlimPortId(attrs.remote_crsPort).toString(), mgr.node.getActualHostName(), 
                            arpMgIf, attrs.te_link_id, attrs.tIndex, waveLength, true))
				{
					showCliError(action);
					return false;
				}
			}
			
			return true;
		}
		catch (NoSuchInterface e)
		{
			ErrorMsg.displayError(mgr.pane, EMC.EID_NO_SUCH_INTERFACE_PARAM_1, attrs.tIndex);
			return false;
		}
		catch (WrongInterfaceType e)
		{
			ErrorMsg.displayError(mgr.pane, EMC.EID_WRONG_INTERFACE_TYPE_PARAM_1, "LMP Delete Data Link");
			return false;
		} catch (LmpException e) {
			ErrorMsg.displayError(mgr.pane, e.getEid());
			return false;
		}
	}
}
