/*
 * URLClassLoader with the usual parent delegation. Its only addition passes this loader to the
 * shared version utility, so the build information comes from the release it loads.
 */
package sellatix.launcher;

import com.cisco.ctc.core.CoreVersionUtil;

import java.net.URL;
import java.net.URLClassLoader;

/**
 * The class loader of the element code of a node: it loads from the jars of one release.
 */
public class CmsClassLoader extends URLClassLoader {
    public CmsClassLoader(URL[] urls, ClassLoader parent) {
        super(urls, parent);
    }

    /** The software version of the release the loader loads, from its first jar's manifest. */
    public String getSwVersion() {
        return CoreVersionUtil.instance().getBuildInfo(this);
    }
}
