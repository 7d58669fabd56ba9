/*
 * Maps an eApcStatus code to a display name for a DWDM side's automatic power control; every code
 * without a case of its own becomes Unknown.
 */
package sellatix.cms.ui;

import sellatix.cms.idl.OpticsTopology.eApcStatus;

/**
 * The names of the states of the automatic power control (eApcStatus) of a DWDM side.
 */
public class ApcRenderer
{
  private ApcRenderer()
  {
  }

  /** The name of an APC state, or "Unknown" for a value without one. */
  public static String getAPCStateAsString(int apcState)
  {
    switch (apcState)
    {
      case eApcStatus._APC_IDLE:
        return "Idle";
      case eApcStatus._APC_RUNNING:
        return "Running";
      default:
        return "Unknown";
    }
  }
}
