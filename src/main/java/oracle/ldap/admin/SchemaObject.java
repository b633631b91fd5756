/*
 * Represents one LDAP schema definition (an attribute type, object class, syntax or matching rule)
 * as numbered properties kept by AdminProp. The constructor tokenizes the definition text with
 * parseLine and the character-array getNextToken. parseSubschemaAttributeValue then passes the
 * tokens to one of four parsers, chosen by runtime class, and each parser stores keyword values
 * through setProp. getProp and setProp add computed ids, defaults and a readable object-class type
 * on top of the stored values, and getLOV builds editor choice lists from the owning SubSchema.
 * toString writes the properties back into definition syntax, and validate checks the OID and NAME
 * for presence and duplicates before a save.
 */
package oracle.ldap.admin;

import java.util.Hashtable;
import java.util.Vector;

import oracle.ldap.admin.common.AdminList;
import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.PropertyException;
import oracle.ldap.admin.common.SaveChangeException;

/**
 * Each value stored through this class's setProp first marks the object modified. Parsing, reset
 * and setListProp all store that way, so each of them leaves the object flagged as modified.
 */
public class SchemaObject extends AdminProp {
  /**
   * Shared by all instances: when true, getLOV leaves the syntax entry null instead of building
   * the syntax table.
   */
  public static boolean NO_SYNTAX_LOV = false;
  static final char LEFT_PAREN = '(';
  static final char RIGHT_PAREN = ')';
  /**
   * Capacity of the token array that parseLine fills. A definition with more tokens makes
   * parseLine return -1, and the object is then left unparsed.
   */
  static final int MAXARGS = 100;

  /**
   * name of attribute or objectclass
   */
  static final int PR_NAME = 1060864;

    /**
     * name up to the first ';'
     */
    static final int PR_SHORT_NAME = 1519616;

  /**
   * description of attribute or objectclass
   */
  static final int PR_DESC = 1060866;

  /**
   * the syntax of the attribute.
   */
  static final int PR_SYNTAX = 1060867;

  /**
   * size bound given with the syntax
   */
  static final int PR_SIZE = 2109444;

  /**
   * usage of the attribute
   */
  static final int PR_USAGE = 1060869;

  /**
   * ordering matching rule
   */
  static final int PR_ORDERING = 1060870;

  /**
   * equality matching rule for this attribute
   */
  static final int PR_EQUALITY = 1060871;

  /**
   * substring matching rules for this attribute
   */
  static final int PR_SUBSTR = 1060872;

  /**
   * superiors of the object
   */
  static final int PR_SUP = 269496329;

  /**
   * required attributes
   */
  static final int PR_MUST = 269496330;

  /**
   * optional attributes
   */
  static final int PR_MAY = 269496331;

  /**
   * not modifiable by users
   */
  static final int PR_NO_USER_MOD = 8466444;

  /**
   * abstract object class
   */
  static final int PR_ABSTRACT = 8466445;

  /**
   * structural object class
   */
  static final int PR_STRUCTURAL = 8466446;

  /**
   * auxiliary object class
   */
  static final int PR_AUXILIARY = 8466447;

  /**
   * obsolete object
   */
  static final int PR_OBSOLETE = 8466448;

  /**
   * single-valued attribute
   */
  static final int PR_SINGLE_VALUE = 8400913;

  static final int PR_SINGLE_VALUE_READONLY = 8794129;

  /**
   * collective attribute
   */
  static final int PR_COLLECTIVE = 8400914;

  /**
   * oid of the attribute
   */
  static final int PR_OID = 1060883;

  /**
   * object exists in the directory
   */
  static final int PR_EXISTING = 8466452;

  /**
   * attribute is indexed
   */
  static final int PR_INDEX = 8466453;

  /**
   * attribute is cataloged
   */
  static final int PR_IS_CATALOGED = 8794113;

  static final int PR_IS_CATALOGED_WRITABLE = 8400897;

  static final int PR_PROPID = 2174998;

  /**
   * readable type of attribute
   */
  static final int PR_TYPE = 1060887;

  static final int PR_SELECT_SUP = 272642072;
  static final int PR_SELECT_MAY = 272642073;
  static final int PR_SELECT_MUST = 272642074;

  static final int PR_SUP_OBJS    = 4206619;
  static final int PR_MUST_OBJS   = 4206620;
  static final int PR_MAY_OBJS    = 4206621;

  /*
   * schema keywords and their property ids.
   */
  static final String[] keyList = {"NAME", "SYNTAX", "USAGE", "ORDERING",
                                   "EQUALITY", "SUBSTR", "SUP", "MUST",
                                   "MAY", "DESC" };
  /**
   * Keywords and ids are paired by index with keyList, as modList is paired with idModList, so
   * that isOnTokenList can map a keyword to its id. Each pair must keep the same length and order.
   * modList has both the hyphen and the underscore spelling of two modifiers, and both spellings
   * map to one id.
   */
  static int[] idKeyList = {PR_NAME, PR_SYNTAX, PR_USAGE, PR_ORDERING,
                            PR_EQUALITY, PR_SUBSTR, PR_SUP, PR_MUST,
                            PR_MAY, PR_DESC };

  /*
   * modifier keywords of the object
   */
  static final String[] modList = {"SINGLE-VALUE", "SINGLE_VALUE",
                                   "NO-USER-MODIFICATION", "NO_USER_MODIFICATION",
                                   "ABSTRACT",
                                   "STRUCTURAL", "AUXILIARY", "OBSOLETE",
                                   "COLLECTIVE",  "INDEX" };

  /*
   * the modifier properties of the object
   * (the following order should be the same order as the modList array)
   */
  static final int[] idModList = {PR_SINGLE_VALUE, PR_SINGLE_VALUE, PR_NO_USER_MOD, PR_NO_USER_MOD,
                                  PR_ABSTRACT, PR_STRUCTURAL, PR_AUXILIARY,
                                  PR_OBSOLETE, PR_COLLECTIVE, PR_INDEX };

  /*
   * string representation of all known attribute usages in an object.
   */
  static final String[] ATTRIBUTEUSAGES = { "userApplications",
                                            "directoryOperation",
                                            "distributedOperation",
                                            "dSAOperation"};


    /**
     * when false the object is reported as invalid
     */
    boolean m_bValid = true;

    /**
     * The definition text given to the constructor. It stays as passed even after properties are
     * edited, and cleanup clears it.
     */
    String m_originalString;

    public String getOriginalString() {
        return m_originalString;
    }

    public void setOriginalString(String m_originalString) {
        this.m_originalString = m_originalString;
    }

    /**
     * object is read only or editable
     */
  boolean m_readonly = false;

  static final int OBJECT_ID = 1;
  static final int KEY = 2;
  static final int VALUE = 3;

  /**
   * reference to the SubSchema object this object belongs to.
   */
  SubSchema m_subSchema;

/*
 * return true if the property is readonly otherwise false
 */
  public boolean isReadonly() {
    return m_readonly;
  }

  public void setReadonly( boolean readonly ) {
    m_readonly = readonly;
    // The flag is stored before listeners are told, so a listener that calls isReadonly sees the
    // new value.
    sendAdminPropertyChangeEvents( 1638408, null );
  }

/**
 * set the SubSchema object to which the attribute belongs
 * @param  subSchema   the SubSchema object
 */
  public void setSubSchema( SubSchema subSchema )  {
    m_subSchema = subSchema;
  };

/**
 * get the SubSchema object to which the attribute belongs
 */
  public SubSchema getSubSchema() {
    return m_subSchema;
  };


