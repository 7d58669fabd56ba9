/*
 * Builds a tree of network-element defaults for one node from the platform's tables of default
 * rows, then uses it to read, set, check, import and export default values. Each row becomes a
 * DefaultsElement whose type code chooses how its allowed values are built, and the element is
 * hung under DefaultsNode branches made from the dotted segments of its full name. getDefaultsTree
 * builds the tree in phase 1 and hands it to DefaultsTree in phase 2. Checks use separate
 * per-platform trees cached in validationMap. Imports preset and check the values, then commit
 * through DefaultsTree.applyToNode. init must run before most other methods, since it creates the
 * debug channels and the DefaultsTree they use.
 */
package sellatix.cms.model.nedefaults;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.CTCUserException;
import sellatix.cms.model.CmsObservable;
import sellatix.cms.model.CtcTimeZoneFactory;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.Model;
import sellatix.cms.model.NoSuchDefault;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.NodeSingletonFactory;
import sellatix.cms.model.NonCachedValue;
import sellatix.cms.model.ProvisionError;
import sellatix.cms.model.event.IObjectMessageInfo;
import sellatix.cms.ui.helper.EqTypeHelper;
import sellatix.launcher.CmsClassLoader;
import sellatix.util.BuildInfo;
import sellatix.util.DetailedLog;
import sellatix.util.KDebug;
import sellatix.util.PluralisationUtil;
import sellatix.util.SDebug;
import sellatix.util.SortableProperties;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Properties;
import java.util.TreeMap;

/**
 * Model of one node's defaults. The constructor is private, so instances come only from
 * getInstance through the static NodeSingletonFactory.
 */
public class DefaultsManager extends Model {
  /**
   * Description prefixes for the problem groups in an import log. addChildDl appends the count and
   * ")" to them, giving for example "Missing defaults (3 items)". getWarningsText drops the
   * INV_VALUE label entirely and cuts the other labels at "s (".
   */
  private static final String INV_VALUE= "Defaults with invalid values (";
  private static final String MISSING_DEFAULTS= "Missing defaults (";
  private static final String UNKNOWN_DEFAULTS= "Unknown defaults (";
  private static final String UNEXPECTED_ERROR= "Unexpected Error (";

  /**
   * Shared factory that getInstance asks for the instance tied to a node delegate.
   */
  private static NodeSingletonFactory<DefaultsManager> sfactory = new NodeSingletonFactory<DefaultsManager>(DefaultsManager.class);
  private NodeModelDelegate node;
  /**
   * The branch that received the previous element while rows are placed. When the next row has the
   * same prefix, it is added there directly instead of walking the path again. It is cleared at
   * the start of each list and whenever a path walk begins.
   */
  private DefaultsNode lastParent;
  /**
   * Column positions in one default row for the ordinary types. Column 1 is also parsed in
   * makeDefaultElement as the editable flag, and the variable part of the row starts at column 4.
   */
  private static final int ELEMENT_FULL_NAME = 0;
  private static final int ELEMENT_SIDE_EFFECTS = 1;
  private static final int ELEMENT_TYPE = 2;
  private static final int ELEMENT_UOM = 3;
  private static final int ELEMENT_VARIABLE_LENGTH_START = 4;
  /**
   * Treeless types 16 and 17 shift the layout. Column 3 names a non-cached value, column 4 holds
   * units, and the variable part starts at column 5.
   */
  private static final int ELEMENT_TREELESS_NON_CACHED_VALUE = 3;
  private static final int ELEMENT_TREELESS_UOM = 4;
  private static final int ELEMENT_TREELESS_VARIABLE_LENGTH_START = 5;
  
  public static DefaultsManager getInstance(NodeModelDelegate node) {
     return sfactory.getInstance(node);
  }
  
  /**
   * Only wires the debug wrapper and the node here. phase1db to phase3db and defaultsTree stay
   * null until init runs.
   */
  private DefaultsManager(NodeModelDelegate n) {
    super(null);
    setDebug(new DefaultsManagerDebug(n.getDebug()));
    node = n;
    index = 0;
  }

  /**
   * Reaches through defaultsTree, so it needs init to have run first.
   */
  public NeDefaultsModel getNeDefaultsModel() {
    return defaultsTree.getNeDefaultsModel();
  }

  /**
   * Splits at the last dot into {leaf, prefix}; for example "NODE.general.port" gives {"port",
   * "NODE.general"}. A name with no dot makes lastIndexOf return -1, so substring(0, -1) throws;
   * every full name therefore needs at least one dot.
   */
  private String [] getLastLevel(String anyString) {
    if(anyString=="")
      return null;
    
    String [] outstr = new String[2];
    
    int where = anyString.lastIndexOf(".");
    
    outstr[0] = anyString.substring(where+1);
    outstr[1] = anyString.substring(0,where);
    phase1db.fine("lastlevel:outstr0 = "+outstr[0]+" outstr1 = "+outstr[1]);
    return outstr;
  }

  /**
   * Splits at the first dot into {head, rest}; for example "general.port" gives {"general",
   * "port"} and "port" gives {"port", null}. The null rest is how makeElementPath knows it has
   * reached the last branch segment.
   */
  private String [] getFirstLevel(String anyString) {
    String [] outstr = new String[2];
    
    if(anyString==null || anyString == "") {
      phase1db.fine("firstlevel:anystring was null or empty");
      outstr[0]=null;outstr[1]=null;
    } else {
      int where = anyString.indexOf(".");
      
      if(where < 0) {
        phase1db.fine("firstlevel:Hit End of Line....str = "+anyString);
        outstr[0] = anyString;
        outstr[1] = null;
      } else {
        outstr[0] = anyString.substring(0,where);
        outstr[1] = anyString.substring(where+1);
        phase1db.fine("firstlevel:outstr0 = "+outstr[0]+" outstr1 = "+outstr[1]);
      }
    }
    
    return outstr;
  }

  /**
   * Linear search of the parent's direct children by exact name, returning the first match or
   * null. It assumes getChildren yields an array that can be cast to DefaultsNode[].
   */
  private DefaultsNode childExistsAlready(DefaultsNode parent, String childName) {
    DefaultsNode []  children = (DefaultsNode []) parent.getChildren();
    
    if(children==null) {
      phase1db.fine("childExistsAlready:children == null");
      return null;
    }
    
    if(children.length == 0) {
      phase1db.fine("childExistsAlready:children length == 0");
      return null;
    }
    
    for(int loop=0;loop<children.length;loop++) {
      if(children[loop].getName().equals(childName)) {
        phase1db.fine("childExistsAlready:found child of name - "+childName);
        return children[loop];
      }
    }
    
    phase1db.info("childExistsAlready:didnt find child of name - "+childName);
    return null;
    
    
  }

  // if we know the last parent, add the element to it and return
  private void makeElementPath(DefaultsNode inParent, String anyString, DefaultsElement novchild) {
    // if we know the parent then end of line...assume this belongs in same parent
    if(lastParent != null && lastParent.getFullName().equals(anyString)) {
      // Shortcut for consecutive rows under the same branch. If the branch that took the previous
      // element has a full name equal to the prefix still to place, the element joins it at once.
      // For example, after "a.b.x" has been placed, "a.b.y" lands beside x without any search.
      phase1db.fine("makeElementPath:end of line...added element sibling "+novchild.getName());
      lastParent.addChild(novchild);
      novchild.setParent(lastParent);
      return;
    }
    
    //if string is null = we are at end (we know we didnt already know the parent from parent check above) 
    if(anyString == null) {
      // A null remainder means every prefix segment has been consumed, so inParent is the
      // element's branch. It is remembered in lastParent so the next row can use the shortcut
      // above.
      phase1db.fine("makeElementPath:end of line ...added element first born "+novchild.getName());
      inParent.addChild(novchild);
      novchild.setParent(inParent);
      lastParent = inParent;
      return;
    } 
    
    // Cleared before descending, so that a stale branch from an earlier row cannot match a partial
    // remainder on the way down.
    lastParent = null;
    // still have levels to go 
    String[] outstr = getFirstLevel(anyString);
    // Reuses an existing branch of the same name, or creates it. Rows "a.b.x" and "a.c.y"
    // therefore share one "a" node.
    DefaultsNode chk = childExistsAlready(inParent,outstr[0]);
    
    if(chk==null) {
      chk = new DefaultsNode(outstr[0]);
      phase1db.fine("makeElementPath:created new child "+outstr[0]);
      inParent.addChild(chk);
    }
        
    // Recurses with the rest of the prefix: "a.b" goes on to "b" under "a", then to null under
    // "b", where the element is attached.
    makeElementPath(chk,outstr[1],novchild);    
  }

