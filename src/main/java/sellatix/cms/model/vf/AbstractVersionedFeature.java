/*
 * Pairs a feature with its version, both fixed at construction, and leaves to subclasses the test
 * of whether it works with a partner's versioned feature. toString prints the feature, a space,
 * then the version, for example the feature followed by "NIL".
 */
package sellatix.cms.model.vf;

import sellatix.cms.model.Feature;

/**
 * A feature of a platform that comes in versions, with the version this client has of it.
 */
public abstract class AbstractVersionedFeature
{
	private final Feature feature;
	private final Version version;

	protected AbstractVersionedFeature(Feature feature, Version version)
	{
		this.feature = feature;
		this.version = version;
	}

	public Feature getFeature()
	{
		return feature;
	}

	public Version getVersion()
	{
		return version;
	}

	/**
	 * @return 1 when this version of the feature works with the partner's version, else 0
	 */
	public abstract int getCompatibility(AbstractVersionedFeature partner);

	public String toString()
	{
		return feature + " " + version;
	}
}
