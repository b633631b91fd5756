package oracle.ldap.iprofile;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.Vector;

/**
 * Writes each mapped change as one LDIF record. Entries are queued in mChanges as "name:value"
 * strings and flushed by write().
 */
public class LDIFWriter 
  implements DISWriteInterface
{
  private Vector     mChanges;
  private int        mChangeNum;
  private String     mChangeType;
  private String     mSyncKey;
  private String     mTargetDN;
  private PrintStream mBuffOut;
  /**
   * constructor
   * <p> Instantiates the datastructure </p>
   */
  public LDIFWriter()
  {
    mChanges = new Vector();
  }
  /**
   * This method returns all the changes currently available.
   * @return The list of changes
   */
  public Vector getChanges()
  { return mChanges;}
  /**
   * <p> Set the Change number of the record currently being processed. </p>
   * @param pChangeNum The change number to be set.
   */
  public void setChangeNum(int pChangeNum)
  { mChangeNum = pChangeNum;}
  /**
   * <p> Sets the change type of the record currently being processed. </p>
   * @param pChangeType The change type string
   */
  public void setChangeType(String pChangeType)
  { mChangeType = pChangeType;}
  /**
   * <p> Sets the DN of the record currently being processed </p>
   * @param pTargetDN The DN to be written
   */
  public void setTargetDN(String pTargetDN)
  { mTargetDN = pTargetDN;}
  /**
   * Opens pFile for output, replacing any existing contents. Returns false and prints the cause if
   * it cannot be opened; this must succeed before write() or end() are called.
   */
  public boolean initialise(String pFile)
  {
    boolean lOpStatus= true;
    try
    {
      mBuffOut = new PrintStream(new FileOutputStream(pFile));
    }
    catch(IOException e)
    {
      System.out.println("Not able to open the file "+pFile + " " + e);
      lOpStatus = false;
    }
    return lOpStatus;
  }
  /**
   * When the control enters here, the DN would be already constructed
   * <p> Analyze the changes vector and write the change type </p>
   */
  public void write()
  {
    String lChgType = null;
    String lFirstAttr; 
    int lLength = mChanges.size();
    int lStartPos= 0;
    String lDN = null;
    int sPos = 0;
    int lEndPos=0;
    // A delete record carries only the DN and the change type.
    if(mChangeType.equalsIgnoreCase("delete"))
    {
      mBuffOut.println("dn: " +mTargetDN);
      mBuffOut.println("changetype: " +mChangeType);
      mBuffOut.println();
    }
    if(lLength > 0)
    {
      // The first entry's attribute name opens the first replace group. Every entry must contain a
      // colon, or substring throws.
      lFirstAttr = (String)mChanges.elementAt(0);
      int lAttrEndPos = lFirstAttr.indexOf(":");
      lChgType = lFirstAttr.substring(0,lAttrEndPos);
      mBuffOut.println("dn: " +mTargetDN);
      mBuffOut.println("changetype: " +mChangeType);
      if(mChangeType.equalsIgnoreCase("modify"))
      {
        // Entry 0 is written just above, so the loop starts at 1.
        lStartPos = 1;
        // From here mChangeType is "replace", so the Add branch below does not run for a modify
        // record. setChangeType resets it for the next record.
        mChangeType = "replace";
        mBuffOut.println(mChangeType+ ": " 
                       + lChgType);
        mBuffOut.println(lChgType+ ": " 
                       + lFirstAttr.substring(lAttrEndPos+1));
        for(int i=lStartPos; i< lLength; i++)
        {
          lFirstAttr = (String) mChanges.elementAt(i);
          lAttrEndPos = lFirstAttr.indexOf(":");
          String lChangeType = lFirstAttr.substring(0,lAttrEndPos);
          // Each entry is compared with the previous entry's attribute.
          // Example: cn:A, cn:B, mail:x gives "replace: cn", "cn: A", "cn: B", "-", "replace:
          // mail", "mail: x".
          if(! lChgType.equalsIgnoreCase(lChangeType))
          {
           mBuffOut.println("-");
           mBuffOut.println(mChangeType + ": " 
                            + lChangeType);
           lChgType = lChangeType;
          }
          mBuffOut.println(lChangeType + ": " 
                         + lFirstAttr.substring(lAttrEndPos+1)); 
        }
      }
      if(mChangeType.equalsIgnoreCase("Add"))
      {
        if(lChgType == null)
          return;
        for(int i=lStartPos; i< lLength; i++)
        {
          lFirstAttr = (String) mChanges.elementAt(i);
          lAttrEndPos = lFirstAttr.indexOf(":");
          String lChangeType = lFirstAttr.substring(0,lAttrEndPos);
          mBuffOut.println(lChangeType + ": " 
                         + lFirstAttr.substring(lAttrEndPos+1)); 
        }
      }
      // A blank line ends the record.
      mBuffOut.println();
    }
    // Empties the shared vector so the next record starts clean; MapEngine appends to this same
    // vector through getChanges.
    mChanges.setSize(0);
  }
  public void end()
  {
    mBuffOut.close();
  }
}
