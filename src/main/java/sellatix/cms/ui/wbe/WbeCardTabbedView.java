/*
 * Builds the tabbed view for a WBE module card. It gathers the module's DS3, EC1 and DS1 line
 * models, registers the DS3 and EC1 lines and the optional BBE slot with the observable manager,
 * and maps each line to its container. When a BBE slot reports a change, addModel rereads the
 * lines and, if a list grew, emits a line-update message; removeModel drops a line and emits the
 * shortened list. The Maintenance, Provisioning and Performance panes each receive array copies of
 * the current lists, so init must run before any tab is built, and later changes reach those panes
 * only through the update messages.
 */
package sellatix.cms.ui.wbe;

import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.BERTModel;
import sellatix.cms.model.BbeSlot;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.Ds3LineUpdate;
import sellatix.cms.model.Ec1LineUpdate;
import sellatix.cms.model.IInterfaceModel;
import sellatix.cms.model.IPortContainer;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.PortModel;
import sellatix.cms.model.TdmLineModel;
import sellatix.cms.model.WbeModuleModel;
import sellatix.cms.ui.ComboCardMaintPane;
import sellatix.cms.ui.ComboCardPmPane;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.IUiToolkit;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.PluggableCardTabbedView;
import sellatix.cms.ui.ProtCardDualPane;
import sellatix.cms.ui.event.IEventPanelController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;

public class WbeCardTabbedView extends PluggableCardTabbedView implements ITabName
{
    public WbeCardTabbedView( ModuleModel uiModel, IEventPanelController eventPanel, IUiToolkit toolkit )
    {
        super( uiModel, eventPanel, toolkit );
        
    }

    /**
     * Current DS3 and EC1 lines. addModel replaces them whole and removeModel shrinks them, and
     * every pane built gets a fresh array copy of them.
     */
    private ArrayList _ds3LinesList;
    private ArrayList _ec1LinesList;
    private BbeSlot _bbeSlot;
    /**
     * DS1 lines are read once in init. They are not registered with the observable manager and are
     * never refreshed by addModel or removeModel.
     */
    private Ds123LineModel[] _ds1Lines;

    protected void init()
    {
        WbeModuleModel wbeModel = (WbeModuleModel) getUiModel();

        // lines
        Ds123LineModel[] ds3Lines = wbeModel.getDs3Lines();
        // A mutable copy is kept because removeModel deletes entries from it, and a list from
        // Arrays.asList alone is fixed-size.
        _ds3LinesList = new ArrayList( Arrays.asList(ds3Lines) );
        getOM().addObservable( ds3Lines );
        int ds3LinesN = ds3Lines.length;

        TdmLineModel[] ec1Lines = wbeModel.getEc1Lines();
        _ec1LinesList = new ArrayList( Arrays.asList(ec1Lines) );
        getOM().addObservable( ec1Lines );
        int ec1LinesN = ec1Lines.length;

        // interfaces and lines
        _interfaceContainers = Collections.synchronizedMap(new HashMap(ec1LinesN+ds3LinesN));
        for(int i=0;i<ds3LinesN;i++)
            addContainerMap( ds3Lines[i] );
        for(int i=0;i<ec1LinesN;i++)
            addContainerMap( ec1Lines[i] );

        // BbeSlot
        try 
        {
            _bbeSlot = wbeModel.getBbeSlot();
            getOM().addObservable( _bbeSlot );
        }
        catch (AbstractCmsNoSuchEntityException e) {
            _bbeSlot = null;
        }
        
        //Add DS1 Lines
        _ds1Lines=wbeModel.getDs1Lines();
        
        // Done after all registration, so the manager is switched on with every line and the slot
        // already in place.
        getOM().setActive( true );
        getOM().setPassing( true );
    }
    
    private Ds123LineModel[] getDs3LinesArray()
    {
        return (Ds123LineModel[]) _ds3LinesList.toArray( new Ds123LineModel[ _ds3LinesList.size() ] );
    }

    private TdmLineModel[] getEc1LinesArray()
    {
        return (TdmLineModel[]) _ec1LinesList.toArray( new TdmLineModel[ _ec1LinesList.size() ] );
    }