    /**
     * Registers a display label and description with AdminProp for each scalar and flag property
     * an editor shows.
     */
    public void init() {
        registerProp(PR_NAME, LDAPLang.getStrDisplayNamePlbl1(), LDAPLang.getStrNamePdsc2());
        registerProp(PR_SYNTAX, LDAPLang.getStrSyntaxPlbl(), LDAPLang.getStrSyntaxPdsc());
        String str = "The object\'s usage (e.g. one of ";
        for (int j = 0; j < ATTRIBUTEUSAGES.length; j++) {
            str = str + ATTRIBUTEUSAGES[j];
            if (j != ATTRIBUTEUSAGES.length-1)
                str += ", ";
         }
        registerProp(PR_USAGE, LDAPLang.getStrUsagePlbl(), ")");
        registerProp(PR_ORDERING, LDAPLang.getStrOrderingPlbl(), LDAPLang.getStrOrderingPdsc());
        registerProp(PR_EQUALITY, LDAPLang.getStrEqualityPlbl(), LDAPLang.getStrEqualityPdsc1());
        registerProp(PR_SUBSTR, LDAPLang.getStrSubstrPlbl1(), LDAPLang.getStrSubstrPdsc());
        registerProp(PR_DESC, LDAPLang.getStrDescPlbl(), LDAPLang.getStrDescPdsc());
        registerProp( PR_NO_USER_MOD, LDAPLang.getStrNoUserModPlbl(), LDAPLang.getStrNoUserModPdsc1());
        registerProp( PR_ABSTRACT, LDAPLang.getStrAbstractPlbl(), LDAPLang.getStrAbstractPdsc1());
        registerProp( PR_INDEX, LDAPLang.getStrIndexPlbl(), LDAPLang.getStrIndexPdsc1());
        registerProp(PR_STRUCTURAL, LDAPLang.getStrStructuralPlbl(), LDAPLang.getStrStructuralPdsc());
        registerProp(PR_AUXILIARY, LDAPLang.getStrAuxiliaryPlbl1(), LDAPLang.getStrAuxiliaryPdsc1());
        registerProp(PR_OBSOLETE, LDAPLang.getStrObsoletePlbl(), LDAPLang.getStrObsoletePdsc());
        registerProp(PR_SINGLE_VALUE, LDAPLang.getStrSingleValuePlbl(), LDAPLang.getStrSingleValuePdsc1());
        registerProp(PR_OID, LDAPLang.getStrOidPlbl(), LDAPLang.getStrOidPdsc());
        registerProp(PR_EXISTING, LDAPLang.getStrExistingPlbl(),LDAPLang.getStrExistingPdsc1());
    }


    public void registerMessages() {
        super.registerMessages();
    }

    /**
     * Leaves the object unparsed and without a subschema. main uses it only to call parseLine, and
     * getProp cases that read m_subSchema need setSubSchema first.
     */
    public SchemaObject() {}

    /**
     * constructor.
     */
  public SchemaObject( String value, int[] subschemasubentry, SubSchema schema ) {
    // The subschema and the original text are stored before parsing so that the parse methods and
    // getLOV can reach them. The subschemasubentry array is only passed on as the offset holder,
    // and parseSubschemaAttributeValue replaces it, so its contents have no effect.
    m_subSchema = schema;
    m_originalString = value;
    parseSubschemaAttributeValue( subschemasubentry, value );
    try {
      // The object is marked existing even when parsing stopped early, for example on more than
      // MAXARGS tokens. This setProp goes through the default branch, so like every parsed keyword
      // it also marks the new object modified.
      setExisting( true );
      // if it is parsed fine it will exist.
      setProp(PR_EXISTING,Boolean.TRUE);
    } catch ( PropertyException p ) {
      unexpectedException( p );
    }
  }

  /**
   * should be called to eliminate all new lines and returns
   * from the parameter.
   */
  String fixupValue( String s ) {
    // Each pass finds a line feed, or failing that a carriage return, at a position above zero and
    // splices it out. So "a\nb\r" becomes "ab" after two passes.
    int index;
    while ( ( index = s.indexOf( '\n' ) ) > 0 ||
            ( index = s.indexOf( '\r' ) ) > 0 ) {
      if ( index == s.length() ) { // last character?
        s = s.substring( 0, index ); // strip lf/cr
      } else if ( index == 0 ) { // at begining?
        s = s.substring( index + 1 ); // strip lf/cr
      } else {
        s = s.substring( 0, index ) + s.substring( index + 1 ); // strip lf/cr
      }
    }
    return s;
  }


  /**
   * indicates that the object exists in LDAP.
   */
  boolean m_bExisting = false;

  /**
   * parent object.
   */
  Root m_parent;

/**
 * indicates that the object exists in LDAP
 */
  boolean isExisting() { return m_bExisting; }

  void setExisting( boolean existing ) {
    m_bExisting = existing;
  }

  /**
   * marks the object modified, whatever the argument, and notifies listeners
   */
  public void setModified( boolean modified ) {
    // The event id sent here is the same id for which getProp returns the status value, so a
    // listener can re-read the new status with it.
    super.setModified( true );
    sendAdminPropertyChangeEvents( 3080204, null );
  }

  /**
   * PR_NAME has no default in getProp, so null means no NAME was parsed or set.
   */
  String getName() throws PropertyException {
    Object o = getProp( PR_NAME );
    if ( o == null )
      return null;
    return (String)o;
  }

  /**
   * get the syntax of the object
   */
  public String getSyntax() throws PropertyException {
    // This class's getProp turns an unset PR_SYNTAX into "", so with it callers get an empty
    // string and the null branch is not reached.
    Object obj = getProp( PR_SYNTAX );
    if ( obj == null )
      return null;
    return (String)obj;
  }

  /**
   * like getProp, but PR_SHORT_NAME gives the name up to the first ';'
   */
  public Object getProp2( int propId ) throws PropertyException {
    // The PR_SYNTAX branch returns the stored value unchanged. For PR_SHORT_NAME, "cn;lang-en"
    // gives "cn", while a name with no ';', or one starting with ';', is returned whole.
    if ( propId == PR_SYNTAX ) {
      return (String)getProp( PR_SYNTAX );
    } else if ( propId == PR_SHORT_NAME ) {

      String name = (String)getProp( PR_NAME );
      if ( name != null ) {
        int index;
        if ( ( index = name.indexOf( ";" ) ) > 0 )
          return name.substring( 0, index );
      }
      return name;
    } else {
      return getProp( propId );
    }
  }

  public void setProp2( int propId, Object value ) throws PropertyException {
    if ( propId == PR_SYNTAX ) {
      // The cast only checks the type: a non-String syntax throws ClassCastException before
      // anything is stored.
      value = (String)value;
    }
    setProp( propId, value );
  }


  public Root getParent() {
    return m_parent;
  }

