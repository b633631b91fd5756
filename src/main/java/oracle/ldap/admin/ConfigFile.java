/*
 * Keeps a list of directory server settings in a plain-text file in the user's home directory,
 * falling back to java.home and then to the current directory. loadData reads the file line by
 * line. Each "host@port" line opens a new server record, and "key:value" lines set that record's
 * host, port, limits, acp option, search strings and default flag. A record becomes a Server only
 * when the next header line or the end of the file is reached. saveData writes every child of the
 * shared ServerList back in the same layout after moving the old file to a .bak copy.
 */
package oracle.ldap.admin;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.Vector;

class ConfigFile {

    /**
     * Only the field initializer uses this name; the constructor always replaces m_cfgfilename
     * with its filename argument.
     */
    final static String CONFIG_FILE       = "osdadmin.ini";

    /**
     * Splits a record header such as "ldap1@389" into host and port at the first '@'.
     */
    final static String SEPARATOR_MARK    = "@";
    final static String NEW_LINE          = "\n";
    final static String VALUE_SEPARATOR = ":";
    /**
     * loadData matches these prefixes with startsWith in a fixed order and saveData writes the
     * same prefixes, so changing one changes the file format in both directions.
     */
    final static String HOST_PREFIX     = "host"   + VALUE_SEPARATOR;
    final static String PORT_PREFIX     = "port"   + VALUE_SEPARATOR;
    final static String SIZE_LIMIT_PREFIX= "size"   + VALUE_SEPARATOR;
    final static String TIME_LIMIT_PREFIX= "time"   + VALUE_SEPARATOR;
    final static String ACP_OPT_PREFIX   = "acp"    + VALUE_SEPARATOR;
    final static String ACP_SEARCH_PREFIX= "search" + VALUE_SEPARATOR;
    final static String DEFAULT_PREFIX= "default" + VALUE_SEPARATOR;

    static boolean loaded = false;

    /**
     * Parsed servers accumulate here; the Vector is created once per instance and never cleared,
     * so each successful loadData call appends to what earlier calls added.
     */
    Vector m_optionlist;
    String m_cfgfilename =  CONFIG_FILE;
    File m_cfgfile;

    /**
     * Passed to every Server that loadData creates, and iterated by saveData as the source of what
     * gets written.
     */
    ServerList m_slist;

    public ConfigFile( String filename, ServerList slist)
    {
        m_cfgfilename = filename;
        m_optionlist  = new Vector();
        m_slist       = slist;
    }

