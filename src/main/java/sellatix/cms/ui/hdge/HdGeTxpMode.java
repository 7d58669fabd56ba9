/*
 * Maps a node's eTransponderMode to its index in the transponder mode list; the class holds only
 * this static mapping and cannot be instantiated.
 */
package sellatix.cms.ui.hdge;

import sellatix.cms.idl.EtherMedia.eTransponderMode;

/**
 * The transponder mode choices of the HDGE port table (the "G1000 Transponder Mode" list):
 * 0 none, 1 TX/RX, 2 TX only, 3 RX only.
 */
public final class HdGeTxpMode {

  private HdGeTxpMode() {
  }

  /**
   * The choice that shows a node's mode: both bidirectional modes are TX/RX, a port that only
   * transmits is TX only and one that only receives RX only.
   */
  public static int eTransponderModeToHdGeTxpMode(eTransponderMode mode) {
    switch (mode.value()) {
      case eTransponderMode._TRANSPONDER_ONE_PORT_BIDIRECTIONAL:
      case eTransponderMode._TRANSPONDER_TWO_PORT_BIDIRECTIONAL:
        return 1;
      case eTransponderMode._TRANSPONDER_TWO_PORT_TX_ONLY:
        return 2;
      case eTransponderMode._TRANSPONDER_TWO_PORT_RX_ONLY:
        return 3;
      // Any other mode shows as 0, the none choice.
      default:
        return 0;
    }
  }
}