  public void setParent( Root parent ) {
    m_parent = parent;
  }



/**
 * get a property; some are computed and unset ones get defaults
 */
  public Object getProp( int propId ) throws PropertyException {
    // Cases that return here are computed and never read from storage. Cases that break are
    // remapped to another id and fall through to the stored lookup below.
    switch ( propId ) {
    // This id is answered by the owning SubSchema, so m_subSchema must be set.
    case 2031631:
      return m_subSchema.getProp( 2031631 );
    // The flags are tested in the order abstract, structural, auxiliary, so an object with several
    // set reports the first. With none set it reports the "none" label, which setProp(PR_TYPE)
    // turns back into all three flags false.
    case PR_TYPE: // the readable string
      if ( getBoolean( PR_ABSTRACT ) )
        return LDAPLang.getStrAbstractPlbl();
      else if ( getBoolean( PR_STRUCTURAL ) )
        return LDAPLang.getStrStructuralPlbl();
      else if ( getBoolean( PR_AUXILIARY ) )
        return LDAPLang.getStrAuxiliaryPlbl1();
      else
        return LDAPLang.getStrBindNone();
    // Id 1114113 is answered with PR_NAME. The name lists built further down request names under
    // this id.
    case 1114113:
      return getProp( PR_NAME );
    case PR_SHORT_NAME:
      {
        String name = (String)getProp( PR_NAME );
        if ( name != null ) {
          int index;
          if ( ( index = name.indexOf( ";" ) ) > 0 )
            return name.substring( 0, index );
        }
        return name;
      }
    case 2686979:
      return new Integer( 3 );
    case 2687386:
      return new Integer( 4194304 );
    case 1048745:
        return "understanding_directory_schema";
    case 1049370:
        return RootList.getHelpBaseFileName();
    case 1049873:
        return RootList.getEMHelpBaseFileName();
    // Status value: 1 when m_bValid is false, otherwise 0x2004, plus 2 when modified. A modified
    // valid object gives 0x2006.
    case 3080204:
      if ( !m_bValid )
        return new Integer( 1 );
      else
        return new Integer( 0x2004 | ( isModified() ? 2 : 0 ) );

    case 4784130:
      return m_subSchema;

    // Choice lists for the print-ordered property list, one entry per id at the same positions,
    // built from the owning subschema.
    case 276758675:
      return getLOV( (int[])getProp( 282001422 ) );

    // Works on the stored list, not the print-ordered one. It first counts the ids other than
    // PR_OID and PR_NAME. If none are dropped, the stored array itself is returned; otherwise a
    // new one is built. For [PR_OID, PR_NAME, PR_DESC] the count is 1 and the result is [PR_DESC].
    case 281608215: // the property list without OID and NAME
      int[] array = (int[])super.getProp( 282001422 );
      int count = 0;
      int i;
      for ( i = 0; i < array.length; i++ ) {
        switch ( array[i] ) {
          case PR_OID:
          case PR_NAME:
          continue;
        }
        count++;
      }
      if ( count == array.length )
        return array;

      int[] ret = new int[count];
      int n = 0;
      for ( i = 0; i < array.length; i++ ) {
        switch ( array[i] ) {
          case PR_OID:
          case PR_NAME:
          continue;
        }
        ret[n++] = array[i];
      }
      return ret;

    case 282001422: // the property list in print order
      // A null stored list yields null, and toString and reset both check for that.
      array = (int[])super.getProp( 282001422 );
      if ( array == null ) {
        System.out.println( "No visible properties" );
        return null;
      }
      ret = sortInPrintOrder( array );
      if ( ret == null ) {
        System.out.println( "Sort failed" );
        return null;
      }
      // sortInPrintOrder puts PR_OID at the front, and this swap puts the former first id back, so
      // the OID ends up second. [PR_NAME, PR_OID, PR_DESC] becomes [PR_OID, PR_NAME, PR_DESC],
      // then [PR_NAME, PR_OID, PR_DESC].
      if ( ret[0] == PR_OID ) {
        int temp = ret[0];
        ret[0] = ret[1];
        ret[1] = temp;
      }
      return ret;

    // These two ids are read as aliases of PR_OID and of the stored property list.
    case 7929863:
      propId = PR_OID;
      break;

    case 281608214:
      propId = 282001422;
      break;
    }
    // An unset string property is reported as "" and an unset flag as Boolean.FALSE, so callers
    // can cast without null checks. Other ids, such as PR_NAME, PR_SUP, PR_MUST, PR_MAY and
    // PR_SIZE, can still return null.
    Object obj = super.getProp( propId );
    if ( obj == null ) {
      switch ( propId ) {
      case PR_TYPE:
      case PR_OID:
      case PR_ORDERING:
      case PR_EQUALITY:
      case PR_SUBSTR:
      case PR_DESC:
      case PR_USAGE:
      case PR_SYNTAX:
        obj = "";
        break;
      case PR_NO_USER_MOD:
      case PR_ABSTRACT:
      case PR_STRUCTURAL:
      case PR_AUXILIARY:
      case PR_OBSOLETE:
      case PR_SINGLE_VALUE:
      case PR_INDEX:
      case PR_COLLECTIVE:
        obj = Boolean.FALSE;
        break;
      }
    }
    return obj;
  }

/**
 * set a property
 */
  public void setProp( int propId, Object propVal ) throws PropertyException {
    // Setting PR_TYPE rewrites the three kind flags from a label, so that the one matching the
    // label is true, or none is for an unknown or null label. Setting the subschema id is ignored.
    // Every other id marks the object modified before storing, so the mark stays even if storing
    // throws.
    switch ( propId ) {
    case PR_TYPE: // the readable string
      {
        Boolean abstractBool = Boolean.FALSE;
        Boolean structBool = Boolean.FALSE;
        Boolean auxBool = Boolean.FALSE;
        String type = (String)propVal;
        if ( type != null ) {
          if ( (type).equals( LDAPLang.getStrAbstractPlbl() ) )
            abstractBool = Boolean.TRUE;
          else if ( type.equals( LDAPLang.getStrStructuralPlbl() ) )
            structBool = Boolean.TRUE;
          else if ( type.equals( LDAPLang.getStrAuxiliaryPlbl1() ) )
            auxBool = Boolean.TRUE;
        }

        // Each flag is written through this same method, so each write also marks the object
        // modified.
        setProp( PR_ABSTRACT, abstractBool );
        setProp( PR_STRUCTURAL, structBool );
        setProp( PR_AUXILIARY, auxBool );
        setModified( true );
        return;
      }
    case 4784130:
      return;
    default:
      setModified( true );
      super.setProp( propId, propVal );
      return;
    }
  }

/**
 * whether or not the char is a space.
 */
  static boolean isSpace( String line, int offset ) {
    // Character.isSpaceChar accepts Unicode space separators only, so tabs and line breaks count
    // as token characters. Positions past the end are not spaces, which is what stops skipSpace.
    if ( offset >= line.length() )
      return false;
    return ( Character.isSpaceChar( line.charAt( offset ) ) );
  }

  static String removeQuotes( String s ) {
    // Strips one leading and one trailing single quote independently, so "'abc'" and "'abc" both
    // give "abc". s must be non-empty, because charAt(0) is read first.
    if ( s.charAt( 0 ) == '\'' && s.endsWith( "'" ) ) 
      return s.substring( 1, s.length() - 1 );
    else if ( s.charAt( 0 ) == '\'' )
      return s.substring( 1, s.length() );
    else if ( s.endsWith( "'" ) )
      return s.substring( 0, s.length() - 1 );
    else
      return s;
  }

/**
 * returns the value matching the string on the string list, or 0.
 */
  int isOnTokenList( String[] stringList, int[] valueList, String arg ) {
    // Comparison ignores case. 0 means no match, so the value lists rely on ids other than 0.
    for ( int i = 0; i < stringList.length; i++ ) {
      if ( arg.equalsIgnoreCase( stringList[i] ) ) {
        return valueList[i];
      }
    }
    return 0;
  }

/**
 * skip white spaces.
 */
  static void skipSpace( String arg, int[] currentOffset ) {
    int length = arg.length();
    // The isSpace test already fails at the end of the string, so the length check only repeats
    // that bound.
    while ( isSpace( arg, currentOffset[0] ) && currentOffset[0] < length )
      currentOffset[0]++;
  }

/**
 * skip non white spaces.
 */
  static void skipNonSpace( String arg, int[] currentOffset ) {
    int length = arg.length();
    // At least one character is consumed, even a parenthesis, before the next one is checked. The
    // scan then stops at a space, at the end, or just before a '(' or ')'. For "abc)" from offset
    // 0 the offset stops at 3, before the ')'.
    while ( !isSpace( arg, currentOffset[0] ) && currentOffset[0] < length ) {
      currentOffset[0]++;
      if ( currentOffset[0] < length ) {
        if ( arg.charAt( currentOffset[0] ) == RIGHT_PAREN )
          break;
        if ( arg.charAt( currentOffset[0] ) == LEFT_PAREN )
          return;
      }
    }
  }

/**
 * returns the next token from the offset on, or null at the end;
 * a quoted token runs up to a quote followed by a space.
 */
  static String getNextToken( String arg, int[] currentOffset ) throws PropertyException {
    // The offset lives in currentOffset[0] and is moved past each token, so repeated calls walk
    // the string. Any runtime exception, such as a read past the end, is rethrown as
    // PropertyException.
    try {
      skipSpace( arg, currentOffset );
      int startOffset = currentOffset[0];
      if ( startOffset >= arg.length() )
        return null;
      int i;
    	// A quoted token is returned with both quotes, and the offset is set just after the
    	// closing quote: "'a b' x" gives "'a b'". A closing quote that is the last character has
    	// no following character to test, so it too ends in PropertyException.
    	if ( arg.charAt( startOffset ) == '\'' ) {
        int arg_size = arg.length();
        // an unterminated quote ends in an exception, reported as PropertyException
        for ( i = startOffset + 1; i <= arg_size; i++ ) {
          if ( arg.charAt( i ) == '\'' && Character.isSpaceChar( arg.charAt( i + 1 ) ) )
            break;
        }
        if ( i < arg_size ) {
          arg = arg.substring( startOffset, i + 1 );
          currentOffset[0] = i + 1;
          return arg;
        }
      }
      skipNonSpace( arg, currentOffset );
      int endOffset = currentOffset[0];

      if (startOffset == endOffset) {
        return "";
      }
      return arg.substring( startOffset, endOffset );
    } catch ( Exception e ) {
      throw new PropertyException( e );
    }
  }

