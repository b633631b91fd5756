package oracle.mtg.msaccess.parser;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Stack;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Converts Microsoft Access default and validation expressions to Oracle: the text is tokenized,
 * rearranged to postfix, built into a tree and written back out. An instance holds per-conversion
 * state (the stack, the current token type and the flags), so nested conversions each use a new
 * instance.
 */
public final class ParseCheck implements ResConsts
{
  /*state before a token is added*/
  private final static int STATE_NONE = 0;	// no tokens
  /**
   * STATE_OPERAND means an operand was just read and an operator must follow; STATE_OPERATOR and
   * STATE_UNARYOP mean an operand must follow.
   */
  private final static int STATE_OPERAND = 1;
  private final static int STATE_OPERATOR = 2;
  private final static int STATE_UNARYOP = 3;

  /*unary operators */
  private final static String UNARY_NEG;
  private final static String UNARY_PLUS;

  private final static int ERR_NOT_CONVERTED = 100;
  private final static int ERR_SYNATX_ERROR = 101;

  private final static int POS_START = 200;
  private final static int POS_END = 201;

  /*infixToPosfix tokens types*/
  private final static int	A_EMPTY = 0;		// ""
  /**
   * Node kinds, also used as return types. A_INOP marks an IN list, whose text only the "in"
   * branch of _walkTree reads.
   */
  private final static int	A_INOP = 887;
  private final static int	A_BOOLSTRING = 889;
  private final static int	A_BOOLEAN = 990; // TRUE,FALSE,YES,NO
  private final static int	A_COLUMN = 991;
  private final static int	A_NONE = 992;
  private final static int	A_OPERATOR = 993;
  private final static int	A_FUNCTION = 994; // means its a built in function
  private final static int	A_RIGHTPAREN = 995; // token is right paren
  private final static int	A_LEFTPAREN = 996; // token is left paren
  private final static int	A_DATE = 997;
  private final static int	A_NUMBER = 998;
  private final static int	A_STRING = 999;

    /*general private members*/
  private String _tokenType;
  private int _state;
  /**
   * Return type of the node _walkTree finished most recently. _convertReturnType reads it, so it
   * must run right after walking the subtree whose text it converts.
   */
  private int _returnType;
  private int _columnType;

  /**
   * Converts one Microsoft Access expression to Oracle text. isDefault selects default-value
   * output (call form) or validation output (infix, with the column as ":new.[name]"). isTopNode
   * is false for nested conversions of function parameters and IN items, so conversion to the
   * column type happens once, at the top.
   */
  public String convert(String conditionalExpr, boolean isDefault,
                        String columnName, int columnType,
                        boolean isTopNode)
      throws ParseException
  {
    String postStr;
    String infixedStr;
    String returnStr = "";
    Node root;

    _isTopNode = isTopNode;
    _isDefault = isDefault;
    _columnType = columnType;
    _expression = conditionalExpr;
    // The column name is bracketed to match the "[...]" column tokens of the expression.
    _columnName = new StringBuffer().append("[").append(columnName).append("]").toString();

    // Blank input is returned unchanged, and a leading '=' is dropped.
    if ( conditionalExpr.trim().length() == 0 )
      return conditionalExpr;
    else if( conditionalExpr.charAt(0) == '=' )
      conditionalExpr = conditionalExpr.substring(1);

    /* string -> infix -> postfix -> tree -> Oracle expression */
    infixedStr = _infixToPostfix(conditionalExpr);
    if((root = _generateTree(infixedStr)) != null)
      returnStr = _walkTree(root);

    /* if it is a default, and it is the topnode, then we have to convert the returntype.
    	 * otherwise, the default will be converted in the parent node. */
    if(_isTopNode && _isDefault)
      returnStr = _convertReturnType(returnStr);

    if(_isTopNode && !_isDefault)
    {
    }

    return returnStr;
  }

