package com.cisco.ctc.core.download;

import sellatix.launcher.DownloadState;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Brings jars into the cache folders.
 */
public interface IDownloadManager {
  /**
   * A transferer that writes the jar read from in, shipped in the given form, to out, reporting
   * progress to state; null when type is null.
   */
  ITransferer createTransferer(InputStream in, File out, DownloadState state,
                               JarTransferEnum.Type type);

  /**
   * Fetches the jar named jarName from the folder or site address into dir and returns the file
   * written. While jar downloads are off (system property ctc.downloadsjars "false") only a local
   * (file:) address is used, and the jar is copied in from there.
   */
  File download(String address, String jarName, File dir, DownloadState state) throws IOException;
}