  /**
   * static method that returns the object identifier in the line as a String.
   */
  static public String getId (String line)
  {
    String cargv = null;
    int[] currentOffset = new int[1];
    currentOffset[0] = 0;
    try
      {
        skipSpace( line, currentOffset );
        if ((cargv = getNextToken( line, currentOffset ) ) != null)
          {
            if ( cargv.charAt( 0 ) == LEFT_PAREN )
              {
                cargv = getNextToken( line, currentOffset );
              }
            else
              cargv = "";
          }
        else
          cargv = "";
      }
    catch ( PropertyException e )
      {
        cargv = "";
      }
    return cargv;
  }

/**
 * parses the line into a list of tokens.
 */
  public int parseLine( String line, String[] cargv, int[] currentOffset ) {
    // Tokens are stored in cargv from index currentOffset[0] on, and on success currentOffset[0]
    // becomes the total token count; on -1 the count is not written back. The line is copied to a
    // char array because the tokenizer overwrites quote characters with blanks.
    int count = currentOffset[0];
    String cargv0 = null;
    int[] tokenOffset = new int[1];
    boolean bQuotedOid = false;
    int arg_count = line.length();
    char[] cval = new char[ arg_count ];
    line.getChars( 0, arg_count, cval, 0 );

    for ( cargv0 = getNextToken( tokenOffset, bQuotedOid, arg_count, cval );
          cargv0 != null;
          cargv0 = getNextToken( tokenOffset, bQuotedOid, arg_count, cval ) )
      {
        // Starting from an empty cargv, -1 comes only when a 101st token is found, so exactly
        // MAXARGS tokens still succeed.
        if ( count == MAXARGS )
          return -1;
        cargv[count++] = cargv0;
        bQuotedOid = false;
        // Quoted-text mode is turned on only for the token right after DESC, matched
        // case-sensitively here, and is off again for the next token.
        if ( cargv0.equals( "DESC" ) )
          bQuotedOid = true;
        else
          bQuotedOid = false;
      }
    currentOffset[0] = count;
    cargv0 = null;
    cval = null;
    return 1;
  }
  /**
   * retrieve the next token from a character array.
   * single and double quotes are stripped; for a DESC value a quote
   * only ends the string when a space follows it.
   */
  public String getNextToken( int[] currentOffset, boolean quotedOid, int arg_count, char[] cval ) {

    // Reads one token from cval starting at currentOffset[0], and leaves the offset just past the
    // token's ending blank or at arg_count. Only ' ' separates tokens here, and either quote
    // character opens or closes quoted text, whichever one opened it.
    int startOffset = currentOffset[0];
    int endOffset = currentOffset[0];
    boolean bParsing = false;

    if ( startOffset >= arg_count )
      return null;
    //scan string for terminator
    for ( ; startOffset < arg_count; startOffset++ )
      {
        // Leading blanks are skipped by moving startOffset, which marks where the token text
        // begins.
        if ( cval[startOffset] != ' ' )
          break;
      }

    for ( currentOffset[0] = startOffset; currentOffset[0] < arg_count;
          currentOffset[0]++ )
      {
        if ( cval[currentOffset[0]] == '\'' || cval[currentOffset[0]] == '"')
          {
            if ( bParsing ) // terminator case
              {
                if (!quotedOid)
                  {
                    bParsing = false;
                  }
                else
                  {
                    // The kept quote is not blanked, so 'user's name' comes back as "user's name".
                    if ( cval[currentOffset[0] + 1] != ' ' ) // is quoted
                      {
                        continue;
                      }
                    else
                      {
                        bParsing = false;
                      }
                  }
              }
            else // initiator case
              {
                // An opening quote is taken to be the token's first character, so moving
                // startOffset drops it from the returned text.
                bParsing = true;
                startOffset++;
              }
            // Each opening and closing quote is blanked so that the trim at the end removes it. A
            // kept inner quote skips this step through the continue above.
            cval[currentOffset[0]] = ' ';
          }
        else
          {
            // Outside quotes a blank ends the token, and the offset moves past it so the next call
            // starts on the following character.
            if ( !bParsing &&
                 cval[currentOffset[0]] == ' ' ) // terminator != quoted string case
              {
                endOffset =  currentOffset[0];
                currentOffset[0]++;
                break;
              }
          }
      }
    // When the scan reaches the end without a separator, the token runs to the end of the array.
    if ( currentOffset[0] == arg_count )
      endOffset = currentOffset[0];

    // The trim removes the blank left by a closing quote: "'ACISPerms' DESC" gives "ACISPerms".
    // "'1.2.3'{156}" gives "1.2.3 {156}", because that blank lies inside the token.
    String cargv0 = String.copyValueOf( cval, startOffset, endOffset - startOffset );
    return cargv0.trim();
  }

/*
 * ( 1.3.6.1.4.1.42.2.27.4.1.1 NAME 'ACISPerms' DESC 'Permissions bit mask
 * defining rights to read, change or delete the ACI' SYNTAX
 * 1.3.6.1.4.1.1466.115.121.1.26 )
 */
  public void parseAttribute( int[] currentOffset, String[] cargv ) {
    // Expects cargv[0] to be "(" and cargv[1] to be the OID, with currentOffset[0] holding the
    // token count from parseLine. Keywords are matched ignoring case, and a keyword that takes a
    // value consumes the next token. Unknown tokens, including the closing ")", are passed over.
    // The first PropertyException stops parsing, and properties set before it stay set.
    boolean bCargv = isDebug();
    int i = 0;
    try {
      i++;
      setProp( PR_OID, cargv[i] );

      for ( i = 2; i < currentOffset[0]; i++ ) {
        if ( cargv[i].equalsIgnoreCase( "NAME" ) ) {
          setProp( PR_NAME, cargv[++i] );
        } else if (cargv[i].equalsIgnoreCase("DESC")) {
          setProp( PR_DESC, cargv[++i] );
        } else if (cargv[i].equalsIgnoreCase("OBSOLETE")) {
          setProp( PR_OBSOLETE, Boolean.TRUE );
        } else if (cargv[i].equalsIgnoreCase("SUP")) {
          Vector list = new Vector();
          i++;
          // A parenthesized list is read up to a token starting with ')', skipping "$" separators,
          // so "SUP ( a $ b )" stores {"a","b"}. The for loop's increment then steps past the ')'.
          // A bare value is stored as a one-element array.
          if (cargv[i].equalsIgnoreCase("(")) {
            i++;
            while (i < currentOffset[0] && cargv[i].indexOf(RIGHT_PAREN) != 0) {
              if (cargv[i].equalsIgnoreCase("$"))
                i++;
              else {
                if (bCargv) {
                  debugMessageLn( "SUP is:" + cargv[i]);
                }
                list.addElement(cargv[i++]);
              }
            }
          } else {
            if (bCargv) {
                debugMessageLn( "SUP is:" + cargv[i]);
            }
            list.addElement(cargv[i]);
          }
          if ( list.size() != 0 )
            setProp( PR_SUP, AdminProp.vectorToStringArray( list ) );
          list = null;
        } else if ( cargv[i].equalsIgnoreCase("EQUALITY")) {
          setProp( PR_EQUALITY, cargv[++i] );
        } else if ( cargv[i].equalsIgnoreCase("ORDERING")) {
          setProp( PR_ORDERING, cargv[++i] );
        } else if ( cargv[i].equalsIgnoreCase("SUBSTR")) {
          setProp( PR_SUBSTR, cargv[++i] );
        } else if ( cargv[i].equalsIgnoreCase("SUBSTRINGS")) {
          // SUBSTRINGS is accepted as a second spelling of SUBSTR and stored under the same id.
          setProp( PR_SUBSTR, cargv[++i] );
        } else if ( cargv[i].equalsIgnoreCase("SYNTAX")) {
          i++;
          int openBracket;
          // A size bound is split off only when '{' comes after the first character and a '}'
          // follows it. For "1.3.6.1.4.1.1466.115.121.1.40{128}", PR_SIZE becomes 128 and the
          // syntax is the text before the brace.
          if ( ( openBracket = cargv[i].indexOf( "{" ) ) > 0 ) {
            int closeBracket;
            if ( ( closeBracket = cargv[i].indexOf( "}" ) ) > openBracket ) {
              String length = cargv[i].substring( openBracket + 1, closeBracket );
              // A non-numeric bound throws NumberFormatException from the Integer constructor,
              // which the PropertyException handler below does not catch.
              setProp( PR_SIZE, new Integer( length ) );
              if (bCargv)
                  debugMessageLn( "PR_SIZE:" + length);
              length = null;
            }
            // The trim removes the blank the tokenizer leaves where a closing quote stood, as in
            // "1.2.3 {156}".
            String syntax = cargv[i].substring( 0, openBracket ).trim();
            setProp( PR_SYNTAX, syntax );
            if (bCargv)
                debugMessageLn( "PR_SYNTAX:" + syntax);
            syntax = null;
          } else {
            setProp( PR_SYNTAX, cargv[i].trim() );
            if (bCargv)
                debugMessageLn( "PR_SYNTAX:" + cargv[i].trim());
          }
        } else if ( cargv[i].equalsIgnoreCase("SINGLE-VALUE")) {
          setProp( PR_SINGLE_VALUE, Boolean.TRUE );
        } else if ( cargv[i].equalsIgnoreCase("NO-USER-MODIFICATION")) {
          setProp( PR_NO_USER_MOD, Boolean.TRUE );
        } else if ( cargv[i].equalsIgnoreCase("USAGE")) {
          setProp( PR_USAGE, cargv[++i] );
        } else if ( cargv[i].equalsIgnoreCase("COLLECTIVE")) {
          setProp( PR_COLLECTIVE, Boolean.TRUE );
        } else
          if ( cargv[i].equalsIgnoreCase("INDEX")) {
            setProp( PR_INDEX, Boolean.TRUE );
          }
      }

    } catch ( PropertyException e ) {
      // The exception is rebuilt from its message alone before it is passed to
      // unexpectedException.
      String objStr = e.getMessage();
      unexpectedException( new PropertyException( objStr ) );
    }
  }
/*
 * ( 1.3.6.1.4.1.1466.101.120.1 NAME 'caseExactIA5Match' SYNTAX
 * 1.3.6.1.4.1.1466.115.121.1.7 )
 */
  public void parseMatchRule( int[] currentOffset, String[] cargv ) {
    // After the OID, reads only NAME, DESC and SYNTAX. The syntax is stored whole, without the
    // size-bound split that parseAttribute does.
    boolean bCargv = isDebug();
    int i = 0;
    try {
      i++;
      setProp( PR_OID, cargv[i] );

      for ( i = 2; i < currentOffset[0]; i++ ) {
        if ( cargv[i].equalsIgnoreCase( "NAME" ) ) {
          setProp( PR_NAME, cargv[++i] );
        } else if (cargv[i].equalsIgnoreCase("DESC")) {
          setProp( PR_DESC, cargv[++i] );
        } else if ( cargv[i].equalsIgnoreCase("SYNTAX")) {
          setProp( PR_SYNTAX, cargv[++i] );
        }
      }

    } catch ( PropertyException e ) {
      String objStr = e.getMessage();
      unexpectedException( new PropertyException( objStr ) );
    }
  }

/*
 * ( 1.3.6.1.4.1.1466.101.120.7 DESC 'Fax Number' )
 */
  public void parseSyntaxes( int[] currentOffset, String[] cargv ) {
    // After the OID, reads only DESC.
    boolean bCargv = isDebug();
    int i = 0;
    try {
      i++;
      setProp( PR_OID, cargv[i] );

      for ( i = 2; i < currentOffset[0]; i++ ) {
        if ( cargv[i].equalsIgnoreCase("DESC")) {
          setProp( PR_DESC, cargv[++i] );
        }
      }

    } catch ( PropertyException e ) {
      String objStr = e.getMessage();
      unexpectedException( new PropertyException( objStr ) );
    }
  }

/*
 * ( 2.5.6.3 NAME 'locality' DESC 'locality which this object resides in'
 * SUP top ABSTRACT MUST ( o $ ou ) MAY ( street $ seeAlso $
 * searchGuide $ displayName $ description $ objectClass ) )
 */
  public void parseObjectClass( int[] currentOffset, String[] cargv ) {
    // Follows the token rules of parseAttribute. ABSTRACT, STRUCTURAL and AUXILIARY each set their
    // own flag, so a definition naming several keeps all of them, and getProp(PR_TYPE) reports the
    // first by its precedence. MUST and MAY lists are read like SUP, but their "(" and "$" are
    // matched exactly.
    boolean bCargv = isDebug();
    int i = 0;
    try {
      i++;
      setProp( PR_OID, cargv[i] );

      for ( i = 2; i < currentOffset[0]; i++ ) {
        if ( cargv[i].equalsIgnoreCase( "NAME") ) {
          setProp( PR_NAME, cargv[++i] );
        } else if ( cargv[i].equalsIgnoreCase("DESC")) {
          setProp( PR_DESC, cargv[++i] );
        } else if ( cargv[i].equalsIgnoreCase("OBSOLETE")) {
          setProp( PR_OBSOLETE, Boolean.TRUE );
        } else if ( cargv[i].equalsIgnoreCase("SUP")) {
          Vector list = new Vector();
          i++;
          if ( cargv[i].equalsIgnoreCase("(") ) {
            i++;
            while ( i < currentOffset[0] && cargv[i].indexOf(RIGHT_PAREN) != 0 ) {
              if ( cargv[i].equalsIgnoreCase("$") )
                i++;
              else {
                if ( bCargv ) {
                  debugMessageLn( "SUP is:" + cargv[i]);
                }
                list.addElement(cargv[i++]);
              }
            }
          } else {
            if ( bCargv )
              debugMessageLn( "SUP is:" + cargv[i]);
            list.addElement(cargv[i]);
          }
          if ( list.size() != 0 )
            setProp( PR_SUP, AdminProp.vectorToStringArray( list ) );
          list = null;
        } else if ( cargv[i].equalsIgnoreCase( "INDEX") ) {
          setProp( PR_INDEX, Boolean.TRUE );
        } else if ( cargv[i].equalsIgnoreCase( "AUXILIARY" ) ) {
          setProp( PR_AUXILIARY, Boolean.TRUE );
        } else if ( cargv[i].equalsIgnoreCase( "ABSTRACT" ) ) {
          setProp( PR_ABSTRACT, Boolean.TRUE );
        } else if ( cargv[i].equalsIgnoreCase( "STRUCTURAL" ) ) {
          setProp( PR_STRUCTURAL, Boolean.TRUE );
        } else if ( cargv[i].equalsIgnoreCase( "MUST" ) ) {
          // "MUST ( o $ ou )" stores {"o","ou"} and "MUST o" stores {"o"}. An empty list leaves
          // PR_MUST unset.
          Vector list = new Vector();
          i++;
          if ( cargv[i].equals("(") ) {
            i++;
            while ( i < currentOffset[0] && cargv[i].indexOf(RIGHT_PAREN) != 0 ) {
              if ( cargv[i].equals("$") )
                i++;
              else {
                list.addElement( cargv[i++] );
                if ( bCargv )
                  debugMessageLn( "MUST is:" + cargv[i]);
              }
            }
          } else {
            list.addElement( cargv[i] );
            if ( bCargv )
              debugMessageLn( "MUST is:" + cargv[i]);
          }
          if ( list.size() != 0 )
            setProp( PR_MUST, AdminProp.vectorToStringArray( list ) );
          list = null;
        } else
          if ( cargv[i].equalsIgnoreCase("MAY") ) {
            Vector list = new Vector();
            i++;
            if ( cargv[i].equals("(")) {
              i++;
              while ( i < currentOffset[0] && cargv[i].indexOf(RIGHT_PAREN) != 0 ) {
                if ( cargv[i].equals("$") )
                  i++;
                else {
                  if ( bCargv ) {
                    debugMessageLn( "MUST is:" + cargv[i]);
                  }
                  list.addElement(cargv[i++]);
                }
              }
            } else {
              list.addElement(cargv[i]);
              if ( bCargv ) {
                debugMessageLn( "MUST is:" + cargv[i]);
              }
            }
            if ( list.size() != 0 )
              setProp( PR_MAY, AdminProp.vectorToStringArray( list ) );
            list = null;
          }
      }
    } catch ( PropertyException e ) {
      String objStr = e.getMessage();
      unexpectedException( new PropertyException( objStr ) );
    }
  }

