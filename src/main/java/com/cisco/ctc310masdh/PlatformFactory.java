package com.cisco.ctc310masdh;

import sellatix.cms.IPlatformFactory;
import sellatix.cms.model.CTCUserException;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.util.KDebug;

import com.cisco.ctc310masdh.model.PlatformNodeModel;

import java.net.UnknownHostException;

public class PlatformFactory implements IPlatformFactory{

    /**
     * Create an instance of platform model.
     *
     * @param addr the node address
     * @return the platform node model, or null if it could not be created
     * @throws CTCUserException
     */
    public NodeModelDelegate getPlatformNodeModel(INodeModel node, KDebug kdebug, String addr, int sessIdx)
            throws UnknownHostException, CTCUserException {
        // Any exception from construction is logged and swallowed, so callers must check for a
        // null result; the declared checked exceptions are never thrown from here.
        try {
            return new PlatformNodeModel(node, kdebug, addr, sessIdx); 
        } catch (Exception e) {
            // The trace is written twice, once through KDebug and once to standard error.
            KDebug.printStackTrace(e);
            e.printStackTrace();
        }      
        return null;
    }
}
