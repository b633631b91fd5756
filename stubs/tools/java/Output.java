// Stand-in for the in-server javac's message sink (sun.tools.java.Output of the database's
// patched JDK compiler; moved out of sun.* with its callers' imports): where the class locator
// writes its messages.
package tools.java;

public interface Output
{
  void output(String msg);
}
