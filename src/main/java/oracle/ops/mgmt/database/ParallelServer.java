package oracle.ops.mgmt.database;

import java.util.Enumeration;
import java.util.Vector;

import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.GetActiveNodes;
import oracle.ops.mgmt.command.RemoteCommand;
import oracle.ops.mgmt.nativesystem.DeterminePlatform;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.operation.AddConfigurationOperation;
import oracle.ops.mgmt.operation.AddInstanceOperation;
import oracle.ops.mgmt.operation.CheckListenerOperation;
import oracle.ops.mgmt.operation.CheckListenerResult;
import oracle.ops.mgmt.operation.ConfigurationResult;
import oracle.ops.mgmt.operation.CreateOracleServiceOperation;
import oracle.ops.mgmt.operation.DeleteOracleServiceOperation;
import oracle.ops.mgmt.operation.GetConfigurationOperation;
import oracle.ops.mgmt.operation.GetConfigurationResult;
import oracle.ops.mgmt.operation.GetEnvOperation;
import oracle.ops.mgmt.operation.GetEnvResult;
import oracle.ops.mgmt.operation.GetListenerOperation;
import oracle.ops.mgmt.operation.GetListenerResult;
import oracle.ops.mgmt.operation.InstanceResult;
import oracle.ops.mgmt.operation.MoveInstanceOperation;
import oracle.ops.mgmt.operation.OperationResult;
import oracle.ops.mgmt.operation.ReloadListenerOperation;
import oracle.ops.mgmt.operation.ReloadListenerResult;
import oracle.ops.mgmt.operation.RemoveConfigurationOperation;
import oracle.ops.mgmt.operation.RemoveInstanceOperation;
import oracle.ops.mgmt.operation.RenameInstanceOperation;
import oracle.ops.mgmt.operation.SetEnvOperation;
import oracle.ops.mgmt.operation.SetEnvResult;
import oracle.ops.mgmt.operation.StartInstanceOperation;
import oracle.ops.mgmt.operation.StartInstanceResult;
import oracle.ops.mgmt.operation.StartListenerOperation;
import oracle.ops.mgmt.operation.StartListenerResult;
import oracle.ops.mgmt.operation.StopInstanceOperation;
import oracle.ops.mgmt.operation.StopInstanceResult;
import oracle.ops.mgmt.operation.StopListenerOperation;
import oracle.ops.mgmt.operation.StopListenerResult;
import oracle.ops.mgmt.operation.UnsetEnvOperation;
import oracle.ops.mgmt.operation.UnsetEnvResult;
import oracle.ops.mgmt.trace.Trace;

/**
 * A class for managing Parallel Server OPS instances.
 */

public class ParallelServer {
  /** Role of no additional privileges */
  public static final int ROLE_NONE = 0;
  /** Role of connecting as 'sysdba' */
  public static final int ROLE_SYSDBA = 1;
  /** Role of connectiong as 'sysoper' */
  public static final int ROLE_SYSOPER = 2;

  public static final int ALL_RUNNING = 1;
  public static final int NONE_RUNNING = -1;
  public static final int SOME_RUNNING = 0;

  /**
   * s_opsMsgBundle supplies start, stop and listener messages. s_rawMsgBundle supplies messages
   * for changes to the stored configuration. The same code in the two bundles names different
   * messages.
   */
  static MessageBundle s_opsMsgBundle = MessageBundle.getMessageBundle("Prkp");
  static MessageBundle s_rawMsgBundle = MessageBundle.getMessageBundle("Prkr");

  private String m_opsName;

  // if this is null, no credentials are used -- just
  // a regular connect
  private Credentials m_credentials;


  /**
   * Create an instance of ParallelServer to represent the OPS server with
   * the 'name'
   *
   * @param name name of the ops database
   */
  public ParallelServer(String name) {
    // No credentials until setCredentials is called, so operations connect without a role.
    m_opsName = name;
    m_credentials = null;
  } // ParallelServer

  /**
   * Determine if this cluster OPS is running.
   * <p>
   * Determine if a Parallel Server and one or more instances is running.
   * For Parallel Server Configurations with only one instance, this
   * call is equivalent to determining if that instance is running.
   *
   * @return true if the instance is running, false otherwise
   * @exception DatabaseException if a remote operation fails.
   */
  public boolean isRunning() throws DatabaseException {
    ParallelServerConfig config = null;
    GetActiveNodes activeNodes = null;

    Trace.out("enter isRunning()");

    // A configuration that cannot be read is only traced. The method then reports not running
    // instead of throwing.
    try{
      config = getConfiguration();
    }catch (ConfigurationException ce) {
      Trace.out(ce);
    } // catch getConfiguration()

    if (config == null) {
      Trace.out("isRunning(): config is null");
      return false;
    }else{
      Trace.out("isRunning(): config is ok");
    }

    // Construct the database group name assuming it has the form
    // <prefix><uppercase opsName>
    String prefix = "DB";
    // For example, opsName "orcl" gives the group "DBORCL". Case in the ops name therefore does
    // not affect the lookup.
    String dbGroupName = prefix+(m_opsName.toUpperCase());

    Trace.out("isRunning(): dbGroupName="+dbGroupName);

    try{
      // Cluster failures become a DatabaseException carrying only the message text.
      activeNodes = GetActiveNodes.create();
    } catch(ClusterException ce){
      throw new DatabaseException(ce.getMessage());
    } //catch create


    //now check for the running status

    try{
      return activeNodes.checkOPS(dbGroupName);
    } catch(ClusterException ce){
      throw new DatabaseException(ce.getMessage());
    } // catch checkOPS

  } // isRunning()
    
  /**
   * Determine if a single instance is running.
   *
   * @param inst name of the instance
   * @return true if running, false otherwise
   * @exception DatabaseException if a remote operation fails.
   */
  public boolean isRunning(String inst) throws DatabaseException {

    ParallelServerConfig config = null;
    GetActiveNodes activeNodes = null;

    Trace.out("enter isRunning(inst)");
    // Any exception while reading the configuration, not just ConfigurationException, is swallowed
    // here and leads to false.
    try{
      config = getConfiguration();
    }catch(Exception e){
      Trace.out(e);
    } // catch

    if (config == null) {
        Trace.out ("isRunning(inst): config is null");
        return false;
      }else{
        Trace.out ("isRunning(inst): config is ok");
      }

    // Construct the database group name assuming it has the form
    // <prefix><uppercase opsName>
    String prefix = "DB";
    String dbGroupName = prefix+(m_opsName.toUpperCase());

    Trace.out("isRunning(inst): dbGroupName="+dbGroupName);    

    try{
        activeNodes = GetActiveNodes.create();
      } catch(ClusterException ce){
        throw new DatabaseException(ce.getMessage());
      } //catch create


    //now check for the running status

    try{
        // Checks one instance within the DB<NAME> group. The instance name is passed exactly as
        // given.
        return activeNodes.checkInstance(dbGroupName,inst);
    } catch(ClusterException ce){
        throw new DatabaseException(ce.getMessage());
    } // catch checkInstance

  } // isRunning()

  /**
   * Is there an instance configured on a node?
   *
   * @param node the nodename
   * @return true if there is an instance of this Parallel Server on the node
   * @exception ConfigurationException if a remote operation fails.
   */
  public boolean isConfigured(String node) throws ConfigurationException{
    // Throws, rather than returning false, when the configuration cannot be read. A null
    // configuration counts as nothing configured.
    ParallelServerConfig config = getConfiguration();
    if(config == null){
      return false;
    } // if

    Enumeration instances = config.getInstanceEnumerator();
    while( instances.hasMoreElements() ){
      Instance thisInst;
      thisInst = (Instance)instances.nextElement();
      // Node names compare ignoring case. One instance on the node is enough.
      if(thisInst.getNode().equalsIgnoreCase(node) ){
        return true;
      } // if got instance
    } // while
    return false;

  } // isConfigured(node)

  /**
   * Is the instance with this name configured on this node?
   *
   * @param inst the instance name
   * @param node the nodename
   * @return true if there is an instance of this Parallel Server on the node
   * @exception ConfigurationException if a remote operation fails.
   */
  public boolean isConfigured(String inst, String node) throws ConfigurationException{
    ParallelServerConfig config = getConfiguration();
    if(config == null){
      return false;
    } // if

    Enumeration instances = config.getInstanceEnumerator();
    while( instances.hasMoreElements() ){
      Instance thisInst;
      thisInst = (Instance)instances.nextElement();
      // Both the node and the instance name must match, each ignoring case.
      if(thisInst.getNode().equalsIgnoreCase(node) &&
        thisInst.getName().equalsIgnoreCase(inst)){
          return true;
      } // if got instance
    } // while
    return false;
  } // isConfigured(inst, node)
  
  /**
   * Retrieve the configuration for this Parallel Server
   *
   * @return ParallelServerConfig the config
   * @exception ConfigurationException if a problem occurs
   */
  public ParallelServerConfig getConfiguration() 
    throws ConfigurationException{

    // command to execute
    GetConfigurationOperation getConfigOperation 
      = new GetConfigurationOperation(m_opsName);

    // declare result here to have proper scope
    GetConfigurationResult result = null;

    // try to run get config operation
    try{
      // One remote round trip. Every outcome other than a zero status ends in
      // ConfigurationException with raw message 1007, carrying the ops name and a detail text.
      RemoteCommand remoteCommand = new RemoteCommand(getConfigOperation);
      
      // run get config
      remoteCommand.execute();
      result = (GetConfigurationResult)remoteCommand.getOperationResult();
    } catch (ClusterException e){
      Trace.out("getConfiguration: unable to retrieve config");
      Trace.out(e);

      Object[] args = new Object[] {m_opsName, e.getErrorMessage()};
      String msg = s_rawMsgBundle.getMessage("1007", true, args);
      throw new ConfigurationException(msg);
    } // catch

    // production error, but not exception thrown above
    if(result==null){
      Object[] args = new Object[] {m_opsName, "null result"};
      String msg = s_rawMsgBundle.getMessage("1007", true, args);
      throw new ConfigurationException(msg);
    } // if null result
    
    // production error, but no exception thrown above
    if(result.getStatus() != 0){
      Object[] args = new Object[] {m_opsName, result.getErrorMessage()};
      String msg = s_rawMsgBundle.getMessage("1007", true, args);
      throw new ConfigurationException(msg);
    } // if not success
    
    return result.getResult();
  } // getConfiguration()

