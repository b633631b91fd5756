/*
 * Feeds a fixed MS Access criteria expression through ParseCheck.convert and prints what goes in
 * and what comes out, followed by standalone character and string experiments. main reaches only
 * the converter driver; the other static helpers are independent scratch routines. They test
 * Unicode character classes, rewrite text into an identifier-safe form, strip square brackets from
 * column references, block on console input, and print PL/SQL function definitions. No fields are
 * shared, so any helper can be called alone and in any order.
 */
package oracle.mtg.msaccess.parser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Manual test driver for the MS Access expression parser.
 */
public class ParseTest {
	
  /**
   * Needs at least one command-line argument, because args[0] is read unconditionally. The
   * argument is passed along, but the driver converts its own fixed criteria string and does not
   * use it.
   */
  public static void main( String[] args )
  {
    _testMSAccessParser( args[0] );
  }  
  
  /* Prints the character codes of a text containing a \r\n line break.
   */
  private static void cr_lf()
  {
    char ch;
    char[] cr_ch = { 13 }; 
    String cr = new String( cr_ch );
    char[] lf_ch = { 10 }; 
    String lf = new String( lf_ch );
    System.out.println( "lf = " + (int)cr.charAt(0) ); 
    System.out.println( "cr = " + (int)lf.charAt(0) );    
    // Builds a text with a CR LF pair between two words, so the loop below can show the two break
    // characters by their codes.
    String testStr1 = new String ("Alice\r\nMarlow");
    System.out.println( "text: " + testStr1 );
    System.out.println( "num of characters in text: " + testStr1.length() );
    String testStrTmp = testStr1;
    for( int i=0; i < testStr1.length(); i++ )
    {
      // The first character is removed before anything is read. The first code printed is
      // therefore the text's second character, and each later pass moves one character further
      // along.
      testStrTmp = testStrTmp.substring(1);
      ch = testStrTmp.charAt(0); 

      System.out.println( "ch = " + (int)ch );
      if( testStrTmp.trim().equalsIgnoreCase( cr.trim() ) )
        System.out.println( "lf encountered" );	
      if( testStrTmp.trim().equalsIgnoreCase( lf.trim() ) )
        System.out.println( "cr encountered" );	
      if( testStrTmp.trim().equalsIgnoreCase( "'/u000D'" ) )
        System.out.println( "lf encountered" );	
      if( testStrTmp.trim().equalsIgnoreCase( "'/u000A'" ) )
        System.out.println( "cr encountered" );	
    }
  }
  
  
  
  private static void _testNonOracleCOmpliantName( String argument )
  {
    String argmnt = new String( argument );
    
    System.out.println( "argument: " + argmnt );
    // Shows the argument next to its identifier-safe rewrite from _validateObjectName, so the two
    // can be compared.
    System.out.println( "validated argument: " + _validateObjectName( argmnt ) );
    
    char G = 199;
    
    // Compares against the raw general-category code 26, which is the value of
    // Character.CURRENCY_SYMBOL.
    if( Character.getType( G ) == 26 )
      System.out.println( "SYMBOL "+ G +" is a Currency symbol" ); 
    else
      System.out.println( "SYMBOL "+ G +" is NOT a Currency symbol" ); 
    
    char myChar = 10065; 
    if( Character.isLetter( myChar ) )
      System.out.println( myChar + " is a letter" ); 
    else
      System.out.println( myChar + " is NOT a letter" ); 
      
      
    char[] Gch = { 229, 165, 199 }; 
    System.out.println( new String( Gch ) ); 
    String tst = new String("ABC");
    System.out.println( "tst value: " + tst ); 
    
    
    // Only the argument's first character is classified by the checks below. An empty argument
    // makes charAt(0) throw.
    char ch = (new String( argmnt )).charAt(0);
    System.out.println( "numeric value for " + ch + " is: " + Character.getNumericValue(ch) ); 
    
    if( Character.isDefined(ch) )
      System.out.println( ch + " is defined in UNICODE" ); 
    else
      System.out.println( ch + " is NOT defined in UNICODE" ); 
    
    // Each test calls Character.getType separately, and more than one message can print for the
    // same character.
    if( Character.getType(ch) == Character.MATH_SYMBOL )
	  System.out.println( ch + " is a Math symbol" ); 
    if( Character.getType(ch) == Character.CURRENCY_SYMBOL )
	  System.out.println( ch + " is a Currency symbol" ); 
    if( Character.getType(ch) == Character.MATH_SYMBOL )
	  System.out.println( ch + " is a Math symbol" ); 
    
    // Letters are checked before digits, so a character that passes isLetter is never reported as
    // a digit.
    if( Character.isLetter( ch ) )
      System.out.println( ch + " is a letter" ); 
    else if( Character.isDigit( ch ) )
      System.out.println( ch + " is a digit" ); 
    else
      System.out.println( ch + " is neither a letter or digit" ); 
   }
  