  /**
   * Reads from the NeDefaultsModel client cache and may throw NoSuchDefault for an unknown code.
   */
  public String getDefaultValue(String code) throws NoSuchDefault {
    return getNeDefaultsModel().getClientDefaultFromCache(code);
  }

  public void clearDefaultValueCache() {
    getNeDefaultsModel().clearClientDefaultsCache();
  }

  /***********************************************
   Make Enum Values TYPE 4
   ************************************************/
  private int makeEnumValuesForEnumType(String [] oRow, List values) {
    // Type 4: columns 4 to the end are the literal allowed values, in order. Column 4 doubles as
    // the log label, so the row needs at least five columns. It returns 4 as the start handed to
    // DefaultsEdit.
    int initialLoop=4;
    String str = oRow[initialLoop];
    
    String toOut = str+": ";
    for(int loop=4;loop<oRow.length;loop++) {
      values.add(oRow[loop]);
      // The log text is built only when info logging is on, to avoid string work otherwise.
      if(phase1db.isInfoEnabled()) toOut = toOut + " "+oRow[loop]; 
    }

    phase1db.info("ENUMLIST: "+toOut);
    return initialLoop;
  }

  /***********************************************
   Make Enum Values TYPE 5 (also used by 15)
   ************************************************/
  private int makeEnumValuesForRangeEnumType(int firstIndex, String [] oRow,List values) {
    // Reads start, end, step and divisor from four columns beginning at firstIndex, and emits
    // every value from start to end inclusive. A divisor of 1 gives integers; any other divisor
    // gives float quotients, so 0, 10, 5, 2 yields "0.0", "2.5", "5.0". The step must be positive
    // for the loop to end. It returns 4 whatever firstIndex is.
    int initialLoop = 4;
    int startRange = Integer.parseInt(oRow[firstIndex]);
    int endRange = Integer.parseInt(oRow[firstIndex+1]);
    int step = Integer.parseInt(oRow[firstIndex+2]);
    int divisor = Integer.parseInt(oRow[firstIndex+3]);
    
    for(int loop=startRange; loop <= endRange;loop+=step) {
      if(divisor == 1) {
        values.add(String.valueOf(loop));
      } else {
        values.add(String.valueOf( (float) loop/ (float) divisor));
      }
    }
    
    return initialLoop;
  } 

  /***********************************************
   Make Enum Values TYPE 9
   ************************************************/
  private int makeEnumValuesForVariableRangeEnumType(String [] oRow,List values) {
    // Type 9: columns 4 to 7 are start, end, step and divisor, and columns 8 and 9 are added first
    // as two literal values. Every range value is a float quotient, even with divisor 1, so 5 to 6
    // step 1 divisor 1 gives "5.0", "6.0". It returns 9.
    int initialLoop = 9;
    int startRange = Integer.parseInt(oRow[initialLoop-5]);
    int endRange = Integer.parseInt(oRow[initialLoop-4]);
    int step = Integer.parseInt(oRow[initialLoop-3]);
    int divisor = Integer.parseInt(oRow[initialLoop-2]);
    
    values.add(oRow[initialLoop-1]);
    values.add(oRow[initialLoop]);
    
    for(int loop=startRange; loop <= endRange;loop+=step) {
      values.add(String.valueOf( (float) loop/ (float) divisor));
    }
    
    return initialLoop;
  } 

  /**
   * Turns a minute count into zero-padded "HH:MM": 75 gives "01:15" and 1439 gives "23:59". Hours
   * are not wrapped, so 1500 gives "25:00".
   */
  private String getTimeNotation(int loop) {
    int hour = loop/60;
    int minute = loop%60;
    String r_hr = "";
    String r_min = "";

    
    if(hour < 10) {
      r_hr = "0"+String.valueOf(hour);
    } else {
      r_hr = String.valueOf(hour);
    }

    if(minute < 10) {
      r_min = "0"+String.valueOf(minute);
    } else {
      r_min = String.valueOf(minute);
    }
    
    return r_hr+":"+r_min;
  }

  /***********************************************
   Make Enum Values TYPE 6
   ************************************************/
  private int makeEnumValuesForTimeRangeEnumType(String [] oRow,List values) {
    // Type 6: columns 4 to 6 are start, end and step in minutes, each shown by getTimeNotation.
    // For example, 0, 60, 30 gives "00:00", "00:30", "01:00".
    int initialLoop = 4;
    int startRange = Integer.parseInt(oRow[initialLoop]);
    int endRange = Integer.parseInt(oRow[initialLoop+1]);
    int step = Integer.parseInt(oRow[initialLoop+2]);
    for(int loop=startRange; loop <= endRange;loop+=step) {

      values.add(getTimeNotation(loop));
    }

    return initialLoop;
  } 

  /***********************************************
   Make Enum Values TYPE 7
   ************************************************/
  private int makeEnumValuesForTimeZoneEnumType(String [] oRow, List values) {
    // Type 7: takes no values from the row. It lists every time zone that the node's
    // CtcTimeZoneFactory holds, by index, as its toString text.
    int initialLoop = 4;
    CtcTimeZoneFactory ctzf = node.getCtcTimeZoneFactory();
    for(int loop = 0; loop < ctzf.getNumberofTimeZones();loop++) {
      values.add(ctzf.getCtcTimeZone(loop).toString());
    }

    return initialLoop;
  } 

  /***********************************************
   Make Enum Values TYPE 10 and 17
   ************************************************/
  private void getEnumValues(String code,List values) {
    // Adds the Attribute objects themselves, not their text, so an element's value list can hold
    // Attributes while other types hold Strings.
    Attribute [] aList = ElementDefaults.getAttributeMap(node).getAttributeArray(code);
    String toOut=code+": ";
    for(int loop=0;loop<aList.length;loop++) {
      values.add(aList[loop]);
      if(phase1db.isInfoEnabled()) toOut = toOut + " "+aList[loop].toString(); 
    
    }
    phase1db.info("NAMED ENUMLIST: "+toOut);
  }

  /**
   * Type 10: column 4 names the attribute set to list.
   */
  private int makeEnumValuesForNamedEnumType(String [] oRow, List values) {
    int initialLoop = 4;
    getEnumValues(oRow[initialLoop],values);
    return initialLoop;
  }
  
  /***********************************************
   Make Enum Values TYPE 17
   only difference is modified offset
   ************************************************/
  private int makeEnumValuesForTreelessNamedEnumType(String [] oRow, List values) {
    // Type 17: the attribute set name sits one column later, at 5, because column 4 holds units in
    // the treeless layout. It still returns 4.
    int initialLoop = 4;
    getEnumValues(oRow[initialLoop+1],values);
    return initialLoop;
  }

  
  /**
   * Type 8: copies columns 4 to the end as raw range data and returns 0 as the start. A count
   * other than 4 or 6 is only logged as severe; the values are still kept.
   */
  private int makeEnumValuesForVariableRangeType(String [] oRow, List values) {
    int initialLoop = 0;
    int rangeDataNum = (oRow.length-4);
    
    if(rangeDataNum != 4 && rangeDataNum != 6) {
      phase1db.severe("expected 2 ranges, optionally a step and divisor (for floats): 2 override fields (one probably empty), got "+rangeDataNum+" elements!");
    }
    
    for(int loop=4;loop<oRow.length;loop++) {
      values.add(oRow[loop]);
    }
    return initialLoop;
  }



  /***********************************************
   Make Enum Values TYPE 11 NAMED ENUM MASTER
   ************************************************/
   private int makeEnumValuesForVariableNamedEnumMasterType(Object [] oRow,List values) {
     // Type 11 receives the original Object row, because makeDefaultElement makes no String copy
     // for it. Column 4, the master value, is added first. A copy of the row without column 4 then
     // moves the old column 5 into position 4, where the named-enum helper reads the set name. For
     // example, {name, edit, 11, uom, m, setX} gives [m, attributes of setX...]. Each copied cell
     // is cast to String. It returns 11.
     int initialLoop = 11;

     //level grab the value the parent should have in it
     values.add(oRow[4]);
     String [] copiedTail = new String[oRow.length-1];
     
     // copy the row without index 4
     int loop =0;
     for(int originalIndex =0;originalIndex<oRow.length;) {
       if(originalIndex==4) {
         originalIndex++;
         continue;
       }
       copiedTail[loop++] = (String) oRow[originalIndex++];
     }
     
     makeEnumValuesForNamedEnumType(copiedTail,values);
     
     return initialLoop;
   }


