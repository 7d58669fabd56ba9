/*
 * Hands out Ne454DefaultsModel objects only through getInstance, which passes the node delegate to
 * a static NodeSingletonFactory built for this class; the constructor is private.
 */
package com.cisco.ctc454.model.nedefaults;

import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.NodeSingletonFactory;
import sellatix.cms.model.nedefaults.NeDefaultsModel;

public class Ne454DefaultsModel extends NeDefaultsModel
{
    private static NodeSingletonFactory<Ne454DefaultsModel> sfactory = new NodeSingletonFactory<>(Ne454DefaultsModel.class);

    private Ne454DefaultsModel(NodeModelDelegate nodeModel)
    {
        super(nodeModel);
    }

    public static NeDefaultsModel getInstance(NodeModelDelegate delegate)
    {
        return sfactory.getInstance(delegate);
    }
}