  public void parseSubschemaAttributeValue( int[] currentOffset, String line ) {
    // The incoming offset array is replaced, so the caller's array is neither read nor updated.
    currentOffset = new int[1];
    String[] cargv = new String[MAXARGS];
    currentOffset[0] = 0;
    boolean bCargv = isDebug();

    // With too many tokens nothing is parsed, and the object keeps no properties from the text.
    if ( parseLine( line, cargv, currentOffset ) == -1 ) {
      if (bCargv)
          debugMessageLn( "Error ...max  token count reached ");
      return;
    }
    // The parser is chosen by runtime class, tested in this order. A plain SchemaObject matches
    // none and is only tokenized.
    if ( this instanceof Attribute ) {
      parseAttribute( currentOffset, cargv );
    } else if ( this instanceof ObjectClass ) {
      parseObjectClass( currentOffset, cargv );
    } else if ( this instanceof Syntax ) {
      parseSyntaxes( currentOffset, cargv );
    } else if ( this instanceof MatchingRule ) {
      parseMatchRule( currentOffset, cargv );
    }
  }

  /**
   * Properties whose values toString wraps in single quotes.
   */
  static final int m_printQuotesList[] = {
    PR_NAME,
    PR_DESC,
    PR_SYNTAX
  };

  int[] getPrintQuotesList() { return m_printQuotesList; }

