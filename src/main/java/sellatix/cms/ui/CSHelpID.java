/*
 * Holds an immutable pair of a topic string and a platform number, and answers whether the topic
 * applies to a given platform.
 */
package sellatix.cms.ui;

/**
 * The id of a topic of the context sensitive help. A topic is for the help of both kinds of
 * node, or only for the SONET (HelpMgr.CSHELP_SONET) or the SDH (HelpMgr.CSHELP_SDH) help.
 */
public class CSHelpID
{
  /** A topic of both helps. */
  public static final int ALL_PLATFORMS = 0;

  private final String helpID;
  private final int platform;

  /**
   * A topic made with this constructor has the platform ALL_PLATFORMS.
   */
  public CSHelpID(String helpID)
  {
    this(helpID, ALL_PLATFORMS);
  }

  public CSHelpID(String helpID, int platform)
  {
    this.helpID = helpID;
    this.platform = platform;
  }

  /** The id of the topic in the help set's map. */
  public String getHelpIDString()
  {
    return helpID;
  }

  /** Whether the topic is in the help of the given platform. */
  public boolean supports(int cshPlatform)
  {
    // ALL_PLATFORMS (0) matches any platform asked about; an ID made with some other platform p
    // supports only p.
    return platform == ALL_PLATFORMS || platform == cshPlatform;
  }

  /**
   * The text is the bare topic string, so lists and logs show the topic id.
   */
  public String toString()
  {
    return helpID;
  }
}
