/*
 * Wraps one Ethernet stats series of a node, identified by its stats index, and reads its admin
 * info from the node's EtherPm reference through a CachedValue. getMaxBuckets reports the series'
 * bucket limit, and getSeriesDescription maps the index to a fixed interval label.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Rmon.sStatsSeriesAdminInfo;
import sellatix.cms.idl.Rmon.xNoSuchStatsSeries;
import sellatix.util.SDebug;

import org.omg.CORBA.UserException;

public class EtherPmStatsSeries {

	private short statsIndex;
	private StatsSeriesAdminInfo statsSeriesAdminInfo;
	
	class StatsSeriesAdminInfo extends CachedValue {
		public StatsSeriesAdminInfo(NodeModelDelegate nmd, String value) {super(nmd, value);}

		protected Object getValue() throws UserException {
			return node.getIorRepository().getEtherPmRef().getStatsSeriesAdminInfo(EtherPmStatsSeries.this.statsIndex);
		}

		/**
		 * Writes are ignored; the admin info is only read through this wrapper.
		 */
		protected void setValue(Object value) throws UserException {
		}

		public Object outer(){
			return EtherPmStatsSeries.this;
		}
	}
	
	private final String STATS_SERIES_1MIN_LABEL  = "1 min";
	private final String STATS_SERIES_15MIN_LABEL = "15 min";
	private final String STATS_SERIES_1HOUR_LABEL = "1 hour";
	private final String STATS_SERIES_1DAY_LABEL  = "1 day";
	
	private SDebug db;

	public EtherPmStatsSeries(NodeModelDelegate nmd, short id){
		db = nmd.getChildDebug(EtherPmStatsSeries.class);
		statsIndex = id;
		statsSeriesAdminInfo = new StatsSeriesAdminInfo(nmd, "EtherPmStats::statsSeriesAdminInfo");
	}

	/**
	 * xNoSuchStatsSeries reaches the caller; any other UserException is printed and yields null.
	 */
	private sStatsSeriesAdminInfo getStatsSeriesAdminInfo()
		throws xNoSuchStatsSeries
	{
		try {
			sStatsSeriesAdminInfo adminInfo = (sStatsSeriesAdminInfo) statsSeriesAdminInfo.get();
			return adminInfo; 
		} catch (xNoSuchStatsSeries e) {
			throw e;
		} catch(UserException e) {
			SDebug.printStackTrace(e);
			return null;
		}
	}

	public short getMaxBuckets() throws xNoSuchStatsSeries 
	{
		try {
			sStatsSeriesAdminInfo adminInfo = getStatsSeriesAdminInfo();
			// A null admin info, which comes from a swallowed remote error, is reported as 0
			// buckets.
			if(adminInfo == null)
				return 0;
			else
				return adminInfo.maxBuckets;
		} catch (xNoSuchStatsSeries e) {
			throw e;
		}
	}

	public String getSeriesDescription(){
		return getSeriesDescription(statsIndex);
	}
	
	/**
	 * Index 2 gives "1 min", 0 gives "15 min", 3 gives "1 hour" and 1 gives "1 day"; any other
	 * index yields an empty string.
	 */
	private String getSeriesDescription(short seriesIndex){
		String description = "";
		switch (seriesIndex) {
			case 2:
				description = STATS_SERIES_1MIN_LABEL;
				break;
			case 0:
				description = STATS_SERIES_15MIN_LABEL;
				break;
			case 3:
				description = STATS_SERIES_1HOUR_LABEL;
				break;
			case 1:
				description = STATS_SERIES_1DAY_LABEL;
				break;
			default:
				break;
		}
		return description;
	}

	public short getStatSeriesIndex(){
	 return statsIndex;  
	}

}
