package oracle.sysman.oii.oiii;

import java.io.Serializable;

/**
 * Identity is the location alone. Exported file location and HTTP URL are extra data, never part
 * of equality.
 */
public class OiiiStagingAreaInfo implements Serializable
{
   /* BEGIN static data */
   static final long serialVersionUID = 5067806409634959619L;
   /* END static data */




   /* BEGIN instance member data */
   private String m_location;
   private String m_exportedFileLoc;
   private String m_httpUrl;
   /* END instance member data */





   /* BEGIN constructors and destructors */
   public OiiiStagingAreaInfo(String a_location,
                              String a_exportedFileLoc,
                              String a_httpUrl)
   {
      m_location = a_location;
      // Constructors turn null into "", so the getters return non-null after construction. The
      // setters below store values as given, including null, which is why setAdditionalInfoFrom
      // checks for null on this side.
      m_exportedFileLoc = a_exportedFileLoc != null ? a_exportedFileLoc : "";
      m_httpUrl = a_httpUrl != null ? a_httpUrl : "";
   }

   public OiiiStagingAreaInfo(String a_location, String a_exportedFileLoc)
   {
      this(a_location, a_exportedFileLoc, "");
   }
   public OiiiStagingAreaInfo(String a_location)
   {
      this(a_location, "", "");
   }
   public OiiiStagingAreaInfo(OiiiStagingAreaInfoIDL a_idl)
   {
      this(a_idl.m_location, a_idl.m_exportedFileLoc, a_idl.m_httpUrl);
   }
   /* END constructors and destructors */



   /* Begin idl convertors */
   public Object toIDL()
   {
      return new OiiiStagingAreaInfoIDL(m_location, m_exportedFileLoc,
                                        m_httpUrl);
   }
   /* END idl convertors */


   /* BEGIN set methods */
   public void setExportedFileLoc(String a_exportedFileLoc)
   {
      m_exportedFileLoc = a_exportedFileLoc;
   }

   public void setHttpUrl(String a_httpUrl)
   {
      m_httpUrl = a_httpUrl;
   }
   /* END set methods */

   /* BEGIN get methods */
   public String getLocation()
   {
      String rLoc = m_location;
      return rLoc;
   }

   public String getExportedFileLoc()
   {
      String rLoc = m_exportedFileLoc;
      return rLoc;
   }

   public String getHttpUrl()
   {
      return (m_httpUrl);
   }
   /* END get methods */




   /* BEGIN add methods */
   /** Adds values in a_other to current object if the two are equal
   * (represent the same location). If some info is set only in a_other,
   * that info is added to this object. If field that can be set to some
   * other value is set in booth objects a_other should be opbject with
   * newer information.
   */
   public boolean setAdditionalInfoFrom(OiiiStagingAreaInfo a_other)
   {
      boolean rInfoAdded = false;
      // Fields are merged only for the same location, and only empty fields are filled; values
      // already set are never overwritten. Example: this has exported "" and URL "x", a_other has
      // "a" and "y"; the result is exported "a", URL "x", and true is returned.
      if(equals(a_other))
      {
         if((null == m_exportedFileLoc || m_exportedFileLoc.equals(""))
            && !a_other.getExportedFileLoc().equals(""))
         {
            m_exportedFileLoc = a_other.getExportedFileLoc();
            rInfoAdded = true;
         }
         if((null == m_httpUrl || m_httpUrl.equals("")) 
            && !a_other.getHttpUrl().equals(""))
         {
            m_httpUrl = a_other.getHttpUrl();
            rInfoAdded = true;
         }
      }
      return rInfoAdded;
   }
   /* END add methods */





   /* BEGIN equals methods */
   public boolean equals(OiiiStagingAreaInfo a_objToCompare)
   {
      boolean isEqaul = false;
      if(a_objToCompare != null)
      {
         isEqaul = m_location.equals(a_objToCompare.getLocation());
      }

      return isEqaul;
   }

   public boolean equals(String a_objToCompare)
   {
      boolean isEqaul = false;

      // Compares the location with the given string; a null location throws NullPointerException
      // here.
      isEqaul = m_location.equals(a_objToCompare);

      return isEqaul;
   }

   public boolean equals(Object a_objToCompare)
   {
      boolean isEqaul = false;
      if(a_objToCompare != null)
      {
         // Dispatches on runtime type, so a String holding the location also counts as equal.
         if(a_objToCompare instanceof OiiiStagingAreaInfo)
         {
            OiiiStagingAreaInfo sBase = (OiiiStagingAreaInfo) a_objToCompare;
            isEqaul = this.equals(sBase);
         }
         else if(a_objToCompare instanceof String)
         {
            String strObj = (String) a_objToCompare;
            isEqaul = this.equals(strObj);
         }
         else
         {
            // Any other type falls back to Object identity, which cannot match an object of
            // another class, so the result is false.
            isEqaul = super.equals(a_objToCompare);
         }
      }
      return isEqaul;
   }

   public int hashCode()
   {
      return m_location != null ? m_location.hashCode() : 0;
   }

   /* END equals methods */

   /* BEGIN conversion methods */
   public String toString()
   {
      // The ""+ concatenation prints "null" for a null field instead of throwing.
      return new StringBuffer("[ Location : ").
         append(""+m_location).append("; ExportedLoc : ").
         append(""+m_exportedFileLoc).append("; HTTP URL : ").
         append(""+m_httpUrl).append(" ]").toString();
   }
   /* END conversion methods */
}
