/*
 * Collects the alarms of one node per element id: for each element it counts alarms and keeps the
 * cause and severity of the most severe one, with ties keeping the first seen. An alarm with a
 * non-zero port id is also recorded under that port id as an element of its own, so cards and
 * ports share one id space.
 */
package com.cisco.fv.alarms;

import sellatix.cms.fv.IFVNodeAlarmed;

import java.util.ArrayList;
import java.util.HashMap;

public class FVNodeAlarmed implements IFVNodeAlarmed
{
    // <Card, Amount>
    HashMap<Integer, Integer> counterMap = new HashMap<Integer, Integer>();

    // <Card, Cause>
    HashMap<Integer, String> causeMap = new HashMap<Integer, String>();

    // Severity by element
    HashMap<Integer, Integer> severityMap = new HashMap<Integer, Integer>();

    ArrayList<Integer> elementIdx = new ArrayList<Integer>();

    public FVNodeAlarmed(int elementId, int portId, String cause, int severity)
    {
        addNewElement(elementId, cause, severity);
        if (portId != 0)
        {
            addAlarm(portId, 0, cause, severity);
        }
    }

    private void addNewElement(int eleId, String cause, int severity)
    {
        counterMap.put(eleId, 1);
        causeMap.put(eleId, cause);
        severityMap.put(eleId, severity);
        elementIdx.add(eleId);
    }

    public void addAlarm(int elementId, int portId, String cause, int severity)
    {
        // verify if the card is already in the Maps
        if (elementIdx.contains(elementId))
        {
            // Example: an element first added with severity 2, then given alarms of severity 2 and
            // 3, ends with count 3, severity 3 and the cause of the severity 3 alarm.
            Integer cnt = counterMap.get(elementId).intValue();
            cnt++;
            counterMap.put(elementId, cnt);

            // if the new severity is gather
            if (severityMap.get(elementId).intValue() < severity)
            {
                causeMap.put(elementId, cause);
                severityMap.put(elementId, severity);
            }
        }
        else
        {
            addNewElement(elementId, cause, severity);
        }

        if (portId != 0)
        {
            // The recursive call passes port 0, so it stops after one level.
            addAlarm(portId, 0, cause, severity);
        }
    }

    public Integer getCounter(Integer cardId)
    {
        return counterMap.get(cardId);
    }

    public String getCause(Integer cardId)
    {
        return causeMap.get(cardId);
    }

    public Integer getSeverity(Integer cardId)
    {
        return severityMap.get(cardId);
    }

    /**
     * @return the element ids
     */
    public ArrayList<Integer> getElementId()
    {
        return elementIdx;
    }

}
