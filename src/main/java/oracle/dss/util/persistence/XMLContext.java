/*
 * An empty Hashtable subclass; settings go in and out through the inherited put and get.
 */
package oracle.dss.util.persistence;

import java.util.Hashtable;

/**
 * Settings handed through getXML/setXML calls of nested objects.
 */
public class XMLContext extends Hashtable
{
  public XMLContext()
  {
  }
}
