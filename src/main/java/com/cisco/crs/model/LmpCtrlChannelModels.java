/*
 * Reports no LMP control channels: getICtrlChannels returns a new zero-length array, never null,
 * so callers can loop over it without a null check.
 */
package com.cisco.crs.model;

import sellatix.cms.model.ILmpCtrlChannelModel;
import sellatix.cms.model.ILmpCtrlChannelModels;
import sellatix.cms.model.LmpException;

public class LmpCtrlChannelModels extends AbstractModel implements ILmpCtrlChannelModels {

	public LmpCtrlChannelModels(PlatformNodeModel nodeModel) {
		super(nodeModel, nodeModel.getChildDebug(LmpCtrlChannelModels.class));
	}

	public ILmpCtrlChannelModel[] getICtrlChannels() throws LmpException{
		return new ILmpCtrlChannelModel[0];
	}

}
