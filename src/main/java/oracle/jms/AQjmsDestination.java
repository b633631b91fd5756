/*
 * Represents one AQ queue or topic by its owner, name, queue table, destination type code and
 * payload code, and implements both JMS Queue and Topic so one class serves either role. Each
 * administrative method (alter, drop, start, stop, privilege and propagation calls) builds a new
 * AQOracleQueue from these fields and the caller's session, then forwards the request and wraps
 * any AQException in an AQjmsException. The session is cast to AQjmsSession, so any other Session
 * implementation fails with ClassCastException. getReference points JNDI at
 * AQjmsDestinationFactory, which rebuilds instances from directory entries.
 */
package oracle.jms;

import java.util.Date;
import java.util.Hashtable;

import javax.jms.JMSException;
import javax.jms.Queue;
import javax.jms.Session;
import javax.jms.Topic;
import javax.naming.Reference;
import javax.naming.Referenceable;

import oracle.AQ.AQException;
import oracle.AQ.AQOracleQueue;

public class AQjmsDestination implements Queue, Topic, Referenceable
{
  /**
   * Destination kind: isQueue, isTopic, getQueueName and getTopicName treat 10 as a queue and 20
   * as a topic.
   */
  private int                      type;
  private String                   owner;
  private String                   name;
  private String                   table;
  /**
   * Payload code: 2 makes both constructors set p_data_type to null, and AQjmsDestinationFactory
   * sets 2 for a raw payload and 1 otherwise.
   */
  private int                      pload_type;
  private String                   p_data_type;
  /**
   * Passed to every AQOracleQueue the administrative methods build; the six-argument constructor
   * starts it as a new default AQjmsDestinationProperty.
   */
  private AQjmsDestinationProperty property;
  private Hashtable                dest_properties;
  /**
   * Read and replaced only through getTransTable and setTransTable; each constructor starts it as
   * an empty table.
   */
  private Hashtable                trans_list;

  /**
   * Creates a <code>AQjmsDestination</code> object with a owner and 
   * name.
   *
   * @param owner Name of object owner
   * @param name Name of object
   * @param dest_type Type of object
   * @param payload_type Payload type of object
   * @param adt_type Payload object type, ignored for raw payloads
   * @param table Name of queue table
   */
  AQjmsDestination(String owner, String name, int dest_type,
                   int payload_type, String adt_type, 
                   String table) throws JMSException
  {
    this.owner       = owner;
    this.name        = name;
    this.type        = dest_type;
    // For payload code 2 the adt_type argument is dropped, so getAdtType returns null; for
    // example, payload code 2 with adt_type "T" stores null.
    if (payload_type == 2)
      p_data_type = null;
    else
      p_data_type = adt_type;
    pload_type = payload_type;
    this.property    = new AQjmsDestinationProperty();     
    this.table       = table;
    this.trans_list  = new Hashtable();
  }


  AQjmsDestination(String owner, String name, int dest_type,
                   int payload_type, String adt_type, 
                   AQjmsDestinationProperty dest_property, 
                   String table) throws JMSException
  {
    this.owner      = owner;
    this.name       = name;
    this.type       = dest_type;
    if (payload_type == 2)
      p_data_type = null;
    else
      p_data_type = adt_type;
    pload_type = payload_type;
    // The caller's property object is stored by reference, so later changes the caller makes to
    // that object are seen by this destination.
    this.property   = dest_property;
    this.table      = table;
    this.trans_list = new Hashtable();
  }

  public void alter(Session session, AQjmsDestinationProperty dest_property) 
    throws JMSException
  {
    oracle.AQ.AQOracleQueue aq_queue = null;

    try
    {
      // No queue handle is cached, so every call builds one from the stored fields. alter opens
      // the queue with the stored property and alters it with dest_property, but this.property
      // keeps its old value.
      aq_queue = new AQOracleQueue((AQjmsSession)session, this.owner,
            this.name, this.table, this.property, 
            this.pload_type, this.p_data_type);
      aq_queue.alterQueue(dest_property);
    }
    catch (AQException aq_ex)
    {
      // Wrapping the AQException lets the method keep its JMSException-only signature; the other
      // administrative methods use the same pattern.
      throw new AQjmsException(aq_ex);
    }
  }

