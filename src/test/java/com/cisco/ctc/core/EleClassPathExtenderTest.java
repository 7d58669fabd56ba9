package com.cisco.ctc.core;

import static org.junit.Assert.assertEquals;

import sellatix.launcher.CmsClassLoader;

import java.net.URL;

import org.junit.Test;

public class EleClassPathExtenderTest {
  @Test
  public void classPathListsTheVersionedJarsOfTheLoader() throws Exception {
    CmsClassLoader cl = new CmsClassLoader(new URL[] {
      new URL("file:/cache/cms-core-09.20-008I.jar"), new URL("file:/cache/plain.jar") }, null);
    INameVersion[] jars = new EleClassPathExtender().getClassPath(cl);
    assertEquals(1, jars.length);
    assertEquals("cms-core", jars[0].getName());
    assertEquals("09.20-008I", jars[0].getVersion());
  }
}