  /**
   * Used to add an OPS configuration.
   * <p>
   * This does not add the instances. You still have to add the instances
   * with the addInstance() command afterwards.
   *
   * @param psConfig the OPS configuration
   * @exception ConfigurationException if the add operation fails
   */
  public void addConfiguration(ParallelServerConfig psConfig) 
    throws ConfigurationException{

    // create operation
    AddConfigurationOperation addConfigOperation 
      = new AddConfigurationOperation(psConfig);

    ConfigurationResult result = null;

    // execute op, retrieve result
    try{
      // Same pattern as getConfiguration, but every failure uses raw message 1005 with the ops
      // name and a detail.
      RemoteCommand remoteCommand = new RemoteCommand(addConfigOperation);

      remoteCommand.execute();
      result = (ConfigurationResult)remoteCommand.getOperationResult();
    } catch (ClusterException e){
      Trace.out("addConfiguration: unable to add config");
      Trace.out(e);

      Object[] args = new Object[] {m_opsName, e.getErrorMessage()};
      String msg = s_rawMsgBundle.getMessage("1005", true, args);
      throw new ConfigurationException(msg);
    } // catch


    // production error, but not exception thrown above, no result
    if(result==null){
      Object[] args = new Object[] {m_opsName, "null result"};
      String msg = s_rawMsgBundle.getMessage("1005", true, args);
      throw new ConfigurationException(msg);
    } // if null op result
     
    // production error, result returned an error
    if(result.getStatus() != 0){
      Object[] args = new Object[] {m_opsName, result.getErrorMessage()};
      String msg = s_rawMsgBundle.getMessage("1005", true, args);
      throw new ConfigurationException(msg);
    } // if not success

  } // addConfiguration

  /**
   * Create a new OPS configuration with the specifed parameters.
   * <p>
   * This command is used to create a new OPS configuration. The created
   * configuration has no instances. Until the configuration has instances
   * this command has effectively done nothing. To add an instance use
   * the addInstance() command.
   * <p>
   *
   * @param oracleHome the oracle home of all of the instances
   * @exception ConfigurationException if the command fails
   */
  public void create (String oracleHome) throws ConfigurationException {

      // Starts with an empty instance list (initial capacity 10) and no environment entries.
      // Instances come later through addInstance.
      ParallelServerConfig config = new ParallelServerConfig (m_opsName, new Vector(10), new String[0], oracleHome);
      addConfiguration (config);

  } // create

  /**
   * Create a new OPS configuration with the specifed parameters.
   * <p>
   * This command is used to create a new OPS configuration. The created
   * configuration has no instances. Until the configuration has instances
   * this command has effectively done nothing. To add an instance use
   * the addInstance() command.
   * <p>
   *
   * @param oracleHome the oracle home of all of the instances
   * @param spfileName the spfile name of all of the instances
   * @exception ConfigurationException if the command fails
   */
  public void create (String oracleHome, String spfileName) throws ConfigurationException {

      // Same as create(oracleHome), but the spfile name is also recorded for all instances.
      ParallelServerConfig config = new ParallelServerConfig (m_opsName, new Vector(10), new String[0], oracleHome, spfileName);
      addConfiguration (config);

  } // create

    
  /**
   * Log into the OPS with credentials. 
   * When this method is called, all remote operations 
   * performed through ParallelServer will use the credentials
   * given here to access the database. Use this call if you
   * want to log into the database as 'sysdba' or 'sysoper'
   *
   * @param user db user name
   * @param password db password
   * @param role the role of the user
   */
  public void setCredentials (String user, String password, int role){
    // Only instance start and stop operations built after this call carry these credentials.
    // Configuration, environment and listener operations here never use them.
    m_credentials = new Credentials (user, password, role);
  } // setCredentials 

    /**
     * Builds the environment for one instance's remote command. The order is fixed: ORACLE_HOME
     * and ORACLE_SID come first, then cluster-wide variables that the instance does not redefine,
     * then every instance-level variable. For cluster {"A=1","B=2"} and instance {"B=3"}, the
     * entries come out as ORACLE_HOME=<home>, ORACLE_SID=<instName>, A=1, B=3.
     */
    private String [] instEnviron (ParallelServerConfig config, String instName) {

        // start with the oracle home and sid of the instance
        String initEnv[] = new String[2];
        initEnv[0] = "ORACLE_HOME=" + config.getOracleHome();
        initEnv[1] = "ORACLE_SID=" + instName;

        String[] opsenv = config.getEnvironment ();

        // A missing cluster list, instance list or instance is treated as empty, so the loops
        // below need no null checks.
        if (opsenv == null) opsenv = new String[0];
        Trace.out ("opsenv.length = " + opsenv.length);
        String[] instenv = null;
        Instance instance = config.getInstance (instName);
        if (instance != null) instenv = instance.getEnv ();
        if (instance == null || instenv == null) instenv = new String[0];
        Trace.out ("instenv.length = " + instenv.length);

        for (int i = 0; i < opsenv.length; i++) {
            Trace.out ("opsenv[" + i + "] = " + opsenv[i]);
            int opsenvIndex;
            // A variable's name is the text before its first '='. A cluster entry with no '=' is
            // never matched and is always kept.
            if ((opsenvIndex = opsenv[i].indexOf("=")) >= 0) {
                String ovar = opsenv[i].substring (0, opsenvIndex);
                for (int j = 0; j < instenv.length; j++) {
                    Trace.out ("instenv[" + j + "] = " + instenv[j]);
                    int instenvIndex;
                    if ((instenvIndex = instenv[j].indexOf("=")) >= 0) {
                        String ivar = instenv[j].substring (0, instenvIndex);
                        // Names must match exactly, including case. The instance value wins, so
                        // the cluster entry is blanked here and skipped during the merge.
                        if (ovar.compareTo (ivar) == 0) {
                            Trace.out ("instance " + instance + " env " + ivar + " ovverriding OPS env");
                            opsenv[i] = null;
                            break;
                        }
                    }
                }
            }
        }

        // now merge all environment variables into array of the form <s1, s2, s3...>
        String finalEnv[] = null;

        // The size counts all three lists, including blanked cluster entries. envpos only advances
        // for entries that are actually copied.
        int envlen = initEnv.length + opsenv.length + instenv.length;
        Trace.out ("final envlen = " + envlen);
        int envpos = 0;
        finalEnv = new String[envlen];
        // initialize with instance home and sid
        for (int i = 0; i < initEnv.length; i++) finalEnv[envpos++] = initEnv[i];

        // add all remaining cluster level environments
        for (int i = 0; i < opsenv.length; i++) {
            if (opsenv[i] != null) finalEnv[envpos++] = opsenv[i];
        }

        // add all remaining instance level environments
        for (int i = 0; i < instenv.length; i++) finalEnv[envpos++] = instenv[i];

        // drop the unused slots left by blanked cluster entries
        if (envpos < envlen) {
            String[] trimmedEnv = new String[envpos];
            System.arraycopy(finalEnv, 0, trimmedEnv, 0, envpos);
            finalEnv = trimmedEnv;
        }
        
        // trace the final environment
        Trace.out("instEnviron: finalEnv len="+finalEnv.length);
        for(int i=0; i<finalEnv.length; i++){
            Trace.out("instEnviron: finalEnv["+i+"]="+finalEnv[i]);
        } // for

        return finalEnv;

    } // instEnviron

  /**
   * Start all instances of this Parallel Server
   *
   * @return true if successfully started
   * @exception ClusterException if a remote operation fails.
   * @exception DatabaseException if the database fails to startup.
   */
  public boolean start() throws DatabaseException, ClusterException{

    ParallelServerConfig config = null;

    // Determine the instances to start;
    try {
      config = getConfiguration();
    } catch (ConfigurationException e) {
      // translate exception
      throw new DatabaseException(e.getMessage());
    } // catch


    // Both vectors grow in step, so instNames index i names the instance of command i when results
    // are read back.
    Vector startOps = new Vector(config.getInstanceCount());
    Vector instNames = new Vector(config.getInstanceCount());

    String orahome = config.getOracleHome();
    config.getEnvironment();
    Instance thisInst;
    RemoteCommand remoteCommand;

    for(Enumeration instances = config.getInstanceEnumerator();
        instances.hasMoreElements(); ){
      thisInst = (Instance)instances.nextElement();
      // Instances already running are skipped. Each check reads the configuration again and
      // queries the cluster.
      if(!isRunning(thisInst.getName()) ){
        String node = thisInst.getNode();
        // final execution environment for this instance
        String[] inst_env = instEnviron (config, thisInst.getName());
        // Whole-database startup always uses the start option "parallel".
        StartInstanceOperation startInstanceOperation =
            new StartInstanceOperation(
                thisInst.getName(),
                "parallel",
                inst_env
            );
        startInstanceOperation.setOracleHome(orahome);
        if(m_credentials != null) startInstanceOperation.setCredentials(m_credentials);
        remoteCommand = null;

        // A node that cannot be addressed aborts before anything is submitted, so no instance is
        // started.
        try{
          // create startup command for this node
          remoteCommand = new RemoteCommand(node, startInstanceOperation);
        } catch (ClusterException e){
          Trace.out("start: cannot create remote command on "+node);
          Trace.out(e);
          throw new DatabaseException(e.getMessage());
        } // catch

        // save in list, and set up index-matched array from instance names
        // needed later when result values are read in
        startOps.addElement(remoteCommand);
        instNames.addElement(thisInst.getName());
      } // not running
    } // while instances

    // if instances already running, no commands queued. indicate success
    if(startOps.isEmpty()==true) return true;

    int startCount = startOps.size();
    RemoteCommand[] commands = new RemoteCommand[startCount];
    for(int i=0; i<startCount; i++){
      commands[i] = (RemoteCommand)startOps.elementAt(i);
    } // for

    ClusterCmd clusterCmd = new ClusterCmd();

    try{
      // All queued commands go out in one ClusterCmd submission. Results are then read per
      // command, in the same order.
      clusterCmd.submit(commands);
    }  catch (ClusterException e){
      Trace.out("Could not submit"+e.getMessage());
      Trace.out(e);
      throw new DatabaseException(e.getMessage());
    } // catch


    //boolean for tracking the status of the operations
    boolean allGood = true;
    Vector failures = new Vector(startCount);

    // loop through instances and get status of command
    for(int i=0; i<startCount; i++){
      StartInstanceResult result = null;
      // try to get result from op
      try{
        result = (StartInstanceResult)commands[i].getOperationResult();
      } catch (ClusterException e){
        Trace.out("cannot get operation result");
        Trace.out(e);
        throw new DatabaseException(e.getMessage());
      } // catch

      // if failed, add failure to list
      if(result.getStatus() != 0){
        allGood = false;
        String name = (String)instNames.elementAt(i);
        String node = null;

        // did the instance really exist?
        try{
          // instanceExists throws if the name is no longer in the configuration. That ends the
          // loop as a DatabaseException without the failure list.
          if(instanceExists(config, name)==true){
            node = config.getNode(name);
          } // if instance found
        } catch (ConfigurationException ce){
          throw new DatabaseException(ce.getMessage());
        } // catch

        Trace.out("Failed to start "+name+" on node "+node);
        String[] out = result.getOutput();
        for(int o=0; o<out.length; o++){
          Trace.out(out[o]);
        } // for
        InstanceFailure fail = new InstanceFailure(name, node, out);
        failures.addElement(fail);
      } // not success
    } // for instances

    // distinguish between partial and complete failure
    if(allGood==false){
      String msg;
      // With three instances queued, one failure gives partial message 1003, while three failures
      // give 1005 with the ops name. The failure list travels with the exception either way.
      if(failures.size() < startCount){
        msg = s_opsMsgBundle.getMessage("1003", true);

      } else {
        Object[] args = new Object[] {m_opsName};
        msg = s_opsMsgBundle.getMessage("1005", true, args);
      } // else not complete failure
      throw new DatabaseException(msg, failures);
    } // if ! allGood

    return true;

  } // start()

