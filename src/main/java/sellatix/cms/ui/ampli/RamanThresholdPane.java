/*
 * Threshold pane that adds Raman columns to the amplifier optical threshold pane, mapping a column
 * number below 11 to OpticalThresholdTableModel.otmRamanColumnNames and 11 onward to
 * AmpliOpticalThresholdTableModel.ramanColumnNames.
 */
package sellatix.cms.ui.ampli;

import sellatix.cms.model.AbstractOpticsLineModel;
import sellatix.cms.ui.OpticalThresholdTableModel;
import sellatix.cms.ui.TabbedView;

/**
 *  Raman Threshold Pane includes Raman Columns
 */
public class RamanThresholdPane extends AmpliOpticalThresholdPane {

  /**
   *  constructor
   */
  public RamanThresholdPane(String name, TabbedView tv, AbstractOpticsLineModel[]  aolm) {
    super(name, tv, aolm);
  }


  protected void adjustColumn(int col){
    super.adjustColumn(col);
    // When column 2 is adjusted, columns 11 and 12 are removed and column 3's width is set.
    if(col==2){
      removeColumn(11);
      removeColumn(12);
      setColumnW(3);
    }

  }


   // columns from index 11 on are taken from the Raman column names
   protected void removeColumn(int colNbr) {
     if (colNbr < 11) {
       super.removeColumn(OpticalThresholdTableModel.otmRamanColumnNames[colNbr]);
       return;
     }

     // Indices are shifted down by 11, so colNbr 12 maps to ramanColumnNames[1].
     super.removeColumn(AmpliOpticalThresholdTableModel.ramanColumnNames[colNbr - 11]);
   }


   protected void addColumn(int colNbr) {
     if (colNbr < 11) {
       super.addColumn(OpticalThresholdTableModel.otmRamanColumnNames[colNbr], colNbr);
       return;
     }

     super.addColumn(AmpliOpticalThresholdTableModel.ramanColumnNames[colNbr - 11], colNbr);
   }

}
