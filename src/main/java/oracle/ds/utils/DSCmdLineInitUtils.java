/*
 * Parses a command line of the form -u name/password@nickname -c configfile, plus extra arguments
 * and switches the caller defines, then loads an XML configuration file and answers lookups
 * against it. init builds the usage text and then calls parseAndSetArgs, which collects the
 * options, loads the XML document and only then checks the -u value against the nicknames listed
 * in that document. The lookups and the extra-argument getters dereference state that only init
 * sets up, so init must complete first. promptAndSetDSConnectionInfo can set the same name,
 * password and nickname interactively from a tokenizer instead.
 */
package oracle.ds.utils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLNode;
import oracle.xml.parser.v2.XMLParseException;
import oracle.xml.parser.v2.XMLParser;
import oracle.xml.parser.v2.XSLException;

import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class DSCmdLineInitUtils implements DSConfigConstants
{
    /**
     * Built by init before parsing starts; main prints it after any failure, including -h, which
     * is reported as an exception.
     */
    private String m_szCommandLineUsage;
    /**
     * Maps each extra argument name to the token that followed it, e.g. "-i" to a script path;
     * each parse creates it anew.
     */
    private Hashtable m_htExtraArgValues;
    private Vector m_vctExtraSwitches;
    private XMLDocument m_xmldConfig;
    /**
     * Set together with the password and nickname fields, either from the -u string or from the
     * interactive prompts.
     */
    private String m_szDSConsumerAppName;
    private String m_szDSPassword;
    private String m_szDSConnNickName;

    public DSCmdLineInitUtils()
    {
        m_szCommandLineUsage = null;
        m_htExtraArgValues = null;
        m_vctExtraSwitches = null;
        m_xmldConfig = null;
        m_szDSConsumerAppName = null;
        m_szDSPassword = null;
        m_szDSConnNickName = null;
    }

    /**
     * Lists the nicknames numbered from 1 and returns one. Typing an exact nickname returns it, a
     * number in range picks that entry, and blank or invalid input falls back to the first. With
     * three nicknames, "2" returns the second, while "7" prints a warning and returns the first.
     * With no nicknames configured, elementAt(0) throws.
     */
    private String chooseConnNickName(PrintWriter pw, InputCommandsTokenizer tok)
        throws IOException
    {
        pw.println("\n\tEnter the DSConnection nickname to be used:");
        Vector nicknames = getDSConnNickNamesFromConfig();
        String curName = null;
        for(int n = 0; n < nicknames.size(); n++)
        {
            curName = (String)nicknames.elementAt(n);
            pw.println((new StringBuffer("\t")).append(n + 1).append(") ").append(curName).toString());
        }

        pw.print("\tPlease Choose the nickname: [1] ");
        pw.flush();
        String s = tok.getNextCommand();
        int index = 1;
        if(s == null || s.trim().length() == 0)
            index = 1;
        else
        {
            if(nicknames.contains(s))
                return s;
            try
            {
                index = Integer.parseInt(s);
                // A number out of range goes down the NumberFormatException path, so it gets the
                // same warning and the same default as non-numeric input.
                if(index < 1 || index > nicknames.size())
                    throw new NumberFormatException(s);
            }
            catch(NumberFormatException nfe)
            {
                pw.println((new StringBuffer("\t### \"")).append(s).append("\" is not valid, defaulting to 1").toString());
                index = 1;
            }
        }
        return (String)nicknames.elementAt(index - 1);
    }

    public boolean containsDSConnectionString()
    {
        return m_szDSConnNickName != null;
    }

    public String getCommandLineUsage()
    {
        return m_szCommandLineUsage;
    }

    public String getDSConnNickName()
    {
        return m_szDSConnNickName;
    }

    public String getDSConnNickNameParamValueFromConfig(String nickname, String paramName)
    {
        try
        {
            // Reads the paramName child of the descriptor whose name attribute equals nickname. An
            // XSL error is printed and gives null.
            return ((XMLNode)m_xmldConfig).valueOf((new StringBuffer("/DS_ADMIN_CONFIG/DS_CONNECTION_DESCRIPTORS/DS_CONNECTION_DESCRIPTOR[@name=\"")).append(nickname).append("\"]/").append(paramName).toString());
        }
        catch(XSLException e)
        {
            e.printStackTrace();
        }
        return null;
    }

    public Vector getDSConnNickNamesFromConfig()
    {
        Vector nicknames = new Vector();
        org.w3c.dom.NodeList tmp = null;
        try
        {
            // Collects each descriptor's name attribute in document order; an XPath failure
            // returns the empty vector.
            tmp = ((XMLNode)m_xmldConfig).selectNodes("/DS_ADMIN_CONFIG/DS_CONNECTION_DESCRIPTORS/DS_CONNECTION_DESCRIPTOR/@name");
        }
        catch(XSLException e)
        {
            e.printStackTrace();
            return nicknames;
        }
        int size = tmp.getLength();
        for(int i = 0; i < size; i++)
            nicknames.add(tmp.item(i).getNodeValue());

        return nicknames;
    }

    public String getDSConsumerAppName()
    {
        return m_szDSConsumerAppName;
    }

    public String getDSPassword()
    {
        return m_szDSPassword;
    }

    public String getDefaultRequestFileFromConfig(String serviceID)
    {
        try
        {
            // Reads the DEF_XML text of the default request whose serviceid attribute matches
            // serviceID.
            return ((XMLNode)m_xmldConfig).valueOf((new StringBuffer("/DS_ADMIN_CONFIG/DEFAULT_SERVICE_REQUESTS/DEFAULT_SERVICE_REQUEST[@serviceid=\"")).append(serviceID).append("\"]/DEF_XML").toString());
        }
        catch(XSLException e)
        {
            e.printStackTrace();
        }
        return null;
    }

    public String getExtraArgValue(String argName)
    {
        return (String)m_htExtraArgValues.get(argName);
    }

    public void init(Class callerCls, String args[], Hashtable extraArgs, Hashtable extraSwitches)
        throws Exception
    {
        String extraArgsStr = "";
        String extraArgsDesc = "";
        if(extraSwitches != null)
        {
            // Each switch adds its name to the usage line and a "name: description" line to the
            // where-section. Hashtable enumeration order is unspecified, so the listed order may
            // differ from the order of insertion.
            for(Enumeration eSwitches = extraSwitches.keys(); eSwitches.hasMoreElements();)
            {
                String curSwitch = (String)eSwitches.nextElement();
                extraArgsStr = (new StringBuffer(String.valueOf(extraArgsStr))).append(" ").append(curSwitch).toString();
                extraArgsDesc = (new StringBuffer(String.valueOf(extraArgsDesc))).append("    ").append(curSwitch).append(": ").append((String)extraSwitches.get(curSwitch)).append("\n\r").toString();
            }

        }
        if(extraArgs != null)
        {
            for(Enumeration e = extraArgs.keys(); e.hasMoreElements();)
            {
                String key = (String)e.nextElement();
                // Extra arguments appear as a name and its placeholder, e.g. " -i <input script
                // file>", and get no description line.
                extraArgsStr = (new StringBuffer(String.valueOf(extraArgsStr))).append(" ").append(key).append(" ").append((String)extraArgs.get(key)).toString();
            }

        }
        m_szCommandLineUsage = (new StringBuffer("Usage: java -DORACLE_HOME=/path/to/oracle/home ")).append(callerCls.getName()).append(" -u DSConsumerAppName/password@DSConnectionNickname ").append("-c <properties file> ").append("-h ").append(extraArgsStr).append("\n\r").append("  where\n\r").append("    -h: Print this message\n\r").append(extraArgsDesc).toString();
        parseAndSetArgs(args, extraArgs, extraSwitches);
    }

    private void initFromConfigFile(String configFileName)
        throws IOException, SAXException, XMLParseException
    {
        if(configFileName == null)
        {
            // With no -c, the path comes from the ORACLE_HOME system property; if it is unset,
            // String.valueOf turns it into the text "null".
            configFileName = (new StringBuffer(String.valueOf(System.getProperties().getProperty("ORACLE_HOME")))).append("/ds/etc/dsadmin/DSAdminConfig.xml").toString();
            System.err.println((new StringBuffer("Using default config file: ")).append(configFileName).toString());
        }
        InputStreamReader reader = null;
        try
        {
            reader = new FileReader(configFileName);
            DOMParser parser = new DOMParser();
            parser.setPreserveWhitespace(false);
            parser.parse(reader);
            m_xmldConfig = parser.getDocument();
        }
        finally        {
            // Runs even when parsing throws, so the reader is closed on every path.
            if(reader != null)
		reader.close();
	}
    }

    public boolean isExtraSwitchOn(String switchName)
    {
        return m_vctExtraSwitches.contains(switchName);
    }

    public static void main(String args[])
    {
        Hashtable extraArgs = new Hashtable();
        extraArgs.put("-i", "<input script file>");
        Hashtable extraSwitches = new Hashtable();
        extraSwitches.put("-s", "Operate in silent mode");
        DSCmdLineInitUtils cmd = new DSCmdLineInitUtils();
        try
        {
            // The class of a plain Object supplies java.lang.Object as the program name in the
            // usage text.
            cmd.init((new Object()).getClass(), args, extraArgs, extraSwitches);
            System.err.println(cmd.getDSConsumerAppName());
            System.err.println(cmd.getDSPassword());
            String nn = cmd.getDSConnNickName();
            System.err.println(cmd.getDSConnNickNameParamValueFromConfig(nn, "DS_DRIVER"));
            System.err.println(cmd.getDSConnNickNameParamValueFromConfig(nn, "DS_URL"));
            System.err.println(cmd.getDefaultRequestFileFromConfig("urn:com.oanda:conversion.currency03"));
            System.err.println(cmd.getExtraArgValue("-i"));
            System.err.println(cmd.isExtraSwitchOn("-s"));
        }
        catch(Exception e)
        {
            System.err.println((new StringBuffer("Error: ")).append(e.getMessage()).toString());
            System.err.println(cmd.getCommandLineUsage());
            e.printStackTrace();
        }
    }

    private void parseAndSetArgs(String args[], Hashtable extraArgs, Hashtable extraSwitches)
        throws Exception
    {
        String configFileName = null;
        String appConnString = null;
        m_htExtraArgValues = new Hashtable();
        m_vctExtraSwitches = new Vector();
        // i advances inside each branch: an option that takes a value consumes two tokens and a
        // switch consumes one. If an option that takes a value is the last token, args[i++] throws
        // ArrayIndexOutOfBoundsException.
        for(int i = 0; i <= args.length - 1;)
            if(args[i].equalsIgnoreCase("-h"))
            {
                i++;
                throw new Exception("help is asked");
            }
            else
            if(args[i].equals("-c"))
            {
                i++;
                configFileName = args[i++];
            }
            else
            if(args[i].equals("-u"))
            {
                i++;
                appConnString = args[i++];
            }
            else
            if(extraArgs != null && extraArgs.containsKey(args[i]))
            {
                String argName = args[i];
                i++;
                m_htExtraArgValues.put(argName, args[i++]);
            } else
            if(extraSwitches != null && extraSwitches.containsKey(args[i]))
            {
                String argName = args[i];
                m_vctExtraSwitches.add(argName);
                i++;
            } else
            {
                // Any token that matches nothing stops parsing, including a value that has no
                // option before it.
                throw new Exception((new StringBuffer("illeagl argument: ")).append(args[i]).toString());
            }

        // The config is loaded even without -u. If -c or -u is repeated, the last value wins.
        initFromConfigFile(configFileName);
        parseAndSetDSConnectionString(appConnString);
    }

    private void parseAndSetDSConnectionString(String connectStr)
        throws Exception
    {
        // Without -u, no connection fields are set and containsDSConnectionString stays false.
        if(connectStr == null)
            return;
        Vector nickNames = getDSConnNickNamesFromConfig();
        // Splits at the first '@'. For "app/secret@Default", the nickname is "Default", the name
        // is "app" and the password is "secret". The nickname must match a configured name
        // exactly.
        int pos = connectStr.indexOf("@");
        if(pos == -1)
            throw new Exception("DSConnection Nickname is required in DSConnection String");
        String nickName = connectStr.substring(pos + 1);
        if(nickNames.contains(nickName))
        {
            m_szDSConnNickName = nickName;
            // If there is no '/', the nickname is kept but the name and password become null.
            if(connectStr.indexOf("/") == -1)
            {
                m_szDSConsumerAppName = null;
                m_szDSPassword = null;
            } else
            {
                m_szDSConsumerAppName = connectStr.substring(0, connectStr.indexOf("/"));
                m_szDSPassword = connectStr.substring(connectStr.indexOf("/") + 1, pos);
            }
        } else
        {
            throw new Exception((new StringBuffer("DSConnection Nickname ")).append(nickName).append(" is not found").toString());
        }
    }

    public void promptAndSetDSConnectionInfo(PrintWriter pw, BufferedReader br, String defaultUserName)
        throws IOException
    {
        promptAndSetDSConnectionInfo(pw, new InputCommandsTokenizer(br, null), defaultUserName);
    }

    public void promptAndSetDSConnectionInfo(PrintWriter pw, InputCommandsTokenizer tok, String defaultUserName)
        throws IOException
    {
        // Blank or null username input falls back to defaultUserName, which may itself be null.
        // The password is taken as read, with no fallback.
        pw.print((new StringBuffer("\n\tEnter UserName")).append(defaultUserName != null ? (new StringBuffer("[")).append(defaultUserName).append("]: ").toString() : ": ").toString());
        pw.flush();
        String userName = tok.getNextCommand();
        if(userName == null || userName.length() < 1)
            userName = defaultUserName;
        pw.print("\n\tEnter Password: ");
        pw.flush();
        String password = tok.getNextCommand();
        String nickName = chooseConnNickName(pw, tok);
        pw.println((new StringBuffer("\tDS Connection nickname used: ")).append(nickName).toString());
        // The fields are assigned only after all prompts complete, so an IOException leaves the
        // earlier values in place.
        m_szDSConsumerAppName = userName;
        m_szDSPassword = password;
        m_szDSConnNickName = nickName;
    }
}
