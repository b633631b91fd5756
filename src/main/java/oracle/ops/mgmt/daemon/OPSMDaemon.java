/*
 * Runs the per-node RMI daemon that executes operations sent by clients. main reads the port,
 * group name and tracing settings from system properties. It then builds the daemon, which
 * registers with clusterware through the native system and learns this node's name and the
 * coordinator node. main creates an RMI registry on the port, binds the daemon as
 * //node:port/OPSMDaemon, prints the ready string and starts the coordinator checker thread.
 * Synchronized operations and the checker take turns through m_blockingMutex, which guards the
 * running and waiting counters, the busy and waiting flags and the executor thread table. The
 * checker refreshes the coordinator only when no executor is running, and only the coordinator
 * node runs operations while other nodes reject them.
 */
package oracle.ops.mgmt.daemon;

import java.io.File;
import java.net.InetAddress;
import java.rmi.Naming;
import java.rmi.RMISecurityManager;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.server.UnicastRemoteObject;
import java.util.Enumeration;
import java.util.Hashtable;

import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.operation.Operation;
import oracle.ops.mgmt.operation.OperationResult;
import oracle.ops.mgmt.synchronize.BinarySemaphore;
import oracle.ops.mgmt.trace.Trace;

/**
 * This class implements the product specific daemon.
 * It has one executor thread that receives the client's request and
 * executes the operation in a separate thread. If this daemon is the
 * coordinator of this product it runs the operation else it rejects the
 * operation.
 * The Checker thread keeps a track of the coordinator after a periodic interval
 * of time and takes appropriate action by regularly polling clusterware,
 * when the coordinator changes.
 */

class OPSMDaemon extends UnicastRemoteObject implements OPSMDaemonI
{
    /**
     * Name of this node.
     */
    public static String s_nodeName = null;
    /**
     * Port number of the daemon.
     */
    public static int s_portNum;
    /**
     * Milliseconds. This is the checker's sleep between polls and the longest time stopDaemon
     * waits for executors to finish.
     */
    private static final int CHECKING_INTERVAL = 30 * 1000;
    /**
     * Milliseconds. This is the step of stopDaemon's sleep loop, so that loop makes at most 30
     * passes. It is also how long the checker blocks on m_checkerMutex before looking at the
     * executors again.
     */
    private static final int CHECKER_TIMEOUT = 1000;

    /**
     * OPSM Message bundle handler, that reads error messages from the
     * appropriate message file
     */
    private static  MessageBundle s_msgBundle = MessageBundle.getMessageBundle("Prkd");

    /**
     * Counts the synchronized executions registered in m_executorThreadTable. It is changed only
     * under m_blockingMutex, and the checker refreshes the coordinator only when it is 0.
     */
    private static int s_runningExecutorCount = 0;
    /**
     * Counts the executors parked on m_executorMutex because the checker was busy. The checker
     * releases m_executorMutex this many times to let them retry.
     */
    private static int s_waitingExecutorCount = 0;
    /**
     * True while the checker runs setCoordinator. An executor that sees it parks instead of
     * registering itself.
     */
    private static boolean s_checkerBusy = false;
    /**
     * True while the checker waits for running executors. Every executor that finishes while it is
     * set releases m_checkerMutex, not only the last one.
     */
    private static boolean s_checkerWaiting = false;

    private static String s_traceFileName;
    /**
     * Read from srvm.daemon.groupname in main, which exits when the name has 13 or more
     * characters.
     */
    private static String s_groupName;

    //This is the version of the daemon for checking version consistency
    private Version m_myVersion = new Version();

    /**
     * Table containing the thread objects used by executor threads for any OPSM
     * Operation it executes. Used by the Checker thread to check if any executors are busy
     * when it tries to update the coordinator's identity
     */

    private Hashtable m_executorThreadTable;

    /**
     * The Wrapper instance used for calling native functionalities
     */
    private NativeSystem m_nativeSystem;

    /**
     * Starts at 1, so it acts as the lock over the static counters and flags and over changes to
     * the executor table.
     */
    private BinarySemaphore m_blockingMutex;
    /**
     * Starts at 1 and guards m_coordinatorNode between the checker's writes in setCoordinator and
     * getCoordinator's reads.
     */
    private BinarySemaphore m_coordinatorMutex;
    /**
     * Starts at 0, so acquiring it blocks a parked executor until the checker releases it.
     */
    private BinarySemaphore m_executorMutex;
    /**
     * Starts at 0. The checker waits on it with a timeout, and finishing executors release it to
     * end that wait early.
     */
    private BinarySemaphore m_checkerMutex;

