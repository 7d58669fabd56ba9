/*
 * Holds BLSR limits as shorts. They are either copied from an sBlsrLimits struct or, when the
 * struct is null, set to fixed defaults and flagged so callers can check wasNullBlsrLimits. All
 * values are set once in the constructor and only read afterwards.
 */
package sellatix.cms.model;

import sellatix.cms.idl.SonetTopology.sBlsrLimits;

/**
 * Implementation of blsr limits
 *
 */
public class BlsrLimits implements IBlsrLimits
{
  /**
   * Set to true only on the null path; otherwise it keeps Java's default of false.
   */
  private boolean nullBlsrLimits;
  private short maxBlsr;
  private short max4FBlsr;
  private short maxNodesIn2FiberRing;
  private short maxNodesIn4FiberRing;
  private short ringNameLength;

  /**
   * Constructor to create a <code>BlsrLimits</code> instance from the Corba struct;
   * defaults are used when the struct is null.
   *
   * @param blsrLimits the Corba struct to turn into a <code>BlsrLimits</code>.
   */
  public BlsrLimits(sBlsrLimits blsrLimits)
  {
    if (blsrLimits == null)
    {
      // For example, new BlsrLimits(null) gives maxBlsr 2, max4FBlsr 1, 32 nodes for each ring
      // type and a ring name length of 4.
      nullBlsrLimits = true;
      maxBlsr = 2;
      max4FBlsr = 1;
      maxNodesIn2FiberRing = 32;
      maxNodesIn4FiberRing = 32;
      ringNameLength = 4;
    }
    else
    {
      maxBlsr = blsrLimits.maxBlsr;
      max4FBlsr = blsrLimits.max4FBlsr;
      maxNodesIn2FiberRing = blsrLimits.maxNodesIn2FiberRing;
      maxNodesIn4FiberRing = blsrLimits.maxNodesIn4FiberRing;
      // The ring name length is not read from the struct, so any non-null struct gives 6.
      ringNameLength = 6;
    }
  }

  public boolean wasNullBlsrLimits()
  {
    return nullBlsrLimits;
  }

  public short getMaxBlsr()
  {
    return maxBlsr;
  }

  public short getMax4FBlsr()
  {
    return max4FBlsr;
  }

  public short getMaxNodesIn2FiberRing()
  {
    return maxNodesIn2FiberRing;
  }

  public short getMaxNodesIn4FiberRing()
  {
    return maxNodesIn4FiberRing;
  }

  public short getRingNameLength()
  {
    return ringNameLength;
  }


  /**
   * The null flag is left out of this text, so a defaulted instance prints only its values.
   */
  public String toString()
  {
    StringBuffer sb = new StringBuffer();
    sb.append("BlsrLimits: maxBlsr: " + maxBlsr);
    sb.append(", max4FBlsr: " + max4FBlsr);
    sb.append(", maxNodesIn2FiberRing: " + maxNodesIn2FiberRing);
    sb.append(", maxNodesIn4FiberRing: " + maxNodesIn4FiberRing);
    sb.append(", ringNameLength: " + ringNameLength);
    return sb.toString();
  }
}
