/*
 * Read-only view of a label's LSP encoding and its five timeslot numbers: S as a short, and U, K,
 * L and M as bytes.
 */
package sellatix.cms.model.ucp;

/**
 * A generalized label of a UCP circuit: the LSP encoding (an eLspEncoding value) and the S, U, K,
 * L and M numbers that name the timeslot.
 */
public interface ILabel {
  public int getLspEncoding();
  public short getS();
  public byte getU();
  public byte getK();
  public byte getL();
  public byte getM();
}
