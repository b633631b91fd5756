package oracle.AQ;

/**
 * Class representing Oracle Advanced Queuing queue table properties.
 * <P>
 * The queue table is associated with a single payload type, known as the
 * payload for the queue table. The payload type must be explicitly mentioned
 * at queue table creation.<p>
 *
 * Defaults are assumed if the user does not specify the other options
 * during queue table creation.
 *
 */

public class AQQueueTableProperty
{
  /**
   * The constructor copies these defaults into each new instance.
   */
  static final boolean DEFAULT_MULTICONSUMER_FLAG = false;
  static final boolean DEFAULT_AUTO_COMMIT = true;
  static final int     DEFAULT_MESSAGE_GROUPING = 0;
  /**
   * NONE and TRANSACTIONAL are the values meant for setMessageGrouping. The setter does not check
   * them.
   */
  public static final int NONE     = 0;
  public static final int TRANSACTIONAL = 1;

  /**
   * These are the values meant for setNonRepudiation. The constructor's 0 stands for no
   * verification, and the setter stores any int unchecked.
   */
  public static final int NON_REPUDIATE_SENDER  = 1;
  public static final int NON_REPUDIATE_SNDRCV = 2;

  private String   payload_type;       // user-defined type
  private String   storage_clause;
  private String   sort_order;         // the secondary sort order
  private boolean  multi_consumer;     // support for multi-consumer queues
  private int      mess_grouping;      // support for transactional groups
  private String   comment;            // user-provided comment
  private boolean  auto_commit;        // commit on dequeue while a transaction is active
  private String   compatible;         // compatible
  private int      primary_inst;       // primary-inst
  private int      secondary_inst;     // secondary-inst
  private int      non_repudiation;    // non-repudiation

  /**
   * Construct a queue table property with the specified payload type.
   *
   * @param p_type The queue table payload type.
   * @exception AQException If the payload type is not specified.
   */
  public AQQueueTableProperty(String p_type) throws AQException
  {
    // Both null and "" are rejected, so payload_type is never null or empty once the object
    // exists. setPayloadType keeps the same rule.
    if (p_type == null || p_type.equals(""))
      throw new AQException(0, "payload type must be specified");
    payload_type = p_type;

    // Every optional setting is reset here. All are null or 0 except the two flags, which take
    // their DEFAULT_ values, and auto_commit defaults to true.
    storage_clause = null;
    sort_order = null;
    multi_consumer = DEFAULT_MULTICONSUMER_FLAG;
    mess_grouping = DEFAULT_MESSAGE_GROUPING;
    comment = null;
    auto_commit = DEFAULT_AUTO_COMMIT;
    compatible = null;
    primary_inst = 0;
    secondary_inst = 0;
    non_repudiation = 0; /* do not verify */

  }


  /**
   * Get the custom comment associated with this queue
   * @return Custom comment.
   */
  public String getComment() throws AQException
  { 
    return comment;
  }

  /**
   * Get compatible
   * @return Compatible string.
   */
  public String getCompatible() throws AQException
  {
    return compatible;
  }

  /**
   * Get message grouping.
   *
   * @return message grouping.
   */
  public int getMessageGrouping() throws AQException
  {
    return mess_grouping;
  }

  /**
   * Get non-repudiation.
   * 
   * @return non-repudiation.
   */
  public int getNonRepudiation() throws AQException
  {
        return non_repudiation;
  }


  /**
   * Get the queue table payload type.
   *
   * @return the queue table payload type.
   */
  public String getPayloadType() throws AQException
  {
    return payload_type;
  }

  /**
   * Get the primary instance of the queue table.
   *
   * @return the primary instance.
   */
  public int getPrimaryInstance() throws AQException
  {
        return primary_inst;
  }

  /**
   * Get the seconday instance for the queue table.
   * 
   * @return the secondary instance.
   */
  public int getSecondaryInstance() throws AQException
  {
        return secondary_inst;
  }

  /**
   * Get the sort order.
   *
   * @return sort order.
   */
  public String getSortOrder() throws AQException
  {
	return sort_order;
  }

  /**
   * Gets the storage clause.
   *
   * @return storage clause.
   */
  String getStorageClause() throws AQException
  {
	  // This getter is package-private while setStorageClause is public. Outside callers can set
	  // the clause but cannot read it back.
	  return storage_clause;
  }

