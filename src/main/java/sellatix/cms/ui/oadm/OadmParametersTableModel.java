/*
 * Adds four columns for actual and expected wavelength and band to the superclass's line table, at
 * indices 14 to 17. Each value is read lazily from the row's line model into a per-row int cache,
 * where -1 means not loaded. The equipment type (134 to 138) picks which label list and which
 * index arithmetic apply. Only row 0's expected cells are editable here: setValueAt stores a list
 * index and marks the cell dirty, and applyToModel converts dirty indices back to model values.
 * refreshLineFromModel clears the caches and reloads them the same way.
 */
package sellatix.cms.ui.oadm;

import sellatix.cms.idl.Common.eWavelength;
import sellatix.cms.idl.Optics.eBand;
import sellatix.cms.model.AbstractOpticsLineModel;
import sellatix.cms.model.OpticsChannelModel;
import sellatix.cms.model.OpticsMultiplexSectionModel;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.UnsupportedOperation;
import sellatix.cms.ui.OpticalTableModel;
import sellatix.cms.ui.Wavelength;
import sellatix.util.AnnotatedException;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;

import java.util.Arrays;
import java.util.List;

public class OadmParametersTableModel extends OpticalTableModel {

  /**
   * getColumnName maps every index from 14 upward into columnNames by offset, so these four must
   * stay consecutive and in the same order as columnNames.
   */
  public final static int ACTUAL_WAVEL_INDEX = 14;
  public final static int EXPECTED_WAVEL_INDEX = 15;
  public final static int ACTUAL_BAND_INDEX = 16;
  public final static int EXPECTED_BAND_INDEX = 17;

  /**
   * Header labels for columns 14 to 17, indexed by column minus ACTUAL_WAVEL_INDEX.
   */
  public static String[] columnNames = { "Actual Wavelength",
                                         "Expected Wavelength",
                                         "Actual Band",
                                         "Expected Band",
                                        };

  /**
   * Entry 0 is "AUTOPROV" and entries 1 to 32 are wavelengths in ascending order. For rows other
   * than 0, the raw model value is used directly as an index here.
   */
  private final static String[] WavelengthStrings =
          { "AUTOPROV","1530.33 nm", "1531.12 nm", "1531.90 nm", "1532.68 nm", "1534.25 nm",
            "1535.04 nm", "1535.82 nm", "1536.61 nm", "1538.19 nm", "1538.98 nm",
            "1539.77 nm", "1540.56 nm", "1542.14 nm", "1542.94 nm", "1543.73 nm",
            "1544.53 nm", "1546.12 nm", "1546.92 nm", "1547.72 nm", "1548.51 nm",
            "1550.12 nm", "1550.92 nm", "1551.72 nm", "1552.52 nm", "1554.13 nm",
            "1554.94 nm", "1555.75 nm", "1556.55 nm", "1558.17 nm", "1558.98 nm",
            "1559.79 nm", "1560.61 nm"};

  /**
   * Holds every second wavelength of WavelengthStrings, so entry i here matches entry 2i-1 there;
   * for example, entry 3 here and entry 5 there are both "1534.25 nm".
   */
  private final static String[] Oadm2Chn_WavelengthStrings =
          { "AUTOPROV","1530.33 nm", "1531.90 nm", "1534.25 nm", "1535.82 nm",
            "1538.19 nm", "1539.77 nm", "1542.14 nm", "1543.73 nm", "1546.12 nm",
            "1547.72 nm","1550.12 nm", "1551.72 nm", "1554.13 nm", "1555.75 nm",
            "1558.17 nm", "1559.79 nm", };

  /**
   * Holds every fourth wavelength of WavelengthStrings, so entry i matches entry 4i-3 there; for
   * example, entry 3 here and entry 9 there are both "1538.19 nm".
   */
  private final static String[] Oadm4Chn_WavelengthStrings =
          { "AUTOPROV","1530.33 nm","1534.25 nm","1538.19 nm","1542.14 nm",
            "1546.12 nm","1550.12 nm","1554.13 nm","1558.17 nm"};

  /**
   * Same entries as Oadm4Chn_WavelengthStrings. Band cells of rows other than 0 use this list for
   * both band types.
   */
  private final static String[] Oadm1Band_WavelengthStrings=
          { "AUTOPROV","1530.33 nm","1534.25 nm","1538.19 nm","1542.14 nm",
            "1546.12 nm","1550.12 nm","1554.13 nm","1558.17 nm"};

  /**
   * Entry i matches Oadm1Band_WavelengthStrings entry 4i-3; for example, entry 2 here and entry 5
   * there are both "1546.12 nm".
   */
  private final static String[] Oadm4Band_WavelengthStrings=
          { "AUTOPROV","1530.33 nm","1546.12 nm"};