  /**
   * Produces the Oracle text for the subtree under root, recursing into children. Operators become
   * infix SQL in validation expressions and calls such as LTN or ANDN in default expressions. It
   * ends by recording root's return type in _returnType.
   */
  private String _walkTree(Node root)
      throws ParseException
  {
    StringBuffer strChild = new StringBuffer();
    int numParams = 0;
    Vector params = new Vector();
    String[] arrParams = null;
    String tempLeft, tempRight;
    String operator;
    String oracleOperator = "";

    String output = "";
    String newOutput = "";
    Node tempLeftNode = null;
    Node tempRightNode = null;
    Node tempParentNode = null;

    switch(root.type)
    {
    /*----------------------------------------------------------------------
     *------------------------------- Operators ----------------------------
     *----------------------------------------------------------------------*/
    case A_OPERATOR:
      // Comparison and logic operators map to the function names used in default expressions. Any
      // other operator leaves oracleOperator empty.
      operator = root.value.trim().toLowerCase();

      /* Oracle function names used for the operators in default expressions */
      if ( operator.equals("<") )
		oracleOperator = "LTN";
      else if ( operator.equals(">") )
		oracleOperator = "GTN";
      else if ( operator.equals("<=") )
		oracleOperator = "LTEN";
      else if ( operator.equals(">=") )
		oracleOperator = "GTEN";
      else if ( operator.equals("<>") )
		oracleOperator = "NOTEQN";
      else if ( operator.equals("=") )
		oracleOperator = "EQN";
      else if ( operator.equals("and") )
		oracleOperator = "ANDN";
      else if ( operator.equals("or") )
		oracleOperator = "ORN";
      else if ( operator.equals("not") )
		oracleOperator = "NOTN";

	  String leftSide;

      /* Start of Operators... */
      if ( operator.equals("+") || operator.equals("-") ||
	   operator.equals("/") || operator.equals("*") )
      {
	leftSide = output + _walkTree(root.getLeftNode());
	tempRightNode = root.getRightNode();

	/* "+" on a string is a concatenation */
	if(root.value.trim().equals("+") && (tempRightNode.returnType == A_STRING))
	    newOutput = leftSide + " || ";
	else
	    newOutput = leftSide + root.value ;

	output = newOutput + _walkTree(tempRightNode);
      }
      else if ( operator.equals(UNARY_NEG) )
      {
	      // The result is wrapped as "(-x)". The node is then marked a number so that the leaf
	      // rule after the switch treats it as an operand.
	      tempLeft = output + _walkTree(root.getLeftNode());
	      output = "(-" + tempLeft + ")";
	      root.type = A_NUMBER;
      }
      else if ( operator.equals("^") )
      {
	      output = _walkTree(root.getLeftNode());
	      output = "POWER(" + output + "," ;
	      output += _walkTree(root.getRightNode()) + ")";
      }
      else if ( operator.equals("&") )
      {
        output = _walkTree(root.getLeftNode());
	    tempRightNode = root.getRightNode();
        // "&" always concatenates, and a right operand that is not a string is wrapped in TO_CHAR.
        output = output + " || " ;
		if(tempRightNode.returnType != A_STRING)
		{
			output += "TO_CHAR("  + _walkTree(tempRightNode) ;
			output += ")";
		}
		else
			output += _walkTree(tempRightNode) ;
      }
      else if ( operator.equals("\\") )
      {
	      output = _walkTree(root.getLeftNode());
	      output = "INTDIV(" + output + "," ;
	      output += _walkTree(root.getRightNode()) + ")";
      }
      else if ( operator.equals("mod") )
      {
	      output = _walkTree(root.getLeftNode());
          output = "MOD(" + output + "," ;
	      output += _walkTree(root.getRightNode()) + ")";
      }
      else if (operator.equals("in"))
      {
		// Each list item is converted on its own by a new ParseCheck and compared with the left
		// side. The comparisons are joined with OR and the last " OR " (four characters) is cut,
		// so "[col] In ('a','b')" gives ":new.[col] = 'a' OR :new.[col] = 'b'".
		tempLeft = _walkTree(root.getLeftNode());
		tempRightNode = root.getRightNode();
		tempRight = tempRightNode.value;
		if ( _isDefault)
		{
		    System.out.println(" Cannot Support 'coz we can't pass the right param values !");
		}
		else
		{
		    _fillParamArray(tempRight,params);
		    arrParams = new String[params.size()];
		    int count = 0;

            for (Enumeration e = params.elements() ; e.hasMoreElements() ;)
		    {
                arrParams[count] = (String)e.nextElement();
                count++;
		    }

		    for ( String param : arrParams )
		    {
			ParseCheck tempParseCheck = new ParseCheck();
			String tempExp = tempParseCheck.convert(param, _isDefault, _columnName, _columnType, false);
			output += tempLeft + " = " + tempExp + " OR ";
		    }
		    output = left(output, output.length()-4); // get rid of last OR
		}
      }
      else if ( operator.equals("is") )
      {
		if(_isDefault)
		{
			/* IS and NOT IS require the () around left node */
			tempLeftNode = root.getLeftNode();
			tempLeft = output + _walkTree(tempLeftNode);
			tempLeft = "IS(" + tempLeft;
			tempRightNode = root.getRightNode();
			tempLeft += "," +   _walkTree(tempRightNode) + ")";
			output = tempLeft;
		}
		else	/* not a default exp, just display */
		{
			tempLeftNode = root.getLeftNode();
		    tempLeft = output +  _walkTree(tempLeftNode);
			tempLeft += " " + root.value + " ";
			tempRightNode = root.getRightNode();
			output = tempLeft + _walkTree(tempRightNode);
		}
      }
      // Comparison operators
	  else if ( operator.equals("=") || operator.equals("<") ||
		    operator.equals(">") || operator.equals("<=") ||
		    operator.equals(">=") || operator.equals("<>") )
      {
	tempLeftNode = root.getLeftNode();
        tempLeft = output +  _walkTree(tempLeftNode);

				int l_parentReturnType;
				// Parentheses do not count as parents: the first non-paren ancestor decides the
				// form. If that ancestor yields a boolean or number in a default expression, the
				// comparison becomes a call such as EQN(a,b). At the top of a default expression
				// the call form is produced for column types 1–8 and 10–12. Elsewhere the
				// comparison stays infix.
				tempParentNode = root.getParentNode();

					/* Pass up to find firstmost parent that is not a () */
					/* This parent will dictate the resulting return type */
				while(tempParentNode != null && (tempParentNode.value.equals("(") ||
								 tempParentNode.value.equals(")")))
					tempParentNode = tempParentNode.getParentNode();
				l_parentReturnType = (tempParentNode == null)? A_NONE : tempParentNode.returnType;

				if(!((l_parentReturnType == A_BOOLEAN || l_parentReturnType == A_NUMBER) &&
						_isDefault))
				{
					if(tempParentNode == null && _isDefault)
					{
						switch(_columnType)
						{
						case 1:
						case 2:
						case 3:
						case 4:
						case 5:
						case 6:
						case 7:
						case 8:
						case 10:
						case 11:
						case 12:
							tempLeft = oracleOperator + "(" + tempLeft + ",";
							break;
						default:
							break;
						}
					}
					else
						tempLeft += " " + root.value.toUpperCase() + " ";
				}
				else
					tempLeft = oracleOperator + "(" + tempLeft + ",";

				tempRightNode = root.getRightNode();

				if(!((l_parentReturnType == A_BOOLEAN || l_parentReturnType == A_NUMBER) &&
					 _isDefault))
				{
					if(tempParentNode == null && _isDefault)	/* if top parent */
					{
						switch(_columnType)
						{
						case 1:
						case 2:
						case 3:
						case 4:
						case 5:
						case 6:
						case 7:
						case 8:
						case 10:
						case 11:
						case 12:
							tempLeft += _walkTree(tempRightNode) + ")";
							break;
						default:
							break;
						}
					}
					else
						tempLeft += _convertReturnType(_walkTree(tempRightNode));
					output = tempLeft;
				}
				else	/* true || false = NOTN(true,false) */
					output = tempLeft + _walkTree(tempRightNode) + ")";

      }
      else if ( operator.equals("and") || operator.equals("or") )
      {
		output = output + _walkTree(root.getLeftNode());

				int l_parentReturnType;
				// "and"/"or" follow the same parent rule as the comparisons above: ANDN(a,b) or
				// ORN(a,b) where the call form applies, infix AND/OR otherwise.
				tempParentNode = root.getParentNode();

				while(tempParentNode != null && (tempParentNode.value.equals("(") ||
								 tempParentNode.value.equals(")")))
					tempParentNode = tempParentNode.getParentNode();
				l_parentReturnType = (tempParentNode == null)? A_NONE : tempParentNode.returnType;

				if((l_parentReturnType == A_BOOLEAN || l_parentReturnType == A_NUMBER)
					&& _isDefault)
					output = oracleOperator + "(" + output + ",";
				else
				{
					if(tempParentNode == null && _isDefault)
					{
						switch(_columnType)
						{
						case 1:
						case 2:
						case 3:
						case 4:
						case 5:
						case 6:
						case 7:
						case 8:
						case 10:
						case 11:
						case 12:
							output = oracleOperator + "(" + output + ",";
							break;
						default:
							break;
						}
					}
					else
						output += " " + root.value.toUpperCase() + " ";
				}

			tempRightNode = root.getRightNode();

			if((l_parentReturnType == A_BOOLEAN || l_parentReturnType == A_NUMBER)
				&& _isDefault)
				output += _walkTree(tempRightNode) + ")";
			else
			{
				if(tempParentNode == null && _isDefault)
				{
					switch(_columnType)
					{
					case 1:
					case 2:
					case 3:
					case 4:
					case 5:
					case 6:
					case 7:
					case 8:
					case 10:
					case 11:
					case 12:
						output += _walkTree(tempRightNode) + ")";
						break;
					default:
						break;
					}
				}
				else
					output += _walkTree(tempRightNode) ;
			}
      }
      else if ( operator.equals("not") )
      {
		output = output + _walkTree(root.getLeftNode());
		if(_isDefault)
		{
			switch(_columnType)
			{
			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
			case 6:
			case 7:
			case 8:
			case 10:
			case 11:
			case 12:
				output = oracleOperator + "(" + output + ")";
				break;
			default:
				break;
			}
		}
		else
			output = " NOT " + output;
      }
      else if ( operator.equals("between") )
      {
		tempLeftNode = root.getLeftNode();

		if(tempLeftNode != null) // left node may have been null
			tempLeft = _walkTree(tempLeftNode);
		else
			tempLeft = _columnName;

		tempRightNode = root.getRightNode(); // is an "and" node

		// "x between 1 and 5" becomes ANDN(GTEN(x,1), LTEN(x,5)) in a default expression and "x>=1
		// AND x<=5" otherwise. In the latter, each bound passes through _convertReturnType. The
		// "and" node itself is never walked.
		if(_isDefault)
		{
		  switch(_columnType)
		  {
			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
			case 6:
			case 7:
			case 8:
			case 10:
			case 11:
			case 12:
				output = "ANDN(" + "GTEN(" + tempLeft + ",";
				output += _walkTree(tempRightNode.getLeftNode()) + "), ";
				output += "LTEN(" + tempLeft + ",";
				output += _walkTree(tempRightNode.getRightNode()) + ")" + ")";
			  break;
			default:
			  break;
		  }
		}
		else
		{
			tempRight = tempLeft + ">=";
			tempRight += _convertReturnType(_walkTree(tempRightNode.getLeftNode()));
			tempRight += " AND " + tempLeft;
			tempRight += "<=";
			tempRight += _convertReturnType(_walkTree(tempRightNode.getRightNode()));
			output = tempRight;
		}
      }
      break;
    /*----------------------------------------------
     *---------------- functions -------------------
     *----------------------------------------------*/
    case A_FUNCTION:
    {
		int i, count;
		String value = "";
		// The node value holds the name plus its parameter text, such as "Left([x],2)". Each
		// parameter is converted by a new ParseCheck with isTopNode false, so no return-type
		// conversion happens inside it.
		String funcName = _getNextToken(root.value, strChild);
		String restOfStr = strChild.toString();

		if(_isMatch(restOfStr, "("))
		{
			String paramStr = _getParamStr(restOfStr, strChild);

			_fillParamArray(paramStr,params);

			arrParams = new String[params.size()];
			count = 0;

            for (Enumeration e = params.elements() ; e.hasMoreElements() ;)
			{
                arrParams[count] = (String)e.nextElement();
                count++;
			}

			/* convert the function params recursively. */
			numParams = arrParams.length;
			for (i = 0; i < numParams; i++)
			{
				value = arrParams[i];
				ParseCheck tempParseCheck = new ParseCheck();
				value = tempParseCheck.convert(value, _isDefault,
							_columnName,  _columnType, false);
				tempParseCheck = null;
				arrParams[i] = value;
			}
		}

    output = _convertFunction(funcName, arrParams, numParams);
    break;
    }
    /*----------------------------------------------
     *---------------- operands ------------------
     *----------------------------------------------*/
    case A_RIGHTPAREN:		// token is right parent
      // A right-paren node only passes its child through; the left-paren node beneath it adds both
      // parentheses.
      tempLeftNode = root.getLeftNode();
      tempLeft = output + _walkTree(tempLeftNode);
      output = tempLeft;
      break;
    case A_LEFTPAREN:		// token is left paren
		tempLeft = output + root.value ;
		tempLeftNode = root.getLeftNode();
		tempLeft += _walkTree(tempLeftNode)+ ")";
		output = tempLeft;
		break;
    case A_BOOLSTRING:		// for true,false,no,yes
			output = root.value;
			// Yes/True become 1 and No/False 0, and the node is re-marked as a number for later
			// return-type checks. Null stays as written.
			if((root.value.toLowerCase().equals("yes")) || (root.value.toLowerCase().equals("true")))
				output = "1";
			else if((root.value.toLowerCase().equals("no")) || (root.value.toLowerCase().equals("false")))
				output = "0";

		root.returnType = A_NUMBER;
		break;
    case A_DATE:		/* #12/12/99# */
	  // "#12/12/99#" loses its '#' marks and gets a four-digit year (12/12/1999). It is then
	  // parsed as MM/dd/yyyy and written as dd-MMM-yyyy, giving TO_DATE('12-Dec-1999') with the
	  // month name in the default locale. An unparseable date raises ParseException.
	  tempLeft = _return4digitYear(mid(root.value,2,root.value.length()-2));
	  DateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
      DateFormat sdfOut = new SimpleDateFormat("dd-MMM-yyyy");
	  try
	  {
	      tempLeft = sdfOut.format(sdf.parse(tempLeft));
	    }
	    catch( java.text.ParseException pre0 )
	    {
	      System.out.println("" + pre0.getMessage());
	      throw new ParseException(pre0.getMessage());
	    }
			tempLeft = "TO_DATE(" + "'" + tempLeft + "'" + ")";
			output = tempLeft;
			break;
    case A_NUMBER:
			output = root.value ;
			break;
    case A_STRING:
		output = _convertString(root.value);
		break;
    case A_COLUMN:		// if the vars are column names, then come here
      output = root.value;
      break;
    case A_NONE:
		System.out.println("ERROR: could not be converted...");
      break;
    case A_EMPTY:		/* nothing to convert */
    default:
      break;
  }

  if(!_isDefault) {
  	/* terminal (leaf) nodes under "and"/"or" are compared with the column
  	           * ex. Group in ('Admin'....) -> :new.GROUP='Admin' OR ...*/
    switch ( root.type )
    {
    case A_NUMBER:
    case A_BOOLSTRING:
    case A_DATE:
    case A_COLUMN:
    case A_STRING:
		tempParentNode = root.getParentNode();
		// A leaf directly under "and"/"or" becomes a comparison with the column, as in "'A' or
		// 'B'" → ":new.[col]='A' OR :new.[col]='B'". This is skipped when that "and" holds the
		// bounds of a "between", which must stay bare.
		if (tempParentNode != null
		    && (tempParentNode.value.equals("and")
			|| tempParentNode.value.equals("or"))) { // don't do for betw!
			    tempParentNode = tempParentNode.getParentNode();
			    if(tempParentNode != null){
					/*Do this only if parent doesn't have op between */
				    if(!tempParentNode.value.equals("between")) {
							output =  ":new." + _columnName + '=' + output + ' ';
				    }
			    }
			    else{
					output =  ":new." + _columnName + '=' + output + ' ';
			    }
			}
    }
  }   // end if(!_isDefault)

    // Set last, so that a caller's _convertReturnType(_walkTree(node)) sees node's own return type
    // rather than that of one of its children.
    _returnType = root.returnType;
    return output;
  }

/* gets the original string and return this string with 4 digit year (if 2 digit year).
	 eg 10/23/92 -> 10/23/1992, 30/01/90 -> 30/01/1990
	 The date string has to be delimited by '/'.
	 */
private String _return4digitYear(String sDate)
{
	StringTokenizer sTokenizer = new StringTokenizer(sDate, "/");
	StringBuffer sb = new StringBuffer();
	String sTemp = "";
	sb.append(sTokenizer.nextToken());
	sb.append("/");
	sb.append(sTokenizer.nextToken());
	sb.append("/");
	sTemp = sTokenizer.nextToken();
	int sYear = new Integer(sTemp).intValue();
	// Years 0–29 take the "20" century and 30–99 take "19", so 12/12/99 gives 12/12/1999; other
	// years are kept. The string needs three '/'-separated parts, or StringTokenizer throws
	// NoSuchElementException.
	if(sYear >= 0 && sYear <= 29)
	{
		System.out.println("1900");
		sb.append(2000 + sYear);
	}
	else if (sYear >= 30 && sYear <= 99)
	{
		sb.append("19" + sYear);
	}
	else
		sb.append(sTemp);
	return sb.toString();
} // return4digitYear