  /**
   * Linear scan of a fixed punctuation set. It returns true on the first match and false when the
   * loop finishes, so the order of the array does not affect the result.
   */
  private static boolean _isInvalidChar( char argument )
  {
    boolean isInvalid = false;
    char[] invalidChars = { '`', '¬', '!', '\\', '£', '$', '%', '^', '&',
                            '*', '(',  ')',  '-',  '=',  '+', '{', '}',
                            '[', ']',  ';',  ':',  '\'', '@', '#', '~',
                            '|', '\\', ',',  '<',  '.',  '>', '/', '?', ' ' };
    for( int i = 0; i < invalidChars.length; i++ )
    {
      System.out.println( "unicode numeric value: " +  
                          Character.getNumericValue(invalidChars[i]) ); 
      System.out.println( "unicode numeric value: " +  
                          Character.getNumericValue('G') ); 
      System.out.println( "unicode numeric value: " +  
                          Character.getNumericValue('a') );   
      
      // Each pass prints the numeric values before it compares, so a match still produces output
      // for every entry checked before it.
      if( argument == invalidChars[i] )
      {
        isInvalid = true;
        break;
      } 
    }
    return isInvalid;
  }
  
  /**
   * Rewrites a name in place without changing its length. For example, "1st name" becomes
   * "ast_name": the leading '1' is not a letter and is replaced by 'a', and the space is replaced
   * by '_'. An empty string is returned unchanged.
   */
  private static String _validateObjectName( String argument )
  {
    StringBuffer objName = new StringBuffer( argument );
    int         numChars = objName.length();
        
    for( int i = 0; i < numChars; i++ )
    {
      char ch = objName.charAt( i );
      // Only the first position must be a letter. Any other character there becomes 'a', even a
      // digit, '#', '$' or '_'.
      if( i == 0 )
      {
        if( !Character.isLetter( ch ) )
        	objName.setCharAt( i, 'a' );
      }
      else
      {
    	// Characters after the first may be letters, digits, '#', '$' or '_'. Anything else
    	// becomes '_'.
    	if( !Character.isLetter( ch ) && !Character.isDigit( ch ) &&
    		ch != '#' && ch != '$' && ch != '_' )
          objName.setCharAt( i, '_' );
      }
    }
    return objName.toString();
  }
  
  private static void _pause()
  {
    // Blocks until one line is read from standard input, and the line is thrown away. The reader
    // is left open because closing it would also close System.in.
    BufferedReader in = new BufferedReader( new InputStreamReader( System.in ) );
    try
    {
      String s = in.readLine(); 
    }
    catch ( java.io.IOException e )
    {
    }
    return;
  }
  	