  /**
   * Stop all instances of this Parallel Server, foricbly.
   *
   * @return true if successfully stopped
   * @exception DatabaseException if the database fails to shut down
   */
  public boolean stop() throws DatabaseException{
    // "immediate" is the stop type used when none is given.
    return stop("immediate");
  }


  /**
   * Stop all instances of this Parallel Server
   *
   * @param type The type of stop.
   * @return true if successfully stopped
   * @exception DatabaseException if the database fails to shut down
   * @see oracle.ops.mgmt.operation.StopInstanceOperation
   */
  public boolean stop(String type) throws DatabaseException{

    ParallelServerConfig config = null;

    // Determine the instances to stop;
    try{
      config = getConfiguration();
    } catch (ConfigurationException e){
      throw new DatabaseException(e.getMessage());
    } // catch

    Vector stopOps = new Vector(config.getInstanceCount());
    Vector instNames = new Vector(config.getInstanceCount());
    String orahome = config.getOracleHome();
    config.getEnvironment();
    Instance thisInst;
    RemoteCommand remoteCommand;


    for(Enumeration instances = config.getInstanceEnumerator();
        instances.hasMoreElements(); ){
      thisInst = (Instance)instances.nextElement();
      // Only running instances get a stop command. If none are running, the method returns true
      // without submitting anything.
      if(isRunning(thisInst.getName()) ){
        String node = thisInst.getNode();
        // final execution environment for this instance
        String[] inst_env = instEnviron (config, thisInst.getName());
        StopInstanceOperation stopInstanceOperation =
            new StopInstanceOperation(
                thisInst.getName(),
                type,
                inst_env
            );
        stopInstanceOperation.setOracleHome(orahome);
        if(m_credentials != null) stopInstanceOperation.setCredentials(m_credentials);
        remoteCommand = null;

        try{
          remoteCommand = new RemoteCommand(node, stopInstanceOperation);
        } catch (ClusterException e){
          Trace.out("stop: cannot create remote command on "+node);
          Trace.out(e);
          throw new DatabaseException(e.getMessage());
        } // if

        // save in list, and set up index-matched array from instance names
        // needed later when result values are read in
        stopOps.addElement(remoteCommand);
        instNames.addElement(thisInst.getName());
      } // running
    } // for instances

    // if no instances are running, no commands queued. indicate success
    if(stopOps.isEmpty()==true) return true;

    int stopCount = stopOps.size();
    RemoteCommand[] commands = new RemoteCommand[stopCount];
    for(int i=0; i<stopCount; i++){
      commands[i] = (RemoteCommand)stopOps.elementAt(i);
    } // for

    ClusterCmd clusterCmd = new ClusterCmd();

    try{
      clusterCmd.submit(commands);
    }  catch (ClusterException e){
      Trace.out("Could not submit"+e.getMessage());
      Trace.out(e);
      throw new DatabaseException(e.getMessage());
    }

    //boolean for tracking the status of the operations
    boolean allGood = true;
    Vector failures = new Vector(stopCount);

    // loop through instances and get status of command
    for(int i=0; i<stopCount; i++){
      StopInstanceResult result = null;
      // try to get result from op
      try{
        result = (StopInstanceResult)commands[i].getOperationResult();
      } catch (ClusterException e){
        Trace.out("cannot get operation result");
        Trace.out(e);
        throw new DatabaseException(e.getMessage());
      } // catch

      // if failed, add failure to list
      if(result.getStatus() != 0){
        allGood = false;
        String name = (String)instNames.elementAt(i);
        // The node comes straight from the configuration, with no existence check.
        String node = config.getNode(name);
        Trace.out("Failed to stop "+name+" on node "+node);
        String[] out = result.getOutput();
        for(int o=0; o<out.length; o++){
          Trace.out(out[o]);
        } // for
        InstanceFailure fail = new InstanceFailure(name, node, out);
        failures.addElement(fail);
      } // not success
    } // for instances

    // distinguish between partial and complete failure
    if(allGood==false){
      String msg;
      // Partial failure gives ops message 1004 and complete failure gives 1006. Neither takes
      // arguments.
      if(failures.size() < stopCount){
        msg = s_opsMsgBundle.getMessage("1004", true);
      } else {
        msg = s_opsMsgBundle.getMessage("1006", true);
      } // else
      throw new DatabaseException(msg, failures);
    } // if ! allGood

    return true;

  } // stop()


  /**
   * Start the instance with "name" on its the cluster node.
   *
   * @param instance Name of instance.
   * @return true if the instance is running or got started
   * @exception InstanceException if the instance fails to start.
   */
    public boolean startInstance(String instance) throws InstanceException{
        // The start operation receives an empty option string.
        return startInstance(instance, "");
    } // startInstance()

    /**
     * Start the named instance
     * @param instance the instance name
     * @param options the config options
     * @return true if extablished
     * @exception InstanceException if a problem occurs
     */
    public boolean startInstance(String instance, String options) throws InstanceException
    {
     ParallelServerConfig config = null;
     String node = null;

     // Determine the instance's node
     try{
       config = getConfiguration();
       node = null;
     }catch(ConfigurationException ce){
       throw new InstanceException(ce.getMessage());
     } // catch

     try{
       // instanceExists throws for an unknown name, so an unconfigured instance fails here as
       // InstanceException before the running check.
       if(instanceExists(config, instance)==true){
         node = config.getNode(instance);
       } // if got node
     }catch(ConfigurationException ce){
       throw new InstanceException(ce.getMessage());
     }
     
     String orahome = config.getOracleHome();
   
     // if it's running, we're done
     try{
         // An instance that is already running counts as success, and nothing is sent.
         if(isRunning(instance)==true)
             return true;
     } catch (DatabaseException de) {
         throw new InstanceException (de.getMessage());
     } // catch 
   
     // final execution environment for this instance
     String[] env = instEnviron (config, instance);
   
     // create operation
     StartInstanceOperation startInstanceOperation =
         new StartInstanceOperation(
             instance,
             options,
             env
         );
     startInstanceOperation.setOracleHome(orahome);
     if(m_credentials != null) startInstanceOperation.setCredentials(m_credentials);
     RemoteCommand remoteCommand = null;
   
     // remote command for execution
     try{
       remoteCommand = new RemoteCommand(node, startInstanceOperation);
     } catch (ClusterException e){
       Trace.out("unable to create remote command on "+node);
       Trace.out(e);
       throw new InstanceException(e.getMessage());
     } // catch
   
     // try to execute command
     remoteCommand.execute();
     StartInstanceResult startInstanceResult = null;
   
     // get result from op
     try{
       startInstanceResult = (StartInstanceResult)remoteCommand.getOperationResult();
     } catch (ClusterException e){
       Trace.out("unable to get start instance result");
       Trace.out(e);
       throw new InstanceException(e.getMessage());
     } // catch
   
     // test successful completion
     if(startInstanceResult.getStatus() != 0){
       Object[] args = new Object[] {
           instance,
               node};
           String msg = s_opsMsgBundle.getMessage("1001", true, args);
           InstanceFailure fail = new InstanceFailure(instance, node, startInstanceResult.getOutput());
           throw new InstanceException(msg, fail);
     } // if not success
   
     return true;
   
    } // startInstance(String)
   
  
  /**
   * Stop the instance with "name" on its the cluster node.
   *
   * @param instance Name of instance.
   * @return true if the instance is stopped, indicating success.
   * @exception InstanceException if the instance fails to shut down.
   */
  public boolean stopInstance(String instance)throws InstanceException {
    // "immediate" is the stop type used when none is given.
    return stopInstance(instance, "immediate");
  } // stopInstance(String) 

    /**
     * Stop the named instance with the given options.
     *
     * @param instance the instance name
     * @param options the db options e.g. (abort)
     * @return true if successfull
     * @exception InstanceException if a remote operation fails.
     */
    public boolean stopInstance(String instance, String options)throws InstanceException
    {
     ParallelServerConfig config = null;
     String node = null;
   
     // Determine the instance's node
     try{
       config = getConfiguration();
       node = null;
     } catch (ConfigurationException ce){
       throw new InstanceException(ce.getMessage());
     } // catch
     
     // determine the node for this instance
     try{
       if(instanceExists(config, instance)==true){
           node = config.getNode(instance);
       } // if got node
     }catch (ConfigurationException ce){
         throw new InstanceException(ce.getMessage());
     } // catch
   
     
     Trace.out("ParallelServer: stopInstance==> node="+node);
   
     String orahome = config.getOracleHome();
     
     Trace.out("ParallelServer: stopInstance==> oracleHome="+orahome);
     // The environment is built and traced even when the instance turns out to be already stopped.
     String[] env = instEnviron (config, instance);
   
     Trace.out("stopInstance env length = "+env.length);
   
     // if it's already stopped, we're done
     try{
         // An instance that is already stopped counts as success, and nothing is sent.
         if(isRunning(instance)==false)
             return true;
     } catch (DatabaseException de) {
         throw new InstanceException (de.getMessage());
     } // catch 
   
   
     StopInstanceOperation stopInstanceOperation =
         new StopInstanceOperation(
             instance,
             options,
             env
         );
     stopInstanceOperation.setOracleHome(orahome);
     if(m_credentials != null) stopInstanceOperation.setCredentials(m_credentials);
     RemoteCommand remoteCommand = null;
   
     // remote command for execution
     try{
       remoteCommand = new RemoteCommand(node, stopInstanceOperation);
     } catch (ClusterException e){
       Trace.out("unable to create remote command on "+node);
       Trace.out(e);
       throw new InstanceException(e.getMessage());
     } // catch
   
     // try to execute command
     remoteCommand.execute();
     StopInstanceResult stopInstanceResult = null;
   
     // get result from op
     try{
       stopInstanceResult = (StopInstanceResult)remoteCommand.getOperationResult();
     } catch (ClusterException e){
       Trace.out("unable to get stop instance result");
       Trace.out(e);
       throw new InstanceException(e.getMessage());
     } // catch
   
     // test successful completion
     if(stopInstanceResult.getStatus() != 0){
       Object[] args = new Object[] {
         instance,
           node};
           String msg = s_opsMsgBundle.getMessage("1002", true, args);
           InstanceFailure fail = new InstanceFailure(instance, node, stopInstanceResult.getOutput());
           throw new InstanceException(msg, fail);
     } // if not success
   
     return true;
   
    } // stopInstance(String, String)


  /**
   * Is the node running a cluster coordinator?
   *
   * @param node Name of node to test.
   * @return always true
   */
  public boolean isCoordinator(String node){
    // Returns true for any node, including null. The argument is never read.
    return true;
  } // isCoordinator(String)