    /**
     * Only a BBE slot changes the lines: the module's arrays are reread and compared by length
     * with the kept lists. Only one branch runs per call, and DS3 is checked first, so if both
     * counts grew only the DS3 growth is handled in this call. Any other model yields an empty
     * message list.
     */
    protected List addModel( Observable model )
    {
        WbeModuleModel wbeModel = (WbeModuleModel) getUiModel();
        ArrayList messages = new ArrayList();
        
        if( model instanceof BbeSlot ) {
            IPortContainer container = (IPortContainer)model;
            Ds123LineModel[] ds3Lines = wbeModel.getDs3Lines();
            TdmLineModel[] ec1Lines = wbeModel.getEc1Lines();
            
            if( ds3Lines.length > _ds3LinesList.size() ) {
                // The whole new array is registered again, not just the added lines, and the
                // message carries the full list with the slot as its container.
                _ds3LinesList = new ArrayList( Arrays.asList(ds3Lines) );
                getOM().addObservable( ds3Lines );
                messages.add( new Ds3LineUpdate( ds3Lines, container ) );
                
                // add new line to containers map
                Collection containedPorts = container.getContainedPorts();
                Iterator it = containedPorts.iterator();
                while( it.hasNext() ) {
                    PortModel p = (PortModel)it.next();
                    addContainerMap( p.getInterfaceModel(), container );
                }
            }
            else if( ec1Lines.length > _ec1LinesList.size() ) {
                _ec1LinesList = new ArrayList( Arrays.asList(ec1Lines) );
                getOM().addObservable( ec1Lines );
                messages.add( new Ec1LineUpdate( ec1Lines, container ) );

                // add new line to containers map
                Collection containedPorts = container.getContainedPorts();
                Iterator it = containedPorts.iterator();
                while( it.hasNext() ) {
                    PortModel p = (PortModel)it.next();
                    addContainerMap( p.getInterfaceModel(), container );
                }
            }
        }

        return messages;
    }


    /**
     * The container is read before removeContainerMap runs, because that call drops the mapping. A
     * model that was never mapped gives a null container.
     */
    protected List removeModel( Observable model )
    {
        ArrayList messages = new ArrayList();
        IPortContainer container;
        container = (IPortContainer)_interfaceContainers.get(model);

        if (model instanceof IInterfaceModel)
            removeContainerMap( (IInterfaceModel) model );
        
        getOM().removeObservable( model );

        // A message is sent only if the line was actually in the list, so removing an unknown or
        // already removed line produces no update.
        if (model instanceof Ds123LineModel && _ds3LinesList.remove( model )) {
            messages.add( new Ds3LineUpdate( getDs3LinesArray(), container ) );
        }
        else if (model instanceof TdmLineModel && _ec1LinesList.remove( model )) {
            messages.add( new Ec1LineUpdate( getEc1LinesArray(), container ) );
        }
        
        return messages;
    }
    
    public Pane getMaintenanceTab()
    {
        ComboCardMaintPane pane = new ComboCardMaintPane( "Maintenance", this, _ds1Lines, getDs3LinesArray(), getEc1LinesArray()  );
        pane.setBertPane( getBertTab() );
        return pane;
    }

    /**
     * Unlike the other tabs, this reads the DS3 lines straight from the module model, and it
     * creates a new BERTModel on each call for the BERT pane.
     */
    private Pane getBertTab(){
        WbeModuleModel wbemodel=(WbeModuleModel)getUiModel();
        Ds123LineModel[] ds3Lines=wbemodel.getDs3Lines();
        BERTModel ds1Lines=new BERTModel();
        WbeCardBertMainPane bertPane=new WbeCardBertMainPane( "BERT",this,ds3Lines,_ds1Lines,ds1Lines);    
        return new ProtCardDualPane( this,wbemodel,bertPane);
    }
    
    public Pane getProvTab()
    {
    	return new WbeProvPane("Provisioning", this, _ds1Lines, getDs3LinesArray(), getEc1LinesArray());
    }
    
    public Pane getPerformanceTab()
    {
    	return new ComboCardPmPane( "Performance", this, _ds1Lines, getDs3LinesArray()  , getEc1LinesArray()  );	
    }
    
    /**
     * The lists are emptied rather than nulled, so later array requests return empty arrays
     * instead of failing.
     */
    public void destroy(){
        _ds3LinesList.clear();
        _ec1LinesList.clear();
        _ds1Lines=null;
        super.destroy();
    }    
}
