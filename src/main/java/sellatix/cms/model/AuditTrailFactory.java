/*
 * Converts audit trail records between the model's AuditTrail objects and sAuditTrail structs,
 * copying the same seven fields in the same order, one record at a time or as whole arrays. Only
 * the struct-to-model direction needs a NodeModelDelegate, which each rebuilt AuditTrail receives
 * along with the copied fields.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Event.sAuditTrail;

/**
 * Factory class for converting between <code>AuditTrail</code> and
 * the corresponding <code>sAuditTrail</code> struct.
 **/
public class AuditTrailFactory
{
  /**
   * The private constructor leaves only the static methods in use.
   */
  private AuditTrailFactory(){}

  public static sAuditTrail getsAuditTrail(AuditTrail at)
  {
    return new sAuditTrail(at.sequenceNumber,
                           at.timeStamp,
                           at.operationId,
                           at.level,
                           at.succeeded,
                           at.userId,
                           at.arguments);
  }

  public static AuditTrail getAuditTrail(NodeModelDelegate ndm,
                                         sAuditTrail sat)
  {
    return new AuditTrail(ndm,
                          sat.sequenceNumber,
                          sat.timeStamp,
                          sat.operationId,
                          sat.level,
                          sat.succeeded,
                          sat.userId,
                          sat.arguments);
  }

  public static AuditTrail[] getAuditTrailArray(NodeModelDelegate ndm,
                                                sAuditTrail[] sats)
  {
    // The result keeps the input's length and order, so an empty array gives an empty array; a
    // null array, or a null element once it is converted, throws NullPointerException.
    AuditTrail[] at = new AuditTrail[sats.length];

    for(int i = 0;i < sats.length; i++)
    {
      // Every element shares the same ndm.
      at[i] = getAuditTrail(ndm,sats[i]);
    }

    return at;
  }

  public static sAuditTrail[] getsAuditTrailArray(AuditTrail[] at)
  {
    sAuditTrail[] sat = new sAuditTrail[at.length];

    for(int i = 0; i < at.length; i++)
    {
      sat[i] = getsAuditTrail(at[i]);
    }

    return sat;
  }
}
