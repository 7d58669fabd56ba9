package com.cisco.ctc.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import sellatix.launcher.CmsClassLoader;

import java.net.URL;

import org.junit.Test;

public class CoreVersionUtilTest {
  private final ICoreVersionUtil cvu = CoreVersionUtil.instance();

  @Test
  public void jarNamesSplitAtTheFirstDashBeforeADigit() throws Exception {
    // Only the first URL splits into a name and a version. cms-core.jar has no version and the
    // third is not a jar, so both are left out.
    CmsClassLoader cl = new CmsClassLoader(new URL[] { new URL("file:/cache/cms-core-09.20-008I.jar"),
      new URL("file:/cache/cms-core.jar"), new URL("file:/cache/foo-1.0.txt") }, null);
    INameVersion[] jars = new EleClassPathExtender().getClassPath(cl);
    assertEquals(1, jars.length);
    assertEquals("cms-core", jars[0].getName());
    // "cms-core-09.20-008I" splits into "cms-core" and "09.20-008I"; the dash inside "cms-core" is
    // followed by a letter, so it is not the split point.
    assertEquals("09.20-008I", jars[0].getVersion());
  }

  @Test
  public void versionsCompareByNumbers() {
    Comparable v9 = cvu.createManifestFullVersionOrdinal("9.20-008I");
    // Compared as numbers, 9 comes before 10, although "9" sorts after "10" as text.
    assertTrue(v9.compareTo(cvu.createManifestFullVersionOrdinal("10.1")) < 0);
    assertTrue(v9.compareTo(cvu.createManifestFullVersionOrdinal("9.20-008J")) < 0);
    // The leading zero does not count: "09.20-008I" equals "9.20-008I".
    assertEquals(0, v9.compareTo(cvu.createNeVersionOrdinal("09.20-008I")));
    // A missing node version counts as unavailable.
    assertTrue(cvu.isUnavailable(cvu.createNeVersionOrdinal(null)));
  }
}