   /***********************************************
    Make Enum Values TYPE 12 AND 14 / generic for both
   ************************************************/
   private int makeEnumValuesForVariableNamedEnumSlaveType(int initialLoop, String [] oRow,List values) {
     //level grab the value the parent should have in it
     values.add(oRow[4]);
     
    
    // Types 12 and 14: column 4 is added first. From column 5 on, the columns come in pairs of
    // name set and value set, each looked up as an attribute list and stored together as a
    // two-element List array. An odd number of trailing columns runs past the end of the row at
    // oRow[loop+1]. It returns the type code it was given.
    for(int loop=5;loop<oRow.length;loop+=2) {
      String attrName = oRow[loop];
      
      String valueName = oRow[loop+1];
      
      List [] im1 = new List[2];
      im1[0] = ElementDefaults.getAttributeMap(node).getAttributeList(attrName);
      im1[1] = ElementDefaults.getAttributeMap(node).getAttributeList(valueName);
      
      values.add(im1);
    }
    
    return initialLoop;
  }

  /***********************************************
   Make Enum Values TYPE 15
  ************************************************/
   private int makeEnumValuesForVariableRangeEnumSlaveType(String [] oRow,List values) {
     // Type 15: column 4 is added first. From column 5 on, the columns come in groups of five: an
     // attribute set name, then start, end, step and divisor. Each group becomes a pair of that
     // attribute list and the range built by makeEnumValuesForRangeEnumType from the next four
     // columns. For example, "sp", 1, 3, 1, 1 gives [attributes of sp, ["1", "2", "3"]].
     int initialLoop = 15;

     values.add(oRow[4]);
     int dexLen = oRow.length;
     
   for(int loop=5;loop<dexLen;loop+=5) {
     String valueName = oRow[loop];
     
     List [] im1 = new List[2];
     im1[0] = ElementDefaults.getAttributeMap(node).getAttributeList(valueName);
     im1[1] = new ArrayList();
     
     makeEnumValuesForRangeEnumType(loop+1,oRow,im1[1]);
     values.add(im1);
   }
   return initialLoop;
 }


  /***********************************************
  Make Default Elements & Load w/ Enums...
  ************************************************/
  private DefaultsElement makeDefaultElement(DefaultsNode parent, Object [] oRow) {
    // Builds one element from a row: parses the type code, lets that type's helper fill the
    // allowed values and choose start, reads units and the editable flag, and hands everything to
    // DefaultsEdit and DefaultsElement.
    List enums = new ArrayList();

    int typCode = 0;
    String name = (String) oRow[ELEMENT_FULL_NAME];
    phase1db.info(name);
    

    try {
      // A type column that is not numeric is logged and leaves typCode at 0, which falls through
      // to the default branch.
      typCode = Integer.parseInt((String)oRow[ELEMENT_TYPE]);
    } catch(NumberFormatException ignore) {
      phase1db.severe(name+" Bad Element Type "+oRow[ELEMENT_TYPE]);
    }
    
    String [] oRowString=null;
    // For all types but 11, the row is copied into a String array; the arraycopy needs every cell
    // to be a String or it throws ArrayStoreException. Type 11 keeps the Object row instead.
    if(typCode != 11) {
      oRowString = new String[oRow.length];
      System.arraycopy(oRow,0,oRowString,0,oRow.length);
      
      for(int loop=0;loop<oRow.length;loop++) {
        oRowString[loop]=(String)oRow[loop];
      }
    }
    String uint = null;DefaultsNode acv = null;
    String ues = (String)oRow[ELEMENT_UOM];
    
    // The start value passed to DefaultsEdit.getInstance with the value list. Types 1 to 3 use the
    // type code itself; the other types use what their helper returns.
    int start = 0;
    NonCachedValue ncv = null;
    switch(typCode) {
      case 1:
      case 2:
      case 3:{
        // Types 1 to 3 carry no value list; only the type code goes on as start.
        start = typCode;
      }; break;

      case 4: {
        start = makeEnumValuesForEnumType(oRowString,enums);
      }; break;

      case 5: {
        start = makeEnumValuesForRangeEnumType(ELEMENT_VARIABLE_LENGTH_START,oRowString,enums);
      }; break;

    case 6: {
      start = makeEnumValuesForTimeRangeEnumType(oRowString,enums);
    }; break;

    case 7: {
      start = makeEnumValuesForTimeZoneEnumType(oRowString,enums);
    }; break;
      
    case 8: {
      start = makeEnumValuesForVariableRangeType(oRowString,enums);
    }; break;
    
    case 9: {
      start = makeEnumValuesForVariableRangeEnumType(oRowString,enums);
    }; break;
      
    case 10: {
      start = makeEnumValuesForNamedEnumType(oRowString,enums);
    }; break;
      /***********************************************
       Make Enum Values TYPE 11 NAMED ENUM...
      ************************************************/
    case 11: {
       start = makeEnumValuesForVariableNamedEnumMasterType(oRow,enums);
    }; break;

    /***********************************************
     Make Enum Values TYPE 12  NAMED SLAVE
    ************************************************/
    case 12: {
      start = makeEnumValuesForVariableNamedEnumSlaveType(12,oRowString,enums);
    }; break;

    /***********************************************
     Make Enum Values type 14 basically the same!!!!
    ************************************************/
    case 14: {
      start = makeEnumValuesForVariableNamedEnumSlaveType(14,oRowString,enums);
    }; break;
    
    /***********************************************
     Make Enum Values TYPE 15
    ************************************************/
    case 15: {
      start = makeEnumValuesForVariableRangeEnumSlaveType(oRowString,enums);
    }; break;
    
    /***********************************************
     Make Enum Values TYPE 17 treeless Named
    ************************************************/
    case 17: {
      // Treeless rows name their non-cached value in column 3 and override the units with column 4
      // before the set name is read from column 5.
      ncv = getNeDefaultsModel().getNonCachedValue(oRowString[ELEMENT_TREELESS_NON_CACHED_VALUE]);
      ues = oRowString[ELEMENT_TREELESS_UOM];
      
      start = makeEnumValuesForTreelessNamedEnumType(oRowString,enums);
    }; break;
    
    
    case 16: {
      // Type 16 uses the same treeless columns. Columns 5 and 6, when the guard passes, become a
      // two-value pair, as in the default branch.
      ncv = getNeDefaultsModel().getNonCachedValue(oRowString[ELEMENT_TREELESS_NON_CACHED_VALUE]);
      ues = oRowString[ELEMENT_TREELESS_UOM];
      if(oRow[ELEMENT_TREELESS_VARIABLE_LENGTH_START] != "") {
        enums.add(oRow[ELEMENT_TREELESS_VARIABLE_LENGTH_START]);
        enums.add(oRow[ELEMENT_TREELESS_VARIABLE_LENGTH_START+1]);
      }
    }; break;
    
    
    /***********************************************
     Make Enum Values default / string type...
    ************************************************/
    default: {
      // Reached by code 0 (including a type that failed to parse), 13 and any code above 17. The
      // S_STRING match only adds a log line. Columns 4 and 5 become a two-value pair when the row
      // is long enough and the guard passes.
      if(oRow[ELEMENT_TYPE].equals(IDefaultsElement.S_STRING)) {
        phase1db.info("String (Default Handling) "+name+" type "+oRow[ELEMENT_TYPE]);
      }
      if(oRow.length > ELEMENT_VARIABLE_LENGTH_START && oRow[ELEMENT_VARIABLE_LENGTH_START] != "") {  
        enums.add(oRow[ELEMENT_VARIABLE_LENGTH_START]);
        enums.add(oRow[ELEMENT_VARIABLE_LENGTH_START+1]);
      } else {
        phase1db.info("No variable portion on "+name);
      }
    }; break;
    }
    // enums is created at the top and is never null here. A list above 1000 values is logged at
    // info level so that large lists stand out; smaller ones are logged at fine level.
    if (phase1db.isFineEnabled() && enums != null) {
      String msg = name+" has "+enums.size()+" enum values";
      if (enums.size() > 1000) {
        phase1db.info(msg);
      } else {
        phase1db.fine(msg);
      }
    }

    /* Editable flag: "FALSE" -> 0, "TRUE" -> 1, otherwise a number,
       optionally followed by dotted units
     */
    String Edit = (String)oRow[1];
    int acNEEdit = 0;
    if(!Edit.equals("FALSE")) {
      if(Edit.equals("TRUE")) {
        acNEEdit = 1;
      } else {
        // For example, "2.ms" gives acNEEdit 2 and units "ms", and "3.a.b" gives units "a.b". A
        // flag made only of dots splits to an empty array, so the fallback reuses the raw text. A
        // non-numeric first part throws NumberFormatException out to helpGetDefaultsTree.
        String [] splits = Edit.split("\\.");
        if(splits == null || splits.length == 0) {
          splits = new String[1];
          splits[0] = (String) oRow[1];
        }
        acNEEdit = Integer.parseInt(splits[0]);
        if(splits.length > 1) {
          uint = splits[1];
          for(int loop=2;loop<splits.length;loop++) {
            uint = uint + "."+splits[loop];
          }
        }
      }
    }
    // The element keeps the full dotted name. acv is always null here, and uint is null unless the
    // editable flag carried units.
    return new DefaultsElement(name, acv,uint, ues, DefaultsEdit.getInstance(name,start,enums), ncv, acNEEdit);
  }


