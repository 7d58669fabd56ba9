/*
 * Holds one user's account state as the node reports it: security level, lockout, failed logins,
 * last login time and two flags. The name is fixed by the constructor, while update() may be
 * called again to refresh the rest. The node sends the last login time as separate fields. They
 * are joined into text with the node's time-zone abbreviation and parsed into a Date.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Security.eSecurityLevel;
import sellatix.cms.idl.Security.userInfo;
import sellatix.util.SDebug;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class UserInfoModel implements IUserInfoModel
{
  /**
   * SimpleDateFormat is not thread-safe, so every update locks this single shared instance
   * while it parses.
   */
  private static final SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss z");

  private String           name;
  private eSecurityLevel   securityLevel;
  private boolean          lockedOut;
  private int              failedLoginCount;
  private Date             lastLoginTime;

  private boolean userDisabled;
  private boolean forcePasswordChange;

  /**
   * Constructor for the UserInfoModel object
   *
   */
  public UserInfoModel(NodeModelDelegate node, userInfo ui)
  {
    this.name = ui.name;
    update(node, ui);
  }

  /**
   * Takes the user's state as the node answers it now.
   */
  void update(NodeModelDelegate node, userInfo ui)
  {
    // The level is rebuilt from its integer value rather than kept as received.
    securityLevel = eSecurityLevel.from_int(ui.securityLevel.value());
    lockedOut = ui.lockedOut;
    failedLoginCount = ui.failedLoginCount;
    userDisabled = ui.disabled;
    forcePasswordChange = ui.forcePasswordChange;
    // A zero year means no login time was sent, and the earlier lastLoginTime is kept (null for a
    // new object).
    if(ui.lastLoginTime.year != 0)
    {
        CtcTimeZone tz = node.getCtcTimeZone();
        // The zone abbreviation follows the daylight flag sent with the time, so the parsed Date
        // uses the offset that was in effect.
        String dateStr = ""+ui.lastLoginTime.month
                         +"/"+ui.lastLoginTime.day
                         +"/"+ui.lastLoginTime.year
                         +" "+ui.lastLoginTime.hour
                         +":"+ui.lastLoginTime.minute
                         +":"+ui.lastLoginTime.second
                         +" "+(ui.lastLoginTime.dstInEffect ? tz.getDstTzAbbreviation() : tz.getStandTzAbbreviation());
        try
        {
            synchronized(sdf) { this.lastLoginTime = sdf.parse(dateStr); }
        }
        catch(ParseException ex)
        {
            // On a parse failure only a log line is written, and lastLoginTime keeps its earlier
            // value.
            db.info("failed to parse date("+dateStr+"): ");
        }
    }
  }

  public String getName()
  {
    return name;
  }

  public int getPermissionLevel()
  {
    return securityLevel.value();
  }

  public eSecurityLevel getSecurityLevel()
  {
    return securityLevel;
  }

  public boolean getLockedOut()
  {
    return lockedOut;
  }

  public int getFailedLoginCount()
  {
    return failedLoginCount;
  }

  public Date getLastLoginTime()
  {
    return lastLoginTime;
  }

  public boolean getUserDisabled()
  {
    return userDisabled;
  }

  public boolean getUserForcePasswordChange()
  {
    return forcePasswordChange;
  }

  public String toString()
  {
    return name;
  }

  public boolean equals(Object obj)
  {
    if ( obj instanceof UserInfoModel )
    {
      UserInfoModel info = (UserInfoModel)obj;
      // Equality needs both name and permission level; hashCode uses only the name, which equal
      // objects always share.
      return (info.getName().equals(name)) &&
             (info.getPermissionLevel() == getPermissionLevel());
    }
    return false;
  }

  public int hashCode()
  {
    return name.hashCode();
  }

  public int compareTo(Object obj)
  {
    // Orders by name; this object sorts before anything that is not an IUserInfoModel.
    if ( obj instanceof IUserInfoModel )
      return name.compareTo( ((IUserInfoModel)obj).getName() );
    else
      return -1;
  }

  private static final SDebug db = new SDebug("UserInfoModel");

}
