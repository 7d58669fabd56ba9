/*
 * Declares the factory of one release of the element code; FactoryMap keeps one of these for each
 * element class loader. It builds node models, shelf view controllers and cell renderers for its
 * release and names constants. It also reports the features it provides, and whether each was
 * marked dynamic.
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

/**
 * The factory of a release of the element code: each element class loader has its own
 * (sellatix.cms.loader.NodeFactory, loaded through it), which makes the node models and views of
 * that release and tells its features.
 */
public interface INodeFactory
{
    /**
     * Makes the model of the node at neid; null when it cannot be made.
     */
    public INodeModel createNodeModel( INodeModel rootNode, KDebug debug, String neid, int timeout );

    /** Makes the shelf view controller of the node. */
    public IViewController createSVC( IViewController parent, INodeModel node, IUiToolkit toolkit );

    /**
     * The overloads return renderers of the release; the argument forms pass a numeric key flag or
     * default image properties in.
     */
    public IEntityCellRenderer createEntityCellRenderer( );

    public IEntityCellRenderer createEntityCellRenderer( boolean useNumericKey );

    public IEntityCellRenderer createEntityCellRenderer( String defaultImageProperties );

    public boolean isCardViewAvailable( IModuleModel moduleModel );

    /** The icons of the release, or null. */
    public Image[] getIconSet( );

    /** The icons of the node's platform, or null. */
    public Image[] getIconSet( INodeModel node );

    /** The name of the constant of class cons with the value, in the node's terms. */
    public String getConstString( INodeModel node, Class cons, int value );

    /**
     * Like the form above, but without a node to resolve the terms against.
     */
    public String getConstString( Class cons, int value );

    /**
     * Whether this release offers the feature; unlike isKnownDynamic it always gives a plain true
     * or false.
     */
    public boolean provides( Feature f );

    /** Whether the feature was marked dynamic; null when it never was. */
    public Boolean isKnownDynamic( Feature f );

    /**
     * After this call isKnownDynamic returns the flag for the feature instead of null.
     */
    public void setDynamic( Feature f, boolean isDynamic );
}