  /***********************************************
  Make Default Tree
  ************************************************/
  private void makeTreeWithInfo(DefaultsNode parent, Object [] oRow) {
    // The leaf and prefix come from the full name. The element is built first and then hung under
    // the branches of the prefix.
    String [] prefixPath = getLastLevel((String)oRow[ELEMENT_FULL_NAME]);
    DefaultsElement de = makeDefaultElement(parent,oRow);
    makeElementPath(parent,prefixPath[1],de);
  }

  /**
   * Clears lastParent so that one list cannot attach rows to a branch left over from an earlier
   * list or tree. Any exception stops the rest of this list, while rows already placed stay in the
   * tree.
   */
  private void helpGetDefaultsTree(DefaultsNode root, Object [][] listOfDefaults) {
    lastParent = null;
    int loop = 0;
     try {
       for(loop=0;loop<listOfDefaults.length;loop++) {
         phase1db.fine("======================================="
                     +"loop "+loop);
         makeTreeWithInfo(root, listOfDefaults[loop]);
       }
     } catch(Exception ex) {
      db.printStackTrace(ex);
      db.print(listOfDefaults[loop].toString());
      ex.printStackTrace();
     }
  }
  
  
  /**
   * Phase 1: every non-null list from the platform is merged, in order, into the same root; null
   * entries are logged and skipped. The log line reads the first row's name, so each list needs at
   * least one row.
   */
  private DefaultsNode getDefaultsTreePhase1(DefaultsNode root) throws Exception {
    
    Object [] listOfDefaultsLists = 
        (
           (Object [])
            node.getPlatform().getListOfDefaultsLists()
        );
    
    phase1db.info(
        "getDefaultsTreePhase1()"
         +
         node.getName()
         +
         " "
         +
         node.getPlatform().getPlatformName()
         +
         " listOfDefaultsLists.length = "
         +
         listOfDefaultsLists.length
    );
     

    
    for(int i=0;i<listOfDefaultsLists.length;i++) {
      if(listOfDefaultsLists[i] != null) {
        Object [][] defaultsList = (Object [][])listOfDefaultsLists[i];
        phase1db.info(
            "defaultsList.length = "
            +
            defaultsList.length
            +
            " first item:"
            +
            defaultsList[0][0].toString()
        );
        helpGetDefaultsTree(root, defaultsList);
      } else {
        phase1db.severe("Null pointer at "+i);
      }
    }
    return root;
  }

  /**
   * Phase 2: hands the built tree to DefaultsTree.resetFromNode and returns the same root object.
   */
  private DefaultsNode getDefaultsTreePhase2(DefaultsNode root) throws Exception {
    phase2db.info(
        "getDefaultsTreePhase2():"
        +
        node.getName()
        +
        " "
        +
        node.getPlatform().getPlatformName()
        +
        " "
        +
        getNeDefaultsModel().getNodeModel().getName()
        +
        " "
        +
        root.getName()
    );
    defaultsTree.resetFromNode(root);
    return root;
  }


  /**
   * Lazily builds the shared map and tree, refills the map on each call (entries with the same
   * full name are overwritten), and calls resetSinglevalue for the path before reading its value.
   * path_in must be a full element name in the tree; otherwise the lookup returns null and
   * getValue throws NullPointerException.
   */
  public String getNEDefault(String path_in) throws Exception {
    if (map == null) map = new HashMap();
    if (root == null) root = getDefaultsTree();
    fillMap(map, root);
    IDefaultsElement ele = (IDefaultsElement)map.get(path_in); 
    defaultsTree.resetSinglevalue(root, path_in);
    return ele.getValue();
  }
  
  /**
   * Sets and marks the element dirty, then applyToNode checks every dirty branch before
   * DefaultsTree writes it. The same null rule as getNEDefault applies, and setValue may throw
   * ProvisionError. It returns an empty string on success.
   */
  public String setNEDefault(String path_in,String value) throws Exception {
    if (map == null) map = new HashMap();
    if (root == null) root = getDefaultsTree();
    fillMap(map, root);
    IDefaultsElement ele = (IDefaultsElement)map.get(path_in); 

    ele.setValue(value);
    ele.setDirty();
    applyToNode(root);
    
    return "";
  }
  
  /**
   * Elements by full name, and the tree they belong to, shared by getNEDefault and setNEDefault.
   * helpExportAnnotatedDefaults replaces both with a TreeMap and a freshly built tree.
   */
  Map map;
  IDefaultsNode root;
  public IDefaultsNode getDefaultsTree(IDefaultsNode in_root) throws Exception {
    // Rebuilds from scratch unless in_root's full name is the same String object as the node name,
    // since the test uses !=. Phase 2 then runs on whichever root results.
    if(in_root==null || in_root.getFullName() != node.getName()) {
      if(in_root==null) {
        phase1db.severe("getDefaultsTree(): null");
      } else {
        phase1db.info("getDefaultsTree() >"+in_root.getFullName()+"/"+node.getName()+"<");
      }
      in_root = getDefaultsTreePhase1(new DefaultsNode(node.getName()));
    }
    in_root = getDefaultsTreePhase2((DefaultsNode)in_root);
    return in_root;
  }
  
  public String getErrorString() {
    return defaultsTree.getErrorString();
  }
  
/////////////////////////////////////////////////
// Port Specific Validation...
/////////////////////////////////////////////////
  private IDefaultsNode getDefaultsTree() throws Exception {
    // Always passes null, so every call builds a new tree through both phases.
    return getDefaultsTree(null);
  }
  
  /**
   * With a null parent, childName is taken as a platform name and answered with that platform's
   * cached validation tree. This is how a path starting from a null river picks its tree.
   */
  private IDefaultsNode getChild(IDefaultsNode parent,String childName) {
    IDefaultsNode child = null;
    if (parent != null) {
      IDefaultsNode [] children = parent.getChildren(); 
      for (int loop = 0; loop < children.length ; loop++) {
        if(children[loop].getName().equals(childName)) {
          child = children[loop];
          break;
        }
      }
    } else {
      child = getValidationRoot(childName);
    }
    return child;
  }

  /**
   * Walks the dotted path one segment at a time, looking each segment up among the current node's
   * children, and returns null as soon as a segment is missing. For example, "a.b.c" from river R
   * goes R, then child a, then its child b, then its child c.
   */
  private IDefaultsNode getNode(IDefaultsNode river, String anyString) {
    IDefaultsNode ret = river;
    int where = anyString.indexOf('.');
    String subStr = anyString;
    while (where > 0) {
      subStr = anyString.substring(0, where);
      ret = getChild(ret, subStr);
      where++;
      anyString = anyString.substring(where);
      if(ret == null)
        return null;
      where = anyString.indexOf('.');
    }
    ret = getChild(ret, anyString);
    return ret;
  }

  /**
   * Only a leaf that is an element counts; a path ending at a branch node gives null.
   */
  private IDefaultsElement getElement(IDefaultsNode river, String anyString) {
    phase2db.fine("getElement(): "+((river != null) ? river.getName() + " "  + anyString : anyString));
    IDefaultsNode n = getNode(river , anyString);
    if( n instanceof IDefaultsElement) {
      return (IDefaultsElement) n;
    }
    return null;
  }



  /**
   * Validation trees keyed by platform name, built on first use by getValidationRoot and cleared
   * in dispose.
   */
  private Map validationMap = null;
  /**
   * Debug channels for tree building, tree refresh and import, export and port work. init creates
   * them from db, and dispose releases them.
   */
  private SDebug phase1db;
  private SDebug phase2db;
  private SDebug phase3db;
  /**
   * Created in init from the node and the two name maps. Value reads, refreshes and commits all go
   * through it.
   */
  private DefaultsTree defaultsTree;

  /**
   * A null platform gives null. Otherwise the result is a root named after the platform, filled
   * from that platform's list; if there is no list, the empty root is still returned and then
   * cached.
   */
  private DefaultsNode makeValidationTree(String platform) {
    DefaultsNode ret = null;
    if (platform != null && platform != "") {
      ret = new DefaultsNode(platform);
      Object[][] listOfDefaults = node.getPlatform().getDefaultsList(platform);
      if (listOfDefaults != null) {
        helpGetDefaultsTree(ret, listOfDefaults);
      } else {
        db.severe("No tree for "+platform);
      }
    }
    return ret;
  }
  
