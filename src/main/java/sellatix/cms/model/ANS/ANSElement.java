package sellatix.cms.model.ANS;

import sellatix.cms.idl.OpticsTopology.sParameterKey;
import sellatix.cms.model.ProvisionError;

/**
 * The ANSElement class handles all aspects of one ANS object. ANSElement is
 * composed of an sParameterKey and an ANSValue. These are then combined with
 * a path and a Node.
 */
public class ANSElement extends ANSNode implements Comparable<Object> {
  private final static String SEPARATOR = ".";

  private final String[] myPath;
  private final String myKeyString;
  private final sParameterKey myElemKey;
  private final ANSValue myElemValue;
  private boolean reprovisions;
  private boolean destructive;
  private boolean readOnly = false;

  /**
   * Creates a new ANS element
     * @param path path segments of the element
     * @param key sParameterKey of the element
     * @param value ANSValue for the element
     * @param node node
     * @param reprovisions Boolean that states whether the element reprovisions
     * @param destructive Boolean stating whether the element causes a reboot
   */
  public ANSElement(String[] path, sParameterKey key, ANSValue value, 
                    ANSNode node, boolean reprovisions, boolean destructive) {
    // The full name joins path segments with dots, for example {"a","b","c"} becomes "a.b.c".
    super(makeFullName(path), node);
    myPath = path;
    myElemKey = key;
    myKeyString = makeKeyString(key);
    myElemValue = value;
    dirty = false;
    this.reprovisions = reprovisions;
    this.destructive = destructive;
    // A destructive element always counts as reprovisioning as well.
    if (destructive) this.reprovisions = true;
  }
  
  /**
   * Creates a Non-Reprovisioning, Non-Destructive ANS Element
   * @param path path segments of the element
   * @param key sParameterKey of the element
   * @param value ANSValue for the element
   */
  public ANSElement(String[] path, sParameterKey key, ANSValue value){
	  // No parent node and no reprovision or reboot flags.
	  this(path, key, value, null, false, false);
  }

  public int compareTo(Object other) {
    // Orders lexicographically, so "a-1-0-0" sorts before "a-10-0-0" and hex locations do not sort
    // numerically. Throws ClassCastException for anything that is not an ANSElement.
    return myKeyString.compareTo(((ANSElement)other).getKeyStr());
  }

  /**
   * Only an actual change to the value has any effect. Setting "UNKNOWN" clears the dirty flag and
   * recomputes it instead of marking the element dirty.
   */
  public void setValue(String value) throws ProvisionError {
    if (myElemValue.setValue(value)) {
      if (!value.equals("UNKNOWN")) {
        setDirty();
      } else {
        makeClean();
        recalcDirty();
      }
    }
  }
  
  /**
   * @return Boolean that states whether the element reprovisions
   */
  public boolean reprovisions() {
    return reprovisions;
  }
  
  /**
   * @return Boolean stating whether the element causes a reboot
   */
  public boolean causesReboot() {
    return destructive;
  }

  public void resetValue() {
    myElemValue.resetValue();
    recalcDirty();
  }
  
  public ANSValue getANSValue(){
  	return myElemValue;
  }

  public sParameterKey getKey() {
    return myElemKey;
  }
  
  public String getKeyStr() {
    return myKeyString;
  }

  public void applyToNode() {
    // Marks the value as applied; nothing is sent from here.
    dirty = false;
  }
  
  public String[] getFullPath() {
    return myPath;
  }
  
  public String getFullName() {
    return name;
  }
  
  public String getName() {
    // Returns the last path segment, or the whole name when it has no dot. An empty path gives "".
    if(name == null) return "";
    int idx = name.lastIndexOf(SEPARATOR);
    return name.substring(idx+1);
  }
  
  public void makeClean() {
    dirty = false;
  }
  
  public boolean isReadOnly() {
    return readOnly;
  }
  
  public void setReadOnly(boolean state) {
    readOnly = state;
  }

  public String toString() {
	  return getName()+" ["+getKeyStr()+"] = "+myElemValue.getValue();
  }

  public static String makeFullName(String [] path) {
    StringBuilder fullName = new StringBuilder();
    if (path.length > 0) {
      fullName.append(path[0]);
      for (int i = 1; i < path.length; i++) {
        fullName.append(SEPARATOR);
        fullName.append(path[i]);
      }
    }
    return fullName.toString();
  }

  /**
   * Format is location in hex, then type, spectrum and spectrumIndex in decimal. For example
   * location 0x1A, type 2, spectrum 0 and index 3 give "1a-2-0-3".
   */
  private String makeKeyString(sParameterKey key) {
    StringBuffer keyStr = new StringBuffer();
    keyStr.append(Integer.toHexString(key.paramLocation));
    keyStr.append('-');
    keyStr.append(Integer.toString(key.type.value()));
    keyStr.append('-');
    keyStr.append(Integer.toString(key.spectrum.value()));
    keyStr.append('-');
    keyStr.append(Integer.toString(key.spectrumIndex).toString());
    return keyStr.toString();
  }
}