  /**
   * Output order for toString. Entry i is printed with keyword m_printKeyList[i], so the two
   * arrays must keep the same length and order. PR_TYPE is listed but skipped when printing.
   */
  static int[] m_printOrderList = {
    PR_NAME,
    PR_DESC,
    PR_OBSOLETE,
    PR_SUP,
    PR_TYPE,
    PR_ABSTRACT,
    PR_STRUCTURAL,
    PR_AUXILIARY,
    PR_EQUALITY,
    PR_ORDERING,
    PR_SUBSTR,
    PR_SYNTAX,
    PR_MUST,
    PR_MAY,
    PR_SINGLE_VALUE,
    PR_COLLECTIVE,
    PR_NO_USER_MOD,
    PR_USAGE,
    PR_INDEX,
  };

  int[] getPrintOrderList() { return m_printOrderList; }

  /**
   * The result keeps the input order, except that the first PR_OID moves to the front. Ids found
   * in m_printOrderList and ids not found there are appended alike: [PR_NAME, PR_OID, PR_DESC]
   * gives [PR_OID, PR_NAME, PR_DESC].
   */
  int[] sortInPrintOrder( int[] inList ) {
    if (inList == null)
      return null;

    int[] prList = new int[inList.length];
    int count = 0;

    for (int i = 0; i < inList.length; i++) {
      if (inList[i] == PR_OID) {
        prList[count++] = inList[i];
        break;
      }
    }

    for (int i = 0; i < inList.length; i++) {
      if (inList[i] == PR_OID)
        continue;
      int j;
      for (j = 0; j < m_printOrderList.length; j++) {
        if (m_printOrderList[j] == inList[i]) {
          prList[count++] = inList[i];
          break;
        }
      }
      if (j == m_printOrderList.length)
        prList[count++] = inList[i];
    }
    return prList;

  }
  /**
   * Returns the names of all matching rules in the subschema, or null when it has none. A
   * non-blank current value that is no rule's name is put first so an editor still offers it:
   * rules r1 and r2 with current "x" give {x, r1, r2}. A rule whose name lookup fails leaves "" in
   * its slot.
   */
  String[] getMatchingRuleNames( SubSchema o, String current ) {

    Vector v = o.getMatchingRules();

    if ( v == null || v.size() == 0 ) return null;

    int sz = v.size();

    int iCount = 0;


    String[] names;
    if ( current != null && !current.trim().equals("") &&
         o.findMatchingRule( PR_NAME, current ) == null ) {
      names = new String[ sz + 1 ];
      names[iCount++] = current;
    } else {
      names = new String[ sz ];
    }
    for ( int i = 0; i < sz; i++ ) {
      MatchingRule matchingRule = (MatchingRule)v.elementAt(i);
      names[iCount] = "";
      try {
        names[iCount] = (String)matchingRule.getProp( 1114113 );
      } catch ( PropertyException e ) {
        unexpectedException( e );
      }
      iCount++;
    }
    return names;
  }

  Hashtable _syntaxHashtable;

  /**
   * Maps each syntax OID to its name, keeps the table in _syntaxHashtable and returns it. It
   * returns null when the subschema has no syntaxes, and the field then keeps its previous table.
   * Hashtable rejects null keys and values, so each syntax needs a non-null OID and name.
   */
  Hashtable getSyntaxHashtable( SubSchema o, String current ) {

    Vector v = o.getSyntaxes();

    if ( v == null || v.size() == 0 ) return null;

    int sz = v.size();

    _syntaxHashtable = new Hashtable();


    for ( int i = 0; i < sz; i++ ) {
      Syntax syntax = (Syntax)v.elementAt(i);
      try {
        _syntaxHashtable.put( syntax.getProp( PR_OID ), syntax.getProp( 1114113 ) );
      } catch ( PropertyException e ) {
        unexpectedException( e );
      }
    }
    // A non-blank current value that is not a known OID becomes its own entry. "" maps to "" so
    // that an empty choice is always present.
    if ( current != null && !current.trim().equals("") &&
         _syntaxHashtable.get( current ) == null ) {
      _syntaxHashtable.put( current, current );
    }

    _syntaxHashtable.put( "", "" );

    return _syntaxHashtable;
  }

  /**
   * names of the object classes of the allowed kinds, leaving out this one
   */
  String[] getObjectClassNames( SubSchema o, boolean allowAbstract, boolean allowStruct, boolean allowAux ) {

    // For a NewObjectClass instance every class is kept. Otherwise classes of a disallowed kind,
    // classes whose kind check fails, and this object itself are left out. Returns null when the
    // subschema has no object classes, but an empty array when all are filtered out.
    Vector v = o.getObjectClasses();

    if ( v == null || v.size() == 0 ) return null;

    int sz = v.size();

    Vector temp = new Vector();

    for ( int i = 0; i < sz; i++ ) {
      ObjectClass objclass = (ObjectClass)v.elementAt(i);
      if ( !( this instanceof NewObjectClass ) ) {
        try {
          if ( ( !allowAbstract && objclass.isAbstract() ) ||
                ( !allowStruct && objclass.isStructural() ) ||
                ( !allowAux && objclass.isAuxiliary() ) ||
                ( objclass == this ) ) {
            continue;
          }
        } catch ( PropertyException e ) {
          continue;
        }
      }
      Object obj;
      try {
        obj = (String)objclass.getProp( 1114113 );
      } catch ( PropertyException e ) {
        unexpectedException( e );
        continue;
      }
      if ( obj != null ) {
        temp.addElement( obj );
      }
    }

    if ( temp.size() == 0 )
      return new String[0];

    return (String[])AdminProp.vectorToStringArray( temp );
  }

  /**
   * Matches the PR_NAME of prop against both arrays, ignoring case. Returns false when both arrays
   * are null, when the name is null, or when reading it fails.
   */
  public static boolean hasName( AdminProp prop, String[] names, String[] names2 ) {
    if ( names == null && names2 == null )
      return false;
    String value = null;

    try {
      value = (String)prop.getProp( PR_NAME );
    } catch ( PropertyException e ) {
      AdminProp.sUnexpectedException( e );
    }

    if ( value == null )
      return false;

    for (int k = 0; k < 2; k++ ) {
      String[] n = ( k == 0 ) ? names : names2;
      if ( n != null ) {
        for ( int i = 0; i < n.length; i++ ) {
          if ( value.equalsIgnoreCase( n[i] ) )
            return true;
        }
      }
    }
    return false;
  }


  /**
   * attribute names, leaving out those found in names or names2
   */
  static String[] getAttributesNames( SubSchema o, String[] names, String[] names2 ) {

    // Lists the names of all attribute types except those that hasName matches against names or
    // names2. Returns null when the subschema has none or none remain.
    Vector v = o.getAttributeTypes();

    if ( v == null || v.size() == 0 ) return null;

    Vector temp = new Vector();

    int sz = v.size();

    for ( int i = 0; i < sz; i++ ) {
      Attribute attr = (Attribute)v.elementAt(i);
      if ( hasName( attr, names, names2 ) )
        continue;
      String name = null;
      try {
        name = (String)attr.getProp( 1114113 );
      } catch ( PropertyException e ) {
        AdminProp.sUnexpectedException( e );
      }
      if ( name != null )
        temp.addElement( name );
    }

    if ( temp.size() == 0 ) return null;

    return AdminProp.vectorToStringArray( temp );
  }

