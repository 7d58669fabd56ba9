package node;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * The stand-in node's client defaults (Node.Defaults): the factory defaults' clientDefault.NAME=VALUE
 * (FactoryDefaults), those the properties give instead, kept as they are set; one neither given nor
 * set is empty. Written for this project to try the client on loopback.
 */
public class ClientDefaults {

    private final Map<String, String> values = new HashMap<String, String>();

    public ClientDefaults(Properties props) {
        Properties data = FactoryDefaults.data(props);
        for (String key : data.stringPropertyNames()) {
            if (key.startsWith("clientDefault.")) {
                values.put(key.substring("clientDefault.".length()), data.getProperty(key));
            }
        }
    }

    public synchronized String getClientDefault(String name) {
        return values.containsKey(name) ? values.get(name) : "";
    }

    public synchronized void setClientDefault(String name, String value) {
        values.put(name, value);
    }
}
