/*
 * Builds this platform's node model for a given host and port and hands it back as a node model
 * delegate.
 */
package com.cisco.ctc454;

import sellatix.cms.IPlatformFactory;
import sellatix.cms.model.CTCUserException;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.util.KDebug;

import com.cisco.ctc454.model.PlatformNodeModel;

import java.net.UnknownHostException;

/**
 * Lets the client create the PlatformNodeModel of a node of this platform without knowing
 * its platform; PlatformFactoryManager loads it by name.
 */
public class PlatformFactory implements IPlatformFactory
{
    /**
     * Returns null instead of throwing when the model cannot be built, so callers must check for
     * null.
     */
    public NodeModelDelegate getPlatformNodeModel(
        INodeModel nodeModel, KDebug debug, String hostname, int port )
            throws UnknownHostException, CTCUserException
    {
        try
        {
            return new PlatformNodeModel( nodeModel, debug, hostname, port );
        }
        catch( Exception e )
        {
            // Every exception from the constructor, the declared ones included, is caught here and
            // logged with its stack trace, so this body never throws and returns null instead.
            KDebug.printStackTrace( e );
        }
        return null;
    }
}
