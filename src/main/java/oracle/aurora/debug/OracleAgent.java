/*
 * Drives the one debug agent held in Agent.the_Agent. main matches the first word and the argument
 * count to start, stop or restart, and prints usage otherwise. It returns 0 unless parsing or the
 * agent throws. Timeouts arrive in seconds and are multiplied by 1000 before reaching Agent.
 */
package oracle.aurora.debug;

public class OracleAgent {

  /**
   * Each private helper returns false without acting when an agent already exists (boot) or is
   * missing (end, reboot), and returns true once it has called Agent.
   */
  private static boolean boot_local(int port, int timeout) throws Exception {
    if (Agent.the_Agent != null) return false;
    Agent.boot_local(port, 1000L * timeout);
    return true;
  }

  private static boolean boot_proxy(String host, int port, int timeout) throws Exception {
    if (Agent.the_Agent != null) return false;
    Agent.boot_proxy(host, port, 1000L * timeout, true);
    return true;
  }

  private static boolean end_session() throws Exception {
    if (Agent.the_Agent == null) return false;
    Agent.exit(true);
    return true;
  }

  private static
  boolean end_thread() throws Exception {
    if (Agent.the_Agent == null)
      return false;
    Agent.exit_thread();
    return true;
  }

  public static
  int main(String[] argv) throws Exception {
    // For example start h 4000 30 passes port 4000 and timeout 30000 to Agent.boot_proxy.
    if (argv.length == 4 && argv[0].equals("start"))
      start(argv[1], Integer.parseInt(argv[2]), Long.parseLong(argv[3]));
    else if (argv.length == 1 && argv[0].equals("stop"))
      stop();
    else if (argv.length == 2 && argv[0].equals("restart"))
      restart(Integer.parseInt(argv[1]));
    else System.out.println("Usage: [start <host> <port> <timeout>] | [stop] | [restart <timeout>]");
    return 0; 
  }

  private static boolean reboot() throws Exception {
    if (Agent.the_Agent == null)
      return false;
    Agent.reboot(-1L);
    return true;
  }

  public static
  void restart(long timeout) throws Exception {
    // With no agent, restart does nothing rather than booting a new one.
    if (Agent.the_Agent != null) {
      Agent.exit(false);
      Agent.reboot(1000L * timeout);
    }
  }

  public static
  void start(String host, int port, long timeout_seconds) throws Exception {
    if (Agent.the_Agent != null) Agent.exit(true);
    Agent.boot_proxy(host, port, timeout_seconds * 1000L, true);
  }

  public static
  void stop() throws Exception {
    if (Agent.the_Agent != null)
      Agent.exit(false);
  }

}
