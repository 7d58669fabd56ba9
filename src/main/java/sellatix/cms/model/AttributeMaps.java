package sellatix.cms.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * The display names of coded values, kept per key (an enum class name, or a name of the node's
 * defaults): each key maps to a sorted map of code to Attribute, in the order of the codes.
 */
public class AttributeMaps extends HashMap {

    /**
     * The code to Attribute map of the key.
     *
     * @throws NoSuchElementException when nothing is registered under the key
     */
    private Map getMap(String key) throws NoSuchElementException {
        Map map = (Map) get(key);
        if (map == null) {
            throw new NoSuchElementException("no attributes for " + key);
        }
        return map;
    }

    /**
     * The attributes of the key, in the order of their codes.
     */
    public Attribute[] getAttributeArray(String key) throws NoSuchElementException {
        return (Attribute[]) getMap(key).values().toArray(new Attribute[0]);
    }

    /**
     * The attributes of the key as a list, in the order of their codes.
     */
    public List getAttributeList(String key) throws NoSuchElementException {
        return new ArrayList(getMap(key).values());
    }

    /**
     * The attribute of one code of the key, or null when the key has no such code.
     */
    public Attribute getAttributeForVal(String key, int val) throws NoSuchElementException {
        return (Attribute) getMap(key).get(Integer.valueOf(val));
    }
}
