/*
 * Node model for this platform that wires platform-specific pieces into the shared node delegate.
 * It does so by overriding the getters for the platform singleton, entity factory, slot policy and
 * NE-defaults model. The constructor also sets the platform handle and the FV delegate once the
 * superclass setup has run.
 */
package com.cisco.ctc455.model;

import sellatix.cms.IPlatform;
import sellatix.cms.model.AbstractEntityModelFactory;
import sellatix.cms.model.AbstractSlotPolicy;
import sellatix.cms.model.CTCUserException;
import sellatix.cms.model.FVNodeModelDelegate;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.PptManager;
import sellatix.cms.model.nedefaults.NeDefaultsModel;
import sellatix.util.KDebug;

import com.cisco.ctc455.Platform;
import com.cisco.ctc455.model.nedefaults.Ne455DefaultsModel;

import java.net.UnknownHostException;

public class PlatformNodeModel extends NodeModelDelegate {

    private PptManager  pptMgr = null;
    
    public PlatformNodeModel(INodeModel node, KDebug debug, String ip, int userIndex)
    											throws UnknownHostException, CTCUserException {
        super(node, debug, ip, userIndex);
        // Assigned after the superclass constructor returns, from the same platform singleton that
        // getPlatform returns.
        pci = getPlatform();
        fvNodeModel = new FVNodeModelDelegate( this);
    }

	@Override
	public IPlatform getPlatform() {
		return Platform.instance();
	}

	@Override
	public AbstractEntityModelFactory getEntityModelFactory() {
		return EntityModelFactory.getInstance(this);
	}

	@Override
	public AbstractSlotPolicy getSlotPolicy() {
		// A new SlotPolicy is created on every call, unlike the factory and defaults getters,
		// which go through getInstance.
		return new SlotPolicy(this);
	}
	
	@Override
	public NeDefaultsModel getNeDefaultsModel() {
        return Ne455DefaultsModel.getInstance(this);
    }

}
