/*
 * Contract for a single-jar copy that can be cancelled.
 */
package com.cisco.ctc.core.download;

import java.io.IOException;

/**
 * Moves one jar from its source to its file, unpacking it on the way.
 */
public interface ITransferer {
  /** Runs the transfer; it stops early, leaving getAborted true, once setAbort(true) is called. */
  void transfer() throws IOException;

  /** Asks the transfer to stop at its next block. */
  void setAbort(boolean abort);

  /**
   * True once a transfer has stopped because of an abort request.
   */
  boolean getAborted();
}
