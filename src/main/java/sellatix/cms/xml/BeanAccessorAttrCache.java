/*
 * Derives a cache value from a reflected Method key: its name with a leading "get" removed, e.g.
 * getColor gives Color; other keys give null.
 */
package sellatix.cms.xml;

import sellatix.util.AbstractTransformedObjectCache;

import java.lang.reflect.Method;

public class BeanAccessorAttrCache extends AbstractTransformedObjectCache {

    public Object transform(Object key) {
        String key2 = null;
        if (key instanceof java.lang.reflect.Method) {
            key2 = ((Method) key).getName();
            if (key2.startsWith("get")) {
                key2 = key2.substring(3, key2.length());
            }
        }
        return key2;
    }
}
