package oracle.ldap.iprofile;

import java.util.StringTokenizer;

public class MapDefn
{
  private String mSrcClassName;
  private String mSrcAttribName;
  private String mSrcAttribType;
  private String mDstClassName;
  private String mDstAttribName;
  private String mDstAttribType;
  private String mMappingRule;

  public MapDefn()
  {}

  private static final int MAPPING_RECORD_ENTRIES = 6+2;
  /**
   * Parse the input line and set all the values the Object holds
   * @param pLine The Mapping definition read from the configuration file
   * @returns the status. If the entry is a comment returns false;
   */
  public boolean setValues(String pLine)
  {
    boolean lStatus = true;
    // StringTokenizer returns no empty tokens, so "a::b" yields two fields and later fields shift
    // left. Only a spaces-only field falls back to the source name below. A blank line throws
    // here.
    StringTokenizer lTok = new StringTokenizer(pLine,":");
    mSrcClassName = (lTok.nextToken()).trim();

    // Lines starting with "#" are comments and leave the fields unset.
    if(mSrcClassName.startsWith("#"))
      lStatus = false;
    else 
    {
      if(lTok.hasMoreTokens())
        mSrcAttribName = (lTok.nextToken()).trim();
      if(lTok.hasMoreTokens())
        mSrcAttribType = (lTok.nextToken()).trim();
      if(lTok.hasMoreTokens())
      {
        mDstClassName = (lTok.nextToken()).trim();
        if(mDstClassName.equalsIgnoreCase(""))
          mDstClassName = mSrcClassName;
      }
      if(lTok.hasMoreTokens())
      {
        mDstAttribName = (lTok.nextToken()).trim();
        if(mDstAttribName.equalsIgnoreCase(""))
          mDstAttribName = mSrcAttribName;
      }
      // The last two fields are kept untrimmed.
      if(lTok.hasMoreTokens())
        mDstAttribType = lTok.nextToken();
      if(lTok.hasMoreTokens())
        mMappingRule = lTok.nextToken();
    }
    return lStatus;
  } 

  public String getSrcAttribName()
  { return mSrcAttribName; }

  public String getDstAttribName()
  { return mDstAttribName; }
}
