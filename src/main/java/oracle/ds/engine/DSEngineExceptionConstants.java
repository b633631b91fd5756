/*
 * Integer error codes for execution engine exceptions, grouped in blocks of ten by area, such as
 * adaptor setup, HTML parsing, XSQL, HTTP, SMTP, compound execution flow and failover. Each value
 * has a row in DSEngineExceptionRsrcBundle whose key is the same number written as a string,
 * holding its message text.
 */
package oracle.ds.engine;

/** 
 * Error codes of the execution engine exceptions.
 */
public interface DSEngineExceptionConstants
{
    /**
     * Request, response and session errors; the response codes take the type of the rejected
     * response as their argument.
     */
    public final static int ERR_INVALID_REQUEST = 2;
    public final static int ERR_INVALID_RAW_RESPONSE = 3;
    public final static int ERR_INVALID_RESPONSE = 4;
    public final static int ERR_EMPTY_RESPONSE = 5;
    public final static int ERR_INVALID_SESSION = 6;    
    /**
     * Adaptor setup errors: validateParameters throws 11 with the parser error text, and
     * resolveAlias throws 12 with the name of the alias that has no value.
     */
    public final static int ERR_INVALID_ADAPTOR = 10;
    public final static int ERR_INVALID_ADAPTOR_PARAMS = 11;
    public final static int ERR_INVALID_ALIAS = 12;
    
    public final static int ERR_INVALID_XML = 20;
    public final static int ERR_INVALID_XSL = 21;
    public final static int ERR_NO_PROT_ADAPTOR = 22;
    public final static int ERR_INVALID_PROT = 23;

    public final static int ERR_INVALID_HTML = 25;
    /**
     * Both take the offending tag and a character position; 27 also names the enclosing tag that
     * was expected.
     */
    public final static int ERR_INVALID_HTML_NESTED = 26;
    public final static int ERR_INVALID_HTML_NOTAG = 27;
    
    public final static int ERR_XSQL_INVALID_REQ = 30;
    public final static int ERR_XSQL_OPEN_CONN = 31;
    public final static int ERR_XSQL_CLOSE_CONN = 32;
    public final static int ERR_XSQL_CONN_STRING = 33;
    
    public final static int ERR_HTTP_CONN = 40;
    public final static int ERR_HTTP_STATUS_NOT_HANDLED = 41;
    public final static int ERR_HTTP_STATUS_ERROR = 42;
    public final static int ERR_HTTP_CANNOT_REDIRECT = 43;
    public final static int ERR_HTTP_INVALID_COOKIE = 44;
    
    public final static int ERR_SMTP_OPEN_CONN = 50;
    public final static int ERR_SMTP_CLOSE_CONN = 51;
    public final static int ERR_SMTP_SEND = 52;
    public final static int ERR_SMTP_REPLY_CODE = 53;
    public final static int ERR_SMTP_MAIL_PARAM = 54;
    
    public final static int ERR_FILE_OP_NOT_SUPPORTED = 60;
    public final static int ERR_FILE_IO = 61;
    
    public final static int ERR_SERVICE_EXEC_FAILED = 80;
    
    /**
     * Checks on a compound service's execution flow matrix, whose rows and columns must match the
     * defined modules.
     */
    public final static int ERR_COMPOUND2_MOD_DUP_NAME = 83;
    public final static int ERR_COMPOUND2_NO_NAME_OR_CLASS = 84;    
    public final static int ERR_COMPOUND2_NUM_ROWS = 85;
    public final static int ERR_COMPOUND2_NO_ROW_NAME = 86;
    public final static int ERR_COMPOUND2_NUM_COLS = 87;
    public final static int ERR_COMPOUND2_NO_EMPTY_ROW = 88;
    public final static int ERR_COMPOUND2_INVALID_LISTENER = 89;    
    public final static int ERR_COMPOUND2_TOO_MANY_MSGS = 90;
    public final static int ERR_COMPOUND2_NO_ROW_FOR_MODULE = 91;
    public final static int ERR_COMPOUND2_MESSAGE_CLONE = 92;
    public final static int ERR_COMPOUND2_TOO_MANY_EMPTY_COLS = 93;    
    

    public final static int ERR_FAILOVER_NO_SERVICE_FOR_ID = 95;
    public final static int ERR_FAILOVER_SERV_FAILED = 96;
    public final static int ERR_FAILOVER_EXEC_FAILED = 97;
    
    /**
     * Catch-all codes whose one argument is free text, as in validateParameters passing "null
     * AdaptorParams" with 99.
     */
    public final static int ERR_INTERNAL_CACHE = 98;    
    public final static int ERR_INTERNAL = 99;
}
