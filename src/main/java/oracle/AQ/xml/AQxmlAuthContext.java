/*
 * Maps an HTTP user to a database user for queue operations and caches which database users may
 * enqueue or dequeue on each queue. getDBUser upper-cases its inputs and looks in priv_cache,
 * keyed "OWNER.QUEUE". For OTHER it looks at the users of every cached queue instead. On a miss,
 * or when the given current database user is not cached, get_db_username_for_agent calls a PL/SQL
 * procedure over a parent connection that it closes afterwards. It then records the returned user
 * and privileges through updateCache. removeFromCache takes a user out of one queue's list, or out
 * of every entry for OTHER.
 */
package oracle.AQ.xml;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.jdbc.driver.OracleConnection;

class AQxmlAuthContext 
{
  /**
   * Agent name sent as the first PL/SQL parameter in both procedure variants; the constructor
   * rejects null with error 401.
   */
  String http_user;

  /**
   * Per-queue record of the upper-cased database users allowed to enqueue and to dequeue. The
   * getters return the live vectors, so getDBUser reads the same lists that later adds and
   * removals change.
   */
  class AQxmlQueuePriv
  {
    public Vector enq_db_usernames = new Vector();
    public Vector deq_db_usernames = new Vector();

    AQxmlQueuePriv()
    {
    }

    AQxmlQueuePriv(String db_username, int enq_priv, int deq_priv)
    {
      updatePrivileges(db_username, enq_priv, deq_priv);
    }

    void addPrivEnqUser(String db_username)
    {
      AQxmlDebug.trace(4, "AQxmlAuthContext.AQxmlQueuePriv.addPrivEnqUser", "entry");

      // Skips names already present, so each list holds a user at most once and the single
      // removeElement in the remove methods is enough to drop it.
      if (!enq_db_usernames.contains(db_username))
      {
        AQxmlDebug.trace(5, "AQxmlAuthContext.AQxmlQueuePriv.addPrivEnqUser", 
                         "adding to enq list");
        enq_db_usernames.addElement(db_username);
      }

      AQxmlDebug.trace(4, "AQxmlAuthContext.AQxmlQueuePriv.addPrivEnqUser", "exit");
    }

    void removePrivEnqUser(String db_username)
    {
      AQxmlDebug.trace(4, "AQxmlAuthContext.AQxmlQueuePriv.removePrivEnqUser", "entry");

      enq_db_usernames.removeElement(db_username);
      
      AQxmlDebug.trace(4, "AQxmlAuthContext.AQxmlQueuePriv.removePrivEnqUser", "exit");
    }

    void addPrivDeqUser(String db_username)
    {
      AQxmlDebug.trace(4, "AQxmlAuthContext.AQxmlQueuePriv.addPrivDeqUser", "entry");

      if (!deq_db_usernames.contains(db_username))
        deq_db_usernames.addElement(db_username);

      AQxmlDebug.trace(4, "AQxmlAuthContext.AQxmlQueuePriv.addPrivDeqUser", "exit");
    }

    void removePrivDeqUser(String db_username)
    {
      AQxmlDebug.trace(4, "AQxmlAuthContext.AQxmlQueuePriv.removePrivDeqUser", "entry");

      deq_db_usernames.removeElement(db_username);

      AQxmlDebug.trace(4, "AQxmlAuthContext.AQxmlQueuePriv.removePrivDeqUser", "exit");
    }

    Vector getEnqUsers()
    {
      return enq_db_usernames;
    }

    Vector getDeqUsers()
    {
      return deq_db_usernames;
    }

    /**
     * Only a value equal to ALLOWED adds the user; any other value leaves both lists unchanged, so
     * this method never withdraws an earlier grant.
     */
    void updatePrivileges(String db_username, int enq_priv, int deq_priv)
    {
      AQxmlDebug.trace(4, "AQxmlAuthContext.AQxmlQueuePriv.updatePrivileges", "entry");

      if (enq_priv == ALLOWED)
        addPrivEnqUser(db_username);

      if (deq_priv == ALLOWED)
        addPrivDeqUser(db_username);

      AQxmlDebug.trace(4, "AQxmlAuthContext.AQxmlQueuePriv.updatePrivileges", "exit");
    }
  }