    /**
     * Written by setCoordinator. execute reads it to choose between op.run and op.reject.
     */
    private boolean m_isCoordinator = false;
    private String m_coordinatorNode;
    /**
     * Once true, every later execute call throws RemoteException before it runs anything.
     */
    private boolean m_stopDaemonSignal = false;
    /**
     * Created by the constructor but started only by startCoordinator, after main has bound the
     * daemon.
     */
    private Thread m_coordinatorChecker;

    /**
     * Creates an instance of the daemon class and initializes it by calling native wrapper functionalities.
     * @exception           Throws RemoteException
     */
    @SuppressWarnings("unchecked")
    public OPSMDaemon() throws RemoteException{
        String retString;
        OPSMDaemonResult daemonResult = null;
        m_blockingMutex = new BinarySemaphore(1);
        m_coordinatorMutex = new BinarySemaphore(1);
        m_executorMutex = new BinarySemaphore(0);
        m_checkerMutex = new BinarySemaphore(0);
        m_executorThreadTable = new Hashtable();
        SystemFactory factory = new SystemFactory();
        m_nativeSystem = factory.CreateSystem();
        Trace.out("Initializing the daemon ...");
        // The port goes to the native layer as a decimal string, and the returned string is parsed
        // into a status and a node name.
        retString = m_nativeSystem.initializeDaemon(Integer.toString(OPSMDaemon.s_portNum));
        Trace.out(new StringBuffer().append("Initialized Daemon ").append(retString).toString());
        // Both a null reply and a reply with false status throw RemoteException, and main then
        // exits with status 1.
        if(retString != null)
        {
            Trace.out("getting OPSMDaemonResult object ...");
            daemonResult = new OPSMDaemonResult(retString);
            if(!daemonResult.getStatus())
            {
                Trace.out("Failed to initialize and register with clusterware", 16);
                retString = daemonResult.getError();
                throw new RemoteException(s_msgBundle.getMessage("3000", false));
            }
        }
        else{
            Trace.out("Failed to initialize with clusterware");
            throw new RemoteException(s_msgBundle.getMessage("3000", false));
        }
        // The node name is the first '#'-separated token of the native reply.
        OPSMDaemon.s_nodeName = daemonResult.getNodeName();
        // This runs before the checker thread exists, so if the coordinator lookup fails,
        // setCoordinator skips stopping the checker and exits the process directly.
        setCoordinator();
        m_coordinatorChecker = new Thread(new CoordinatorChecker(), "coordinator checker thread");
        // As a daemon thread, the checker does not by itself keep the JVM running.
        m_coordinatorChecker.setDaemon(true);
    }

    /**
     * Method that starts the coordinator checker thread after the rmiregistry
     * is bound to the stub of this class
     */
    public void startCoordinator(){
        // Call this only once, because Thread.start on an already started thread throws
        // IllegalThreadStateException.
        m_coordinatorChecker.start();

    }

    /**
     * Returns the coordinator node as known by the daemon
     * @exception       RemoteException
     */
    public String getCoordinator() throws RemoteException{
        String coordNode = null;
        Trace.out("Received a Get Coord request from client");
        // The coordinator name is copied under m_coordinatorMutex so the reader never sees it
        // mid-update by the checker. After construction it is not null, because setCoordinator
        // either sets it or exits.
        acquire(m_coordinatorMutex);
        coordNode = new String(m_coordinatorNode);
        release(m_coordinatorMutex);
        return coordNode;
    }

    /**
     * Returns the hostname as known by the daemon
     * @exception   RemoteException
     */
    public String getHostName() throws RemoteException {
        Trace.out("Received a getHostName request from client");
        String status = null;
        String hostName = null;
        try {
            // If the local host lookup throws, the exception is only traced and the method returns
            // null.
            InetAddress ia = InetAddress.getLocalHost();
            hostName = ia.getHostName();
            Trace.out("Got hostname as " + hostName);
        } catch (Exception e) {
            Trace.out("Got exception " + e
                            + " while trying to get local host name");
        }
        return hostName;
    }

