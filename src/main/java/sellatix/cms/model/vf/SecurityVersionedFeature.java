/*
 * Fixes the security feature at version NIL and counts a partner as compatible only when it holds
 * the identical Version object.
 */
package sellatix.cms.model.vf;

import sellatix.cms.model.Feature;

/**
 * The version of the security features (users, passwords, policies) this client has.
 */
public class SecurityVersionedFeature extends AbstractVersionedFeature
{
	public SecurityVersionedFeature()
	{
		super(Feature.SECURITY_VERSIONING, Version.NIL);
	}

	/**
	 * The security features work with a partner that has the same version of them.
	 */
	public int getCompatibility(AbstractVersionedFeature partner)
	{
		// Comparing with == works because Version has a private constructor and makes one object
		// per version.
		return partner.getVersion() == getVersion() ? 1 : 0;
	}
}
