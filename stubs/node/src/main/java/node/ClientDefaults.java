package node;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import sellatix.cms.idl.Node.xNoSuchDefault;

/**
 * The stand-in node's client defaults (Node.Defaults): the factory defaults' clientDefault.NAME=VALUE
 * (FactoryDefaults), those the properties give instead, kept as they are set; one neither given nor
 * set is refused; and its default of forcing a port out of service when it is disabled, which the
 * node reads under another spelling than it sets. Written for this project to try the client on loopback.
 */
public class ClientDefaults {

    private final Map<String, String> values = new HashMap<String, String>();
    private boolean forceToOos;

    /** From the factory defaults with the description's (FactoryDefaults' data). */
    public ClientDefaults(Properties data) {
        forceToOos = Boolean.parseBoolean(data.getProperty("getDefaultForceToOssDsbldStateChange"));
        for (String key : data.stringPropertyNames()) {
            if (key.startsWith("clientDefault.")) {
                values.put(key.substring("clientDefault.".length()), data.getProperty(key));
            }
        }
    }

    public synchronized String getClientDefault(String name) throws xNoSuchDefault {
        if (!values.containsKey(name)) {
            throw new xNoSuchDefault("No client default " + name);
        }
        return values.get(name);
    }

    public synchronized void setClientDefault(String name, String value) {
        values.put(name, value);
    }

    public synchronized boolean getDefaultForceToOssDsbldStateChange() {
        return forceToOos;
    }

    public synchronized void setDefaultForceToOosDsbldStateChange(boolean value) {
        forceToOos = value;
    }
}
