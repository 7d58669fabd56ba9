/*
 * Pairs two strings with an integer tag, and uses only the tag for ordering, equality and hashing.
 * The static helpers build tags from IDL sNames arrays or lists, using each element's position as
 * its tag. The map helpers key the tags either by tag number or by the first string.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Common.sNames;
import sellatix.util.ComparisonUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class StringTag implements IStringTag, Comparable
{
    private String first;
    private String second;
    private Integer tag;

    public StringTag(String first, String second, int tag)
    {
        this.first = first;
        this.second = second;
        this.tag = new Integer( tag );
    }

    public String getFirst(){ return first; }
    public String getSecond(){ return second; }
    public Integer getTag(){ return tag; }

    /**
     * Compares by tag number only, so tag 2 sorts before tag 5 whatever the strings are; a
     * non-StringTag argument gives -1.
     */
    public int compareTo(Object obj)
    {
        if ( obj instanceof StringTag ) {
            StringTag t = (StringTag) obj;
            return ComparisonUtil.compare(getTag().intValue(),t.getTag().intValue());
        }
        return -1;
    }

    /**
     * Two tags with different strings but the same number are equal, and hashCode returns the tag,
     * which keeps it consistent with equals.
     */
    public boolean equals(Object obj){ return (compareTo(obj) == 0); }
    public int hashCode(){ return tag.intValue(); }

    /**
     * A null input returns null; otherwise the tags run from 0 to length minus 1 in array order.
     */
    public static StringTag[] getStringTagArray( sellatix.cms.idl.Common.sNames[] idlNames )
    {
	if( idlNames == null )
	    return null;

	StringTag[] stringTagArray = new StringTag[ idlNames.length ];
	for( int i=0; i<idlNames.length; i++ )
	    stringTagArray[i] = new StringTag( idlNames[i].first, idlNames[i].second, i );

	return stringTagArray;
    }

    public static StringTag[] getStringTagArray( java.util.ArrayList arrayList )
    {
        if( arrayList == null )
            return null;

        StringTag[] stringTagArray = new StringTag[ arrayList.size() ];
        for( int i=0; i<arrayList.size(); i++ ) {

            // A non-sNames element leaves a null slot, and later elements still take their list
            // position as their tag.
            if( arrayList.get(i) instanceof sNames) {
                sNames name = (sNames) arrayList.get(i);
                stringTagArray[i] = new StringTag( name.first, name.second, i );
            } else {
                stringTagArray[i] = null;
            }
        }

        return stringTagArray;
    }

    /**
     * Keys are the Integer tags; a null input returns null even though an empty map was created
     * first.
     */
    public static java.util.HashMap getStringTagMap( sellatix.cms.idl.Common.sNames[] idlNames )
    {
	java.util.HashMap stringTagMap = new java.util.HashMap();

	if( idlNames == null )
	    return null;

	StringTag[] stringTagArray = new StringTag[ idlNames.length ];
	for( int i=0; i<idlNames.length; i++ ) {
	    StringTag stringTag = new StringTag( idlNames[i].first, idlNames[i].second, i );
	    stringTagMap.put( stringTag.getTag(), stringTag );
	}

	return stringTagMap;
    }

    /**
     * Keys are the first strings, so when two names share a first string the later one replaces
     * the earlier one; with that string at positions 1 and 4, the map keeps the tag 4 entry.
     */
    public static java.util.HashMap getStringTagMap_KeyString( sellatix.cms.idl.Common.sNames[] idlNames )
    {
        java.util.HashMap stringTagMap = new java.util.HashMap();

        if( idlNames == null )
            return null;

        StringTag[] stringTagArray = new StringTag[ idlNames.length ];
        for( int i=0; i<idlNames.length; i++ ) {
            StringTag stringTag = new StringTag( idlNames[i].first, idlNames[i].second, i );
            stringTagMap.put( idlNames[i].first, stringTag );
        }

        return stringTagMap;
    }

    public String toString()
    {
        return "StringTag:: " + first + " : " + second + " : " + getTag();
    }
    
}