  /**
   * NOT_ALLOWED is never assigned and so holds 0, which is also what enq_priv and deq_priv keep
   * when the older procedure returns no privileges.
   */
  public static int ALLOWED = 1;
  public static int NOT_ALLOWED;


  /**
   * Maps "OWNER.QUEUE" in upper case to an AQxmlQueuePriv; entries are never removed, only
   * emptied.
   */
  Hashtable priv_cache;
  /**
   * Set only through setCurrentDbUser; getDBUser takes its current user as a parameter and does
   * not read this field.
   */
  String current_db_user;

  AQxmlAuthContext(String http_user)
    throws AQxmlException
  {
    if (http_user == null)
      AQxmlError.throwAQEx(401,
                            "http_user cannot be null");

    this.http_user = http_user;
    priv_cache = new Hashtable();
    current_db_user = null;
  }

  String getAgentName()
  {
    return http_user;
  }

  String getCurrentDbUser()
  {
    return current_db_user;
  }

  void setCurrentDbUser(String user)
  {
    current_db_user = user;
  }

  String getDBUser(AQxmlServContext serv_ctx, String owner, String queue,
                   int operation, String currDBUser)
    throws SQLException, AQxmlException
  {
    AQxmlDebug.trace(4, "AQxmlAuthContext.getDBUser", "entry");

    Vector cached = null;

    if (operation != ENQUEUE && operation != DEQUEUE && operation != OTHER)
      AQxmlError.throwAQEx(401,
                            "operation must be one of ENQUEUE, DEQUEUE, or OTHER");

    // Owner and queue may be null only for OTHER, which looks at every cached queue rather than
    // one.
    if ((serv_ctx == null) || (operation !=OTHER && (owner == null || queue == null)))
      AQxmlError.throwAQEx(401,
                            "serv_ctx, owner, queue cannot be null");

    // Upper-casing makes the cache keys and the contains check below case-insensitive; owner and
    // queue are left alone for OTHER because they may be null.
    if (operation != OTHER)
    {
      owner = owner.toUpperCase();
      queue = queue.toUpperCase();
    }

    if (currDBUser != null)
      currDBUser = currDBUser.toUpperCase();

    if (operation == ENQUEUE)
      cached = getPrivEnqUsers(owner, queue);
    else if (operation == DEQUEUE)
      cached = getPrivDeqUsers(owner, queue);
    else if (operation == OTHER)
      cached = getPrivOthUsers();

    // A null list means no entry or an empty list, so the database is consulted.
    if (cached == null)
    {
      AQxmlDebug.trace(4, "AQxmlAuthContext.getDBUser", "exit: no cached info");
      return get_db_username_for_agent(serv_ctx, owner, queue, operation, currDBUser);
    }
    else
    {
      AQxmlDebug.trace(5, "AQxmlAuthContext.getDBUser", "cache hit");

      if (currDBUser == null || currDBUser.equals(""))
      {
        AQxmlDebug.trace(4, "AQxmlAuthContext.getDBUser",
                         "exit : no curr db user specified, returning some cached db user");
        // With no user to check, the first cached name is returned. For OTHER this is the first
        // name that getPrivOthUsers collected, which depends on the Hashtable's enumeration order.
        return (String)cached.firstElement();
      }
      else // we're given a specific user to verify
      {
        // A given user missing from the cache goes to the database with that user as curr_db_user,
        // and the answer there may name a different user.
        if (cached.contains(currDBUser))
        {
          AQxmlDebug.trace(4, "AQxmlAuthContext.getDBUser",
                          new StringBuffer("exit : found current db user ")
                          .append(currDBUser).append(" in cache").toString());

          return currDBUser;
        }
        else 
        {
          AQxmlDebug.trace(4, "AQxmlAuthContext.getDBUser",
                          new StringBuffer("exit : did not find current db user ")
                          .append(currDBUser).append(" in cache").toString());

          return get_db_username_for_agent(serv_ctx, owner, queue, operation, currDBUser);
        }
      }
    }
  }
  
