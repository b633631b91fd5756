package oracle.ds.engine.ea.compound;

/**
 * Its a pure Java interface. Declare all constants.
 */
public interface DSCompoundServiceExecutionAdaptorConstants
{
   /**
    * Declare the XPATH constants.   Used for parsing the adaptorParams.
    */   
   public final static String XPATH_NAME = "@name";
   /**
    * The dscpea-prefixed paths apply to the adaptor params. Absolute paths select Module elements
    * and matrix rows; the relative ones are evaluated against a selected Module or row.
    */
   public final static String XPATH_INDEX = "@index";
   public final static String XPATH_MODULE = "/dscpea:COMPOUND_EA_PARAMS/dscpea:Modules/dscpea:Module";
   public final static String XPATH_MAT_ROW = "/dscpea:COMPOUND_EA_PARAMS/dscpea:Graph/dscpea:row";
   public final static String XPATH_MOD_CLASS = "dscpea:Class";
   public final static String XPATH_MAT_COL = "dscpea:column";

   public final static String XPATH_PROPERTY = "dscpea:Properties/dscpea:Property";
   public final static String XPATH_XSLT = "dscpea:Properties/dscpea:XSLT";

   public final static String XPATH_SPLIT_MULTI = "dscpea:Properties/dscpea:MultipleTransformations/dscpea:XSLT";
   public final static String XPATH_SPLIT_SINGL = "dscpea:Properties/dscpea:SingleTransformation/dscpea:XSLT";
   /**
    * No namespace prefix, and absolute. It selects MESSAGE elements inside a transformed message
    * document, not inside the params.
    */
   public final static String XPATH_SPLIT_DIVI  = "/MESSAGES/MESSAGE";
   
   public final static String XPATH_EXEC_MULTI  = "dscpea:Properties/dscpea:executeAllRequests";
   public final static String XPATH_EXEC_SINGL  = "dscpea:Properties/dscpea:executeSingleRequest";
   
   /** Error code associsted with XSL transformation error due to invalid param */
   public final static int ERR_MODULE_INVALID_XSL_PARAM    = 1; 
   /** Error code associated with too many input messages delivered to a Module */
   public final static int ERR_MODULE_TOO_MANY_MSGS        = 2;
   /** Error code associated with zero input message given to a Module for processing */
   public final static int ERR_MODULE_ZERO_MSGS            = 3;
   /** Error code associated with do not found message with specified index */
   public final static int ERR_MODULE_INVALID_MSG_INDEX    = 4;
   /** Error code associated with invalid XSL */
   public final static int ERR_MODULE_INVALID_XSL          = 5;
   /** Error code associated with Module does not generate an execution directive */
   public final static int ERR_MODULE_EXEC_NO_ELEM         = 7;
   /** Error code associated with Module fails to exec the associated DService */
   public final static int ERR_MODULE_EXEC_FAILED          = 8;
   /** Error code associated with an internal exception */ 
   public final static int ERR_MODULE_INTERNAL             = 9;
   /** Error code associated with message(s) on single transformation do not have division marker */
   public final static int ERR_MODULE_SPLI_INVALID_MSGS    = 10;   
   /** Error code associated with a module got too many depenencies */
   public final static int ERR_MODULE_TOO_MANY_DEPENDS     = 11;
}
