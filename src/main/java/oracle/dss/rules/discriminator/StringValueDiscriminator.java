package oracle.dss.rules.discriminator;

import java.util.Enumeration;
import java.util.Vector;

import oracle.dss.rules.ComponentTypeConverter;
import oracle.dss.rules.RuleContext;
import oracle.dss.util.xml.ContainerNode;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
  * StringValueDiscriminator will match a string based on the relational operator selected.
  */
public class StringValueDiscriminator extends ValueDiscriminator
{
  /**
    * Creates a StringValueDiscriminator.
    */
  public StringValueDiscriminator()
  {
    super();
  }

  /**
    * Creates a StringValueDiscriminator with a vector of strings and a relational operator.
    * @param strings
    * @param relOperator
    *
    */
  public StringValueDiscriminator(Vector strings, int relOperator)
  {
    // The caller's Vector is stored without copying, so later changes to it change what this
    // discriminator matches.
    super(relOperator);

    m_strings   = strings;
  }

  /**
    * Creates a StringValueDiscriminator with a string and a relational operator.
    * @param string
    * @param relOperator
    *
    */
  public StringValueDiscriminator(String string, int relOperator)
  {
    super(relOperator);

    m_strings   = new Vector();
    m_strings.addElement(string);
  }

  /**
    * Clones this StringValueDiscriminator component.
    */
  public Object clone()
  {
    // The copy holds the same Vector instance as this one.
    return new StringValueDiscriminator(m_strings, m_relOperator);
  }

  /**
    * Sets the string value for this component.
    * @param string
    *
    */
  public void setString(String string)
  {
    // A null string is ignored and the existing strings are kept. Use setStrings(null) to clear
    // them.
    if (string!=null)
    {
      m_strings   = new Vector();
      m_strings.addElement(string);
    }
  }

  /**
    * Sets the string values for this component.
    * @param strings
    *
    */
  public void setStrings(Vector strings)
  {
    m_strings = strings;
  }

  /**
    * Gets the strings for this component.
    * @return java.util.Vector
    */
  public Vector getStrings()
  {
    return m_strings;
  }

  /**
    * Gets the first string for this component. If no strings are set then null will be returned.
    * @return java.lang.String
    */
   public String getString()
   {
    // An empty, non-null Vector is treated as having no strings and returns null.
    if(m_strings!=null && m_strings.size() > 0)
      return (String)m_strings.elementAt(0);
    else
      return (String)null;
   }

  /**
    * Returns true if the applied string and the strings specified in this component are considered equal by the relational operator.
    */
  public boolean applies(RuleContext context)
  {
    String value = (String)context.get("STRING_VALUE");

    // A missing context value matches only when no strings are set. If exactly one side is null,
    // nothing matches.
    if(value==null && m_strings==null)
      return true;

    if(value!=null && m_strings!=null )
    {
      switch( m_relOperator )
      {
        // EQ matches if any element equals the value. Null elements are skipped, and non-String
        // elements are compared through toString.
        case EQ:
        {
          // Loops through strings array to see if any of them match one of the contained values
          for( int i=0; i < m_strings.size() ; ++i )
          {
            if( m_strings.elementAt(i) != null )
               if( value.equals(m_strings.elementAt(i).toString()) )
                 return true;
          }
          return false;
        }
        // NE matches only if no element equals the value. An empty Vector therefore always
        // matches.
        case NE:
        {
          // Loops through strings array to see if none of them match one of the contained values
          for( int i=0; i < m_strings.size() ; ++i )
          {
            if( m_strings.elementAt(i) != null )
               if( value.equals(m_strings.elementAt(i).toString()) )
                 return false;
          }
          return true;
        }
        // The ordering operators must hold against every element, so any null element fails. An
        // empty Vector passes. compareTo orders by UTF-16 code units, so "a" GE "Z" is true
        // because lowercase letters sort after uppercase.
        case GE:
        {
          for( int i=0; i < m_strings.size() ; ++i )
          {
            if( m_strings.elementAt(i) == null || value.compareTo(m_strings.elementAt(i).toString()) < 0 )
              return false;
          }
          return true;
        }
        case GT:
        {
          for( int i=0; i < m_strings.size() ; ++i )
          {
            if( m_strings.elementAt(i) == null || value.compareTo(m_strings.elementAt(i).toString()) <= 0 )
              return false;
          }
          return true;
        }
        case LE:
        {
          for( int i=0; i < m_strings.size() ; ++i )
          {
            if( m_strings.elementAt(i) == null || value.compareTo(m_strings.elementAt(i).toString()) > 0 )
              return false;
          }
          return true;
        }
        case LT:
        {
          for( int i=0; i < m_strings.size() ; ++i )
          {
            if( m_strings.elementAt(i) == null || value.compareTo(m_strings.elementAt(i).toString()) >= 0 )
              return false;
          }
          return true;
        }
        // Reachable only through the constructors, since setRelOperator rejects out-of-range
        // values.
        default:
        {
          // Default to EQ will be used if relation operator is not recognized
          // Loops through strings array to see if any of them match one of the contained values
          for( int i=0; i < m_strings.size() ; ++i )
          {
            if( m_strings.elementAt(i) != null )
              if( value.equals(m_strings.elementAt(i).toString()) )
                return true;
          }
          return false;
        }
      }
    }

    return false;
  }

