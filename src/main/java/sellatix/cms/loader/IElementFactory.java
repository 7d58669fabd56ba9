/*
 * Declares what the client asks of the element code that serves a node: node models, shelf view
 * controllers, cell renderers, icons, build info and constant names. Most methods take the node or
 * module the answer is for. The feature methods instead take the node's uri, version and type.
 * They match provides, isKnownDynamic and setDynamic of INodeFactory, with those keys added so the
 * right release can be picked.
 */
package sellatix.cms.loader;

import sellatix.cms.model.Feature;
import sellatix.cms.model.IModuleModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.ui.IEntityCellRenderer;
import sellatix.cms.ui.IUiToolkit;
import sellatix.cms.ui.IViewController;
import sellatix.util.KDebug;

import java.awt.Image;
import java.io.IOException;
import java.net.MalformedURLException;

/**
 * Makes the node models and views of each node through the node factory of the element code
 * that serves the node, and tells that code's features.
 */
public interface IElementFactory {
    /**
     * Counterpart of INodeFactory.createSVC, taking the node the shelf view controller is for.
     */
    public IViewController createSVC(IViewController knownOv, INodeModel node, IUiToolkit toolkit);

    /**
     * Makes the model of the node at neURI, of type neType, under the parent model, through the
     * element code that serves it; null when that code has no platform for the node's type.
     */
    public INodeModel createNodeModel(INodeModel parentModel, KDebug dbg, String neURI, String neType, int neID)
            throws ClassNotFoundException, InstantiationException, IllegalAccessException, MalformedURLException,
            IOException, Exception;

    public IEntityCellRenderer createEntityCellRenderer(INodeModel nodeMod, String renderer);

    public IEntityCellRenderer createEntityCellRenderer(IModuleModel modMod);

    public IEntityCellRenderer createEntityCellRenderer(INodeModel node);

    public IEntityCellRenderer createEntityCellRenderer(IModuleModel modMod, boolean sd);

    public boolean isCardViewAvailable(IModuleModel mod);

    /** The version of the element code of the node, for display. */
    public String getBuildInfo(INodeModel node);

    public Image[] getIconSet(INodeModel node);

    /**
     * NeCodesClazz is the class whose int constants are searched for the one with value idx, as in
     * INodeFactory.getConstString.
     */
    public String getConstString(INodeModel node, Class NeCodesClazz, int idx);

    /** Forgets the element class loader and its factory. */
    public void removeClassLoader(ClassLoader cl) throws Exception;

    /**
     * Answers per release: the uri, neVersion and neType identify the node whose element code is
     * asked.
     */
    public boolean provides(Feature feature, String uri, String neVersion, String neType) throws Exception;

    /**
     * Boxed so that null can mean the feature was never marked dynamic or static for that node.
     */
    public Boolean isKnownDynamic(Feature feature, String uri, String neVersion, String neType) throws Exception;

    /**
     * Records the flag for the node given by uri, version and type; isKnownDynamic then has an
     * answer for it.
     */
    public void setDynamic(Feature feature, boolean isDynamic, String uri, String neVersion, String neType)
            throws Exception;
}
