/*
 * Reads eleven DS1 path counts from the inherited statsVal array and hands them to the table as
 * renderable stat cells. The index constants, parmNames and the switch in getPmValue share one
 * ordering, so a row number picks both the label and the statsVal field. refreshPmStats fills
 * statsVal through the inherited refresh using the path stats type. The composite DS1 layer stacks
 * this layer ahead of the network path layer.
 */
package com.cisco.ctc454.ui.ds3xm12;

import sellatix.cms.idl.Common.sPmStat;
import sellatix.cms.idl.Ds123Media.eStatsType;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.InternalCommError;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.PmRendererStat;
import sellatix.cms.ui.PmTableModel;
import sellatix.cms.ui.pm.PmLayerDsnEn;
import sellatix.util.SDebug;

/**
 *  The DS1 path PM layer for a DS1 line.
 */
public class PmLayerDs3xm12Ds1Path extends PmLayerDsnEn {
  protected int numParms;

  /**
   * Each row index must match the position of its label in parmNames; for example, FC_P_INDEX 3
   * pairs with "DS1 FC-P" and the fc field.
   */
  public static final int AIS_P_INDEX=0;
  public static final int CV_P_INDEX=1;
  public static final int ES_P_INDEX=2;
  public static final int FC_P_INDEX=3;
  public static final int SAS_P_INDEX=4;
  public static final int SES_P_INDEX=5;
  public static final int UAS_P_INDEX=6;
  public static final int CSS_P_INDEX=7;
  public static final int ESA_P_INDEX=8;
  public static final int ESB_P_INDEX=9;
  public static final int SEFS_P_INDEX=10;

  public static String[] parmNames={  "DS1 AISS-P", 
                                      "DS1 CV-P", 
                                      "DS1 ES-P", 
                                      "DS1 FC-P", 
                                      "DS1 SAS-P", 
                                      "DS1 SES-P", 
                                      "DS1 UAS-P",
                                      "DS1 CSS-P", 
                                      "DS1 ESA-P", 
                                      "DS1 ESB-P", 
                                      "DS1 SEFS-P"
                                    };

  /** Creates a new PmLayerDs3xm12Ds1Path */

  public PmLayerDs3xm12Ds1Path(PmTableModel ptm, Ds123LineModel lm, int layerIconSize, boolean creatingThresholdTable) {
    // db is static, so it is already set when passed to the superclass, before this class's
    // instance fields are initialised.
    super(ptm, lm, layerIconSize, creatingThresholdTable, db);

    numParms=parmNames.length;
  }
  
  public PmLayerDs3xm12Ds1Path(PmTableModel ptm, Ds123LineModel lm, int layerIconSize) {
    this(ptm, lm, layerIconSize, true);
  }


  public Object getPmValue(int parmIndex, int intervalIndex)
      throws NoSuchInterface, WrongInterfaceType, InternalCommError {
    // A row outside 0-10 matches no case and returns this default wrapped in a cell. An
    // intervalIndex outside statsVal throws ArrayIndexOutOfBoundsException.
    sPmStat theStat=PM_STATS_VALID;

    if (db.on) db.println("entering getPmValue - row= " + parmIndex + ", interval= " + intervalIndex);
  
    switch(parmIndex) {
    case AIS_P_INDEX:
      theStat=statsVal[intervalIndex].ais; break;
    case CV_P_INDEX:
      theStat=statsVal[intervalIndex].cv; break;
    case ES_P_INDEX:
      theStat=statsVal[intervalIndex].es; break;
    case FC_P_INDEX:
      theStat=statsVal[intervalIndex].fc; break;
    case SAS_P_INDEX:
      theStat=statsVal[intervalIndex].sas; break;
    case SES_P_INDEX:
      theStat=statsVal[intervalIndex].ses; break;
    case UAS_P_INDEX:
      theStat=statsVal[intervalIndex].uas; break;
    case CSS_P_INDEX:
      theStat=statsVal[intervalIndex].css; break;
    case ESA_P_INDEX:
      theStat=statsVal[intervalIndex].esa; break;
    case ESB_P_INDEX:
      theStat=statsVal[intervalIndex].esb; break;
    case SEFS_P_INDEX:
      theStat=statsVal[intervalIndex].sefs; break;
    }

    return new PmRendererStat(theStat);
  }

  public String layerLabel() { return "DS1"; }

  public void refreshPmStats(int ndx) 
    throws NoSuchInterface, WrongInterfaceType, InternalCommError {
    refreshPmStats(ndx, eStatsType.PATH_STATS);
  }

  /**
   * A row outside parmNames throws ArrayIndexOutOfBoundsException rather than returning a blank
   * name.
   */
  public String parmName( int parmRow ) { return parmNames[parmRow]; }

  public int parmCount() { return parmNames.length; }



  /**
   * Shared debug channel; getPmValue logs each lookup only when its on flag is set.
   */
  private final static SDebug db = new SDebug("PmLayerDs3xm12Ds1Path");
}
