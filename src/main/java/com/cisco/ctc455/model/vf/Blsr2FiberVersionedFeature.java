/*
 * Versioned feature for two-fiber BLSR on this platform. It registers BLSR_2F_VERSIONING with
 * Version.NIL through the BLSR base class and answers every compatibility check with 1.
 */
package com.cisco.ctc455.model.vf;

import sellatix.cms.model.Feature;
import sellatix.cms.model.vf.AbstractVersionedFeature;
import sellatix.cms.model.vf.BlsrVersionedFeature;
import sellatix.cms.model.vf.Version;

public class Blsr2FiberVersionedFeature extends BlsrVersionedFeature {
    public Blsr2FiberVersionedFeature() {
        super(Feature.BLSR_2F_VERSIONING, Version.NIL); // 2 Fiber BLSR
    }

    /**
     * Always reports 1 whatever the partner, so no partner version is ever treated differently by
     * this feature.
     */
    public int getCompatibility(AbstractVersionedFeature partner) {
        return 1;
    }
}
