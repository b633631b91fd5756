package oracle.ewt.lwAWT;

/**
 * Applet for lightweight components.
 */
public class BufferedApplet extends java.applet.Applet
{
}
