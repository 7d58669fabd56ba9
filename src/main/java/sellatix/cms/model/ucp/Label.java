/*
 * Value holding the LSP encoding and the S, U, K, L and M numbers, all set once by the constructor
 * and never changed afterwards.
 */
package sellatix.cms.model.ucp;

/**
 * A generalized label of a UCP circuit, as held by the model.
 */
public class Label implements ILabel {
  private int lspEncoding;
  private short s;
  private byte u;
  private byte k;
  private byte l;
  private byte m;

  public Label(int lspEncoding, short s, byte u, byte k, byte l, byte m) {
    this.lspEncoding = lspEncoding;
    this.s = s;
    this.u = u;
    this.k = k;
    this.l = l;
    this.m = m;
  }

  public int getLspEncoding() { return lspEncoding; }
  public short getS() { return s; }
  public byte getU() { return u; }
  public byte getK() { return k; }
  public byte getL() { return l; }
  public byte getM() { return m; }

  /**
   * The LSP encoding is left out of the text, so two labels that differ only in their encoding
   * print the same.
   */
  public String toString() {
    return "s: " + s + " u: " + u + " k: " + k + " l: " + l + " m: " + m;
  }
}
