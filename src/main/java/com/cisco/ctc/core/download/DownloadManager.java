/*
 * Fetches one jar into a folder: download resolves the jar name against the address, picks the
 * shipped form from the extension and runs a Transferer. The Transferer copies in 16 KB blocks,
 * gunzipping .jgz files and reporting compressed bytes read to the DownloadState. Another thread
 * can stop it between blocks.
 */
package com.cisco.ctc.core.download;

import sellatix.launcher.DownloadState;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.zip.GZIPInputStream;

public final class DownloadManager implements IDownloadManager {
  private static final DownloadManager instance = new DownloadManager();

  public static IDownloadManager instance() {
    return instance;
  }

  private DownloadManager() {}

  public ITransferer createTransferer(InputStream in, File out, DownloadState state,
                                      JarTransferEnum.Type type) {
    // download checks the type first, so it never gets null here.
    return type == null ? null : new Transferer(in, out, state, type);
  }

  public File download(String address, String jarName, File dir, DownloadState state)
    throws IOException {
    if (address == null) {
      throw new IOException("No source to fetch " + jarName + " from");
    }
    URL url = new URL(new URL(address), jarName);
    // Only the exact text false blocks downloads, and a file: URL always passes.
    if ("false".equals(System.getProperty("ctc.downloadsjars")) && !"file".equals(url.getProtocol())) {
      throw new IOException("Jar downloads are off; cannot fetch " + url);
    }
    String name = jarName.substring(jarName.lastIndexOf('/') + 1);
    JarTransferEnum.Type type = JarTransferEnum.getTypeByUri(name);
    if (type == null) {
      throw new IOException("Not a jar: " + url);
    }
    // The extension becomes .jar, so sub/a.jgz is written as dir/a.jar.
    File out = new File(dir, name.substring(0, name.lastIndexOf('.')) + ".jar");
    // A caller's state is reset to the new URL and reused; otherwise a fresh one is made.
    if (state == null) {
      state = new DownloadState(url.toString());
    } else {
      state.reset(url.toString());
    }
    // The stream opened here is closed by transfer.
    createTransferer(url.openStream(), out, state, type).transfer();
    return out;
  }

  /** Copies in blocks, counting the bytes read in the state. */
  private static final class Transferer implements ITransferer {
    private final InputStream in;
    private final File out;
    private final DownloadState state;
    private final JarTransferEnum.Type type;
    /**
     * Volatile because setAbort may run on another thread while transfer loops.
     */
    private volatile boolean abort;
    private boolean aborted;

    Transferer(InputStream in, File out, DownloadState state, JarTransferEnum.Type type) {
      this.in = in;
      this.out = out;
      this.state = state;
      this.type = type;
    }

    public void transfer() throws IOException {
      // Counting sits under the gunzip stream, so progress is measured in downloaded bytes.
      CountingInputStream counted = new CountingInputStream(in);
      InputStream src = counted;
      try {
        if (type == JarTransferEnum.Type.JGZ) {
          src = new GZIPInputStream(counted);
        }
        OutputStream os = new FileOutputStream(out);
        try {
          byte[] buf = new byte[16 * 1024];
          int n;
          // Abort is checked before each block, so a read already in progress finishes first.
          while (!abort && (n = src.read(buf)) >= 0) {
            os.write(buf, 0, n);
            state.doAbsolute(Long.valueOf(counted.count));
          }
        } finally {
          os.close();
        }
        // Set only when the loop ends without an exception.
        aborted = abort;
      } finally {
        // Closes the whole stream chain down to the source stream.
        src.close();
      }
    }

    public void setAbort(boolean abort) {
      this.abort = abort;
    }

    public boolean getAborted() {
      return aborted;
    }
  }

  /** Counts the bytes read through it. */
  private static final class CountingInputStream extends java.io.FilterInputStream {
    long count;

    CountingInputStream(InputStream in) {
      super(in);
    }

    public int read() throws IOException {
      int b = super.read();
      if (b >= 0) {
        count++;
      }
      return b;
    }

    public int read(byte[] b, int off, int len) throws IOException {
      int n = super.read(b, off, len);
      if (n > 0) {
        count += n;
      }
      return n;
    }
  }
}
