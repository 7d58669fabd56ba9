/*
 * Specializes the generic node delegate by supplying this platform's platform object, entity model
 * factory, slot policy and NE defaults model in place of the base ones.
 */
package com.cisco.ctc310ma.model;

import sellatix.cms.IPlatform;
import sellatix.cms.model.AbstractEntityModelFactory;
import sellatix.cms.model.AbstractSlotPolicy;
import sellatix.cms.model.CTCUserException;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.nedefaults.NeDefaultsModel;
import sellatix.util.KDebug;

import com.cisco.ctc310ma.Platform;
import com.cisco.ctc310ma.model.nedefaults.Ne310MaDefaultsModel;

import java.net.UnknownHostException;

public class PlatformNodeModel extends NodeModelDelegate
{
    public PlatformNodeModel(
            INodeModel subNode,
            KDebug debug,
            String ipAddress,
            int timeout) 
        throws UnknownHostException, CTCUserException
    {
        super(subNode, debug, ipAddress, timeout);
        // Stores the platform in the inherited pci field right after the base constructor.
        // getPlatform can run this early because it reads no field of this subclass, only
        // Platform.instance().
        pci = getPlatform();
    }

    @Override
    public IPlatform getPlatform()
    {
        return Platform.instance();
    }

    @Override
    public AbstractEntityModelFactory getEntityModelFactory()
    {
        return EntityModelFactory.getInstance(this);
    }

    @Override
    public AbstractSlotPolicy getSlotPolicy()
    {
        // Unlike the other getters, this builds a new SlotPolicy on every call, so no policy
        // object is shared between calls.
        return new SlotPolicy(this);
    }

    @Override
    public NeDefaultsModel getNeDefaultsModel()
    {
        return Ne310MaDefaultsModel.getInstance(this);
    }

}
