/*
 * Builds the platform-specific node model from a node model, network element name and HTTP port;
 * PlatformFactoryManager loads implementations of it by class name.
 */
package sellatix.cms;

import sellatix.cms.model.CTCUserException;
import sellatix.cms.model.INodeModel;
import sellatix.util.KDebug;

import java.net.UnknownHostException;

public interface IPlatformFactory {
    public INodeModel getPlatformNodeModel(INodeModel nodeModel, KDebug dbg, String neName, int httpPort) throws UnknownHostException, CTCUserException;
}