  void removeFromCache(String db_username, String owner, String queue,
                       int operation)
    throws AQxmlException
  {
    if (operation != ENQUEUE && operation != DEQUEUE && operation != OTHER)
       AQxmlError.throwAQEx(401,
                            "operation must be one of ENQUEUE, DEQUEUE, or OTHER");
       
    if (db_username == null || (operation != OTHER && (owner == null || queue == null)))
      AQxmlError.throwAQEx(401,
                            "all arguments must be non null");

    AQxmlDebug.trace(4, "AQxmlAuthContext.removeFromCache", "entry");

    String qName;

    // For example, owner "aq" and queue "jobs" give the key "AQ.JOBS", the same form that
    // updateCache and the getters build.
    if (operation != OTHER)
      qName = new StringBuffer(owner.toUpperCase()).append(".")
                   .append(queue.toUpperCase()).toString();
    else
      qName = null;

    String cap_db_username = db_username.toUpperCase();
    
    // Removes the user from both lists of every entry but keeps the entries. The emptied lists
    // then read as cache misses in getPrivEnqUsers and getPrivDeqUsers.
    if (operation == OTHER)
    {
      // remove given db user from every single entry in priv_cache
      AQxmlDebug.trace(5, "AQxmlAuthContext.removeFromCache",
                       new StringBuffer("removing all occurences of ")
                       .append(cap_db_username).toString());

      // get all AQxmlQueuePriv objects from the Hashtable
      Enumeration all_priv_objects = priv_cache.elements();
  
      while(all_priv_objects.hasMoreElements())
      {
        AQxmlQueuePriv thisPriv = (AQxmlQueuePriv)all_priv_objects.nextElement();
        thisPriv.removePrivEnqUser(cap_db_username);
        thisPriv.removePrivDeqUser(cap_db_username);
      }
    }
    else
    {
      // A queue with no cache entry needs no removal.
      AQxmlQueuePriv indiv_priv = (AQxmlQueuePriv)priv_cache.get(qName);

      if (indiv_priv != null)
      {
        if (operation == ENQUEUE)
        {
          AQxmlDebug.trace(5, "AQxmlAuthContext.removeFromCache",
                           new StringBuffer("removing ").append(cap_db_username)
                           .append(" from the enq list")
                           .append(" for queue: ").append(qName).toString());

          indiv_priv.removePrivEnqUser(cap_db_username);
        }
        else if (operation == DEQUEUE)
        {
          AQxmlDebug.trace(5, "AQxmlAuthContext.removeFromCache",
                           new StringBuffer("removing ").append(cap_db_username)
                           .append(" from the deq list")
                           .append(" for queue: ").append(qName).toString());
        
          indiv_priv.removePrivDeqUser(cap_db_username);
        }
      }
    }

    AQxmlDebug.trace(4, "AQxmlAuthContext.removeFromCache", "exit");
  }

  String get_db_username_for_agent(AQxmlServContext serv_ctx, String owner,
                                   String queue, int operation,
                                   String currDBUser)

