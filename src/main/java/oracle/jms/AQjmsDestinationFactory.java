/*
 * Rebuilds an AQjmsDestination when a JNDI lookup resolves a Reference whose class name is
 * oracle.jms.AQjmsDestination. getObjectInstance reads the owner, queue name, queue table pointer
 * and generic key/value strings from the destination's entry in nameCtx. It then opens a new
 * InitialDirContext from the environment to read the table entry's name, payload type and
 * multiconsumer flag. Parsed values are kept in instance fields, so they stay on the factory after
 * one call ends and into the next. Naming failures are traced and passed to AQjmsError with code
 * 205.
 */
package oracle.jms;

import java.util.Hashtable;

import javax.jms.JMSException;
import javax.naming.Context;
import javax.naming.Name;
import javax.naming.NamingEnumeration;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

import oracle.AQ.AQException;

public class AQjmsDestinationFactory implements javax.naming.spi.ObjectFactory
{
  private int    type;
  private String owner;
  private String qname;
  private String table;
  /**
   * Starts at 0 and is set to 2 or 1 only when the table entry has a payloadtype string.
   */
  private int payload_type;
       
  public AQjmsDestinationFactory()
  {
    // Starts at 10; only a multiconsumers string on the queue table changes it, and otherwise a
    // value set by an earlier call remains.
    type = 10;     // DEFAULT
  }

  private String p_data_type = null;
  private AQjmsDestinationProperty property = null;
  private String tabledn;

  // Attributes stored in the destination's directory entry
  static final String QTYPE_ATTR = "queuetype";
  static final String RETRY_ATTR = "maxretries";
  static final String INTVL_ATTR = "retryinterval";
  static final String RETEN_ATTR = "rentention";
  // Attributes stored in the Queue Table
  static final String PLTYP_ATTR = "payloadtype";
  static final String MUCSM_ATTR = "multiconsumers";