  /**
   * Add an instance 
   * <p>
   *
   * @param instName name of instance to add
   * @param nodeName node for the instance
   *
   * @exception ConfigurationException if the command fails.
   */
  public void addInstance(String instName, String nodeName)
    throws ConfigurationException {
  
    // create op
    AddInstanceOperation addInstanceOperation =
      new AddInstanceOperation(m_opsName, instName, nodeName);

    // command
    RemoteCommand remoteCommand=null;

    // try to create op on remote host
    try{
      // A creation failure passes on the cluster message unchanged. Result failures use raw
      // message 1008 with the instance, node, ops name and detail.
      remoteCommand = new RemoteCommand (addInstanceOperation);
    } catch (ClusterException e){
      Trace.out("add: unable to create remote command");
      Trace.out(e);

      // raw side of things failed, translate to config exception 
      throw new ConfigurationException(e.getMessage());
    } // catch

    // run add action
    remoteCommand.execute();
    InstanceResult result = null;

    // get result from op
    try{
      result = (InstanceResult)remoteCommand.getOperationResult();
    } catch (ClusterException e){
      Trace.out("add: unable to get instance result");
      Trace.out(e);

      // raw side of things failed, translate to config exception 
      Object[] args = new Object[] {instName, nodeName, m_opsName, e.getMessage()};
      String msg = s_rawMsgBundle.getMessage("1008", true, args);
      throw new ConfigurationException(msg);
    } // catch

    // object-returned failure
    if(result.getStatus() != 0){
      Object[] args = new Object[] {instName, nodeName, m_opsName, result.getErrorMessage()};
      String msg = s_rawMsgBundle.getMessage("1008", true, args);
      throw new ConfigurationException(msg);


    } // if ! success

  } // addInstance(String, String)

 /**
  * Remove an instance from the Parallel Server configuration.
  * <p>
  *
  * @param instName name of instance to remove
  *
  * @exception ConfigurationException if the remove operation fails.
  */
  public void removeInstance(String instName)
  throws ConfigurationException{

    // create command
    RemoveInstanceOperation removeInstanceOperation =
      new RemoveInstanceOperation(m_opsName, instName);
    
    // command
    RemoteCommand remoteCommand=null;

    // try to create op on remote host
    try{
      // Every failure uses raw message 1009 with the instance, ops name and detail.
      remoteCommand = new RemoteCommand (removeInstanceOperation);
    } catch (ClusterException e){
      Trace.out("remove: unable to create remote command");
      Trace.out(e);
      Object[] args = new Object[] {instName, m_opsName, 
        e.getMessage()};
      String msg = s_rawMsgBundle.getMessage("1009", true, args);
      throw new ConfigurationException(msg);
    } // catch

    // run remove action
    remoteCommand.execute();
    InstanceResult result = null;

    // get result from op
    try{
      result = (InstanceResult)remoteCommand.getOperationResult();
    } catch (ClusterException e){
      Trace.out("remove: unable to get instance result");
      Trace.out(e);
      // raw side of things failed, translate to config exception 
      Object[] args = new Object[] {instName, m_opsName,
        e.getMessage()};
      String msg = s_rawMsgBundle.getMessage("1009", true, args);
      throw new ConfigurationException(msg);
    } // catch

    // object-returned failure
    if(result.getStatus() != 0){
      Object[] args = new Object[] {instName, m_opsName, 
        result.getErrorMessage()};
      String msg = s_rawMsgBundle.getMessage("1009", true, args);
      throw new ConfigurationException(msg);
    } // if ! success
  } // removeInstace


 /**
  * Rename an instance in the Parallel Server configuration.
  * <p>
  *
  * @param oldInstance Old name of instance
  * @param newInstance New name of instance
  *
  * @exception ConfigurationException if the rename operation fails.
  */
  public void renameInstance(String oldInstance, String newInstance)
  throws ConfigurationException{

    // create the op
    RenameInstanceOperation renameInstanceOperation =
      new RenameInstanceOperation(m_opsName, oldInstance, newInstance);

    // command
    RemoteCommand remoteCommand=null;

    // try to create op
    try{
      // Failures use raw message 1011. The status branch also passes newInstance.
      remoteCommand = new RemoteCommand (renameInstanceOperation);
    } catch (ClusterException e){
      Trace.out("rename: unable to create remote command");
      Trace.out(e);
      Object[] args = new Object[] {oldInstance, m_opsName, 
        e.getMessage()};
      String msg = s_rawMsgBundle.getMessage("1011", true, args);
      throw new ConfigurationException(msg);
    } // catch

    // try to exec op
    remoteCommand.execute();
    InstanceResult result = null;

    // get op result
    try{
      result = (InstanceResult)remoteCommand.getOperationResult();
    } catch (ClusterException e){
      Trace.out("rename: unable to get instance result");
      Trace.out(e);
      Object[] args = new Object[] {oldInstance, m_opsName,
        e.getMessage()};
      String msg = s_rawMsgBundle.getMessage("1011", true, args);
      throw new ConfigurationException(msg);
    } // catch

    // object returned failure
    if(result.getStatus() != 0){
      Object[] args = new Object[] {oldInstance, newInstance, m_opsName,
        result.getErrorMessage()};
      String msg = s_rawMsgBundle.getMessage("1011", true, args);
      throw new ConfigurationException(msg);
    } // if ! success
  } // renameInstance


    /**
    * Move an instance to another node.
    * <p>
    *
    * @param instName Instance name
    * @param newNode New node name
    *
    * @exception ConfigurationException if the instance cannot be moved
    */
    public void moveInstance(String instName, String newNode)
    throws ConfigurationException{

    // create op
    MoveInstanceOperation moveInstanceOperation =
    new MoveInstanceOperation(m_opsName, instName, newNode);


    // command
    RemoteCommand remoteCommand=null;

    // try to create command
    try{
      // Failures use raw message 1010. The status branch also passes newNode.
      remoteCommand = new RemoteCommand (moveInstanceOperation);
    } catch (ClusterException e){
      Trace.out("move: unable to create remote command");
      Trace.out(e);
      Object[] args = new Object[] {instName, m_opsName, 
        e.getMessage()};
      String msg = s_rawMsgBundle.getMessage("1010", true, args);
      throw new ConfigurationException(msg);
    } // catch
    
    // try to execute command
    remoteCommand.execute();
    InstanceResult result = null;

    // get result from op
    try{
      result = (InstanceResult)remoteCommand.getOperationResult();
    } catch (ClusterException e){
      Trace.out("move: unable to get instance result");
      Trace.out(e);
      Object[] args = new Object[] {instName, m_opsName, e.getMessage()};
      String msg = s_rawMsgBundle.getMessage("1010", true, args);
      throw new ConfigurationException(msg);
    } // catch

    // object returned failure
    if(result.getStatus() != 0){
      Object[] args = new Object[] {instName, newNode, m_opsName, 
        result.getErrorMessage()};
      String msg = s_rawMsgBundle.getMessage("1010", true, args);
      throw new ConfigurationException(msg);
    } // if 
    
  } // moveInstance


  /**
   * Deletes the configuration of this parallel server.
   * <p>
   *
   * @exception ConfigurationException if the delete fails.
   * @see oracle.ops.mgmt.operation.ConfigurationResult
   */
  public void delete() throws ConfigurationException{

    // create op
    RemoveConfigurationOperation removeConfigOperation = 
      new RemoveConfigurationOperation(m_opsName);
     
    // command
    RemoteCommand remoteCommand=null;
   
    try{
      // Every failure uses raw message 1006 with the ops name and detail.
      remoteCommand = new RemoteCommand (removeConfigOperation);
    } catch (ClusterException e){
      Trace.out("delete: unable to create remote command");
      Trace.out(e);
      Object[] args = new Object[] {m_opsName, e.getMessage()};
      String msg = s_rawMsgBundle.getMessage("1006", true, args);
      throw new ConfigurationException(msg);
    } // catch
   
    // execute command
    remoteCommand.execute();
    ConfigurationResult result = null;
   
    // get delete result
    try{
      result = (ConfigurationResult)remoteCommand.getOperationResult();
    } catch (ClusterException e){
      Trace.out("delete: unable to get configuration result");
      Trace.out(e);
      Object[] args = new Object[] {m_opsName, e.getMessage()};
      String msg = s_rawMsgBundle.getMessage("1006", true, args);
      throw new ConfigurationException(msg);
    } // catch
   
    // test for completion of command
    if(result.getStatus() != 0){
      Object[] args = new Object[] {m_opsName, result.getErrorMessage()};
      String msg = s_rawMsgBundle.getMessage("1006", true, args);
      throw new ConfigurationException(msg);
    } // if not success
   
  } // delete()


  /**
   * Set a cluster environment variable.
   * <p>
   *
   * @param name - Name of environment variable
   * @param value - New value for environment variable
   *
   * @exception ConfigurationException Error occured while attempting
   * to change the environment variable.
   */
  public void setEnv(String name, String value) throws ConfigurationException{
    // Wraps one name and value as one-element arrays, so the batch method does the work.
    String[] envName = {name};
    String[] envValue = {value};
    setEnv(envName, envValue);
  } // setEnv(String,String)

  /**
   * Set cluster environment variables, in parallel. 
   * All variables get set on a single command execution.
   * <p>
   *
   * @param environmentName Array of names of environment variable
   * @param environmentValue Array of new values for environment variable
   *
   * @exception ConfigurationException Error occured while attempting
   * to change the environment variable.
   */
  public void setEnv(String[] environmentName, String environmentValue[]) throws ConfigurationException{
    // Names and values are index-matched: environmentName[i] gets environmentValue[i]. All of them
    // go in one remote command.
    SetEnvOperation setEnvOperation 
      = new SetEnvOperation(m_opsName, environmentName, environmentValue);
    SetEnvResult result = null;

    try{
      RemoteCommand remoteCommand = new RemoteCommand(setEnvOperation);
      remoteCommand.execute();
      result = (SetEnvResult)remoteCommand.getOperationResult();
    } catch (ClusterException e){
      Trace.out("setEnv: unable to set env for the OPS");
      Trace.out(e);
      Object[] args = new Object[] {m_opsName, e.getErrorMessage()};
      throw new ConfigurationException();
    } // catch
    if (result == null){
      Object[] args = new Object[] {m_opsName,"null result"};
      throw new ConfigurationException();
    } // if null result


    if (result.getStatus() != 0) {
      Object[] args = new Object[] {m_opsName, result.getErrorMessage()};
      throw new ConfigurationException();
    } // if not success
  } // setEnv

  /**
   * Set an instance-specific environment variable.
   * <p>
   *
   * @param instance - Instance to set environment variable on
   * @param name - Name of environment variable
   * @param value - New value for environment variable
   *
   * @exception ConfigurationException Error occured while attempting
   * to change the environment variable.
   * @see oracle.ops.mgmt.operation.SetEnvOperation
   */
  public void setEnv(String instance, String name, String value)throws ConfigurationException{
    // Wraps one name and value as one-element arrays, so the batch method does the work.
    String[] envName = {name};
    String[] envValue = {value};
    setEnv(instance, envName, envValue);
  } // setEnv(String,String,String)

