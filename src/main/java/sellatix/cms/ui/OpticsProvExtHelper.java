package sellatix.cms.ui;

import sellatix.cms.idl.Common.eReach;
import sellatix.cms.idl.Common.eWavelength;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.AttributeMaps;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.IOpticsProvExtModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.UnsupportedOperation;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.util.SDebug;

import java.util.HashSet;

/**
 * Helper class for optics provisioning extensions.
 * It fetches the <code>wavelength</code> and <code>reach</code> data.
 *   
 */
public class OpticsProvExtHelper
{
  private OpticsProvExtHelper()
  {
  }

  /**
   * @return the line Wavelengths corresponding to the eNums
   */
  public static Attribute[][] getWavelengths(ModuleModel mm, IOpticsProvExtModel[] models, SDebug db)
  {
    return getWavelengths(mm, models, "declAllWavelength", LINE_WAVE, db);
  }

  private static Attribute[][] getWavelengths(ModuleModel mm, IOpticsProvExtModel[] models, String declName, int property, SDebug db)
  {
    return getAllRowAttributes(mm, models, declName, property, db);
  }

  public static Attribute[][] getAllWavelengths(ModuleModel mm, IOpticsProvExtModel[] models,  String declName, int property, SDebug db)
  {
    return getAllRowAttributes(mm, models, declName, property, db);
  }

  
  /**
   * @return all Wavelengths corresponding to the eNums
   * gets values from the attribute map of the module
   */
  public static Attribute[][] getAllWavelengths(ModuleModel mm, IOpticsProvExtModel[] models, SDebug db)
  {
    return getAllWavelengths(mm, models, "declAllWavelength", ALL_LINE_WAVE, db);
  }

  /**
   * @return all Wavelengths corresponding to the eNums, with the line's ones marked (' **')
   * gets values from the attribute map of the module
   */
  public static Attribute[][] getCombinedWavelengths(ModuleModel mm, IOpticsProvExtModel[] models, SDebug db)
  {
    Attribute[][] validWavelengths = null;
    Attribute[][] allWavelengths = null;
    
    // equipment type 251 uses the DWDM channel wavelength declarations
    if (mm.getEqType() == 251) {
      validWavelengths = getAllWavelengths(mm, models, "declDwdmCWl", ALL_LINE_WAVE, db);
      allWavelengths = getWavelengths(mm, models, "declDwdmCWl", LINE_WAVE, db);
     }
    else {
      validWavelengths = getAllWavelengths(mm, models, db);
      allWavelengths = getWavelengths(mm, models, db);
    }
    
    // Marking happens only when both lists are present; otherwise the valid list is returned
    // without marks.
    if (!(validWavelengths ==null || allWavelengths == null)) {
      for (int i = 0; i < validWavelengths.length; i++) {
        // Rows beyond the end of the shorter list are left unmarked.
        if (i < allWavelengths.length)
          markValidSelections(validWavelengths[i], allWavelengths[i]);
      }
    }  
    return validWavelengths;
  }
  
  /**
   * @return the line Reaches corresponding to the eNums
   * gets values from the attribute map of the module
   */
  public static Attribute[][] getReaches(ModuleModel mm, IOpticsProvExtModel[] models, SDebug db)
  {
    return getAllRowAttributes(mm, models, "declDwdmReach", LINE_REACH, db);
  }
  
  /**
   * @return all allowed Reaches corresponding to the eNums
   * gets values from the attribute map of the module
   */
  public static Attribute[][] getAllReaches(ModuleModel mm, IOpticsProvExtModel[] models, SDebug db)
  {
    return getAllRowAttributes(mm, models, "declDwdmReach", ALL_LINE_REACH, db);
  }
  
  /**
   * @return all allowed Reaches corresponding to the eNums, with the line's ones marked (' **')
   * gets values from the attribute map of the module
   */
  public static Attribute[][] getCombinedReaches(ModuleModel mm, IOpticsProvExtModel[] models, SDebug db)
  {
    Attribute[][] availableReaches = getAllReaches(mm, models, db);
    Attribute[][] selectedReaches = getReaches(mm, models, db);
    
    if (!(availableReaches ==null || selectedReaches == null)) {
      for (int i = 0; i < availableReaches.length; i++) {
        if (i < selectedReaches.length)
          markValidSelections(availableReaches[i], selectedReaches[i]);
      }
    }  
    return availableReaches;
  }
  
  /**
   * Marks valid selections as they appear in <code>selected</code> on the
   *  <code>attributes</code> array by adding <code> ' **' </code>
   *  to the attribute name. Merges and builds the display array of attributes 
   */
  private static Attribute[] markValidSelections(Attribute[] attributes, Attribute[] selected)
  {
    // A null selection leaves the array unchanged.
    if (selected == null)
      return attributes;

    // Create a set of the criterion collection
    HashSet temp = new HashSet(selected.length);
    for (int i = 0; i < selected.length; i++) {
      temp.add(selected[i]);
    }

    Attribute attribute = null;
    for (int i = 0; i < attributes.length; i++) {
      attribute = attributes[i];
      if (attribute == null)
        continue;
      if (temp.contains(attribute)) {
        // The marked entry replaces the original in the caller's array; for example a key "X"
        // becomes "X **" with the same value.
        attributes[i] = new Attribute(attribute.getKey() + " **", attribute.getValue());
      }
    }
    return attributes;
  }
  
