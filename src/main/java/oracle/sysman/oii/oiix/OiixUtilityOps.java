/*
 * Static helpers that turn class-name lookup failures and element type mismatches into
 * OiixInvalidDataException with a localized message.
 */
package oracle.sysman.oii.oiix;

/**
 * Type checks of the elements of the typed collections (OiixSet, OiixSparseMatrix).
 */
public class OiixUtilityOps
{
    public static Class getClassForName( String className ) throws OiixInvalidDataException
    {
        try
        {
            // Resolves through the class loader that loaded OiixUtilityOps.
            return Class.forName( className );
        }
        catch ( ClassNotFoundException e )
        {
            throw new OiixInvalidDataException( OiixResourceBundle.getString( "S_INVALID_DATA_SPECIFIED" )
                                                + " " + className );
        }
    }

    public static void validateElementType( Object element, Class type ) throws OiixInvalidDataException
    {
        // A null element is rejected outright, whatever the expected type.
        if ( element == null || !type.isInstance( element ) )
            throw new OiixInvalidDataException( OiixResourceBundle.getString( "S_INVALID_DATA_SPECIFIED" ) );
    }
}
