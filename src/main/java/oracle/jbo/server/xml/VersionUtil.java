/*
 * Maps element tag names to the int type codes that key VersionManager's handler registry, and
 * maps codes back to names. It also offers small attribute helpers for changing an element's
 * attributes when it is converted between versions.
 */
package oracle.jbo.server.xml;

import java.util.Enumeration;
import java.util.Hashtable;

class VersionUtil
{
   /**
    * The codes run from 1 to 26 and must stay distinct, since each one selects a separate set of
    * version handlers.
    */
   public static final int ENTITY = 1;
   public static final int ENTITY_ATTR = 2;
   public static final int VIEW_ATTR = 3;
   public static final int CONNECTION = 4;
   public static final int VIEW_OBJECT = 5;
   public static final int VIEWOBJ_ATTR = 6;
   public static final int ENTITY_USAGE = 7;
   public static final int ASSOCIATION = 8;
   public static final int ASSOCIATION_END = 9;
   public static final int OBJECT = 10;
   public static final int VIEW_USAGE = 11;
   public static final int VIEW_LINK = 12;
   public static final int DOMAIN = 13;
   public static final int KEY = 14;
   public static final int APPMODULE = 15;
   public static final int CONTAINEE = 16;
   public static final int PACKAGE = 17;
   public static final int RANGE_VALIDATOR = 18;
   public static final int COMPARE_VALIDATOR = 19;
   public static final int LIST_VALIDATOR = 20;
   public static final int METHOD_VALIDATOR = 21;
   public static final int VALIDATION_BEAN = 22;
   public static final int NAMED_DATA = 23;
   public static final int EVENT_PUBLISHER = 24;
   public static final int SUBSCRIBE_METHOD = 25;
   public static final int SUBSCRIBE_EVENT = 26;


   private static Hashtable mVersionTags = null;
   static
   {
      // Tag names are taken from JTXMLTags where it defines them; the rest are written as
      // literals.
      mVersionTags = new Hashtable(64);
      mVersionTags.put(JTXMLTags.ENTITY, new Integer(ENTITY));
      mVersionTags.put(JTXMLTags.ENTITY_ATTR, new Integer(ENTITY_ATTR));
      mVersionTags.put(JTXMLTags.VIEW_ATTR, new Integer(VIEW_ATTR));
      mVersionTags.put("DBConnection", new Integer(CONNECTION));
      mVersionTags.put(JTXMLTags.VIEW_OBJECT, new Integer(VIEW_OBJECT));
      mVersionTags.put("ViewObjectAttr", new Integer(VIEWOBJ_ATTR));
      mVersionTags.put(JTXMLTags.ENTITY_USAGE, new Integer(ENTITY_USAGE));
      mVersionTags.put(JTXMLTags.ASSOCIATION, new Integer(ASSOCIATION));
      mVersionTags.put(JTXMLTags.ASSOCIATION_END, new Integer(ASSOCIATION_END));
      mVersionTags.put("JboObject", new Integer(OBJECT));
      mVersionTags.put(JTXMLTags.VIEW_USAGE, new Integer(VIEW_USAGE));
      mVersionTags.put(JTXMLTags.VIEW_LINK, new Integer(VIEW_LINK));
      mVersionTags.put(JTXMLTags.DOMAIN, new Integer(DOMAIN));
      mVersionTags.put("Key", new Integer(KEY));
      mVersionTags.put(JTXMLTags.APPMODULE, new Integer(APPMODULE));
      mVersionTags.put(JTXMLTags.CONTAINEE, new Integer(CONTAINEE));
      mVersionTags.put(JTXMLTags.PACKAGE, new Integer(PACKAGE));
      mVersionTags.put(JTXMLTags.RANGE_VALIDATOR, new Integer(RANGE_VALIDATOR));
      mVersionTags.put(JTXMLTags.COMPARE_VALIDATOR, new Integer(COMPARE_VALIDATOR));
      mVersionTags.put(JTXMLTags.LIST_VALIDATOR, new Integer(LIST_VALIDATOR));
      mVersionTags.put(JTXMLTags.METHOD_VALIDATOR, new Integer(METHOD_VALIDATOR));
      mVersionTags.put(JTXMLTags.VALIDATION_BEAN, new Integer(VALIDATION_BEAN));
      mVersionTags.put(JTXMLTags.NAMED_DATA, new Integer(NAMED_DATA));
      mVersionTags.put("Publisher", new Integer(EVENT_PUBLISHER));
      mVersionTags.put("SubscribeMethod", new Integer(SUBSCRIBE_METHOD));
      mVersionTags.put("SubscribeEvent", new Integer(SUBSCRIBE_EVENT));
   }

   /**
    * Lookup is exact and case-sensitive, and -1 means no type, e.g. "DBConnection" gives 4 while
    * "dbconnection" gives -1.
    */
   public static int getElementType(String elementName)
   {
      Integer i = (Integer)mVersionTags.get(elementName);

      if(i==null)
      return -1;
      else
      return i.intValue();
   }

   /**
    * A linear reverse search over the map; a code no name maps to, such as -1 or 0, gives null.
    */
   public static String getElementTypeString(int tagType)
   {
      Enumeration en = mVersionTags.keys();
      Integer i = new Integer(tagType);
      String key = null;
      while(en.hasMoreElements())
      {
        key = (String)(en.nextElement());
        if(mVersionTags.get(key).equals(i))
        return key;
      }
      return null;
   }

   /**
    * The old attribute is removed before the new one is set, so renaming an attribute to its own
    * name keeps its value.
    */
   public static void renameAttribute(JboElementImpl e,
                                      String oldAttrName,
                                      String newAttrName)
   {
      String attrValue =  e.getAttribute(oldAttrName);
      if(attrValue!=null)
      {
        e.removeAttribute(oldAttrName);
        e.setAttribute(newAttrName,attrValue.toString());
      }
   }

   public static void removeAttribute(JboElementImpl e, String attrToBeRemoved)
   {
     e.removeAttribute(attrToBeRemoved);
   }

   /**
    * setAttribute replaces any existing value, so the default is written even when the attribute
    * is already set.
    */
   public static void addAttribute(JboElementImpl e, String attrNeeded,
                                   String attrDefaultVal)
   {
     e.setAttribute(attrNeeded,attrDefaultVal);
   }
   public static String getAttributeValue(JboElementImpl e, String attrNeeded)
   {
      String attrValue =  e.getAttribute(attrNeeded);
      if(attrValue!=null)
      return attrValue.toString();
      else
      return null;
   }
}
