/*
 * Derives a cache value by appending "Response" to the key, e.g. "login" gives "loginResponse".
 */
package sellatix.cms.xml;

import sellatix.util.AbstractTransformedStringCache;

public class CommandResponseCache extends AbstractTransformedStringCache {

    public String transform(String key) {
        StringBuilder key2 = new StringBuilder(key);
        key2.append("Response");
        return key2.toString();
    }

}