    /**
     * Stops the daemon after waiting and checking for some time for the executors to complete their job
     * @exception         RemoteException
     */
    public void stopDaemon() throws RemoteException
    {
        int timer = 0;
        Trace.out("Received a stop daemon request from client");

        // Once the flag is set, new execute calls are refused. Executors that are already past
        // that check carry on.
        acquire(m_blockingMutex);
        Trace.out("Setting stopDaemonSignal to true");
        m_stopDaemonSignal = true;
        release(m_blockingMutex);

        // Wake the waiting executors (if any) and make them fail

        acquire(m_blockingMutex);
        Trace.out("Setting waiting executor count to 0");
        s_waitingExecutorCount = 0;
        release(m_blockingMutex);

        Trace.out("Starting a timed wait for the executor threads to terminate");
        // The loop ends as soon as no thread in the executor table is alive, or after 30 000 ms
        // have been counted in 1000 ms steps. An interrupted sleep still counts as a full step.
        while(isAnyRunningExecutorAlive() && timer < CHECKING_INTERVAL)
        {
            try
            {
                Thread.currentThread().sleep(CHECKER_TIMEOUT);

            }
            catch (Exception e)
            {
                Trace.out("Caught Interrupted Exception while sleeping");
            }
            timer += CHECKER_TIMEOUT;
        }
        Trace.out("Out of timed wait");

        // Any table thread still alive after the timed wait is ended with Thread.stop, and then
        // the checker is stopped the same way before the process exits with status 1.
        if(isAnyRunningExecutorAlive())
        {
            Enumeration e= m_executorThreadTable.elements();
            while(e.hasMoreElements())
            {
                Thread t = (Thread) e.nextElement();
                if(t.isAlive())
                {
                    Trace.out("In isAlive: " + t.getName());
                    Trace.out("Killing thread " + t.getName() + "forcibly");
                    t.stop();
                }
            }
        }
        Trace.out("Forcibly killed any live executor threads");
        m_coordinatorChecker.stop();
        Trace.out("Stopped coordinator checker thread");
        Trace.out("Killing self");
        System.exit(1);
    }

    /**
     * Executes the given operation using the appropriate executor thread
     * @exception         RemoteException, InterruptedException
     */
    public OperationResult execute(Operation op) throws RemoteException, InterruptedException {
        Trace.out("Execute Called");
        OperationResult operationResult = null;

        Trace.out("My Version is :" + m_myVersion.toString());
        Trace.out("Version of the Operation is" + op.getVersion().toString());
        //Checking the version consistency of this daemon and the operation
        if(!op.getVersion().equals(m_myVersion))
        {
                operationResult = new OperationResult(2);
               IncompatibleVersionException versionException = new IncompatibleVersionException(m_myVersion);
               operationResult.setException(versionException);
            Trace.out("Could not run the operation");
            Trace.out(versionException);
                return operationResult;
        }

        //Checking if the daemon is stopping
        if(m_stopDaemonSignal) {
            operationResult = new OperationResult(2);
            Trace.out("Daemon is stopping. Could not run the operation");
            throw new RemoteException("Daemon is stopping. Cannot execute the operation now");
        }

        //Executing an asynchronous operation
        if(!op.isSynchronized()) {
            Trace.out("Not a synchronized operation");
            try {
                operationResult = op.run();
                return operationResult;

            }
            catch (Exception e) {
                operationResult = new OperationResult(2);
                operationResult.setException(e);
                Trace.out("Could not run the operation");
                Trace.out(e);
                throw new RemoteException("Exception occurred while trying to execute operation", e);
            }
        }

        Trace.out("Received a request from client");
        try {
            // A parked executor goes back to the top after it is woken, because the checker may
            // have become busy again in the meantime.
            while(true) {

                Trace.out("Inside While loop in Executor");
                acquire(m_blockingMutex);
                Trace.out("Acquired blocking mutex");

                //Its time to wait for the checker to finish its work
                if(s_checkerBusy)
                {
                    s_waitingExecutorCount++;
                    Trace.out("Executor must wait since checker is busy " + s_waitingExecutorCount);
                    release(m_blockingMutex);
                    //Wait until the checker wakes this executor
                    Trace.out("Executor about to wait " + s_waitingExecutorCount);
                    acquire(m_executorMutex);

                    Trace.out("Executor Woken up by Checker");
                    acquire(m_blockingMutex);
                    s_waitingExecutorCount--;
                    Trace.out("No. of waiting executors decremented to: " + s_waitingExecutorCount);
                    release(m_blockingMutex);
                }
                else
                {
                    Trace.out("Checker not busy");
                    //Register my running thread into the running executor list
                    m_executorThreadTable.put(op, Thread.currentThread());
                    s_runningExecutorCount++;
                    // The lock is released before op.run or op.reject, so a long operation does
                    // not hold up other executors or the checker.
                    if(m_isCoordinator)
                    {
                        release(m_blockingMutex);
                        operationResult = op.run();
                    }
                    else
                    {
                        release(m_blockingMutex);
                        operationResult = op.reject();
                    }
                    Trace.out("Breaking out of while loop");
                    break;
                }
            }
            return operationResult;
        }
        catch (Exception e){
            e.printStackTrace();
            operationResult = new OperationResult(2);
            operationResult.setException(e);
            Trace.out("\n Execption caught while executing a synchronized operation");
            throw new RemoteException("Exception occurred while trying to execute operation", e);
        }finally{
            // Every synchronized execution that got past registration removes its entry and lowers
            // the count here, whether it returned or threw.
            acquire(m_blockingMutex);
            // RMI reuses its threads, so a finished executor must leave the table.
            m_executorThreadTable.remove(op);
            s_runningExecutorCount--;
            // This wakes a waiting checker before its 1000 ms timeout ends, so it can recheck the
            // running count sooner.
            if(s_checkerWaiting){
                release(m_checkerMutex);
            }
            release(m_blockingMutex);
        }

    }