  /**
   * A tree is built once per platform and reused afterwards. A null result is not stored, so the
   * build is tried again on the next call.
   */
  private DefaultsNode getValidationRoot(String platform) {
    if (validationMap == null) {
      validationMap = new TreeMap();
    }

    DefaultsNode ret = null;
    if (platform != null) {
      ret = (DefaultsNode)validationMap.get(platform);
      if (ret == null) {
        ret = makeValidationTree(platform);
        if (ret != null) {
          validationMap.put(platform,ret);
        }
      }
    }
    return ret;
  }

  /**
   * Turns an equipment type into its defaults name through defaultsTree. A null or unmapped type
   * becomes the text "null", which is then used as a platform key.
   */
  private String toString(eEqType meq) {
    String ret = null;
    if (meq != null) {
      ret = defaultsTree.getNameFromEqType(meq);
    }
    return (ret == null) ? "null" : ret;
  }
  

  private DefaultsNode getValidationRoot(eEqType meq) {
    return getValidationRoot(toString(meq));
  }



  /**
   * Passes no port type. Module types whose branch reads the port type (the four-port line card
   * calls seq.value()) must use the overload that takes seq.
   */
  public void validate(eEqType meq, String anyString, String value)
      throws ProvisionError {
    validate(meq, null, anyString, value);
  }

  /**
   * Chooses the validation tree and rewrites the path by module type. For XTC_CARD the tree is
   * named by the port type. The CTX and DS1 cards use "module.port". For the four-port card, port
   * codes 28, 29 and 30 insert oc3, oc12 or oc48 after the first "thresholds", so "thresholds.los"
   * with 29 becomes "thresholds.oc12.los". The MRC cards put the port name in front of the path.
   */
  private IDefaultsElement getElement(eEqType meq, eEqType seq, String anyString) {
    IDefaultsElement ret = null;
    DefaultsNode dn = null;

    if (eEqType.XTC_CARD.equals(meq)) {
      dn = getValidationRoot(toString(seq));
    } else if (eEqType.CTX_CARD.equals(meq) ||
               eEqType.CTX_2500_CARD.equals(meq) ||
               eEqType.DS1_28_DS3_EC1_3_LINE_CARD.equals(meq) ||
               eEqType.DS1_84_DS3_EC1_3_LINE_CARD.equals(meq)) {
      dn = getValidationRoot(toString(meq) + "." + toString(seq));
    } else if(eEqType.ASAP_4_LINE_CARD.equals(meq)) {
      dn = getValidationRoot(toString(meq));
      switch(seq.value()) {
      case 28:
        anyString = anyString.replaceFirst("thresholds", "thresholds.oc3");
        break;
      case 29:
        anyString = anyString.replaceFirst("thresholds", "thresholds.oc12");
        break;
      case 30:
        anyString = anyString.replaceFirst("thresholds", "thresholds.oc48");
        break;
      }
    } else if(eEqType.MRC_12_LINE_CARD.equals(meq) ||
            eEqType.MRC25G_12_LINE_CARD.equals(meq) ||
            eEqType.MRC25G_4_LINE_CARD.equals(meq)) {
      dn = getValidationRoot(toString(meq));
      anyString = toString(seq)+"."+anyString;
    } else {
      dn = getValidationRoot(toString(meq));
    }
    if (dn == null) {
      db.severe("getElement(): No validation exists");
    } else {
      // The tree's own name is put in front of the path, so the first segment is looked up among
      // that tree's children.
      anyString = dn.getName() + "." + anyString;
      ret = getElement(dn, anyString);
      if (ret == null) {
        db.severe("getElement(): Invalid validation attempt: fullPath=" + anyString);
      }
    }
    return ret;
  }

  /**
   * No name is put in front here: the path is resolved from the platform tree's children exactly
   * as given, and the result is cast to DefaultsElement.
   */
  protected DefaultsElement getElement(String platform, String anyString) {
    DefaultsNode river = getValidationRoot(platform); 
    return (DefaultsElement)getElement(river,anyString);
  }

  /**
   * If no element is found, the failure is only logged in getElement and the value passes.
   * Otherwise checkValue throws ProvisionError for a bad value.
   */
  public void validate(eEqType meq, eEqType seq, String anyString, String value) throws ProvisionError {
    db.info("validate(): module=" + toString(meq) + " port=" + toString(seq) + " path=" + anyString + " value=" + value); 
    IDefaultsElement ele = getElement(meq, seq, anyString);
    if (ele != null) {
      ele.checkValue(value);
    }
  }

  /**
   * Same as the previous overload, but the accessor is handed to checkValue along with the value.
   */
  public void validate(eEqType meq, eEqType seq, String anyString, String value,ValueAccessor acc) throws ProvisionError {
    db.info("validate(): module=" + toString(meq) + " port=" + toString(seq) + " path=" + anyString + " value=" + value + " accessor=" + acc); 
    IDefaultsElement ele = getElement(meq, seq, anyString);
    if (ele != null) {
      ele.checkValue(value,acc);
    }
  }

  /**
   * The null river, cast to IDefaultsElement to pick the node overload, makes the first path
   * segment name the platform. For example, "NODE.general.x" uses the "NODE" validation tree and
   * then looks for general and x beneath it.
   */
  public void validate(String anyString, String value,ValueAccessor acc) throws ProvisionError {
    db.info("validate(): path=" + anyString + " value=" + value + " accessor=" + acc);
    IDefaultsElement ele = getElement((IDefaultsElement)null,anyString);
    if (ele != null) {
      ele.checkValue(value,acc);
    }
  }

  public boolean doChangesCauseReboot(IDefaultsNode inputToCompare) {
    // True only when this exact element exists under the given tree and is marked dirty. A null
    // tree makes "NODE" be read as a platform name.
    IDefaultsElement ele = getElement(inputToCompare,"NODE.general.IIOPListenerPort");
    return ele != null && ele.isDirty();
  }


/////////////////////////////////////////////////
//  Model Interface
/////////////////////////////////////////////////
  public INodeModel getNodeModel() {
    // Relies on the node delegate also implementing INodeModel.
    return (INodeModel)node;
  }

  public void updateLocal() {
    super.updateLocal();
}
  
 /**
  * Reacts only to CmsObservable sources, whose arg must be an IObjectMessageInfo. Code 0 disposes
  * this model, 1 marks it changed and refreshes it locally, and 2 or any other code is only
  * logged.
  */
 public void update(Observable o, Object arg) {
   if (o instanceof CmsObservable) {
     int msgFlag;
     msgFlag = ((IObjectMessageInfo)arg).getUpdateType();
     switch (msgFlag) {
     case 0:
       db.info(this.getClass().getName()+"::update():    this DELETED");
       delete();
       break;
     case 1:
       db.info(this.getClass().getName()+" update():    thisCHANGED");
       setChanged();
       updateLocal();
       break;
     case 2:
       db.info(this.getClass().getName()+" update():    STRUCTURE CHANGED");
       break;
     default:
       db.info(this.getClass().getName()+"update():    "+"UNKNOWN NE UPDATE TYPE"+msgFlag);
     }
     
   }
 }
  
  /**
   * The order matters: init0 first, then the child debug channels from db, then the name maps.
   * maps[0] maps names to equipment types and maps[1] is passed to DefaultsTree as the platform
   * map, so the platform must supply at least two maps.
   */
  public void init() {
    db.info("Initing DefaultsManager " + toString());
    super.init0();
    phase1db = db.getChildDebug("BuildTree");
    phase2db = db.getChildDebug("RefreshTree");
    phase3db = db.getChildDebug("PortTree");
    HashMap[] maps = (HashMap[])node.getPlatform().getEqTypeNameMapsForDefaults();
    ((DefaultsManagerDebug)db).setNameMaps(maps);
    HashMap toEq = maps[0];
    HashMap toPlat = maps[1];
    defaultsTree = new DefaultsTree(node,toEq,toPlat);
    defaultsTree.init();
  }

  /**
   * Deletion only releases resources through dispose.
   */
  public void delete() {
    dispose();
  }

  /**
   * Calls super.destroy, then drops the debug channel and the node. It does not call dispose
   * itself.
   */
  public void destroy() {
    super.destroy();
    if (db != null) {
      db.info("Destroying DefaultsManager " + toString());
      db.dispose();
      db = null;
    }
    if (node != null) {
      node = null;
    }
  }

  /**
   * Logs through db first, so db must still be set. It then releases the tree, the validation
   * cache and the three phase channels before calling the parent's dispose.
   */
  public void dispose() {
    db.info("Disposing DefaultsManager " + toString());
    if (defaultsTree != null) {
      defaultsTree.dispose();
      defaultsTree = null;
    }
    if (validationMap != null) {
      validationMap.clear();
      validationMap = null;
    }
    if (phase1db != null) {
      phase1db.dispose();
      phase1db = null;
    }
    if (phase2db != null) {
      phase2db.dispose();
      phase2db = null;
    }
    if (phase3db != null) {
      phase3db.dispose();
      phase3db = null;
    }
    super.dispose();
  }