  public void alterPropagationSchedule(Session session, String destination, 
                    Double duration, String next_time, Double latency)
    throws JMSException
  {
    oracle.AQ.AQOracleQueue aq_queue = null;

    try
    {
      aq_queue = new AQOracleQueue((AQjmsSession)session, this.owner,
            this.name, this.table, this.property, 
            this.pload_type, this.p_data_type);
      aq_queue.alterPropagationSchedule(destination, duration, next_time,
                                        latency);
    }
    catch (AQException aq_ex)
    {
      throw new AQjmsException(aq_ex);
    }
  }

  public AQjmsDestination cloneDestination() throws JMSException
  {
    AQjmsDestination c_dest = null;
    // The six-argument constructor gives the clone a new default property instead of
    // this.property, and it applies the raw-payload rule to p_data_type again.
    c_dest = new AQjmsDestination(owner, name, type, pload_type,
                                  p_data_type, table);
    // Hashtable.clone copies only the table structure, so the two destinations share key and value
    // objects, but keys added to or removed from one table do not change the other.
    c_dest.setTransTable((Hashtable)trans_list.clone());
    return c_dest;
  }
    
  public void disablePropagationSchedule(Session session, String destination)
    throws JMSException
  {
    oracle.AQ.AQOracleQueue aq_queue = null;

    try
    {
      aq_queue = new AQOracleQueue((AQjmsSession)session, this.owner,
            this.name, this.table, this.property, 
            this.pload_type, this.p_data_type);
      aq_queue.disablePropagationSchedule(destination);
    }
    catch (AQException aq_ex)
    {
      throw new AQjmsException(aq_ex);
    }
  }

  public void drop(Session session) 
    throws JMSException
  {
    oracle.AQ.AQOracleQueue aq_queue = null;

    try
    {
      aq_queue = new AQOracleQueue((AQjmsSession)session, this.owner,
            this.name, this.table, this.property, 
            this.pload_type, this.p_data_type);
      aq_queue.drop();
    }
    catch (AQException aq_ex)
    {
      throw new AQjmsException(aq_ex);
    }
  }

  public void enablePropagationSchedule(Session session, String destination)
    throws JMSException
  {
    oracle.AQ.AQOracleQueue aq_queue = null;

    try
    {
      aq_queue = new AQOracleQueue((AQjmsSession)session, this.owner,
            this.name, this.table, this.property, 
            this.pload_type, this.p_data_type);
      aq_queue.enablePropagationSchedule(destination);
    }
    catch (AQException aq_ex)
    {
      throw new AQjmsException(aq_ex);
    }
  }

  String getAdtType()
  {
    return p_data_type;
  }

  public String getCompleteName()
  {
    String ret = null;
    // A null or empty owner yields the bare name; otherwise the result is owner.name, so owner
    // "APP" and name "Q1" give "APP.Q1".
    if (owner != null && !owner.equals(""))
      ret = (owner + "." + name);
    else
      ret = name;

    return ret;
  }

  public String getCompleteTableName()
  {
    String ret = null;
    // Follows the same rule with the table name: owner "APP" and table "QT" give "APP.QT", while
    // owner "" gives "QT".
    if (owner != null && !owner.equals(""))
      ret = (owner + "." + table);
    else
      ret = table;

    return ret;
  }

  public String getQueueName() throws JMSException
  {
    // Only type 10 returns the name; for any other type the code is logged through
    // AQjmsOracleDebug and null is returned, so getQueueName on a topic is null.
    if (type == 10)
      return name;
    else
    {
      AQjmsOracleDebug.println("Type: " + type);
      return null;
    }
  }

  public String getQueueOwner() throws JMSException
  {
    return owner;
  }

  String getQueueTableName()
  {
    return table;
  }

  public Reference getReference()
  {
    // The reference carries only the class and factory names and no address entries, so
    // AQjmsDestinationFactory reads the owner, name and table from the directory entry being
    // resolved.
    Reference r = new Reference("oracle.jms.AQjmsDestination",
                                "oracle.jms.AQjmsDestinationFactory", null);

    return r;
  }

  public String getTopicName() throws JMSException
  {
    // Returns the name only for type 20; for any other type the code is logged and null is
    // returned.
    if (type == 20)
      return name;
    else
    {
      AQjmsOracleDebug.println("Type: " + type);
      return null;
    }
  }

  public String getTopicOwner() throws JMSException
  {
    return owner;
  }

  Hashtable getTransTable()
  {
    return trans_list;
  }

