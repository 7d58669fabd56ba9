/*
 * Exposes this defaults model only through getInstance, which passes the node delegate to a static
 * NodeSingletonFactory built for this class. The private constructor keeps other code from
 * creating instances directly.
 */
package com.cisco.ctc455.model.nedefaults;

import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.NodeSingletonFactory;
import sellatix.cms.model.nedefaults.NeDefaultsModel;

public class Ne455DefaultsModel extends NeDefaultsModel
{
	private static NodeSingletonFactory<Ne455DefaultsModel> sfactory =
			new NodeSingletonFactory<Ne455DefaultsModel> (Ne455DefaultsModel.class); 

	private Ne455DefaultsModel(NodeModelDelegate delegate)
	{
		super(delegate);
	}

	public static NeDefaultsModel getInstance(NodeModelDelegate delegate){
		return sfactory.getInstance(delegate);
	}
}
