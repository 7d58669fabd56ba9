/*
 * Holds a single SdhSppTimingBitsPane as the only card in a CardLayout panel and passes refresh,
 * page entry and page exit straight to it. getBitsFacilityPane must run before refresh,
 * enteringPage or leavingPage, because sdhCard is only assigned there.
 */
package sellatix.cms.ui.shelf.sdh;

import sellatix.cms.model.SynchronizationModel;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.shelf.AbstractSppTimingBitsPane;
import sellatix.cms.ui.shelf.AbstractTimingBitsFacilityPane;

import java.awt.CardLayout;

import javax.swing.JPanel;

public class SdhTimingBitsFacilityPane extends AbstractTimingBitsFacilityPane 
{
  /**
   * Stays null until getBitsFacilityPane builds it, and dispose checks for that.
   */
  private AbstractSppTimingBitsPane sdhCard;
  
  public SdhTimingBitsFacilityPane(String tabName, TabbedView parentMDI, 
      SynchronizationModel sm) 
  {
  	super(tabName, parentMDI, sm);
 	}
  
  public JPanel getBitsFacilityPane(String tabName, TabbedView parentMDI)
  {
    JPanel bitsFacilityPane = new JPanel();
    bitsFacilityPane.setLayout(new CardLayout());
    
    sdhCard = new SdhSppTimingBitsPane(tabName, parentMDI, syncModel);
    bitsFacilityPane.add(sdhCard, "SDH_BITS_FACILITY_CARD");
    
    return bitsFacilityPane;
  }

  public void refresh() throws Exception
  {
    if(db.on()) db.println("sdhCard refresh");
    sdhCard.refresh();
  }
  
  public void enteringPage() throws Exception
  {
    if(db.on()) db.println("sdhCard enteringPage");
    sdhCard.enteringPage();
  }
  
  public void leavingPage() throws Exception
  {
    if(db.on()) db.println("sdhCard leavingPage");
    sdhCard.leavingPage();
  }
  
  public void dispose()
  {
    // Destroys the card before the base disposal, and skips it if the card was never built.
    if(sdhCard != null)
      sdhCard.destroy();
    
    super.dispose();
  }
}
