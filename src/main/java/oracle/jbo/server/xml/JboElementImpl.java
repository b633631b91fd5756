/*
 * Wraps a parsed XML element with typed readers for business-component metadata. Plain names are
 * read as attributes of the element. Names starting with '_' are looked up under the first
 * DesignTime descendant, through a cache that is filled on first use. The child-list helpers feed
 * those lookups and the key/value loaders, and each Vector or Hashtable method converts the result
 * of its ArrayList or HashMap twin.
 */
package oracle.jbo.server.xml;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.Vector;

import oracle.jbo.common.JboEnvUtil;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class JboElementImpl extends XMLElement
implements Serializable
{
  private int type;
  private ArrayList children;
  /**
   * Cache of DesignTime Name-to-Value pairs for this element; stays null until the first '_'
   * lookup, then is never rebuilt, so later changes to the DesignTime children are not seen.
   */
  private HashMap mDesignTime = null;
  public JboElementImpl(String name)
  {
    super(name);
  }

  public String getElementName()
  {
    return getTagName();
  }
  public Vector getChildren(String tag)
  {
    return JboEnvUtil.convertArrayListToVector(getChildrenList(tag));
  }
  /**
   * Only element children are returned, in document order, and the tag is compared ignoring case,
   * so "attr" matches both Attr and ATTR; an element without children gives an empty list, never
   * null.
   */
  public ArrayList getChildrenList(String tag)
  {
    Node      node = null;
    ArrayList childElements = new ArrayList();
    NodeList nlist = getChildNodes();

    if(nlist==null || nlist.getLength()<=0)
      return childElements;

    for(int i = 0;i<nlist.getLength();i++)
    {
      node = nlist.item(i);
      if(node.getNodeType()==Node.ELEMENT_NODE && node.getNodeName().equalsIgnoreCase(tag))
        childElements.add(node);
    }
    return childElements;
  }
  public Vector getSimilarChildren(String tag)
  {
    return JboEnvUtil.convertArrayListToVector(getSimilarChildrenList(tag));
  }
  /**
   * Unlike getChildrenList this matches any element child whose name contains the tag,
   * case-sensitive: tag "Attr" selects Attr, AttrArray and ViewAttr but not attr.
   */
  public ArrayList getSimilarChildrenList(String tag)
  {
    Node      node = null;
    ArrayList childElements = new ArrayList();
    NodeList nlist = getChildNodes();

    if(nlist==null || nlist.getLength()<=0)
      return childElements;

    for(int i = 0;i<nlist.getLength();i++)
    {
      node = nlist.item(i);
      if(node.getNodeType()==Node.ELEMENT_NODE && node.getNodeName().indexOf(tag)>-1)
        childElements.add(node);
    }
    return childElements;
  }

  public int readInt(String name)
  {
    String data = readString(name);
    // A missing or empty value reads as 0; any other text must parse as an int, otherwise
    // Integer.valueOf throws NumberFormatException.
    return (data == null) ? 0 : Integer.valueOf(data).intValue();
  }

  public long readLong(String name)
  {
    String data = readString(name);
    return (data == null) ? 0L : Long.valueOf(data).longValue();
  }

  public boolean readBoolean(String name)
  {
    String data = readString(name);
    // Boolean.valueOf is true only for "true" in any case, so "yes" or "1" read as false, the same
    // as a missing value.
    return (data == null) ? false : Boolean.valueOf(data).booleanValue();
  }

  public String readString(String name)
  {
    // The name must be non-empty, because its first character decides where the value is read
    // from.
    String data = null;
    // Names starting with '_' are read from the DesignTime section
    if(name.charAt(0)=='_')
      data = readDesignTimeString(name);
    else
      data = getAttribute(name);

    // Empty text is folded into null so every reader sees an absent value the same way, whether
    // the attribute is missing or blank.
    if(data!=null && data.length()==0)
      data = null;
    return data;
  }
  /**
   * The result is this node's own value, not an attribute value, with empty text mapped to null as
   * in readString.
   */
  public String readUserNodeValue(String name)
  {
    String data = null;
    data = getNodeValue();
    if(data!=null && data.length()==0)
      data = null;
    return data;
  }
  private String readDesignTimeString(String name)
  {
    // The DesignTime attributes are loaded once and cached
    if(mDesignTime==null)
    {
      // The map is created before the search, so when no DesignTime section or no Attr children
      // exist it stays empty and later calls return null without searching again.
      mDesignTime = new HashMap();
    }
    else
      return (String)(mDesignTime.get(name));

    JboElementImpl element=null;
    // getElementsByTagName searches all descendants, not just children, and only the first
    // DesignTime in document order is used.
    NodeList nlist = getElementsByTagName("DesignTime");
    if(nlist.getLength()<=0)
      return null;
    element = (JboElementImpl)(nlist.item(0));
    ArrayList al = element.getChildrenList("Attr");

    if(al==null || al.size()<=0)
      return null;

    int max_i = al.size();
    String data=null;
    for(int i = 0;i<max_i;i++)
    {
      element = (JboElementImpl)(al.get(i));
      data = element.readString("Value");
      // A missing Value is stored as "", which readString then turns back into null; storing it
      // still records the name in the cache.
      data = (data!=null)?data:"";
      // Duplicate Name entries overwrite each other, so the last Attr with a given Name wins.
      mDesignTime.put(element.readString("Name"),data);
    }
    return (String)(mDesignTime.get(name));
  }

  public Vector readStringArray(String attrName)
  {
    return JboEnvUtil.convertArrayListToVector(readStringArrayList(attrName));
  }
  /**
   * With a '_' name the AttrArray children of the first DesignTime descendant are searched,
   * otherwise this element's own AttrArray children. Every AttrArray whose Name matches ignoring
   * case contributes the Value of each of its Item children, in order. Two matching arrays with 2
   * and 3 items give a list of 5, and an empty Value adds a null entry.
   */
  public ArrayList readStringArrayList(String attrName)
  {
    ArrayList childElements = new ArrayList();
    // Pointing at the empty result list means a missing DesignTime section yields an empty list
    // rather than null.
    ArrayList tmpChildren = childElements;
    if(attrName.charAt(0)=='_')
    {

      NodeList nList = getElementsByTagName("DesignTime");

      if(nList.getLength()>0)
         tmpChildren = ((JboElementImpl)(nList.item(0))).getChildrenList("AttrArray");
    }
    else
      tmpChildren = getChildrenList("AttrArray");


    if(tmpChildren==null || tmpChildren.size()<=0)
        return childElements;

    Iterator i = tmpChildren.iterator();
    String data=null;
    while(i.hasNext())
    {
      JboElementImpl variant = (JboElementImpl)i.next();

      if(variant.readString("Name").equalsIgnoreCase(attrName))
      {

        Iterator iSub = variant.getChildrenList("Item").iterator();
      while(iSub.hasNext())
      {
        data = ((JboElementImpl)iSub.next()).readString("Value");
        childElements.add(data);
      }
     }
    }
    return childElements;
  }

  public Hashtable loadProperties()
  {
    return JboEnvUtil.convertHashMapToHashTable(loadTableMap("Properties","Property",
                                 "Name","Value"));
  }
  public HashMap loadPropertiesMap()
  {
    return loadTableMap("Properties","Property",
                                 "Name","Value");
  }

  public Hashtable loadTable(String container, String propertyTag, String keyAttr, String valueAttr)
  {
    return JboEnvUtil.convertHashMapToHashTable(loadTableMap(container, propertyTag, keyAttr, valueAttr));
  }
  /**
   * Returns null, not an empty map, when the container or its entries are missing. Only the first
   * container is read. Its name is matched exactly, while entry tags are matched ignoring case. A
   * later entry with the same key replaces an earlier one, and an empty key or value is stored as
   * null.
   */
  public HashMap loadTableMap(String container, String propertyTag, String keyAttr, String valueAttr)
  {
    ArrayList childElements = getChildrenByTagNameNoMutate(container);
    if(childElements.size()<=0)
       return null;
    childElements = ((JboElementImpl)childElements.get(0)).getChildrenList(propertyTag);
    if(childElements==null || childElements.size()<=0)
       return  null;

    HashMap table = new HashMap(childElements.size());
    int i = 0,max = childElements.size();
    JboElementImpl element = null;
    while(i<max)
    {
      element = (JboElementImpl)(childElements.get(i++));
      table.put(element.readString(keyAttr),element.readString(valueAttr));
    }

    return table;
  }
  /**
   * Children are compared by reference against the interned tag, so a child is found only when its
   * node name is that same interned String; "*" selects every child node, including text and
   * comments.
   */
  private ArrayList getChildrenByTagNameNoMutate(String tagName)
  {
    ArrayList className = new ArrayList();
    String intName = tagName.intern();
    boolean matchAll = tagName.equals("*");

    NodeList childNodes = getChildNodes();
    int len = childNodes.getLength();
    Node child;

    for (int i = 0; i < len; i++)
    {
      child = childNodes.item(i);

      if (matchAll ||  child.getNodeName() == intName)
      {
        className.add(child);
      }
    }
    return className;
  }
}