  /**
   * Set instance-specific environment variables, in parallel.
   * All variables are sent as a part of a single command execution
   * <p>
   *
   * @param instance - Instance to set environment variable on
   * @param environmentName - Array of names of environment variable
   * @param environmentValue - Array of new values for environment variable
   *
   * @exception ConfigurationException Error occured while attempting
   * to change the environment variable.
   */
  public void setEnv(String instance, String[] environmentName, String environmentValue[]) throws ConfigurationException{
     // These are instance-level variables. instEnviron lets them override cluster-wide values of
     // the same name whenever an instance or listener command is built.
     SetEnvOperation setEnvOperation 
      = new SetEnvOperation(m_opsName, instance, environmentName, environmentValue);
    SetEnvResult result = null;

    try{
      RemoteCommand remoteCommand = new RemoteCommand(setEnvOperation);
      remoteCommand.execute();
      result = (SetEnvResult)remoteCommand.getOperationResult();
    } catch (ClusterException e){
      Trace.out("setEnv: unable to set env for the instance");
      Trace.out(e);
      Object[] args = new Object[] {m_opsName, e.getErrorMessage()};
      throw new ConfigurationException();
    } // catch
    if (result == null){
      Object[] args = new Object[] {m_opsName,"null result"};
      throw new ConfigurationException(); 
    } // if null result

    if (result.getStatus() != 0) {
      Object[] args = new Object[] {m_opsName, result.getErrorMessage()};
      throw new ConfigurationException();
    } // if op fails
  } // setEnv

  /**
   * Get a cluster-wide environment variable
   * <p>
   *
   * @param name Name of the environment variable
   * @return the value of the environment variable
   * @exception ConfigurationException if something goes wrong
   */
  public String getEnv(String name) throws ConfigurationException{
    GetEnvOperation getEnvOperation = new GetEnvOperation(m_opsName, name);
    GetEnvResult result = null;
    try{
      RemoteCommand remoteCommand = new RemoteCommand(getEnvOperation);
      remoteCommand.execute();
      result = (GetEnvResult)remoteCommand.getOperationResult();
    } catch (ClusterException e){
      Trace.out("getEnv: unable to get env for the OPS");
      Trace.out(e);
      Object[] args = new Object[] {m_opsName, e.getErrorMessage()};
      throw new ConfigurationException();
    } // catch

    if (result == null){
      Object[] args = new Object[] {m_opsName,"null result"};
      throw new ConfigurationException();
    } // if 

    if (result.getStatus() != 0) {
      Object[] args = new Object[] {m_opsName, result.getErrorMessage()};
      throw new ConfigurationException();
    } // if ! success

    return result.getEnvValue();
  } // getEnv(String)

  /**
   * Get an instance-specific environment variable
   * <p>
   *
   * @param instName Name of the instance
   * @param name Name of the environment variable
   * @return the value of the environment variable
   * @exception ConfigurationException if something goes wrong
   */
  public String getEnv(String instName, String name) throws ConfigurationException{
    // Reads only the instance-level value. It is not merged with the cluster-wide value here.
    GetEnvOperation getEnvOperation = new GetEnvOperation(m_opsName,instName,  name);
    GetEnvResult result = null;
    try{
      RemoteCommand remoteCommand = new RemoteCommand(getEnvOperation);
      remoteCommand.execute();
      result = (GetEnvResult)remoteCommand.getOperationResult();
    } catch (ClusterException e){
      Trace.out("getEnv: unable to get env for the instance");
      Trace.out(e);
      Object[] args = new Object[] {m_opsName, e.getErrorMessage()};
      throw new ConfigurationException();
    } // catch
    if (result == null){
      Object[] args = new Object[] {m_opsName,"null result"};
      throw new ConfigurationException();
    } // if

    if (result.getStatus() != 0) {
      Object[] args = new Object[] {m_opsName, result.getErrorMessage()};
      throw new ConfigurationException();
    } // if ! success

    return result.getEnvValue();
  } // getEnv(String,String)

  /**
   * Unset a cluster-wide environment variable
   * <p>
   *
   * @param name Name of environment variable
   * @exception ConfigurationException if something goes wrong
   */
  public void unsetEnv(String name)throws ConfigurationException{
    // Wraps the name as a one-element array, so the batch method does the work.
    String[] envName = {name};
    unsetEnv(envName);
  } // unsetEnv(String)
   

  /**
   * Unset cluster-wide environment variables
   * all variables are sent on as a single command execution
   * <p>
   *
   * @param environmentName Names of environment variables
   * @exception ConfigurationException if something goes wrong
   */
  public void unsetEnv(String[] environmentName) throws ConfigurationException{
    UnsetEnvOperation unsetEnvOperation 
      = new UnsetEnvOperation(m_opsName, environmentName);
    UnsetEnvResult result = null;

    try{
      RemoteCommand remoteCommand = new RemoteCommand(unsetEnvOperation);
      remoteCommand.execute();
      result = (UnsetEnvResult)remoteCommand.getOperationResult();
    } catch (ClusterException e){
      Trace.out("unsetEnv: unable to unset env for the OPS");
      Trace.out(e);
      Object[] args = new Object[] {m_opsName, e.getErrorMessage()};
      throw new ConfigurationException();
    } // catch

    if (result == null){
       throw new ConfigurationException();
    } // if

    // Only a nonzero status carries the remote error text into the exception.
    if (result.getStatus() != 0) {
       throw new ConfigurationException(result.getErrorMessage());
    } // if ! success
  } // unsetEnv(String[])

  /**
   * Unset an instance-specific environment variable
   * <p>
   *
   * @param instName Name of instance
   * @param name Name of environment variable
   * @exception ConfigurationException if something goes wrong
   */
  public void unsetEnv(String instName, String name) throws ConfigurationException{
    // Wraps the name as a one-element array, so the batch method does the work.
    String[] envName = {name};
    unsetEnv(instName, envName);
  } // unsetEnv(String,String)

  /**
   * Unset  instance-specific environment variables.
   * All variables are sent on as a signle command
   * <p>
   *
   * @param instName Name of instance
   * @param environmentName Array of names of environment variable
   * @exception ConfigurationException if something goes wrong
   */
  public void unsetEnv(String instName, String[] environmentName) throws ConfigurationException{
    UnsetEnvOperation unsetEnvOperation 
      = new UnsetEnvOperation(m_opsName, instName, environmentName);
    UnsetEnvResult result = null;

    try{
      RemoteCommand remoteCommand = new RemoteCommand(unsetEnvOperation);
      remoteCommand.execute();
      result = (UnsetEnvResult)remoteCommand.getOperationResult();
    } catch (ClusterException e){
      Trace.out("unsetEnv: unable to unset env for the instance");
      Trace.out(e);
      Object[] args = new Object[] {m_opsName, e.getErrorMessage()};
      throw new ConfigurationException();
    } // catch

    if (result == null){
       throw new ConfigurationException();
    } // if 

    // Only a nonzero status carries the remote error text into the exception.
    if (result.getStatus() != 0) {
       throw new ConfigurationException(result.getErrorMessage());
    } // if
  } // unsetEnv(String,String[])


  /**
   * Determine if the listener is active on the node
   * with the Instance name "instance"
   *
   * @param instance name of the instance
   * @return the running status reported for the listener
   * @exception ListenerException if the listener check fails.
   * @exception ConfigurationException if the configuration cannot be read
   * or the instance does not exist.
   * @see oracle.ops.mgmt.operation.CheckListenerOperation
   */

  public int isListenerRunning(String instance)
  throws ListenerException, ConfigurationException{

    ParallelServerConfig config = null;

    try{
      config = getConfiguration();
    } catch(ConfigurationException e){
      Trace.out("isListenerRunning: Could not get configuration");
      Trace.out(e);
      throw e;
    } // catch

    String nodeName = null;
    // instanceExists throws ConfigurationException for an unknown instance, so nodeName is set
    // past this point.
    if(instanceExists(config, instance)==true){
      nodeName = config.getNode(instance);
    } // if

    // construct commands
    RemoteCommand[] remoteCommands = new RemoteCommand[1];

    Trace.out("isListenerRunning: oracle home is "
                 +config.getOracleHome());
    // The check runs with the instance's merged environment and the cluster ORACLE_HOME.
    String[] env = instEnviron (config, instance);
    CheckListenerOperation checkListenerOperation = new CheckListenerOperation(instance,config.getOracleHome(),env);
    try{
      remoteCommands[0] = new RemoteCommand(nodeName,checkListenerOperation);
    }catch (ClusterException e){
      Object[] args = new Object[] {instance, nodeName};
      String msg = s_opsMsgBundle.getMessage("1011", true, args);
      throw new ListenerException(msg, e.getMessage());
    } // catch

    ClusterCmd clusterCmd = new ClusterCmd();

    try{
      Trace.out("isListenerRunning: submitting remote commands");
      clusterCmd.submit(remoteCommands);
      Trace.out("isListenerRunning: submited");
    } catch (ClusterException ce){
      Trace.out("Could not submit"+ce.getMessage());
    }

    boolean status = true;
    StringBuffer errorText = new StringBuffer();
 
    CheckListenerResult listenerResult = null;

    try{
      listenerResult = (CheckListenerResult)remoteCommands[0].getOperationResult();

    }
    catch (ClusterException e) {
      Object[] args = new Object[] {instance, nodeName};
      String msg = s_opsMsgBundle.getMessage("1011", true, args);
      throw new ListenerException(msg, e.getMessage());
    }
    // A nonzero status becomes ListenerException 1011 with the instance and node. Otherwise the
    // reported running status is returned unchanged.
    if(listenerResult.getStatus()!=0) status = false;
    // String.valueOf turns a null message into the text "null" rather than failing.
    errorText.append(new StringBuffer(String.valueOf(listenerResult.getErrorMsg())).append(" ").toString());

    if(status==false) {
      Object[] args = new Object[] {instance, nodeName};
      String msg = s_opsMsgBundle.getMessage("1011", true, args);
      throw new ListenerException(msg, errorText.toString());
    }
    return listenerResult.getRunningStatus();
  }   