    throws SQLException, AQxmlException
  {
    CallableStatement sqlCall;
    Connection currConn = null;
    String db_username = null;
    int enq_priv = 0, deq_priv = 0;
    short dbversion = 0;

    AQxmlDebug.trace(4, "AQxmlAuthContext.get_db_username_for_agent", "entry");

    try
    {
      currConn = serv_ctx.getParentDBConnection();
      // Version numbers of 8200 and above use the dbms_aqjms procedure, which takes the owner,
      // queue, operation and current user and also returns the two privileges. Lower versions call
      // dbms_aqix with only the agent name, so enq_priv and deq_priv stay 0.
      dbversion = ((OracleConnection)currConn).getVersionNumber();

      if (dbversion >= 8200)
      {
        sqlCall = currConn.prepareCall("begin dbms_aqjms.get_db_username_for_agent(agent_name => ?, owner_name => ?, queue_name => ?, operation => ?, curr_db_user => ?, db_username => ?, enq_priv => ?, deq_priv => ?); end;");

        // set the parameters: agent, owner, queue, operation, current db user
        sqlCall.setString(1, http_user);
        sqlCall.setString(2, owner);
        sqlCall.setString(3, queue);
        // The ENQUEUE, DEQUEUE and OTHER values (0, 1, 2) are passed through unchanged as the
        // operation argument.
        sqlCall.setInt(4, operation);
        sqlCall.setString(5, currDBUser);

        sqlCall.registerOutParameter(6, Types.VARCHAR);
        sqlCall.registerOutParameter(7, Types.INTEGER);
        sqlCall.registerOutParameter(8, Types.INTEGER);
      }
      else
      {
        sqlCall = currConn.prepareCall("begin dbms_aqix.get_db_username_for_agent(agent_name => ?, db_username => ?); end;");

        // set the parameters: agent
        sqlCall.setString(1, http_user);

        sqlCall.registerOutParameter(2, Types.VARCHAR);
      }

      sqlCall.executeQuery();

      AQxmlDebug.trace(5, "AQxmlAuthContext.get_db_username_for_agent",
                       new StringBuffer("made sql call with parameters: http_user: ")
                       .append(http_user).append(" owner: ").append(owner)
                       .append(" queue: ").append(queue).append(" operation: ")
                       .append(operation).append(" currdbuser: ")
                       .append(currDBUser).toString());

      if (dbversion >= 8200)
        db_username = sqlCall.getString(6);
      else
        db_username = sqlCall.getString(2);

      // wasNull applies to the getString just read, the username out parameter of whichever
      // procedure ran.
      if (sqlCall.wasNull())
      {
        AQxmlDebug.trace(5, "AQxmlAuthContext.get_db_username_for_agent",
                         "db username returned from sql call was null");
        db_username = null;
      }

      if (dbversion >= 8200)
      {
        enq_priv = sqlCall.getInt(7);
        deq_priv = sqlCall.getInt(8);
      }

      // Release the cursor on PLSQL block
      try 
      {
        // A failure to close the statement is ignored so that the username already read is still
        // returned.
        sqlCall.close();
      }
      catch (Exception e) {}

    }
    catch (AQxmlException aqx_ex)
    {
      AQxmlDebug.traceEx(5, "AQxmlAuthContext.get_db_username_for_agent",
                         aqx_ex);
      throw aqx_ex;
    }
    finally
    {
      // Runs on every path, so each lookup releases the parent connection it obtained.
      AQxmlDebug.trace(5, "AQxmlAuthContext.get_db_username_for_agent",
                       "close parent conn");

      try
      {
        currConn.close();
        AQxmlDebug.trace(5, "AQxmlAuthContext.get_db_username_for_agent",
                         "closed parent connection");
      }
      catch (Exception e)
      {
      }
    }

    if (db_username != null)
    {
      // update the cache unless this is a check for OTHER operations
      if (operation != OTHER)
      {
        AQxmlDebug.trace(5, "AQxmlAuthContext.get_db_username_for_agent",
                         new StringBuffer("information received and cached: Queue Name: ")
                         .append(owner).append(".").append(queue)
                         .append(" db username: ").append(db_username.toUpperCase())
                         .append(" enq privilege: ").append(enq_priv)
                         .append(" deq privilege: ").append(deq_priv).toString());

        // After the older procedure both privileges are 0, so nothing is cached. Without an
        // existing entry none is created, and with one updatePrivileges adds nothing.
        updateCache(owner, queue, db_username.toUpperCase(), enq_priv, deq_priv);
      }
      
      AQxmlDebug.trace(4, "AQxmlAuthContext.get_db_username_for_agent",
                       "exit : db username found");
      // The name is returned upper-cased to match what the cache stores and what getDBUser
      // compares against.
      return db_username.toUpperCase();
    }
    else
    {
      AQxmlDebug.trace(4, "AQxmlAuthContext.get_db_username_for_agent",
                       "exit : no db username found");
      return null;
    }
  }

  void updateCache(String owner, String queue,
                   String db_username, int enq_priv, int deq_priv)
  {
    AQxmlDebug.trace(4, "AQxmlAuthContext.updateCache", "entry");

    String qName = new StringBuffer(owner.toUpperCase()).append(".")
                       .append(queue.toUpperCase()).toString();
    AQxmlQueuePriv existing_priv = (AQxmlQueuePriv)priv_cache.get(qName);

    if (existing_priv != null)
    {
      AQxmlDebug.trace(5, "AQxmlAuthContext.updateCache",
                       new StringBuffer("previous cache entry found, updating with Queue Name: ")
                       .append(qName).append(" db username: ")
                       .append(db_username.toUpperCase())
                       .append(" enq privilege: ").append(enq_priv)
                       .append(" deq privilege: ").append(deq_priv).toString());

      // An existing entry only gains users; a privilege reported as not allowed does not remove a
      // user already listed.
      existing_priv.updatePrivileges(db_username.toUpperCase(), enq_priv, deq_priv);
    }
    else
    {
      // A new entry is made only when at least one privilege differs from NOT_ALLOWED. For
      // example, enq 1 and deq 0 create an entry with the user in the enqueue list only.
      if (enq_priv != NOT_ALLOWED || deq_priv != NOT_ALLOWED)
      {
        AQxmlDebug.trace(5, "AQxmlAuthContext.updateCache",
                          new StringBuffer("new cache entry being made: Queue Name: ")
                          .append(qName).append("db username: ")
                          .append(db_username.toUpperCase()).append("enq privilege: ")
                          .append(enq_priv).append("deq privilege: ")
                          .append(deq_priv).toString());

        AQxmlQueuePriv new_priv = new AQxmlQueuePriv(db_username.toUpperCase(),
                                               enq_priv, deq_priv);
        priv_cache.put(qName, new_priv);
      }
    }

    AQxmlDebug.trace(4, "AQxmlAuthContext.updateCache", "exit");
  }