  /** 
   * Returns attribute array containing all available properties for all the line ports
   * of Optics card.
   * 
   */
  private static Attribute[][] getAllRowAttributes(ModuleModel mm, IOpticsProvExtModel[] models, String declName, int property, SDebug db)
  {
    AttributeMaps mMap = ElementDefaults.getAttributeMap(mm);

    int[] eNums = new int[0];

    Attribute[][] allRowAttributes = null;

    int foundRowCnt = 0;
    allRowAttributes = new Attribute[models.length][];
    for (int i = 0; i < models.length; i++) {
      // Each row starts empty, so a row whose fetch throws gets a zero-length array instead of the
      // previous row's values.
      eNums = new int[0];

      try {

        switch (property) {
          //Fetches all line Reaches
        case ALL_LINE_REACH:
          eNums = new int[1];
          eNums[0] = 0;
          // This overwrites the single-entry default set just above, so the default has no effect
          // on the result.
          eNums = eReachToInt(models[i].getAllLineReaches());
          break;

          //Fetches the line Reaches, defaulting to 0 when there are none
        case LINE_REACH:
          eNums = eReachToInt(models[i].getLineReaches());
          if ((eNums == null) || (eNums.length == 0)) {
            // A port with no reach configured maps to value 0, so every row of this kind has at
            // least one entry.
            eNums = new int[1];
            eNums[0] = 0;
          }
          break;

          //Fetches all line Wavelengths
        case ALL_LINE_WAVE:
          eNums = new int[1];
          // This default is overwritten by the conversion below, so an exception thrown while
          // fetching leaves it as the row's only value.
          eNums[0] = 174;
          eWavelength [] wavelengthFromServer = models[i].getAllLineWavelengths();
         
          if(db.on()) 
          db.severe("The Length of the Array From CORBA: "+wavelengthFromServer.length);
         
          eNums = eWavelengthToInt(wavelengthFromServer);
         
          if(db.on()) 
          db.severe("The Length of the Converted Array From CTC: "+eNums.length);
          
          break;

          //Fetches the line Wavelengths
        case LINE_WAVE:
          
          eWavelength [] wavelength= models[i].getLineWavelengths();
          
          if(db.on()) 
          db.severe("The Length of the Array From CORBA: "+wavelength.length);
          
          eNums = eWavelengthToInt(wavelength);
          
          if(db.on()) 
          db.severe("The Length of the Converted Array From CTC: "+eNums.length);
          break;

        default:
          break;
        }

      } catch (NoSuchInterface e) {
        if (db.on()) {
          db.printStackTrace(e);
        }
        // A failed fetch is logged and does not propagate; processing moves on to the next model.
        db.severe("OpticsProvExtHelper: " + e);
      } catch (WrongInterfaceType e) {
        if (db.on()) {
          db.printStackTrace(e);
        }
        db.severe("OpticsProvExtHelper: " + e);
      } catch (UnsupportedOperation e) {
        db.severe("OpticsProvExtHelper: " + e);
      }

      // A row exists for each model, even when it is empty, so the row indices match the order of
      // models.
      allRowAttributes[i] = new Attribute[eNums.length];

      if (eNums.length > 0) {
        foundRowCnt++;

        for (int k = 0; k < eNums.length; k++) {
          if(db.on()) db.severe("The Value of eNums is : "+eNums[k]);
        }
        
        for (int j = 0; j < eNums.length; j++) {
          // The map may return null for a value it does not declare, and that leaves a null entry
          // which markValidSelections skips.
          allRowAttributes[i][j] = mMap.getAttributeForVal(declName, eNums[j]);
        }
      }
    }

    if ((db.isSevereEnabled()) && foundRowCnt != models.length) {
      db.severe("Not all rows found");
    }
    
    if (db.isSevereEnabled()) {
      for (int i = 0; i < allRowAttributes.length; i++) {
        if (allRowAttributes[i].length == 0) {
          db.severe("Row " + i + " not found");
        } else {
          for (int j = 0; j < allRowAttributes[i].length; j++) {
            // A null attribute is logged as null rather than dereferenced.
            db.info("allRowAttributes [" + i + "][" + j + "] is "
                + (allRowAttributes[i][j] == null ? null : allRowAttributes[i][j].getKey()));
          }
        }
      }
    }
    return allRowAttributes;
  }
  
  /*
   * Converts eReach[] to int[]. 
   */
  static public int[] eReachToInt(eReach[] reachs)
  {
    // A null array throws NullPointerException; callers pass the server result unchecked.
    int[] eValues = new int[reachs.length];
    for (int i = 0; i < reachs.length; i++) {
      eValues[i] = reachs[i].value();
    }
    return eValues;
  }
  
  /*
   * Converts eWavelength[] to int[]. 
   */
  static public int[] eWavelengthToInt(eWavelength[] wavelengths)
  {
    int[] eValues = new int[wavelengths.length];
    for (int i = 0; i < wavelengths.length; i++) {
      eValues[i] = wavelengths[i].value();
    }
    return eValues;
  }

  // Kinds of property fetched by getAllRowAttributes

  private static final int ALL_LINE_REACH = 1;

  private static final int LINE_REACH     = 2;

  private static final int ALL_LINE_WAVE  = 3;

  private static final int LINE_WAVE      = 4; 
}
