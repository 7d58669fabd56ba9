/*
 * Gives callers the defaults model for this node type. The model can only be obtained through
 * getInstance, which passes the node delegate to a factory built with this class.
 */
package com.cisco.ctc310ma.model.nedefaults;

import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.NodeSingletonFactory;
import sellatix.cms.model.nedefaults.NeDefaultsModel;

public class Ne310MaDefaultsModel extends NeDefaultsModel
{
	/**
	 * The factory receives the class object because the constructor is private, and only the
	 * factory produces instances.
	 */
	private static NodeSingletonFactory<Ne310MaDefaultsModel> sfactory = new NodeSingletonFactory<Ne310MaDefaultsModel>(Ne310MaDefaultsModel.class);
	
	private Ne310MaDefaultsModel(NodeModelDelegate delegate)
	{
		super(delegate);
	}

	/**
	 * Returns whatever sfactory gives for this delegate, typed as the base NeDefaultsModel.
	 */
	public static NeDefaultsModel getInstance(NodeModelDelegate delegate)
	{
		return sfactory.getInstance(delegate);
	}
}
