package sellatix.cms.model.nedefaults;

import sellatix.cms.model.ProvisionError;

/**
 * The value-holding subset of an element, without side effects or enumeration.
 */
public interface IDefaultsValue {

  /** check and set the value, clearing any preset value */
  public void setValue(String value) throws ProvisionError;

  /** store a new value, works like setValue but doesn't check or change dirty */
  public void initValue(String value) throws ProvisionError;

  /** get the value */
  public String getValue();

  /** return if the node is dirty */
  public boolean isDirty();
  
  public void makeClean();

  public String getName();
  
  /**
   * The parent's full name split on dots.
   */
  public String[] getParentage();

}