  private String _removeSymbol(String strAll,  String strRemove, int position)
  {
		// Removes strRemove from the start (POS_START) or the end (POS_END) of strAll when
		// present, so "Chr$" with "$" at POS_END gives "Chr". Otherwise strAll comes back
		// unchanged.
		if(position == POS_START && (left(strAll, strRemove.length()).equals(strRemove)))
			strAll = mid(strAll, strRemove.length() + 1);
		if(position == POS_END && (right(strAll, strRemove.length()).equals(strRemove)))
			strAll = left(strAll, strAll.length() - strRemove.length());
		return strAll;
  }

  private String _convertFunction(String function, String params[], int numReturnedParams)
  throws ParseException
  {
		String newStr ="";
		String tempLeft;
		int funO;

  // InStr with three arguments has its start position first, and it is moved last: InStr(p0,p1,p2)
  // becomes InStr(p1,p2,p0).
  if ( function.equals("InStr") && numReturnedParams == 3)
	return function + "(" + params[1] + "," + params[2] + "," + params[0] + ")";

		funO = _getFunctionIndex(function);

		// Rnd without parameters
		if(funO == 55 && numReturnedParams == 0)
			return " RND ";

		// Case labels are _funcList positions as returned by _getFunctionIndex, so they must move
		// with the list. The trailing comments give the names at those positions.
		switch(funO)
		{
		/* Oracle uses the same name: Abs, CCur, CDbl, Chr, Chr$, CInt, CLng, Cos,
		 * DateAdd, Exp, Left, Left$, LTrim, LTrim$, Mid, Mid$, RTrim, RTrim$, Sin,
		 * Tan, Trim, Trim$
		 */
		case 0:
		case 3:
		case 4:
		case 5:
		case 6:
		case 7:
		case 8:
		case 11:
		case 18:
		case 26:
		case 39:
		case 40:
		case 43:
		case 44:
		case 45:
		case 46:
		case 56:
		case 57:
		case 60:
		case 69:
		case 75:
		case 76:
			// Functions in this group keep their name, upper-cased and without a trailing '$':
			// Left$(a,2) becomes LEFT(a,2). The final left() drops the last comma before ")".
			tempLeft = function;
			tempLeft	= _removeSymbol(tempLeft.toUpperCase(), "$", POS_END);
			tempLeft += "(";

			for(int i = 0; i < numReturnedParams;i++)
			{
				tempLeft += params[i];
				tempLeft += ",";
			}
			newStr = left(tempLeft, tempLeft.length()-1)  + ")";
		    break;
		case 1:		// Asc
			newStr = "ASCII" + "(" + params[0] + ")";
			break;
		case 2:		// Atn
			newStr = "ATAN" + "(" + params[0] + ")";
			break;
		case 12:	// CSng
			newStr = "TO_NUMBER" + "(" + params[0] + ")";
			break;
		case 13:	// CStr
		case 14:	// CVar
			newStr = "TO_CHAR" + "(" + params[0] + ")";
			break;
		case 16:	// Date
		case 17:	// Date$
			newStr = "SYSDATE";
			break;
		case 27:	// Fix
			newStr = "TRUNC" + "(" + params[0] + ")";
			break;
		case 35:	// Int
			newStr = "INTN" + "(" + params[0] + ")";
			break;
		case 37:	// LCase
		case 38:	// LCase$
			newStr = "LOWER" + "(" + params[0] + ")";
			break;
		case 41:	// Len
			newStr = "LENGTH" + "(" + params[0] + ")";
			break;
		case 42:	// Log
			// LOG(base, x) with base e gives the natural logarithm.
			newStr = "LOG(2.718282, "+ params[0] + ")";
			break;
		case 49:	// Now
			newStr = "SYSDATE";
			break;
		case 59:	// Sgn
			newStr = "SIGN" + "(" + params[0] + ")";
			break;
		case 61:	// Space
		case 62:	// Space$
			newStr = "SPACE_" + "(" + params[0] + ")";
			break;
		case 63:	// Sqr
			newStr = "SQRT" + "(" + params[0] + ")";
			break;
		case 64:	// Str
		case 65:	// Str$
			newStr = "TO_CHAR"  + "(" + params[0] +  ")" ;
			break;
		case 70:	// Time
		case 71:	// Time$
			newStr = "TO_CHAR(SYSDATE, 'HH24:MI:SS')";
			break;
		case 77:	// UCase
		case 78:	// UCase$
			newStr = "UPPER" + "(" + params[0] + ")";
			break;
		case 79:	// Val
			newStr = "TO_NUMBER" + "(" + params[0] + ")";
			break;
    default:
			// Any other listed function is rejected with ParseException.
			tempLeft = _removeSymbol(function, "$", POS_END) + "(";
			for(int i = 0; i < numReturnedParams;i++)
			{
				tempLeft += params[i];
				tempLeft += ",";
			}
	        newStr = left(tempLeft, tempLeft.length()-1)  + ")";
			System.out.println(_sRes.getString(CANNOT_CONVERT_FUNCTION) + " : " + function);
	        throw new ParseException(_sRes.getString(CANNOT_CONVERT_FUNCTION) + " : " + function);
	  }
	  return newStr;
  }


/*************************************************************************
* Converts a double-quoted Microsoft Access string literal into an Oracle
* single-quoted literal; embedded single quotes are concatenated with ||.
* Any other input is returned unchanged.
*************************************************************************/
  public String _convertString(String strInput)
  {
      String strRet = "";
      String previousToken = "";
      String tempStr = new String(strInput);
      String currentToken =  left(tempStr, 1);
      // Only a double-quoted literal is rewritten, so "ab" becomes 'ab'. Single-quoted and other
      // input comes back as is.
      if ( currentToken.equals("\"") )
      {
          while (!currentToken.equals(""))
          {
              tempStr = mid(tempStr, 2); // for next iteration
              if ( currentToken.equals("'") )
              {
                  if ( (previousToken != null) && (previousToken.equals("'")) )
                      strRet = left(strRet, strRet.length() - 1) + "' || '";
                  else if ( previousToken.equals("\"") )
                      strRet = mid(strRet, 2) + "' || '" ;
                  else if ( previousToken.equals("") )
                      strRet = mid(strRet, 2) + "' || '" ;
                  else
                      strRet += "' || '''' || '" ;
              }
              else if ( currentToken.equals("\"") )
                  strRet += "'";
              else
                  strRet += currentToken ;
              previousToken = currentToken;
	      currentToken =  left(tempStr, 1);
          }
	  // A concatenation left dangling by a quote at the end is cut off.
	  if ( right(strRet, 4).equals("|| '") )
	      strRet = left(strRet, strRet.length() - 4);
	  else if ( right(strRet, 5).equals("|| ''") )
	      strRet = left(strRet, strRet.length() - 5);
	  return strRet;
      }
      else
          return (tempStr);
  }

/*************************************************************************
* This method will take the infix string, and return it converted to postfix.
*************************************************************************/
private String _infixToPostfix(String infixtring)
{
	Node topNode = null;
	String postfixStr = "";
	String postfixToken = "";
	String tempToken;
	int running_state = STATE_NONE;
	int count = 0;
	int bracketCount = 0;
	String token = "";
	StringBuffer sb = new StringBuffer();

	// Each pass reads one token and checks it against running_state: operands may follow only an
	// operator, a unary operator or nothing, and binary operators only an operand. On a syntax
	// error the message goes to standard output and the postfix built so far is returned; no
	// exception is raised.
	while(infixtring != null && !infixtring.equals("")) {
		//get the next token
		token = _getNextToken (infixtring, sb);
		token = token.trim();
		infixtring = sb.toString();

		if (_tokenType.equals("(")) { // if (
		   if (running_state == STATE_OPERAND) {
			System.out.println ("ERROR: Operator expected !");
			return postfixStr;
		   }
		   // After a unary operator an open paren is accepted as its operand group. Moving to the
		   // operator state keeps the next operand legal.
		   if (running_state == STATE_UNARYOP)
			running_state = STATE_OPERATOR;

		   topNode = new Node ();
		   topNode.value = token;
		   topNode.type =  A_LEFTPAREN;
		   topNode.returnType =  A_NONE;
		   _stack.push ((Object) topNode);
		   bracketCount++;
		}
		else if (_tokenType.equals(")"))    // )
		  {
			if (running_state != STATE_OPERAND) {
				System.out.println ("ERROR: Operand expected !");
				return postfixStr;
			  }
			if (bracketCount == 0) {
				System.out.println ("ERROR: closing parenthesis without matching opening parenthesis.");
				return postfixStr;
			  }

			topNode = (Node) _stack.pop();
			tempToken = topNode.value;
			while (!tempToken.equals("(")) {
				postfixStr = postfixStr + tempToken + " ";
				topNode = (Node) _stack.pop();
				tempToken = topNode.value;
			 }

			bracketCount--;
			// A closing paren emits the pair "( )" into the postfix text. _generateTree turns "("
			// into a left-paren node over the group and ")" into a right-paren node over that;
			// only the left-paren node prints the parentheses. Example: "(1+2)*3" gives "1 2 + ( )
			// 3 * ".
			postfixStr += "( " + token +  " ";
		  }
		else if ( _tokenType.equals ("+" ) ||
					_tokenType.equals ("-" ) ||
			          _tokenType.equals ("*" ) ||
			          _tokenType.equals ("/" ) ||
			          _tokenType.equals ("\\" ) ||
			          _tokenType.equals ("^" ) ||
			          _tokenType.equals ("mod" ) ||
			          _tokenType.equals ("&" ) )
		{
			if (running_state == STATE_OPERAND)
			{
				// Popping on ">=" makes operators of equal precedence left-associative: "a-b-c"
				// becomes "a b - c -", that is (a-b)-c.
				while ((_stack.size() > 0) && (_getPrecedence(((Node)_stack.peek()).value) >= _getPrecedence(token)))
				{
					topNode = (Node)_stack.pop();
					postfixStr += topNode.value + " ";
				}
				topNode = new Node();
				topNode.value = token;
				topNode.type = A_OPERATOR;
				topNode.returnType = A_NUMBER;
				_stack.push((Object) topNode);
				running_state = STATE_OPERATOR;
			}
			else //current token is an operator
			{
				if (token.equals("-"))
				{		//-: can be a unary operator (either negative, or + sign)
					topNode = new Node();
					// Unary minus is stored as UNARY_NEG and takes precedence 14, above every
					// binary operator. In postfix text "-5" becomes "5 (-)", and _getPostfixToken
					// reassembles "(", "-" and ")" into that one token.
					topNode.value = UNARY_NEG;
					topNode.type = A_OPERATOR;
					topNode.returnType = A_NUMBER;
					_stack.push((Object) topNode);
					running_state = STATE_UNARYOP;
				}
				else if (token.equals("not"))
				{
					topNode = new Node();
					topNode.value = token;
					topNode.type = A_OPERATOR;
					topNode.returnType = A_NUMBER;
					_stack.push((Object) topNode);
					running_state = STATE_UNARYOP;
				}
				else if (token.equals("+"))
				{	 // unary operator
					// A unary plus adds nothing to the postfix text. Only the state changes, so
					// that an operand must follow.
					running_state = STATE_UNARYOP;
				}
				else
				{
					System.out.println ("Operand expected !");
					return postfixStr;
				}
			}
		}
		else if ( _tokenType.equals ("num" ) ||
			          _tokenType.equals ("date" ) ||
			          _tokenType.equals ("string" ) )    // 1234, #2/2/00#
		 {
			if (running_state == STATE_OPERAND)
			  {
				System.out.println ("ERROR: Operand expected !");
				return postfixStr;
			   }
			else
			 {
				postfixStr = postfixStr + token  + " ";
				running_state = STATE_OPERAND;
			 }
		 }
		else if (_tokenType.equals("id" ) )
		 {
			if (running_state == STATE_OPERAND)
			{
				System.out.println ("ERROR: Operand expected !");
				return postfixStr;
			  }

			/* if the next token in the list is a "(" then this token is a function */
            if (_isMatch(infixtring, "(" ))
	    {
					/* function type -- get the whole parameter string too.*/
				String  strParams = _getParamStr(infixtring, sb);
				infixtring = sb.toString();
				token += strParams;
		}
			postfixStr = postfixStr + token + " ";
			running_state = STATE_OPERAND;
		  }
		else if (_tokenType.equals("like" ))
		  {
			System.out.println ("operator 'LIKE' is not supported...");
			return (postfixStr);
		  }
		// IN is supported only in Constraint expression
		else if (_tokenType.equals("in" ))
		  {
			if(_isDefault)
			{
			     System.out.println ("operator 'IN' is not supported in Default Values");
					 return postfixStr;
			}
			else
			{
				// IN follows the same rule: with no left operand the column is inserted, so "In
				// ('a','b')" becomes "[col] ('a','b') in". The parenthesised list is copied as one
				// postfix token, and a leading space is stripped first so that _isMatch sees the
				// "(".
				if(running_state == STATE_NONE || running_state == STATE_OPERATOR)
					postfixStr = postfixStr + _columnName + " ";
				topNode = new Node();
				topNode.value = token;
				topNode.type = A_OPERATOR;
				topNode.returnType = A_BOOLEAN;
				_stack.push((Object) topNode);
				running_state = STATE_OPERATOR;

				if (infixtring.startsWith(" "))
					infixtring = infixtring.substring(1);

            if (_isMatch(infixtring, "("))
		 {
		  String  strParams = _getParamStr(infixtring, sb);
		  infixtring = sb.toString();
		  token = strParams;
		}
		postfixStr = postfixStr + token + " ";
		running_state = STATE_OPERAND;
	    }
	  }
	else if (_tokenType.equals("="  ) ||
			        _tokenType.equals("<" ) ||
		 	        _tokenType.equals(">" ) ||
		  	        _tokenType.equals("<=" ) ||
			        _tokenType.equals(">=" ) ||
			        _tokenType.equals("<>" ) ||
			        _tokenType.equals("and" ) ||
			        _tokenType.equals("or" ) ||
			        _tokenType.equals("between" ) ||
			          _tokenType.equals("not" ) ||
			          _tokenType.equals("is" ) )
		 {
			if(_isDefault && _tokenType.equals("is"))
			    {
			     System.out.println ("operator 'IS' is not supported in Default Values");
					return postfixStr;
			  }

		if (running_state == STATE_OPERAND)
			{
				while( (_stack.size() > 0) && (_getPrecedence(((Node)_stack.peek()).value) >=  _getPrecedence(token)))
				{
					topNode = (Node)_stack.pop();
					postfixStr += topNode.value + " ";
				}
				topNode = new Node();
				topNode.value = token;
				topNode.type = A_OPERATOR;
				topNode.returnType = A_BOOLEAN;
				_stack.push((Object) topNode);
				running_state = STATE_OPERATOR;
			}
			else //current token is an operator
			{
					if (token.equals("-"))
					  {		// can be a unary operator (either negative, or + sign)
					topNode = new Node();
					topNode.value = UNARY_NEG;
					topNode.type = A_OPERATOR;
					topNode.returnType = A_NUMBER;

					_stack.push((Object) topNode);
					running_state = STATE_UNARYOP;
				  }
				else if (token.equals("not"))
				  {
					topNode = new Node();
					topNode.value = token;
					topNode.type = A_OPERATOR;
					topNode.returnType = A_NUMBER;
					_stack.push((Object) topNode);
					running_state = STATE_UNARYOP;
				   }
				else if (token.equals("+"))
				   {	 // unary operator
					running_state = STATE_UNARYOP;
				    }
				else if ((running_state != STATE_NONE) && (running_state != STATE_OPERATOR))
				{	 //-: curr state is only allowed :  NONE, OPERATOR
					System.out.println ("Operand expected...");
					return postfixStr;
				}
				else // if none
				{
					/* a constraint without left operand compares the column */
					if(!_isDefault)
					{
						// In a validation expression, a comparison or logical operator with no
						// left operand gets the bracketed column name as its left operand, so ">
						// 5" becomes "[col] 5 >".
						postfixStr = postfixStr + _columnName + " ";
						topNode = new Node();
						topNode.value = token;
						topNode.type = A_OPERATOR;
						topNode.returnType = A_BOOLEAN;
						_stack.push((Object) topNode);
						running_state = STATE_OPERATOR;
					}
				}
			  }
		}
		else if (_tokenType.equals("booleanstring" )) // true,false
		 {
			if (running_state == STATE_OPERAND)
			  {
				System.out.println ("Error: operator expected...");
				return postfixStr;
			   }
			else if(running_state == STATE_NONE || running_state == STATE_OPERATOR)
			 {

				// A leading Yes/No/True/False in a validation expression is compared with the
				// column, so "Yes" becomes "[col] Yes =". NULL and default expressions keep the
				// bare token.
				if((_isDefault)  || (token.toUpperCase().equals("NULL")))
					postfixStr = postfixStr + token + " ";
				else
					postfixStr = postfixStr + _columnName + " " + token + " " + "= ";
			  }
			else
			 {
				postfixStr = postfixStr + token + " ";
			 }
			running_state = STATE_OPERAND;

		  }
		else if (_tokenType.equals("column" )) // [ ], if a table_name.column_name
		  {
			if (running_state == STATE_OPERAND)
			  {
				System.out.println ("Error: Operator expected...");
				return postfixStr;
			   }
			else
			 {
				postfixStr = postfixStr + token + " ";
				running_state = STATE_OPERAND;
			 }
		  }
		else
		  {
			System.out.println (_tokenType + " could not be converted...");
			return postfixStr;
		  }
	}   // end of while

	/* end reached. check syntax validity */
	if(running_state == STATE_OPERATOR || running_state == STATE_UNARYOP)
		System.out.println ("Operand expected...");
	if (bracketCount > 0)
	{
		System.out.println ("closing parenthesis expected...");
		return postfixStr;
	}
  	// Operators still stacked are appended last-in first-out. This also empties _stack, which
  	// _generateTree fills next.
  	while (_stack.size() > 0)
  	{
    		topNode = (Node)_stack.pop();
		postfixStr += topNode.value + " ";
  	}

	return postfixStr;
}


/*************************************************************************
* Method: Private _getNextToken
* Type:   String
* Returns: the next token ("+", "cat", "'literal'", "[table].[col]")
* The rest of the statement after the token is put into sb.
*************************************************************************/
private String _getNextToken(String sStatement, StringBuffer sb){
    char sCR[] = new char[1];
	sCR[0] = '\r';
	String CR = new String(sCR);
	char sLF[] = new char[1];
	sLF[0] = '\n';

	String LF = new String(sLF);
	String c ="";
	String sRetToken ="";
	String sStr = "";
	_tokenType ="";

	if ( sStatement.equals("") )
		return sStatement;
	// skip leading white space
	do {
	c = left(sStatement,1);

	sStatement = mid(sStatement,2);
	}
	while(!c.equals("") && (c.equals(" ") || (c.charAt(0) == 9) || (c.charAt(0) == 13) || (c.charAt(0) == 10)));

	// A number is any run of digits and dots starting with either, so "1.2.3" is one token. The
	// character that ends the run is pushed back onto the statement.
	if( _isDigit(c)  || (c.toLowerCase()).equals(".") ){
	_tokenType = "num";
	while(true){
	    sRetToken = (sRetToken + c);
	    // get next character
	    c = left(sStatement,1);
	    sStatement = mid(sStatement,2);
	    if(!( _isDigit(c) || c.equals(".")) ){
		break;
	    }
	}
	sStatement = c + sStatement;
	c = sRetToken;
	}
	else if( ((c.toLowerCase()).equals("\"")) || ((c.toLowerCase()).equals("'")) ){
	_tokenType = "string";
	sStr = c;
	while(!c.equals("")) {
	    sRetToken = sRetToken + c;
	    // get next character
	    c = left(sStatement,1);
	    sStatement = mid(sStatement,2);
	    // A double-quoted string ends only at the next double quote, while a single-quoted one
	    // ends at either quote. An unterminated string runs to the end of the statement.
	    if ( (c.equals("\"")) || ((c.equals("\'")) && (!sStr.equals("\"")) ) ){
		break;
	    }
	}
	sRetToken = sRetToken + c;
	c = sRetToken;
	}
	else if (c.equals("#")){
	_tokenType = "date";
	while (true){
	    sRetToken = sRetToken + c;
	    // get next character
	    c = left(sStatement,1);
	    sStatement = mid(sStatement,2);
	    if ( c.equals("#") || c.equals(""))
		break;
	}
	sRetToken = sRetToken + c;
	c = sRetToken;
	}
	else if (c.equals("[")){
	_tokenType = "column";
	while (true){
	    sRetToken = sRetToken + c;
	    // get next character
	    c = left(sStatement,1);
	    sStatement = mid(sStatement,2);
	    if ( c.equals("]") || c.equals(""))
		break;
	}
	sRetToken = sRetToken + c;
	c = sRetToken;
	}
	else if ( (_isLetter(c)) || ((c.toLowerCase()).equals("_")) ){
		int tokenType = 0; /* 0 = identifier or function, 1 = keyword */
		_tokenType = "id";

		while (true){
	    sRetToken += c ;
	    c = left(sStatement,1);
	    sStatement = mid(sStatement,2);

	    if ( !( ( _isLetter(c) || c.equals("_") || c.equals("$") ) || _isDigit(c) )  )
		break;
		}

		sStatement = c + sStatement;
		String sTempToken = sRetToken.toLowerCase();

		if(sTempToken.equals("between") || sTempToken.equals("and") ||
		   sTempToken.equals("eqv") || sTempToken.equals("imp") ||
		   sTempToken.equals("mod") || sTempToken.equals("not") ||
		   sTempToken.equals("or") || sTempToken.equals("xor") ||
		   sTempToken.equals("like") || sTempToken.equals("in") ||
		   sTempToken.equals("is"))
			tokenType = 1;

		if ( tokenType == 0 )  // if first test didn't match
		{
		   // Only names in the function list keep the type "id". Yes/No/True/False/Null become
		   // "booleanstring", and any other name uses its own text as the type, which
		   // _infixToPostfix rejects.
		   if ( _getFunctionIndex(sRetToken) >= 0)   // if a built in function
			   c = sRetToken;
		   else  if ( ( sRetToken.toUpperCase() ).equals("TRUE") || ( sRetToken.toUpperCase()).equals("FALSE")
			      || ( sRetToken.toUpperCase() ).equals("YES") ||
			      ( sRetToken.toUpperCase() ).equals("NO")	  ||
				  ( sRetToken.toUpperCase() ).equals("NULL")
				  )
			   {
			     _tokenType = "booleanstring";
			     c = sRetToken;
			   }
		   else{
			   _tokenType = sRetToken;
			   c = sRetToken;
			   }
		}
		else { // the token was a keyword such as between, and, or
			// Keywords come back lower-case, and their text doubles as the type.
			c = sTempToken;
			_tokenType = sTempToken;
		}
	   }
	else if((c.toLowerCase()).equals("<") || (c.toLowerCase()).equals(">")) {
	_tokenType = c;
	c = left(sStatement,1);
	// "<" or ">" followed by "=" or ">" forms one two-character operator such as "<=" or "<>".
	if (c.equals("=") || c.equals(">")){
	    _tokenType += c;
	    sStatement = mid(sStatement, 2);
	}
	c = _tokenType; // the full operator
	}else {
	_tokenType = c;
	}

	// For input of only whitespace, both the token and the type are "".
	if (c.equals("") )  // if there were only spaces
	c = _tokenType;

	sb.setLength(0);
	sb.insert(0, sStatement);
    return c;
}

/*************************************************************************
*		Get the index of the specified function from the list.
*************************************************************************/
private int _getFunctionIndex(String function)
{
	// Returns the position in _funcList, not an id of its own. _convertFunction switches on these
	// positions (55 is Rnd, 79 is Val), so adding, removing or reordering a list entry shifts
	// every case there. Matching is exact and case-sensitive, and -1 means the name is not a
	// built-in.
	int index = -1;

	for(int i = 0; i < _funcList.length; i++)
	{
		if(_funcList[i].name.equals(function))
		{
			index = i;
			break;
		}
	}

	return index;
}   //_getFunctionIndex

/*********************************************************
*
* Postfix to Node tree
*
*********************************************************/
private Node _generateTree(String postfixStr)
{
    StringBuffer sb = new StringBuffer();

	Node tempNode = null;
	Node nodeOne = null;
	Node nodeTwo = null;
	String token = "";

    while (!postfixStr.trim().equalsIgnoreCase("")){
	//  get the next token.
	token = _getPostfixToken (postfixStr, sb);
	postfixStr = sb.toString();
	tempNode = new Node();

	if(_tokenType.equals("+"))
	{
	    // Operands come off in reverse order: the first pop is the right operand.
	    nodeTwo = (Node)_stack.pop();
	    nodeOne = (Node)_stack.pop();

	    tempNode = new Node();
	    // "+" yields a string when its right operand is a string, and _walkTree then emits "||"
	    // instead of "+".
	    if((nodeTwo.returnType) == A_STRING)
		tempNode.returnType = A_STRING;
	    else
		tempNode.returnType = A_NUMBER;
	    tempNode.type = A_OPERATOR;
	    tempNode.value = "+";
	    tempNode.setLeftNode(nodeOne);
	    tempNode.setRightNode(nodeTwo);

	    nodeOne.setParentNode(tempNode);
	    nodeTwo.setParentNode(tempNode);

	    _stack.push((Object) tempNode);      /* new node has left and right nodes */
	}
	else if(_tokenType.equals("-"))
	{
	    nodeTwo = (Node)_stack.pop();
	    nodeOne = (Node)_stack.pop();

	    tempNode = new Node();
	    tempNode.returnType = A_NUMBER;
	    tempNode.type = A_OPERATOR;
	    tempNode.value = "-";
	    tempNode.setLeftNode(nodeOne);
	    tempNode.setRightNode(nodeTwo);

	    nodeOne.setParentNode(tempNode);
	    nodeTwo.setParentNode(tempNode);

	    _stack.push((Object) tempNode);      /* new node has left and right nodes */
	}
	else if(_tokenType.equals("*"))
	{
	    nodeTwo = (Node)_stack.pop();
	    nodeOne = (Node)_stack.pop();

	    tempNode = new Node();
	    tempNode.returnType = A_NUMBER;
	    tempNode.type = A_OPERATOR;
	    tempNode.value = "*";
	    tempNode.setLeftNode(nodeOne);
	    tempNode.setRightNode(nodeTwo);

	    nodeOne.setParentNode(tempNode);
	    nodeTwo.setParentNode(tempNode);

	    _stack.push((Object) tempNode);      /* new node has left and right nodes */
	}
	else if(_tokenType.equals("/"))
	{
	    nodeTwo = (Node)_stack.pop();
	    nodeOne = (Node)_stack.pop();

	    tempNode = new Node();
	    tempNode.returnType = A_NUMBER;
	    tempNode.type = A_OPERATOR;
	    tempNode.value = "/";
	    tempNode.setLeftNode(nodeOne);
	    tempNode.setRightNode(nodeTwo);

	    nodeOne.setParentNode(tempNode);
	    nodeTwo.setParentNode(tempNode);

	    _stack.push((Object) tempNode);      /* new node has left and right nodes */
	}
	else if(_tokenType.equals("^"))
	{
	    nodeTwo = (Node)_stack.pop();
	    nodeOne = (Node)_stack.pop();

	    tempNode = new Node();
	    tempNode.returnType = A_NUMBER;
	    tempNode.type = A_OPERATOR;
	    tempNode.value = "^";
	    tempNode.setLeftNode(nodeOne);
	    tempNode.setRightNode(nodeTwo);

	    nodeOne.setParentNode(tempNode);
	    nodeTwo.setParentNode(tempNode);

	    _stack.push((Object) tempNode);      /* new node has left and right nodes */
	}
	else if(_tokenType.equals("&"))
	{	// & is the string concat operator, so it has a string return value
	    nodeTwo = (Node)_stack.pop();
	    nodeOne = (Node)_stack.pop();

	    tempNode = new Node();
	    tempNode.returnType = A_STRING;
	    tempNode.type = A_OPERATOR;
	    tempNode.value = "&";
	    tempNode.setLeftNode(nodeOne);
	    tempNode.setRightNode(nodeTwo);

	    nodeOne.setParentNode(tempNode);
	    nodeTwo.setParentNode(tempNode);

	    _stack.push((Object) tempNode);      /* new node has left and right nodes */
	}
	else if(_tokenType.equals("\\"))
	{
	    nodeTwo = (Node)_stack.pop();
	    nodeOne = (Node)_stack.pop();

	    tempNode = new Node();
	    tempNode.returnType = A_NUMBER;
	    tempNode.type = A_OPERATOR;
	    tempNode.value = "\\";
	    tempNode.setLeftNode(nodeOne);
	    tempNode.setRightNode(nodeTwo);

	    nodeOne.setParentNode(tempNode);
	    nodeTwo.setParentNode(tempNode);

	    _stack.push((Object) tempNode);      /* new node has left and right nodes */
	}
	else if (_tokenType.equals(UNARY_NEG)) {
      nodeOne = (Node)_stack.pop();

	    tempNode.returnType = A_NUMBER;
	    tempNode.type = A_OPERATOR;
	    tempNode.value = UNARY_NEG;
	    tempNode.setLeftNode(nodeOne);

	    nodeOne.setParentNode(tempNode);

      _stack.push((Object) tempNode);      /* unary operator has only a left node */
	}
	else if(_tokenType.equals("not"))
	{
	    nodeOne = (Node)_stack.pop();

	    tempNode.returnType = A_NUMBER;
	    tempNode.type = A_OPERATOR;
	    // Stored padded and upper-case. _walkTree trims and lower-cases operator text before
	    // comparing, so it still matches "not".
	    tempNode.value = " NOT ";
	    tempNode.setLeftNode(nodeOne);

	    nodeOne.setParentNode(tempNode);

	    _stack.push((Object) tempNode);      /* unary operator has only a left node */
	}
	else if(_tokenType.equals("mod"))
	{
	    nodeTwo = (Node)_stack.pop();
	    nodeOne = (Node)_stack.pop();

	    tempNode = new Node();
	    tempNode.returnType = A_NUMBER;
	    tempNode.type = A_OPERATOR;
	    tempNode.value = "mod";
	    tempNode.setLeftNode(nodeOne);
	    tempNode.setRightNode(nodeTwo);

	    nodeOne.setParentNode(tempNode);
	    nodeTwo.setParentNode(tempNode);

	    _stack.push((Object) tempNode);      /* new node has left and right nodes */
	}
	else if (_tokenType.equals("("))
	{
	    nodeOne = (Node) _stack.pop();

	    tempNode.returnType = A_LEFTPAREN;
	    tempNode.type = A_LEFTPAREN;
	    tempNode.value = "(";
	    tempNode.setLeftNode(nodeOne);

	    nodeOne.setParentNode(tempNode);
	    _stack.push((Object) tempNode);      /* last node added*/
	}
	else if (_tokenType.equals(")"))
	{
	    nodeOne = (Node) _stack.pop();

	    tempNode.returnType = A_RIGHTPAREN;
	    tempNode.type = A_RIGHTPAREN;
	    tempNode.value = ")";
	    tempNode.setLeftNode(nodeOne);

	    nodeOne.setParentNode(tempNode);

      _stack.push((Object) tempNode);      /* last node added*/
	}
	else if(_tokenType.equals("num"))
	{
	    tempNode.value = token;
	    tempNode.type = A_NUMBER;
	    tempNode.returnType = A_NUMBER;
  	    _stack.push((Object) tempNode);
	}
	else if(_tokenType.equals("string"))
	{
	    tempNode.value = token;
	    tempNode.type = A_STRING;
	    tempNode.returnType = A_STRING;
	    _stack.push((Object) tempNode);
	}
	else if(_tokenType.equals("inop"))
	{
	    tempNode.value = token;
	    tempNode.type = A_INOP;
	    tempNode.returnType =	A_INOP;
	    _stack.push((Object) tempNode);
	}
	else if(_tokenType.equals("in"))
	{
	    nodeOne = (Node)_stack.pop();
	    nodeTwo = (Node)_stack.pop();

	    tempNode.value = _tokenType;
	    tempNode.type = A_OPERATOR;
	    tempNode.returnType = A_BOOLEAN;
	    tempNode.setLeftNode(nodeTwo);
	    tempNode.setRightNode(nodeOne);

	    nodeOne.setParentNode(tempNode);
	    nodeTwo.setParentNode(tempNode);

	    _stack.push((Object) tempNode);
	}
	else if(_tokenType.equals("is"))
	{
	    nodeOne = (Node)_stack.pop();
	    nodeTwo = (Node)_stack.pop();

	    tempNode.value = _tokenType;
	    tempNode.type = A_OPERATOR;
	    tempNode.returnType = A_BOOLEAN;
	    tempNode.setLeftNode(nodeTwo);
	    tempNode.setRightNode(nodeOne);

	    nodeOne.setParentNode(tempNode);
	    nodeTwo.setParentNode(tempNode);

	    _stack.push((Object) tempNode);
	}
	else if (	_tokenType.equals("=") ||
			_tokenType.equals("<") ||
			_tokenType.equals(">") ||
			_tokenType.equals("<=") ||
			_tokenType.equals(">=") ||
			_tokenType.equals("<>") ||
			_tokenType.equals("and") ||
			_tokenType.equals("or") ||
 	         _tokenType.equals("between")
	          )
	{
	    nodeOne = (Node)_stack.pop();
	    nodeTwo = (Node)_stack.pop();

	    tempNode.value = _tokenType;
	    tempNode.type = A_OPERATOR;
	    tempNode.returnType = A_BOOLEAN;
	    tempNode.setLeftNode(nodeTwo);
	    tempNode.setRightNode(nodeOne);

	    nodeOne.setParentNode(tempNode);
	    nodeTwo.setParentNode(tempNode);

	    _stack.push((Object) tempNode);      /* new node has left and right nodes */
	}
	else if(_tokenType.equals("id"))		/* is a function, not a VB keyword */
	{
	    tempNode.value = token;
        // This reuses sb and resets _tokenType, both already consumed for the current token. It
        // splits off the parameter list so that only the name is looked up.
        String strFn = _getNextToken(token, sb);
		int iRet = _getFunctionIndex(strFn);
		if(iRet >= 0)
		{
		    tempNode.returnType = _funcList[iRet].id;
		    tempNode.type = A_FUNCTION;
		}
		else
		{
		    System.out.println("ERROR! _generateTree() - if (_tokenType.equals(\"id\"))...");
                    System.out.println("function " + strFn + " does not exist in the Microsoft Access function list !");
		}
	    _stack.push((Object) tempNode);
	}
	else if(_tokenType.equals("date"))
	{
	    tempNode.value = token;
	    tempNode.type = A_DATE;
	    tempNode.returnType = A_DATE;
	    _stack.push((Object) tempNode);
	}
	else if(_tokenType.equals("column"))
	{
	    tempNode.value = ":new." + token;
	    tempNode.type = A_COLUMN;
	    // Column nodes carry the caller's column-type code as return type, not an A_ constant, so
	    // checks against A_STRING or A_NUMBER elsewhere see that code.
	    tempNode.returnType = this._columnType;
	    _stack.push((Object) tempNode);
	}
	else if(_tokenType.equals("booleanstring"))
	{
	    tempNode.value = token;
	    tempNode.type = A_BOOLSTRING;
	    tempNode.returnType = A_BOOLSTRING;
	    _stack.push((Object) tempNode);
	}
	else
	{
	    System.out.println("ERROR: this should never happen (bad tokens caught in InfixToPostfix): Operator/Function is not supported...");
	}
    }
    // The one remaining node is the root. An empty postfix string gives null, and convert then
    // skips the walk.
    if (_stack.size() > 0)
    {
	tempNode = (Node)_stack.pop();
    }
    else
    {
	tempNode = null;
    }
    return tempNode;
}

/*************************************************************************
* Private _getPostfixToken(string)
* Method: this token takes multi-dimensions of parenthesis, in operators,
* 	and negative numbers, into consideration.
*	It returns the parameter string if the function is id, if inop
*	else just returns the token with a check for parenthesis
*      also returns "-" if it is a Unary minus
*
* evaluates a postfix string one token at a time for the generateTree
* method
**************************************************************************/
  private String _getPostfixToken (String s1, StringBuffer sb)
    {

    String strToken = _getNextToken (s1, sb);
    String restofStr = sb.toString();

    String temp2 = "";

    if((_tokenType.equals ("id")))				// fn name has '(' after it
	{
        if (_isMatch(restofStr, "("))
	    {
		String strParams = _getParamStr (restofStr, sb);
        restofStr = sb.toString();

		strToken += strParams;
	    }
	}
    else if (_tokenType.equals("("))
    {	/* if a paren is followed by -num , or by an in-op */
      // In postfix text, a "(" token opens one of three things: the UNARY_NEG token "(-)", an IN
      // list such as "('a','b') in" (returned whole with type "inop"), or a plain group marker.
      if (_isMatch(restofStr, "-"))
	    {
        temp2 = _getNextToken(restofStr, sb);
        restofStr = sb.toString();
		strToken += temp2;
        if (_isMatch(restofStr, ")"))
	    {
            temp2 = _getNextToken(restofStr, sb);
			restofStr = sb.toString();
			strToken += temp2;
			_tokenType = UNARY_NEG;
	    }
        else if(_getNextToken(restofStr, sb).equals(","))
	    {
		  _tokenType = "inop";
		  strToken += left(restofStr,inStr(restofStr,") in"));
		  temp2 = mid(restofStr,inStr(restofStr, " in") + 3);
		}
	    }
    else if (_isInOp(restofStr))
    {
      _tokenType = "inop";
      strToken += left(restofStr,inStr(restofStr," in"));
		  temp2 = mid(restofStr,inStr(restofStr, " in") + 2);
    }
		else
		  _tokenType = strToken; // it is a regular ( token
	}

    // The remainder is recomputed from s1 by the length of the assembled token. This requires s1
    // to begin exactly with that token, which the left-trim below keeps true for the next call.
    restofStr = mid(s1,1 + strToken.length());
    restofStr = ltrim(restofStr);
    sb.setLength(0);
    sb.insert(0, restofStr);
    return strToken;
  }

/*************************************************************************
* Splits the parameter string of a function, which starts with '(',
* at the top level commas and adds each parameter to vec.
*************************************************************************/
  private void _fillParamArray ( String s1, Vector vec)
  {
	// Tokens are read until the parentheses balance. Top-level commas end a parameter, and the
	// outer parentheses are not copied. Example: "(Left([x],2),3)" yields "Left([x],2)" and "3".
	int openParen = 0; //the number of ( parsed so far
	int finalParen = 0; //the number of ) parsed so far
	int	stringStart = 0;
	int funcPos = 0;

	String sVBScript = "";
	String strNewToken = "";
	String tempOperator = "";
	String sPostfix ="";
	StringBuffer sb = new StringBuffer();
	int RPPosIndex = 0;

	    //Running through all the chars in the string until last paren found
	    do
	    {
			//get each token seperated by delims
		strNewToken = _getNextToken(s1, sb);
			//get the rest of the string
		s1 = sb.toString();

		// An empty input returns with nothing added to vec.
		if (strNewToken.equals("")) //if nothing anymore
		    return;	//quit
		else if (strNewToken.equals("("))
		{
	    	    if (openParen++ > 0)
	    	        sVBScript += strNewToken;
		}
		else if (strNewToken.equals(")"))
		{
	    	    if (++finalParen < openParen)
	    	        sVBScript += strNewToken;
		}
		else if (strNewToken.equals(","))
		{    // end of one parameter
	    	    vec.addElement(sVBScript);
	    	    sVBScript = "";
		}
		else if (_getFunctionIndex(strNewToken) >= 0)
		{

		    sVBScript += strNewToken;
		    if (_isMatch(s1, "("))
	    	    {
					// A nested built-in's whole parenthesised argument list is copied in one
					// piece, so its commas do not split this parameter.
					int rPlusLastIndex = _getRPIndex(s1);

					// the whole parameter string of the inner function belongs to this parameter
					sVBScript += left(s1,rPlusLastIndex);
					sPostfix += strNewToken + left(s1,rPlusLastIndex);
					s1 = mid(s1,rPlusLastIndex + 1);
	    	    }
		    else
		    {
					sPostfix += strNewToken + s1;
		    }
	    	    strNewToken = "";
	    	    _tokenType = strNewToken;
		}
		else
		{
			boolean opMatch = false;
			String lowerToken = strNewToken.trim().toLowerCase();

			if (lowerToken.equals("between" ) || lowerToken.equals("and" ) ||
			    lowerToken.equals("eqv" )	|| lowerToken.equals("imp" ) ||
			    lowerToken.equals("mod" )  || lowerToken.equals("not" ) ||
			    lowerToken.equals("or" ) 	|| lowerToken.equals("xor" ) ||
                    	    lowerToken.equals("like" ) 	|| lowerToken.equals("in" ) ||
			    lowerToken.equals("is" ))
			    opMatch = true;

			/* keywords need spaces around them */
			if (opMatch)
			    sVBScript +=  " " + strNewToken.trim() + " ";
			else
			    sVBScript += strNewToken;
		}

	    sPostfix += strNewToken ;
	    } while( !( (openParen > 0) && (openParen == finalParen) ) );

	    //Outputting last string, correct spaces remain
	    vec.addElement (sVBScript) ;
  }


private boolean _isInOp(String sParam)
/*checks if the token after the closing parenthesis is an "in" operator */
{
	// "(" is put back because the caller has already consumed it, and _getRPIndex needs it to
	// balance the list.
	String temp, strNext;
    StringBuffer sb = new StringBuffer();
	temp = "(" + sParam;
	strNext = _getNextToken(mid(temp,_getRPIndex(temp) + 1),sb); // get the tokens after the rparen
    String strRest = sb.toString();
	if(strNext.equals("in"))
		return true;
	else
		return false;
}

private String _getParamStr(String sStatement, StringBuffer strBuf)
      /*Gets the parameter string, up to the matching ')', of a function */
{
    // Returns the text from the leading "(" through its matching ")" and leaves the rest in
    // strBuf: "(1,2) + 3" gives "(1,2)" and " + 3". The string must begin with "(".
    String strParam;	//Parameter string to return

		int RPPosIndex = _getRPIndex(sStatement);

    //Copies the parameter string from newstring
    strParam = left(sStatement,RPPosIndex);
    //Outputting a modified new string
    sStatement = mid(sStatement,RPPosIndex + 1);
    strBuf.setLength(0);
    strBuf.insert(0,sStatement);
    return strParam;
 }

/**
 * Higher numbers bind tighter. "and" (6) sits above "between" (5), so in "x between 1 and 5" the
 * "and" is applied first and becomes the right child of "between". That is the shape the between
 * branch of _walkTree expects. "(" and ")" get 0, so no operator pops an open paren, and unknown
 * tokens get -1.
 */
private int _getPrecedence (String token)
{
	if((token.toLowerCase().trim()).equals(UNARY_NEG)  || (token.toLowerCase().trim()).equals(UNARY_PLUS) )
		return 14;
	if((token.toLowerCase().trim()).equals("^"))
		return 13;
	if((token.toLowerCase().trim()).equals("*") || (token.toLowerCase().trim()).equals("/"))
		return 12;
	if((token.toLowerCase().trim()).equals("\\"))
		return 11;
	if((token.toLowerCase().trim()).equals("mod"))
		return 10;
	if((token.toLowerCase().trim()).equals("+") || (token.toLowerCase().trim()).equals("-") )
		return 9;
	if((token.toLowerCase().trim()).equals("=") || (token.toLowerCase().trim()).equals("<") ||
	   (token.toLowerCase().trim()).equals(">") || (token.toLowerCase().trim()).equals("<=") ||
	   (token.toLowerCase().trim()).equals(">=") || (token.toLowerCase().trim()).equals("<>") ||
		 (token.toLowerCase().trim()).equals("like") || (token.toLowerCase().trim()).equals("is") ||
		 (token.toLowerCase().trim()).equals("in"))
		return 8;
	if((token.toLowerCase().trim()).equals("not"))
		return 7;
	if((token.toLowerCase().trim()).equals("and"))
		return 6;
	if((token.toLowerCase().trim()).equals("between"))
		return 5;
	if((token.toLowerCase().trim()).equals("or"))
		return 4;
	if((token.toLowerCase().trim()).equals("xor"))
		return 3;
	if((token.toLowerCase().trim()).equals("eqv"))
		return 2;
	if((token.toLowerCase().trim()).equals("imp"))
		return 1;
	if((token.toLowerCase().trim()).equals("(") || (token.toLowerCase().trim()).equals(")"))
		return 0;
return -1;
}

private int _getRPIndex(String str)
{
	// Counts characters up to and including the ")" that balances the first "(": "(a(b))c" gives
	// 6.
	int paramSB = 0;
	int paramEB = 0;
	int uLen = 0;
		String strTemp = "";
    String strMid = str;

	do	{
	    strTemp = mid(strMid,uLen + 1,1);

		if (strTemp.equals("("))
			++paramSB;
		if (strTemp.equals(")"))
			++paramEB;
		++uLen;

	    //If last parenteses found or empty end of string
	    } while(!(strTemp.equals("") || ( paramSB != 0 && paramSB == paramEB)));

	return uLen;
}

/*  Given a string, decide if it is the name of a built-in function, ignoring case. */
private boolean _isFunction(String sName)
{
	boolean found = false;

	for(int i = 0; i < _funcList.length; i++)
	{
		sName.toLowerCase();
		if(sName.equals(_funcList[i].name.toLowerCase()))
		{
			found = true;
			break;
		}
	}

	return found;
}

/*  Given a string, decide if it starts with a specific string. */
private boolean _isMatch(String sText, String sMatch)
{
	if (left(sText,sMatch.length()).equals(sMatch))
		return true;
	else
		return false;
}

/*************************************************************************
* Converts the returntype '_returnType' to the originaltype '_columnType'
*************************************************************************/
private String _convertReturnType(String exp)
{
	  // For column type 8, a number n becomes CONV_TO_DATE(n) and SYSDATE becomes
	  // TO_DATE(SYSDATE). Column types outside 1–8 and 10–12 return exp unchanged.
	  switch(_columnType)
	  {
	  case 1:
	  case 2:
	  case 3:
	  case 4:
	  case 5:
	  case 6:
	  case 7:
	    {
		switch(_returnType)
		{
		case A_BOOLEAN:
		case A_NUMBER:
			break;
		case A_DATE:
			exp = "CONV_FROM_DATE(TO_DATE(" + exp + "))";
			break;
		default:
			exp = "TO_NUMBER(" + exp + ")";
		 }
		break;
	     }
	  case 8:
	    {
		switch(_returnType)
		{
		case A_DATE:
			if(exp.equals("SYSDATE"))
				exp = "TO_DATE(" + exp + ")";
			break;
		case A_NUMBER: /* if the date return is a number, then have to convert between functions. */
			exp = "CONV_TO_DATE(" + exp + ")";
			break;
		default:
			exp = "TO_DATE(CONV_TO_DATE(TO_NUMBER(" + exp + ")))";
			break;
		 	}
	    	  break;
	    }
	case 10:
	case 11:
	case 12:
		{
		switch(_returnType)
		{
		case A_STRING:
			break;
		case A_DATE:
			exp = "TO_CHAR(" + exp + ",'mm/dd/yy')";
			break;
		default:
			exp = "TO_CHAR(" + exp + ")";
		}
		break;
		}
	default:
		break;
	  }
		return exp;
}

/**
 * Removes leading whitespaces.
 *
 * @param s	String to trim
 *
 * @return	the trimmed String
**/
  public String ltrim (String s)
    {
      // Only spaces are removed, not tabs or line breaks.
      while ( !s.equals("") && s.charAt(0) == ' ' )
	s = s.substring(1);
      return s;
    }

/**
 * Gets the sub-string starting at a specific position.
 * The length of the sub-string is up to the end of the string.
 *
 * @param s	Input string
 * @param p	Start position of the sub-string
 *
 * @return	Sub-string
**/
  public String mid(String s, int p)
    {
      if ( s.equals("") )
	return s;

      if ( p > s.length() )		// if position > total length return empty s
	return "";

      // Positions are 1-based: mid("abc", 2) is "bc".
      return s.substring (p - 1);
    }

/**
 * Gets the sub-string starting at a specific position of a specific length
 *
 * @param s	Input string
 * @param p	Start position of the sub-string
 * @param n	Length of the sub-string
 *
 * @return	Sub-string
**/
  public String mid(String s, int p, int n)
    {
      if ( s.equals("") )
	return s;			// if s is empty return s

      int len = s.length();
      if ( p > len )			// if position > total length return empty s
	return "";

      if ( n > len - (p-1) ) 	// if length > (total - position) return s up to end
	return s.substring (p - 1);

      if ( n <= 0 )
	return "";

      // mid("abcde", 2, 3) is "bcd".
      return s.substring (p - 1, p - 1 + n);
    }

/**
 * Gets the right part of a string
 *
 * @param  s	Input string
 * @param  n	Number of characters to return
 * @return	Right part of the string
**/
  public String right (String s, int n)
    {
      if ( s.equals("") )		// if s is empty return s
	return s;

      if (n == 0)
	return "";

      int len = s.length();
      if ( n >= len )			// if positin >= total length return s
	return s;

      return s.substring (len - n, len);
    }

/**
 * Finds the first occurrence of a sub-string within a string.
 *
 * @param s1  String to search
 * @param s2  Sub-string to find
 *
 * @return The zero-based index of the first occurrence of sub-string
 * s2 within string s1, 0 if it is not found or a string is empty,
 * -1 if a string is null.
**/
  public int inStr (String s1, String s2)
    {
      if ( s1 == null || s2 == null )
	return -1;

      if ( s1.equals("") || s2.equals("") )
	return 0;

      int loc = s1.indexOf(s2);
      return ( loc == -1 ) ? 0 : loc;
    }

/**
 * Gets the left part of a string
 *
 * @param s  Input string
 * @param n  Number of characters to get
 *
 * @return  Left part of the string
**/
  public String left (String s, int n)
    {
      if ( s.equals("") )
	return s;
      // Only the empty string is guarded, so callers must keep n within the length or substring
      // throws.
      return s.substring (0, n);
    }

/**
 * Checks for digit
 *
 * @param  s	String to check
 * @return	true - if the first character of <code>s</code> is
 * 		a digit
**/
  private boolean _isDigit (String s)
    {
      // For an empty string charAt throws and the result is false. That is what ends the scanning
      // loops in _getNextToken at the end of the statement.
      try
	{
	  if ( Character.isDigit( (new Character(s.charAt(0))).charValue() ) )
	    return true;
	  else
	    return false;
	}
      catch ( Exception e )
	{
	  return false;
	}
    }

/**
 * Checks for letter
 *
 * @param  s	String to check
 * @return	true - if the first character of <code>s</code> is
 *		a letter
**/
  private boolean _isLetter (String s)
    {
      // As in _isDigit, an empty string gives false.
      try
	{
	  if ( Character.isLetter( (new Character(s.toLowerCase().charAt(0))).charValue() ) )
	    return true;
	  else
	    return false;
	}
      catch ( Exception e )
	{
	  return false;
	}
    }


/**
 * Entry of _funcList: name is matched exactly and case-sensitively, and id holds the A_ return
 * type of the function.
 */
class Function
{
    public int id;
    public String name;
    public Function(String s, int i)
    {
	name = s;   /* has to be the real name. */
	id = i;
    }

}

