/*
 * Reports the browser family and the operating system of a client as small integer codes, the
 * constants below; the unknown value is 0 in both groups.
 */
package oracle.cabo.share.agent;

/**
 * The browser a page is rendered for.
 */
public interface Agent
{
  public static final int APPLICATION_UNKNOWN   = 0;
  public static final int APPLICATION_NETSCAPE  = 1;
  public static final int APPLICATION_IEXPLORER = 2;
  public static final int APPLICATION_MOZILLA   = 3;

  public static final int OS_UNKNOWN = 0;
  public static final int OS_WINDOWS = 1;
  public static final int OS_MACOS   = 2;
  public static final int OS_LINUX   = 3;
  public static final int OS_SOLARIS = 4;

  public int getAgentApplication();

  public int getAgentOS();
}
