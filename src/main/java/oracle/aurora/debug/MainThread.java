/*
 * Runs a class's main method on a non-daemon thread named main in the given group, and the
 * constructor starts it. While running it raises Agent's shared nSuspended counter and sets the
 * flag saying a main thread was suspended. The finally block lowers the counter whether main
 * returns or throws.
 */
package oracle.aurora.debug;

import java.io.IOException;

class MainThread extends Thread {
  
  Agent agent;
  ThreadGroup group;
  Class clazz;
  String[] argv;
  
  public
  MainThread(Agent agent, ThreadGroup group, Class clazz, String argv[]) throws IOException {
    super(group, "main");
    setPriority(5);
    setDaemon(false);
    this.agent = agent;
    this.group = group;
    this.clazz = clazz;
    this.argv = argv;
    // All fields are assigned before start, so run sees them set.
    start();
  }
  
  public void run() {
    try {
      Agent.nSuspended++;
      Agent.message(new StringBuffer("++nSuspended == ").append(Agent.nSuspended).toString());
      Agent.a_main_thread_was_suspended = true;
      agent.runMain(clazz, argv);
      Agent.message(clazz.getName() + ".main() exited");
    } catch (IllegalAccessError e) {
      // Thrown if runMain fails to find a main method.
      Agent.error("\"public static void main(String argv[])\" method not found in " + clazz.getName());
    } finally {
      Agent.nSuspended--;
      Agent.message(new StringBuffer("--nSuspended == ").append(Agent.nSuspended).toString());
    }
  }
  
}
