/*
 * Re-targets a data link to a new CRS id and possibly a new TE link as an undoable command. The
 * CRS LMP id is read from the info map; the old TE link is reset to the temporary CRS id when the
 * TE link changes, and the new TE link gets the CRS id. The data link's attributes and its
 * LmpIdStore entry are then rewritten. undoData.state records progress so that undo can fall
 * through from the last step reached.
 */
package sellatix.cms.ui.shelf.lmp.crs;

import sellatix.cms.idl.Lmp.sDataLinkAttrsEx;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.LmpDataLinkModel;
import sellatix.cms.model.LmpException;
import sellatix.cms.model.LmpTeLinkModel;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;

import com.cisco.crs.model.core.LmpIdStore;

import java.util.HashMap;

class DlEditCmd extends DlCommand
{
	private enum UndoState {NO_CHANGE, TEL_SET, REMOTE_ID_SET};
	
	private class UndoData
	{
		UndoState state;
		int oldTe_remoteTeLinkId;
		int newTe_remoteTeLinkId;
		int remoteCrsPortId;
	}
	
	private UndoData undoData = new UndoData();		
	
	/**
	 * Existing data link being edited; its current local TE link and CRS port are read before the
	 * edit.
	 */
	private LmpDataLinkModel dlModel;
	private sDataLinkAttrsEx newAttrs;			//the new attributes
	private String crsIp;
	
	private LmpTeLinkModel oldTelModel;
	private LmpTeLinkModel newTelModel;
	
	DlEditCmd(CrsDataLinkManager mgr, LmpDataLinkModel dlModel, sDataLinkAttrsEx newAttrs, String crsIp)
	{
		super(mgr);
		this.dlModel = dlModel;
		this.newAttrs = newAttrs;
		this.crsIp = crsIp;
	}

	@Override
	public HashMap<Key, Object> execute(HashMap<Key, Object> info)
	{
		_ok = true;

		// Read under the same key DlCreateCmd puts the CRS id into.
		Integer crsIndex = (Integer) info.get(Key.LMP_REMOTE_ID);
		newAttrs.remote_id = crsIndex;
		undoData.state = UndoState.NO_CHANGE;
        try {
        	oldTelModel = mgr.teModels.getTeLink(dlModel.getLocalTeLinkId());
        	// When the TE link id is unchanged, both fields hold the same object, which later
        	// decides whether the old link is reset.
        	if (dlModel.getLocalTeLinkId() != newAttrs.te_link_id)
        		newTelModel = mgr.teModels.getTeLink(newAttrs.te_link_id);
        	else
        		newTelModel = oldTelModel;
					
			
			undoData.oldTe_remoteTeLinkId = oldTelModel.getRemoteTeLinkId();
			undoData.newTe_remoteTeLinkId = newTelModel.getRemoteTeLinkId();
			undoData.remoteCrsPortId = dlModel.getRemoteCrsPortId();
			
            LmpIdStore.getInstance().removeId(crsIp, undoData.remoteCrsPortId);
            // Set before the first TE link change so that undo also restores the old TE link if a
            // later step throws.
            undoData.state = UndoState.TEL_SET;
            
        	if (oldTelModel != newTelModel) {
                setRemoteId(oldTelModel, mgr.teModels.getTempIdForCrsTe());
        	}
            
            
            setRemoteId(newTelModel, crsIndex);
            undoData.state = UndoState.REMOTE_ID_SET;
            
            dlModel.set(newAttrs);
	        LmpIdStore.getInstance().addId(crsIp, newAttrs.remote_crsPort, crsIndex);
		} catch (LmpException e) {
			ErrorMsg.displayError(mgr.pane, e.getEid());
			_ok = false;
		} catch (AbstractCmsNoSuchEntityException e) {
			ErrorMsg.displayError(mgr.pane, EMC.LMP_INVALID_TE_LINK_INDEX);
			_ok = false;
		}

		return info;
	}

	@Override
	public boolean undo()
	{		
		try
		{
			switch(undoData.state)
			{
			case REMOTE_ID_SET:
				// Falls through to TEL_SET so that the LmpIdStore entry and the old TE link are
				// also put back.
				setRemoteId(newTelModel, undoData.newTe_remoteTeLinkId);
			case TEL_SET:
	            LmpIdStore.getInstance().addId(crsIp, undoData.remoteCrsPortId, undoData.oldTe_remoteTeLinkId);
	        	if (oldTelModel != newTelModel) {
               		setRemoteId(oldTelModel, undoData.oldTe_remoteTeLinkId);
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
