package oracle.ds.registry.utils;

import java.util.Vector;

/*
 * This class represents a simple attribute/value pair, which can be
 * expressed in the LDIF format as "attribute: value".
 * <BR><BR>
 * It can also deal with multiple value attributes, for those attributes
 * which have such semantics.
 *
 */
public class Attribute
{
	
	// attribute types modifier 
	public static final int CONTAINS = 1;
	/**
	 * Match modes for equals(in, type, bStrict); an unknown mode behaves like CONTAINS.
	 */
	public static final int BEGINSWITH = 2;
	public static final int ENDSWITH = 3;
	public static final int EQUALS = 4;
	
private String       m_attributeType    = null;
/**
 * The String[] constructor stores the caller's array itself, so later changes to that array show
 * here.
 */
private String[]     m_attributeValues  = null;

/*
 * Create an Attribute with the specified attribute type and value.
 *
 * @param attributeType
 * @param attributeValue
 * @precondition attributeType != null
 * @precondition attributeValue != null
 * @postcondition return != null
 */
public Attribute(String attributeType, String attributeValue)
{
    m_attributeType = attributeType;
    m_attributeValues = new String[1];
    m_attributeValues[0] = attributeValue;
}

/*
 * Create an attribute with the specified attribute type and multiple
 * values.  This is used with attributes that have multiple values.
 *
 * @param attributeType
 * @param attributeValues
 * @precondition attributeType != null
 * @precondition attributeValues != null
 * @postcondition return != null
 */
public Attribute(String attributeType, String[] attributeValues)
{
    m_attributeType = attributeType;
    m_attributeValues = attributeValues;
}


/**
 *  Returns null if the types differ. Otherwise returns an attribute of the
 *  same type holding those values of both sets that match no other value of
 *  the merged set (ignoring case), those of attrNew first.
 */
public Attribute difference(Attribute attrNew)
{
    Attribute result=null;
    String newAttrType = attrNew.getType();
    String[] newAttrValues = attrNew.getValues();

    if(newAttrType.equalsIgnoreCase(m_attributeType))
    {
        Vector tempVector = new Vector();
        String values[] = new String[newAttrValues.length + m_attributeValues.length];
        int k = 0;
        for (int i = 0; i < newAttrValues.length; i++)
        {
            values[k++] = newAttrValues[i];
        }
        for (int i = 0; i < m_attributeValues.length; i++)
        {
            values[k++] = m_attributeValues[i];
        }
        for (int j = 0; j < values.length; j++)
        {
            boolean b = false;
            for (k = 0; k < values.length; k++)
            {
                if (k != j && values[k].equalsIgnoreCase(values[j]))
                {
                    b =  true;
                    break;
                }
            }
            if (!b)
            {
                tempVector.addElement(values[j]);
            }
        }

        String[] newValues=new String[tempVector.size()];
        tempVector.copyInto(newValues);
        result=new Attribute(newAttrType, newValues);
    }
    return result;
  }


/**
 * Create a new equivalent string representation of a value that complies with DN syntax.
 *
 * @param value
 * @precondition value != null
 * @postcondition return != null
 */
public static String encodeValue(String value)
{
    // True at the start and after an interior space. While it is set, a space is escaped, so
    // leading spaces and every space after the first in a run get escaped. For example "  a  b "
    // becomes "\ \ a \ b\ ".
    boolean needComma = true;
    StringBuffer outBuf = new StringBuffer(value.length() + 10);
    for (int i = 0; i < value.length(); i++)
    {
        char c = value.charAt(i);
        if (needComma && c == ' ')
        {
            outBuf.append("\\ ");
        }
        else
        {
            needComma = false;
            switch(c)
            {
              case('\\'):
              case('+'):
              case('='):
              case(','):
              case(';'):
              case('<'):
              case('>'):
              case('"'):
              case('#'):
                // These characters get a backslash at any position, not only where DN syntax
                // requires it.
                outBuf.append('\\');
                outBuf.append(c);
                break;
              case(' '):
                // A trailing space is always escaped.
                if (i == value.length() - 1)
                {
                    outBuf.append("\\ ");
                }
                else
                {
                    outBuf.append(c);
                    needComma = true;
                }
                break;
              case('\n'):
                // A newline becomes the two characters backslash and 'n'.
                outBuf.append("\\n");
                break;
              default:
                outBuf.append(c);
            }
        }
    }
    return outBuf.toString();
}

/*
 * @param obj
 * @return True if obj is an Attribute of the same type (no case difference) and
 * each of its values is equal (case sensitive) to one of the values of this Attribute.
 */
public boolean equals(Object obj)
{
    boolean result = false;
    if (obj instanceof Attribute)
    {
        // The type is compared ignoring case and the values case-sensitively. The relation is not
        // symmetric: [a, b] equals [a], but [a] does not equal [a, b].
        result = equals(((Attribute)obj), EQUALS, true);
    }
    return result;
}

/*
 * @param in
 * @return True if "this" Attribute matches "in".  The types must be the same
 * (no case difference).  If both value lists are null, true is returned.
 * Otherwise every value in in.m_attributeValues must match, by the given
 * match type, one of the values in m_attributeValues; when bStrict is false
 * the values are compared without case.
 */
public boolean equals(Attribute in, int type, boolean bStrict)
{
    boolean result = false;
    //
    // 1) compare types
    //
    if (m_attributeType.equalsIgnoreCase(in.m_attributeType))
    {
        // 2) compare attribute values - if both values are null OR
        // the "in" values count is not greater than "this" values count
        if (m_attributeValues == null && in.m_attributeValues == null)
        {
            result = true;
        }
        else if (m_attributeValues != null &&
                 in.m_attributeValues != null && 
                 m_attributeValues.length>=in.m_attributeValues.length)
        {
            //
            // 3) for each value in the input (in) array, determine
            // whether does it exist in the already defined attribute values
            //
            int j = 0;
            // If "in" has zero values, the loop never runs and the result is true.
            boolean match = true;
            for (int i=0 ;match && i<in.m_attributeValues.length; ++i)
            {
                match = false;
                String inAttrValue = in.m_attributeValues[i];
                if (!bStrict)
                {
                  inAttrValue = inAttrValue.toUpperCase();
                }
                // Stops at the first matching value of this attribute. The outer loop stops at the
                // first value of "in" that has no match.
                for (j=0 ;!match && j<m_attributeValues.length; ++j)
                {
                    String thisAttrValue = m_attributeValues[j];
                    if (!bStrict)
                    {
                      thisAttrValue = thisAttrValue.toUpperCase();
                    }
                    switch(type)
                    {
                       case CONTAINS : 
                          // An empty value in "in" contains-matches and begins-matches every
                          // value.
                          if(thisAttrValue.indexOf(inAttrValue) != -1)
                          {
                            match = true;
                          }
                       break;
                       case BEGINSWITH : 
                          if(thisAttrValue.indexOf(inAttrValue) == 0)
                          {
                            match = true;
                          }
                       break;
                       case ENDSWITH : 
                          // Using the last occurrence makes this a true suffix test. For example
                          // "abab" and "ab" give 2, and 2 + 2 == 4.
                          int startindex = thisAttrValue.lastIndexOf(inAttrValue);
                          if(startindex != -1)
                          {
                            if((startindex + inAttrValue.length()) == thisAttrValue.length())
                            {
                              match = true; 
                            }
                          }
                       break;
                       case EQUALS : 
                          if(thisAttrValue.equals(inAttrValue)) 
                          {
                            match = true;
                          }
                       break;
                       default : 
                          if(thisAttrValue.indexOf(inAttrValue) != -1)
                          {
                            match = true;
                          }
                       break;
                    }
                }
            }
            result = match;
        }
    }
    return result;
}

/*
 * @param in
 * @return True if "this" Attribute matches "in" as by equals(in, EQUALS, false):
 * same type and each value of "in" equal to one of the values of "this",
 * without case difference.
 */
public boolean equalsIgnoreCase(Attribute in)
{
    return equals(in, EQUALS, false);
}

/*
 * @return The type of this Attribute.
 */
public String getType() { return m_attributeType; }

/*
 * @return The list of values associated with this object.
 */
public String[] getValues()  { return m_attributeValues; }

/*
 * Displays this attribute in the ldif output file format "attribute:
 * value", followed by "\r\n", so that it's a complete and
 * ready-to-use line item in this format.
 *
 * @return the toLDIFString()
 */
public String toLDIFString()
{
    StringBuffer buffer = new StringBuffer(100);
    // Writes one line per value, repeating the type each time; values are written unencoded. With
    // zero values the result is an empty string.
    for(int i=0; i<m_attributeValues.length; i++)
    {
        buffer.append(m_attributeType);
        buffer.append(": ");
        buffer.append(m_attributeValues[i]);
        buffer.append("\r\n");
    }
    return buffer.toString();
}

/*
 * @return A String representation of this attribute as "type=value1, value2, ...".
 * @postcondition return != null
 */
public String toString()
{
    StringBuffer buffer = new StringBuffer(100);
    buffer.append(m_attributeType);
    buffer.append('=');
    for (int i = 0; i < m_attributeValues.length; i++)
    {
        if (i != 0)
        {
            buffer.append(", ");
        }
        // For example type "cn" with values [a, b] gives "cn=a, b".
        buffer.append(m_attributeValues[i]);
    }
    return buffer.toString();
}

/**
 *  Returns the union of both datasets merged into one, or null if the types differ.
 *  Eg,  current =  [a, b, c] union with [d, e, c] yields [a, b, c, d, e]
 */
public Attribute union(Attribute attrNew)
{
    Attribute result=null;
    String newAttrType = attrNew.getType();
    if(newAttrType.equalsIgnoreCase(m_attributeType))
    {
        Vector tempVector = new Vector();
        // Duplicates within this attribute's own values are also dropped, ignoring case. The first
        // spelling wins and this attribute's values come first: [A, a] with [a, B] gives [A, B].
        for(int i=0; i<m_attributeValues.length; i++)
        {
            boolean found = false;
            for(int j=0; j<tempVector.size(); j++)
            {
                if(((String)tempVector.elementAt(j)).equalsIgnoreCase(m_attributeValues[i]))
                {
                    found = true;
                    break;
                }
            }
            if(!found) tempVector.addElement(m_attributeValues[i]);
        }
        String[] attrValues = attrNew.getValues();
        for(int i=0; i<attrValues.length; i++)
        {
            boolean found = false;
            for(int j=0; j<tempVector.size(); j++)
            {
                if(((String)tempVector.elementAt(j)).equalsIgnoreCase(attrValues[i]))
                {
                    found = true;
                    break;
                }
            }
            if(!found) tempVector.addElement(attrValues[i]);
        }
        String[] newValues=new String[tempVector.size()];
        tempVector.copyInto(newValues);
        // The result takes attrNew's spelling of the type.
        result=new Attribute(newAttrType, newValues);
    }
    return result;
}


} // End Attribute class