  /**
    * Returns true if both StringValueDiscriminator objects hold the same strings vector and relational operator.
    * @param object
    *
   * @return boolean
    */
  public boolean equals(Object object)
  {
    if( (object instanceof StringValueDiscriminator)==false )
      return false;

    StringValueDiscriminator svd = (StringValueDiscriminator)object;

    // Strings are compared by Vector identity, not by content. Two discriminators built from
    // separate but equal Vectors are not equal.
    if( this.getStrings()!=svd.getStrings() || this.getRelOperator()!=svd.getRelOperator() )
      return false;

    return true;
  }

  /**
   * @exclude
   */
  public boolean setXML(ObjectNode containerNode, ComponentTypeConverter ctc, String compType, int version)
  {
    // Reads only from a nested container with this name. If it is absent, both the operator and
    // the strings stay unchanged.
    ContainerNode stringValueDiscriminatorNode = containerNode.getContainer(NAME_STRING_VALUE_DISCRIMINATOR);

    if( stringValueDiscriminatorNode != null )
    {
      PropertyNode propertyNode = null;
      propertyNode = stringValueDiscriminatorNode.getProperty(a_relOperator);
      if( propertyNode != null )
        setRelOperator(convertRelOperatorToInt(propertyNode.getValueAsString()));

      // The strings are replaced whenever the nested container exists. With no StringValue
      // properties the result is an empty Vector, not null, so EQ never matches and NE always
      // matches.
      m_strings = new Vector();
      Enumeration stringValueNodes = stringValueDiscriminatorNode.getPropertyNodes(a_stringValue);
      if( stringValueNodes != null )
      {
        while (stringValueNodes.hasMoreElements())
        {
          propertyNode = (PropertyNode)stringValueNodes.nextElement();
          m_strings.addElement(propertyNode.getValueAsString());
        }
      }
    }
    return true;
  }

  /**
   * @exclude
   */
  public ObjectNode getXML(boolean isArray, ComponentTypeConverter ctc, boolean forceAsArray)
  {
    ObjectNode containerNode = new ObjectNode(NAME_STRING_VALUE_DISCRIMINATOR);

    containerNode.addProperty(a_relOperator, convertRelOperatorToString(getRelOperator()));

    if (m_strings != null && m_strings.size() > 0)
    {
      int i = 0;

      for (i=0;i<m_strings.size();i++)
      {
        // Each element is cast to String here, so elements must be Strings for serialization to
        // succeed.
        containerNode.addProperty(a_stringValue, (String)m_strings.elementAt(i), false );
      }

      return containerNode;
    }
    return containerNode;
  }

  /** The Vector of one or more strings
   */
  private Vector m_strings;

  public static final String NAME_STRING_VALUE_DISCRIMINATOR = "StringValueDiscriminator";

  protected final static String a_stringValue = "StringValue";
}
