package sellatix.cms.model;

import sellatix.cms.idl.Alarm.sAlarmMessage;
import sellatix.cms.idl.Common.sTime;
import sellatix.cms.model.event.AlarmDecoder;
import sellatix.cms.model.event.EventFilter;
import sellatix.cms.model.event.EventInfo;
import sellatix.util.SDebug;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public class EventUtilities
{
    private SimpleDateFormat formatter;
    private final String DATEFORMAT = "MM/dd/yy HH:mm:ss z";
    private GregorianCalendar calendar;
    private Date date;
    private NodeModelDelegate node;
    private CtcTimeZoneFactory tzFactory;

    protected static final SDebug db = new SDebug("EventUtilities");
   
    private EventUtilities(NodeModelDelegate node)
    {
        this.node = node;
        this.calendar = null;
        this.date = new Date();
        this.formatter = new SimpleDateFormat(this.DATEFORMAT);
        this.formatter.setTimeZone (TimeZone.getTimeZone("GMT"));
    }

    private static NodeSingletonFactory<EventUtilities> sfactory = new NodeSingletonFactory<EventUtilities>(EventUtilities.class);

    public static EventUtilities getInstance(NodeModelDelegate node)
    {
        return sfactory.getInstance(node);
    }

    public void convertAlarmsToEventInfo (ArrayList eventInfoList,  sAlarmMessage[] alarms, long defaultTime, boolean getTemplateDesc, boolean newAlarm)
    {
        convertAlarmsToEventInfo (eventInfoList, alarms, defaultTime, true, true, false, getTemplateDesc, newAlarm, 0, 0);
    }

    public void convertAlarmsToEventInfo (ArrayList eventInfoList,  sAlarmMessage[] alarms, long defaultTime, boolean getTemplateDesc, boolean newAlarm, long startTime, long endTime)
    {
        convertAlarmsToEventInfo (eventInfoList, alarms, defaultTime, true, true, false, getTemplateDesc, newAlarm, startTime, endTime);
    }

    public void convertAlarmsToEventInfo (ArrayList eventInfoList,  sAlarmMessage[] alarms, long defaultTime, boolean getCleared, boolean getCritical, boolean getNonCritical, boolean getTemplateDesc, boolean newAlarm)
    {
        convertAlarmsToEventInfo (eventInfoList, alarms, defaultTime, getCleared, getCritical, getNonCritical, getTemplateDesc, newAlarm, 0, 0);
    }

    /**
     * This function converts the events to a user friendly format and adds event store.
     * @param eventInfoList - The list where the eventmessages are saved.
     * @param alarms - The alarm message received from NE(s).
     * @param defaultTime -To be used if time Stamp is 0.
     * @param getCleared - Flag to indicate if the events that were cleared are needed
     * @param getCritical - Flag to indicate if critical alarms are needed
     * @param getNonCritical - Flag to indicate if non-critical alarms are needed
     */
    public void convertAlarmsToEventInfo (ArrayList eventInfoList,  sAlarmMessage[] alarms, long defaultTime, boolean getCleared, boolean getCritical, boolean getNonCritical, boolean getTemplateDesc, boolean newAlarm, long startTime, long endTime)
    {
        long alarmTime;
        EventInfo curEvent;
        String displayTime;
        String neTimeStr;
        EventFilter filter = null;
        int msgLen;
        boolean useDuration;
        
        useDuration = (startTime > 0);
        AlarmDecoder decoder = node.getAlarmDecoder();

        if (useDuration)
        {
            filter = createFilter(startTime, endTime);
        }

        msgLen = alarms.length;

        for (int i = 0; i<msgLen; i++)
        {
            /*
             * Time is a long value indicating time in seconds 
             */
            if (0 == alarms[i].timeStamp)
            {
                /* Alarms without a timestamp use the given default time.
                 */
                alarmTime = defaultTime;
                displayTime = getLocalTime (alarmTime);
                neTimeStr = getNeTime();
                alarms[i].timeStamp = (int)(alarmTime / 1000);
            }
            else
            {
                /*
                 * Otherwise use the alarm's timestamp.
                 */
                alarmTime = convertSecondsToMilliSeconds ((long)alarms[i].timeStamp);
                displayTime = formatAbsoluteNeTimeasCtcTimeZoneString (alarmTime);
                neTimeStr = formatAbsoluteNeTimeasNeTimeZoneString (alarmTime);
            }

            // state 2 is a cleared alarm
            if (alarms[i].alarmState.state == '\u0002')
            {
                if (!getCleared)
                    continue;
            }
            else
            {
                // severities from 2 upwards count as critical
                int severity = alarms[i].alarmState.severity.value();
                if (!getNonCritical && (severity < 2))
                    continue;
                if (!getCritical && (severity >= 2))
                    continue;
            }
            
            curEvent = new EventInfo (node, alarmTime, 
                                      displayTime,
                                      neTimeStr,
                                      AlarmMessageFactory.getIAlarmMessage(alarms[i]),
                                      decoder);

            curEvent.setNewAlm(newAlarm);

            if (useDuration && (filter != null))
            {
            	//check if event with in duration.
            	if (fallsWithinDuration(curEvent, filter))
            	{
            		eventInfoList.add (curEvent);
            	}
            }
            else
            {
                eventInfoList.add (curEvent);
            }
            checkForWavelength(curEvent);
        }
    }
    
    void checkForWavelength(EventInfo event)
    {
        String fromEvent = "";
        if (event.needsWavelength()  && event.getEntityType() == 34)
        {
            try
            {
                
                InterfaceModel iface = node.getIfModels().getInterfaceModel(event.getIndex());
                if (iface != null)
                {
                    int wl = ((IOpticsChannelModel)iface).getActualWaveLength();
                    event.setWavelength(wl);
                }
                else if (db.on())
                {
                    fromEvent = "OpticsOchTermModel not found";
                    db.println(fromEvent);
                }
            }
            catch (WrongInterfaceType wit)
            {
                if (db.on())
                {
                    fromEvent = "Unable to get wavelength for OhTerm event";
                    db.println(fromEvent);
                    SDebug.printStackTrace(wit);            
                }
            }
            catch (NoSuchInterface nsie)
            {
                if (db.on())
                {
                    fromEvent = "Unable to get wavelength for OhTerm event";
                    db.println(fromEvent);
                    SDebug.printStackTrace(nsie);
                }        
            }
        }
    }
    
    protected EventFilter createFilter(long startTime, long endTime)
    {
        EventFilter filter = new EventFilter("EventUtilities",null,1);
    
        if (endTime>0 && startTime <= endTime)
        {
            filter.buildAndSetMatchers(null, filter.createTimeMatcher (new Long(startTime), 
                                                                       new Long(endTime)), null, null);
        }
        else
        {
            if (db.on())
            {
                db.println("Invalid values passed in startTime:" + startTime + " endTime: " + endTime);
            }
            return null;
        }
        return filter;
    }

    protected boolean fallsWithinDuration(EventInfo aEvent,EventFilter filter)
    {
        if (filter.doesMatch(aEvent) == true)
        {
            if (db.on())
            {    
                db.println(aEvent.getCondDesc());
            }
            return true;
        }
        return false;        
    }
    
    public long convertSecondsToMilliSeconds (long alarmTime)
    {
        return 1000 * alarmTime;
    }
    
    private long cachedLocalTimeValue = 0;
    private String cachedLocalTime = "";
    
    public synchronized String getLocalTime (long alarmTime)
    {
        if (Math.abs(alarmTime-cachedLocalTimeValue) > 500)
        {
            this.date.setTime(alarmTime);
            this.formatter.setTimeZone(TimeZone.getDefault());
            cachedLocalTime = this.formatter.format(this.date); 
            cachedLocalTimeValue = alarmTime;
        }
        return cachedLocalTime;
    }
    
    private long cachedNeTimeValue = 0;
    private String cachedNeTime = "";
    
    public synchronized String getNeTime()
    {
        sTime neTime;
        long timeInMs = System.currentTimeMillis();
        if (timeInMs-cachedNeTimeValue > 1000)
        {
            try
            {
                neTime = (this.node).getTime();
                if (this.calendar == null)
                {
                    this.calendar = new GregorianCalendar ();
                }
                CtcTimeZone tmz = this.node.getCtcTimeZone();
                SimpleDateFormat sdf = tmz.getDateTimeFormatter();
                this.calendar.setTimeZone (tmz);
                //Month starts from 0 where as snacc generated returns 1.
                this.calendar.set (neTime.year, neTime.month - 1, neTime.day, neTime.hour, neTime.minute, neTime.second);
                cachedNeTime = sdf.format (this.calendar.getTime());   
                cachedNeTimeValue = timeInMs;
            }
            catch (Exception ne)
            {
                // keep the last cached value
            }
        }
        return cachedNeTime;
    }

    public synchronized String formatAbsoluteNeTimeasCtcTimeZoneString(long alarmTime)
    {
        this.date.setTime (alarmTime);
        this.formatter.setTimeZone (TimeZone.getDefault());
        return this.formatter.format(this.date); 
    }

    public synchronized String formatAbsoluteNeTimeasNeTimeZoneString(long alarmTime)
    {
        this.date.setTime (alarmTime);
        return node.getCtcTimeZone().getDateTimeFormatter().format(this.date); 
    }

    public synchronized String convertSecondsToFormattedTimeZoneString(long aTime)
    {
        /* Convert seconds into millisecods */
        this.date.setTime (1000 * aTime);
        return node.getCtcTimeZone().getDateTimeFormatter().format(this.date); 
    }

    public String  convertSecondsToLongDateFormat(long aTime)
    {
        Date d = new Date (aTime*1000);
        return node.getCtcTimeZone().getDateTimeFormatter(SimpleDateFormat.LONG,SimpleDateFormat.LONG).format(d); 
    }

    public boolean useNeTimeZone()
    {
        return EventFilter.useNeTimeZone();
    }

}
