/*
 * Shows optical power per channel as up to two stacked bar charts, one per card, side by side in a
 * horizontal split pane. Entering the page or pressing Refresh runs initModel the first time.
 * initModel searches the chassis through getCardList, fillCardItems and endFill for at most two
 * cards and stores them in the cards array. For each card it builds an
 * OchsPwrMonitoringChartModel, which prepareChartData places in chartDataCard, and initGUI or
 * initCharts then turns those into BarCharts. Later refreshes go through refreshModel, which
 * clears the shared arrays but keeps each chart's 3D setting, then runs initModel again. Static
 * helpers count SMR-2, WxC, WSS-E and ROADM cards on a chassis or a whole node.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.idl.Equipment.eEqState;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.CTCUserException;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.IChassisModel;
import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.IModel;
import sellatix.cms.model.IModuleModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.OpticsModuleModel;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.CSHelpButtonPane;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.Wavelength;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.KDebug;
import sellatix.util.SDebug;
import sellatix.util.SONETTDMTerminology;
import sellatix.util.gui.BarChart;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.ToolTipManager;

public class MaintPwrMonitoringPane
    extends AbstractPane implements ActionListener, ITabName
{
    private static final String REFRESH = "Refresh";

    // Static constants
    public static final int MAX_SPLIT_PANEL = 2;




    // Buttons
    private JButton refreshButton = new JButton(REFRESH);

    // Labels
    private JLabel refreshLabel = new JLabel("");

    /**
     * Set once initGUI has built the button and chart panels, so that later initModel calls only
     * redraw the charts.
     */
    private boolean isGUIInited = false;

    /**
     * Becomes true once initModel has run on a node that supports power monitoring. enteringPage
     * and refresh use it to choose between first-time initialisation and refreshModel.
     */
    private boolean isModelInited = false;

    /**
     * When true, shelf numbers are recorded for each card and shown in the chart headers.
     */
    protected boolean isMultiShelf = false;

    protected static final SDebug db = new SDebug(AbstractShelfProvPane.db,
						  "MaintPwrMonitoringPane");

    // Side value meaning that any side is accepted
    public static final int DONTCARESIDE = 255;

    /**
     * The optical side requested by the creator. fillCardItems accepts cards whose side equals it
     * or is one above it, and accepts any side when it is DONTCARESIDE.
     */
    protected int side;

    /**
     * Created in initChartsPanel with chartPane[1] as the left component and chartPane[0] as the
     * right one.
     */
    private JSplitPane splitPane;

    /**
     * These arrays are indexed by chart slot, 0 or 1, and have MAX_SPLIT_PANEL entries each. A
     * null entry means that slot has no chart.
     */
    private BarChart[] chart = null;
    private ChartDataCard[] chartDataCard = null;
    private JPanel[] chartPane = null;
    /**
     * Holds the cards chosen by initModel, indexed by chart slot. It is rebuilt on every initModel
     * call and set to null by refreshModel.
     */
    protected FillerCard[ ] cards = null;
    /**
     * Passed with each card type to XAssisChartElements.factoryCreate. The three-argument
     * constructor sets it to 0.
     */
    protected int evenOdd;

    /**
     * Each chart's 3D state is saved here in refreshModel and applied again in initCharts, so the
     * choice survives a refresh.
     */
    private boolean IS_FIRST_CHART_3D = false;
    private boolean IS_SECOND_CHART_3D = false;



    /**
     * Describes the card picked for one chart slot: its entity index, shelf, slot, equipment type
     * and band, which are the inputs needed to build its chart model. The shelf is filled only on
     * multishelf nodes, and the band is 0 or 1 as set in endFill.
     */
    protected class FillerCard {
    	private int idx;
    	private int shelf;
    	private int slot;
    	private int band;
    	private int cardType;

    	public final int getBand() {
    		return band;
    	}
    	public final void setBand(int band) {
    		this.band = band;
    	}
    	public final int getCardType() {
    		return cardType;
    	}
    	public final void setCardType(int cardType) {
    		this.cardType = cardType;
    	}
    	public final int getIdx() {
    		return idx;
    	}
    	public final void setIdx(int idx) {
    		this.idx = idx;
    	}
    	public final int getShelf() {
    		return shelf;
    	}
    	public final void setShelf(int shelf) {
    		this.shelf = shelf;
    	}
    	public final int getSlot() {
    		return slot;
    	}
    	public final void setSlot(int slot) {
    		this.slot = slot;
    	}
    	public String toString()
    	{
    		return "idx="+ idx+ ",shelf="+ shelf+ ",slot="+ slot+ ",type="+ cardType+ ",band="+ band;
    	}
	}


    /**
     * Pairs an initialised chart model with the shelf, slot and type of its card. setUpChart uses
     * these for the chart header and the wavelength labels.
     */
    private class ChartDataCard {
    	private OchsPwrMonitoringChartModel chartDataModel;
    	private int cardShelf;
    	private int cardSlot;
    	private int cardType;

    	public int getCardType() {
    		return cardType;
    	}
    	public void setCardType(int cardType) {
    		this.cardType = cardType;
    	}
    	public final int getCardShelf() {
    		return cardShelf;
    	}
    	public final int getCardSlot() {
    		return cardSlot;
    	}
    	public final OchsPwrMonitoringChartModel getChartDataModel() {
    		return chartDataModel;
    	}
    	public final void setChartDataModel(
    			OchsPwrMonitoringChartModel chartDataModel) {
    		this.chartDataModel = chartDataModel;
    	}
    	public final void setCardShelf(int cardShelf) {
    		this.cardShelf = cardShelf;
    	}
    	public final void setCardSlot(int cardSlot) {
    		this.cardSlot = cardSlot;
    	}
	    public String toString()
	    {
	    	return "shelf="+ cardShelf+ ",slot="+ cardSlot+ ",type="+ cardType;
	    }

	}


    // Constructors
    public MaintPwrMonitoringPane(String name, TabbedView tabbedView,int side)
    {
    	// Delegates to the other constructor, which reads isMultiShelf. The arrays below must
    	// exist before initModel or initChartsPanel run, because initChartsPanel puts chartPane[0]
    	// and chartPane[1] straight into the split pane.
    	this(name, tabbedView.getUiModel(), tabbedView);

    	chartDataCard = new ChartDataCard[MAX_SPLIT_PANEL];
    	chartPane = new JPanel[MAX_SPLIT_PANEL];
    	chart = new BarChart[MAX_SPLIT_PANEL];
    	// Only the panels are created here. The chartDataCard and chart entries stay null until a
    	// card model is prepared.
    	for (int i = 0; i < MAX_SPLIT_PANEL; i++)
			chartPane[i] = new JPanel(new BorderLayout());


    	this.side = side;
    	evenOdd = 0;
    }


    public MaintPwrMonitoringPane(String name, IModel model, TabbedView tabbedView)
    {
		super(name, model, tabbedView);
		isMultiShelf=((NodeModelDelegate)getUiModel().getNodeModel()).isMultishelf();
    }


    /**
     * Builds the layout once, with the buttons at the south and the split pane in the centre, then
     * draws any charts already prepared. It is reached from initModel only while isGUIInited is
     * false.
     */
    private void initGUI()
    {
    	if (db.on()) db.println("initGUI()");
    	setLayout(new BorderLayout());
    	setDefaultPrivilegeLevel(SecurityLevel.PROVISIONING);
    	initButtonPanel();
    	initChartsPanel();
    	initCharts();
    	isGUIInited = true;
    }

    protected void initButtonPanel() {
		if(db.on()) db.println("initButtonPanel()");

		CSHelpButtonPane buttons = new CSHelpButtonPane(
	    	    CSHelpConst.MaintDwdmPwrMonitoring);

		// Clicking Refresh calls actionPerformed, which runs refresh.
		refreshButton.addActionListener(this);
		refreshButton.setEnabled(true);

		buttons.addLeft(refreshButton);
		buttons.addRight(refreshLabel);
		add(buttons, BorderLayout.SOUTH);
    }

    /**
     * Finds up to MAX_SPLIT_PANEL cards, builds a chart model for each one, then creates or
     * redraws the GUI. The card search runs only when the node supports power monitoring.
     * Otherwise isModelInited stays false, so the next enteringPage or refresh tries again.
     */
    protected void initModel()
    {
        if (db.on()) db.println("initModel()");
        int loops=0;
        // A fresh array is made on each call, so cards from an earlier pass never carry over.
        cards = new FillerCard[MAX_SPLIT_PANEL];
        EntityModel em = null;

        NodeModelDelegate shelf = ((NodeModelDelegate)getUiModel().getNodeModel());
        if(MaintTabPwrMonitoringPane.isPwrMonitoringSupported(shelf))
	    {
        // A chassis UI model is searched directly. A node model is searched chassis by chassis
        // until two cards are counted or the chassis run out.
        if (getUiModel() instanceof IChassisModel) {
    		       // loops is still 0 here, so adding the returned total gives the same count as
    		       // assigning it.
    		       loops+=fillCardItems((EntityModel) getUiModel(),loops);
    	} else if ( (getUiModel() instanceof NodeModelDelegate)) {

        IEntityModel[]  chassis = shelf.getChassisModels();
            for (int loop = 0; (loop < chassis.length && loops < MAX_SPLIT_PANEL) ; loop++) {  // gotta be not to many boxes, too
            	em =(EntityModel)chassis[loop];
            	// fillCardItems returns the updated total count
            	loops=fillCardItems(em, loops);
            }
        }

        // Example: with DONTCARESIDE, the first card found goes to slot 1, so loops is 1 and
        // cards[0] is null. At i=0 the check below jumps i to 1, slot 1 is processed, and the loop
        // then ends.
        for (int i=0;i<loops;i++) {

        if (cards[i]== null && loops==1) {
           i =1;

        }

		if (cards[i]!= null) {
			// The chart model combines the node's power monitoring model with the card's entity
			// index and band, plus x-axis elements chosen from the card type and evenOdd.
			OchsPwrMonitoringChartModel chartDataModel = new OchsPwrMonitoringChartModel(
				   shelf.getOchsPwrMonitoringModel()
					 , cards[i].getIdx()
					 , cards[i].getBand()
					 , XAssisChartElements.factoryCreate(cards[i].getCardType(), evenOdd));
		  	// If a card's chart model fails to initialise, the failure is only logged and that
		  	// slot gets no chart. The loop still goes on to the other slot.
		  	try
			{
				chartDataModel.init();
				prepareChartData(chartDataModel, i);
			}
	    	catch (CTCUserException e) {
	    		if (db.on()) db.println("CTCUserException initializing chart for "+cards[i].getIdx()+" :"+e );
	    	} catch (Exception e) {
	    		if (db.on()) db.println("Exception initializing chart for "+cards[i].getIdx()+" :"+e) ;

	    	}
        }
	  }
        // This is set even when no chart could be prepared, so later calls go through
        // refreshModel.
        isModelInited = true;
	}
        else {
            if (db.on()) db.println("initModel: model NOT inited");
        }

        // The first call builds the whole GUI, which also draws the charts. Later calls only add
        // fresh charts to the existing panels.
        if (!isGUIInited)
            initGUI();
        else
			initCharts();
    }

    /**
     * Stores the chart model in the chartDataCard slot given by the card's side modulo
     * MAX_SPLIT_PANEL; for example, side 3 goes to slot 1. If that slot is taken, the last free
     * slot is used instead. If no slot is free, the entry in the computed slot is replaced.
     */
    private void prepareChartData(OchsPwrMonitoringChartModel chartDataModel, int indexCard)
    {
    	// Get Side info for the card to initialize chart model
        int side = chartDataModel.getSide();
        int idx = side % MAX_SPLIT_PANEL;

        if (chartDataCard[idx] != null)
        {
	    	for (int i = 0; i < MAX_SPLIT_PANEL; i++)
	    	    if (chartDataCard[i] == null)
	    	    {
	    	    	idx = i;
	    	    }
        }

        chartDataCard[idx] = new ChartDataCard();
        chartDataCard[idx].setChartDataModel(chartDataModel);
        // Type, slot and shelf come from cards[indexCard], the card slot being processed, which
        // need not equal idx.
        chartDataCard[idx].setCardType(cards[indexCard].getCardType());
        chartDataCard[idx].setCardSlot(cards[indexCard].getSlot());
        if (isMultiShelf)
          chartDataCard[idx].setCardShelf(cards[indexCard].getShelf());


    	if (db.on()) db.println("initModel: model succesfully inited for side "+side);
   }

    /**
     * This function searches the cards of the given model
     * and, if the appropriate Side is found, adds them to the cards array.
     * @param em model to search
     * @param loops number of cards already found
     * @return updated number of cards found
     */
    protected int fillCardItems(EntityModel em, int loops) {
    	Iterator iter;
    	int side=0;
    	IModuleModel model = null;
    	int cardIdx = 0;

        iter = getCardList(em).iterator();

        while (iter.hasNext()) {
            // side is reset for each card, so a module that is not an OpticsModuleModel is treated
            // as side 0.
            side=0;
        	model = (IModuleModel) iter.next();

            try
            {
            	if (model instanceof OpticsModuleModel)
            		side =((OpticsModuleModel)model).getSide();
            }
            catch(ClassCastException e)
            {
            	if (db.on()) KDebug.printStackTrace(e);
            	continue;
            }

            // For example, a requested side of 2 accepts cards on sides 2 and 3, while
            // DONTCARESIDE accepts every card.
            if (side == this.side || side == this.side+1 || this.side==DONTCARESIDE)
            {
            	// With no specific side, a card goes to slot 1 while no card has been counted yet,
            	// and to slot 0 after that.
            	if (this.side==DONTCARESIDE) {
					if (loops==0)
					 cardIdx=1; //Force 1, so the second element will contain the card
					else
					 cardIdx=0;
            	}
            	else {
                // Otherwise an even side fills slot 0 and an odd side fills slot 1.
                cardIdx =(side % MAX_SPLIT_PANEL);
            	}

            	// The check runs before filling, so the search stops and warns when a further
            	// matching card is met after two have been counted.
            	if(loops >= MAX_SPLIT_PANEL) {
                	db.warning("Too many 32WSS cards in the node!");
                	break;
                }

                // endFill returns 1 whenever it writes the slot, including when it replaces an
                // earlier card there, and 0 when the slot is kept.
                loops+=endFill(cardIdx,model);

            }
        }
  return loops;
    }


	/**
	 * Writes a FillerCard for the module into cards[cardIdx], unless wxcAlreadyPresent says the
	 * slot must be kept. The band is 0 for types 191, 263, 266, 294, 295 and 296 and 1 for 242,
	 * 267 and 270. Any other type is only logged and keeps the default band 0.
	 */
	protected int endFill(int cardIdx, IModuleModel model) {
		if(wxcAlreadyPresent(cardIdx))
		 return 0;
		cards[cardIdx] = new FillerCard();
		cards[cardIdx].setIdx(model.getEntityIndex());
		cards[cardIdx].setSlot(model.getSlot());
		if (isMultiShelf)
		   cards[cardIdx].setShelf(model.getShelfId());

		db.fine("Found WSS slot: " + model.getSlot() +
                            " tIndex: " + cards[cardIdx].getIdx());

		int eqType=model.getEqType();

		cards[cardIdx].setCardType(eqType);

		switch(eqType) {
		    case 191:
		    case 263:
		    case 266:
		    case 294:
		    case 295:
		    case 296:
		    	cards[cardIdx].setBand(0);
	    	break;
		    case 242:
		    case 267:
		    case 270:
		    	cards[cardIdx].setBand(1);
		    	break;
		    default:
		    	if (db.on()) db.println("Unknown Band");
		    	break;
		}
		return 1;
    }

    /**
     * Returns true only when the slot already holds a card whose type is not 191, 242, 263, 267,
     * 294 or 296. An empty slot, or a slot holding one of those types, may be overwritten. So a
     * card of type 266, 270, 295 or 297 keeps its slot against later cards. The parameter is used
     * as a slot index.
     */
    protected boolean wxcAlreadyPresent(int side) {
		if (cards[side] !=null) {
		   switch(cards[side].getCardType())
		   {
		       case 191:
		       case 242:
		       case 263:
		       case 267:
		       case 294:
		       case 296:
		    	   return false;
		       default:
		    	   return true;
		    }
		  }
		 return false;
    }

    //
    // Get the power monitored cards of a single shelf
    //
    private static List getCardPwrMonitor(IModel model) {
    	List m = null;

    	// Appends the types 242, 263, 267, 294 and 296 to the list returned for type 191, then
    	// drops cards in the DELETED state.
    	m = ((EntityModel) model).getDescendantsOfEqType(191);
    	m.addAll(((EntityModel) model).getDescendantsOfEqType(242));
    	m.addAll(((EntityModel) model).getDescendantsOfEqType(263));
    	m.addAll(((EntityModel) model).getDescendantsOfEqType(267));
    	m.addAll(((EntityModel) model).getDescendantsOfEqType(294));
    	m.addAll(((EntityModel) model).getDescendantsOfEqType(296));

    	return filterOutNonDeletedCard(m);
    }

    //
    // Get the even wavelength WSS cards of a single shelf
    //
    public static List getWssE(IModel model) {

    	List m = null;
    	List em = null;

    	m = new ArrayList();

        // Of the type 267 and 263 cards, only those whose isEvenWavelengthCard is true are kept.
        em = ((EntityModel) model).getDescendantsOfEqType(267);
        em.addAll(((EntityModel) model).getDescendantsOfEqType(263));

      for(int i=0; i<em.size(); i++){
      	OpticsModuleModel mod=(OpticsModuleModel)em.get(i);
      	if (mod.isEvenWavelengthCard()) m.add(mod);
      }

    	return filterOutNonDeletedCard(m);
    }

    //
    // Get the SMR-2 cards
    //
    public static List getSMR2(IModel model)  {
    	List m = null;
    	m = ((EntityModel) model).getDescendantsOfEqType(295);
    	return filterOutNonDeletedCard(m);
    }

    //
    // Get the WxC cards
    //
    public static List getWxc(IModel model)  {
    	List m = null;

    	// The WxC family covers equipment types 266, 270 and 297.
    	m = ((EntityModel)model).getDescendantsOfEqType(266);
    	m.addAll(((EntityModel)model).getDescendantsOfEqType(270));
   	    m.addAll(((EntityModel)model).getDescendantsOfEqType(297));

    	return filterOutNonDeletedCard(m);
    }

    /**
     * Returns a new list of the cards whose state is not DELETED, in input order. Each element is
     * cast to OpticsModuleModel, so any other element type throws ClassCastException.
     */
    private static List filterOutNonDeletedCard(List cards)
    {
    	List m = new ArrayList();
    	OpticsModuleModel d;

    	//filter out the deleted card here
    	for (int i = 0; i < cards.size(); i++)
    	{
    		d = (OpticsModuleModel) cards.get(i);
    		if (d.getState() != eEqState.DELETED)
    			m.add(d);
    		else {
    		  if (db.on())
    		  db.println("Deleted card found: "+d.toString());
    		}
    	}

    	return m;
    }

    /**
     * Picks one card family per chassis in priority order: SMR-2 first, then WxC if there are
     * none, then the other power monitored types. For example, a chassis with one SMR-2 and two
     * ROADM cards yields only the SMR-2.
     */
    protected List getCardList(EntityModel em) {
    	List m = new ArrayList();

    	m.addAll(getSMR2(em));
    	// fall back to WxC cards
    	if(m.size()==0)
    	  m.addAll(getWxc(em));

    	// fall back to the other power monitored cards
    	if(m.size()==0)
    	  m.addAll(getCardPwrMonitor(em));

    	return m;

    }



    private void initChartsPanel()
    {
        if (db.on()) db.println("initChartsPanel: create the GUI containers");

        JPanel entirePanel = new JPanel(new BorderLayout());

        // Chart slot 1 appears on the left and slot 0 on the right.
        splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT,
        	chartPane[1],chartPane[0]);

        splitPane.setOneTouchExpandable(true);
        splitPane.setContinuousLayout(true);

        entirePanel.add(splitPane, BorderLayout.CENTER);
        add(entirePanel, BorderLayout.CENTER);

        // The divider is centred only when both slots already hold chart data at this point.
        if ((chartDataCard[0] != null) && (chartDataCard[1] != null))
        {
            splitPane.setResizeWeight(0.5);
            splitPane.setDividerLocation(0.5);
        }

    }

    /**
     * Does nothing until the model is initialised. For each slot with data it builds a BarChart
     * and puts it in the centre of that slot's panel, then restores the saved 3D settings.
     */
    private void initCharts() {
        if (isModelInited) {
            if (db.on()) db.println("initCharts: model inited, draw charts");
           for(int i=0; i<MAX_SPLIT_PANEL; i++)
           {
        	   if (chartDataCard[i] != null) {
                   chart[i] = setUpChart(chartDataCard[i],i);
           	       chartPane[i].add(chart[i].getComponentObj(), BorderLayout.CENTER);

                   if (db.on()) db.println("initCharts: added SIDE"+i+" chart to pane");
           	   }

           }

           if (chart[0] != null)
        	  chart[0].set3D(IS_FIRST_CHART_3D);
           if (chart[1] != null)
        	  chart[1].set3D(IS_SECOND_CHART_3D);

            // With no chart in slot 0, on the right, a resize weight of 1.0 gives all extra width
            // to the left component, slot 1.
            if (chartDataCard[0] == null) {
                splitPane.setResizeWeight(1.0);
            }
        }

    }

    // Implements ActionListener
    public void actionPerformed(ActionEvent event) {
        refresh();
    }

    private BarChart setUpChart(ChartDataCard chartDataCard,int idx)
    {

    	StringBuilder chartHeader = new StringBuilder();

    	// The chart reads its bars from the card's chart model and draws them as stacked bars.
    	BarChart barChart = new BarChart(BarChart.BarStyle.STACKED, true);
        barChart.setDataSource(chartDataCard.getChartDataModel());
        barChart.setYStepUnit(new Double(1), new Double(1));

        // Chart Header
        chartHeader.append("Optical Side");
        chartHeader.append(" ");
        chartHeader.append(chartDataCard.getChartDataModel().getSideStr());
        chartHeader.append(": ");

        if (isMultiShelf)
        {
          chartHeader.append("shelf ");
          chartHeader.append(chartDataCard.getCardShelf());
          chartHeader.append(" - ");
        }
        chartHeader.append("slot ");
        chartHeader.append(chartDataCard.getCardSlot());
        chartHeader.append(" (");
        chartHeader.append(EntityModel.eqType2Name(SONETTDMTerminology.instance(),
        						chartDataCard.getCardType()));
        chartHeader.append(")");

        barChart.setAutoLabel(true);
        barChart.setBarOverlap(100);
        barChart.setGridVisible(true);
        barChart.setYaxisTitle("dBm");
        barChart.setXaxisTitle("Channel ID");
        // The y axis starts at -25.0 dBm, used both as the origin and as the minimum.
        barChart.setOrigin(-25.0);
        barChart.setMin(-25.0);
        barChart.setHeader(chartHeader.toString());
        barChart.setBackground(new Color(187, 187, 240));
        barChart.setLegendAnchor(7);
        barChart.setLegendOrientation(8);
        barChart.setLegendVisible(true);

        // Bar labels get a " dBm" suffix and use the wavelength attributes that match the card
        // type. Unknown types get an empty array.
        barChart.setAutoLabelTexts(" dBm",
        		getWavelengthAttributes(chartDataCard.getCardType()));

        return barChart;
    }

    /**
     * The first entry initialises the model and GUI, and later entries rebuild them through
     * refreshModel. While the page is shown, tooltips are dismissed after 2000 ms, and leavingPage
     * sets this back to 4000 ms.
     */
    public void enteringPage() throws Exception
    {
        if (db.on()) db.println("enteringPage()");

      	ToolTipManager.sharedInstance().setDismissDelay(2000);

        if (!isModelInited) {
            if (db.on()) db.println("enteringPage: call initModel()");
            initModel();
        }
        else
        	refreshModel();
    }

    public void leavingPage() throws Exception
    {
        if (db.on()) db.println("leavingPage()");

        // reset the delay to its original setting.
       	ToolTipManager.sharedInstance().setDismissDelay(4000);
   }

    public void refresh()
    {
        if (db.on()) db.println("refresh()");

        try {

            // After initModel, this first-time path also redraws the charts and validates the
            // layout.
            if (!isModelInited) {
                if (db.on()) db.println("refresh: call initModel(), initCharts()");

                initModel();
                initCharts();
                validate();
            }
            else
        	     refreshModel();
        }
        catch (Exception e)
        {
            if (db.on()) KDebug.printStackTrace(e);
            ErrorMsg.displayError(this, EMC.EID_FAIL_REFRESH_PWR_MONIT);
        }

        refreshLabel.setText(getTimeStampString());
    }

    protected String getTimeStampString() {
        return "Refreshed: " + getFormattedDateTime();
    }

    public void destroy()
    {
        super.destroy();
        if (db.on()) db.println("destroy()");
        // The chart data is dropped only if a model was initialised.
        if (isModelInited) {
            if (db.on()) db.println("destroy: disposing chart models");
                chartDataCard = null;
        }
    }

    /**
     * Checks if the Nodemodel or the IChassisModel passed in contains any WxC cards.
     * @param o IModel to check for WxC cards.  Either a NodeModel or ChassisModel.
     * @return <code>true</code> if WxC cards are present.  <code>false</code> otherwise.
     */
    public static boolean hasWxc(IModel o) {
    	int count =0;

    	// A chassis is counted directly and a node is summed over its chassis. Any other model
    	// counts 0, so the result is false.
    	if (o instanceof IChassisModel) {
    		count = getWxc((EntityModel)o).size();
    	} else if (o instanceof NodeModelDelegate) {
            IEntityModel[]  chassis = ((NodeModelDelegate)o).getChassisModels();
            for (int a=0; a<chassis.length; a++) {
 				count+=getWxc((EntityModel)chassis[a]).size();
            }
        }
    	if (count>=1) return true;
        return false;
    }

    /**
     * Checks if the Nodemodel or the IChassisModel passed in contains any SMR-2 cards.
     * @param o IModel to check for SMR-2 cards.  Either a NodeModel or ChassisModel.
     * @return <code>true</code> if SMR-2 cards are present.  <code>false</code> otherwise.
     */
    public static boolean hasSMR2(IModel o) {
    	int count =0;

    	// This uses the same chassis-or-node counting as hasWxc, applied to type 295 cards.
    	if (o instanceof IChassisModel) {
    		count = getSMR2((EntityModel)o).size();
    	} else if (o instanceof NodeModelDelegate) {
            IEntityModel[]  chassis = ((NodeModelDelegate)o).getChassisModels();
            for (int a=0; a<chassis.length; a++) {
 				count+=getSMR2((EntityModel)chassis[a]).size();
            }
        }
    	if (count>=1) return true;
        return false;
    }

    /**
     * Counts the power monitored ROADM cards in the Nodemodel or the IChassisModel passed in.
     * @param o IModel to check for ROADM cards.  Either a NodeModel or ChassisModel.
     * @return int value indicating the number of ROADM cards.
     */
    public static int getROADMCount(IModel o) {
    	// Unlike the has methods, this returns the count itself, and 0 for a model that is neither
    	// a chassis nor a node.
    	int count =0;
    	if (o instanceof IChassisModel) {
    		count = getCardPwrMonitor((EntityModel)o).size();
    	} else if (o instanceof NodeModelDelegate) {
            IEntityModel[]  chassis = ((NodeModelDelegate)o).getChassisModels();
            for (int a=0; a<chassis.length; a++) {
            	count+=getCardPwrMonitor((EntityModel)chassis[a]).size();
            }
        }
    	return count;
    }

    /**
     * Checks if the Nodemodel or the IChassisModel passed in contains any WSS-E cards.
     * @param o IModel to check for WSS-E cards.  Either a NodeModel or ChassisModel.
     * @return <code>true</code> if WSS-E cards are present.  <code>false</code> otherwise.
     */
    public static boolean hasWssE(IModel o) {
    	int count =0;
    	// The same counting is applied to even-wavelength cards of types 267 and 263.
    	if (o instanceof IChassisModel) {
    		count = getWssE((EntityModel)o).size();
    	} else if (o instanceof NodeModelDelegate) {
            IEntityModel[]  chassis = ((NodeModelDelegate)o).getChassisModels();
            for (int a=0; a<chassis.length; a++) {
            	count+=getWssE((EntityModel)chassis[a]).size();
            }
        }
    	if (count>=1) return true;
        return false;
    }

    /**
     * Types 191 and 242 get 32 wavelength attributes, and the other listed types get 40. Types
     * given band 0 in endFill use the C variant and band 1 types the L variant. Any other type
     * gets none.
     */
    protected Attribute[] getWavelengthAttributes(int tp) {

		switch (tp)
		{
		     case 191:
		    	 return Wavelength.getOchncCWavelengthAttrs(32);
		     case 242:
		    	 return   Wavelength.getOchncLWavelengthAttrs(32);

		     case 263:
		     case 266:
		     case 294:
		     case 295:
		        return Wavelength.getOchncCWavelengthAttrs(40);

		     case 267:
		     case 270:
		    	 return Wavelength.getOchncLWavelengthAttrs(40);

		     default:
		    	return new Attribute[]{};

		}
    }

    /**
     * Saves each chart's 3D state, empties both panels and all slot arrays, and runs initModel
     * again, which now only calls initCharts because the GUI already exists. chartDataCard must be
     * cleared, because prepareChartData treats a filled slot as taken.
     */
    private void refreshModel()
    {
	if (chart[0] != null)
	    IS_FIRST_CHART_3D = chart[0].is3D();
	if (chart[1] != null)
	    IS_SECOND_CHART_3D = chart[1].is3D();

	for (int i = 0; i < MAX_SPLIT_PANEL; i++)
	{
	    chartPane[i].removeAll();
	    chartDataCard[i] = null;
	    chart[i] = null;
	}

	cards = null;

	initModel();
	validate();
    }


}