  /**
   * Runs a sample criteria expression through the converter and prints the result.
   */
  private static void _testMSAccessParser( String argument )
  {
	// The converter instance is created fresh for this run and is used for only one convert call.
	ParseCheck   pc  = new ParseCheck();
	
	// The dlenN and criteriaN locals are alternative test inputs. Only criteriaToInteract and
	// dlen3 reach convert, so choosing another case means reassigning those two.
	int   dlen9 = 10;
	String displayedValue9 = "Yes";
	String criteria29 = "\"Y\" Or =\"N\" Or Is Null";
	String criteria28 = "#11/11/1111#"; 
	int   dlen8 = 8;
	String displayedValue = "Now()";
	String criteria27 = "Null";
	String criteria205 = "Date()";
	int   dlen1 = 4;
	String criteria = "Is Null Or >0";
	int   dlen2 = 4;
	String criteria2 = "Is Null Or (>=1 And <=20)";
	int  dlen4 = 4;
	String criteria4a = "(>=43000 And <=43999) Or Is Null";
	int  dlen4b = 8;
	String criteria4b = "Is Null Or (>=#1/1/30# And <=#12/31/70#)";
	int  dlen5 = 10;
	String criteria5 = "[abc]>Len(\"hello\") And [xyz]<=Len(\"goodbye\")";
	int  dlen6 = 10;
	String criteria6 = "Len([Description])>=10";
	int  dlen7 = 10;
	String criteria7 = ">Len(Left(\"Hello World\",Len(\"Hell\")))";
	int   dlen3 = 4;
	
	String field = null;
	// Selects "(>=43000 And <=43999) Or Is Null" as the input expression.
	String criteriaToInteract = criteria4a;
	String ret = null; 	
	
	try {
	  System.out.println( "input = " +  criteriaToInteract );
	  
	  boolean constraints;
	  constraints = true;
	  field = "phone";
	  // Called with constraints true, the field name "phone", length 4 and a final true flag.
	  ret = pc.convert( criteriaToInteract, constraints, field, dlen3, true );
  	} catch (Exception e) {
	  System.out.println("" + e.toString());
	  e.printStackTrace();
	}		   
	// Runs after the catch as well, so a failed conversion prints "output = null".
	System.out.println( "output = " +  ret );
  }
  
  /**
   * Drops the square brackets around column references and keeps their contents. For example,
   * "[abc]>Len(\"hello\")" becomes "abc>Len(\"hello\")". A ']' outside brackets is also dropped. A
   * '[' with no closing ']' makes charAt run past the end and throw
   * StringIndexOutOfBoundsException.
   */
  public static String _replaceColumnNames(String argument)
  {
    String newString = "";
    String columnName;
    String temp = argument;
    
    for( int index=0; index < temp.length(); index++ )
    {
      char ch =  temp.charAt(index); 
      if( ch == '[' )
      {
        // The index moves past '[' and then through the name. When the inner loop ends, index
        // points at ']', and the outer loop's increment skips over it.
        index++;
        columnName = ""; 
        ch =  temp.charAt(index);
        while( ch != ']' )
        {  
          columnName = columnName + ch;  
          index++;
          ch =  temp.charAt(index);
        }
        newString = newString + columnName;
      }
      else if( ch != ']' )
      {
        newString = newString + ch;
      }
    }
    
    return newString;
  }
  
  public static void pause()
  {
    // Same behaviour as _pause, but public so other classes can call it.
    BufferedReader in = new BufferedReader( new InputStreamReader( System.in ) );
    try
    {
      String s = in.readLine(); 
    }
    catch ( java.io.IOException e )
    {
    }
    return;
  }
  
