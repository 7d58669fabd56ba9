/*
 * Gives an edit check read access to its element: the full name, whether it can ever be edited,
 * its preset and current values, and cousin elements by path together with their values and
 * divisors.
 */
package sellatix.cms.model.nedefaults;

/**
 * What an edit of a default may read of the element it checks: its name, its preset and current
 * values, and the elements beside it that its range or enumeration depends on.
 */
public interface IAccessor {

  public String getFullName();

  public boolean neverEditable();

  /** the value stored until the next setValue, or null */
  public String getPreset();

  public String getCurrent();

  /** the element of that path under the same parent */
  public DefaultsElement getCousinElement(String path);

  /** the element of that path under the same parent, or null when it is of another class */
  public DefaultsElement getCousinElement(String path, int defElemClass);

  /** the value of the cousin to check against */
  public String getValue(DefaultsElement cousin);

  public long getDivisor(DefaultsElement cousin);
}