  /**
   * For an ObjectClass, structural and auxiliary superiors are allowed only when this class is
   * structural or auxiliary, so an abstract class is offered neither. For any other object the
   * cast fails, the exception is reported, and true is returned.
   */
  boolean canHaveStructural() {
    ObjectClass objclass = null;
    try {
      objclass = (ObjectClass)this;
    } catch ( ClassCastException e ) {
      unexpectedException( e );
    }
    if ( objclass == null )
      return true;
    try {
      return ( objclass.isStructural() || objclass.isAuxiliary() );
    } catch ( PropertyException e ) { unexpectedException( e ); }
    return false;
  }
  boolean canHaveAuxiliary() {
    return canHaveStructural();
  }
  boolean canHaveAbstract() {
    return true;
  }

  /**
   * the list of values for all the properties of this object
   */
  Object[] getLOV( SubSchema o ) {
    // Builds the lists for the print-ordered property list. Any failure is reported and gives
    // null.
    try {
      return getLOV( o, (int[])getProp( 282001422 ) );
    } catch ( Exception e ) {
      unexpectedException( e );
      return null;
    }
  }

  /**
   * Uses the subschema this object belongs to.
   */
  Object[] getLOV( int[] propids ) {
    return getLOV( m_subSchema, propids );
  }
  /**
   * given a list of property identifiers returns the list of values
   */
  Object[] getLOV( SubSchema o, int[] propids ) {
    // Entry i holds the choices for propids[i]. That is a syntax table, a String[] of names or
    // labels, or null where the property has no fixed choices or building them failed.
    if ( propids == null ) return null;

    Object[] lov = new Object[propids.length];

    for ( int i = 0; i < propids.length; i++ ) {
      lov[i] = null;

      switch ( propids[i] ) { /** get the list of options */
        case PR_SYNTAX:
          try {
            if ( !NO_SYNTAX_LOV )
              lov[i] = getSyntaxHashtable( o, ((String)getProp(propids[i])) );
          } catch ( PropertyException e ) {
            unexpectedException( e );
          }
          break;
        case PR_TYPE:
          try {
            // An existing abstract object is offered abstract, auxiliary and structural, and an
            // existing auxiliary one auxiliary and structural. Any other existing object is
            // offered structural and none, and a new object gets all four labels. Failures here
            // are ignored and leave the entry null.
            if ( isExisting() ) {
              if (getBoolean( PR_ABSTRACT )) {
                String[] sa = new String[3];
                sa[0] = LDAPLang.getStrAbstractPlbl();
                sa[1] = LDAPLang.getStrAuxiliaryPlbl1();
                sa[2] = LDAPLang.getStrStructuralPlbl();
                lov[i] = sa;
              } else if ( getBoolean(PR_AUXILIARY) ) {
                String[] sa = new String[2];
                sa[0] = LDAPLang.getStrAuxiliaryPlbl1();
                sa[1] = LDAPLang.getStrStructuralPlbl();
                lov[i] = sa;
              } else {
                String[] sa = new String[2];
                sa[0] = LDAPLang.getStrStructuralPlbl();
                sa[1] = LDAPLang.getStrBindNone();
                lov[i] = sa;
              }
            } else { // newly created object
              String[] sa = new String[4];
              sa[0] = LDAPLang.getStrAbstractPlbl();
              sa[1] = LDAPLang.getStrStructuralPlbl();
              sa[2] = LDAPLang.getStrAuxiliaryPlbl1();
              sa[3] = LDAPLang.getStrBindNone();
              lov[i] = sa;
            }
          } catch ( Exception e ) {
          }
          break;
        case PR_USAGE:
          lov[i] = ATTRIBUTEUSAGES;
          break;
        case PR_ORDERING:
        case PR_SUBSTR:
        case PR_EQUALITY:
          try {
            lov[i] = getMatchingRuleNames( o, ((String)getProp(propids[i])) );
          } catch ( PropertyException e ) {
            unexpectedException( e );
          }
          break;
        case PR_MUST:
        case PR_MAY:
          try {
            lov[i] = getAttributesNames( o, null, null );
          } catch ( Exception e ) {
            unexpectedException( e );
          }
          break;
        case PR_SUP:
          // Object classes choose superiors among other object classes filtered by kind. Other
          // objects choose among attribute names, leaving out their own name.
          if ( this instanceof ObjectClass ) {
            lov[i] = getObjectClassNames( o, canHaveAbstract(), canHaveStructural(), canHaveAuxiliary() );
          } else {
            try {
              String name = (String)getProp( PR_NAME );
              lov[i] = getAttributesNames( o, new String[] { name }, null );
            } catch ( PropertyException e ) {
              unexpectedException( e );
            }
          }
          break;

        default:
          lov[i] = null;
      }
    }
    return lov;
  }

  /**
   * Keywords printed by toString, index-aligned with m_printOrderList. The hyphenated spellings
   * are the ones written.
   */
  static final String m_printKeyList[] = {
    "NAME",
    "DESC",
    "OBSOLETE",
    "SUP",
    "TYPE",
    "ABSTRACT",
    "STRUCTURAL",
    "AUXILIARY",
    "EQUALITY",
    "ORDERING",
    "SUBSTR",
    "SYNTAX",
    "MUST",
    "MAY",
    "SINGLE-VALUE",
    "COLLECTIVE",
    "NO-USER-MODIFICATION",
    "USAGE",
    "INDEX"
  };

  String[] getPrintKeyList() { return m_printKeyList; }

  /**
   * Linear search; list must be non-null.
   */
  static boolean memberOfArray( int[] list, int propId ) {
    for ( int i = 0; i < list.length; i++ ) {
      if ( list[i] == propId )
        return true;
    }
    return false;
  }

  static void appendStringWithQuotes( StringBuffer sbuffer, boolean boolQuotes, String str ) {
    if ( boolQuotes ) {
      sbuffer.append( '\'' );
      sbuffer.append( str );
      sbuffer.append( '\'' );
    } else {
      sbuffer.append( str );
    }
  }

  /**
   * Outcome of the last toString: false after it fell back to the inherited text or the
   * could-not-convert message.
   */
  private boolean m_convertOk = true;

  boolean canConvertOk() { return m_convertOk; }

  void setConvertOk( boolean b ) { m_convertOk = b; }

