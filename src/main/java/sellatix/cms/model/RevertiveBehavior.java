/*
 * Holds a reversion mode code and a reversion time as plain ints; duplicate copies them, and
 * equality compares them against any IRevertiveBehavior. The enum accessors convert the mode to
 * and from ReversionMode.
 */
package sellatix.cms.model;

public class RevertiveBehavior implements IRevertiveBehavior
{

  /**
   * Leaves mode and time at 0.
   */
  public RevertiveBehavior()
  {
  }


  public RevertiveBehavior(int reversionMode, int reversionTime)
  {
    this.reversionMode = reversionMode;
    this.reversionTime = reversionTime;
  }


  public IRevertiveBehavior duplicate()
  {
    return( new RevertiveBehavior( getReversionMode(), getReversionTime() ) );
  }


  public int getReversionMode()
  {
    return reversionMode;
  }

  public IReversionMode getReversionModeEnum()
  {
    return( ReversionMode.from_int( reversionMode ) );
  }

  public void setReversionMode(int reversionMode)
  {
    this.reversionMode = reversionMode;
  }

  public void setReversionModeEnum( ReversionMode mode )
  {
    reversionMode = mode.value();
  }

  public int getReversionTime()
  {
    return reversionTime;
  }

  public void setReversionTime(int reversionTime)
  {
    this.reversionTime = reversionTime;
  }

  /**
  * Gets the hashcode for the object.<br>
  *
  * @return the hashcode
  **/
  public int hashCode()
  {
   final int HASHSHIFT_1 = 37;
   final int HASHSHIFT_2 = 31;
    // Weights mode by 31 and time by 37 and adds them: mode 2 and time 5 give 62 + 185 = 247.
    int result = ( HASHSHIFT_2 * reversionMode );
      result = HASHSHIFT_1 * reversionTime + result;

    return( result );
  }

  /**
  * Checks two objects for equality.<br>
  *
  *@param obj object to check for equality
  *@return true if the objects are equal, otherwise false
  **/
  public boolean equals( Object obj )
  {
    boolean eq = false;

    // Accepts any IRevertiveBehavior implementation and compares only mode and time through its
    // getters; null or any other type gives false.
    if ( obj instanceof IRevertiveBehavior )
    {
      IRevertiveBehavior rBeh = (IRevertiveBehavior)obj;
      if (this.getReversionMode() == rBeh.getReversionMode() &&
          getReversionTime() == rBeh.getReversionTime())
      {
        eq = true;
      }
    }
    return( eq );
  }


  protected int reversionMode;
  protected int reversionTime;

}
