/*
 * Shows power monitoring for one wavelength band, chosen by evenOdd (0 or 1).
 * getWavelengthAttributes swaps in 40-entry wavelength tables for equipment types 263 and 266.
 * fillCardItems walks the node's cards, keeps those that match the band, and hands each one to
 * endFill with an increasing card offset.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.Attribute;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.OpticsModuleModel;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.Wavelength;

import java.util.List;

public class MaintPwrWssEMonitoringPane extends MaintPwrMonitoringPane
{
  public MaintPwrWssEMonitoringPane(String name, TabbedView parent, int evenOdd)
  {
    // Passes 255 as the side argument, the same value CreatePane in MaintTabPwrMonitoringPane
    // gives its single untabbed pane.
    super(name, parent, 255);
    this.evenOdd = evenOdd;
  }
  
  protected Attribute []getWavelengthAttributes(int eqType)
  {
    switch ( eqType )
    {
      case 263:
      case 266:
      {    
        // With evenOdd 0 the getOchncCWavelengthAttrs table is used, and with any other value the
        // getOchncCEWavelengthAttrs table; both are asked for 40 entries.
        if (evenOdd == 0)
          return Wavelength.getOchncCWavelengthAttrs(40);
        
        return Wavelength.getOchncCEWavelengthAttrs(40);
      }
    }
    
    // Any other equipment type uses the parent's attribute table.
    return super.getWavelengthAttributes(eqType);
  }
  
  protected int fillCardItems(EntityModel nodeModel, int nVoaFill)
  {
    int cardOffset = 0;

    for ( OpticsModuleModel opticsModuleModel : (List<OpticsModuleModel>) getCardList( nodeModel ))
    {
      boolean filterPass = false;

      // Keep only the cards that belong to the band shown by this pane
      switch( opticsModuleModel.getEqType())
      {
          // Type 0xBF cards pass only in the evenOdd 0 pane, so the evenOdd 1 pane skips them.
          case 0xBF:
          {
              if (evenOdd == 0)
                filterPass = true;
          }
          break;

          // Type 0x107 cards are split by isEvenWavelengthCard: even cards go to evenOdd 1 and the
          // rest to evenOdd 0. A card of any other type never passes.
          case 0x107:
          {
              if (evenOdd == 1 && opticsModuleModel.isEvenWavelengthCard())
                filterPass = true;
                
              else if (evenOdd == 0 && !opticsModuleModel.isEvenWavelengthCard())
                filterPass = true;
          }
          break;
      }

      if ( !filterPass ) continue;

      // nVoaFill starts at the caller's count and grows by each endFill result. Once it reaches 2
      // the loop warns and stops, so no later card is filled. Example: entering with 0, with two
      // matching cards that each return 1, the third matching card triggers the warning.
      if ( nVoaFill >= 2 )
      {
        db.warning("Too many 32WSS cards in the node!");
        break;
      }
      
      // cardOffset counts only cards that passed the filter, so the first matching card gets
      // offset 0 wherever it sits in the list.
      int nVoa = endFill( cardOffset, opticsModuleModel );
      nVoaFill += nVoa;
      cardOffset++;
    }
    return nVoaFill;
  }   
}
