/*
 * Command-line driver that takes a WAR path and an optional properties file, collects the
 * archive's .jsa and .jsp/.sqljsp entries, and feeds them to one JspcWebApp that shares this
 * class's LoadJava. The globals entry is translated first, then each page with hotload switched
 * on. The status of each call is used only for the debug message.
 */
package oracle.jsp.tools;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

import oracle.aurora.server.tools.loadjava.DatabaseOptions;
import oracle.aurora.server.tools.loadjava.LoadJava;
import oracle.aurora.server.tools.loadjava.ToolsException;

public class JspcWebAppWrapper {

JspcWebApp jspcWebApp;
ZipFile zipFile=null;
Vector jspFiles = new Vector();
ZipEntry jsaFile=null;
int errorStatus;

/**
 * Starts true and nothing here changes it, so the entry listing prints and JspcWebApp runs with
 * debug on.
 */
boolean debug=true;
 
Properties props;

LoadJava lj = new LoadJava();

PrintWriter out = new PrintWriter(System.out, true);

  private static final String MSG_FILE = "oracle.jsp.tools.LocalStrings";
  private static ResourceBundle msgs = ResourceBundle.getBundle(MSG_FILE);


  public static void main(String[] args)
  {
   new JspcWebAppWrapper().run(args);
  }

  public void run (String[] args)
  {
  if ( parseArgs(args) == true)
  {
   jspFiles=initializeJspFiles(zipFile);
    lj.setOutput(out);

    DatabaseOptions dboptions = new DatabaseOptions();

   try
   {
    // A parse failure is printed but the run continues with these options.
    dboptions.parseArgs(new String[] {"-kprb"});
   }
   catch (ToolsException e)
    {
      out.println( msgs.getString("db_conn_error") + e.getMessage());
    }

   lj.setDatabase(dboptions);

    // make sure we have JSP files before starting to publish
    if(jspFiles.size() > 0 || jsaFile != null ) {

      jspcWebApp = new JspcWebApp(out, lj);
      // props is null when no properties file was given, and processOptions then skips the option
      // keys.
      jspcWebApp.processOptions(props, zipFile);
      if (debug) jspcWebApp.setDebug("true");
  

      // globals.jsa file remains its jsa extension,no sqljsp format checking
      if (jsaFile !=null)
      {
       // The .jsa keeps its extension and is not checked for the sqljsp form, and hotload applies
       // only if the options turned it on.
       errorStatus = jspcWebApp.translateAndLoadOne(jsaFile);

       if(errorStatus == 0 && debug )
       {      
         out.println("Translated name is " + jspcWebApp.getOutFileName()); 
       }
      }

     

      String jspFile  = null;

      if (debug) out.println("jspFiles.size() is " + jspFiles.size());
     
      for(int i=0; i<jspFiles.size(); i++) {

          ZipEntry jspEntry = (ZipEntry)jspFiles.elementAt(i);

          if (debug) out.println(jspEntry.getName());

          /*
           *  Default value for hotload is false, here we set it 
           *  to true. The main method of the jsp is called in 
           *  prepareAndTranslate function
           */
          jspcWebApp.setHotload("true");
        
          // Hotload is forced on just before this call, because translateAndLoadOne resets it to
          // false after each file.
          errorStatus = jspcWebApp.translateAndLoadOne(jspEntry);

	  if(errorStatus == 0  && debug )
          {
	     out.println("Translated name is " + jspcWebApp.getOutFileName());
	  }

         }
        
    
       }
  } 

 out.flush();

  } 

 private boolean initializeJspArgs(String argfile)
  {
   boolean success = true;
   
    try
    {
     props = new Properties();
     props.load(new FileInputStream(new File(argfile)));
    }
    catch (IOException e)
    {
     out.println("Exception " + e);
     return false;
    }

   return success;

  }

  private Vector initializeJspFiles(ZipFile source)
  {
 
   Enumeration i;
   ZipEntry zipEntry;
   String fileName;

    i=source.entries();

    while (i.hasMoreElements())
     {
      zipEntry = (ZipEntry) i.nextElement();
      fileName = zipEntry.getName();

      // Suffixes match only in all-lowercase or all-uppercase, so an entry ending ".Jsp" is
      // skipped.
      if( fileName.endsWith(".jsa") || fileName.endsWith(".JSA"))
      {
         // When several .jsa entries exist, the last one seen is kept.
         jsaFile = zipEntry;
      }

      if( 
           (
            (fileName.endsWith(".jsp") || fileName.endsWith(".JSP") )
                          ||
            (fileName.endsWith(".sqljsp") || fileName.endsWith(".SQLJSP") )
            )
         )
       {
        // Appends to the jspFiles field, which is also the Vector returned.
        jspFiles.addElement(zipEntry);
       }   

    }

  return jspFiles;
 }


  public boolean parseArgs(String[] args) 
  {

   boolean success = true;

    // Accepts exactly one or two arguments; anything else prints usage and returns false.
    if (args.length<1 || args.length>2)
    {
      return(useage(args));
    }
   
   try
    {
     zipFile = new ZipFile(args[0]);
    }
    catch (ZipException e)
    {
    out.println("Exception " + e);
     return false;

    }
    catch (IOException e)
    {
    out.println("Exception " + e);
     return false;
    }
	   
    if (args.length==2)
    {
      // With a properties file, the result of loading it decides success.
      return(initializeJspArgs(args[1]));
    }

     return success;
  }
  

  public boolean useage(String[] args)
  {
    out.println("Usage: <war file> [<properties file>]");
    out.println("You must supply a war file.");
    out.println("A properties file is optional");

    return false;
  }
}
