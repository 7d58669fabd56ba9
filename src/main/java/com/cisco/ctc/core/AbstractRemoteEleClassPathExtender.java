package com.cisco.ctc.core;

import sellatix.launcher.CmsClassLoader;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Tells the class path of the loader of a node's element code, so that the same jars can be
 * found again for it.
 */
public abstract class AbstractRemoteEleClassPathExtender {
  private static final ICoreVersionUtil cvu = CoreVersionUtil.instance();

  /** The jars of the loader's class path that carry a version, in its order. */
  public INameVersion[] getClassPath(CmsClassLoader cl) {
    List<INameVersion> jars = new ArrayList<INameVersion>();
    for (URL url : cl.getURLs()) {
      String path = url.getPath();
      NameVersion nv = cvu.getNameVersion(path.substring(path.lastIndexOf('/') + 1));
      if (nv != null) {
        jars.add(nv);
      }
    }
    return jars.toArray(new INameVersion[jars.size()]);
  }
}