  /**
   * Java sizes these arrays when instance fields initialize, which happens after the superclass
   * constructor returns. Once loaded, row 0's expected caches hold an index into the type-specific
   * list, while other rows hold the raw model value.
   */
  private int[] expectedWavelength = new int[numLines];
  private int[] expectedBandWavelength = new int[numLines];
  private int[] actualWavelength = new int[numLines];
  private int[] actualBandWavelength = new int[numLines];

  public OadmParametersTableModel(AbstractOpticsLineModel[] ampline) {
    super(db, ampline);

    // New int arrays start at 0, so the -1 marker must be set here; without it, every getter would
    // treat the row as already loaded with value 0.
    for (int i = 0; i < numLines; i++) {
      expectedWavelength[i] = -1;
      expectedBandWavelength[i] = -1;
      actualWavelength[i] = -1;
      actualBandWavelength[i] = -1;
    }
  }

  public int getRowCount() {
    return numLines;
  }

  public int getColumnCount() {
    return super.getColumnCount() + columnNames.length;
  }

  public String[] getWavelengthStrings() {
    return WavelengthStrings;
  }


  public String[] getOadm2Chn_WavelengthStrings() {
    return Oadm2Chn_WavelengthStrings;
  }

  public String[] getOadm4Chn_WavelengthStrings() {
    return Oadm4Chn_WavelengthStrings;
  }

  public String[] getOadm1Band_WavelengthStrings() {
    return Oadm1Band_WavelengthStrings;
  }

  public String[] getOadm4Band_WavelengthStrings() {
    return Oadm4Band_WavelengthStrings;
  }


  public boolean isCellEditable(int row, int column) {
    // Users below PROVISIONING level get no editable cells at all, including those the superclass
    // would allow.
    if (!isUserAuthorized(SecurityLevel.PROVISIONING)) {
      return false;
    }

    // Of the added columns, only row 0's expected wavelength and expected band cells become
    // editable here; the actual columns and all other cells are left to the superclass.
    if (((column == EXPECTED_BAND_INDEX) && (row == 0)) ||
        ((column == EXPECTED_WAVEL_INDEX) && (row == 0)) ) { //input parameters
      return true;
    } else {
      return super.isCellEditable(row, column);
    }
  }

  public String getColumnName(int col) {
    // For example, column 16 gives columnNames entry 2, "Actual Band".
    if (col < ACTUAL_WAVEL_INDEX) {
      return super.getColumnName(col);
    } else {
      return columnNames[col - ACTUAL_WAVEL_INDEX];
    }
  }

//obtain the value to be shown in the render
  public Object getValueAt(int row, int col) {
    // Any exception from a getter is logged, and the cell shows null instead of interrupting
    // rendering.
    try {

      switch (col) {
        case ACTUAL_WAVEL_INDEX:
          return getActualWavelength(row);
        case EXPECTED_WAVEL_INDEX:
           return getExpectedWavelength(row);
        case EXPECTED_BAND_INDEX:
          return getExpectedBandWavelength(row);
        case ACTUAL_BAND_INDEX:
        {
          {
            return getActualBandWavelength(row);
          }
        }
        default:
          return super.getValueAt(row, col);

      }
    } catch (Exception ex) {
      if (db.on()) {
        db.println("OadmParametersTableModel: error in getValueAt" +
            ex);
      }
      SDebug.printStackTrace(ex);
    }
    return null;
  }

  private String getActualBandWavelength(int row) {
    int index =0;
    // The model is read once per cache reset. Rows whose model is not a multiplex section cache 0
    // and show "AUTOPROV"; if reading the band throws, the cache stays -1 and the next call
    // retries.
    if (actualBandWavelength[row] == -1) {
      if (model[row] != null &&
          model[row] instanceof OpticsMultiplexSectionModel) {
        OpticsMultiplexSectionModel opmsModel =
            (OpticsMultiplexSectionModel) model[row];
        try {
          index = opmsModel.getActualBand().value();
          actualBandWavelength[row] = index;
        } catch (Exception ex) {
        }
      } else {
        actualBandWavelength[row] = index;
      }
    }
    // The band value indexes Oadm1Band_WavelengthStrings whatever the equipment type.
    return Oadm1Band_WavelengthStrings[actualBandWavelength[row]];
  }

