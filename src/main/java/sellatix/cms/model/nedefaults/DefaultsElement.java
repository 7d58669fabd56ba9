/*
 * Holds one leaf setting in a tree of node defaults: its current value, the value it was built
 * with, an optional preset value and its units. Checks, enumeration lookups and cross-checks are
 * handed to a DefaultsEdit through an accessor that exposes this element's state. setValue runs
 * the edit's check and marks the element and its ancestors dirty only when the value changes, then
 * cross-checks related elements. presetValue stages a value that getValue reports until setValue
 * commits one. handleChange moves the value to or from a NonCachedValue, choosing a Short, Boolean
 * or eOsiMode converter by the element's short name.
 */
package sellatix.cms.model.nedefaults;

import sellatix.cms.idl.OSI.eOsiMode;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.NonCachedValue;
import sellatix.cms.model.ProvisionError;
import sellatix.util.SDebug;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DefaultsElement extends DefaultsNode implements IDefaultsElement, IDefaultsValue {
  private String myUnits = null;
  private String myValue = null;
  /**
   * Set again at the end of the constructor, after any enum translation; resetValue restores it.
   */
  private String originalValue = null;
  /**
   * Staged by presetValue and cleared by setValue; when non-empty it overrides myValue in
   * getValue.
   */
  private String presetValue = null;
  /**
   * One of the side-effect codes from IDefaultsElement; codes outside the listed cases fall to
   * each switch's default branch.
   */
  private int sideEffects = 0;
  private String comment = "";
  private DefaultsEdit edit = null;
  /**
   * Source and target for handleChange; when null, handleChange logs and throws.
   */
  private NonCachedValue nonCachedValue;

  public DefaultsElement(String fullname, DefaultsNode parent, String value, String units,
      DefaultsEdit theEdit, NonCachedValue nvp, int pSideEffects) {
    super(fullname, parent);
    myValue = value;
    originalValue = myValue;
    presetValue = null;
    myUnits = units;
    sideEffects = pSideEffects;
    edit = theEdit;
    nonCachedValue = nvp;
    // Empty units are stored as null, so getUnits reports null when there are none.
    if (myUnits != null && myUnits.length() == 0) {
      myUnits = null;
    }
    comment = "";
    dirty = false;
    // A numerically enumerated value arrives as an integer string and is stored as the edit's key
    // for that number, or as "UNKNOWN (n)" with the element dirty; non-numeric text makes
    // Integer.parseInt throw NumberFormatException.
    if (value != null) {
      if (isNumericallyEnumerated()) {
        initEnumValue(Integer.parseInt(value));
      } else {
        initValue(value);
      }
    } else {
      // A null value is stored as the empty string, so the later myValue.equals calls have a
      // non-null receiver.
      myValue = "";
    }
    // Captured again so originalValue holds the translated key rather than the raw number.
    originalValue = myValue;
  }

  public void setValue(String value) throws ProvisionError {

    if (presetValue != null && presetValue != value) {
      db.severe("Pre-edited " + presetValue + " but setting " + value);
    }

    // The edit checks and may normalize the value through this element's accessor; if it throws
    // ProvisionError, myValue, dirty and the preset are left unchanged.
    String finalValue = edit.checkValue(value, accessor);
    // Only a real change marks the element dirty, and setDirty carries that to every ancestor.
    if (!myValue.equals(finalValue)) {
      db.fine("set Element to: " + finalValue + ", and set dirty");
      myValue = finalValue;
      setDirty();
      db.finest(" Updated default element" + toString());
    } else {
      db.finest("setValue called, but values are the same as: " + myValue);
    }
    // The preset is cleared before the cross-check, so the accessor's getPreset reports null
    // during it.
    presetValue = null;
    // Runs even when the value was unchanged, and a ProvisionError here comes after the new value
    // is already stored.
    crossCheckValue();
  }

  /**
   * presetValue() does not cause edits to occur.
   * 
   * @param value
   *          the value this element will have when setValue() is finally called
   */
  @Override
  public void presetValue(String value) {
    // Presetting null or the current value clears any preset; an uneditable element ignores any
    // other preset and keeps the one it had.
    if (value == null || myValue.equals(value)) {
      presetValue = null;
    } else if (value != null && !neverEditable()) {
      presetValue = value;
    }
  }

  /**
   * True only for AFFECTS_CTC_CLIENT and AFFECTS_ALL_CTC_CLIENTS; PSEUDO_AFFECTS_CTC_CLIENT does
   * not count.
   */
  public boolean isDisplacedProperty() {
    boolean result = false;
    switch (sideEffects) {
    case AFFECTS_ALL_CTC_CLIENTS:
    case AFFECTS_CTC_CLIENT:
      result = true;
      break;
    case NO_SIDE_EFFECTS:
    case UNEDITABLE:
    case REPROVISIONS:
    case REPROVISIONS_CLEARS_TIMING_REFERENCES:
    case DISCONNECTS:
    case REBOOTS:
    case PSEUDO_AFFECTS_CTC_CLIENT:
    default:
      break;
    }
    return result;
  }

  /**
   * The categories nest: DISCONNECTS and REBOOTS also count as reprovisioning here.
   */
  @Override
  public boolean reprovisions() {
    boolean result = false;
    switch (sideEffects) {
    case NO_SIDE_EFFECTS:
    case AFFECTS_CTC_CLIENT:
    case PSEUDO_AFFECTS_CTC_CLIENT:
    case AFFECTS_ALL_CTC_CLIENTS:
    case UNEDITABLE:
    default:
      break;
    case REPROVISIONS:
    case REPROVISIONS_CLEARS_TIMING_REFERENCES:
    case DISCONNECTS:
    case REBOOTS:
      result = true;
      break;
    }
    return result;
  }

  /**
   * REBOOTS also counts as disconnecting.
   */
  @Override
  public boolean disconnects() {
    boolean result = false;
    switch (sideEffects) {
    case NO_SIDE_EFFECTS:
    case AFFECTS_CTC_CLIENT:
    case PSEUDO_AFFECTS_CTC_CLIENT:
    case AFFECTS_ALL_CTC_CLIENTS:
    case UNEDITABLE:
    case REPROVISIONS:
    case REPROVISIONS_CLEARS_TIMING_REFERENCES:
    default:
      break;
    case DISCONNECTS:
    case REBOOTS:
      result = true;
      break;
    }
    return result;
  }

  @Override
  public boolean causesReboot() {
    boolean result = false;
    switch (sideEffects) {
    case NO_SIDE_EFFECTS:
    case AFFECTS_CTC_CLIENT:
    case PSEUDO_AFFECTS_CTC_CLIENT:
    case AFFECTS_ALL_CTC_CLIENTS:
    case UNEDITABLE:
    case REPROVISIONS:
    case REPROVISIONS_CLEARS_TIMING_REFERENCES:
    case DISCONNECTS:
    default:
      break;
    case REBOOTS:
      result = true;
      break;
    }
    return result;
  }

  /**
   * Only UNEDITABLE gives true; presetValue uses this to ignore presets.
   */
  @Override
  public boolean neverEditable() {
    boolean result = false;
    switch (sideEffects) {
    case UNEDITABLE:
      result = true;
      break;
    case NO_SIDE_EFFECTS:
    case REPROVISIONS:
    case REPROVISIONS_CLEARS_TIMING_REFERENCES:
    case DISCONNECTS:
    case REBOOTS:
    case AFFECTS_ALL_CTC_CLIENTS:
    case PSEUDO_AFFECTS_CTC_CLIENT:
    case AFFECTS_CTC_CLIENT:
    default:
      break;
    }
    return result;
  }

  @Override
  public void resetValue() {
    myValue = originalValue;
    // The flag is cleared first; recalcDirty then recomputes each ancestor from its children,
    // clearing flags that only this element had raised.
    makeClean();
    recalcDirty();
  }

  /**
   * No check and no change to dirty; used by the constructor and by handleChange when reading from
   * the node.
   */
  @Override
  public void initValue(String value) {
    myValue = value;
  }

  @Override
  public void initEnumPass1() {
    edit.initEnumPass1(accessor);
  }

  @Override
  public IDefaultsElement getSiblingElement(String path) {
    IDefaultsElement cousin = null;
    if (path != getName()) {
      // Looks only among the parent's direct children; a missing name gives null.
      cousin = (IDefaultsElement) ((DefaultsNode) getParent()).getChild(path);
    }
    return cousin;
  }

  @Override
  public String toString() {
    StringBuffer dbString = new StringBuffer(256);
    dbString.append("NE DefaultsElement: \n");
    dbString.append(", Full Name: " + getFullName());
    dbString.append(", Name: " + getName());
    dbString.append(", Value: " + myValue);
    dbString.append(", preset Value: " + presetValue);
    dbString.append(", original Value: " + originalValue);
    dbString.append(", Units: " + myUnits);
    dbString.append(", myClass: " + edit.getDefaultsEnumClass());
    dbString.append(" sideEffects: " + sideEffects);

    return dbString.toString();
  }

  /**
   * An element to which this element is conceptually related.
   * 
   * @param path
   *          dot-separated path starting at this element's parent; "//" steps up a level
   * @return DefaultsElement found by that path
   */

  protected IDefaultsElement getCousinElement(String path) {

    IDefaultsNode relNode = null;

    // Each dot-separated segment moves relNode: "//" goes to its parent, "/" stays put, and any
    // other text goes to the child of that name. For example, starting from the parent P, "//.X.Y"
    // goes to P's parent, then to its child X, then to X's child Y.
    if (path != null && path != getName()) {
      String[] fullPath = path.split("\\.");

      relNode = getParent();

      if (relNode != null) {
        for (int i = 0; i < fullPath.length; i++) {
          db.fine(getName() + " getCousinElement(): " + relNode.getName() + " getting "
              + fullPath[i]);
          if (fullPath[i].equals("//")) {
            relNode = relNode.getParent();
          } else if (fullPath[i].equals("/")) {
            // root -- do nothing
          } else {
            relNode = ((DefaultsNode) relNode).getChild(fullPath[i]);
          }
          // A missing step ends the walk with null, which is logged as severe below.
          if (relNode == null) {
            break;
          }
        }

      }
      
      else {
        db.severe("data initialization error on " + this.getFullName() + ": no parent");

      }

    }

    if (relNode == null) {
      db.severe("data initialization error on " + this.getFullName() + ": no cousin " + path);
    } else if (db.isFineEnabled()) {
      db.fine("getCousinElement() : result for " + this.getFullName() + " is "
          + relNode.getName() + " " + relNode.getClass().getName());
    }
    // A path that ends on a plain DefaultsNode branch rather than an element makes this cast throw
    // ClassCastException.
    return (IDefaultsElement) relNode;
  }

  @Override
  public boolean isNumericallyEnumerated() {
    return edit.isNumericallyEnumerated(accessor);
  }

  private void crossCheckValue() throws ProvisionError {
    edit.crossCheckValue(accessor);
  }

  /**
   * Gives the edit live access to this element: its name, current value, preset and its cousins'
   * values and divisors.
   */
  private class VariableAccessor implements IAccessor {
    VariableAccessor() {
    }

    @Override
    public String getFullName() {
      return DefaultsElement.this.getFullName();
    }

    @Override
    public boolean neverEditable() {
      return DefaultsElement.this.neverEditable();
    }

    @Override
    public String getPreset() {
      return DefaultsElement.this.presetValue;
    }

    @Override
    public String getCurrent() {
      return DefaultsElement.this.myValue;
    }

    @Override
    public DefaultsElement getCousinElement(String path) {
      return (DefaultsElement) DefaultsElement.this.getCousinElement(path);
    }

    @Override
    public DefaultsElement getCousinElement(String path, int defElemClass) {
      DefaultsElement cousin = (DefaultsElement) DefaultsElement.this.getCousinElement(path);
      // Returns the cousin only when its edit reports the requested class, otherwise null.
      return cousin.edit.getDefaultsEnumClass() == defElemClass ? cousin : null;
    }

    @Override
    public String getValue(DefaultsElement cousin) {
      return cousin.getValue();
    }

    @Override
    public long getDivisor(DefaultsElement cousin) {
      return cousin.edit.getDivisor();
    }
  }

  /**
   * Field initializers run before the constructor body, so this is ready when the constructor
   * calls isNumericallyEnumerated.
   */
  private VariableAccessor accessor = new VariableAccessor();

  /**
   * Used for checks against values held by an outside ValueAccessor: cousin values are looked up
   * there by full name, while the preset, current value and cousin lookup still come from this
   * element.
   */
  private class ConstantAccessor extends VariableAccessor {
    ConstantAccessor(ValueAccessor contextAccessor) {
      // Sets this class's own accessor field, which hides the element's accessor field inside
      // ConstantAccessor.
      accessor = contextAccessor;
    }

    private ValueAccessor accessor;

    @Override
    public String getValue(DefaultsElement cousin) {
      return accessor.getValue(cousin.getFullName());
    }
  }

  /**
   * Same as setvalue but doesn't change values
   */
  @Override
  public void checkValue(String value) throws ProvisionError {
    // The edit's result is discarded, so only a thrown ProvisionError matters.
    edit.checkValue(value, accessor);
  }

  @Override
  public void checkValue(String value, ValueAccessor valueAccessor) throws ProvisionError {
    edit.checkValue(value, new ConstantAccessor(valueAccessor));
  }

  /**
   * Checks the current value and cross-checks it against related elements
   */
  public void checkValue() throws ProvisionError {
    // Checks the effective value, which is the preset when one is non-empty, and then cross-checks
    // it.
    checkValue(getValue());
    crossCheckValue();
  }

  @Override
  public String getValue() {
    // A non-empty preset value takes precedence over the current value.
    String result = (presetValue != null && presetValue.length() != 0) ? presetValue : myValue;
    db.finest("getValue returning: " + result);
    return result;
  }

  @Override
  public int getEnumValue() throws ProvisionError {
    int result = Integer.MIN_VALUE;
    // Converts the current value, not the preset; a string with no mapping throws rather than
    // returning MIN_VALUE.
    Attribute attribute = edit.toAttribute(myValue, accessor);
    if (attribute == null) {
      throw new ProvisionError(getFullName() + ": \"" + myValue + "\" is not a valid value.");
    }
    result = attribute.getValue();
    return result;
  }

  @Override
  public void setEnumValue(int intValue) throws ProvisionError {
    Attribute attribute = edit.toAttribute(intValue, accessor);
    if (attribute == null) {
      throw new ProvisionError(getFullName() + ": \"" + intValue + "\" is not a valid value.");
    }
    // Commits through setValue, so the number gets the same check, dirty marking and cross-check
    // as a string value.
    setValue(attribute.getKey());
  }

  /*
   * Like setEnumValue() but without checking; an invalid value is stored as UNKNOWN and marks
   * the element dirty
   */
  @Override
  public void initEnumValue(int intValue) {
    Attribute attribute = edit.toAttribute(intValue, accessor);
    if (attribute == null) {
      if (db.isSevereEnabled()) {
        db.severe("Coding error: \"" + intValue
            + "\" is not a valid enumerated value for " + getFullName() + "(valid list has "
            + getCurrentlyValidEnumValues().size() + ")");
        db.severe("Edit is " + getEdit());
        // Lists every currently valid key with its number, to help find the mismatch.
        Iterator iter = getCurrentlyValidEnumValues().iterator();
        while (iter.hasNext()) {
            attribute = (Attribute) iter.next();
            db.severe(attribute.getKey() + " (" + attribute.getValue() + ")");
        }
      }
      // For example, 7 with no mapping is stored as "UNKNOWN (7)", and setDirty then flags the
      // element and its ancestors.
      initValue("UNKNOWN (" + intValue + ")");
      setDirty();
    } else {
      initValue(attribute.getKey());
    }
  }

  @Override
  public String getUnits() {
    return myUnits;
  }

  @Override
  public String getEdit() {
    return edit.toString(accessor);
  }

  @Override
  public String getSideEffects() {
    String string = "Side effects unavailable";
    switch (sideEffects) {
    case NO_SIDE_EFFECTS:
      string = "";
      break;

    case AFFECTS_CTC_CLIENT:
    // Both CTC-client variants share one description.
    case PSEUDO_AFFECTS_CTC_CLIENT:
      string = "Default used by client at item creation";
      break;

    case AFFECTS_ALL_CTC_CLIENTS:
      string = "CTC client property";
      break;

    case REPROVISIONS:
      string = "Reprovisions node";
      break;

    case REPROVISIONS_CLEARS_TIMING_REFERENCES:
      string = "Reprovisions node; clears timing references ";
      break;

    case DISCONNECTS:
      string = "May disconnect CTC from node";
      break;

    case REBOOTS:
      string = "May reboot node";
      break;

    case UNEDITABLE:
      string = "Uneditable field";
      break;
    }

    return string;
  }

  @Override
  public int getDefElemClass() {
    return edit.getDefaultsEnumClass();
  }

  private List getCurrentlyValidEnumValues() {
    return edit.getCurrentlyValidEnumValues(accessor);
  }

  @Override
  public Object[] getValidEnumValues() {
    // When the edit gives no list, an empty array is returned instead of null.
    List attributes = getCurrentlyValidEnumValues();
    if (attributes != null) {
      Object[] values = new Object[attributes.size()];
      return attributes.toArray(values);
    }
    return new Object[] {};
  }

  @Override
  public boolean hasIndependentValidity() {
    return edit.hasIndependentValidity();
  }

  /**
   * Clears only this element's flag; ancestors keep theirs.
   */
  public void applyToNode() {
    dirty = false;
  }

  /**
   * Returns the stored name as given, replacing DefaultsNode's dotted join, so the constructor's
   * fullname must already be the complete path.
   */
  @Override
  public String getFullName() {
    return name;
  }

  @Override
  public String[] getParentage() {
    // Splits the parent's full name on dots, so "A.B" gives {"A", "B"}.
    return getParent().getFullName().split("\\.");
  }

  @Override
  public String getName() {
    if (name == null) {
      return "";
    }
    // Keeps the last dotted segment: "A.B.C" gives "C", and a name without dots is returned whole
    // because lastIndexOf returns -1.
    int last = name.lastIndexOf(".");
    return name.substring(last + 1);
  }

  @Override
  public String getComment() {
    return comment;
  }

  @Override
  public void setComment(String value) {
    // A null comment is stored as the empty string.
    comment = value == null ? "" : value;
  }

  /**
   * Clears only this element's flag; use recalcDirty to update ancestors.
   */
  public void makeClean() {
    dirty = false;
  }

  /**
   * With apply true, the value is sent to the node only when dirty; with apply false, the node's
   * value is read in through initValue, so dirty is not changed.
   */
  public void handleChange(boolean apply) throws Exception {
    if (nonCachedValue == null) {
      db.severe("Cannot handle change on " + this.getName());
      throw new Exception("The change on " + this.getName() + " cannot be handled.");
    }

    // pathToArgs builds arguments only when apply is true, so a read always uses the no-argument
    // get.
    Object[] args = pathToArgs(this, apply);

    if (apply) { // We are sending changes to the node

      db.fine("handleChange(): applying " + this.getName() + " " + args.length);
      if (this.isDirty()) {
        // Several arguments are sent as an array and a single one on its own; only a sent value
        // clears dirty, and no arguments is only logged.
        if (args.length > 1) {
          // There is more than one argument for the change
          nonCachedValue.set(args);
          makeClean();
        } else if (args.length > 0) {
          // There is only one argument
          nonCachedValue.set(args[0]);
          makeClean();
        } else {
          // No arguments could be produced for this element
          db.severe("Cannot handle change on " + this.getName() + "(argument production)");
        }
      }
    } else { // We are getting changes from the node

      db.fine("handleChange(): retrieving " + this.getName() + " from "
          + nonCachedValue.getAttributeName());
      Object translated = null;
      Object raw;
      if (args.length == 0) {
        raw = nonCachedValue.get();
      } else {
        raw = nonCachedValue.get(args);
      }
      // A null raw value is only logged, and the current value is kept.
      resultToValue(this, raw);
    }
  }

  interface ObjectAndStringConverter {

    public String toString(Object obj);

    public Object toObject(String str);
  }

  public class BooleanAndStringConverter implements ObjectAndStringConverter {
    public String toString(Object obj) {
      // Boolean.TRUE becomes "TRUE"; toObject accepts any case, and any other text gives false.
      String result = ((Boolean) obj).toString().toUpperCase();
      return result;
    }

    public Object toObject(String raw) {
      return Boolean.valueOf(raw.equalsIgnoreCase(Boolean.TRUE.toString()));
    }
  }

  public class ShortAndStringConverter implements ObjectAndStringConverter {
    public String toString(Object obj) {
      return String.valueOf(((Short) obj).shortValue());
    }

    public Object toObject(String raw) {
      // Short.valueOf throws NumberFormatException for non-numeric or out-of-range text such as
      // "40000".
      return Short.valueOf(raw);
    }
  }

  public class eOsiModeAndStringConverter implements ObjectAndStringConverter {
    public String toString(Object obj) {
      Attribute attribute = null;
      String value = "";
      int intValue = ((eOsiMode) obj).value();
      // The enum's number is mapped through this element's edit, so the result depends on that
      // edit's mapping.
      attribute = edit.toAttribute(intValue, accessor);
      if (attribute == null) {
        db.severe("Uninterpretable osi mode: " + ((eOsiMode) obj).value());
        value = "UNKNOWN";
      } else {
        // Uses the attribute's toString, not its getKey.
        value = attribute.toString();
      }

      return value;
    }

    public Object toObject(String raw) {
      eOsiMode result = eOsiMode.OSI_MODE_ES;
      Attribute attribute = null;
      attribute = edit.toAttribute(raw, accessor);
      if (attribute == null) {
        db.severe("Uninterpretable osi mode string: " + raw);
        // A string with no mapping yields null, and that null is what pathToArgs passes on as the
        // argument.
        result = null;
      } else {
        result = eOsiMode.from_int(attribute.getValue());
      }
      return result;
    }
  }

  /**
   * Picks the converter from the element's short name; toMST false, or a name in none of the
   * lists, gives an empty array.
   */
  public Object[] pathToArgs(IDefaultsElement IdefElement, boolean toMST) throws Exception {
    List arguments = new ArrayList();

    if (toMST) {
      if (IdefElement.getName().equals("NodeRoutingMode")) {
        arguments.add(new eOsiModeAndStringConverter().toObject(IdefElement.getValue()));
      } else if (IdefElement.getName().equals("L1LSPBufferSize")
          || IdefElement.getName().equals("L1L2LSPBufferSize")
          || IdefElement.getName().equals("LDBEntry") || IdefElement.getName().equals("LDBFlush")
          || IdefElement.getName().equals("T1Timer") || IdefElement.getName().equals("T2Timer")
          || IdefElement.getName().equals("T3Timer") || IdefElement.getName().equals("T4Timer")
          || IdefElement.getName().equals("Type4PDUDelay")) {
        arguments.add(new ShortAndStringConverter().toObject(IdefElement.getValue()));
      } else if (IdefElement.getName().equals("PDUsL1Propagation")
          || IdefElement.getName().equals("PDUsL2Propagation")
          || IdefElement.getName().equals("PDUsOrigination")
          || IdefElement.getName().equals("L1DataCache")
          || IdefElement.getName().equals("L2DataCache") || IdefElement.getName().equals("LDB")
          || IdefElement.getName().equals("MAT1") || IdefElement.getName().equals("MAT2")
          || IdefElement.getName().equals("LANStormSuppression")) {
        arguments.add(new BooleanAndStringConverter().toObject(IdefElement.getValue()));
      }
    }

    return arguments.toArray(new Object[] {});
  }

  /**
   * Reverse of pathToArgs: the same three name groups choose the converter that turns the node's
   * object into the stored string through initValue.
   */
  public void resultToValue(IDefaultsElement IdefElement, Object raw) throws Exception {

    if (raw != null) {
      if (IdefElement.getName().equals("NodeRoutingMode")) {
        IdefElement.initValue(new eOsiModeAndStringConverter().toString(raw));
      } else if (IdefElement.getName().equals("L1LSPBufferSize")
          || IdefElement.getName().equals("L1L2LSPBufferSize")
          || IdefElement.getName().equals("Type4PDUDelay")
          || IdefElement.getName().equals("LDBEntry") || IdefElement.getName().equals("LDBFlush")
          || IdefElement.getName().equals("T1Timer") || IdefElement.getName().equals("T2Timer")
          || IdefElement.getName().equals("T3Timer") || IdefElement.getName().equals("T4Timer")) {
        IdefElement.initValue(new ShortAndStringConverter().toString(raw));
      } else if (IdefElement.getName().equals("PDUsL1Propagation")
          || IdefElement.getName().equals("PDUsL2Propagation")
          || IdefElement.getName().equals("PDUsOrigination")
          || IdefElement.getName().equals("L1DataCache")
          || IdefElement.getName().equals("L2DataCache") || IdefElement.getName().equals("LDB")
          || IdefElement.getName().equals("MAT1") || IdefElement.getName().equals("MAT2")
          || IdefElement.getName().equals("LANStormSuppression")) {
        IdefElement.initValue(new BooleanAndStringConverter().toString(raw));
      } else {
        db.severe("Unknown element " + IdefElement.getName());
      }
    }

    else {
      db.severe("Raw Value is null on " + IdefElement.getName());

    }
  }

  /**
   * A single logger shared by all elements and by the inner converter classes.
   */
  static SDebug db = new SDebug("DefaultsElement");
}
