/*
 * Adapts local objects for the connection layer. The get direction wraps a persistence manager
 * object in a new PersistenceManagerImpl, built from an empty parsed name and the property bag's
 * entries copied into a Hashtable. The set direction returns a container's component object. Other
 * input types yield null.
 */
package oracle.dss.connection.client.handlers.persistence;

import java.util.Enumeration;
import java.util.Hashtable;

import javax.naming.Name;
import javax.naming.NamingException;

import oracle.dss.appmodule.client.JboContainer;
import oracle.dss.connection.client.handlers.ConnectionHandler;
import oracle.dss.metadataUtil.Property;
import oracle.dss.metadataUtil.PropertyBag;
import oracle.dss.persistence.persistencemanager.client.PersistenceManagerImpl;
import oracle.dss.persistence.persistencemanager.common.PersistenceManagerObject;
import oracle.dss.persistence.persistencemanager.common.PersistenceNameParserImpl;
import oracle.jbo.ComponentObject;

/**
 * 
 * ConnectionHandler implementation for persistence manager objects.
 *
 */
public final class PersistenceConnectionHandler implements ConnectionHandler
{
  /**
   * Returns null unless the object is a PersistenceManagerImpl candidate, that is, a
   * PersistenceManagerObject. A new manager is built on each call.
   */
  public Object handleGetRemoteConnection(Object localObj, PropertyBag pBag)
  {
    Object retVal = null;
    if( localObj instanceof PersistenceManagerObject)
    {
      // Create a bare persistence manager
      Name pmName = null;
      try
      {
      pmName = PersistenceNameParserImpl.parseName("");
      }
      catch( NamingException e )
      {
        // name stays null
      }
      PersistenceManagerObject pmObj = (PersistenceManagerObject)localObj;
      // The bag is read directly for its size and properties, so it must not be null.
      Hashtable props = convertPropertyBagToHashtable(pBag);
      retVal = new PersistenceManagerImpl( pmName, props, pmObj );
    }
    
    return retVal;
  }
  
  public Object handleSetRemoteConnection(Object localObj, PropertyBag pBag)
  {
    ComponentObject retVal = null;

    // Return the container's component object.
    if( localObj instanceof JboContainer )
    {
      retVal = ((JboContainer)localObj).getComponentObject();
    }
    
    // This does not reverse the effects of the get call.
    return retVal;
  }
    

  /**
   * Copies each property name to its object value. A later duplicate name overwrites an earlier
   * one, and java.util.Hashtable throws NullPointerException for a null name or value.
   */
  private Hashtable convertPropertyBagToHashtable(PropertyBag pb)
  {
    Hashtable ret = new Hashtable( pb.size() );
    Property[] propAry = pb.getProperties();
    for( int i=0; i<propAry.length; i++)
    {
      Property prop = propAry[i];
      ret.put(prop.getName(), prop.getObjValue());
    }
    
    return ret;
  }
  
  /**
   * Copies each table entry back into the bag, the reverse of the conversion above. A key that is
   * not a String fails the cast with ClassCastException.
   */
  private void fillInPropertyBag(Hashtable ht, PropertyBag pb)
  {
    Enumeration enum2 = ht.keys();
    while( enum2.hasMoreElements() )
    {
      Object key = enum2.nextElement();
      Object obj = ht.get(key);
      
      // Keys are property names
      pb.setObjPropertyValue( (String)key, obj );
    }
  }

}
