package sellatix.cms.model.nedefaults;

/**
 * Gives the values that a default is checked against, by full name, when they are not the
 * current values of the defaults tree (for example the values being edited in a table).
 */
public interface ValueAccessor {

  /**
   * @return the value of the default of that full name, or null when there is none
   */
  public String getValue(String fullName);
}
