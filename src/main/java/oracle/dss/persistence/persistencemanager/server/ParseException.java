/*
 * Parser error that carries either a plain message or the parser state at the point of failure.
 * That state is the current token, the token-kind sequences that would have been accepted, and the
 * printable image of each kind. getMessage builds a readable report from that state and escapes
 * token text through add_escapes.
 */
package oracle.dss.persistence.persistencemanager.server;

public class ParseException extends Exception {
	/**
	 * Line separator used in the built report; it falls back to "\n" when the system property is
	 * unset.
	 */
	protected String eol;


    /**
     * Parser-state form: passes an empty message to the superclass because getMessage builds the
     * text later from the stored fields.
     */
    public ParseException(Token currentTokenVal,
    		      int[][]     expectedTokenSequencesVal,
                  String[]    tokenImageVal
                 )
    {
		super("");
		eol = System.getProperty("line.separator", "\n");
		specialConstructor = true;
		currentToken = currentTokenVal;
		expectedTokenSequences = expectedTokenSequencesVal;
		tokenImage = tokenImageVal;
    }

    public ParseException() {
		eol = System.getProperty("line.separator", "\n");
		specialConstructor = false;
	}

    public ParseException(String message) {
		super(message);
		eol = System.getProperty("line.separator", "\n");
		specialConstructor = false;
    }

    /**
     * True only after the parser-state constructor; it selects between the superclass message and
     * the built report.
     */
    protected boolean specialConstructor;

    public Token currentToken;
    public int[][] expectedTokenSequences;
    public String[] tokenImage;

    public String getMessage() {
		if (!specialConstructor) {
		    return super.getMessage();
		}
		String expected = "";
		int maxSize = 0;
		// Puts each expected sequence on its own indented line and records the longest sequence
		// length, which bounds how many encountered tokens are shown.
		for (int i = 0; i < expectedTokenSequences.length; i++) {
		    if (maxSize < expectedTokenSequences[i].length) {
		        maxSize = expectedTokenSequences[i].length;
		    }
		    for (int j = 0; j < expectedTokenSequences[i].length; j++) {
		        expected += tokenImage[expectedTokenSequences[i][j]] + " ";
		    }
		    // A sequence that does not end in kind 0, which the loop below treats as end of input,
		    // gets "..." to show that more could follow.
		    if (expectedTokenSequences[i][expectedTokenSequences[i].length-1] != 0) {
		        expected += "...";
		    }
		    expected += eol + "    ";
		}
		String encountered = "Encountered \"";
		// Starts at the token after currentToken. For example, with maxSize 2 and next tokens a, b
		// it shows "a b", stopping early at kind 0.
		Token tok = currentToken.next;
		for (int i = 0; i < maxSize; i++) {
		    if (i != 0) encountered += " ";
		    if (tok.kind == 0) {
		        encountered += tokenImage[0];
		        break;
		    }
		    encountered += add_escapes(tok.image);
		    tok = tok.next;
		}
		encountered += "\"" +
		                " at line " + currentToken.next.beginLine +
		               ", column " + currentToken.next.beginColumn + "." + eol;
		if (expectedTokenSequences.length == 1) {
			encountered += "Was expecting:" + eol + "    ";
		} else {
			encountered += "Was expecting one of:" + eol + "    ";
		}
		encountered += expected;
		return encountered;
    }


    protected String add_escapes(String str) {
	StringBuffer retval = new StringBuffer();
	char ch;
	for (int i = 0; i < str.length(); i++) {
	  switch (str.charAt(i))
	  {
	     case 0 :
		continue;
	     case '\b':
	  	retval.append("\\b");
		continue;
	     case '\t':
		retval.append("\\t");
		continue;
	     case '\n':
		retval.append("\\n");
		continue;
	     case '\f':
		retval.append("\\f");
		continue;
	     case '\r':
		retval.append("\\r");
		continue;
	     case '\"':
		retval.append("\\\"");
		continue;
	     case '\'':
		retval.append("\\\'");
		continue;
	     case '\\':
	        retval.append("\\\\");
		continue;
	     default:
		if ((ch = str.charAt(i)) < 0x20 || ch > 0x7e) {
	           String s = "0000" + Integer.toString(ch, 16);
		   retval.append("\\u" + s.substring(s.length() - 4, s.length()));
		} else {
		   retval.append(ch);
		}
		continue;
	  }
	}
	return retval.toString();
  }

}
