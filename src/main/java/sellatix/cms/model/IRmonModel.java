/*
 * Declares RMON statistics for one interface. It covers clearing counters and reading when they
 * were last cleared, and lists of statistic ids, split into cumulative and non-cumulative sets,
 * with their display strings. It also covers current, snapshot and historical values, series
 * metadata, transmit and receive utilization, and line status. A series is chosen by a short
 * series index and a sample within it by an int sample index.
 */
package sellatix.cms.model;

import sellatix.cms.idl.EtherMedia.eMauType;
import sellatix.cms.idl.Rmon.eStatsId;
import sellatix.cms.idl.Rmon.sIdStats;
import sellatix.cms.idl.Rmon.sStatsSeriesAdminInfo;
import sellatix.cms.idl.Rmon.sTimedIdStats;
import sellatix.cms.idl.Rmon.sTimedStats;
import sellatix.cms.idl.Rmon.sTimedStatsPair;

public interface IRmonModel extends IModel {
    public void clearStats() throws WrongInterfaceType, InternalCommError,
            NoSuchInterface;

    public int getStatsLastClearedTime() throws WrongInterfaceType,
            InternalCommError,
            NoSuchInterface;

    public eStatsId[] getStatsIdList() throws WrongInterfaceType,
            NoSuchInterface;

    public eStatsId[] getCumulativeStatsIdList() throws WrongInterfaceType,
            NoSuchInterface;

    public eStatsId[] getNonCumulativeStatsIdList() throws WrongInterfaceType,
            NoSuchInterface;

    /**
     * Takes an id array, such as one returned by the three list calls above, and gives back a
     * String array.
     */
    public String[] getStatsIdListStr(eStatsId[] idList) throws WrongInterfaceType,
            NoSuchInterface;

    public String getStatsIdStr(eStatsId statsId) throws WrongInterfaceType,
            NoSuchInterface;

    public sIdStats[] getCurrentStats() throws WrongInterfaceType,
            InternalCommError,
            NoSuchInterface;

    /**
     * Reads a single statistic by id as a long instead of returning sIdStats records.
     */
    public long getSnapShotStats(eStatsId id) throws WrongInterfaceType,
            NoSuchInterface,
            NoSuchStatsId,
            UnsupportedAlarm;

    public sTimedIdStats getHistoricalStats(short seriesIndex, int sampleIndex) throws WrongInterfaceType,
            NoSuchSampleIndex,
            InternalCommError,
            NoSuchStatsSeries,
            NoSuchInterface;

    /**
     * This series read does not declare WrongInterfaceType, unlike the other interface-level
     * reads.
     */
    public sTimedStats[] getStatsSeries(short seriesIndex,
            eStatsId statsId) throws NoSuchStatsSeries,
            NoSuchStatsId,
            NoSuchInterface;

    /**
     * This call and getMaxBuckets declare only NoSuchStatsSeries, and getSeriesDescription
     * declares no checked exception.
     */
    public sStatsSeriesAdminInfo getStatsSeriesAdminInfo(short ss) throws NoSuchStatsSeries;

    public sTimedStatsPair[] getTxRxUtilizationSeries(short seriesIndex) throws NoSuchInterface,
            WrongInterfaceType,
            InternalCommError,
            NoSuchStatsSeries;

    /**
     * supportsLineStatus declares no exceptions, but this status read can still fail for a missing
     * or wrong interface.
     */
    public boolean getLineStatus() throws NoSuchInterface,
            WrongInterfaceType;

    public short getMaxBuckets(short seriesIndex) throws NoSuchStatsSeries;

    public String getSeriesDescription(short seriesIndex);

    public InterfaceModel getInterfaceModel();

    /**
     * Unlike getInterfaceModel, this port accessor declares AbstractCmsNoSuchEntityException.
     */
    public PortModel getPortModel_2() throws AbstractCmsNoSuchEntityException;

    public boolean supportsLineStatus();

    public boolean supportsRmonUtil();

    public eMauType getModeType() throws NoSuchInterface,
            WrongInterfaceType;

}
