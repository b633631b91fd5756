package oracle.ord.media.annotator.handlers.utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.net.FileNameMap;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;

import oracle.ord.media.annotator.AnnotatorException;
import oracle.ord.media.annotator.utils.PreferenceConstants;
import oracle.ord.media.annotator.utils.Preferences;
import oracle.ord.media.annotator.utils.VectorSorter;

public class MimeTypeMap implements FileNameMap, Cloneable
{
  private FileNameMap m_iFileNameMap;
  private Hashtable   m_htMimeMap;
  private Hashtable   m_htMimeExt;

  /**
   * Default constructor creates a MimeTypeMap object.
   */
  public MimeTypeMap() throws AnnotatorException {
      // This field is never set to anything but null, so lookups go straight to the extension
      // table.
      m_iFileNameMap = null;
      try {
        readMimeTypeMap();
      } catch (IOException e) {
        throw new AnnotatorException("Cannot read mime-type to extension mapping", e);
      }
  }

  /**
   * {@inheritDoc}
   */
  public String getContentTypeFor(String szName)
  {
    String szContentType = null;
    // The extension is the text after the last '.', or the whole name when there is no dot. The
    // table lookup is case-sensitive.
    String szExt = szName.substring(szName.lastIndexOf(".") + 1);
    // PICT names are answered before either table is consulted.
    if (szExt.equals("pict") || szExt.equals("pct"))
      return "image/pict";
    
    if (m_iFileNameMap == null) {
      return (String)(m_htMimeMap.get(szExt));
    } else {
      szContentType = m_iFileNameMap.getContentTypeFor(szName);
      if (szContentType != null && !szContentType.equals("content/unknown"))
        return "content/unknown";
      return (String)(m_htMimeMap.get(szExt));
    }
  }

  /**
   * Reads the mime type to file name extension mapping.
   *
   * @exception IOException can be thrown for any reason
   */
  private void readMimeTypeMap() throws IOException {
    Preferences prefs = Preferences.getPrefs();
    String szConfDir = prefs.getProperty(PreferenceConstants.SZ_CONF_DIR);
    String szMimeTypesFile = 
      prefs.getProperty(PreferenceConstants.SZ_MIMETYPES_FILE);
    m_htMimeMap = new Hashtable();
    m_htMimeExt = new Hashtable();
    
    FileReader fileReader = new FileReader(szConfDir + File.separator + 
                                           szMimeTypesFile);
    BufferedReader bfr = new BufferedReader(fileReader);

    while (bfr.ready()) {
      String szLine = bfr.readLine();
      // Skip comment and empty lines
      if (szLine.startsWith("#") || szLine.trim().length() == 0)
        continue;

      StringTokenizer tokenizer = new StringTokenizer(szLine);
      String szMime;
      String szExt;
      // Line format is a MIME type followed by zero or more extensions.
      szMime = tokenizer.nextToken();
      szExt = new String();
      while (tokenizer.hasMoreTokens()) {
        String sz = tokenizer.nextToken();
        szExt = szExt + sz + " ";
        // Each extension maps to one MIME type; an extension listed again on a later line is taken
        // over by that line's type.
        m_htMimeMap.put(sz, szMime);
      }
      // In case there is a mime type all by alone
      if (szExt.trim().length() != 0) 
        m_htMimeExt.put(szMime, szExt.trim());
    }
    
    bfr.close();
    fileReader.close();
  } // readMimeTypeMap

  /**
   * Saves  the mime type to file name extension mapping.
   *
   * @exception IOException can be thrown for any reason
   */
  public void saveMimeTypeMap() throws IOException {
    Preferences prefs = Preferences.getPrefs();
    String szConfDir = prefs.getProperty(PreferenceConstants.SZ_CONF_DIR);
    String szMimeTypesFile = 
      prefs.getProperty(PreferenceConstants.SZ_MIMETYPES_FILE);

    FileWriter fileWriter = 
      new FileWriter(szConfDir + File.separator + szMimeTypesFile);
    // Only m_htMimeExt is saved, in sorted MIME order, one tab-separated line per type.
    Enumeration enm = VectorSorter.sortStringVector(m_htMimeExt.keys());
    while (enm.hasMoreElements()) {
      String szMime = (String)enm.nextElement();
      String szExt = (String)m_htMimeExt.get(szMime);
      try {
        fileWriter.write(szMime + "\t" + szExt + "\n");
      } catch (IOException e) {
        throw e;
      }
    }
    fileWriter.close();
  } // saveMimeTypeMap

  /**
   * Returns the file name extensions for the given mime type
   * @param szMIME mime whose the file name extensions are to be returned
   * @return the file name extensions for the given mime type
   */
  public String getExtensions(String szMIME) {
    return (String)m_htMimeExt.get(szMIME);
  }

  /**
   * Sets mime types, and it's corresponding file name extensions. If the mime
   * type already exists some of its file name extensioins may be lost
   * @param szMime the MIME type
   * @param szExt the file name extensions separated by a blank space
   */
  public void setExtensions(String szMime, String szExt) {
    // Only the save table is updated; getContentTypeFor does not see these extensions until the
    // file is saved and read again.
    m_htMimeExt.put(szMime, szExt);
  }

  /**
   * Removes a MIME types and its corresponding file name extensions
   */
  public void removeMimeType(String szMime) {
    // Both tables are cleared, so the type is neither saved nor returned for any extension.
    m_htMimeExt.remove(szMime);
    Enumeration enm = m_htMimeMap.keys();
    while (enm.hasMoreElements()) {
      String szExt = (String)enm.nextElement();
      String szRemMime = (String)m_htMimeMap.get(szExt);
      if (szRemMime.equals(szMime))
        m_htMimeMap.remove(szExt);
    }
  }
}
