package node;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.Common.sIpAddr;
import sellatix.cms.idl.Node.sIpConfig;
import sellatix.cms.idl.Node.sSecureIpConfig;
import sellatix.cms.idl.Node.xSecurityIsPermanent;

/**
 * The stand-in node's own IP configuration (Node.General), part of the stand-in of NodeStandIn,
 * written for this project to try the client on loopback: the address of the description's
 * ipAddress and its netmask length netmask, where it gives none this machine's address on its
 * network and that network's length (a node's address is no loopback one, and the client, which
 * takes the node's address as its host, reaches the stand-in there too), 127.0.0.1 and 24 where
 * the machine has no network; its default router defaultRouter (none, 0.0.0.0, where none); not in
 * secure mode, its backplane port on the same address and mask. Each configuration set is kept
 * (the node reboots to take it, which its clients hear as a change of the node), until its secure
 * mode is made permanent: then a change of its secure configuration is refused.
 */
public class NetworkSettings {

    /** The configurations, "ip" and "secure", kept as set (Database backs them up). */
    final Map<String, Object> kept = new HashMap<String, Object>();
    private final Changes changes;

    /** From the description, on the node's empty configuration, kept in the node's database. */
    public NetworkSettings(Properties props, sIpConfig empty, Changes changes, Database database) {
        this.changes = changes;
        database.keep("network", kept);
        InterfaceAddress machine = machineAddress();
        empty.ipAddress = new sIpAddr(ownAddress(props, machine).getAddress());
        empty.netMaskPrefixLength = Short.parseShort(props.getProperty("netmask",
                                                                       machine == null ? "24" : "" + machine.getNetworkPrefixLength()));
        empty.defaultRouter = address(props.getProperty("defaultRouter", "0.0.0.0"));
        kept.put("ip", empty);
        kept.put("secure", new sSecureIpConfig(true, false, empty.ipAddress, empty.netMaskPrefixLength));
    }

    /** The node's own address: the description's ipAddress, else this machine's on its network, else loopback. */
    public static InetAddress ownAddress(Properties props) {
        return ownAddress(props, machineAddress());
    }

    private static InetAddress ownAddress(Properties props, InterfaceAddress machine) {
        return inet(props.getProperty("ipAddress", machine == null ? "127.0.0.1" : machine.getAddress().getHostAddress()));
    }

    /** This machine's first IPv4 address on a network that is up, not loopback; null where none. */
    private static InterfaceAddress machineAddress() {
        try {
            for (NetworkInterface i : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (i.isUp() && !i.isLoopback()) {
                    for (InterfaceAddress a : i.getInterfaceAddresses()) {
                        if (a.getAddress() instanceof Inet4Address) {
                            return a;
                        }
                    }
                }
            }
        } catch (SocketException e) {
            // no network to read: the loopback address
        }
        return null;
    }

    private static sIpAddr address(String text) {
        return new sIpAddr(inet(text).getAddress());
    }

    private static InetAddress inet(String text) {
        try {
            return InetAddress.getByName(text);
        } catch (UnknownHostException e) {
            throw new IllegalArgumentException("No address " + text, e);
        }
    }

    public synchronized sIpConfig ipConfig() {
        return (sIpConfig)kept.get("ip");
    }

    public synchronized sSecureIpConfig secureIpConfig() {
        return (sSecureIpConfig)kept.get("secure");
    }

    /**
     * Nothing reboots here: the configuration is only kept and a change of the system is sent,
     * which is what the clients hear after a node's reboot.
     */
    public void setIpConfigAndReboot(sIpConfig config) {
        synchronized (this) {
            kept.put("ip", config);
        }
        changes.changed(ObjectType.ObjectSystem, 0);
    }

    public void setLanSecurityConfigAndReboot(sIpConfig config, sSecureIpConfig secureConfig) throws xSecurityIsPermanent {
        synchronized (this) {
            if (secureIpConfig().makePermanent) {
                throw new xSecurityIsPermanent("The secure mode is permanent");
            }
            kept.put("ip", config);
            kept.put("secure", secureConfig);
        }
        changes.changed(ObjectType.ObjectSystem, 0);
    }

    /**
     * The mark is set on the kept secure configuration, so from here on
     * setLanSecurityConfigAndReboot refuses every change.
     */
    public void makeSecurityPermanent() {
        synchronized (this) {
            secureIpConfig().makePermanent = true;
        }
        changes.changed(ObjectType.ObjectSystem, 0);
    }
}
