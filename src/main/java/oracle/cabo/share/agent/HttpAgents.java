/*
 * Classifies a request's User-Agent header into an Agent by substring tests, and gives the shared
 * unknown agent when no header is present.
 */
package oracle.cabo.share.agent;

import javax.servlet.http.HttpServletRequest;

/**
 * Agents told from the User-Agent header of a request.
 */
public class HttpAgents
{
  private HttpAgents()
  {
  }

  public static Agent getAgent(HttpServletRequest request)
  {
    return getAgent(request.getHeader("User-Agent"));
  }

  public static Agent getAgent(String userAgent)
  {
    if (userAgent == null)
      return getUnknownAgent();

    int application;
    // Order matters: Internet Explorer and Gecko strings also begin with "Mozilla", so the prefix
    // test comes last. For example, "Mozilla/4.0 (compatible; MSIE 6.0; Windows NT 5.0)" is
    // classed as Internet Explorer on Windows.
    if (userAgent.indexOf("MSIE") >= 0)
      application = Agent.APPLICATION_IEXPLORER;
    else if (userAgent.indexOf("Gecko") >= 0)
      application = Agent.APPLICATION_MOZILLA;
    else if (userAgent.startsWith("Mozilla"))
      application = Agent.APPLICATION_NETSCAPE;
    else
      application = Agent.APPLICATION_UNKNOWN;

    int os;
    // The tests are case-sensitive and the first match wins, so a string naming several systems
    // takes the earliest one in this order.
    if (userAgent.indexOf("Win") >= 0)
      os = Agent.OS_WINDOWS;
    else if (userAgent.indexOf("Mac") >= 0)
      os = Agent.OS_MACOS;
    else if (userAgent.indexOf("Linux") >= 0)
      os = Agent.OS_LINUX;
    else if (userAgent.indexOf("SunOS") >= 0)
      os = Agent.OS_SOLARIS;
    else
      os = Agent.OS_UNKNOWN;

    return new AgentImpl(application, os);
  }

  public static Agent getUnknownAgent()
  {
    return _UNKNOWN;
  }

  private static class AgentImpl implements Agent
  {
    AgentImpl(int application, int os)
    {
      _application = application;
      _os = os;
    }

    public int getAgentApplication()
    {
      return _application;
    }

    public int getAgentOS()
    {
      return _os;
    }

    private int _application;
    private int _os;
  }

  private static final Agent _UNKNOWN =
    new AgentImpl(Agent.APPLICATION_UNKNOWN, Agent.OS_UNKNOWN);
}
