/*
 * Constants for beans and renderers, implemented by BaseRenderer; MARLIN_NAMESPACE is the marlin
 * namespace URI.
 */
package oracle.cabo.ui;

/**
 * Constants shared by the UI beans and renderers.
 */
public interface UIConstants
{
  public static final String MARLIN_NAMESPACE =
    "http://bali.us.oracle.com/cabo/marlin";
}