    //load config data from local drive; returns null if the file is missing or unreadable
    public Vector loadData()
    {
        // These defaults hold only until the file sets them; limits and acp option are not reset
        // between records, so a record without its own size:, time: or acp: line inherits the
        // previous record's value.
        Integer timeLimit = new Integer(25);
        Integer sizeLimit = new Integer(200);
        Integer acpOption = new Integer(0);
        String host = null;
        Integer port = new Integer(389);
        // The only per-record list; it is set back to null after each full Server is built, so
        // search strings do not carry over to the next record.
        Vector acpSearch = null;
        Object obj_index = null;
        int serverSet = 0;

        int index;
        // hostEntry becomes 1 at the first host: line and stays 1; serverEntry becomes 1 at the
        // first header line; defaultEntry holds a pending default flag until the next Server is
        // built.
        int hostEntry = 0;
        int serverEntry = 0;
        int defaultEntry = 0;

        String line;

        File cfgfile = getConfigFile( m_cfgfilename );

        if( cfgfile.exists() )
        {
            BufferedReader reader = null;
            try
            {
                 reader =
                          new BufferedReader(
                                 new InputStreamReader( new FileInputStream(cfgfile) ));

                while( (line =reader.readLine()) != null)
                {
                    // comment line starts with '#'
                    if( line.startsWith("#") )
                        continue;

                    // Prefix tests run before the '@' test, so a key line is never taken as a
                    // record header even if its value contains '@'.
                    if( line.startsWith( HOST_PREFIX ) )
                    {
                        hostEntry =1;
                        host = line.substring( HOST_PREFIX.length() ).trim();
                    }
                    else if( line.startsWith( PORT_PREFIX) )
                    {
                        // Integer.valueOf throws NumberFormatException on non-numeric text; it is
                        // not caught here, so it leaves loadData after the finally block closes
                        // the reader.
                        port = Integer.valueOf( line.substring( PORT_PREFIX.length()).trim() );
                    }
                    else if( line.startsWith( TIME_LIMIT_PREFIX) )
                    {
                        timeLimit = Integer.valueOf(
                               line.substring(TIME_LIMIT_PREFIX.length()).trim());
                    }
                    else if( line.startsWith( SIZE_LIMIT_PREFIX) )
                    {
                        sizeLimit = Integer.valueOf(
                               line.substring(SIZE_LIMIT_PREFIX.length()).trim());
                    }
                    else if( line.startsWith( ACP_OPT_PREFIX) )
                    {
                        acpOption = Integer.valueOf(
                               line.substring(ACP_OPT_PREFIX.length()).trim());
                    }
                    else if( line.startsWith( ACP_SEARCH_PREFIX) )
                    {
                         if( acpSearch == null )
                         {
                             acpSearch = new Vector();
                         }
                         acpSearch.addElement( line.substring(
                                      ACP_SEARCH_PREFIX.length()).trim() );
                    }
                    // a line without separator may only carry the default-server flag
                    else if( (index = line.indexOf( SEPARATOR_MARK) ) < 0)
                    {
                        // look for defaultServer
                        if( line.startsWith( DEFAULT_PREFIX ) )
                        {
                            // Only a value equal to "true", ignoring case, sets the flag; saveData
                            // writes a boolean, so it reads back as "true" or "false".
                            if( (line.substring( DEFAULT_PREFIX.length() )
                                     .trim()).equalsIgnoreCase("true") )
                            {
                                 defaultEntry = 1;
                            }
                        }
                        // Blank lines and unknown keys without '@' also reach this point and are
                        // skipped.
                        continue;
                    }
                    // a separator "host@port" closes the previous server and starts a new one
                    else
                    {
                          // Emits the record that this header closes. While no host: line has been
                          // seen, the short constructor gets only host and port; once any host:
                          // line exists, the full constructor also gets the current limits, acp
                          // option and search strings. The very first header only sets
                          // serverEntry, since no record is open yet.
                          if( serverEntry != 0 && hostEntry == 0)
                          {
                              Server server = new Server(m_slist,host,port);
                              if( defaultEntry != 0 )
                              {
                                   server.setDefaultServer();
                                   defaultEntry = 0;
                              }
                              m_optionlist.addElement(server);
                          }
                          else if( (serverEntry &  hostEntry) != 0 )
                          {
                              Server server = new Server(m_slist,host,port,
                                        sizeLimit, timeLimit, acpOption, acpSearch );
                              if( defaultEntry != 0 )
                              {
                                   server.setDefaultServer();
                                   defaultEntry = 0;
                              }
                              m_optionlist.addElement(server);
                              acpSearch = null;
                          }
                          else serverEntry = 1;

                          // The header's values become the new record's host and port, and later
                          // host: or port: lines in the record override them; the text after '@'
                          // goes to Integer.valueOf untrimmed.
                          host = line.substring(0, index).trim();
                          port = Integer.valueOf(line.substring(index + 1));
                    }
                }

                // The last open record is emitted here. Trace: lines "a@389", "host:a", "b@636",
                // "host:b" give Server a when "b@636" is read and Server b here. With no header
                // and no host: line, nothing is added and an empty list is returned.
                if( hostEntry != 0 )
                {
                       Server server = new Server(m_slist, host, port,
                                      sizeLimit, timeLimit, acpOption, acpSearch);
                       if( defaultEntry != 0 )
                       {
                           server.setDefaultServer();
                           defaultEntry = 0;
                       }
                       m_optionlist.addElement(server);
                }     
                else if( serverEntry != 0 )
                {
                       Server server = new Server(m_slist,host,port);
                       if( defaultEntry != 0 )
                       {
                           server.setDefaultServer();
                           defaultEntry = 0;;
                       }
                       m_optionlist.addElement(server);
                }

                // The same Vector instance is returned on every call, so the caller shares it with
                // this object.
                return m_optionlist;
             }
             catch (FileNotFoundException fe) { }
             catch(IOException ie) { }
             finally
             {
                 if( reader != null )
                 {
                     try { reader.close(); } catch(IOException ce) { }
                 }
             }


        }

        return null;
    }