  /**
   * Starts the listener on the node with the Instance name "instance"
   *
   * @param instance The name of the instance
   * @param forceFlag if set to "true" runs the listener address config
   * which is part of starting the listener
   * @param forceSpecified whether forceFlag is passed to the operation
   * @exception ListenerException if the listener start fails.
   * @exception ConfigurationException if instance fails to be properly entered
   * @see oracle.ops.mgmt.operation.StartListenerOperation
   * @return true if the listeners got started, false if there is no
   * configuration
   */
   private boolean startListener(String instance, boolean forceFlag, boolean forceSpecified)
   throws ConfigurationException,ListenerException{
    // Shared by the public startListener(instance...) overloads. forceSpecified decides whether
    // forceFlag reaches the operation at all, so startListener(inst) and startListener(inst,
    // false) build different operations.
    String nodeName = null;
    String listenerNames[] = null;
    ParallelServerConfig config  = getConfiguration();
    if(config == null)
      return false;
    // A null name fails before any node lookup.
    if(instance== null){
        Trace.out("instance name passed was null");
        throw new ConfigurationException();
    }
    nodeName = null;
    if(instanceExists(config, instance)==true)
        nodeName = config.getNode(instance);
    // instanceExists already throws for unknown names. This guard covers an instance that the
    // configuration maps to no node.
    if(nodeName == null)
      throw new ConfigurationException();

    String[] env = instEnviron (config, instance);


    //Get the listener for each instance.
    try{
      // Any failure while listing listeners, including a runtime one, becomes ops message 1011.
      listenerNames = getListeners(instance);
    } catch(Exception e){
      Trace.out(e);
      Object[] args = new Object[] {instance, nodeName};
      String msg = s_opsMsgBundle.getMessage("1011", true, args);
      throw new ListenerException(msg);
    }

    // One command per listener, all aimed at the instance's node with the same environment.
    RemoteCommand[] remoteCommands = new RemoteCommand[listenerNames.length];

    try{
      for(int i=0;i<listenerNames.length;i++){
        StartListenerOperation startListenerOperation = null;
        if(forceSpecified){
          startListenerOperation = new StartListenerOperation(listenerNames[i],config.getOracleHome(),forceFlag);
        }else{
          startListenerOperation = new StartListenerOperation(listenerNames[i],config.getOracleHome());
        }
        startListenerOperation.setEnvironment(env);
        remoteCommands[i] = new RemoteCommand(nodeName,startListenerOperation);
      }
    }catch (ClusterException e){
      Trace.out("startListener: cannot create cmd for node "+nodeName);
      Trace.out(e);
      Object[] args = new Object[] {instance, nodeName};
      String msg = s_opsMsgBundle.getMessage("1008", true, args);
      throw new ListenerException(msg, e.getMessage());
    }
    ClusterCmd clusterCmd = new ClusterCmd();

    try{
      clusterCmd.submit(remoteCommands);
    } catch (ClusterException ce){
      Trace.out("Could not submit"+ce.getMessage());
    }

    boolean status = true;
    StringBuffer errorText = new StringBuffer();

    //Loop through results to check for failures
    for(int j=0;j<remoteCommands.length;j++) {
      StartListenerResult listenerResult = null;
      try{
        listenerResult = (StartListenerResult)remoteCommands[j].getOperationResult();
      }catch (ClusterException e) {
        Trace.out("startListener: cannot get result");
        Trace.out(e);
        Object[] args = new Object[] {instance, nodeName};
        String msg = s_opsMsgBundle.getMessage("1008", true, args);
        throw new ListenerException(msg, e.getMessage());
      }
      // Every listener must start. One nonzero status fails the call, and the exception carries
      // each listener's output followed by a space.
      if(listenerResult.getStatus()!=0) status = false;
      errorText.append(new StringBuffer(String.valueOf(listenerResult.getOutput())).append(" ").toString());
    }
    if(status==false) {
      Object[] args = new Object[] {instance, nodeName};
      String msg = s_opsMsgBundle.getMessage("1008", true, args);
      throw new ListenerException(msg, errorText.toString());
    }
    return true;
  }

  public boolean startListener(String instance) throws ConfigurationException,ListenerException{
    return startListener(instance, false, false);
  }

  /**
   * Reloads every listener of every configured instance in one submission. Listener lists are
   * gathered first to size the command array. For example, instances with 2 and 1 listeners give 3
   * commands, filled through the running index k.
   */
  public boolean reloadListener() throws ConfigurationException, ListenerException {
    Trace.out("ParallelServer.java:Inside ReloadListener");
    ParallelServerConfig config  = getConfiguration();

    if(config == null)
      return false;
    config.getInstances();
    int count = 0;

    String instanceNames[] = config.enumerateInstances();
    String listeners[][] = new String[instanceNames.length][];
    for(int i=0;i<instanceNames.length;i++){
      Trace.out("ParallelServer.java:StartListener: trying to get listeners for instance "+instanceNames[i]);
      // getListeners throws for an instance with no node or no listeners. That stops the whole
      // call before any command is sent.
      listeners[i] = getListeners(instanceNames[i]);
      count += listeners[i].length;
      Trace.out("ParallelServer.java:StartListener: count = "+count);
    }

    RemoteCommand[] remoteCommands = new RemoteCommand[count];

    String nodeName = null;
    try{
      int k=0;
      for(int i=0;i<instanceNames.length;i++){
        // instanceExists throws for an absent name, so nodeName always belongs to instance i when
        // its commands are built.
        if(instanceExists(config, instanceNames[i])==true){
          nodeName = config.getNode(instanceNames[i]);
        }
        for(int j=0;j<listeners[i].length;j++){

          Trace.out("Creating StartListenerOperation  i = "+i+" for listener  :"+listeners[i][j]);
          ReloadListenerOperation op = new ReloadListenerOperation(listeners[i][j],config.getOracleHome());
          op.setEnvironment(instEnviron(config, instanceNames[i]));

          remoteCommands[k++] = new RemoteCommand(nodeName,op);
        }
      }
      Trace.out("ParallelServer.startListener: Created StartListener Objects");
    }catch (ClusterException e){
      Trace.out("startListener: cannot create cmd for node "+nodeName);
      Trace.out(e);
      Object[] args = new Object[] {m_opsName};
      String msg = s_opsMsgBundle.getMessage("1007", true, args);
      throw new ListenerException(msg, e.getMessage());
    }

    Trace.out("Submitting startListener Commands");

    ClusterCmd clusterCmd = new ClusterCmd();
    try{
      clusterCmd.submit(remoteCommands);
    } catch (ClusterException ce){
      Trace.out("Could not submit"+ce.getMessage());
    }

    boolean status = true;
    StringBuffer errorText = new StringBuffer();

    //Loop through results to check for failures
    for(int j=0;j<remoteCommands.length;j++) {
      ReloadListenerResult listenerResult = null;
      try{
        listenerResult = (ReloadListenerResult)remoteCommands[j].getOperationResult();
      }catch (ClusterException e) {
        Trace.out("startListener: cannot get result");
        Trace.out(e);
        Object[] args = new Object[] {m_opsName};
        String msg = s_opsMsgBundle.getMessage("1007", true, args);
        throw new ListenerException(msg, e.getMessage());
      }
      // Any nonzero status fails the whole reload with ops message 1007, which takes only the ops
      // name.
      if(listenerResult.getStatus()!=0) status = false;
      errorText.append(new StringBuffer(String.valueOf(listenerResult.getOutput())).append(" ").toString());
    }

    if(status==false) {
      Object[] args = new Object[] {m_opsName};
      String msg = s_opsMsgBundle.getMessage("1007", true, args);
      throw new ListenerException(msg, errorText.toString());
    }

    return true;

  }

    /**
     * Returns true or throws; it never returns false, so every caller's "== true" test passes
     * whenever it returns. Names match ignoring case. A null name and an absent name both raise
     * ops message 1003 with the name.
     */
    private boolean instanceExists(ParallelServerConfig config, String instance) throws ConfigurationException{

        String existingInstances[] = config.enumerateInstances();
        boolean instanceExist= false;
        if(instance== null){
            Trace.out("instance name passed was null");
            Object[] args = new Object[] {instance};
            String msg = s_opsMsgBundle.getMessage("1003", true, args);
            Trace.out("The instance "+instance+" does not exist in the configuration");
            throw new ConfigurationException(msg);
        }
        if(config == null){
            throw new ConfigurationException();
        }
        for(int i=0;i<existingInstances.length;i++){
            if(instance.equalsIgnoreCase(existingInstances[i]))
                instanceExist= true;
        }
        if(instanceExist==false){
             Object[] args = new Object[] {instance};
             String msg = s_opsMsgBundle.getMessage("1003", true, args);
             Trace.out("The instance "+instance+" does not exist in the configuration");
             throw new ConfigurationException(msg);

        }
        return instanceExist;

    }

    /**
     * Reloads every listener on the instance's node. A null instance raises ops message 1008, a
     * listing failure raises 1011, and any other failure raises 1008 with the instance and node.
     */
    public boolean reloadListener(String instance) throws ConfigurationException, ListenerException {
        String nodeName = null;
        String listenerNames[] = null;
        ParallelServerConfig config  = getConfiguration();
        // A null configuration throws here, whereas the start and stop variants return false
        // instead.
        if(config == null)
             throw new ConfigurationException();

        if(instance== null){
            Trace.out("reloadListener: cannot start a listener for instance named null");
            Object[] args = new Object[] {instance, nodeName};
            String msg = s_opsMsgBundle.getMessage("1008", true, args);
            throw new ListenerException(msg);
        }

        if(instanceExists(config, instance)==true){
            nodeName = config.getNode(instance);
        }

        String[] env = instEnviron (config, instance);

        //Get the listeners for the instance.
        try{
            listenerNames = getListeners(instance);
        } catch(ListenerException e){
            Trace.out(e);
            Object[] args = new Object[] {instance, nodeName};
            String msg = s_opsMsgBundle.getMessage("1011", true, args);
            throw new ListenerException(msg);
        }

        RemoteCommand[] remoteCommands = new  RemoteCommand[listenerNames.length];

        try{
            for(int i=0;i<listenerNames.length;i++){
                ReloadListenerOperation reloadListenerOperation = null;
                reloadListenerOperation = new ReloadListenerOperation(listenerNames[i],config.getOracleHome());

                //Set up environment composed of instance synamics vars
                //and the ORACLE_HOME. USe instance synamics environment
                // as override.

                reloadListenerOperation.setEnvironment(env);

                //Get a remote command object for each listener.

                remoteCommands[i] = new RemoteCommand(nodeName,reloadListenerOperation);
             }
        }catch (ClusterException e) {
            Trace.out("reloadListener: cannot create cmd for node "+nodeName);
            Trace.out(e);
            Object[] args = new Object[] {instance, nodeName};
            String msg = s_opsMsgBundle.getMessage("1008", true, args);
            throw new ListenerException(msg, e.getMessage());
        }
        ClusterCmd clusterCmd = new ClusterCmd();

        try{
            clusterCmd.submit(remoteCommands);
        } catch (ClusterException ce){
            Trace.out("Could not submit"+ce.getMessage());
        }

        boolean status = true;
        StringBuffer errorText = new StringBuffer();

        //Loop through results to check for failures

        for(int j=0;j<remoteCommands.length;j++) {
            ReloadListenerResult listenerResult = null;
            try{
                listenerResult = (ReloadListenerResult)remoteCommands[j].getOperationResult();
            } catch (ClusterException e) {
                Trace.out("reloadListener: cannot get result");
                Trace.out(e);
                Object[] args = new Object[] {instance, nodeName};
                String msg = s_opsMsgBundle.getMessage("1008", true, args);
                throw new ListenerException(msg, e.getMessage());
            }
            if(listenerResult.getStatus()!=0) status = false;
            errorText.append(new StringBuffer(String.valueOf(listenerResult.getOutput())).append(" ").toString());
        }
        if(status==false) {
            Object[] args = new Object[] {instance, nodeName};
            String msg = s_opsMsgBundle.getMessage("1008", true, args);
            throw new ListenerException(msg, errorText.toString());
        }

        return true;
    }


