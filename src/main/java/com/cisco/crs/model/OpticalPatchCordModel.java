package com.cisco.crs.model;

import sellatix.cms.model.FeatureUnsupported;
import sellatix.cms.model.IOptLinkModel;
import sellatix.cms.model.IOpticalPatchCordModel;

import java.util.Observable;

/**
 * Emulates the OpticalPatchCord model calls on the Node; no optical links
 * are reported.
 */

public class OpticalPatchCordModel extends AbstractModel implements IOpticalPatchCordModel {

    public OpticalPatchCordModel(PlatformNodeModel parent) {
        super(parent, parent.getChildDebug(OpticalPatchCordModel.class));
    }

    /**
     * Always returns an empty array, so callers always see no optical links.
     */
    public IOptLinkModel [] getIOptLinkModels() throws FeatureUnsupported {
        return new IOptLinkModel[0];
    }

	/*
	 * This method does nothing.
	 */
	public void update(Observable o, Object arg) {
	}
}
