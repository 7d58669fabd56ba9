package com.cisco.ctc.util.map;

/**
 * What a map keeps, in place of a map link, for a model link that has no line of its own on the
 * map. Searches for the map links of a model link pass over it.
 */
public class MapLinkInfo
{
}
