package oracle.jms;

import oracle.AQ.AQConstants;

/**
   The <CODE>AQjmsConstants</CODE> class defines constants used 
   in Oracle/JMS implementation. The constants here are internal constants.
*/

public class AQjmsConstants extends AQConstants{
  
  // CONSTANTS FOR JDBC DRIVER TYPE
  final static int JDBC_OCI8 = 1;
  final static int JDBC_THIN = 2;
  /**
   * The string form of this default is DEFAULT_JDBC_DRIVER_STR, and the two have to be kept in
   * step by hand.
   */
  final static int DEFAULT_JDBC_DRIVER = JDBC_THIN;

  // CONSTANTS FOR JMS DOMAINS
  final static int QUEUE = 10;
  /**
   * QUEUE and TOPIC are the only domain values the connection constructors accept. Values overlap
   * across groups, for example TOPIC, BOOLEAN and STREAM_MESSAGE are all 20 and QUEUE,
   * BYTES_MESSAGE and SUBS_RULE are all 10, so compare a constant only within its own group.
   */
  final static int TOPIC = 20;
  
  // CONSTANTS FOR JMS MESSAGE DELIVERY MODE
  final static int PERSISTENT = 2;
  final static int NON_PERSISTENT = 1;
  final static int DEFAULT_PRIORITY = 1;

  // CONSTANTS FOR JMS PROPERTIES
  final static int STRING_PROPERTY = 100;
  final static int NUMBER_PROPERTY = 200;

  // INTERNAL TYPES FOR JMS TYPED PROPERTIES
  final static int BOOLEAN      = 20;
  final static int BYTE         = 21;
  final static int SHORT        = 22;
  final static int INT          = 23;
  final static int LONG         = 24;
  final static int FLOAT        = 25;
  final static int DOUBLE       = 26;
  final static int STRING       = 27;
  final static int CHAR         = 28;
  final static int BYTE_ARRAY   = 29;

  // CONSTANTS USED IN JMS DEVIATIONS.
  final static int DEVIATION_BEFORE = 2;  /* insertion before */
  final static int DEVIATION_TOP    = 3;  /* insertion on top */
  
  
  // CONSTANTS FOR DBMS OPERATION.
  final static int READONLY   = 0;
  final static int WRITEONLY  = 1;
  final static int READWRITE  = 2;
  
  // NUMERIC CONSTANT IDENTIFYING SUBSCRIBER NAME FOR SELECTOR.
  final static int SUBS_RULE     = 10;
  
  // NUMERIC CONSTANT IDENTIFYING CORRID FOR SELECTOR IN DEQ.
  final static int SEL_CORRID    = 20;
  
    // NUMERIC CONSTANT IDENTIFYING MSGID FOR SELECTOR IN DEQ.
  final static int SEL_MSGID    = 30;

    // NUMERIC CONSTANT IDENTIFYING ADTNAM FOR SELECTOR IN DEQ.
  final static int ADT_RULE    = 40;
  
  // NUMERIC CONSTANT IDENTIFYING DEQCND FOR SELECTOR IN DEQ.
  final static int SEL_DEQCND    = 50;
  
  // BINARY MESSAGE
  final static int BYTES_MESSAGE        = 10;
  final static int STREAM_MESSAGE       = 20;

  // NORMAL OR EXCEPTION QUEUE
  public final static int NORMAL          = 0;
  public final static int EXCEPTION       = 1;

  // DEQUEUE OPTION WAIT FOREVER OR NOT WAIT
  public final static int WAIT_FOREVER      = -1;
  public final static int WAIT_NONE         = 0;

  // STRING DRIVER
  final static String DEFAULT_JDBC_DRIVER_STR = "thin";

  // MAX SIZES FOR HEADER PROPERTIES AND FIELDS.
  final static int MAX_HEADER_PROP_SIZE  = 100;
  final static int MAX_PROP_NAME_SIZE    = 100;  
  // user defined properties
  final static int MAX_PROP_STR_VAL      = 2000;   
  final static int MAX_PROPERTIES        = 100;

  // RAW SIZE FOR MAXIMUM RAW
  final static int MAX_RAW_SIZE          = 2000;
 
  // MAX SIZE FOR VARCHAR2
  final static int MAX_VARCHAR_SIZE      = 4000;

  // MAX SIZE FOR VARCHAR2 USED IN RULE
  final static int MAX_RULE_SIZE = 4000;

  // CLOSE CHECK INTERVAL FOR NONDURABLE THREAD.
  final static int DEFAULT_CLOSE_CHK_INTERVAL = 120;
  final static int MIN_CLOSE_CHK_INTERVAL = 30;

  // NONE OR TRANSACTIONAL
  public final static int NONE          = 0;
  public final static int TRANSACTIONAL = 1;

  // RESTRICTIONS ON DBMS QUEUE NAMES, TABLE NAMES
  final static int MAX_QUEUE_NAME             = 30;
  /**
   * This equals MAX_QUEUE_NAME for the owner, plus 1 for the separator, plus MAX_QUEUE_NAME for
   * the queue: 30 + 1 + 30 = 61.
   */
  final static int MAX_FULL_QUEUE_NAME        = 61; // OWNER + 1 + QNAME
  final static int MAX_CONSUMER_NAME          = 30;
  final static int MAX_SUBSCRIPTION_NAME      = 92;
  final static int MAX_ADDRESS                = 128;

  // message id length in bytes
  final static int MSGID_LEN                  = 16;
  final static int MAX_CORRELATION_LEN        = 128;


  final static int MAX_NOTIFIER_CONN          = 1024;

  // for oci8 connection pool: maximum pool size.
  static final int DEFAULT_CPOOL_CACHE_SIZE = 50;

  // for oci8 connection pool.
  static final int DEFAULT_CPOOL_MIN_LIMIT = 1;
  /**
   * AQjmsConnection.createPool uses these as the pool's minimum and increment, and
   * DEFAULT_CPOOL_CACHE_SIZE as its maximum, giving a pool of 1 to 50 that grows by 1.
   */
  static final int DEFAULT_CPOOL_INCREMENT = 1;


  /* Constants used when dealing with JNDI */
    public static final String INIT_CTX_FACTORY = "com.sun.jndi.ldap.LdapCtxFactory";
    public static final String SERVER_DN =  "server_dn";

    // JMS global property and LDAP objectclass names
    public static final String   LDAP_GEN_ATTR = "orclDBAQGeneric";
    public static final String   LDAP_OWN_ATTR = "orclDBAQObjOwner";
    public static final String   LDAP_NAM_ATTR = "orclDBAQObjName";
    public static final String   LDAP_TYP_ATTR = "orclDBAQObjType";
    public static final String   LDAP_PTR_ATTR = "orclDBAQPointerAttr";
    public static final String   LDAP_CN_ATTR = "cn";

    public static final String   LDAP_QUEUE_DIR = "oracledbqueues";
    public static final String   LDAP_QUTAB_DIR = "oracledbqueuetables";
    public static final String   LDAP_AGENT_DIR = "oracledbagents";
    public static final String   LDAP_CONN_DIR = "oracledbconnections";
    public static final String   LDAP_JMSSB_DIR = "oracledbjmssubscribers";

    final static int PRESENTATION_RAW = 1;
    final static int VERSION_8_1_6_0_0 = 1;

    /**
     * This is 32 / 8 = 4 bytes per int.
     */
    final static int INT_LENGTH = (Integer.SIZE/Byte.SIZE);
    final static int AQ_SOCKET_ACCEPT_TIMEOUT = 120000;
}