    /*functions list, the id is the return type of the function*/
    private Function _funcList[] =
    {
	new Function ("Abs",				A_NUMBER),
	new Function ("Asc",				A_NUMBER),
	new Function ("Atn", 				A_NUMBER),
	new Function ("CCur", 				A_NUMBER),
	new Function ("CDbl",				A_NUMBER),
	new Function ("Chr", 				A_STRING),
	new Function ("Chr$",				A_STRING),
	new Function ("CInt",				A_NUMBER),
	new Function ("CLng", 				A_NUMBER),
	new Function ("Command", 			A_STRING),
	new Function ("Command$",			A_STRING),
	new Function ("Cos",				A_NUMBER),
	new Function ("CSng",				A_NUMBER),
	new Function ("CStr",				A_STRING),
	new Function ("CVar",				A_STRING),
	new Function ("CVDate", 			A_NUMBER),
	new Function ("Date", 				A_DATE),
	new Function ("Date$",				A_DATE),
	new Function ("DateAdd",			A_DATE),
	new Function ("DateDiff",			A_NUMBER),
	new Function ("DatePart",			A_NUMBER),
	new Function ("DateSerial",			A_NUMBER),
	new Function ("DateValue",			A_DATE),
	new Function ("Day",				A_NUMBER),
	new Function ("Environ",			A_STRING),
	new Function ("Environ$",			A_STRING),
	new Function ("Exp",				A_NUMBER),
	new Function ("Fix",				A_NUMBER),
	new Function ("Format",				A_STRING),
	new Function ("Format$",			A_STRING),
	new Function ("Hex",				A_NUMBER),
	new Function ("Hex$",				A_STRING),
	new Function ("Hour",				A_NUMBER),
	new Function ("In",				A_NUMBER),
	new Function ("InStr",				A_STRING),
	new Function ("Int",				A_NUMBER),
	new Function ("IsDate",				A_NUMBER),
	new Function ("LCase",				A_STRING),
	new Function ("LCase$",				A_STRING),
	new Function ("Left",				A_STRING),
	new Function ("Left$",				A_STRING),
	new Function ("Len",				A_NUMBER),
	new Function ("Log",				A_NUMBER),
	new Function ("LTrim",				A_STRING),
	new Function ("LTrim$",				A_STRING),
	new Function ("Mid",				A_STRING),
	new Function ("Mid$",				A_STRING),
	new Function ("Minute",				A_NUMBER),
	new Function ("Month",				A_NUMBER),
	new Function ("Now",				A_DATE),
	new Function ("Oct",				A_NUMBER),
	new Function ("Oct$",				A_STRING),
	new Function ("RGB",				A_NUMBER),
	new Function ("Right",				A_STRING),
	new Function ("Right$",				A_STRING),
	new Function ("Rnd",				A_NUMBER),
	new Function ("RTrim",				A_STRING),
	new Function ("RTrim$",				A_STRING),
	new Function ("Second",				A_NUMBER),
	new Function ("Sgn",				A_NUMBER),
	new Function ("Sin",				A_NUMBER),
	new Function ("Space",				A_STRING),
	new Function ("Space$",				A_STRING),
	new Function ("Sqr", 				A_NUMBER),
	new Function ("Str",				A_STRING),
	new Function ("Str$",				A_STRING),
	new Function ("StrComp",			A_NUMBER),
	new Function ("String",				A_STRING),
	new Function ("String$",			A_STRING),
	new Function ("Tan",				A_NUMBER),
	new Function ("Time",				A_STRING),
	new Function ("Time$",				A_STRING),
	new Function ("Timer",				A_NUMBER),
	new Function ("TimeSerial",			A_STRING),
	new Function ("TimeValue",			A_NUMBER),
	new Function ("Trim",				A_STRING),
	new Function ("Trim$",				A_STRING),
	new Function ("UCase",				A_STRING),
	new Function ("UCase$",				A_STRING),
	new Function ("Val",				A_NUMBER),
	new Function ("Weekday",			A_NUMBER),
	new Function ("Year",				A_NUMBER)
    };

