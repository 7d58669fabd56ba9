package com.cisco.ctc.util.map;

/**
 * An edge of the map, as handed out by a LinkBundle: a map link or an inter-graph link.
 */
public interface Link
{
}
