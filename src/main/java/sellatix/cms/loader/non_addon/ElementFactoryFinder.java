package sellatix.cms.loader.non_addon;

import sellatix.cms.loader.ElementFactory;
import sellatix.cms.loader.IElementFactory;
import sellatix.cms.loader.IElementFactoryFinder;
import sellatix.cms.model.INodeModel;
import sellatix.util.SDebug;

/**
 * Singleton finder that hands out the shared element factory regardless of which node asks for it.
 */
public class ElementFactoryFinder implements IElementFactoryFinder
{
    private static SDebug db = new SDebug(ElementFactoryFinder.class.getSimpleName());
    private static ElementFactoryFinder instance = new ElementFactoryFinder();

    private ElementFactoryFinder()
    {
        // Debug output is switched on as soon as the singleton is built, so the static
        // getElementFactory always logs its lookup.
        db.set(true);
    }

    /**
     * Ignores the argument model and returns the local singleton instance
     * @see sellatix.cms.loader.IElementFactory
     **/
    @Override
    public IElementFactory getElementFactory(INodeModel model)
    {
        return ElementFactory.getInstance();
    }

    /**
     * @see sellatix.cms.loader.non_addon.ElementFactoryFinder
     **/
    public static IElementFactoryFinder getInstance()
    {
        return instance;
    }

    /**
     * Returns the local singleton instance of the element factory.
     * @see sellatix.cms.loader.IElementFactory
     * @see sellatix.cms.loader.non_addon.ElementFactoryFinder
     */
    public static IElementFactory getElementFactory()
    {
        if (db.on())
        {
            db.println("getElementFactory: getting ELE Factory instance");
        }

        return ElementFactory.getInstance();
    }
}
