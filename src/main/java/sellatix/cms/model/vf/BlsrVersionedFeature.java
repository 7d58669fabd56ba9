/*
 * Adds nothing to its base class except a type that groups the BLSR features; subclasses supply
 * getCompatibility.
 */
package sellatix.cms.model.vf;

import sellatix.cms.model.Feature;

/**
 * A versioned feature of the BLSR rings (2 fiber or 4 fiber).
 */
public abstract class BlsrVersionedFeature extends AbstractVersionedFeature
{
	protected BlsrVersionedFeature(Feature feature, Version version)
	{
		super(feature, version);
	}
}