  public void grantQueuePrivilege(Session session, String privilege,
                                  String grantee, boolean grant_option) 
    throws JMSException
  {
    oracle.AQ.AQOracleQueue aq_queue = null;

    try
    {
      aq_queue = new AQOracleQueue((AQjmsSession)session, this.owner,
            this.name, this.table, this.property, 
            this.pload_type, this.p_data_type);
      aq_queue.grantQueuePrivilege(privilege, grantee, grant_option);
    }
    catch (AQException aq_ex)
    {
      throw new AQjmsException(aq_ex);
    }
  }

  public void grantTopicPrivilege(Session session, String privilege,
                                  String grantee, boolean grant_option) 
    throws JMSException
  {
    // same as queue privileges
    this.grantQueuePrivilege(session, privilege, grantee, grant_option);
  }

  boolean isQueue()
  {
    return type == 10;
  }

  boolean isTopic()
  {
    return type == 20;
  }

  public void revokeQueuePrivilege(Session session, String privilege,
                                   String grantee)
    throws JMSException
  {
    oracle.AQ.AQOracleQueue aq_queue = null;

    try
    {
      aq_queue = new AQOracleQueue((AQjmsSession)session, this.owner,
            this.name, this.table, this.property, 
            this.pload_type, this.p_data_type);
      aq_queue.revokeQueuePrivilege(privilege, grantee);
    }
    catch (AQException aq_ex)
    {
      throw new AQjmsException(aq_ex);
    }
  }

  public void revokeTopicPrivilege(Session session, String privilege,
                                   String grantee) 
    throws JMSException
  {
    // same as queue privileges
    this.revokeQueuePrivilege(session, privilege, grantee);
  }

  public void schedulePropagation(Session session, String destination,
                  Date start_time, Double duration, String next_time, 
                  Double latency) throws JMSException
  {
    oracle.AQ.AQOracleQueue aq_queue = null;

    try
    {
      aq_queue = new AQOracleQueue((AQjmsSession)session, this.owner,
            this.name, this.table, this.property, 
            this.pload_type, this.p_data_type);
      aq_queue.schedulePropagation(destination, start_time, duration,
                        next_time, latency);
    }
    catch (AQException aq_ex)
    {
      throw new AQjmsException(aq_ex);
    }
  }

  /**
   * Replaces the table reference itself; cloneDestination uses this to install its copied table.
   */
  void setTransTable(Hashtable t_list)
  {
    trans_list = t_list;
  }

  public void start(Session session, boolean enqueue, boolean dequeue)
    throws JMSException
  {
    oracle.AQ.AQOracleQueue aq_queue = null;

    try
    {
      aq_queue = new AQOracleQueue((AQjmsSession)session, this.owner,
            this.name, this.table, this.property, 
            this.pload_type, this.p_data_type);
      // The enqueue and dequeue flags are forwarded unchanged; what they enable is decided inside
      // AQOracleQueue.start.
      aq_queue.start(enqueue, dequeue);
    }
    catch (AQException aq_ex)
    {
      throw new AQjmsException(aq_ex);
    }
  }

  public void stop(Session session, boolean enqueue, boolean dequeue, 
                   boolean wait)
    throws JMSException
  {
    oracle.AQ.AQOracleQueue aq_queue = null;

    try
    {
      aq_queue = new AQOracleQueue((AQjmsSession)session, this.owner,
            this.name, this.table, this.property, 
            this.pload_type, this.p_data_type);
      aq_queue.stop(enqueue, dequeue, wait);
    }
    catch (AQException aq_ex)
    {
      throw new AQjmsException(aq_ex);
    }
  }

  public String toString()
  {
    String ret = null;
    // Gives the same result as getCompleteName, so printing a destination shows its
    // owner-qualified name.
    if (owner != null && !owner.equals(""))
      ret = (owner + "." + name);
    else
      ret = name;

    return ret;
  }

  public void unschedulePropagation(Session session, String destination)
    throws JMSException
  {
    oracle.AQ.AQOracleQueue aq_queue = null;

    try
    {
      aq_queue = new AQOracleQueue((AQjmsSession)session, this.owner,
            this.name, this.table, this.property, 
            this.pload_type, this.p_data_type);
      aq_queue.unschedulePropagation(destination);
    }
    catch (AQException aq_ex)
    {
      throw new AQjmsException(aq_ex);
    }
  }
}
