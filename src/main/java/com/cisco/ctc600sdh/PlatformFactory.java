/*
 * Creates the SDH node model behind the NodeModelDelegate interface, so callers obtain a
 * PlatformNodeModel without naming its type.
 */
package com.cisco.ctc600sdh;

import sellatix.cms.IPlatformFactory;
import sellatix.cms.model.CTCUserException;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.util.KDebug;

import com.cisco.ctc600sdh.model.PlatformNodeModel;

import java.net.UnknownHostException;

/**
 * This allows CTC code to create the PlatformNodeModel but not
 * know that it is a 600 object.
 */
public class PlatformFactory implements IPlatformFactory
{
    public NodeModelDelegate getPlatformNodeModel(
        INodeModel nodeModel, sellatix.util.KDebug debug, String hostname, int port )
            throws UnknownHostException, sellatix.cms.model.CTCUserException
      {
        try
        {
            return new PlatformNodeModel( nodeModel, debug, hostname, port );
        }
         catch( Exception e )
        {
        	 // Any construction failure, declared or not, goes to KDebug.printStackTrace and
        	 // standard error and ends in a null return, so callers must check for null.
        	 KDebug.printStackTrace( e );
        	 e.printStackTrace();
        }
        return null;
    }
}