  /**
   * One stack serves both phases: it holds operators in _infixToPostfix, then subtrees in
   * _generateTree. The phases run one after the other inside convert.
   */
  private Stack _stack = new Stack();

/**
 * Class containing properties of Nodes for the expression tree.
**/
class Node
{
    /**
     * type is the node kind and returnType the result type, both A_ constants except on column
     * nodes. -9999 marks unset.
     */
    public int type, returnType;
    public String value;

    /* for an expression tree */
    public boolean isTopNode = false;

	/* pointer to a left child or right child */
    private Node _leftNode = null;
    private Node _rightNode = null;
    /**
     * Parent links are set by _generateTree and let _walkTree find the operator that governs a
     * comparison or a leaf.
     */
    private Node _parentNode = null;

    public Node()
    {
	this(null, -9999, -9999);
    }
    public Node(String s, int t)
    {
	this(s, t, -9999);
    }
    public Node(String s, int t, int rt)
    {
	value = s;
	type = t;
	returnType = rt;
    }
    public Node getLeftNode(){return _leftNode;}
    public Node getRightNode(){return _rightNode;}
    public Node getParentNode(){return _parentNode;}

    public void setLeftNode(Node theNode){_leftNode = theNode;}
    public void setRightNode(Node theNode){_rightNode = theNode;}
    public void setParentNode(Node theNode){_parentNode = theNode;}
}

private boolean _isTopNode, _isDefault;
private String _expression;	/*the original expression, without mapping*/
private String _columnName;

        /*general error messages*/
    private static ResourceBundle _sRes;

    static
    {
        // UNARY_NEG is written with parentheses so that in postfix text it cannot be taken for a
        // binary "-".
        UNARY_NEG = "(-)";
        UNARY_PLUS = "(+)";

      _sRes = ResourceBundle.getBundle("oracle.mtg.msaccess.parser.MSAccessParserRes");
    }

	public void evaluateDefault (String sDefault) throws ParseException
	{
		/* VB function entry array is searched.  If function is found, then sDefault
		 * contains a built-in function
		 */
		int funcCount = _funcList.length;
		String funcName = "";

		for(int i = 0; i < funcCount; i++)
		{
			funcName = _funcList[i].name;

			// The search is case-sensitive and covers the whole text, so any listed name directly
			// followed by "(" anywhere in sDefault raises ParseException.
			if(sDefault.indexOf(funcName + "(") != -1)
				throw new ParseException("default uses built-in Microsoft Access function " + funcName);
		}
	}

}
