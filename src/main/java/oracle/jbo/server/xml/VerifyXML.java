/*
 * Command-line checker that parses business-component XML files with the parser from
 * MetaObjectManager and prints each result to standard output. Given a path or a dotted package
 * name, it checks one file. Given -r, it walks a directory tree and checks every .xml file. Errors
 * are printed, never thrown, so a walk goes on past a bad file.
 */
package oracle.jbo.server.xml;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FilenameFilter;
import java.io.InputStream;

import oracle.jbo.server.MetaObjectManager;

import org.xml.sax.SAXParseException;

public class VerifyXML
{
  class XMLFilenameFilter implements FilenameFilter
  {
    public boolean accept(File dir, String name)
    {
      // Directories are accepted as well as .xml files so parseDir can descend into them.
      return (name.endsWith(".xml") || (new File(dir, name)).isDirectory());
    }
  }
  public void parseXML(String pkgName)
  {
    InputStream is = null;

    try
    {
      is = new FileInputStream(pkgName);
    }
    catch(FileNotFoundException fnfe)
    {
       System.out.println("Could not locate file : "+pkgName);
       System.out.println("Trying in the Class Path...");
       // The argument is then treated as a dotted package name, e.g. "package1.dept" gives
       // "/package1/dept.xml"; a file path that was not found goes through the same rewrite.
       String resName = "/"+pkgName.replace('.', '/')+".xml";
       is = getClass().getResourceAsStream(resName);
       if (is == null)
       {
         System.out.println("XML File Not found in the CLASSPATH.");
         return;
       }
       else
         System.out.println("XML File found in the ClassPath");
    }

    try
    {
      System.out.println("Validating: "+pkgName);
      // The parser is taken from MetaObjectManager, so the checks follow the settings of that
      // parser.
      MetaObjectManager.getParser().parse(is);
      System.out.println("     Valid: "+pkgName);
    }
    // The most obvious ones first
    catch(SAXParseException spe)
    {
      System.out.println("---[ Error ]------------------------------------");
      System.out.println(xmlError(spe, pkgName));
      System.out.println("------------------------------------------------");
    }
    catch(Exception e)
    {
      System.out.println("Error While Parsing XML File : "+pkgName);
      System.out.println(e.toString());
    }
  } //parse


  private FilenameFilter mFilenameFilter;

  public FilenameFilter getFilenameFilter()
  {
      if (mFilenameFilter == null)
          mFilenameFilter = new XMLFilenameFilter();

      return mFilenameFilter;
  }

  private void parseDir(File dir,  String pkgName) throws Exception
  {

    String[] lst = dir.list(getFilenameFilter());
    // File.list returns null when the path is not a readable directory, so an invalid start
    // directory ends the walk silently.
    if (lst == null || lst.length <=0)
      return;
    File f = null;
    int i;
    String tmp = null;

    for(i = 0; i < lst.length; i++)
    {
      // The absolute path is passed on, so output and nested calls name each file by its full
      // location.
      tmp = dir.getAbsolutePath()+(File.separator)+lst[i];
      f =new File(tmp);

      if(f.isDirectory())
        parseDir(f, pkgName);
      else
        parseXML(tmp);
    }
  }

  private void processRecursiveOption(String M)
  {
    try
    {
      // With -r and no directory the current working directory is scanned.
      if(M==null)
        M = ".";

      parseDir(new File(M), null);
    }
    catch(Exception e)
    {
      System.out.println("Error While looking for XML Files ");
      System.out.println(e.toString());
    }
    return ;
  }
  private static void printUsage()
  {
    System.out.println("VerifyXML:Invalid Syntax");
    System.out.println("VerifyXML Usage: VerifyXML [options] XML-File-Name");
    System.out.println("options: ");
    System.out.println("\t -r Recurse subdirectories for all XML Files");
    System.out.println("\nExample: ");
    System.out.println("VerifyXML -r j:\\myprojects");
    System.out.println("VerifyXML j:\\myprojects\\package1\\dept.xml");
    System.out.println("VerifyXML package1.dept");
  }
  public static void main(String[] args)
  {
    if(args==null || args.length==0)
    {
      printUsage();
      return;
    }

    VerifyXML v = new VerifyXML();
    // Any option other than -r, in any case, prints the usage; arguments after the first file name
    // are ignored.
    if(args[0].charAt(0)=='-')
    {
      if(args[0].equalsIgnoreCase("-r"))
      {
        if(args.length>1)
          v.processRecursiveOption(args[1]);
        else
          v.processRecursiveOption(null);
      }
      else
        printUsage();
    }
    else
      v.parseXML(args[0]);
  }
  private static String xmlError(SAXParseException pe, String uri)
  {
    int line = pe.getLineNumber();
    int colm = pe.getColumnNumber();
    String message = pe.getMessage();
    return "XML parse error in file "+uri +
           "\nat line "+line +
           ", character "+colm+"\n" +
           message;

  }

}
