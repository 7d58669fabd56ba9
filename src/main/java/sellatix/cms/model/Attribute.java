/*
 * Pairs a display key with an Integer value. toString shows the key, while equals, hashCode and
 * compareTo use only the integer, so attributes with different keys and the same value are equal
 * and sort together.
 */
package sellatix.cms.model;

import sellatix.util.ComparisonUtil;

/**
 * A key paired with an integer value; equality and ordering use the value.
 */
public class
Attribute
    implements Comparable
{
    private String key   = null;
    private Integer value = null;

    public Attribute( String key, Integer value )
    {
        setKey(key);
        setValue(value);
    }
    
    public Attribute( int value )
    {
        this("", new Integer(value));
    }
    
    public Attribute( Integer value )
    {
        this("", value );
    }
    
    public Attribute( String key, int value )
    {
        this(key, new Integer(value));
    }
    
    public void setKey( String key )
    {
        this.key = key;
    }
    
    public void setValue( Integer value )
    {
        this.value = value;
    }
    
    public void setValue( int value )
    {
        setValue(new Integer(value));
    }
    
    public String getKey()
    {
        return key;
    }
    
    public Integer getValue()
    {
        return value;
    }
    
    public int getIntValue()
    {
        // A null value makes this method, equals, hashCode and compareTo throw
        // NullPointerException.
        return value.intValue();
    }
    
    public String toString()
    {
        return key;
    }
    
    public boolean equals(Object rhs)
    {
        if( rhs instanceof Attribute )
        {
            // Attributes match on their int value, and a bare Integer matches too, so new
            // Attribute("a", 5).equals(Integer 5) is true; the reverse call
            // Integer.equals(attribute) is false.
            return value.intValue() == ((Attribute)rhs).getIntValue();
        }
        else if( rhs instanceof Integer )
        {
            return value.equals( rhs );
        }
        else
        {
            return super.equals( rhs );
        }
    }
    
    public int hashCode()
    {
        return value;
    }
    
    public int compareTo(Object rhsObj)
    {
        if( rhsObj instanceof Attribute )
        {
            Attribute rhs = (Attribute)rhsObj;
            return ComparisonUtil.compare( getIntValue(), rhs.getIntValue() );
        }
        // Only Attributes can be compared; any other argument, including an Integer, is rejected.
        throw new ClassCastException( "The object cannot be cast to the Attribute class." );
    }
}
