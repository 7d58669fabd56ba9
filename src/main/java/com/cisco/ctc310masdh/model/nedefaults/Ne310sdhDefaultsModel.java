/*
 * Gives each node delegate its own defaults model through a static NodeSingletonFactory; the
 * constructor is private, so callers go through getInstance.
 */
package com.cisco.ctc310masdh.model.nedefaults;

import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.NodeSingletonFactory;
import sellatix.cms.model.nedefaults.NeDefaultsModel;

/**
 * Defaults model of a node; one instance per node delegate.
 */
public class Ne310sdhDefaultsModel extends NeDefaultsModel {
  private static NodeSingletonFactory<Ne310sdhDefaultsModel> sfactory = new NodeSingletonFactory<Ne310sdhDefaultsModel>(Ne310sdhDefaultsModel.class);
    private Ne310sdhDefaultsModel(NodeModelDelegate nmc) {
      super(nmc);
   }
    /**
     * Synchronized on the class, so concurrent lookups through the factory run one at a time.
     */
    public static synchronized NeDefaultsModel getInstance(NodeModelDelegate nmc) {
      return sfactory.getInstance(nmc);
    }
}
