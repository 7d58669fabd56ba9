/*
 * Reads the operation's kOp code and its kind tests, and lets callers replace the code through
 * setKOp.
 */
package sellatix.cms.model;

/**
 * The blsr protection op as the model and the UI call it; BlsrProtectionOp implements it.
 */
public interface IBlsrProtectionOp {
    public int getKOp();

    public boolean isLopAllSpansOp();

    public boolean isLowRingOp();

    public boolean isLowSpanOp();

    public void setKOp(int kOp);
}
