/*
 * Drives LdCache.main on the console with -nw, feeding its standard input and capturing everything
 * it prints. It runs against source folders and package files built in each test. A class-wide
 * setup points user.home at a temporary folder and stores the cache folder under the ctc
 * preference cache.dir. Each test then empties that cache and gets a fresh source folder. The
 * helpers build jars in memory, optionally gzip them, and lay them out in pkg's format, so each
 * test checks what lands in the cache and what was printed.
 */
package com.cisco.ctc.ldcache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import sellatix.util.Preferences;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.jar.Attributes;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;
import java.util.zip.GZIPOutputStream;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Runs the cache loader on the console (-nw) on folders made here, with the cache folder set in
 * the preferences of a home folder made here.
 */
public class LdCacheTest {
  private static File home, cache;
  private File src;

  @BeforeClass
  public static void setHome() throws IOException {
    home = Files.createTempDirectory("ldcache-home").toFile();
    // Replaced before Preferences.instance() is used in this class, so the cache.dir setting below
    // belongs to the home folder made here.
    System.setProperty("user.home", home.getPath());
    cache = new File(home, "cache");
    cache.mkdirs();
    Preferences.instance().setPropertyArray("ctc", "cache.dir", new String[] {cache.getPath()});
  }

  @AfterClass
  public static void clearPref() {
    // Removes the setting once all tests have run; the temporary folders stay on disk.
    Preferences.instance().removeProperty("ctc", "cache.dir");
  }

  @Before
  public void emptyCache() throws IOException {
    // Deletes only the cache's direct entries, and File.delete fails on a folder that is not
    // empty. Also called from lastPackageIsTheDefaultChoice to reset between its two runs.
    for (File f : cache.listFiles()) f.delete();
    // A new source folder each time, so packages written for an earlier test or run are not
    // offered again.
    src = Files.createTempDirectory("ldcache-src").toFile();
  }

  @Test
  public void packageJarsLandInCache() throws IOException {
    byte[] core = jar("Class-Path", "foo-1.0.jar");
    // Names and contents are given in matching order, since pkg writes the contents in list order.
    pkg("client.pkg", "09.20-01", new String[] {"foo.jar", "core.jar", "baz.jgz"},
        new byte[][] {jar(null, null), core, gzip(jar(null, null))});
    String out = run("", "-nw", src.getPath());
    assertTrue(out, out.contains("Done"));
    // core.jar is kept under its versioned key, and foo.jar under the versioned name core's
    // class path gives it; baz.jgz is unpacked to baz.jar.
    assertEquals(Arrays.asList("baz.jar", "core-09.20-01.jar", "foo-1.0.jar"), cached());
    assertTrue(Arrays.equals(core, Files.readAllBytes(new File(cache, "core-09.20-01.jar").toPath())));
  }

  @Test
  public void refusedNamesAreSkipped() throws IOException {
    byte[] j = jar(null, null);
    pkg("client.pkg", "1.0", new String[] {"../evil.jar", "ELE-x.jar", "readme.txt", "ok.jar"},
        new byte[][] {j, j, "text".getBytes(), j});
    String out = run("", "-nw", src.getPath());
    assertTrue(out, out.contains("Skipped ../evil.jar"));
    // The ../ name would point one level above the cache, into home, where nothing may be written.
    assertFalse(new File(home, "evil.jar").exists());
    assertEquals(Arrays.asList("ok.jar"), cached());
  }

  @Test
  public void lastPackageIsTheDefaultChoice() throws IOException {
    byte[] j = jar(null, null);
    pkg("a.pkg", "1.0", new String[] {"a.jar"}, new byte[][] {j});
    pkg("b.pkg", "2.0", new String[] {"b.jar"}, new byte[][] {j});
    // A bare newline takes the default, which is b.pkg, the last of the two packages.
    run("\n", "-nw", src.getPath());
    assertEquals(Arrays.asList("b.jar"), cached());
    // Resets the cache and makes a new source folder, so both packages are written again before
    // the second run.
    emptyCache();
    pkg("a.pkg", "1.0", new String[] {"a.jar"}, new byte[][] {j});
    pkg("b.pkg", "2.0", new String[] {"b.jar"}, new byte[][] {j});
    // The answer 3 is out of range for two packages and is reported; the next answer, 1, picks
    // a.pkg.
    String out = run("3\n1\n", "-nw", src.getPath());
    assertTrue(out, out.contains("Invalid choice (3)"));
    assertEquals(Arrays.asList("a.jar"), cached());
  }

  @Test
  public void folderWithoutPackageCopiesItsJars() throws IOException {
    write(new File(src, "one.jar"), jar(null, null));
    write(new File(src, "notes.txt"), "x".getBytes());
    String out = run("", "-nw", src.getPath());
    assertTrue(out, out.contains("copied 3 of 3 100%"));
    // 133% is what 4 of 3 would print, so this catches the progress count running past its total.
    assertFalse(out, out.contains("133%"));
    // notes.txt is not copied; only jars are taken from a folder that has no package.
    assertEquals(Arrays.asList("one.jar"), cached());
  }

  private java.util.List<String> cached() {
    // Sorted so the assertions do not depend on the order in which the file system lists entries.
    String[] names = cache.list();
    Arrays.sort(names);
    return Arrays.asList(names);
  }

  /** Runs LdCache with the given console input and returns what it printed. */
  private static String run(String input, String... args) {
    PrintStream oldOut = System.out, oldErr = System.err;
    InputStream oldIn = System.in;
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    // Autoflush is on, and out and err share this buffer, so messages from either stream appear in
    // the returned text.
    PrintStream ps = new PrintStream(buf, true);
    System.setOut(ps);
    System.setErr(ps);
    System.setIn(new ByteArrayInputStream(input.getBytes()));
    try {
      LdCache.main(args);
    } finally {
      System.setOut(oldOut);
      System.setErr(oldErr);
      System.setIn(oldIn);
    }
    return buf.toString();
  }

  /** Writes a package: header, one line per file, then the files' contents in order. */
  private void pkg(String name, String version, String[] names, byte[][] data) throws IOException {
    OutputStream out = new FileOutputStream(new File(src, name));
    try {
      // For 3 files and version 1.0 the header is pkg!:3;:1.0; followed by one line per file such
      // as "ok.jar"=N;=0; where N is the file's byte length.
      out.write(("pkg!:" + names.length + ";:" + version + ";\n").getBytes());
      for (int i = 0; i < names.length; i++)
        out.write(("\"" + names[i] + "\"=" + data[i].length + ";=0;\n").getBytes());
      for (byte[] d : data)
        out.write(d);
    } finally {
      out.close();
    }
  }

  private static byte[] jar(String attr, String value) throws IOException {
    Manifest mf = new Manifest();
    mf.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");
    // Without an attribute the jar holds only a manifest; with one, the pair is added as a main
    // attribute, for example Class-Path.
    if (attr != null) mf.getMainAttributes().putValue(attr, value);
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    // Closing with no entries still writes the manifest, giving a complete jar with nothing else
    // in it.
    new JarOutputStream(buf, mf).close();
    return buf.toByteArray();
  }

  private static byte[] gzip(byte[] data) throws IOException {
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    GZIPOutputStream gz = new GZIPOutputStream(buf);
    gz.write(data);
    // close writes the gzip trailer, so buf holds the whole stream only after it.
    gz.close();
    return buf.toByteArray();
  }

  private static void write(File f, byte[] data) throws IOException {
    Files.write(f.toPath(), data);
  }
}