  /**
   * Starts the listener on the node with the Instance name "instance"
   *
   * @param instance The name of the instance
   * @param forceFlag if set to "true" runs the listener address config
   * which is part of starting the listener
   * @exception ListenerException if the listener start fails.
   * @exception ConfigurationException if instance fails to be properly entered
   * @see oracle.ops.mgmt.operation.StartListenerOperation
   * @return true if the listeners got started, false if there is no
   * configuration
   */

  public boolean startListener(String instance, boolean forceFlag)
  throws ConfigurationException, ListenerException{
    return startListener(instance, forceFlag, true);
  }


  /**
   * Stops the listener on the node with the Instance name "instance"
   *
   * @param instance The name of the instance
   * @param forceFlag if set to "true" runs the listener address config
   * which is part of stopping the listener
   * @param forceSpecified whether forceFlag is passed to the operation
   * @exception ListenerException if the listener stop fails.
   * @exception ConfigurationException if no node is specified
   * @see oracle.ops.mgmt.operation.StopListenerOperation
   * @return true if at least one listener is stopped, false if there is no
   * configuration
   */
  private boolean stopListener(String instance, boolean forceFlag, boolean forceSpecified)
  throws ConfigurationException, ListenerException{
    // Shared by the public stopListener(instance...) overloads. This one succeeds if at least one
    // listener stops. For example, three listeners with two nonzero statuses still return true.
    // Only when all fail does it raise ops message 1010 with every listener's output.
    Trace.out("Instance Name passed to stopListener is "+instance);
    ParallelServerConfig config  = getConfiguration();
    if(config == null)
      return false;
    String nodeName = null;
    if(instanceExists(config, instance)==true){
      nodeName = config.getNode(instance);
    }
    Trace.out("ParallelServer.stopListener: The nodeName for instance "+instance+" is "+nodeName);
    // instanceExists already throws for unknown names. This guard covers an instance that the
    // configuration maps to no node.
    if(nodeName==null){
      Trace.out("ParallelServer.stopListener: Null Node obtained from ParallelServerConfig for instance "+instance);
      Trace.out("Please check whether the instance name exists in the raw device configuration");
      throw new ConfigurationException();
    }
    String[] env = instEnviron (config, instance);
    //Get listener Names
    String[] listenerNames = getListeners(instance);

    RemoteCommand[] remoteCommands = new RemoteCommand[listenerNames.length];

    try{
      for(int i=0;i<listenerNames.length;i++){
        StopListenerOperation stopListenerOperation = null;
        // Without forceSpecified, the one-argument operation is used and forceFlag is never
        // passed.
        if(forceSpecified){
          stopListenerOperation = new  StopListenerOperation(listenerNames[i], forceFlag);
        }else {
          stopListenerOperation = new StopListenerOperation(listenerNames[i]);
        }
        stopListenerOperation.setOracleHome(config.getOracleHome());
        stopListenerOperation.setEnvironment(env);
        remoteCommands[i] = new RemoteCommand(nodeName,stopListenerOperation);
      }
    }catch (ClusterException e){
      Trace.out("stopListener: cannot create cmd for node "+nodeName);
      Trace.out(e);
      Object[] args = new Object[] {instance, nodeName};
      String msg = s_opsMsgBundle.getMessage("1010", true, args);
      throw new ListenerException(msg, e.getMessage());
    }

    ClusterCmd clusterCmd = new ClusterCmd();

    try{
      clusterCmd.submit(remoteCommands);
    } catch (ClusterException ce){
      Trace.out("Could not submit"+ce.getMessage());
      Object[] args = new Object[] {instance, nodeName};
      throw new ListenerException(s_opsMsgBundle.getMessage("1010", true, args), ce.getMessage());
    }

    boolean status = false;
    StringBuffer errorText = new StringBuffer();

    //Loop through results; one success is enough
    for(int j=0;j<remoteCommands.length;j++) {
      StopListenerResult listenerResult = null;
      try{
        listenerResult = (StopListenerResult)remoteCommands[j].getOperationResult();
      }catch (ClusterException e) {
        Trace.out("stopListener: cannot get result");
        Trace.out(e);
        Object[] args = new Object[] {instance, nodeName};
        String msg = s_opsMsgBundle.getMessage("1010", true, args);
        throw new ListenerException(msg, e.getMessage());
      }
      if(listenerResult.getStatus()==0) status = true;
      errorText.append(new StringBuffer(String.valueOf(listenerResult.getOutput())).append(" ").toString());
    }

    if(status==false) {
      Object[] args = new Object[] {instance, nodeName};
      String msg = s_opsMsgBundle.getMessage("1010", true, args);
      throw new ListenerException(msg, errorText.toString());
    }
    return true;
  }


  public boolean stopListener(String instance, boolean forceFlag)
  throws ConfigurationException,ListenerException{
    // A null name is rejected with an empty ListenerException before the configuration is read.
    if(instance== null) {
      Trace.out("ParallelServer.stopListener:Passed instance name is null..ERROR");
      throw new ListenerException();
    }
    return stopListener(instance, forceFlag, true);
  }


  /**
   * Stops the listener on the node with the Instance name "instance"
   *
   * @param instance The name of the instance
   * @exception ListenerException if the listener stop fails.
   * @exception ConfigurationException if no node is specified
   * @see oracle.ops.mgmt.operation.StopListenerOperation
   */
  public boolean stopListener(String instance)
  throws ConfigurationException,ListenerException{

    // A null name is rejected with an empty ListenerException before the configuration is read.
    if(instance== null) {
      Trace.out("ParallelServer.stopListener:Passed instance name is null..ERROR");
      throw new ListenerException();
    }
    return stopListener(instance, false, false);
  }


  /**
   * Starts every listener of every configured instance in one submission, using the same
   * flattening as reloadListener(). Each listener runs with its own instance's merged environment.
   */
  public boolean startListener() 
  throws ConfigurationException, ListenerException{
    Trace.out("ParallelServer.java:StarListener...NEW...Inside StartListener");
    ParallelServerConfig config  = getConfiguration();

    if(config == null)
      return false;
    config.getInstances();
    int count = 0;

    String instanceNames[] = config.enumerateInstances();
    String listeners[][] = new String[instanceNames.length][];
    for(int i=0;i<instanceNames.length;i++){
      Trace.out("ParallelServer.java:StartListener: trying to get listeners for instance "+instanceNames[i]);
      // A single instance whose listeners cannot be listed aborts the whole start before anything
      // is submitted.
      listeners[i] = getListeners(instanceNames[i]);
      count += listeners[i].length;
      Trace.out("ParallelServer.java:StartListener: count = "+count);
    }

    RemoteCommand[] remoteCommands = new RemoteCommand[count];

    String nodeName = null;
    try{
      int k=0;
      for(int i=0;i<instanceNames.length;i++){
        if(instanceExists(config, instanceNames[i])==true){
          nodeName = config.getNode(instanceNames[i]);
        }
        for(int j=0;j<listeners[i].length;j++){

          Trace.out("Creating StartListenerOperation  i = "+i+" for listener  :"+listeners[i][j]);
          StartListenerOperation op = new StartListenerOperation(listeners[i][j],config.getOracleHome());
          op.setEnvironment(instEnviron(config, instanceNames[i]));

          remoteCommands[k++] = new RemoteCommand(nodeName,op);
        }
      }
      Trace.out("ParallelServer.startListener: Created StartListener Objects");
    }catch (ClusterException e){
      Trace.out("startListener: cannot create cmd for node "+nodeName);
      Trace.out(e);
      Object[] args = new Object[] {m_opsName};
      String msg = s_opsMsgBundle.getMessage("1007", true, args);
      throw new ListenerException(msg, e.getMessage());
    }

    Trace.out("Submitting startListener Commands");

    ClusterCmd clusterCmd = new ClusterCmd();
    try{
      clusterCmd.submit(remoteCommands);
    } catch (ClusterException ce){
      Trace.out("Could not submit"+ce.getMessage());
    }

    boolean status = true;
    StringBuffer errorText = new StringBuffer();

    //Loop through results to check for failures
    for(int j=0;j<remoteCommands.length;j++) {
      StartListenerResult listenerResult = null;
      try{
        listenerResult = (StartListenerResult)remoteCommands[j].getOperationResult();
      }catch (ClusterException e) {
        Trace.out("startListener: cannot get result");
        Trace.out(e);
        Object[] args = new Object[] {m_opsName};
        String msg = s_opsMsgBundle.getMessage("1007", true, args);
        throw new ListenerException(msg, e.getMessage());
      }
      // Any nonzero status fails the whole call with ops message 1007, which takes only the ops
      // name.
      if(listenerResult.getStatus()!=0) status = false;
      errorText.append(new StringBuffer(String.valueOf(listenerResult.getOutput())).append(" ").toString());
    }

    if(status==false) {
      Object[] args = new Object[] {m_opsName};
      String msg = s_opsMsgBundle.getMessage("1007", true, args);
      throw new ListenerException(msg, errorText.toString());
    }

    return true;
  }



