/*
 * Declares the four-fiber BLSR versioned feature with a nil version.
 */
package com.cisco.ctc600sdh.model.vf;

import sellatix.cms.model.Feature;
import sellatix.cms.model.vf.AbstractVersionedFeature;
import sellatix.cms.model.vf.BlsrVersionedFeature;
import sellatix.cms.model.vf.Version;

public class Blsr4FiberVersionedFeature extends BlsrVersionedFeature {
    public Blsr4FiberVersionedFeature() {
        super(Feature.BLSR_4F_VERSIONING, Version.NIL);
    }

    /**
     * Returns 1 for every argument, including null, because the argument is never read.
     */
    public int getCompatibility(AbstractVersionedFeature neBlsrFeature) {
        return 1;
    }
}
