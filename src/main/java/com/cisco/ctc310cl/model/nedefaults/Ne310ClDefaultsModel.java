package com.cisco.ctc310cl.model.nedefaults;

import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.NodeSingletonFactory;
import sellatix.cms.model.nedefaults.NeDefaultsModel;

/**
 * NeDefaultsModel specialisation, specialized for 15310-CL.
 * 
 * 
 */
public class Ne310ClDefaultsModel extends NeDefaultsModel {

	/**
	 * 
	 * Constructs a {@link Ne310ClDefaultsModel} instance. Private by pattern.
	 * 
	 * @param model
	 */
	private Ne310ClDefaultsModel(NodeModelDelegate model) {
		super(model);
	}

	/**
	 * The factory keeps one instance per node model, which is why the constructor is private.
	 */
	private static NodeSingletonFactory<Ne310ClDefaultsModel> sfactory = new NodeSingletonFactory<Ne310ClDefaultsModel>(
			Ne310ClDefaultsModel.class);

	/**
	 * @return the singleton
	 */
	public static NeDefaultsModel getInstance(NodeModelDelegate model) {
		// The cast is needed because the factory result is returned as the base NeDefaultsModel
		// type.
		return (NeDefaultsModel) sfactory.getInstance(model);
	}

}
