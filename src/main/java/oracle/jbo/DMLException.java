/*
 * Reports a failed insert, update, delete, rollback, commit or savepoint as a JboException. The
 * operation-code constructor turns the numeric code into a localized name through
 * getOperationString. It then puts that name and the render hint into the parameters of message
 * 26041 and keeps the causing exception as a detail. Callers may attach the failing entity row and
 * its handle later through the setters. Serialization writes only the operation code and the row
 * handle.
 */
package oracle.jbo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import oracle.jbo.common.StringManager;

    public class DMLException extends JboException {
    static final
      long serialVersionUID = -238463387161265704L;

    /**
     * Codes 1 to 6 are the cases getOperationString maps to message keys 01221 through 01226; any
     * other value has no name.
     */
    public static final int DML_INSERT = 1;
    public static final int DML_UPDATE = 2;
    public static final int DML_DELETE = 3;
    public static final int DML_ROLLBACK = 4;
    public static final int DML_COMMIT = 5;
    public static final int DML_SAVEPOINT = 6;
    
    /**
     * The message is built with null parameters first, because the operation name must be looked
     * up before setErrorParameters can fill them; an operation outside 1 to 6 puts a null name
     * into the first parameter.
     */
    public DMLException( int operation, String renderHint, Exception detail)
        { 
        super( CSMessageBundle.class,
                           "26041", //$NON-NLS-1$
                           null );
        mOperation = operation;

        String opStr = this.getOperationString( operation );
        
        setErrorParameters( new Object[] { opStr, renderHint } );
        // The cause is kept as a detail, so JboException.printStackTrace prints its trace after
        // this one.
        this.addToDetails( detail ); 
    }

    public DMLException( Class resourceClass, String resourceName, 
                         Object[] params, Exception detail ) {
        super( resourceClass, resourceName, params );
        this.addToDetails( detail ); 
    }

    public int getOperation() {
        return mOperation;
    }

    /**
     * Returns the localized name for a DML code, read from CSMessageBundle; for example DML_UPDATE
     * (2) reads key 01222, and an unknown code falls through the switch to null.
     */
    public static String getOperationString( int value ) {
        switch( value ) {
        case DML_INSERT: {
            try {
                return StringManager.getString
                    ( CSMessageBundle.class.getName(), //$NON-NLS-1$
                      "01221", null, null); //$NON-NLS-1$
            } catch (Throwable e) {
                // Any throwable from the lookup is thrown on unchanged; the throw keyword lets the
                // compiler see that this case ends.
                throw rethrowUnchecked(e);
            }
        }
        case DML_UPDATE: {
            try {
                return StringManager.getString
                    ( CSMessageBundle.class.getName(), //$NON-NLS-1$
                      "01222", null, null); //$NON-NLS-1$
            } catch (Throwable e) {
                throw rethrowUnchecked(e);
            }
        } 
        case DML_DELETE: {
            try {
                return StringManager.getString
                    ( CSMessageBundle.class.getName(), //$NON-NLS-1$
                      "01223", null, null); //$NON-NLS-1$
            } catch (Throwable e) {
                throw rethrowUnchecked(e);
            }
        } 
        case DML_ROLLBACK: {
            try {
                return StringManager.getString
                    ( CSMessageBundle.class.getName(), //$NON-NLS-1$
                      "01224", null, null); //$NON-NLS-1$
            } catch (Throwable e) {
                throw rethrowUnchecked(e);
            }
        } 
        case DML_COMMIT: {
            try {
                return StringManager.getString
                    ( CSMessageBundle.class.getName(),  //$NON-NLS-1$
                      "01225", null, null); //$NON-NLS-1$
            } catch (Throwable e) {
                throw rethrowUnchecked(e);
            }
        }
        case DML_SAVEPOINT: {
            try {
                return StringManager.getString
                    ( CSMessageBundle.class.getName(), //$NON-NLS-1$
                      "01226", null, null); //$NON-NLS-1$
            } catch (Throwable e) {
                throw rethrowUnchecked(e);
            }
        }
        }
        return null;
    } /* getOperationString */
    
    public int getEntityRowHandle() {
        return mEntityRowHandle;
    }
    
    public void setEntityRowHandle(int rowHandle) {
        mEntityRowHandle = rowHandle;
    }
    
    public Row getEntityRow() {
        return mEntityRow;
    }
    
    public void setEntityRow(Row row) {
        mEntityRow = row;
    }

    /**
     * Only these two ints are written, and readObject must read them in the same order; mEntityRow
     * is not written, so it is null after deserialization.
     */
    private void writeObject( ObjectOutputStream oos ) throws IOException {
        oos.writeInt( mOperation );
        oos.writeInt( mEntityRowHandle );
    }
    private void readObject( ObjectInputStream ois )
        throws ClassNotFoundException, IOException {
        mOperation = ois.readInt();
        mEntityRowHandle = ois.readInt();
    }

    // rethrows the given throwable as is, without wrapping checked exceptions
    @SuppressWarnings( "unchecked" )
    private static <T extends Throwable> RuntimeException rethrowUnchecked( Throwable thrown ) throws T {
        // The cast to T is unchecked and erased, so a checked throwable leaves the method without
        // being declared or wrapped.
        throw ( T ) thrown;
    }

    int mOperation;
    /**
     * A handle of -1 means none has been set.
     */
    int mEntityRowHandle = -1;
    Row mEntityRow;
}
