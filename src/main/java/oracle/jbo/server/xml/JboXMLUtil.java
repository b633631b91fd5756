/*
 * Turns a business-component XML file found on the classpath into a Java-serialized JboElementImpl
 * tree, and reads such a file back. main parses the XML with JboXMLDoc, takes the root element and
 * writes it with createSerFile. createXMLFromSerFile restores a tree from a classpath resource.
 */
package oracle.jbo.server.xml;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class JboXMLUtil
{

  /**
   * The whole element tree is written through Java serialization; the file stream is closed only
   * when every write succeeds.
   */
  public void createSerFile(JboElementImpl elem, String fileName) throws Exception
  {
    FileOutputStream fileStream;
    ObjectOutputStream objectStream;
    fileStream = new FileOutputStream(fileName);
    objectStream = new ObjectOutputStream(fileStream);
    objectStream.writeObject(elem);
    objectStream.flush();
    fileStream.close();
  }


  public JboElementImpl createXMLFromSerFile(String fileName) throws Exception
  {
    InputStream fStream;
    ObjectInputStream oStream;
    JboElementImpl e;

    // The name is resolved as a classpath resource, not as a file path, so a file written by
    // createSerFile can be read back only once it is on the classpath.
    fStream = getClass().getResourceAsStream(fileName);
    oStream = new ObjectInputStream(fStream);
    e = (JboElementImpl)oStream.readObject();
    return e;
  }

  public static void main(String[] args)
  {
    JboXMLUtil u;
    JboXMLDoc  doc;
    JboElementImpl e;
    InputStream is;
    String packageName;

    if (args.length < 2)
    {
      System.out.println("Error: Invalid Syntax");
      System.out.println("JboXMLUtil InputFileName OutputFileName");
      return;
    }
    try
    {
      // A dotted package name becomes a root-relative resource, e.g. "pkg.Dept" gives
      // "/pkg/Dept.xml".
      packageName = '/'+args[0].replace('.', '/')+".xml";
      is = JboXMLUtil.class.getResourceAsStream(packageName);
      if (is == null)
      {
        System.out.println("Error:  Input File "+packageName+" Could not be loacted in the classpath");
        return;
      }

      u = new JboXMLUtil();
      doc = new JboXMLDoc();
      doc.parse(is);
      // The cast depends on JboXMLDoc's node factory producing JboElementImpl elements.
      e = (JboElementImpl) doc.getDocument().getDocumentElement();
      u.createSerFile(e, args[1]);
    }
    catch(Exception ex)
    {
      // Failures are printed rather than rethrown, so the command ends normally even when parsing
      // or writing fails.
      System.out.println(ex);
    }
  }
}