 /**
  * Loads the properties, and parseProperties presets and checks them, collecting good ones by key.
  * If problems are found and there is no checker, the presets are cleared and the warnings are
  * thrown. If a checker cancels, the presets are cleared and the method returns. Otherwise each
  * good key gets setValue, and a ProvisionError on one key is logged without stopping the rest.
  * The stream is closed in every case, and the result is true on every path that does not throw.
  */
 private boolean helpImportDefaults(InputStream in, IDefaultsNode def, IValidity overWriteChecker ) throws CTCUserException {
    try {
      Properties props = new Properties();
      props.load(in);
      HashMap validSelElements = new HashMap();
      
      DetailedLog dLog = parseProperties(props,def, validSelElements);
      if (dLog != null) {
        if (overWriteChecker == null) {
          // clear the presets, then report the problems
          Iterator itr = validSelElements.values().iterator();
          while (itr.hasNext()) {
            DefaultsElement de = (DefaultsElement) itr.next();
            de.presetValue(null);            
          }
          throw new CTCUserException(getWarningsText(dLog));
        }
        
        // The checker is told how many elements passed and is shown the problem log; returning
        // true cancels the import.
        if (overWriteChecker.doCancel(validSelElements.size(), dLog)) {
          phase3db.info("User canceled import...clearing presets");
          Iterator itr = validSelElements.values().iterator();
          while (itr.hasNext()) {
            IDefaultsElement de = (IDefaultsElement) itr.next();
            de.presetValue(null);            
          }
          return true;
        }
      }
      phase3db.info(validSelElements.size()+" valid elements to set ...");
      
      Iterator itr = validSelElements.keySet().iterator();
      while (itr.hasNext()) {
        String path = (String) itr.next();
        String val = props.getProperty(path);
        IDefaultsElement de = (IDefaultsElement) validSelElements.get(path);
        
        try {
          de.setValue(val);
        } catch (ProvisionError px) {
          phase3db.severe("Pre-edited value failed subsequent edit: "+px);
        }
      }

    } catch (IOException e) {
      throw new CTCUserException("The defaults file cannot be loaded.\n" + e.getMessage(), e);
    } catch (Exception e) {
    	throw new CTCUserException("The defaults file cannot be loaded.\n" + e.getMessage(), e);
    } finally {
      if ( in != null ) {
        try {
          in.close();
        } catch (Exception e) {
          phase3db.severe("cannot close "+ in);
        }
      }
    }
    return true;
 }

  /**
   * Imports into a fresh full tree with no checker, so any problem aborts the import. The commit
   * calls DefaultsTree.applyToNode directly, without the dirty-branch pass of this class's
   * applyToNode.
   */
  private boolean importDefaults(String fName, InputStream in) throws CTCUserException {
    IDefaultsNode def = null;
    
    try {
      def = getDefaultsTree();

    } catch (Exception ex) {  
      throw new CTCUserException("Defaults cannot be loaded from the file "+fName+".\n"+ex.getMessage(),ex);
    }
    
    if (!helpImportDefaults(in, def, null)) {
      return false;
    }
    
    
    phase3db.info("Committing...");
    // Apply values in local member values
    try {
      defaultsTree.applyToNode(def);  
    } catch (Exception ex) {  
      throw new CTCUserException("The defaults file "+fName+" cannot be applied.\n"+ex.getMessage(),ex);
    }
    return true;
  }

  /**
   * Errors are reported with the file's absolute path. The stream opened here is closed by
   * helpImportDefaults.
   */
  public boolean importDefaults(String fName) throws CTCUserException {
    InputStream in = null;
    File f = new File(fName);
    try {
      in = new FileInputStream(f);
      return importDefaults(f.getAbsolutePath(), in);

    } catch (FileNotFoundException e) {
      throw new CTCUserException("The defaults file "+f.getAbsolutePath()+" was not found.\n"+e.getMessage(),e);
    } catch (IllegalArgumentException e) {
      throw new CTCUserException("The file "+f.getAbsolutePath()+" could not be loaded because it does not appear to be a valid defaults file.\n"+e.getMessage(),e);
    }
  }


    
  /**
   * Imports into a tree the caller supplies, using the caller's checker, and does not commit;
   * applying the values is left to the caller. A null file or tree is logged and gives false.
   */
  public boolean importDefaults(File f, IDefaultsNode droot, IValidity overWriteChecker) throws CTCUserException {
    phase3db.info("Importing defaults...");
    if (f == null) {
      phase3db.severe("No file argument passed in");
      return false;
    }
    if (droot == null) {
      phase3db.severe("No droot argument passed in");
      return false;
    }
    InputStream in = null;
    
    try {
      in = new FileInputStream(f);
      return helpImportDefaults(in, droot, overWriteChecker);
    } catch (FileNotFoundException e) {
      throw new CTCUserException("The defaults file "+f.getAbsolutePath()+" was not found.\n"+e.getMessage(),e);
    } catch (IllegalArgumentException e) {
      throw new CTCUserException("The file "+f.getAbsolutePath()+" could not be loaded because it does not appear to be a valid defaults file.\n"+e.getMessage(),e);
    }

  
  }
  
  protected static String getWarningsText(DetailedLog log) {
    StringBuffer sb = new StringBuffer();
    boolean isfirsttime=true;
    // Flattens the two-level log into one line separated by "; ". For example, group "Missing
    // defaults (2 items)" with a and b gives "Missing default:a; Missing default:b". Invalid-value
    // messages stand alone. "Unexpected Error (1 item)" has no "s (", so it is kept whole, with no
    // colon.
    for(DetailedLog dl : (List<DetailedLog>) (List) log.getChildren()) {
      String super1 = dl.getDesc(); 
      
      if(super1.startsWith(INV_VALUE)) {
        super1 = "";
      } else {      
        // strip the "s (n items)" suffix
        int index = super1.indexOf("s (");
        if(index > 0) {
          super1 = super1.substring(0,index)+":";
        }
      }
      for(DetailedLog dld: (List<DetailedLog>) (List) dl.getChildren()) {
        if(!isfirsttime) {
         sb.append("; ");
      } 
      isfirsttime = false; 
      sb.append(super1);
        sb.append(dld.getDesc());
      }
    }
    
    
    return sb.toString();
  }
  