  /**
   * converts the object to string
   */
/*
  ( 2.5.6.3 NAME 'locality' DESC 'locality which this object resides in'
  SUP top ABSTRACT
  MUST ( o $ ou )
  MAY ( street $ seeAlso $ searchGuide $ description $ objectClass ) )

  ( 1.3.6.1.4.1.1466.101.120.1 NAME 'caseExactIA5Match' SYNTAX
  1.3.6.1.4.1.1466.115.121.1.7 )

  ( 2.5.4.35 NAME 'userPassword' DESC 'core' USAGE userApplications
  SYNTAX 1.3.6.1.4.1.1466.115.121.1.40{128} )
  */
  public String toString() {
    int[] prSelectList;
    try {
      prSelectList = (int[])getProp( 282001422 );
    } catch ( PropertyException e ) {
      setConvertOk( false );
      return super.toString();
    }
    int[] printOrderList = getPrintOrderList();
    String[] printKeyList = getPrintKeyList();
    int[] printQuotesList = getPrintQuotesList();

    // Without a property list the inherited text is returned and the conversion is flagged as
    // failed.
    if ( prSelectList == null ) {
      setConvertOk( false );
      return super.toString();
    }
    StringBuffer sbuffer = new StringBuffer("( ");
    boolean boolQuotes;
    try {
      String oid = (String)getProp( PR_OID );
      if ( oid != null && !oid.trim().equals("") ) {
        sbuffer.append(oid);
      } else {
        sbuffer.append("0.0.0.0");
      }
      for ( int i = 0; i < printOrderList.length; i++ ) {
        int propId = printOrderList[i];
        // PR_TYPE is derived from the kind flags, which are printed on their own.
        if ( propId == PR_TYPE ) // non stored property
          continue;

        /* we need these always */
        if ( (!memberOfArray(prSelectList, propId) &&
              (propId != PR_STRUCTURAL) &&
              (propId != PR_AUXILIARY) &&
              (propId != PR_ABSTRACT) ) )
          continue;
        // Ids outside the property list were skipped just above, except the three kind flags,
        // which are always checked so that a true flag gets printed.
        Object obj = getProp(propId);
        // Empty values are left out entirely, keyword included. Unset flags come back false and
        // print nothing below.
        if ( obj == null ||       /* null fields */
              ( obj instanceof String && ((String)obj).trim().equals("") ) || 
              ( obj instanceof String[] && ((String[])obj).length == 0 ) ) {
          continue;
        }
        boolQuotes = memberOfArray( printQuotesList, propId );
        // A multi-valued property with one value prints bare, as "SUP top". With more values it
        // prints "( a $ b )", and the continue ends this pass.
        if ( AdminProp.isPropArray( propId ) ) {
          sbuffer.append(" ");
          sbuffer.append(printKeyList[i]);
          sbuffer.append(" ");
          /* array valued property */
          String[] temp = (String[])obj;
          if ( temp.length != 1 ) {
            sbuffer.append("( ");
            for (int j = 0; j < temp.length ; j++) { /* append superiors */
              appendStringWithQuotes( sbuffer, boolQuotes, temp[j] );
              if ( j != temp.length-1 )
                sbuffer.append(" $ ");
            }
            sbuffer.append(" )");
            continue;
          } else {
            appendStringWithQuotes( sbuffer, boolQuotes, temp[0] );
          }
        } else if (AdminProp.getPropType( propId ) == 8388608) {
          if ( ((Boolean)obj).booleanValue() ) { // modifier property
            sbuffer.append(" ");
            sbuffer.append(printKeyList[i]);
          }
        }else{  /*  string valued property */
          String str;
          sbuffer.append(" ");
          sbuffer.append(printKeyList[i]);
          sbuffer.append(" ");
          str = (String)getProp2(propId);

          // A positive PR_SIZE is added to the syntax before quoting, so syntax 1.2.3 with size
          // 128 prints SYNTAX '1.2.3{128}'.
          if ( propId == PR_SYNTAX ){
            Integer propSize = (Integer)getProp( PR_SIZE );
            if ( propSize != null && propSize.intValue() > 0 ) {
              str += "{" +  propSize + "}";
            }
          }
          appendStringWithQuotes( sbuffer, boolQuotes, str );
        }
      } // end for (...)
    } catch ( PropertyException e ) {
      // A failed property read gives the localized could-not-convert message instead of partial
      // text.
      setConvertOk( false );
      return LDAPLang.getStrCouldNotConvert();
    }
    sbuffer.append(" )");
    setConvertOk( true );
    return sbuffer.toString();
  }

  /**
   * Sets the OID, and each listed property that also appears in the print order list, to null, and
   * each such write marks the object modified. Ids not in m_printOrderList keep their values.
   * Failures on single properties are ignored, and without a property list nothing is cleared.
   */
  public void reset() {
    m_bValid = true;
    int[] prSelectList;
    try {
      prSelectList = (int[])getProp( 282001422 );
      if ( prSelectList == null )
        return;
    } catch ( PropertyException e ) {
      return;
    }
    int[] printOrderList = getPrintOrderList();
    try {
      setProp( PR_OID, null );
    } catch ( PropertyException e ) {
    }
    for ( int i = 0; i < printOrderList.length; i++ ) {
      int propId = printOrderList[i];
      if ( memberOfArray( prSelectList, propId ) ) {
        try {
          setProp( propId, null );
        } catch ( PropertyException e ) {
        }
      }
    }
  }

  /**
   * Sample definition that main passes to the tokenizer.
   */
  static String line =  "( 1.3.6.1.1.1.1.2 NAME 'gecos' DESC 'The GECOS field; the common name' EQUALITY caseIgnoreIA5Match SUBSTRINGS caseIgnoreIA5SubstringsMatch SYNTAX '1.3.6.1.4.1.1466.115.121.1.26'{156} SINGLE-VALUE )";

  /**
   * Prints each token parseLine finds in line. For the sample that is 14 tokens, among them "The
   * GECOS field; the common name" for DESC and "1.3.6.1.4.1.1466.115.121.1.26 {156}" for SYNTAX.
   * No properties are set.
   */
  public static void main(String[] args) {
    int[] currentOffset = new int[1];
    currentOffset[0] = 0;

    SchemaObject attr = new SchemaObject();

    /**  construct cargv argument array */
    currentOffset = new int[1];
    String[] cargv = new String[MAXARGS];
    currentOffset[0] = 0;
    if ( attr.parseLine( line, cargv, currentOffset ) == -1 ) {
      System.out.println( "Error ...max  token count reached ");
      return;
    }
    for (int i = 0; i < currentOffset[0]; i++) {
      System.out.println("cargv of :" + i + " is :" + cargv[i]);
    }

    System.out.println("done..");
  }

  /**
   * Gathers every problem into one message and throws SaveChangeException if any was found;
   * otherwise it returns true. An existing object's OID is checked across the subschema, and a new
   * object's OID against its siblings. A missing name and a missing or empty OID are each added
   * too, so one call can report several problems.
   */
  public boolean validate() throws SaveChangeException {
    SubSchema o = m_subSchema;
    String text = "";
    if (isExisting()) {
      try {
        String oid = (String) getProp(PR_OID);
        if (oid != null && o.areThereDuplicates(null, PR_OID, oid)) {
                text += LDAPLang.getStrDupOid() + oid;
            if (isDebug())
              debugMessageLn( "Duplicate oids" );
        }
      } catch (PropertyException ex) {
        unexpectedException(ex);
      }
    } else {
        try {
           String oid = (String)getProp( PR_OID );
           if ( oid != null && AdminProp.count( getSiblings(), PR_OID, oid, 1 ) > 0 ) {
             text += LDAPLang.getStrDupOid() + oid;
            if (isDebug())
              debugMessageLn( "Duplicate oids" );
          }
        } catch ( PropertyException ex ) {
            unexpectedException( ex );
        }
    };

    /**
     * get the attribute name and run the check
     */
    try {
      String name = (String)getProp( PR_NAME );
      if ( name == null ) {
        if (isDebug())
          debugMessageLn( "name value array is null" );
          text += LDAPLang.getStrMissingName();
      } else {
        boolean bFail;
        Vector v = getSiblings();
        // getSiblings must return a non-null Vector here. When the list holds this object, its own
        // name is one match, so more than one match means a duplicate; otherwise any match does.
        if ( v.contains( this ) )
          bFail = AdminProp.count( v, PR_NAME, name, 2 ) > 1;
        else
          bFail = AdminProp.count( v, PR_NAME, name, 1 ) > 0;
        if ( bFail ) {
          if (isDebug())
            debugMessageLn( "val="+name);
            text += LDAPLang.getStrDupName() + name;
          if (isDebug())
            debugMessageLn( "Duplicate names" );
        }
      }
    } catch ( PropertyException e2 ) {
      unexpectedException( e2 );
    }

    try {
        String oid = (String)getProp( PR_OID );
        if ( oid == null || oid.equals("") )
          text += LDAPLang.getStrMissingOid();
    } catch ( PropertyException e ) {
        unexpectedException( e );
    }
    if ( !text.trim().equals("") ) {
        throw new SaveChangeException( text );
    };
    return true;
  }

  /**
   * returns the sibling objects; none at this level.
   */
  public Vector getSiblings() {
    // validate calls contains on this result, so a class whose objects are validated needs a
    // non-null list.
    return null;
  }

  /**
   * Stores the short names of the list's children, in child order, as a String[] under propid. An
   * empty list stores an empty array, which toString then leaves out. Any failure, including a
   * child that is not an IAdminProp, is rethrown as SaveChangeException.
   */
  public void setListProp( AdminList list, int propid ) throws SaveChangeException {
    try {
      int sz = list.countChildren();
      if (sz == 0 ) {
        setProp( propid, new String[0] );
      } else {
        String[] strs = new String[sz];
        for ( int j = 0; j < sz; j++ ) {
          strs[j] = (String) ((IAdminProp)list.nthChild(j)).getProp(PR_SHORT_NAME);
        }
        setProp( propid, strs);
        strs = null;
      }
    } catch (Exception ex) {
        throw new SaveChangeException( ex );
    }
  }


  /**
   * Drops the references to the subschema, the parent and the original text. getProp ids answered
   * by the subschema need setSubSchema again afterward.
   */
  public void cleanup() {
    m_subSchema = null;
    m_parent = null;
      m_originalString=null;
  }

}