  /**
   * Builds the text of 25 PL/SQL CREATE OR REPLACE FUNCTION statements that mimic MS Access
   * functions and operators, and only prints them. Nothing is sent to a database.
   */
  private static void _createFunctions()
  {
    // The array size matches the indices 0 to 24 filled below.
    String functions[] = new String[25]; 
    
    functions[0] = 
    " CREATE OR REPLACE FUNCTION LEFT(srcStr IN VARCHAR2, len IN INTEGER) " +
    " RETURN VARCHAR2 IS dStr VARCHAR2(32767); " +
    " BEGIN " +
    "     dStr := SUBSTR( srcStr, 1, len ); " +
    "     RETURN ( dStr ); " + 
    " END; ";
    
    // If len reaches or exceeds the length, the whole string is returned. Otherwise it starts at
    // LENGTH-len+1, so RIGHT('Hello',2) starts at position 4 and gives 'lo'.
    functions[1] = 
    " CREATE OR REPLACE FUNCTION RIGHT(srcStr IN VARCHAR2, len IN INTEGER)  " +
    " RETURN VARCHAR2 IS dStr VARCHAR2(32767); " +
    " BEGIN " +
    "   IF ( len >= LENGTH(srcStr) ) THEN " +
    "     RETURN( srcStr ); " +
    "   END IF; " +
    "   dStr := SUBSTR(srcStr, LENGTH(srcStr) - len+1, len); " +
    "   RETURN ( dStr ); " +
    " END; ";
    
    // A start position past the end returns NULL rather than an empty string. The default len of
    // 32767 takes the rest of the string.
    functions[2] = 
    " CREATE OR REPLACE FUNCTION MID(srcStr IN VARCHAR2, strt IN INTEGER, len IN NUMBER DEFAULT 32767) " +
    " RETURN VARCHAR2 IS dStr VARCHAR2(32767); " + 
    " BEGIN " +
    "   If ( strt > Length(srcStr) ) Then " +
    "     RETURN( NULL ); " +
    "   END IF; " +
    "   dStr := SUBSTR( srcStr, strt, len ); " +
    "   RETURN ( dStr ); " + 
    " END; ";
    
    functions[3] = 
    " CREATE OR REPLACE FUNCTION SPACE(len IN NUMBER) RETURN VARCHAR2 IS " +
    "dStr VARCHAR2(32767); " + 
    " BEGIN " + 
    "   dStr := LPAD(' ', len , ' '); " + 
    "   RETURN ( dStr ); " +
    " END; ";
    
    functions[4] = 
    " CREATE or REPLACE FUNCTION CCUR(expn IN NUMBER) RETURN NUMBER IS  " +
    " BEGIN " +
    "   RETURN ( round( expn, 2 ) ); " +
    " END; ";
    
    functions[5] = 
    " CREATE or REPLACE FUNCTION CDBL(expn IN NUMBER) RETURN NUMBER IS " + 
    "convNum NUMBER; " +
    " BEGIN " +
    "     convNum := expn; " + 
    "     RETURN ( convNum ); " +
    " END; ";
    
    // Non-negative values are truncated and negative values are floored, so INTN(2.7) is 2 and
    // INTN(-2.5) is -3.
    functions[6] = 
    " CREATE or REPLACE FUNCTION INTN(expn IN NUMBER) RETURN NUMBER IS " + 
    "convNum NUMBER; " +
    " BEGIN " +
    "     If expn >= 0 THEN " +
    "        convNum := TRUNC( expn ); " + 
    "     ELSE " +
    "        convNum := FLOOR( expn ); " +
    "     END IF; " + 
    "     RETURN( convNum ); " +
    " END; ";
    
    functions[7] = 
    " CREATE or REPLACE FUNCTION TIME(Dexpr IN DATE) RETURN CHAR IS " +
    "convDate CHAR(8); " + 
    " BEGIN " + 
    "   convDate := to_char(Dexpr,'hh24:mi:ss'); " +
    "   RETURN( convDate ); " +
    " END; ";
    
    // The interval code is lower-cased and right-trimmed. 'y', 'w' and 'd' add days, 'm' adds
    // months, 'q' adds three months per unit and 'ww' adds seven days per unit. 'h', 'n' and 's'
    // add fractions of a day, so 6 hours adds 6/24 = 0.25. 'yyyy' uses ADD_MONTHS for whole years
    // and 365 days per year for fractional counts.
    functions[8] = 
    " CREATE or REPLACE FUNCTION DATEADD(Intvl IN VARCHAR2,NIntvl IN NUMBER,Dexpr IN DATE) " +
    " RETURN DATE IS " +
    "convDate DATE; " + 
    " BEGIN " +
    "   IF LOWER(RTRIM(Intvl))='y' or LOWER(RTRIM(Intvl))='w' or LOWER(RTRIM(Intvl))='d' Then " + 
    "      convDate := Dexpr+NIntvl; " +
    "      return(convDate); " +
    "   ELSIF LOWER(RTRIM(Intvl)) = 'm' then " + 
    "      convDate := ADD_MONTHS(Dexpr,NIntvl); " +
    "      return(convDate); " +
    "   ELSIF LOWER(RTRIM(Intvl)) = 'q' then " + 
    "      convDate := ADD_MONTHS(Dexpr,3*NIntvl); " +
    "      return(convDate); " +
    "   ELSIF LOWER(RTRIM(Intvl)) = 'ww' then " + 
    "      convDate := Dexpr + 7*NIntvl; " +
    "      return(convDate); " +
    "   ELSIF LOWER(RTRIM(Intvl)) = 'h' then " + 
    "      convDate := Dexpr + NIntvl/24; " +
    "      return(convDate); " +
    "   ELSIF LOWER(RTRIM(Intvl)) = 'n' then " + 
    "      convDate := Dexpr + NIntvl/1440; " +
    "      return(convDate); " +
    "   ELSIF LOWER(RTRIM(Intvl)) = 's' then " + 
    "      convDate := Dexpr + NIntvl/86400; " +
    "      return(convDate); " +
    "   ELSIF LOWER(RTRIM(Intvl)) = 'yyyy' then " + 
    "      If TRUNC(NIntvl) = NIntvl Then " + 
    "         convDate := ADD_MONTHS(Dexpr,NIntvl*12); " +
    "         return(convDate); " +
    "      Else " +
    "         convDate := Dexpr + NIntvl*365; " +
    "         return(convDate); " +
    "      END IF; " +   
    "   END IF; " +
    " END; ";
    
    // Seeds from SYSDATE converted to seconds and computes a*b+1 mod 10^8. Both a and b are split
    // into 4-digit halves, so the partial products stay within 10^8. The result is divided by m
    // and lies in [0, 1).
    functions[9] =  
    " CREATE or REPLACE FUNCTION rnd " +
    "  RETURN NUMBER AS " +
    "    m  CONSTANT NUMBER:=100000000; " +
    "    m1 CONSTANT NUMBER:=10000; " +
    "    b  CONSTANT NUMBER:=31415821; " +
    "    a           NUMBER; " +
    "    the_date    DATE; " +
    "    days        NUMBER; " +
    "    secs        NUMBER; " +
    "    iMul        NUMBER; " + 
    "    p1          NUMBER; " +
    "    p0          NUMBER; " +
    "    q1          NUMBER; " +
    "    q0          NUMBER; " + 
    " BEGIN " +
    "    the_date := SYSDATE; " +
    "    days     := TO_NUMBER( to_char( the_date, 'J'    ) ); " + 
    "    secs     := TO_NUMBER( to_char( the_date, 'SSSSS') ); " + 
    "    a        := days * 24 * 3600 + secs; " +
    "    p1       := TRUNC( a / m1 ); " +
    "    p0       := MOD  ( a,  m1 ); " +
    "    q1       := TRUNC( b / m1 ); " +
    "    q0       := MOD  ( b,  m1 ); " +
    "    iMul     :=( MOD( ( MOD( p0*q1+p1*q0,m1 ) *m1+p0*q0 ), m ) ); " +
    "    a        :=MOD( iMul+1, m ); " + 
    "    RETURN( a/m ); " + 
    " END; ";
    
    // This and the following comparison and logic functions return -1 for true and 0 for false,
    // instead of a boolean.
    functions[10] = 
    " CREATE or REPLACE FUNCTION notn( a NUMBER ) " +
    "RETURN NUMBER AS " +
    " BEGIN " + 
    "    IF a = 0 THEN " +
    "       RETURN -1; " +
    "    ELSE " +
    "       RETURN 0; " +
    "    END IF; " +
    " END; ";
    
    functions[11] = 
    " CREATE or REPLACE FUNCTION notqn( a NUMBER, b NUMBER ) " +
    "RETURN NUMBER AS " +
    " BEGIN " +
    "    IF a <> b THEN " +
    "       RETURN -1; " +
    "    ELSE " +
    "       RETURN 0; " +
    "    END IF; " +
    " END; ";
    
    functions[12] = 
    " CREATE or REPLACE FUNCTION eqn( a NUMBER, b NUMBER ) " +
    "RETURN NUMBER AS " +
    " BEGIN " +
    "    IF a = b THEN " +
    "       RETURN -1; " +
    "    ELSE " +
    "       RETURN 0; " +
    "    END IF; " +
    " END; ";
    
    functions[13] =   
    " CREATE or REPLACE FUNCTION gtn( a NUMBER, b NUMBER) RETURN NUMBER AS " +
    " BEGIN " +
    "    IF a > b THEN " +
    "       RETURN -1; " +
    "    ELSE " +
    "       RETURN 0; " +
    "    END IF; " +
    " END; ";
    
    functions[14] =    
    " CREATE or REPLACE FUNCTION ltn( a NUMBER, b NUMBER) RETURN NUMBER AS " +
    " BEGIN " +
    "    IF a < b THEN " +
    "       RETURN -1; " +
    "    ELSE " +
    "       RETURN 0; " +
    "    END IF; " +
    " END; ";
    
    functions[15] =    
    " CREATE or REPLACE FUNCTION gten( a NUMBER, b NUMBER) RETURN NUMBER AS " +
    " BEGIN " +
    "    IF a >= b THEN " +
    "       RETURN -1; " +
    "    ELSE " +
    "       RETURN 0; " +
    "    END IF; " +
    " END; ";
    
    functions[16] =   
    " CREATE or REPLACE FUNCTION lten( a NUMBER, b NUMBER) RETURN NUMBER AS " +
    " BEGIN " +
    "    IF a <= b THEN " +
    "       RETURN -1; " +
    "    ELSE " +
    "       RETURN 0; " +
    "    END IF; " +
    " END; ";
    
    // Any non-zero argument counts as true, so andn(5, -1) returns -1.
    functions[17] =    
    " CREATE or REPLACE FUNCTION andn( a NUMBER, b NUMBER) RETURN NUMBER AS " +
    " BEGIN " +
    "    IF a <>0 AND b <>0 THEN " +
    "       RETURN -1; " +
    "    ELSE " +
    "       RETURN 0; " +
    "    END IF; " +
    " END; ";
    
    functions[18] =    
    " CREATE or REPLACE FUNCTION orn( a NUMBER, b NUMBER) RETURN NUMBER AS " +
    " BEGIN " +
    "    IF a <>0 OR b <>0 THEN " +
    "       RETURN -1; " +
    "    ELSE " +
    "       RETURN 0; " +
    "    END IF; " +
    " END; ";
    
    // Both operands are rounded before dividing and the quotient is truncated. intdiv(7.6, 2.4) is
    // 8/2 = 4, and a NULL operand gives NULL.
    functions[19] =     
    " CREATE or REPLACE FUNCTION intdiv( a NUMBER, b NUMBER) RETURN NUMBER IS " +
    "OUT NUMBER; " +
    " BEGIN " +
    "    IF (a IS NULL) OR (b IS NULL) THEN " +
    "       RETURN NULL; " +
    "    ELSE " +
    "       out := trunc( round(a) / round(b) ); " +
    "       RETURN out; " +
    "    END IF; " +
    " END; "; 
    
    functions[20] = 
    " CREATE or REPLACE FUNCTION CINT(expn IN NUMBER) RETURN NUMBER IS " +
    " BEGIN " +
    "    RETURN ( expn ); " +
    " END; ";
    
    functions[21] = 
    " CREATE or REPLACE FUNCTION CLNG(expn IN NUMBER) RETURN NUMBER IS " + 
    " BEGIN " +
    "    RETURN ( expn ); " +
    " END; ";
    
    // The second argument is compared with 'NULL' without regard to case. With 'NULL' it tests
    // whether a is null. With any other text it tests whether a is not null.
    functions[22] = 
    " CREATE or REPLACE FUNCTION isn( a IN NUMBER, b IN VARCHAR2 ) RETURN NUMBER AS " +
    "out NUMBER; " + 
    " BEGIN " +
    "    IF ( LOWER(b) = LOWER('NULL') ) THEN " +
    "       IF ( a IS NULL ) THEN " +
    "          RETURN -1; " +
    "       ELSE " +
    "          RETURN 0; " +
    "       END IF; " +
    "    ELSE " +
    "       IF ( a IS NOT NULL ) THEN " +
    "          RETURN -1; " +
    "       ELSE " +
    "          RETURN 0; " +
    "       END IF; " +
    "    END IF; " +
    " END; ";
    
    // Takes no argument and formats the current SYSDATE as hh24:mi:ss.
    functions[23] = 
    " CREATE or REPLACE FUNCTION time RETURN CHAR IS convDate CHAR(8); " +
    " BEGIN " +
    "    convDate := to_char( SYSDATE, 'hh24:mi:ss'); " +
    "    RETURN ( convDate ); " +
    " END; ";
    
    // Removes spaces from both ends by applying RTRIM and then LTRIM.
    functions[24] = 
    " CREATE or REPLACE FUNCTION trim ( Dexpr IN VARCHAR2 ) RETURN VARCHAR2 IS " + 
    " BEGIN " +
    "    RETURN LTRIM( RTRIM ( Dexpr ) ); " +
    " END; ";
    
    System.out.println( "number of functions to create: " + functions.length );
     
    System.out.println();
    // Prints each statement with blank lines around it.
    for( int i = 0; i < functions.length; i++ )
    {
      System.out.println();
      System.out.println( functions [i] );
      System.out.println();  
    }
    
  }
	
}
