/*
 * Supplies the English message text for execution engine error codes as a ListResourceBundle,
 * keyed by each code written as a decimal string. DSEngineException and DSAdaptorException both
 * name this class from getResourceBundleName, and every value in DSEngineExceptionConstants has a
 * key here, so ERR_INVALID_ALIAS (12) pairs with the text on key "12". The bundle holds only data:
 * the engine picks the code, and the exception classes carry the arguments that fill the numbered
 * placeholders.
 */
package oracle.ds.engine;

import java.util.ListResourceBundle;

/**
 * Default resource bundle for execution engine exceptions.
 */
public class DSEngineExceptionRsrcBundle extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this when it first needs a key and builds its lookup table from the
     * pairs, so each row must be a String key followed by its message. The shared static array is
     * returned as it is, so a caller that changes it changes the bundle's source.
     */
    public Object[][] getContents()
    {
        return contents;
    }
    
    /**
     * Each {n} marks the argument at position n. For example resolveAlias throws ERR_INVALID_ALIAS
     * with the unresolved variable name as its one argument, filling {0} of key "12"; key "26"
     * takes a tag and a position, and key "27" takes two tags and a position. Keys such as "5",
     * "22" and "43" take no argument. When adding a constant to DSEngineExceptionConstants, add a
     * row whose key is its number as a string, and keep the placeholder count equal to the
     * arguments the throwing code passes.
     */
    static final Object[][] contents = 
    {
        // LOCALIZE THIS
        {"1", "Invalid Service: Cannot execute the service {0} because invalid"},
        {"2", "Invalid Request: Cannot process the request because invalid {0}"},
        {"3", "Invalid Raw Response: Cannot process the service provider raw response " +
               "of type {0}"},
        {"4", "Invalid Response: Cannot process the response of type {0}"},
        {"5", "Empty Response: The service produced an empty response"},
        {"6", "Invalid Session: The supplied session id {0} is expired or invalid"},
        {"10", "Invalid Adaptor: Cannot load adaptor {0}"},
        {"11", "Invalid Adaptor Parameter: Cannot process adaptor parameters: {0}"},
        {"12", "Invalid Alias: Required alias {0} could not be resolved"},
        {"13", "Invalid Adaptor Parameter: Cannot access base URL for adaptor xsd"},
        {"20", "Invalid XML document: {0}"},
        {"21", "Invalid XSL document: {0}"},
        {"22", "Missing Protocol Adaptor"},
        {"23", "Invalid protocol {0}"},
        {"25", "HTML Parsing errors: {0}"},
        {"26", "Element with tag {0} cannot be nested into each other, position {1}"},
        {"27", "Encountered element with tag {0} outside of a {1} tag at position {2}"},
        {"30", "Error occured processing XSQL request: {0}"},
        {"31", "Error opening SQL connection. Zero or more connection definitions supplied, or invalid connection parameters: {0}"},
        {"32", "Error closing SQL connection: {0}"},
        {"33", "Error trying to open a connection with name {0}. " +
               "Another connection with the same name has be found in the session but its jdbc connection string does not match."},
        {"40", "Error during HTTP/S connection: {0}"},
        {"41", "Unsupported  HTTP/S status code: {0}"},
        {"42", "HTTP/S reported a fatal error with status code: {0}"},
        {"43", "Cannot follow redirect as no Location tag has been supplied"},
        {"44", "Invalid HTTP/S Cookie supplied. The cookie has the wrong syntax or wrong parameters"},
        {"50", "Error opening connection to SMTP host: {0}"},
        {"51", "Error closing connection to SMTP host: {0}"},
        {"52", "Error sending message: {0}"},
        {"53", "SMTP reported fatal error with code: {0}"},
        {"54", "SMTP invalid mail parameter, missing {0} element"},
        {"60", "Operation {0} on files not supported"},
        {"61", "IOException occured during a file operation: {0}"},        
        {"80", "One or more dependent services failed during execution: {0}"},
        {"81", "Compound Module with ID {0} is incompatible with other modules in the execution flow"},
        {"82", "Compound Service Execution failed: {0}"},
        {"83", "The module ID {0} has already been defined"},      
        {"84", "A module has been specifed with supplied an ID or its associated class"},
        {"85", "The number of rows in the execution flow matrix, {0}, does not match the number of modules defined, {1}"},
        {"86", "A row in the execution flow matrix does not specifiy the associated module name"},
        {"87", "The number of columns in the execution flow matrix, {0}, does not match the number of rows, {1}"},
        {"88", "The execution flow matrix does not have an empty row. Such row is necessary to identify the starting modules."},        
        {"89", "Module with ID {0} is not a DSEventListener"},        
        {"90", "Execution flow terminated with more than one message"},
        {"91", "Module with ID {0} does not have corresponding row in the execution flow matrix"},
        {"92", "Module with ID {0} could not clone a message {1}"},
        {"93", "The execution flow matrix contains more than one empty column. Only one empty column is necessary to identify the ending module."},
        {"95", "FailOver Execution Adaptor cannot find the service to be executed with prioprity {0}"},
        {"96", "FailOver Execution Adaptor Warning: Execution of service {0} failed ({1})"},
        {"97", "Execution of FailOver service failed as none of the services successfully completed"},
        {"98", "An internal error occurred during response caching: {0}"},
        {"99", "An internal error occurred in the execution engine: {0}"}
    };

}
