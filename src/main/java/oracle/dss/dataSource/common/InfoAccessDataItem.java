package oracle.dss.dataSource.common;

import java.util.Iterator;

import java.util.Locale;

import javax.infobus.DataItem;
import javax.infobus.ImmediateAccess;
import javax.infobus.InfoBusEventListener;

/**
 * Converts a variety of common data objects into InfoBus-friendly <code>DataItem</code>s.
 */
public class InfoAccessDataItem extends ArrayCollection implements ImmediateAccess,
DataItem
{
  /**
   * Print debugging statements.
	*/
  public static final boolean DEBUG = false;

  private String m_dataSourceName;
  
  /**
   * Used to specify the data source name of the data item.
   */
  public void setSourceName(String name)
  {
	m_dataSourceName = name;
  }
  /**
   * Returns the corresponding presentation string for this <code>DataItem</code>.
   */
  public String getPresentationString(Locale locale)
  {
	// locale is ignored; the text is the same for every locale.
	return getValueAsString();
  }

  /**
   * Returns the first non-null element as an <code>Object</code>.
   */
   public Object getValueAsObject()
   {
	Iterator iter = this.iterator();
        Object ret = null;
	// Stops at the first non-null element. An empty collection, or one holding only nulls, returns
	// null.
	while(ret ==null && iter.hasNext())
                ret = iter.next();
	return ret;
   }

  /**
   * Returns the data source data as a <code>String</code>.
   */
  public String getValueAsString()
  {
	// Each call rescans the collection, up to three times here. No non-null element gives an empty
	// string.
	if(getValueAsObject()== null)
	     return new String();
	if(getValueAsObject() instanceof String)
	      return (String)getValueAsObject();
	else
             return getValueAsObject().toString();
  }

  /**
   * Not implemented for this class (does nothing).
   */
  public void setValue(Object value)
  {
  }

  /**
   * Supports the "DataSourceName" property.
   */
  public Object getProperty(String name)
  {
	// name must not be null, or equals throws NullPointerException. Any other name returns null.
	if(name.equals("DataSourceName"))
	{
		return m_dataSourceName;
	}
	else return null;
  }

  /**
   * Returns the corresponding <code>InfoBusEventListener</code> for this <code>DataItem</code>
   * (not supported by this class)
   */
  public InfoBusEventListener getSource()
  {
	return null;
  }

  public void release(){}
  public String toString()
  {
	// Same text as getValueAsString, so a collection with no non-null element prints as empty.
	return getValueAsString();
  }
}
