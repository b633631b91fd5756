/*
 * Shares one data source, schema location, timeout and directory context among a servlet's
 * requests. It also caches looked-up AQ queues, JMS queues and JMS topics in three tables keyed by
 * key(owner, name). A get method looks in its table first and asks the session only on a miss. The
 * remove methods drop an entry, so the next get looks that destination up again. Every method that
 * touches the parent connection or a cache is synchronized on this object, so concurrent requests
 * see one consistent table.
 */
package oracle.AQ.xml;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Hashtable;

import javax.jms.JMSException;
import javax.jms.Queue;
import javax.jms.Topic;
import javax.naming.directory.DirContext;

import oracle.AQ.AQException;
import oracle.AQ.AQQueue;
import oracle.AQ.AQSession;
import oracle.jms.AQjmsSession;

/**
 * What the requests of one servlet share: the data source, the schema
 * location, the session timeout, the directory for aliases and the
 * destinations looked up so far (by "owner.name").
 */
class AQxmlServContext
{
  AQxmlDataSource data_src;
  String          schema_loc;
  /**
   * Seconds, as setMaxInactiveTime takes them; it stays 0 until set.
   */
  int             max_inactive_time;
  DirContext      ldap_ctx;
  Connection      parent_conn;
  /**
   * Keyed by key(owner, name); an entry stays until the matching remove method is called.
   */
  Hashtable       aq_queues = new Hashtable();
  Hashtable       jms_queues = new Hashtable();
  Hashtable       jms_topics = new Hashtable();

  AQxmlServContext(AQxmlDataSource data_src)
  {
    this(data_src, null);
  }

  AQxmlServContext(AQxmlDataSource data_src, String schema_loc)
  {
    this.data_src = data_src;
    this.schema_loc = schema_loc;
  }

  AQxmlDataSource getDataSource() { return data_src; }
  String getSchemaLocation() { return schema_loc; }
  int getMaxInactiveTime() { return max_inactive_time; }
  void setMaxInactiveTime(int secs) { max_inactive_time = secs; }
  DirContext getLdapContext() { return ldap_ctx; }
  void setLdapContext(DirContext ctx) { ldap_ctx = ctx; }

  /** The servlet's own connection, opened on first use and again once closed */
  synchronized Connection getParentDBConnection() throws AQxmlException
  {
    try
    {
      // The closed state is checked as well as null, so a connection closed elsewhere is replaced
      // with a new one rather than handed out.
      if (parent_conn == null || parent_conn.isClosed())
        parent_conn = data_src.getDBConnection();
    }
    catch (SQLException e)
    {
      AQxmlError.throwAQEx(AQxmlError.SQL_EXCEPTION, e);
    }
    return parent_conn;
  }

  /** A connection as db_user */
  Connection getDBConnection(String db_user) throws SQLException
  {
    return data_src.getDBConnection(db_user);
  }

  /**
   * Upper-cases both parts, so "scott"/"q1" and "SCOTT"/"Q1" share an entry. A null owner gives an
   * empty prefix: key(null, "q1") is ".Q1". A null name throws NullPointerException.
   */
  static String key(String owner, String name)
  {
    return (owner == null ? "" : owner.toUpperCase()) + "." + name.toUpperCase();
  }

  /** The queue, the one looked up before when it belongs to the same session and cache is true */
  synchronized AQQueue getAQQueue(AQSession sess, String owner, String name, boolean cache)
    throws AQException
  {
    // A cached queue is reused only when caching is asked for and the queue is an AQOracleQueue
    // bound to this very session, compared by identity. Otherwise it is looked up again, so a
    // queue from an earlier session is never handed to a new one.
    AQQueue q = (AQQueue) aq_queues.get(key(owner, name));
    if (cache && q instanceof oracle.AQ.AQOracleQueue && ((oracle.AQ.AQOracleQueue) q).getAQSession() == sess)
      return q;
    q = sess.getQueue(owner, name);
    // With cache false, the lookup result is not stored and the old entry is left as it was.
    if (cache)
      aq_queues.put(key(owner, name), q);
    return q;
  }

  synchronized void removeAQQueue(String owner, String name)
  {
    aq_queues.remove(key(owner, name));
  }

  synchronized Queue getJmsQueue(AQjmsSession sess, String owner, String name) throws JMSException
  {
    Queue q = (Queue) jms_queues.get(key(owner, name));
    // Unlike the AQ cache, a JMS entry is reused whichever session first looked it up; the session
    // is only asked on a miss.
    if (q == null)
      jms_queues.put(key(owner, name), q = sess.getQueue(owner, name));
    return q;
  }

  synchronized void removeJmsQueue(String owner, String name)
  {
    jms_queues.remove(key(owner, name));
  }

  synchronized Topic getJmsTopic(AQjmsSession sess, String owner, String name) throws JMSException
  {
    Topic t = (Topic) jms_topics.get(key(owner, name));
    if (t == null)
      jms_topics.put(key(owner, name), t = sess.getTopic(owner, name));
    return t;
  }

  synchronized void removeJmsTopic(String owner, String name)
  {
    jms_topics.remove(key(owner, name));
  }
}