    /**
     * Method that inquires about the coordinator node and sets this daemon's
     * affinity according to it
     */
    private void setCoordinator(){
        OPSMDaemonResult result = null;
        Trace.out("In setCoordinator");
        try{
            // Any exception from the native call or from parsing leaves result null, which leads
            // to the failure branch.
            result = new OPSMDaemonResult(m_nativeSystem.checkCoordinator());
        }catch(Exception e){

        }finally{
            // Success needs a non-null result with true status. Otherwise the checker is stopped
            // if it exists and the process exits with status 1.
            if(result != null && result.getStatus()){
                acquire(m_coordinatorMutex);
                m_coordinatorNode = result.getNodeName();
                release(m_coordinatorMutex);
                // For example, with coordinator "nodeA" and s_nodeName "nodeA" this node runs
                // synchronized operations. With any other coordinator name it rejects them.
                if(m_coordinatorNode.equals(OPSMDaemon.s_nodeName))
                    m_isCoordinator = true;
                else
                    m_isCoordinator = false;
                Trace.out("Coordinator Node: " + m_coordinatorNode + " my node:" + OPSMDaemon.s_nodeName);
            }else{
                Trace.out("\n Could not get the coordinator name");
                if(result != null)
                    result.getError();
                if(m_coordinatorChecker != null)
                    m_coordinatorChecker.stop();
                System.exit(1);
            }
        }
    }

    /**
     * Method that checks if any of the running executor threads are still alive.
     * @return return true if any executor thread is alive else false
     */
    private boolean isAnyRunningExecutorAlive(){
        // The method returns true at the first live thread and false for an empty table. A thread
        // counts as alive even when it is no longer running the registered operation.
        Enumeration e= m_executorThreadTable.elements();
        while(e.hasMoreElements())
        {
                Thread t = (Thread) e.nextElement();
                if(t.isAlive())
                {
                   Trace.out("In isAlive: " + t.getName());
                    return true;
                }
                Trace.out(t.getName() + " IS DEAD");
        }
        return false;
    }

    /**
     * An interrupted wait is only traced, and the caller then carries on as though it had obtained
     * the semaphore.
     */
    private void acquire(BinarySemaphore s){
            try{
                s.acquire();
            }
            catch(InterruptedException e){
                Trace.out("\n Interrupted Exception caught in checker thread while trying to acquire semaphore");
            }
    }

    /**
     * Timed variant used by the checker, so it looks again after msec milliseconds even when no
     * executor signals it.
     */
    private void acquire(BinarySemaphore s, long msec){
        try{
            s.acquire(msec);
        }
        catch(InterruptedException e){
            Trace.out("\n Interrupted Exception caught in checker thread while trying to acquire semaphore");
        }
    }

