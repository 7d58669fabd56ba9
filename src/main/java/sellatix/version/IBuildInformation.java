package sellatix.version;

import java.util.Date;

/**
 * What a build tells of itself: where its sources came from, when it was made and its release.
 */
public interface IBuildInformation {
    /** The kind of source the build was made from, or null when not known. */
    String getSourceType();

    /** When the build was made, in milliseconds; Long.MIN_VALUE when not known. */
    long getTimeStamp();

    /** When the build was made, or null when not known. */
    Date getDate();

    /** The branch the build was made from, or null when not known. */
    String getBranchPath();

    /** The release of the build, or null when not known. */
    Ngrp getNgrp();
}