  public void setValueAt(Object value, int row, int col) {
    if (db.on()) {
      db.println("Change in value row=" + row + " col=" + col);
    }

    boolean UnDoChange = false;

    try {
      switch (col) {
        case EXPECTED_WAVEL_INDEX:
          // The label is looked up in the list for type 134, 135 or 136; for any other type the
          // index stays 0, and a label absent from the list gives -1.
          int index = 0;
          if (134==eqpmtModel.getEqType()){
            index = getIndexOf( (String)value,WavelengthStrings);
          }
          else if (135==eqpmtModel.getEqType()){
            index = getIndexOf( (String)value, Oadm2Chn_WavelengthStrings);
          }
          else if (136==eqpmtModel.getEqType()){
            index = getIndexOf( (String)value, Oadm4Chn_WavelengthStrings);
          }
          // An unchanged selection returns early, so the cell is not marked dirty and nothing is
          // sent to the model.
          if (expectedWavelength[row] != index) { // only change if was different
            expectedWavelength[row] = index;
          } else {
            return;
          }
          break;

        case EXPECTED_BAND_INDEX: //Oadm band
          // Band edits are stored only for types 137 and 138; for any other type the cache is
          // untouched, but the cell is still marked dirty below.
          if (137==eqpmtModel.getEqType()){
            index = getIndexOf( (String)value, Oadm1Band_WavelengthStrings);
            expectedBandWavelength[row] = index;
          }

          else if (138==eqpmtModel.getEqType()){
            index = getIndexOf( (String)value, Oadm4Band_WavelengthStrings);
            expectedBandWavelength[row] = index;
          }


          break;

        // Superclass columns are handed to the superclass and return before the dirty marking
        // below.
        default:
          super.setValueAt(value, row, col);
          return;
      }
    } catch (ClassCastException cce) {

      // A value that is not a String fails the cast and is dropped without marking the cell dirty.
      SDebug.printStackTrace(cce);
      return;
    }

    if (UnDoChange) {
      isDirty[row][col] = !isDirty[row][col];
    } else {
      // The dirty flag is what makes applyToModel send this cell to the model.
      isDirty[row][col] = true;
    }

    fireTableCellUpdated(row, col);

  }

  private int getIndexOf(Object str, Object[] array ) {
    // indexOf compares with equals, so a label must match exactly, unit included, as in "1534.25
    // nm"; it returns the first match, or -1 if none.
    List l = Arrays.asList(array);
    int index = l.indexOf(str);

    return index;
  }


  private String getExpectedWavelength(int row) {
    boolean changed = false;
    int increment = 0;
    int exponent = 0;

    // This pair converts a raw model value v to a list index as v / increment + exponent, the
    // inverse of setExpectedWavelength. For type 135, raw 5 gives 5/2+1 = 3, and
    // Oadm2Chn_WavelengthStrings[3] is "1534.25 nm", the same label as WavelengthStrings[5]. For
    // type 136, raw 9 gives 9/4+1 = 3, which is "1538.19 nm".
    if (134==eqpmtModel.getEqType()){
      increment =1;
      exponent =0;
    }
    else if (135==eqpmtModel.getEqType()){
      increment =2;
      exponent =1;
    }
    else if (136==eqpmtModel.getEqType()){
      increment =4;
      exponent =1;
    }

    // The model is read only when the cache is empty. A read that throws caches 0 ("AUTOPROV"); a
    // row whose model is not a channel keeps -1 and shows entry 0.
    if (expectedWavelength[row] == -1) {
      if (model[row] != null && model[row] instanceof OpticsChannelModel) {
        OpticsChannelModel chModel = (OpticsChannelModel) model[row];
        try {

          int wavelength =  chModel.getExpectedWaveLength();
          expectedWavelength[row] = wavelength;
          changed = true;
        } catch (Exception ex) {
          expectedWavelength[row] = 0;
        }
      }
    }

    if (134==eqpmtModel.getEqType()){
      if (expectedWavelength[row] == -1) {
        return WavelengthStrings[0];
      }
      else{
        int index = expectedWavelength[row];
        // Values 0 and 1 are the same in both lists, so they skip conversion; for type 134 the
        // conversion is the identity anyway.
        if (index > 1){
          index = index /increment +exponent;
        }

        if (changed) {
          if (row > 0) {
            return WavelengthStrings[expectedWavelength[row]];
          } else {
            expectedWavelength[row] = index ;
            return WavelengthStrings[expectedWavelength[row]];
          }
        } else {
          return WavelengthStrings[expectedWavelength[row]];
        }
      }
    }
    else if (135==eqpmtModel.getEqType()){
      if (expectedWavelength[row] == -1) {
        return WavelengthStrings[0];
      }
      else{
        int index = expectedWavelength[row];
        if (index > 1){
          index = index /increment +exponent;
        }
        // Only row 0 stores the converted index after a fresh read, so setValueAt's comparison and
        // setExpectedWavelength work on indices. Other rows keep the raw value and show it from
        // WavelengthStrings.
        if (changed) {
          if (row > 0) {
            return WavelengthStrings[expectedWavelength[row]];
          } else {
            expectedWavelength[row] = index ;
            return Oadm2Chn_WavelengthStrings[expectedWavelength[row]];
          }
        } else {
          // A cached row-0 value is already an index, so it goes straight into the reduced list
          // without conversion.
          if (row > 0) {
            return WavelengthStrings[expectedWavelength[row]];
          } else {
            return Oadm2Chn_WavelengthStrings[expectedWavelength[row]];
          }
        }
      }
    }
    else { //136
      if (expectedWavelength[row] == -1) {
        return Oadm4Chn_WavelengthStrings[0];
      }
      else{
        int index = expectedWavelength[row];
        if (index > 1){
          index = index /increment +exponent;
        }
        if (changed) {
          if (row > 0) {
            return WavelengthStrings[expectedWavelength[row]];
          } else {
            expectedWavelength[row] = index ;
            return Oadm4Chn_WavelengthStrings[expectedWavelength[row]];
          }
        } else {
          if (row > 0) {
            return WavelengthStrings[expectedWavelength[row]];
          } else {
            return Oadm4Chn_WavelengthStrings[expectedWavelength[row]];
          }
        }
      }
    }


  }

