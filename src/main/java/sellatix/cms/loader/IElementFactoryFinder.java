/*
 * Picks the IElementFactory to use for a given node model.
 */
package sellatix.cms.loader;

import sellatix.cms.model.INodeModel;

/**
 * Finds the element factory that serves a node.
 */
public interface IElementFactoryFinder
{
    public IElementFactory getElementFactory(INodeModel model);
}
