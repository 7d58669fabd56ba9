/*
 * Turns circuit attribute numbers into display words through static methods. A value outside the
 * known set gives "Unknown" rather than an exception.
 */
package sellatix.cms.ui;

import sellatix.cms.idl.Circuits.eCircuitDirection;
import sellatix.cms.idl.Circuits.ePathProtection;
import sellatix.util.TDMTerminology;

/**
 * The words the network views show for the attributes of a circuit: its direction, state,
 * service state and protection.
 */
public class NetworkDefaults
{
  /** Circuit states by number, as the circuit nodes number theirs. */
  private static final String[] CIRCUIT_STATES = {"ACTIVE", "CREATED", "DELETING", "ROUTED",
    "INCOMPLETE"};

  /**
   * The constructor is private because the class holds only static methods.
   */
  private NetworkDefaults()
  {
  }

  /** "1-way" or "2-way", as eCircuitDirection numbers the directions. */
  public static String circuitDirectionToString(int dir)
  {
    // The two-way constant gives "2-way" and the one-way constant gives "1-way"; any other number
    // falls through to "Unknown".
    if (dir == eCircuitDirection._CIRCUIT_TWO_WAY)
      return "2-way";
    return dir == eCircuitDirection._CIRCUIT_ONE_WAY ? "1-way" : "Unknown";
  }

  public static String circuitStateToString(int state)
  {
    // The state is checked against the array bounds before indexing: 3 gives "ROUTED", while 5 or
    // -1 give "Unknown".
    return (state >= 0 && state < CIRCUIT_STATES.length) ? CIRCUIT_STATES[state]
                                                           : "Unknown";
  }

  /** The service state in the default terminology; a negative state is not known. */
  public static String circuitServiceStateToString(int serviceState)
  {
    if (serviceState < 0)
      return "Unknown";
    // Non-negative states go to the default terminology unchanged, and the terminology alone
    // decides their text.
    return TDMTerminology.getDefault().getTermForServiceState(serviceState);
  }

  /** A path-protected circuit is named after the path-protected ring of the terminology. */
  public static String circuitProtTypeToString(int protType, TDMTerminology term)
  {
    // term is used only in this branch, so a null term fails only for path-protected circuits; for
    // example, an unprotected circuit gives "Unprot".
    if (protType == ePathProtection._PATH_PROTECTED)
      return term.getRingTerms(0);
    return protType == ePathProtection._PATH_UNPROTECTED ? "Unprot" : "Unknown";
  }
}