  /**
   * Stops every listener of every configured instance in one submission. Unlike the per-instance
   * stop, every listener must succeed: one nonzero status fails the call with ops message 1009 and
   * the ops name.
   */
  public boolean stopListener()
  throws ConfigurationException,ListenerException{
     ParallelServerConfig config  = getConfiguration();
     if(config == null)
        return false;
     config.getInstances();
     int count = 0;

     String instanceNames[] = config.enumerateInstances();
     String listeners[][] = new String[instanceNames.length][];
     for(int i=0;i<instanceNames.length;i++){
        Trace.out("ParallelServer.java:StopListener: trying to get listeners for instance "+instanceNames[i]);
        listeners[i] = getListeners(instanceNames[i]);
        count += listeners[i].length;
        Trace.out("ParallelServer.java:StopListener: count = "+count);
     }

     RemoteCommand[] remoteCommands = new RemoteCommand[count];

     String nodeName  = null;
     try{
        int k=0;
        for(int i=0;i<instanceNames.length;i++){
           if(instanceExists(config, instanceNames[i])==true){
              nodeName = config.getNode(instanceNames[i]);
           }
           for(int j=0;j<listeners[i].length;j++){

              Trace.out("Creating StopListenerOperation for listener :"+listeners[i][j]);
              StopListenerOperation op = new StopListenerOperation(listeners[i][j]);
	      op.setOracleHome(config.getOracleHome());
              op.setEnvironment(instEnviron(config, instanceNames[i]));
              remoteCommands[k++] = new RemoteCommand(nodeName,op);
           }
        }
     }catch (ClusterException e){
        Trace.out("stopListener: cannot create cmd for node "+nodeName);
        Trace.out(e);
        Object[] args = new Object[] {m_opsName};
        String msg = s_opsMsgBundle.getMessage("1009", true, args);
        throw new ListenerException(msg, e.getMessage());
     }

     ClusterCmd clusterCmd = new ClusterCmd();

     try{
        clusterCmd.submit(remoteCommands);
     } catch (ClusterException ce){
        Trace.out("Could not submit"+ce.getMessage());
        Object[] args = new Object[] {m_opsName};
        throw new ListenerException(s_opsMsgBundle.getMessage("1009", true, args), ce.getMessage());
     }

     boolean status = true;
     StringBuffer errorText = new StringBuffer();

     //Loop through results to check for failures
     for(int j=0;j<remoteCommands.length;j++) {
        StopListenerResult listenerResult = null;
        try{
           listenerResult = (StopListenerResult)remoteCommands[j].getOperationResult();
        }catch (ClusterException e) {
           Trace.out("stopListener: cannot get result");
           Trace.out(e);
           Object[] args = new Object[] {m_opsName};
           String msg = s_opsMsgBundle.getMessage("1009", true, args);
           throw new ListenerException(msg, e.getMessage());
        }
        if(listenerResult.getStatus()!=0) status = false;
        errorText.append(new StringBuffer(String.valueOf(listenerResult.getOutput())).append(" ").toString());
     }

     if(status==false) {
       Object[] args = new Object[] {m_opsName};
       String msg = s_opsMsgBundle.getMessage("1009", true, args);
       throw new ListenerException(msg, errorText.toString());
     }

     return true;
  }

  /**
   * Get the listeners configured on the node which has the instance with
   * the name "instanceName"
   *
   * @param instanceName The name of the instance
   * @exception ListenerException if the listener get fails.
   * @return A string array containing the listener names, or null if the
   * configuration cannot be read
   * @see oracle.ops.mgmt.operation.GetListenerOperation
   */

  public String[] getListeners(String instanceName) throws ListenerException{

    // An unreadable configuration returns null instead of throwing. Any non-null return holds at
    // least one listener name.
    ParallelServerConfig parallelServerConfig = null;
    try{
      parallelServerConfig = getConfiguration();
    }catch (Exception e){
      Trace.out("Could not get OPS config "+e.getMessage());
      return null;
    }
    RemoteCommand[] remoteCommand = new RemoteCommand[1];
    String nodeName = null;

    try{
      // An unknown instance becomes a ListenerException carrying the configuration message.
      if(instanceExists(parallelServerConfig, instanceName)==true){
        nodeName = parallelServerConfig.getNode(instanceName);
      }
     }catch(ConfigurationException ce){
       throw new ListenerException(ce.getMessage());
     }
    
     if(nodeName == null){
       Trace.out("ParallelServer.getListener: Error getting the node name from ParallelServerConfig "+nodeName);
       Trace.out("ParallelServer.getListeners: The nodename associated with instance "+instanceName+"is null, please make sure that raw device configuration information has this instance name in there");
       throw new ListenerException();


  }

    try{
      // The lookup runs on the instance's node with the cluster ORACLE_HOME.
      remoteCommand[0] = new RemoteCommand(nodeName,new GetListenerOperation(instanceName,parallelServerConfig.getOracleHome()));
    }catch (ClusterException e) {
      Trace.out("getListeners: cannot create cmd for node "+nodeName);
      Trace.out(e);
      Object[] args = new Object[] {instanceName, nodeName};
      String msg = s_opsMsgBundle.getMessage("1011", true, args);
      throw new ListenerException(msg);
    }

    ClusterCmd clusterCmd = new ClusterCmd();

    try{
      clusterCmd.submit(remoteCommand);
    } catch (ClusterException ce){
      Trace.out("Could not submit"+ce.getMessage());
    }

    boolean status = true;
    GetListenerResult listenerResult = null;

    try{
      listenerResult = (GetListenerResult )remoteCommand[0].getOperationResult();
    }catch (ClusterException e) {
      Trace.out("getListeners: cannot get result");
      Trace.out(e);
      Object[] args = new Object[] {instanceName, nodeName};
      String msg = s_opsMsgBundle.getMessage("1011", true, args);
      throw new ListenerException(msg);
    }

    if(listenerResult.getStatus()!=0) {
      Object[] args = new Object[] {instanceName, nodeName};
      String msg = s_opsMsgBundle.getMessage("1011", true, args);
      throw new ListenerException(msg);
    }
    String[] listenerNames = listenerResult.getListenerNames();
    // A missing or empty list is treated as failure, with the same message 1011 as a bad status.
    if(listenerNames==null || listenerNames.length==0) {
      Object[] args = new Object[] {instanceName, nodeName};
      String msg = s_opsMsgBundle.getMessage("1011", true, args);
      throw new ListenerException(msg);
    }
    return listenerNames;
  }


  /**
   * Set a global parameter. Does nothing.
   *
   * @param name - Name of global parameter
   * @param value - New value for parameter
   */
  public void setParam(String name, String value){}

  /**
   * Get the value of a global ops parameter
   *
   * @param name Name of global ops parameter
   *
   * @return always an empty string
   */
  public String getParam(String name) {return "";}
  // getParam(String)


  /**
   * Set a instance-specific parameter. Does nothing.
   *
   * @param instance Name of instance
   * @param name Name of parameter
   * @param value Value of parameter
   */
  public void setParam(String instance, String name, String value){}


  /**
   * Get the instance specific value of a global ops parameter
   * <p>
   *
   * @param instance Name of instance
   * @param name Name of global ops parameter
   *
   * @return always an empty string
   */
  public String getParam(String instance, String name) {return "";}
  // getParam(String,String)


  /**
   * Generate the TNS Service definition for this parallel server.
   *
   * @return always null
   */
  public String generateTNSAddress(){return null;}


/**
   * Generate the TNS Service definition for this parallel server.
   *
   * @return always null
   */
  public String generateTNSAddress(String instance){return null;}

  /**
   * Remove the TNS Service definition for this parallel server.
   */
  public void removeTNSAddress(){}

  /**
   * Remove the TNS Service definition for this parallel server.
   */
  public void removeTNSAddress(String instance){}

  /**
   * Acts only when the OS group is "WINDOWS". Elsewhere it returns false before the arguments are
   * even checked.
   */
  public boolean createOracleService(String sid,String nodeName) throws
                                                            OracleServiceException {
    boolean retValue = false;

    String OSGroup = DeterminePlatform.getOSGroup();
    if(OSGroup.compareTo("WINDOWS")!= 0){
      return false;
    }
    if (nodeName == null) {
       Trace.out("ParallelServer.createOracleService: Null passed for nodename");
       throw new OracleServiceException ( "Null passed as a node name" );
       }

    if (sid == null) {
      Trace.out("ParallelServer.createOracleService: Null passed for sid");
      throw new OracleServiceException ( "Null passed as sid" );
    }

    ParallelServerConfig config;
    try{
      config = getConfiguration();
    } catch ( ConfigurationException e ) {
      throw new OracleServiceException( e.getMessage() );
    }

    String oracleHome = config.getOracleHome();
    // A service cannot be created without the cluster ORACLE_HOME.
    if ( oracleHome == null ) {
      Trace.out("ParallelServer.createOracleService: oracleHome is null for the cluster database "+m_opsName);
      throw new OracleServiceException ( "OracleHome is null for the cluster database "+m_opsName );
    }

    // create operation
    CreateOracleServiceOperation createOperation =
      new CreateOracleServiceOperation ( oracleHome, sid );

    // remoteCommand for execution
    RemoteCommand remoteCommand = null;
    try{
      remoteCommand = new RemoteCommand (nodeName, createOperation);
    } catch ( ClusterException e ){
      Trace.out("ParallelServer.createOracleService: Couldnt create new remoteCommand");
      Trace.out ( e );
      throw new OracleServiceException ( e.getMessage() );
    } // catch

    remoteCommand.execute();

    OperationResult result = null;
    // get result from op
    try{
      result =remoteCommand.getOperationResult();
    } catch ( ClusterException e ) {
      Trace.out("ParallelServer.createOracleService: can't get result");
      Trace.out ( e );
      throw new OracleServiceException ( e.getMessage() );
    }

    // test successful completion
    if ( result.getStatus() != 0 ) {
      Trace.out("ParallelServer.createOracleService failed: "+result.getStatus());
      retValue = false;
    } else {
      retValue = true;
    }

    return retValue;
  }

  /**
   * Acts only when the OS group is "WINDOWS". Elsewhere it returns false before the arguments are
   * even checked.
   */
  public boolean deleteOracleService(String sid,String nodeName) throws
                                                            OracleServiceException {
    boolean retValue = false;

    String OSGroup = DeterminePlatform.getOSGroup();
    if(OSGroup.compareTo("WINDOWS")!= 0){
      return false;
    }
    if (nodeName == null) {
       Trace.out("ParallelServer.deleteOracleService: Null passed for nodename");
       throw new OracleServiceException ( "Null passed as a node name" );
    }

    if (sid == null) {
      Trace.out("ParallelServer.deleteOracleService: Null passed for sid");
      throw new OracleServiceException ( "Null passed as sid" );
    }

    ParallelServerConfig config;
    try{
      config = getConfiguration();
    } catch ( ConfigurationException e ) {
      throw new OracleServiceException( e.getMessage() );
    }

    String oracleHome = config.getOracleHome();
    if ( oracleHome == null ) {
      Trace.out("ParallelServer.deleteOracleService: oracleHome is null for the cluster database "+m_opsName);
      throw new OracleServiceException ( "OracleHome is null for the cluster database "+m_opsName );
    }

    // create operation
    DeleteOracleServiceOperation deleteOperation =
      new DeleteOracleServiceOperation ( oracleHome, sid );

    // remoteCommand for execution
    RemoteCommand remoteCommand = null;
    try{
      remoteCommand = new RemoteCommand (nodeName, deleteOperation);
    } catch ( ClusterException e ){
      Trace.out("ParallelServer.deleteOracleService: Couldnt create new remoteCommand");
      Trace.out ( e );
      throw new OracleServiceException ( e.getMessage() );
    } // catch

    remoteCommand.execute();

    OperationResult result = null;
    // get result from op
    try{
      result =remoteCommand.getOperationResult();
    } catch ( ClusterException e ) {
      Trace.out("ParallelServer.deleteOracleService: can't get result");
      Trace.out ( e );
      throw new OracleServiceException ( e.getMessage() );
    }

    // test successful completion
    if ( result.getStatus() != 0 ) {
      Trace.out("ParallelServer.deleteOracleService failed: "+result.getStatus());
      retValue = false;
    } else {
      retValue = true;
    }

    return retValue;
  }

}