  /**
   * For each key: an unknown path goes to the unknown group. An element with independent validity
   * is checked with its value first and then preset. Any other element is preset unchecked and
   * kept as uncertain, since its check may depend on other presets. Finally, every tree element
   * missing from the file is reported unless it is never editable. Any exception is recorded as an
   * unexpected error, and null is returned when no group has entries.
   */
  private DetailedLog parseProperties(Properties props, IDefaultsNode defTree, HashMap validSelElements) {
      DetailedLog dLog = null;
      DetailedLog invalidValue = new DetailedLog(3);
      DetailedLog unknownDefaults = new DetailedLog(2);
      DetailedLog missingDefaults = new DetailedLog(2);
      DetailedLog unexpectedErrors = new DetailedLog(3);
      
   
      
      
      try {
        Enumeration enumer = props.keys();


        List uncertainList = new ArrayList();
        while(enumer.hasMoreElements()) {
          String key = (String)enumer.nextElement();
          String val = props.getProperty(key);
          IDefaultsElement ele = getElement(defTree, key);
          if (ele != null) {
            if (ele.hasIndependentValidity()) {
              try {
                ele.checkValue(val);
                ele.presetValue(val);
                validSelElements.put(key,ele);
              } catch (ProvisionError px) {
                phase3db.severe("Bypassing invalid element "+key+" with value "+val+": "+px);
                invalidValue.addChild(new DetailedLog(px.getMessage()));
              }

            } else {
              phase3db.info(key+" is of uncertain validity");
              ele.presetValue(val);
              uncertainList.add(key);
              validSelElements.put(key,ele);
            }
          } else {
            unknownDefaults.addChild(new DetailedLog(key));
          }
        }
        
        phase3db.info("Uncertain validity list has "+uncertainList.size()+" elements");
        // Starts at 1 so the loop runs once. Each pass stops at the first uncertain element that
        // fails, removes it and starts over, until a full pass finds no failure. The presets of
        // removed elements are cleared only after the loop ends.
        int foundInvalid = 1;
        
        phase3db.info("Processing elements of uncertain validity...");
        List uncertainInvalids = new ArrayList();
        while (foundInvalid > 0) {
          foundInvalid = 0;
          phase3db.info("loop...");
          // Check the remainder of the uncertain elements
          for (Iterator itr = uncertainList.iterator();foundInvalid==0 && itr.hasNext();) {
            String key = (String)itr.next();
            IDefaultsElement ele = (IDefaultsElement)validSelElements.get(key);
            try {
              ele.checkValue();
            } catch (ProvisionError px) {
              phase3db.info("Removing invalid element "+key+" from uncertain validity list: "+px);
              ++foundInvalid;
              itr.remove();
              validSelElements.remove(key);
              uncertainInvalids.add(ele);
              invalidValue.addChild(new DetailedLog(px.getMessage()));
            }
          }
          
        }
        
        for (Iterator itr = uncertainInvalids.iterator();itr.hasNext();) {
          IDefaultsElement de = (IDefaultsElement)itr.next();
          de.presetValue(null);
        }
        
        uncertainInvalids.clear();
        uncertainInvalids = null;
        
        phase3db.info("Processing missing elements");
        // Report on remaining missing data
        Map fullElementMap = new TreeMap();
        // Fills a fresh TreeMap with every element of the target tree by full name, so that the
        // file's keys can be checked for gaps.
        fillMap(fullElementMap,defTree);
        
        for (Iterator itr = fullElementMap.values().iterator();itr.hasNext();) {
          DefaultsElement de = (DefaultsElement)itr.next();
          String numerick = de.getFullName();
          if (!props.containsKey(numerick)) {
            if (!de.neverEditable()) {
              missingDefaults.addChild(new DetailedLog(numerick));
            } else {
              phase3db.info("Not reporting never editable field as missing");
            }
          }
        }
      
      } catch (Exception ex) {
        unexpectedErrors.addChild(new DetailedLog(ex.getMessage()));
        if(phase3db.isSevereEnabled()) {
          phase3db.printStackTrace(ex);
        }
      } finally {
        // Sums all four groups. The summary lists them in the order invalid, missing, unknown,
        // unexpected, adding only the groups that have entries.
        int err = missingDefaults.getChildCount()
          +invalidValue.getChildCount()
          +unknownDefaults.getChildCount()
          +unexpectedErrors.getChildCount();
        if (err > 0) {
          dLog = new DetailedLog("Found "+err+" error(s)/warning(s)");
          addChildDl(dLog,invalidValue,INV_VALUE);
          addChildDl(dLog,missingDefaults,MISSING_DEFAULTS);
          addChildDl(dLog,unknownDefaults,UNKNOWN_DEFAULTS);
          addChildDl(dLog,unexpectedErrors,UNEXPECTED_ERROR);
          
        }
      }
      
      return dLog;

  }

    private void addChildDl(DetailedLog parent, DetailedLog child, String typStr) {
      // An empty group is left out. Otherwise its description becomes the prefix plus the count
      // and the item word, made plural by PluralisationUtil, for example "Unknown defaults (2
      // items)".
      int count = child.getChildCount();
      if (count > 0) {
        child.setDesc(typStr+count+PluralisationUtil.s(" item",count)+")");
        parent.addChild(child);
      }      
    }


    /**
     * Builds the comment header for exports. The controller build comes from the node, and a
     * failure there is logged and leaves "unknown". The client build is read only when this class
     * was loaded by CmsClassLoader.
     */
    private String getExportHeader() {
      String controller  = "unknown";
      String client = "unknown";
      try {
        controller = BuildInfo.sanitize(node.getSwVersion());
      } catch (Exception usaddymthin) {
        phase3db.printStackTrace(usaddymthin);
      }
      ClassLoader getSw = getClass().getClassLoader();
      if (getSw instanceof CmsClassLoader) {
        client = BuildInfo.sanitize(((CmsClassLoader)getSw).getSwVersion());
      }
      StringBuffer hBuff = new StringBuffer();
      hBuff.append("\n#");
      hBuff.append("NE Defaults from build=");
      hBuff.append(controller);
      hBuff.append("\n#ELE build=");
      hBuff.append(client);
      hBuff.append("\n#");
      return hBuff.toString();
      
    }
    
  public boolean exportDefaults(String filename) throws CTCUserException {
    return exportDefaults(new File(filename));
  }
  
  /**
   * Builds the properties from a fresh tree before opening the file, so a failure to read the node
   * leaves no file behind. It returns true when nothing was thrown.
   */
  public boolean exportDefaults(File f) throws CTCUserException {
    
    boolean ret = true;
    FileOutputStream out = null;
    try {
      Properties exportedProps = helpExportDefaults();
      String  header = getExportHeader();
      try {
        out = new FileOutputStream(f);
        exportedProps.store(out, header);
        
      } catch (Exception ex) {
        throw new CTCUserException("Defaults cannot be saved to the file "+f.getAbsolutePath()+".\n"+ex.getMessage(),ex);
      }

    } catch (Exception e) {
      throw new CTCUserException("Default properties cannot be loaded from the node.\n"+e.getMessage(),e);
    } finally {
      try {
        if (out != null) out.close();
      } catch (Exception e) {
        phase3db.severe("Exception on file close: "+e);
      }
    }

    return ret;
  }

  /**
   * Writes one "name|value|units|editability|side effects|" line per element after the header. The
   * stream is closed quietly in finally.
   */
  public boolean exportAnnotatedDefaults(String filename) throws CTCUserException {
    boolean ret = true;

    File f = new File(filename);
    FileOutputStream out = null;
    try {
      String header = getExportHeader();
      
          try {
            out = new FileOutputStream(f);

            helpExportAnnotatedDefaults(out, header);
            
            
          
          } catch (Exception ex) {
            throw new CTCUserException("Defaults cannot be saved to the file "+f.getAbsolutePath()+".\n"+ex.getMessage(),ex);
          }

    } catch (Exception e) {
      throw new CTCUserException("Default properties cannot be loaded from the node.\n"+e.getMessage(),e);
    } finally {
      try {
        if (out != null) out.close();
      } catch (Exception e) {}
    }

    return ret;
  }

  /** 
   * The format for this file is "name|value|units|editability|side effects|"
   * The lines will be ignored apart from the values
   * 
   * @param fName
   * @throws CTCUserException
   */
  public boolean importAnnotatedDefaults(String fName) throws CTCUserException {
      // The filter stream rewrites each line to "name=value" before Properties.load sees it. The
      // values are then imported into a fresh tree with no checker and committed through
      // DefaultsTree.applyToNode.
      phase3db.info("Importing annotated defaults...");
      File f = new File(fName);
      if (f == null) {
        phase3db.severe("No file argument passed in");
        return false;
      }
      
      InputStream in = null;
      IDefaultsNode def = null;
      try {
        in = new FileInputStream(f);
        AnnotatedDefaultsInputStream fIn = new AnnotatedDefaultsInputStream(in);
        try {
          def = getDefaultsTree();
        } catch (Exception ex) {  
          throw new CTCUserException("Defaults cannot be loaded from the file "+fName+".\n"+ex.getMessage(),ex);
        }
        
        if (!helpImportDefaults(fIn, def, null)) {
          return false;
        }
        
        
        phase3db.info("Committing annotated defaults...");
        try {
          defaultsTree.applyToNode(def);
        } catch (Exception ex) {  
          throw new CTCUserException("The defaults file "+fName+" cannot be applied.\n"+ex.getMessage(),ex);
        }
      } catch (FileNotFoundException e) {
       throw new CTCUserException("The defaults file "+f.getAbsolutePath()+" was not found.\n"+e.getMessage(),e);
      } catch (IllegalArgumentException e) {
        throw new CTCUserException("The file "+f.getAbsolutePath()+" cannot be loaded because this file does not appear to be a valid defaults file.\n"+e.getMessage(),e);
      } finally {
        if ( in != null) {
          try {
            in.close();
          } catch (IOException e) {}
        }
      }

      return true;
  }

  /**
   * Takes every element of a fresh tree except those never editable, as path=value. Sorted keys
   * are switched on before returning, for the later store call.
   */
  private Properties helpExportDefaults()
    throws Exception
  {
    
    
    // Get the properties into a sortable form (ordered by key) 
    
    SortableProperties props = new SortableProperties(new Properties());

    Map map = new HashMap();
    IDefaultsNode defTree = getDefaultsTree();
    fillMap(map, defTree);

    for (Iterator itr = map.keySet().iterator();itr.hasNext();) {
      String path = (String)itr.next();
      IDefaultsElement ele = (IDefaultsElement) map.get(path);
      if (!ele.neverEditable()) {
        props.setProperty(path, ele.getValue());
      } else {
        phase3db.fine("Skipping export of never editable "+ele.getFullName());
      }
    }

    props.setSortedKeys(true);
    return props;
  }

