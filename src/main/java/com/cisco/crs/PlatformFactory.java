/*
 * Builds the node model for a parent, node address and port; any exception thrown during
 * construction is logged, printed and turned into a null return.
 */
package com.cisco.crs;

import sellatix.cms.IPlatformFactory;
import sellatix.cms.model.CTCUserException;
import sellatix.cms.model.INodeModel;
import sellatix.util.KDebug;

import com.cisco.crs.model.PlatformNodeModel;

import java.net.UnknownHostException;

public class PlatformFactory implements IPlatformFactory {
  public INodeModel getPlatformNodeModel(INodeModel parent, KDebug debug, String nodeAddress, int port) throws UnknownHostException, CTCUserException {
    try {
      return new PlatformNodeModel(parent, debug, nodeAddress, port);
      
    } catch(Exception e) {
      KDebug.printStackTrace(e);
      e.printStackTrace();
    }
    
    return null;
  }
}
