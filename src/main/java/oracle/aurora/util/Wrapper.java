/*
 * Runs the command that ParamParser builds from the arguments as a child process. Three
 * StreamConnector threads link this process's stdin to the child's stdin, and the child's stdout
 * and stderr to this process's own. The launcher polls every 100 ms and then interrupts the
 * connectors. An interrupt or I/O failure prints a notice and returns.
 */
package oracle.aurora.util;

import java.io.BufferedInputStream;
import java.io.IOException;

public class Wrapper {

  private static void launcher (String[] cmd) {

    Thread[] t = new Thread[3];

    try {
      Process p = Runtime.getRuntime().exec (cmd);

      java.io.BufferedOutputStream child_in  = new java.io.BufferedOutputStream(p.getOutputStream());
      BufferedInputStream  child_out = new BufferedInputStream (p.getInputStream());
      BufferedInputStream  child_err = new BufferedInputStream (p.getErrorStream());            
      BufferedInputStream  parent_in  = new BufferedInputStream (System.in);
      java.io.BufferedOutputStream parent_out = new java.io.BufferedOutputStream(System.out);
      java.io.BufferedOutputStream parent_err = new java.io.BufferedOutputStream(System.err);
    
      t[0] = new StreamConnector (parent_in, child_in, "in");
      t[1] = new StreamConnector (child_out, parent_out, "out");
      t[2] = new StreamConnector (child_err, parent_err, "err");
     
      // Waiting continues only while the input connector is alive and at least one output
      // connector is alive. Once input ends, or both outputs end, the wait stops.
      while (t[0].isAlive() && (t[1].isAlive()|| t[2].isAlive())) {
        Thread.currentThread().sleep(100);
      }

      for (int i = 0; i < 3; i++) {
        if (t[i] != null) {
          // Each remaining connector is interrupted and its slot cleared.
          t[i].interrupt();
          t[i] = null;
        }
      }

    } catch (InterruptedException e) {
      System.out.println ("Wrapper caught InterruptedException - ignoring...");
    } catch (IOException e) {
      System.out.println ("Wrapper caught IOException - ignoring...");
    }
    return;
  }
  public static void main (String[] args) {
    ParamParser pp = new ParamParser();
    String[] command = pp.parseArgs (args);
    launcher (command);
  }
}
