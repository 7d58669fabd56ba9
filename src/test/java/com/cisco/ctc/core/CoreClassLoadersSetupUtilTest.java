/*
 * Sets up a cache folder whose core.jar names foo-1.0.jar on its manifest Class-Path, and a source
 * folder holding that jar with a single foo.txt entry. Each test then runs the core setup against
 * one source: the local folder must yield a copied jar whose resource the core loader finds, and a
 * remote URL must be refused.
 */
package com.cisco.ctc.core;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.cisco.ctc.core.cache.CacheManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The core class loader is set up from the cache; a jar its class path names that is not cached
 * is copied in from the source folder while downloads are off.
 */
public class CoreClassLoadersSetupUtilTest {
  /**
   * Both temporary folders are made anew before each test, so no test sees another's cache
   * contents.
   */
  private File cache, src;

  @Before
  public void makeFolders() throws IOException {
    cache = Files.createTempDirectory("cache").toFile();
    src = Files.createTempDirectory("src").toFile();
    // The cache starts without foo-1.0.jar, so setup finds that the name on core.jar's Class-Path
    // has no file.
    Files.write(new File(cache, "core.jar").toPath(), jar("Class-Path", "foo-1.0.jar", null));
    Files.write(new File(src, "foo-1.0.jar").toPath(), jar(null, null, "foo.txt"));
    System.setProperty("ctc.downloadsjars", "false");
    // The shared cache manager is pointed at this test's fresh cache folder before setup reads it.
    CacheManager.instance().refresh(new String[] {cache.getPath()});
  }

  @After
  public void clear() {
    // Clearing the property keeps the downloads-off setting from reaching later tests in the same
    // JVM.
    System.clearProperty("ctc.downloadsjars");
  }

  @Test
  public void missingJarIsCopiedInFromLocalSource() throws Exception {
    ClassLoaderManager mgr = new ClassLoaderManager();
    CoreClassLoadersSetupUtil.instance().setup(mgr, src.toURI().toString(), null);
    assertTrue(new File(cache, "foo-1.0.jar").isFile());
    ClassLoader core = mgr.loadFromCache(new CacheLocator.RequestState(null),
      new CtcBootstrapJar(ClassLoaderEnum.CORE, NETypeEnum.NE_DONT_CARE, null), null);
    // foo.txt exists only inside foo-1.0.jar, so finding it shows the core loader took the copied
    // jar in through core.jar's class path.
    assertNotNull(core.getResource("foo.txt"));
  }

  @Test
  public void remoteSourceIsRefusedWhileDownloadsAreOff() throws Exception {
    try {
      CoreClassLoadersSetupUtil.instance().setup(new ClassLoaderManager(), "http://127.0.0.1:9/", null);
      fail("setup fetched from a remote source");
    } catch (ClassLoaderException e) {
      // The message is passed as the assertion text so a failing run shows what setup actually
      // reported.
      assertTrue(e.getMessage(), e.getMessage().contains("downloads are off"));
    }
  }

  /**
   * A null attr leaves only the manifest version, and a null entry leaves the jar with no entries;
   * for example, jar(null, null, "foo.txt") gives one entry holding the single byte of "x".
   */
  private static byte[] jar(String attr, String value, String entry) throws IOException {
    Manifest mf = new Manifest();
    mf.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");
    if (attr != null) mf.getMainAttributes().putValue(attr, value);
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    JarOutputStream out = new JarOutputStream(buf, mf);
    if (entry != null) {
      out.putNextEntry(new JarEntry(entry));
      out.write("x".getBytes());
    }
    // Closing writes the jar's closing directory, so the buffer holds a complete archive only
    // after this call.
    out.close();
    return buf.toByteArray();
  }
}
