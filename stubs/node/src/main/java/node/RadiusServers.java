package node;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.Node.sRadiusServer;
import sellatix.cms.idl.Node.xDupRadiusServer;

/**
 * The stand-in node's RADIUS servers in their order of authentication (Node.NetworkConfig),
 * written for this project to try the client on loopback; it asks no server. The list is kept as
 * it is set, a server appended at its end (one of an address listed already is refused) and the
 * list deleted whole; the clients are told of each change as the node's change of its RADIUS
 * servers (the node's system, index 1).
 */
public class RadiusServers {
    private final Changes changes;
    private final List<sRadiusServer> servers = new ArrayList<sRadiusServer>();

    public RadiusServers(Changes changes) {
        this.changes = changes;
    }

    public synchronized sRadiusServer[] getRadiusServerList() {
        return servers.toArray(new sRadiusServer[servers.size()]);
    }

    public void setRadiusServerList(sRadiusServer[] list) {
        synchronized (this) {
            servers.clear();
            servers.addAll(Arrays.asList(list));
        }
        changes.changed(ObjectType.ObjectSystem, 1);
    }

    public void appendToRadiusServerList(sRadiusServer server) throws xDupRadiusServer {
        synchronized (this) {
            for (sRadiusServer s : servers) {
                if (Arrays.equals(s.serverIp.addr, server.serverIp.addr)) {
                    throw new xDupRadiusServer("A server of the address is listed");
                }
            }
            servers.add(server);
        }
        changes.changed(ObjectType.ObjectSystem, 1);
    }

    public void deleteRadiusServerList() {
        synchronized (this) {
            servers.clear();
        }
        changes.changed(ObjectType.ObjectSystem, 1);
    }
}