  Vector getPrivEnqUsers(String owner, String queue)
  {
    AQxmlDebug.trace(4, "AQxmlAuthContext.getPrivEnqUsers", "entry");

    String qName = new StringBuffer(owner.toUpperCase()).append(".")
                       .append(queue.toUpperCase()).toString();
    AQxmlQueuePriv pres_priv = (AQxmlQueuePriv)priv_cache.get(qName);

    // An empty list counts as a miss, so removing a queue's last enqueue user makes the next
    // enqueue lookup go back to the database.
    if (pres_priv == null || pres_priv.getEnqUsers().isEmpty())
    {
      AQxmlDebug.trace(4, "AQxmlAuthContext.getPrivEnqUsers", "exit: cache miss");
      return null;
    }
    else
    {
      AQxmlDebug.trace(4, "AQxmlAuthContext.getPrivEnqUsers", "exit: cache hit");
      return pres_priv.getEnqUsers();
    }
  }

  Vector getPrivDeqUsers(String owner, String queue)
  {
    AQxmlDebug.trace(4, "AQxmlAuthContext.getPrivDeqUsers", "entry");

    String qName = new StringBuffer(owner.toUpperCase()).append(".")
                       .append(queue.toUpperCase()).toString();
    AQxmlQueuePriv pres_priv = (AQxmlQueuePriv)priv_cache.get(qName);

    if (pres_priv == null || pres_priv.getDeqUsers().isEmpty())
    {
      AQxmlDebug.trace(4, "AQxmlAuthContext.getPrivDeqUsers", "exit: cache miss");
      return null;
    }
    else
    {
      AQxmlDebug.trace(4, "AQxmlAuthContext.getPrivDeqUsers", "exit : cache hit");
      return pres_priv.getDeqUsers();
    }
  }

  /**
   * Merges every user from every entry's enqueue and dequeue lists without removing duplicates.
   * For example, entry A with enq [U1], deq [U1] and entry B with enq [U2] give [U1, U1, U2], in
   * Hashtable order. It returns null when nothing is collected.
   */
  Vector getPrivOthUsers()
  {
    AQxmlDebug.trace(4, "AQxmlAuthContext.getPrivOthUsers", "entry");

    Vector ret_list = new Vector();
    Enumeration enq = null;
    Enumeration deq = null;
    Enumeration users = priv_cache.elements();

    while (users.hasMoreElements())
    {
      AQxmlQueuePriv thisPrivObj = (AQxmlQueuePriv)users.nextElement();

      // get enqueue and dequeue privileges and add them to ret_list
      enq = thisPrivObj.getEnqUsers().elements();
      deq = thisPrivObj.getDeqUsers().elements();

      while (enq.hasMoreElements())
        ret_list.addElement((String)enq.nextElement());

      while (deq.hasMoreElements())
        ret_list.addElement((String)deq.nextElement());
    }

    if (ret_list.isEmpty())
    {
      AQxmlDebug.trace(4, "AQxmlAuthContext.getPrivOthUsers",
                       "exit : no db users found in cache");

      return null;
    }
    else
    {
      AQxmlDebug.trace(4, "AQxmlAuthContext.getPrivOthUsers",
                       "exit : db users found");
      return ret_list;
    }
  }

  /**
   * The operation codes checked in getDBUser and removeFromCache, also sent as the PL/SQL
   * operation parameter.
   */
  public static final int ENQUEUE = 0;
  public static final int DEQUEUE = 1;
  public static final int OTHER = 2;
}
