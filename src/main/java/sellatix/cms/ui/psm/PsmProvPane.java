package sellatix.cms.ui.psm;

import sellatix.cms.model.Attribute;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.ui.AbstractCardProvPane;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.CardTabbedView;
import sellatix.cms.ui.SubTabbedView;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.oadm.OadmProvPane;

import javax.swing.SwingConstants;

/**
 * Provisioning pane for a PSM card; it reuses the OADM layout but supplies its own card sub-tab.
 */
public class PsmProvPane  extends OadmProvPane
{

  public PsmProvPane(String name, TabbedView subTab, ModuleModel model)
  {

    super(name,subTab, model);

  }



    /**
    * create the prov pane for this card
    * this will give a subtab pane with the optical line tabs, a card prov pane
    * and the alarm profiles
    * 
    * @param parentTab
    */

 	protected void initProvPane(TabbedView parentTab)
    {

      	// The sub-tabs are placed on the left, with the optical line tab first.
      	this.subTabs= new SubTabbedView(model, parentTab);

        subTabs.addTab("Optical Line", getOtsTabs(subTabs));

        subTabs.addTab("Card", new PsmCardProvPane("Card", subTabs));
        subTabs.addTab("Alarm Profiles", CardTabbedView.getCardProvAlarmsPane(subTabs, false));

        subTabs.setTabPlacement(SwingConstants.LEFT);

        this.add(subTabs);

  	}    
	
	
 /**
  * 
  * 
  * this pane extends the AbstractCardProvPane and adds the specific bits 
  * to it for this card
  * 
  *                 
  */
  private class PsmCardProvPane extends AbstractCardProvPane
  {
    public PsmCardProvPane(String name, TabbedView subTab)
    {
      super(name,subTab);
    }

    
    protected Attribute[] getModeChoices()
    {
      return getAttributeFor("PsmCardMode");
    }

    public void refreshFromModel() throws Exception
    {
      // The combo box shows the current operating mode looked up under the "PsmCardMode" key,
      // which is also the key used for the choices.
      Attribute operMode = ElementDefaults.getAttributeForCardOperMode(model,"PsmCardMode");
      modeCB.setSelectedItem(operMode);
    }

    /**
     * Always reports true, so a mode change is never refused here.
     */
    protected boolean changeMode()
    {
    return true;
    }
    
    public CSHelpID getHelpID()  
    {
      return CSHelpConst.PsmCardPane;
    }

  }

}
