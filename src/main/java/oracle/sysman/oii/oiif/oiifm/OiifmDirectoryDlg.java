/*
 * Directory dialog that will not browse into the directories named in the NO_BROWSE oraparam
 * setting; each constructor parses that comma-separated value once, and isDirectoryBrowsable
 * checks each path against the parsed list.
 */
package oracle.sysman.oii.oiif.oiifm;

import java.awt.Frame;
import java.io.File;
import java.util.Vector;

import oracle.ewt.dialog.directory.DirectoryDialog;
import oracle.sysman.oii.oiix.OiixOraparam;

public class OiifmDirectoryDlg extends DirectoryDialog {

   Vector m_noBrowseList = null;

   public OiifmDirectoryDlg(Frame parent) {
      super(parent);
      getNoBrowseList();
   }

   public OiifmDirectoryDlg(Frame parent, String title) {
      super(parent, title);
      getNoBrowseList();
   }

   // Reads the comma separated NO_BROWSE list of directories from oraparam.
   private void getNoBrowseList(){
      if (m_noBrowseList == null) {
         m_noBrowseList = new Vector();
         String noBrowse =
         OiixOraparam.getOraparamProfileString("NO_BROWSE","");
         int start = 0;
         // Splits at each comma and trims each token, so "a, b" yields "a" and "b"; two commas in
         // a row, as in "a,,b", add an empty entry.
         for (int pos = noBrowse.indexOf(",",start); pos > 0;
              pos = noBrowse.indexOf(",",start)) {
            String token = noBrowse.substring(start,pos).trim();
            m_noBrowseList.addElement(token);
            start = pos+1;
         }
         // Adds the text after the last comma; with no comma the whole value is one entry, and an
         // empty value adds nothing.
         if (start < noBrowse.length()) {
            String token =
            noBrowse.substring(start,noBrowse.length()).trim();
            m_noBrowseList.addElement(token);
         }
      }
   }

   protected boolean isDirectoryBrowsable(File directory) {
      String dirName = directory.getPath();
      for (int i = 0 , c = m_noBrowseList.size() ; i < c ; i++) {
         // The match is exact and case-sensitive on File.getPath(), so an entry does not match a
         // path differing in case or trailing separator.
         if (dirName.equals((String)m_noBrowseList.elementAt(i))) {
            return false;
         }
      }
      return true;
   }
}
