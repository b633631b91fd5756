/*
 * Holds one stored entry: its name, attributes, bound object and class name. Both attribute
 * getters return clones, so callers cannot change the stored set through them. When no attributes
 * are stored, an empty BasicAttributes is returned.
 */
package oracle.dss.persistence.storagemanager.reference;

import java.io.Serializable;

import javax.naming.Name;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;

public class Entry implements Serializable
{
  private Attributes m_attrs;
  private Object m_object;
  private Name m_name;
  private String m_className;

  public Entry( Name n, Attributes localAttrs )
  {
    m_attrs = localAttrs;
    m_name = n;
  }

  public void setObject( Object obj )
  {
    m_object = obj;
  }
  
  public Object getObject( )
  {
    return m_object;
  }
  
  public void setClassName( String s )
  {
    m_className = s;
  }

  public String getClassName( )
  {
    return m_className;
  }

  public Attributes getAttributes()
  {
    if ( m_attrs == null )
      return new BasicAttributes();
    else
      return (Attributes)m_attrs.clone();
  }

  /**
   * For each requested ID, scans a fresh clone of all attributes and keeps a clone of the first
   * one whose ID matches exactly. IDs with no match are skipped. For example, with stored a and b,
   * the IDs {a, z} return just {a}.
   */
  public Attributes getAttributes( String[] attrIDs ) 
    throws NamingException
  {
    Attributes localAttrs = new BasicAttributes();

    if( attrIDs == null )
    {
      return getAttributes();
    }
    else
    {
      Attribute a;
      int cnt;
      for( cnt = 0; cnt < attrIDs.length; cnt++)
      {
        NamingEnumeration ne = getAttributes().getAll();
	while( ne.hasMore() )
	{
          a = ( Attribute )ne.next();
	  if( a.getID().equals( attrIDs[cnt] ) )
	  {
            localAttrs.put( (Attribute)a.clone() );
	    break;
	  }
	}
      }
    }
    return localAttrs;

  }


  /**
   * Stores the given object itself, so later changes the caller makes to it show in this entry.
   */
  public void setAttributes( Attributes localAttrs )
  {
    m_attrs = localAttrs;
  }

  public Name getName()
  {
    return m_name;
  }
  
  public void setName( Name name )
  {
    m_name = name;
  }
}