  /**
   * A list index i above 1 becomes i * increment - exponent: for type 136, index 3 gives 3*4-3 =
   * 9, and for type 135, index 3 gives 3*2-1 = 5. Indices 0 and 1 pass unchanged. Any failure in
   * the cast or the set is wrapped in an AnnotatedException carrying the set-expected-wavelength
   * message.
   */
  private void setExpectedWavelength(int row) throws AnnotatedException {

    int increment = 0;
    int exponent = 0;

    if (134==eqpmtModel.getEqType()){
      increment =1;
      exponent =0;
    }
    else if (135==eqpmtModel.getEqType()){
      increment =2;
      exponent =1;
    }
    else if (136==eqpmtModel.getEqType()){
      increment =4;
      exponent =3;
    }


    int wavelength = expectedWavelength[row];
    if (wavelength > 1){
      wavelength= ((wavelength* increment ) -exponent) ;
    }

    try {
      ((OpticsChannelModel) model[row]).setExpectedWaveLength(eWavelength.from_int(wavelength));
    }
    catch (Exception ex) {
      throw new AnnotatedException(ErrorMsg.getString(
          EMC.EID_EXCEPTION_SETEXPECTED_WAVELENGTH), ex);
    }

  }

  /**
   * Type 137 passes the index unchanged; any other type maps index i above 1 to 4i-3. For example,
   * index 2 gives 5, and Oadm4Band entry 2 and Oadm1Band entry 5 are both "1546.12 nm".
   */
  private void setExpectedBandWavelength(int row) throws AnnotatedException {


    int increment = 0;
    int exponent = 0;

    if (137==eqpmtModel.getEqType()){
      increment =1;
      exponent =0;
    }
    else { // 138
      increment =4;
      exponent =3;
    }

    int wavelength = expectedBandWavelength[row];
    if (wavelength > 1){
      wavelength= ((wavelength* increment) - exponent);
    }

    try {
      ((OpticsMultiplexSectionModel) model[row]).setExpectedBand(eBand.from_int(wavelength));
    }
    catch (Exception ex) {
      throw new AnnotatedException(ErrorMsg.getString(
          EMC.EID_EXCEPTION_SETEXPECTED_BAND), ex);
    }

  }


