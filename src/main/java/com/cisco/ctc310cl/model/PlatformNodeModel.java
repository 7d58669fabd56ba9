/*
 * Supplies the platform-specific parts that the generic node model delegate asks for: the platform
 * object, the factory that turns equipment types into entity models, the slot policy and the NE
 * defaults model. The constructor runs the base setup first and only then caches the platform in
 * the inherited pci field.
 */
package com.cisco.ctc310cl.model;

import sellatix.cms.IPlatform;
import sellatix.cms.model.AbstractEntityModelFactory;
import sellatix.cms.model.AbstractSlotPolicy;
import sellatix.cms.model.CTCUserException;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.nedefaults.NeDefaultsModel;
import sellatix.util.KDebug;

import com.cisco.ctc310cl.Platform;
import com.cisco.ctc310cl.model.nedefaults.Ne310ClDefaultsModel;

import java.net.UnknownHostException;

public class PlatformNodeModel extends NodeModelDelegate
{
    /**
     * Constructor
     * @param modelDelegate Model delegate which does the base functions
     * @param debug Debug instance
     * @param iorFile IOR file
     * @throws UnknownHostException host lookup issues
     * @throws CTCUserException User specific exceptions
     */
    public PlatformNodeModel(INodeModel modelDelegate, KDebug debug, String iorFile, int emlid)
        throws java.net.UnknownHostException, CTCUserException
    {
        super(modelDelegate, debug, iorFile, emlid);

        // Caches the same object that getPlatform returns.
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
        // A new policy object is built on every call rather than a shared one.
        return new SlotPolicy(this);
    }

    @Override
        public NeDefaultsModel getNeDefaultsModel()
    {
        return Ne310ClDefaultsModel.getInstance(this);
    }
}
