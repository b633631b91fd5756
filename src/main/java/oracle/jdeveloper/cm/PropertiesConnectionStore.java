package oracle.jdeveloper.cm;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

/**
 * A <code>ConnectionStore</code> that stores information
 * about connections read in using Java's java.util.Properties
 * class. This class ensures that the order of the connections is preserved
 * when written out, although it does not preserve the order of the
 * attributes of individual connections.
 */
public final class PropertiesConnectionStore implements WritableConnectionStore {
  private static final String DEFAULT_FILE = "connections.properties";
  private final String fName;
  private final boolean isAbsolutePath;

  /**
   * Create a PropertiesConnectionStore that loads connection information
   * from a properties file at the default location /connections.properties.
   */
  public PropertiesConnectionStore() {
    // A classpath resource, not a file. The leading slash makes getResourceAsStream resolve it
    // from the classpath root instead of this class's package.
    this("/connections.properties", false);
  }

  /**
   * Construct a PropertiesConnectionStore that stores connection information
   * in the specified properties file. If the filename is absolute, the
   * <code>isAbsolutePath</code> parameter must be set to true.
   *
   * @param fName          the resource name if not an absolute path,
   *                       or a native filename if the path is absolute
   * @param isAbsolutePath whether the name is an absolute path
   */
  public PropertiesConnectionStore(String fName, boolean isAbsolutePath) {
    this.fName = fName;
    this.isAbsolutePath = isAbsolutePath;
  }

  /**
   * Writes out the List of <code>ConnectionDescriptor</code> objects
   * to the specified file.
   *
   * @param outputFile     the location to write to
   * @param descriptors    the List of ConnectionDescriptors to output
   * @param stripPasswords whether or not the password should be stripped out
   *                       before serialization
   */
  public final void write(String outputFile, List descriptors, boolean stripPasswords)
      throws CMException {
    try {
      FileOutputStream fos = new FileOutputStream(outputFile);
      Properties p = new Properties();
      Iterator iter = descriptors.iterator();
      int i = 0;
      while (iter.hasNext()) {
        ConnectionDescriptor desc =
            (ConnectionDescriptor) ((ConnectionDescriptor) iter.next()).clone();
        // A password is dropped only when stripping is requested and the descriptor is not marked
        // for password deployment.
        if (stripPasswords)
          if (!desc.isDeployPassword())
            desc.remove(ConnectionDescriptor.PASSWORD);
        String flattened = flattenConnectionDescriptor(desc);
        // Order is kept by numbering, since Properties keeps none. The keys run from 1 with no
        // gaps; for example, three descriptors give CM_Connection1 to CM_Connection3 and
        // CM_NumConnections=3, which is the range read() walks.
        p.put("CM_Connection" + String.valueOf(++i), flattened);
      }
      p.put("CM_NumConnections", (new Integer(i)).toString());
      p.put("CM_Version", "50");
      p.store(fos, "Oracle JDeveloper 5.0 Connection List");
      fos.close();
    }
    catch (FileNotFoundException fnfEx) {
      throw new CMException(fnfEx);
    }
    catch (IOException ioEx) {
      throw new CMException(ioEx);
    }
  }

  /**
   * Reads the configured file or resource and extracts the List of
   * <code>ConnectionDescriptor</code> objects found in it.
   */
  public final List read() {
    // A missing resource and a missing or unreadable file both give null rather than an exception;
    // FileNotFoundException is an IOException.
    try {
      InputStream is = null;
      if (isAbsolutePath)
        is = new FileInputStream(fName);
      else
        is = getClass().getResourceAsStream(fName);
      if (null == is) {
        return null;
      }
      else {
        Properties p = new Properties();
        p.load(is);
        return loadConnectionDescriptorsFromProperties(p);
      }
    }
    catch (IOException ioEx) {
      // Missing file is acceptable
      return null;
    }
  }

  /**
   * Creates a List of ConnectionDescriptors based on
   * the parsed info in the connections list
   *
   * @param p Properties holding the connections list
   */
  private final List loadConnectionDescriptorsFromProperties(Properties p)
      throws IOException {
    List list = null;
    String numConn = p.getProperty("CM_NumConnections");
    // Without a count the result is null, not an empty list.
    if (null != numConn) {
      int numConnections = Integer.parseInt(numConn);
      list = new ArrayList(numConnections);
      for (int i = 1; i <= numConnections; i++) {
        String pVal = p.getProperty("CM_Connection" +
            String.valueOf(i));
        InputStream pStream =
            new ByteArrayInputStream(pVal.replace(',', '\n').getBytes());
        ConnectionDescriptor cDesc = new ConnectionDescriptor();
        cDesc.load(pStream);
        list.add(cDesc);
      }
    }
    return list;
  }

  /**
   * Converts a ConnectionDescriptor object to a single comma-separated
   * String formatted for use by the properties reader/writer
   */
  private final String flattenConnectionDescriptor(ConnectionDescriptor cDesc) {
    ByteArrayOutputStream os = new ByteArrayOutputStream();
    try {
      // With null comments, store() still writes one timestamp comment line before the entries.
      cDesc.store(os, null);
    }
    catch (IOException ex) {
      ex.printStackTrace();
    }
    // Commas inside keys and values are written as \u002C escapes, which load() turns back into
    // commas, so only the joining commas are split on when reading.
    String str = os.toString().replaceAll(",", "\\\\u002C");
    // This drops that first line, trims the surrounding line breaks and joins the entries with
    // commas. For example, "#stamp\nA=1\nB=2\n" becomes "A=1,B=2".
    return str.substring(str.indexOf('\n')).trim().replace('\n', ',');
  }
}