  private String getExpectedBandWavelength(int row) {
    boolean changed = false;
    int increment = 0;
    int exponent = 0;
    int port = 0;

    // On reading, type 137 is the identity; otherwise raw v becomes v/4+1, so raw 5 gives index 2,
    // inverting setExpectedBandWavelength.
    if (137==eqpmtModel.getEqType()){
      increment =1;
      exponent =0;
    }
    else { // 138
      increment =4;
      exponent =1;
    }


    // A read that throws caches 0; a row whose model is not a multiplex section keeps -1 and shows
    // "AUTOPROV".
    if (expectedBandWavelength[row] == -1) {
      if (model[row] != null && model[row] instanceof OpticsMultiplexSectionModel) {
        OpticsMultiplexSectionModel opmsModel = (OpticsMultiplexSectionModel) model[row];
        try {
          int wavelength =  opmsModel.getExpectedBand().value();
          expectedBandWavelength[row] = wavelength;
          changed = true;
        } catch (Exception ex) {
          expectedBandWavelength[row] = 0;
        }
      }
    }

    if (137==eqpmtModel.getEqType()){
      if (expectedBandWavelength[row] == -1) {
        return Oadm1Band_WavelengthStrings[0];
      }
      else{
        int index = expectedBandWavelength[row];
        if (index > 1){
          index = index /increment +exponent;
        }
        if (changed) {
          if (row > 0) {
            return Oadm1Band_WavelengthStrings[expectedBandWavelength[row]];
          } else {
            expectedBandWavelength[row] = index;
            return Oadm1Band_WavelengthStrings[expectedBandWavelength[row]];
          }
        } else {
          return Oadm1Band_WavelengthStrings[expectedBandWavelength[row]];
        }
      }
    }

    else { // 138
      if (expectedBandWavelength[row] == -1) {
        return Oadm4Band_WavelengthStrings[0];
      }
      else{
        int index = expectedBandWavelength[row];
        if (index > 1){
          index = index /increment +exponent;
        }
        if (changed) {
          // Rows other than 0 keep the raw band value and show it from
          // Oadm1Band_WavelengthStrings, even for type 138.
          if (row > 0) {
            return Oadm1Band_WavelengthStrings[expectedBandWavelength[row]];
          } else {
            expectedBandWavelength[row] = index;
            return Oadm4Band_WavelengthStrings[expectedBandWavelength[row]];
          }
        } else {
          if (row > 0) {
            return Oadm1Band_WavelengthStrings[expectedBandWavelength[row]];
          } else {
            return Oadm4Band_WavelengthStrings[expectedBandWavelength[row]];
          }


        }
      }

    }

  }

  public void refreshLineFromModel(int lineNo) {
    // Out-of-range line numbers are logged and ignored, so the cache arrays are never indexed out
    // of bounds here.
    if ( lineNo >= numLines || lineNo < 0) {
      if (db.on()) {
        db.println("Invalid lineNo for refresh " + lineNo);
      }
      return;
    }


    // Caches are cleared first so the getters re-read the model instead of returning stale values.
    // Calling them also converts row 0's expected values to indices before any edit is compared
    // against them.
    resetLineCache(lineNo);
    getExpectedWavelength(lineNo);
    getExpectedBandWavelength(lineNo);
    getActualBandWavelength(lineNo);
    getActualWavelength(lineNo);

    super.refreshLineFromModel(lineNo);
  }

  protected void resetLineCache(int row) {
    super.resetLineCache(row);
    // The -1 markers make the next getter call read the model again.
    expectedWavelength[row] = -1;
    expectedBandWavelength[row] = -1;
    actualWavelength[row] = -1;
    actualBandWavelength[row] = -1;
  }

  public void applyToModel() throws Exception {
    int row = 0;
    try {

      // Only dirty expected wavelength and band cells are sent, row by row, before the superclass
      // applies its own columns.
      for (row = 0; row < numLines; row++) {
        if (super.isDirty[row][EXPECTED_WAVEL_INDEX]) {
          setExpectedWavelength(row);
        }
        if (super.isDirty[row][EXPECTED_BAND_INDEX]) {
          setExpectedBandWavelength(row);
        }
      }
      super.applyToModel();
    }
    catch (UnsupportedOperation op) {
      ErrorMsg.displayError(getFrame(), EMC.EID_ACTION_NOTALLOWED);
      refreshFromModel();
    }
    catch (Exception ex) {
      if (super.FlgAdminStateChanged) {
        ErrorMsg.displayError(getFrame(), EMC.EID_CHANGE_ADMIN_STATE_NOTALLOWED);
      }
      else {
      ErrorMsg.displayError(getFrame(), EMC.EID_ACTION_NOTALLOWED);
      }
      refreshFromModel();
    }
  }

  protected String getActualWavelength(int row) {
    int index =0;

    // This uses the same once-per-reset caching as the band getter, but the raw value is turned
    // into a label by the Wavelength helper instead of the lists here. Non-channel rows cache 0.
    if (actualWavelength[row] == -1) {
      if (model[row] != null && model[row] instanceof OpticsChannelModel) {
        OpticsChannelModel ochModel =
            (OpticsChannelModel) model[row];
        try {

          index = ochModel.getActualWaveLength();
          actualWavelength[row] = index;
        } catch (Exception ex) {}
      } else {

        actualWavelength[row] = index;
      }
    }

    return Wavelength.getWavelengthStringFromWavelength(
        actualWavelength[row]);
  }

  /**
   * Being static, this logger is ready before any constructor passes it to the superclass.
   */
  private final static SDebug db = new SDebug("OadmParametersTableModel");
}
