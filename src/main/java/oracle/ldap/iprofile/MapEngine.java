/*
 * Loads attribute-name mappings from a mapping file and uses them to rename the attributes of each
 * change read from a source before handing them to a writer. `initialise` fills two parallel
 * vectors of source and destination names, and `addMapRule` then appends the sync key mapped to
 * itself. `map` asks the reader for one change using the source-name list and copies the change
 * number, type and DN to the writer. It then appends each translated "name:value" string to the
 * writer's change vector.
 */
package oracle.ldap.iprofile;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.Vector;

public class MapEngine
{
  private String             mMapFile;
  private String             mDNConstruct;
  /**
   * `mSrcAttrib` and `mDstAttrib` are parallel: entry i of the source list maps to entry i of the
   * destination list. `addMapRule` grows only those two, so `mMapRule` can be shorter than them.
   */
  private Vector             mMapRule;
  private Vector             mSrcAttrib;
  private Vector             mDstAttrib;
  private Debug              mDebug;

  public Vector getSrcAttrib()
  { return mSrcAttrib; }

  public MapEngine()
  {
    mMapRule = new Vector();
    mSrcAttrib = new Vector();
    mDstAttrib = new Vector();
    mDebug = new Debug();
  }

  /**
   * <p> Parse the configuration file and 
   *     store it in the internal array </p>
   */
  public boolean initialise(String pMapFile, Debug pDebug)
  {
    boolean lOpStatus= true;
    try
    {
      BufferedReader in;
      FileReader lMapFile = new FileReader(pMapFile);
      mDebug = pDebug;
      in = new BufferedReader(lMapFile);
      // An empty file makes `readLine` return null, and the exception is caught below, so
      // `initialise` returns false.
      String lLine = (in.readLine()).trim(); 
      MapDefn lMapDefn;
      // A blank line stops loading, so any rules after it are ignored.
      while(lLine.length() > 0)
      {
        lMapDefn = new MapDefn();
        // `setValues` returns false for lines starting with "#", so comment lines add nothing to
        // any vector.
        if(lMapDefn.setValues(lLine))
        {
          mMapRule.addElement(lMapDefn);
          mSrcAttrib.addElement(lMapDefn.getSrcAttribName());
          mDstAttrib.addElement(lMapDefn.getDstAttribName());
        }
        if(in.ready())
          lLine = (in.readLine()).trim(); 
        else
         break; 
      } 
    }
    catch(Exception e)
    {
      // Rules added before the failure stay in the vectors.
      lOpStatus = false;
    }
    return lOpStatus;
  }
  /**
   * <p> Adds a mapping with the synchronization key
   * <p> @param pSyncKey The string for source synchronization key (Unique Identifier)
   */
  public void addMapRule(String pSyncKey)
  {
    pSyncKey = pSyncKey.trim();
    if(pSyncKey.length() == 0)
      return;
    // The key maps to the same name, so it passes through `map` unchanged.
    mSrcAttrib.addElement(pSyncKey); 
    mDstAttrib.addElement(pSyncKey); 
    }
  /**
   * <p> Reads the next change from the source and maps its attributes
   *     to the destination attribute names, adding them to the
   *     writer's list of changes.
   * </p>
   */
  public boolean map( DISReadInterface disri,
                      DISWriteInterface disww,
                      Profile pProfile)
  {
    Vector lChanges = disww.getChanges();
    String lAttributeName;
    String lValue;
    int lStartPos;
    int lEndPos;
    String lAttrVal;
    int lNumChanges = 0;
    int i=0;
    int lDstPos =0;
    if(disri.read(mSrcAttrib))
    {
      disww.setChangeNum(disri.getChangeNum());
      disww.setChangeType(disri.getChangeType());
      disww.setTargetDN(disri.getExtractDN());
      Vector lSrcChanges =disri.getChanges();
      lNumChanges = lSrcChanges.size();
      for (int lInd=0; lInd< lNumChanges; lInd++)
      {
        lStartPos = 0;
        String lAttrValPair = (String)lSrcChanges.elementAt(lInd); 
        // A pair without ":" gives -1 here, and the `substring` on the next line then throws.
        int lPos = lAttrValPair.indexOf(":");
        lAttributeName = lAttrValPair.substring(0,lPos); 
        lAttrVal=(lAttrValPair.substring(lPos+1));
        // Only the first matching rule is used. Example: source [cn, mail] and destination
        // [commonname, email] turn "mail:x" (index 1) into "email:x".
        if( (lStartPos=mSrcAttrib.indexOf(lAttributeName,lStartPos)) >=0)
        {
          String lAttrName = (String)mDstAttrib.elementAt(lStartPos);
          StringBuffer lBuf = new StringBuffer(lAttrName);
          lBuf.append(":").append(lAttrVal);

          // A pair with the same destination name and value as one already in the writer's vector
          // is skipped, which drops duplicates.
          if((lDstPos=lChanges.indexOf(lBuf.toString())) <0)
            lChanges.addElement(lBuf.toString());
          lStartPos++;
        }
      }
    }
    else
      return false;
    // Returns true even when no attribute matched a rule.
    return true;
  }
}