  /**
   * enables/disables commit to a session.
   *
   * @flag set to enable/disable auto commit.
   */
  void setAutoCommit(boolean flag) throws AQException
  {
    auto_commit = flag;
  }

  /**
   * Get dequeue auto commit behavior.
   *
   * @return boolean if dequeue auto commit is enabled/disabled.
   */
  boolean isAutoCommitEnabled() throws AQException
  {
    return auto_commit;
  }

  /**
   * Check if a queue is multiconsumer enabled/disabled.
   * returns boolean as true if a queue is multiconsumer
   * enabled.
   */
  public boolean isMulticonsumerEnabled() throws AQException
  {
    return multi_consumer;
  }

  /**
   * Set a custom comment associated with this queue.
   *
   * @param qt_comment comment to associate with this queue
   */
  public void setComment(String qt_comment) throws AQException
  {
    comment = qt_comment;
  }

  /**
   * Set compatible.
   *
   * @param qt_compatible compatible property of queue table.
   */
  public void setCompatible(String qt_compatible) throws AQException
  {
    compatible = qt_compatible;
  }

  /**
   * Set message grouping.
   * if message_grouping is set to TRANSACTIONAL
   * then each dequeue command will dequeue a
   * message group.
   */
  public void setMessageGrouping(int message_grouping) throws AQException
  {
    // The value is stored without a range check. toString shows any value other than
    // TRANSACTIONAL, out-of-range ones included, as NONE.
    mess_grouping = message_grouping;
  }

  /**
   * Set support for multiple consumers.
   * if set to true then multiple consumers
   * can dequeue the message.
   * Valid values are true and false.
   */
  public void setMultiConsumer(boolean enable) throws AQException
  {
    multi_consumer = enable;
  }

  /**
   * Sets the non-repudiation behavior
   *
   * @param nonrep non-repudiation property
   */
  public void setNonRepudiation(int nonrep) throws AQException
  {
    // Any int is accepted. 0 matches the constructor default, and the intended non-zero values are
    // NON_REPUDIATE_SENDER (1) and NON_REPUDIATE_SNDRCV (2).
    non_repudiation = nonrep;
  }


  /**
   * Set the queue table payload type.
   *
   * @exception AQException If the payload type is not specified.
   */
  public void setPayloadType(String p_type) throws AQException
  {
    // When the check fails, the previous payload type stays in place.
    if (p_type == null || p_type.equals(""))
      throw new AQException(0, "payload type must be specified");
    payload_type = p_type;
  }

  /**
   * Set the primary instance of the queue table.
   *
   * @param inst the primary instance.
   */
  public void setPrimaryInstance(int inst) throws AQException
  {
    // There is no validation. 0 is the value set by the constructor.
    primary_inst = inst;
  }

  /**
   * Set the seconday instance for the queue table.
   *
   * @param inst the secondary instance.
   */
  public void setSecondaryInstance(int inst) throws AQException
  {
    secondary_inst = inst;
  }

  /**
   * Set the secondary sort order
   */
  public void setSortOrder(String s_order) throws AQException
  {
    sort_order = s_order;
  }

  /**
   * Sets the storage clause of a queue table.
   *
   * @param s_clause storage clause
   */
  public void setStorageClause(String s_clause) throws AQException
  {
    storage_clause = s_clause;
  }

  public String toString()
  {
    StringBuffer buf = new StringBuffer();
    buf.append("[AQQueueTableProperty]");
    buf.append("\n  payload_type     : " + payload_type);
    buf.append("\n  storage_clause   : " + storage_clause);
    buf.append("\n  sort_order       : " + sort_order);
    buf.append("\n  multi_consumer   : " + multi_consumer);
    // Only an exact match with TRANSACTIONAL prints as such. Every other value prints as NONE.
    if (mess_grouping == TRANSACTIONAL)
      buf.append("\n  message_grouping : TRANSACTIONAL");
    else
      buf.append("\n  message grouping : NONE");
    buf.append("\n  comment          : " + comment);
    buf.append("\n  compatible       : " + compatible);
    buf.append("\n  auto_commit      : " + auto_commit);
    buf.append("\n  primary inst     : " + primary_inst);
    buf.append("\n  Secondary inst   : " + secondary_inst);
    buf.append("\n  Non Repudiation  : " + non_repudiation);
    buf.append("\n");
    return buf.toString();
  }
}
