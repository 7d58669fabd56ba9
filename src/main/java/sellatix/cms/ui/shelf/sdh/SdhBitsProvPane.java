package sellatix.cms.ui.shelf.sdh;

import sellatix.cms.IPlatform;
import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.idl.Ds123Media.eLineCoding;
import sellatix.cms.idl.Ds123Media.eLineType;
import sellatix.cms.idl.Synchronization.eBits;
import sellatix.cms.idl.Synchronization.eCableType;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.SynchronizationModel;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.shelf.AbstractSppTimingBitsPane;
import sellatix.util.SDHTDMTerminology;

public class SdhBitsProvPane extends AbstractSdhBitsProvPane 
{
  
  /**
   * These two entries line up with getAdminStateFromSelection: index 0 maps to out of service and
   * index 1 to in service.
   */
  protected static final String[] stateChoices = {
                                                  SDHTDMTerminology.instance().getTermForPrimaryState(0),
                                                  SDHTDMTerminology.instance().getTermForPrimaryState(1) 
  };
 protected String [] bitsInOut_E1_2MHz_Choices = {"E1", "2MHz"}; 
  
  /**
   * The position of each entry is the combo index for that facility. Bits in offers 64kHz+8kHz
   * where bits out offers 6MHz.
   */
  protected String[] bitsInChoices = { "E1", "2MHz", "64kHz+8kHz"};
  
  protected String[] bitsOutChoices =  { "E1", "2MHz", "6MHz"};

  /** Create a new pane for the specified bits port. */
  public SdhBitsProvPane(String id, TabbedView parent,
                         AbstractSppTimingBitsPane app, eBits port,
                         SynchronizationModel model) 
  {
    super(id, parent, app, port,  model);
    
  }

 
  protected String[] getStateChoices()
  {
    IPlatform plat = ((NodeModelDelegate)getUiModel().getNodeModel()).getPlatform();
    if (plat.is455( ) 
        ||plat.is600SDH( ) 
        ||plat.is310maSDH( ))
    {
      // Only these platforms use the terminology-based two-state list. All others keep the
      // inherited choices.
      return stateChoices;
    }
    else
      return super.getStateChoices();
    
    
  }
    
  /** Return the list of string values for either the BitsIn or
   *  BitsOut controls.
   *
   * @param portInOut 0->get values for Bits In, 1->for Bits Out
   * @return  The String array of values
   */
  public String[] getBitsChoices(int portInOut) 
  {
    if (parent.supports64KTiming())
    {
      if (portInOut == 0)
        return bitsInChoices;
      else
        return bitsOutChoices;
    }
    else
    {
      // Without 64K timing support both directions share the same two choices.
      return bitsInOut_E1_2MHz_Choices;
    }
      
  }
  
  protected  eAdminState getAdminStateFromSelection(int indx)
  {
    // Any index other than 0 maps to in service, including an out-of-range value.
    if (indx == 0)
      return eAdminState.ADMIN_OOS_DSBLD;
    else
      return eAdminState.ADMIN_IS;
  }

  protected  eLineCoding getCodingFromSelection(int indx)
  {
    // indx must lie within codingValue. A -1 from an empty selection throws
    // ArrayIndexOutOfBoundsException.
    return codingValue[indx];
  }
  
  protected  int getCodingIndex(eLineCoding e)
  {
    int i;
    // falls back to index 0 when the value is not found
    i = codingValue.length-1;
    // Searches from the end and stops at 0, so index 0 is returned both for a match there and for
    // no match.
    while ((i > 0) && (codingValue[i] != e))
    {
      i--;
    }
    return i;
  }
  
  protected  eLineType  getFramingFromSelection(int indx)
  {
    return framingValue[indx];
  }
  
  protected  int getFramingIndex(eLineType e)
  {
    int i;
    // falls back to index 0 when the value is not found
    i = framingValue.length-1;
    // Same backward search: an unmatched framing yields 0, which is Unframed.
    while ((i > 0) && (framingValue[i] != e))
    {
      i--;
    }
    return i;
  }
  
  protected  eCableType  getCableTypeFromSelection(int indx)
  {
    return cableTypeValue[indx];
  }
  
  protected  int getCableTypeIndex(eCableType  e)
  {
    int i;
    // falls back to index 0 when the value is not found
    i = cableTypeValue.length-1;
    // An unmatched cable type yields 0, which is the 75 ohm entry.
    while ((i > 0) && (cableTypeValue[i] != e))
    {
      i--;
    }
    return i;
  }


}
