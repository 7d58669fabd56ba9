/*
 * Base for user-level values: get, keyed get and set each throw CTCUserException unless a subclass
 * overrides them, while update and dispose do nothing. The attribute name is used only by
 * toString.
 */
package sellatix.cms.model;

public abstract class UserValue implements IUserValue, IValue
{
  protected String attributeName;

  public UserValue(NodeModelDelegate nodeModel, String attributeName)
  {
    this.attributeName = attributeName;
  }

  public Object get() throws CTCUserException
  {
    throw new CTCUserException("UserValue.get() not implemented; derived class should override");
  }

  public Object get(Object key) throws CTCUserException
  {
    throw new CTCUserException("UserValue.get() not implemented; derived class should override");
  }

  public void set(Object data) throws CTCUserException
  {
    throw new CTCUserException("UserValue.get() not implemented; derived class should override");
  }

  public String toString()
  {
    return "UserValue[" + attributeName +']';
  }

  public void dispose()
  {
  }

  public void update()
  {
  }

}
