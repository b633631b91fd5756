// Stand-in for the SQLJ translator's command-line entry sqlj.tools.Sqlj. The translator (SQLJ
// source to Java plus profiles) is not available here: every run reports that and fails.
package sqlj.tools;

public class Sqlj {
  /** Runs the translator on the arguments; returns the exit status (0 is success). */
  public static int statusMain(String[] args) {
    System.err.println("sqlj: the SQLJ translator is not installed; cannot translate "
                       + (args.length == 0 ? "" : args[args.length - 1]));
    return 1;
  }
}
