/*
 * Value class with a private constructor, so only the constants declared inside it can exist.
 * toString prints "NIL" for NIL and otherwise "V" followed by the number, so number 2 would print
 * as V2.
 */
package sellatix.cms.model.vf;

/**
 * The version of a versioned feature, kept as one object per version so that versions compare
 * with ==. NIL is the version of a feature that has no versions.
 */
public final class Version
{
	public static final Version NIL = new Version(0);

	private final int number;

	private Version(int number)
	{
		this.number = number;
	}

	public int getNumber()
	{
		return number;
	}

	public String toString()
	{
		return this == NIL ? "NIL" : "V" + number;
	}
}
