/*
 * Defines integer codes for three library kinds and a check that accepts only those codes.
 */
package oracle.sysman.oii.oiii;

public class OiiiLibType {
    public final static int NUM_LIB_TYPES = 3;

    public final static int ACTION_LIB_TYPE = 0;
    public final static int QUERY_LIB_TYPE = 1;
    public final static int DIALOG_LIB_TYPE = 2;
    
    public static boolean validType(int pType) {
        // Relies on the codes running without gaps from 0 to 2, so -1 or 3 yields false.
        return pType >= ACTION_LIB_TYPE && 
                    pType <= DIALOG_LIB_TYPE;
    }
}