  public Object getObjectInstance(Object obj, Name name, Context nameCtx,
                                  Hashtable environment) throws JMSException
  {
    javax.naming.Reference ref = (javax.naming.Reference)obj;
    AQjmsOracleDebug.trace(4,
                           "AQjmsDestinationFactory.getObjectInstance", 
                           "entry");

    // A null reference, or one naming another class, returns null rather than throwing.
    if (ref == null)
    {
      AQjmsOracleDebug.trace(3, 
                             "AQjmsDestinationFactory.getObjectInstance", 
                             "Reference object is null");
      return null;
    }

    if (!ref.getClassName().equals("oracle.jms.AQjmsDestination"))
    {
      AQjmsOracleDebug.trace(3, 
                             "AQjmsDestinationFactory.getObjectInstance", 
                  "unable to manufacture object of class: " + 
                  ref.getClassName());
      return null;
    }

    try
    {
      SearchControls constraints = new SearchControls();
      // OBJECT_SCOPE limits the search to the named entry itself, so the first result is that
      // entry.
      constraints.setSearchScope(SearchControls.OBJECT_SCOPE);
      // first, get the object
      NamingEnumeration results =
        ((DirContext)nameCtx).search(name, "(objectclass=*)", constraints);
      if (results == null)
      {
        AQjmsOracleDebug.trace(3, 
                               "AQjmsDestinationFactory.getObjectInstance", 
                    "failed to search attributes of queue " + name.get(0));
        return null;
      }

      javax.naming.directory.SearchResult        si    = null;
      javax.naming.directory.Attributes          attrs = null;

      si    = (SearchResult)(results.next());
      attrs = si.getAttributes();
      
      // orclDBAQPointerAttr holds the name of the queue table entry used by the second search
      // below.
      owner     = (String)(attrs.get("orclDBAQObjOwner").get());
      qname     = (String)(attrs.get("orclDBAQObjName").get());
      tabledn   = (String)(attrs.get("orclDBAQPointerAttr").get());
      {
        // retrieve all the destination properties       
        property = new AQjmsDestinationProperty();
        javax.naming.directory.Attribute gen_attr = 
                              attrs.get("orclDBAQGeneric");
        // Each generic value is matched by a lowercase prefix, and its value is read from one
        // character past that prefix. For example, an entry that begins with "maxretries" in any
        // case (10 characters) has its number read from index 11. A non-numeric value makes
        // Integer.valueOf or Double.valueOf throw NumberFormatException, which the NamingException
        // handler does not catch.
        for (int i = 0; i < gen_attr.size(); i++)
        {
          String val = (String)gen_attr.get(i);
          // first check for queue type
          if (val.toLowerCase().startsWith(QTYPE_ATTR))
          {
            Integer intval = Integer.valueOf(
                             val.substring(QTYPE_ATTR.length() + 1));
	    try
	    {
              property.setQueueType(intval);
	    }
            catch(AQException aq_ex)
	    {
              // A queue type that setQueueType rejects goes to AQjmsError with code 155.
              AQjmsError.throwEx(155, aq_ex);
	    }
          }
          else if (val.toLowerCase().startsWith(RETRY_ATTR))
          {
            Integer intval = Integer.valueOf(
                             val.substring(RETRY_ATTR.length() + 1));
            property.setMaxRetries(intval.intValue());
          }
          else if (val.toLowerCase().startsWith(INTVL_ATTR))
          {
            Double dbval = Double.valueOf(
                           val.substring(INTVL_ATTR.length() + 1));
            property.setRetryInterval(dbval.doubleValue());
          }
          else if (val.toLowerCase().startsWith(RETEN_ATTR))
          {
            Double dbval = Double.valueOf(
                           val.substring(RETEN_ATTR.length() + 1));
            property.setRetentionTime(dbval.doubleValue());
          }
        }
      }
      
      // The first enumeration is closed before a second context is opened for the table entry.
      results.close();
      results = null;
      // tabledn is resolved through a separate context built from environment, not through
      // nameCtx; the finally block closes it.
      DirContext ctx = new InitialDirContext(environment);
      //Now, get the queue table name, and payload
      String[] attrstoret = { "orclDBAQObjOwner","orclDBAQObjName", 
                              "orclDBAQGeneric" };
      
      // Limits the table search to the owner, name and generic attributes.
      constraints.setReturningAttributes(attrstoret);

      try
      {
        results = ctx.search(tabledn, "(objectclass=*)", constraints);
        if (results == null)
        {
          AQjmsOracleDebug.trace(3, 
                                 "AQjmsDestinationFactory.getObjectInstance", 
                    "failed to search attributes of queue table " + tabledn);
          return null;
        }
        si    = (SearchResult)(results.next());
        attrs = si.getAttributes();
      }
      finally
      {
        // The finally block also runs on the null-results return, so ctx is closed on every path
        // out of the try.
        if (results != null)
          results.close();
        ctx.close();
      }
      // Look for multiconsumers and payloadtype attribute
      // Set the type and payload type with the value
      {        
        javax.naming.directory.Attribute gen_attr = 
                              attrs.get("orclDBAQGeneric");
        table     = (String)(attrs.get("orclDBAQObjName").get());
        for (int i = 0; i < gen_attr.size(); i++)
        {
          String val = (String)gen_attr.get(i);
          if (val.toLowerCase().startsWith(PLTYP_ATTR))
          {
            String strval = val.substring(PLTYP_ATTR.length() + 1);
            // "raw" in any case means payload code 2 with no ADT name; any other value becomes the
            // ADT type name with code 1.
            if (strval.toLowerCase().equals("raw"))
            {
              p_data_type = null;
              payload_type = 2;
            }
            else
            {
              p_data_type = new String(strval);
              payload_type = 1;
            }     
          }
          else if (val.toLowerCase().startsWith(MUCSM_ATTR))
          {
            String strval = val.substring(MUCSM_ATTR.length() + 1);
            // "true" in any case makes the result a topic (20); any other value makes it a queue
            // (10).
            if (strval.toLowerCase().equals("true"))
              type = 20;
            else
              type = 10;
          }
        }
      }

      // The eight-argument constructor keeps the property built from the destination entry, and
      // table is the table entry's bare object name.
      AQjmsDestination dest = new AQjmsDestination(owner, qname, type, 
                                payload_type, p_data_type, property, table);


      AQjmsOracleDebug.trace(4,
                           "AQjmsDestinationFactory.getObjectInstance", 
                           "exit");
      return dest;
    }
    catch (javax.naming.NamingException e)
    {
      AQjmsOracleDebug.traceEx(3, 
                               "AQjmsDestinationFactory.getObjectInstance", e);
      AQjmsError.throwEx(205, e);

      return null;
    }
  }
}