    private void release(BinarySemaphore s){
        s.release();
    }

    /**
     * The main method.
     * Starts an instance of the OPSMDaemon and sets up the Trace channel.
     * Loads the rmiregistry and binds it to this daemon instance.
     */
    public static void main(String[] args)
    {
        OPSMDaemon opsmDaemon = null;
        String oracleHome = null;

        //Get OH as the only argument
        if(args.length == 1)
        {
            Trace.out("Daemon: argument is " + args[0]);
            oracleHome = args[0];
        }

        // The port comes from srvm.daemon.portnum, defaulting to PORT_NO (2006). A non-numeric
        // value throws NumberFormatException out of main.
        OPSMDaemon.s_portNum = Integer.parseInt(System.getProperty("srvm.daemon.portnum", PORT_NO), 10);
        OPSMDaemon.s_groupName = new String(System.getProperty("srvm.daemon.groupname", GROUPNAME));
        // A group name of 13 or more characters prints message 3000 and exits with status 1.
        if((OPSMDaemon.s_groupName.length()) >= 13) {
            System.out.println(OPSMDaemon.s_msgBundle.getMessage("3000", false));
            Trace.out("The groupname can have maximum of 11 characters, currently it has "
                      + OPSMDaemon.s_groupName.length()
                      + " characters.");
            System.exit(1);
        }

        //Set the tracing level
        boolean tracingOn = Boolean.getBoolean("TRACING.ENABLED");
        int tracingLvl = Integer.parseInt(System.getProperty("TRACING.LEVEL", String.valueOf(16)), 10);
        // The default trace path is <oracleHome>/srvm/log/gsdaemon.log unless
        // srvm.daemon.tracefile is set.
        s_traceFileName = new String(System.getProperty("srvm.daemon.tracefile", oracleHome
                                     + File.separator + TRACE_FILE_LOC + File.separator
                                     + TRACE_FILE));
        Trace.out("tracing is " + tracingOn + "; at level " + tracingLvl);
        Trace.enableDebugTracing();
        if(tracingOn) {
            Trace.out("trace file is " + s_traceFileName);
            boolean succ = Trace.configure(true, true, true, true,
                                           s_traceFileName, false);
            // If the configured file cannot be used, tracing falls back to gsdaemon.log under
            // /tmp. The result of that second attempt is not checked.
            if(!succ) {
                String fallBackTraceFile = File.separator + "tmp"
                                           + File.separator + TRACE_FILE;
                Trace.out("trace file is " + fallBackTraceFile
                          + " (fallback)");
                Trace.configure(true, true, true, true,
                                fallBackTraceFile, false);
            }
        }

        Trace.traceEnabled(tracingOn);
        Trace.setTraceLevel(tracingLvl);
        Trace.out("my property portnum=" + System.getProperty("srvm.daemon.portnum"));

        // The security manager is installed before the remote object is exported and the registry
        // is created.
        System.setSecurityManager(new RMISecurityManager());

        try {
            opsmDaemon = new OPSMDaemon();
        }catch(Exception e){
            Trace.out(e);
            Trace.out("Exiting from main..no point trying to start the daemon");
            System.exit(1);
        }

        if(opsmDaemon != null){
            try{
                Trace.out("Locating local registry server");
                // The registry is created inside this JVM on the daemon's own port, so no separate
                // registry process is needed.
                LocateRegistry.createRegistry(OPSMDaemon.s_portNum);

                Trace.out("Binding: " + OPSMDaemon.s_nodeName + ":" + OPSMDaemon.s_portNum + "/OPSMDaemon");
                // The daemon is bound only when the node name is known. OPSMDaemonStopper builds
                // the same //node:port/OPSMDaemon URL to find it.
                if(OPSMDaemon.s_nodeName != null)
                    Naming.bind("//" + OPSMDaemon.s_nodeName + ":"+ OPSMDaemon.s_portNum + "/OPSMDaemon", opsmDaemon);
                // READY goes to standard output only after binding has succeeded. A registry or
                // binding failure exits with status 1 instead.
                Trace.traceToStdOut(OPSMDaemon.DAEMON_READY_STRING);
                Trace.traceToStdOut(System.getProperty("line.separator"));
                opsmDaemon.startCoordinator();
                Trace.out("Ready to receive client requests");

            }catch (Exception e){

                e.printStackTrace();
                System.exit(1);
            }
        }else{
            System.exit(1);
        }

    }