  /**
   * Unlike the plain export, elements that are never editable are included. The lines follow
   * full-name order from the TreeMap, with "undefined" and "No side effects" for missing units and
   * side effects. The shared map and root fields are replaced with this tree. The text is written
   * with the platform's default charset.
   */
  private void helpExportAnnotatedDefaults(FileOutputStream out, String header)
    throws Exception
  {
    // Get the properties into a sortable form (ordered by key)
    
    out.write(header.getBytes());
    out.write('\n');

    map = new TreeMap();
    root = getDefaultsTree();
    fillMap(map, root);

    StringBuffer buff = new StringBuffer(1024);
    for (Iterator itr = map.keySet().iterator();itr.hasNext();) {
      String path = (String)itr.next();
      IDefaultsElement ele = (IDefaultsElement) map.get(path);

      String uint = ele.getUnits();
      String se = ele.getSideEffects();
      buff.append(ele.getFullName()).append("|")
          .append(ele.getValue()).append("|")
          .append((uint != null && !uint.equals("")) ? uint : "undefined").append("|")
          .append(ele.getEdit()).append("|")
          .append((se != null && !se.equals("")) ? se : "No side effects").append("|");

      out.write(buff.toString().getBytes());
      out.write('\n');
      buff.delete(0, buff.length());
    }

  }
  /**
   * Only elements are stored, keyed by full name; branch nodes are descended into, not stored.
   * Existing entries in map are kept, and an entry with the same name is overwritten.
   */
  private void fillMap(Map map, IDefaultsNode root) {
    IDefaultsNode[] children = root.getChildren();
    for (int loop = 0; loop < children.length;++loop) {
      IDefaultsNode income = children[loop];
      if (income instanceof IDefaultsElement) {
        map.put(((IDefaultsElement)income).getFullName(), income);
      } else {
        fillMap(map, income);
      }
    }
  }

  /**
   * Counts from the last applyToNode run, used only for its log line.
   */
  private int nodesVisited;
  private int elementsVisited;
  /**
   * Descends only into dirty branches and checks each dirty element. A ProvisionError stops the
   * walk, so applyToNode fails before DefaultsTree writes anything.
   */
  private void validateDirty(IDefaultsNode n) throws Exception {
    if (n.isDirty()) {
      if (n instanceof IDefaultsElement) {
        ++elementsVisited;
        ((IDefaultsElement)n).checkValue();
      } else {
        ++nodesVisited;
        IDefaultsNode[] children = n.getChildren();
        for (int loop = 0; loop < children.length; ++loop) {
          validateDirty(children[loop]);
        }
      }
    }
  }

  /**
   * Resets the counters, checks the dirty parts, logs the counts, and only then lets DefaultsTree
   * push the tree to the node.
   */
  public void applyToNode(IDefaultsNode root)
    throws Exception
  {
    nodesVisited = 0;
    elementsVisited = 0;
    validateDirty(root);
    db.info("NodesVisited "+nodesVisited+" Elements visited "+elementsVisited);
    defaultsTree.applyToNode(root);
  }

  public void setPassword(String pw) {
    defaultsTree.setPassword(pw);
  }
  
  /**
   * Debug channel whose no-argument methods run manager operations. As an inner class it reaches
   * the manager's tree, maps and export.
   */
  public class DefaultsManagerDebug extends SDebug {
    DefaultsManagerDebug(KDebug parent) {
      super(parent, "DefaultsManager");
    }
    public final void getTree() {
      try {
        getDefaultsTree();
      } catch (Exception ex) {
        DefaultsManager.this.db.severe(ex.toString());
      }
    }
    
    /**
     * Applies a freshly built tree. Only what DefaultsTree treats as changed is pushed.
     */
    public final void setTree() {
      try {
        defaultsTree.applyToNode(getDefaultsTree());
      } catch (Exception ex) {
        printStackTrace(ex);
      }
    }
    
    /**
     * Marks the whole fresh tree dirty before applying it, so every value is written.
     */
    public final void setEntireTree() {
      try {
        IDefaultsNode fullTree = getDefaultsTree();
        fullTree.resetDirty(true);
        defaultsTree.applyToNode(fullTree);
      } catch (Exception ex) {
        printStackTrace(ex);
      }
    }
    
    
    public final void printEqTypeNames() {
      if (node != null) EqTypeHelper.printEqTypeNames(this,node.getTDMTerminology());
    }
    
    /**
     * Called from init with the same name maps that DefaultsTree receives.
     */
    private void setNameMaps(Map[] arrays) {
      maps = arrays;
    }
  
    /**
     * The maps may run from name to equipment type or the other way round; both are printed with
     * the type's numeric value.
     */
    public final void printMaps() {
      if (maps != null) {
        for (int loop = 0; loop < maps.length; ++loop) {  
          Object[] arr = maps[loop].keySet().toArray();
          for (int lp = 0; lp < arr.length; ++lp) {
            if (arr[lp] instanceof String) {
              DefaultsManager.this.db.println(arr[lp]+": "+((eEqType)maps[loop].get(arr[lp])).value());
            } else if (arr[lp] instanceof eEqType) {
              DefaultsManager.this.db.println(((eEqType)arr[lp]).value()+": "+(maps[loop].get(arr[lp])));
            }
          }
        }
      }
    }
  
    /**
     * For each name in the name-to-type map, prints the applicable reach list as brace-quoted
     * rows. A failure prints the stack trace and an empty list.
     */
    public final void printReaches() {
      if (maps != null) {
        HashMap toEq = (HashMap)maps[0];
        for (Iterator itr = toEq.keySet().iterator();itr.hasNext();) {
          String platform = (String)itr.next();
          DefaultsManager.this.db.println("===== " +platform);
          String[][] arr = (String[][])null;
          try {
            
            arr = getNeDefaultsModel().getApplicablePpmReachListAsStrings((eEqType)toEq.get(platform)); 
          } catch (Exception e) {
            arr = new String[0][2];
            printStackTrace(e);
          }
          for (int loop = 0; loop < arr.length; ++loop) {  
            
            DefaultsManager.this.db.println("{ \""+arr[loop][0]+"\", \""+arr[loop][1]+"\" },");
          }
        }
        DefaultsManager.this.db.println("===== Done");
      }
    }
  
    
    public final void exportAnnotatedDefaults() {
      try {
        // Writes to a fixed file path and prints any failure instead of throwing it.
        DefaultsManager.this.exportAnnotatedDefaults("/tmp/exportAnnotated");
      } catch (Exception ex) {
        printStackTrace(ex);
      }
    }
    
    // ================== member data
    private Map[] maps = null;
    private boolean treatEverythingAsDirty;
    
  }


  public static interface IValidity {
    /**
     * potentialElements is the number of entries that passed the checks, and txtLog holds the
     * problems; returning true cancels the import and clears the presets.
     */
    public boolean doCancel(int potentialElements, DetailedLog txtLog);
  }
  
  // Turns "name|value|..." lines into "name=value" properties lines
  private class AnnotatedDefaultsInputStream extends FilterInputStream {
  
    AnnotatedDefaultsInputStream(InputStream in) {
      super(in);
    }
    

    /**
     * State for the current line: foundFirst is set after its first '|' and foundSecond after its
     * second. A CR or LF clears both.
     */
    boolean foundFirst = false;
    boolean foundSecond = false;
    /**
     * The first '|' on a line becomes '=', and from the second '|' on, every byte up to the line
     * end becomes LF. For example, "a.b|5|ms|" reads as "a.b=5" followed by four LFs, and
     * Properties.load skips the blank lines. The state carries over between calls, so bytes must
     * pass through here in stream order.
     */
    private int convertByte(int b) {
      switch (b) {
      case 13:
      case 10:
        foundSecond = false;
        foundFirst = false;
        break;
      default:
        if (foundFirst) {

          if (!foundSecond) {
            if (b == '|') {
              foundSecond = true;
            }
          }
          if (foundSecond) {
            // Translate to newlines
            b = 10;
          }
        } else {
          if (b == '|') {
            foundFirst = true;
            b = (int)'=';
          }
        }
        break;
      }
      return b;
    }
    
    public int read() throws IOException {
      // End of stream (-1) comes back unchanged, since it is neither '|' nor a line end.
      int ret = in.read();
      return convertByte(ret);
    }

    public int read(byte b[]) throws IOException {
      // Each byte of b goes through convertByte in index order. The line-end and '|' tests still
      // hold on signed bytes, because those characters are ASCII.
      int ret = in.read(b);
      for (int loop = 0; loop < b.length; ++loop) {
        b[loop] = (byte)convertByte(b[loop]);
      }
      return ret;
    }

    public int read(byte b[], int off, int len) throws IOException {
      int ret = in.read(b, off, len);
      for (int loop = 0; loop < b.length; ++loop) {
        b[loop] = (byte)convertByte(b[loop]);
      }
      return ret;
    }
    
   
  }
  
}
