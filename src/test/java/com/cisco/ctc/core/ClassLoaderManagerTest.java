/*
 * Checks which class loader ClassLoaderManager gives for a node whose version ordinal was made
 * from null, after CacheManager is refreshed on a temporary folder. With an empty folder it gives
 * back the loader of ClassLoaderManager itself. With a folder holding one jar whose manifest
 * carries no version, it gives a CmsClassLoader that finds that jar's entries.
 */
package com.cisco.ctc.core;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.cisco.ctc.core.cache.CacheManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

import org.junit.Before;
import org.junit.Test;

import sellatix.launcher.CmsClassLoader;

/**
 * The element class loader of a node that tells no API version: the cache's element jar without
 * a version, else the client's own classes.
 */
public class ClassLoaderManagerTest {
  private File cache;
  /**
   * Made from a null version; both tests pass it as the node's version.
   */
  private final Comparable noVersion = CoreVersionUtil.instance().createNeVersionOrdinal(null);

  @Before
  public void makeCache() throws IOException {
    // Each test gets a new empty folder, so the jar written by one test is never seen by the
    // other.
    cache = Files.createTempDirectory("cache").toFile();
  }

  @Test
  public void noElementJarGivesTheClientsOwnClasses() throws Exception {
    CacheManager.instance().refresh(new String[] {cache.getPath()});
    ClassLoader cl = new ClassLoaderManager().getEleClassLoader("127.0.0.1",
      NETypeEnum.getType("typeA", false), noVersion);
    assertSame(ClassLoaderManager.class.getClassLoader(), cl);
  }

  @Test
  public void elementJarWithoutVersionServesANodeThatTellsNone() throws Exception {
    Manifest mf = new Manifest();
    // The manifest holds only Manifest-Version, so the jar names no version of its own.
    mf.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");
    JarOutputStream out = new JarOutputStream(new FileOutputStream(new File(cache, "ele.jar")), mf);
    out.putNextEntry(new JarEntry("ele.txt"));
    out.close();
    // The refresh comes after the jar is written, so the manager is pointed at a folder that
    // already holds it.
    CacheManager.instance().refresh(new String[] {cache.getPath()});
    ClassLoader cl = new ClassLoaderManager().getEleClassLoader("127.0.0.1",
      NETypeEnum.getType("typeA", false), noVersion);
    assertTrue(cl instanceof CmsClassLoader);
    assertNotNull(cl.getResource("ele.txt"));
  }
}
