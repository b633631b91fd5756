/*
 * Entry point that hands the command-line arguments to a BinaryBatchClassProcessor and runs it.
 */
package oracle.aurora.ncomp.jasper.binary;

public class Main {

  public static void main(String args[]) {
    BinaryBatchClassProcessor bcp = new BinaryBatchClassProcessor(args);
    bcp.run();
  } 

}
