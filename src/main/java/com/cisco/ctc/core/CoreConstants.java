package com.cisco.ctc.core;

import sellatix.util.IPAddressTranslator;

import java.net.InetAddress;

/**
 * Values and helpers the core shares with the code it loads.
 */
public final class CoreConstants {
  /**
   * The port of the nodes' web server, from the system property ctc.http.port; -1, the
   * protocol's own port, when it is not set.
   */
  public static final int HTTP_PORT = Integer.getInteger("ctc.http.port", -1).intValue();

  private CoreConstants() {}

  /**
   * The text of the actual address behind a host name or (virtual) address, for reaching the
   * node; the host as given when it does not resolve.
   */
  public static String GetActualAddress(String host) {
    InetAddress actual = IPAddressTranslator.instance().getActualAddress(host);
    return actual == null ? host : actual.getHostAddress();
  }
}
