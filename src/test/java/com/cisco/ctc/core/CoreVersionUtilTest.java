package com.cisco.ctc.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CoreVersionUtilTest {
  private final ICoreVersionUtil cvu = CoreVersionUtil.instance();

  @Test
  public void jarNamesSplitAtTheFirstDashBeforeADigit() {
    NameVersion nv = cvu.getNameVersion("cms-core-09.20-008I.jar");
    assertEquals("cms-core", nv.name);
    assertEquals("09.20-008I", nv.version);
    assertNull(cvu.getNameVersion("cms-core.jar"));
    assertNull(cvu.getNameVersion("foo-1.0.txt"));
  }

  @Test
  public void versionsCompareByNumbers() {
    Comparable v9 = cvu.createManifestFullVersionOrdinal("9.20-008I");
    assertTrue(v9.compareTo(cvu.createManifestFullVersionOrdinal("10.1")) < 0);
    assertTrue(v9.compareTo(cvu.createManifestFullVersionOrdinal("9.20-008J")) < 0);
    assertEquals(0, v9.compareTo(cvu.createNeVersionOrdinal("09.20-008I")));
    assertTrue(cvu.isUnavailable(cvu.createNeVersionOrdinal(null)));
  }
}
