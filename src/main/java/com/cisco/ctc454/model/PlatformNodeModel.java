/*
 * Node model delegate for this platform. The constructor passes host and port to the base
 * delegate, stores the platform instance and attaches an FVNodeModelDelegate built on this object.
 * The getters then supply the platform's entity factory, slot policy and NE defaults model.
 */
package com.cisco.ctc454.model;

import sellatix.cms.IPlatform;
import sellatix.cms.model.AbstractEntityModelFactory;
import sellatix.cms.model.AbstractSlotPolicy;
import sellatix.cms.model.CTCUserException;
import sellatix.cms.model.FVNodeModelDelegate;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.nedefaults.NeDefaultsModel;
import sellatix.util.KDebug;

import com.cisco.ctc454.Platform;
import com.cisco.ctc454.model.nedefaults.Ne454DefaultsModel;

import java.net.UnknownHostException;

public class PlatformNodeModel extends NodeModelDelegate
{
    public PlatformNodeModel(INodeModel node, KDebug parentDebug, String host, int porth)
        throws UnknownHostException, CTCUserException
    {
        super(node, parentDebug, host, porth);
	pci = getPlatform();
    	// This runs after pci is assigned, so the delegate, which receives this from inside the
    	// constructor, finds the platform already set.
    	fvNodeModel = new FVNodeModelDelegate(this);
    }
    public IPlatform getPlatform() { return Platform.instance(); }
    public AbstractEntityModelFactory getEntityModelFactory()
    {
        return EntityModelFactory.getInstance(this);
    }
    /**
     * A new SlotPolicy is built on every call, unlike the factory and defaults model, which come
     * from per-node getInstance lookups.
     */
    public AbstractSlotPolicy getSlotPolicy() { return new SlotPolicy(this); }
    public NeDefaultsModel getNeDefaultsModel() { return Ne454DefaultsModel.getInstance(this); }
}