    /**
     * Inner class that defines the checker thread.
     * This thread takes the following actions.
     * 1) It periodically (CHECKING_INTERVAL) determines the identity of the coordinator by polling clusterware.
     * 2) When woken up, it waits for some time to get all the current operations to complete.
     *    If the timeout expires and some executors are still running it again goes back to sleep
     * 3) When the s_runningExecutorCount is found to be surely 0 by it it updates the coordinator.
     * 4) It wakes up the waiting executors for executing operations.
     */
    private class CoordinatorChecker implements Runnable{

        CoordinatorChecker(){
        }

        /**
        * Code for threads.
        */
        @SuppressWarnings("deprecation")
        public void run(){
            int i = 0;
            Trace.out("Call Function initializeClusterThread");
            // The native cluster thread setup runs on this thread before its first pollCluster. A
            // failed poll exits the process.
            m_nativeSystem.initializeClusterThread();
                        OPSMDaemonResult result = new OPSMDaemonResult(m_nativeSystem.pollCluster());
            if(result == null || !result.getStatus()){
                System.exit(1);
            }
            while(true){
                acquire(m_blockingMutex);
                Trace.out("Checker acquired Blocking mutex");
                // The coordinator is refreshed only in a pass that finds no executor running.
                if(s_runningExecutorCount == 0)
                {
                    // Waiting executors are woken instead of refreshing the coordinator in this
                    // pass. For example, with 3 waiting, m_executorMutex is released 3 times.
                    if(s_waitingExecutorCount != 0)
                    {
                        // The busy flag is cleared before the releases, so woken executors pass
                        // the busy check when they retry.
                        s_checkerBusy = false;
                        release(m_blockingMutex);
                        //This wakes only the eligible waiters
                        for(i = 0; i < s_waitingExecutorCount; i++){
                            Trace.out("Checker waking up waiting executor " + i);
                            release(m_executorMutex);
                        }
                    }
                    else
                    {
                        // Busy is set under the lock, so no executor can register while the
                        // coordinator changes. Executors that arrive meanwhile park, and they are
                        // woken only on a later pass after the CHECKING_INTERVAL sleep.
                        s_checkerBusy = true;
                        release(m_blockingMutex);
                        Trace.out("Checker calling setCoordinator");
                        setCoordinator();
                        acquire(m_blockingMutex);
                        s_checkerBusy = false;
                        release(m_blockingMutex);
                    }
                    // Both branches that run with no executors sleep the full CHECKING_INTERVAL
                    // before polling again.
                    try{
                        //Sleep for some interval after checking
                        Thread.currentThread().sleep(CHECKING_INTERVAL);
                    }catch(InterruptedException e){
                        Trace.out("Caught Interrupted Exception while sleeping");
                    }
                }
                else
                {
                    Trace.out("Checker must wait..Since there are running Executors");
                    // The lock is released so running executors can finish and lower the count.
                    // The checker then waits up to CHECKER_TIMEOUT for a signal.
                    s_checkerWaiting = true;
                    Trace.out("Waiting checker ");
                    release(m_blockingMutex);
                    //Hibernates until a specified time or until the last executing executor
                    //thread terminates and wakes up the checker
                    acquire(m_checkerMutex, CHECKER_TIMEOUT);
                    acquire(m_blockingMutex);
                    // If no registered thread is alive, the table and count are reset so executors
                    // that ended without cleaning up do not block coordinator refreshes forever.
                    if(!isAnyRunningExecutorAlive()){
                        Trace.out("All the Running Executors Died...resetting");
                        m_executorThreadTable.clear();
                        s_runningExecutorCount = 0;
                    }
                    Trace.out("Woke up Checker");
                    s_checkerWaiting = false;

                    release(m_blockingMutex);
                }
                // This branch has no long sleep, so while executors run the loop repeats roughly
                // every CHECKER_TIMEOUT, polling clusterware each time.
                result = new OPSMDaemonResult(m_nativeSystem.pollCluster());
                if(result == null || !result.getStatus()){
                    System.exit(1);
                }
            }
        } // end of run()

    } // end of inner class CoordinatorChecker
}