    /**
     * Writes every server of m_slist in the format loadData reads. The current file is first
     * renamed to ".bak", and an existing backup is deleted before that. Returns false if writing
     * the new file fails; otherwise returns true, including when nothing was written.
     */
    public boolean saveData( )
    {
        //backup old file...
        File cfgfile = getConfigFile( m_cfgfilename );

        // renameTo signals failure by returning false, and that result is ignored; if the rename
        // or the delete of an old backup fails, the config file still exists below and nothing new
        // is written.
        if( cfgfile.exists() ){
            // get config path
            String configPath = this.getConfigPath();
            // The backup sits beside the config file under the same name plus ".bak", e.g.
            // osdadmin.ini.bak.
            File bakfile = new File(configPath, m_cfgfilename + ".bak");
            try
            {
                if( !bakfile.exists() )
                    cfgfile.renameTo(bakfile);
                else if( bakfile.delete() )
                    cfgfile.renameTo(bakfile);
            }catch(Exception ignore){ }
               
        }

        //re-get file info if the above backup succeeds
        cfgfile = getConfigFile( m_cfgfilename );

        // Writes only into a file that does not exist, so the old contents are kept when the
        // backup step could not move them aside.
        if( !cfgfile.exists() )
        {
        try
        {

            // get buffered output
            BufferedWriter writer =
                   new BufferedWriter( 
                          new OutputStreamWriter(new FileOutputStream(cfgfile)));

            int index;
            Server server;

            // Each server is written as a header line followed by its key lines. The header comes
            // first because loadData builds a record's Server only when it reaches the next
            // header, so the default: and search: lines after a header belong to that same record.
            for( index = 0; index < m_slist.countChildren(); index ++)
            {
                server = (Server) m_slist.nthChild(index) ;
                // write separator
                writer.write( server.getHost() + SEPARATOR_MARK +
                        server.getPort() + NEW_LINE);
                // write host
                writer.write( HOST_PREFIX + server.getHost() + NEW_LINE);
                // write port
                writer.write( PORT_PREFIX + server.getPort() + NEW_LINE);

                // write sizeLimit
                writer.write( SIZE_LIMIT_PREFIX + server.getSizeLimit() + NEW_LINE);

                // write timeLimit
                writer.write( TIME_LIMIT_PREFIX + server.getTimeLimit() + NEW_LINE);

                // write acp
                writer.write( ACP_OPT_PREFIX + server.getAcpOption() + NEW_LINE);

                // write DEFAULT_PREFIX -- Is this default server?
                writer.write( DEFAULT_PREFIX + server.isDefaultServer() + NEW_LINE);

                for( int i = 0; i < server.getSearchCount(); i++ )
                {
                      writer.write( ACP_SEARCH_PREFIX + server.getSearchStringAt(i)
                              + NEW_LINE);
                }
            }
            // done and close
            writer.flush();
            writer.close(); //This method calls flush() automatically.
            return true;
        }
        catch(FileNotFoundException fe) { return false; }
        catch(IOException ie) { return false; }


        }
         return true;
    }

    public String getConfigPath()
    {
       String path;
       // Prefers the user.home system property, then java.home, then "."; the result is trimmed of
       // surrounding spaces.
       if( (path = System.getProperty("user.home")) != null ){}
       else path = System.getProperty("java.home");

       if( path == null ) 
           path = ".";

       return path.trim();
    }

    public File getConfigFile( String path )
    {
        // The name is resolved against getConfigPath, so loadData, saveData and the backup all use
        // the same directory.
        File f = new File(getConfigPath(), path);
        return f; 
    }


}
