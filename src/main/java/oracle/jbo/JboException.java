/*
 * Base runtime exception whose message, error code, parameters and detail list are all held by a
 * helper object that every accessor delegates to. The constructors choose between a plain helper
 * built from a message key and a localized helper built from a resource class and key. On
 * serialization the message is rendered in the stream's locale and written as text, and each
 * detail is written along with it. On deserialization a plain helper is rebuilt from that text.
 * printStackTrace adds the stack trace of each Throwable detail after the exception's own trace.
 */
package oracle.jbo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.sql.SQLException;
import java.util.Locale;

import oracle.jbo.common.Diagnostic;
import oracle.jbo.common.JBOClass;
import oracle.jbo.common.JboEnvUtil;
import oracle.jbo.common.JboExHelperLocalized;
import oracle.jbo.common.JboExceptionHelper;
import oracle.jbo.common.JboMessage;
import oracle.jbo.common.MetaObjectBase;
import oracle.jbo.common.ObjectTypeHelper;
import oracle.jbo.common.PiggybackClsCheckWrapper;
import oracle.jbo.common.PiggybackObjectOutputStream;

    public class JboException extends RuntimeException 
      implements Serializable, MetaObjectBase, JboMessage {
    static final
      long serialVersionUID = -9085642209876674883L;
      
    //****************************************************
    //Constructors                    
    //****************************************************

    public JboException( String errorKey, String errorCode, Object[] params ) {
        // A plain helper: isLocalizable returns false for exceptions built this way.
        mHelper = new JboExceptionHelper( this, errorKey, errorCode, params );
    }

    public JboException( String errorKey ) {
        this( errorKey, "", null ); //$NON-NLS-1$
    }

    /**
     * Message 29000 gets the source's class name and message as parameters, and the source is also
     * stored as a detail; sourceException must not be null because getClass is called on it.
     */
    public JboException( Throwable sourceException ) {
        this( CSMessageBundle.class,
              "29000", //$NON-NLS-1$
              new Object[] { sourceException.getClass().getName(),
                             sourceException.getMessage() } );
        this.addToDetails( sourceException );
    }

    public JboException( Class resourceClass, String errorKey, Object[] params ) { 
        // The localized helper makes isLocalizable true and lets getLocalizedMessage render the
        // text for another locale.
        mHelper = new JboExHelperLocalized( this, resourceClass, errorKey, params );
    }
    
    
    //****************************************************
    //Methods -- delegates to JboExceptionHelper                    
    //****************************************************

    public String getMessage() {
        return mHelper.getMessage(); 
    }

    public String getLocalizedMessage( Locale locale ) {
        return mHelper.getLocalizedMessage( locale );
    }

    public String getBaseMessage() {
        return mHelper.getBaseMessage(); 
    }

    public Class getResourceClass() {
        return mHelper.getResourceClass(); 
    }

    public String getLocalizedBaseMessage( Locale locale ) {
        return mHelper.getLocalizedBaseMessage( locale );
    }

    public String getResourceName() {
        return mHelper.getResourceName(); 
    }

    public Object[] getErrorParameters() {
        return mHelper.getErrorParameters(); 
    }

    protected void setErrorParameters( Object[] params ) {
        mHelper.setErrorParameters( params ); 
    }

    public String getErrorCode() {
        return mHelper.getErrorCode(); 
    }

    public String getProductCode() {
        // Every instance reports the same product code, whichever helper it holds.
        return PRODUCT_CODE;
    }

    public Object[] getDetails() {
        return mHelper.getDetails(); 
    }

    public String getDetailMessage() {
        return mHelper.getDetailMessage();
    }

    public void setDetails( Object[] details ) {
        mHelper.setDetails( details ); 
    }

    public void addToDetails( Object sourceException ) {
        mHelper.addToDetails( sourceException ); 
    }

    public boolean isLocalizable() {
        return mHelper instanceof JboExHelperLocalized;
    }
    
    protected JboExceptionHelper getJboExceptionHelper() {
        return mHelper;
    }

    //****************************************************
    // Serialization                        
    //****************************************************

    private void writeObject( ObjectOutputStream out ) throws IOException {
        // Locale stays null and no application module is set unless the stream is a
        // PiggybackObjectOutputStream.
        Locale locale = null;
        Object am = null;
        if ( out instanceof PiggybackObjectOutputStream ) {
            locale = ( ( PiggybackObjectOutputStream ) out ).getLocale();
            am = ( ( PiggybackObjectOutputStream ) out ).getApplicationModule();
            this.setApplicationModule( ( ApplicationModule ) am );
        }
        
        // The base message is rendered now, so the reader receives finished text rather than a
        // resource key.
        String localBaseMessage = this.getLocalizedBaseMessage( locale );
        String errorCode = this.getErrorCode();
        Object[] errorParams = this.getErrorParameters();
        Object[] details = this.getDetails();
        out.writeUTF( localBaseMessage );
        out.writeUTF( errorCode );
        // Each array is written as a count followed by its elements, and readObject relies on
        // exactly this order: message, code, parameter count, parameters, detail count, details.
        out.writeInt( errorParams.length );
        for ( int i = 0; i < errorParams.length; i++ ) 
            out.writeObject( errorParams[ i ] );
        out.writeInt( details.length );

        Object obj;
        Method method = null;
        // The SQLException converter is only looked up inside the JServer; if the lookup fails,
        // the error is printed and method stays null, so SQLException details are written without
        // conversion.
        if ( JboEnvUtil.inJServer() ) {
           try {
               method = JBOClass.forName( "oracle.jbo.server.util.SQLExceptionConverter" ).getMethod( "convertOracleExceptionToSQLException", //$NON-NLS-1$ //$NON-NLS-2$
                                     new Class[] { Class.forName("java.sql.SQLException") } ); //$NON-NLS-1$
           } catch( ClassNotFoundException nfe) {
              Diagnostic.printStackTrace( nfe ); // give out warning
           } catch ( NoSuchMethodException nsme ) {
              Diagnostic.printStackTrace( nsme );
           }
        }

        for ( int i = 0; i < details.length; i++ ) {
            obj = details[ i ];
            if( method != null ) { // convert SQLExceptions through reflection
                if ( obj instanceof SQLException ) {
                    try {
                        // The converter is invoked as a static method with a null target; if the
                        // call fails, obj keeps the original exception.
                        obj = method.invoke( null, new Object[] {obj} );
                    } catch( InvocationTargetException ite ) {
                        Diagnostic.printStackTrace( ite.getTargetException() );
                    } catch( Exception ste ) {
                        Diagnostic.printStackTrace( ste );
                    } 
                }
            }
            
            // Details of other types go into a PiggybackClsCheckWrapper, which readObject unwraps.
            if( obj instanceof JboException || obj instanceof JboWarning) 
                out.writeObject( obj );
            else
                out.writeObject( new PiggybackClsCheckWrapper( obj ) );
        }
    }


    /**
     * Reads the fields in the order writeObject wrote them.
     */
    private void readObject( ObjectInputStream in )
        throws ClassNotFoundException, IOException {
        String localBaseMessage = in.readUTF();
        String errorCode = in.readUTF();
        int numErrorParams = in.readInt();
        Object[] errorParams = new Object[ numErrorParams ];
        for ( int i = 0; i < errorParams.length; i++ ) 
            errorParams[ i ] = in.readObject();
        int numDetails = in.readInt();
        Object[] details = new Object[ numDetails ];
        for ( int i = 0; i < details.length; i++ ) {
            Object obj = in.readObject();
            if ( obj instanceof PiggybackClsCheckWrapper ) {
                try { 
                    // If unwrapping fails, the caught exception itself becomes the detail, so
                    // deserialization still completes.
                    obj = ( ( PiggybackClsCheckWrapper ) obj ).getInnerObject();
                } catch ( Exception e ) { 
                    obj = e; 
                }
            }
            details[ i ] = obj;
        }
        // The rebuilt helper is the plain kind, with the rendered text as its key, so after
        // deserialization isLocalizable is false and getResourceClass reflects that helper.
        mHelper = new JboExceptionHelper( this, 
                                          localBaseMessage, 
                                          errorCode, 
                                          errorParams );
        this.setDetails( details );
    }
    
    public static String getTypeNameFromId(int typeID) {
       return ObjectTypeHelper.getTypeNameFromId(typeID);
    }


    //****************************************************
    // Members                     
    //****************************************************

    private JboExceptionHelper mHelper = null;
    private static final String PRODUCT_CODE = "JBO"; //$NON-NLS-1$
    
    /**
     * Does nothing in this class; writeObject calls it with the stream's application module before
     * rendering the message, so an override receives the module first.
     */
    public void setApplicationModule( ApplicationModule am ) {
    }
    
    public void printStackTrace() { 
        this.printStackTrace( System.err ); 
    } 

    public void printStackTrace( PrintStream s ) {
        // Wraps the stream in a PrintWriter so that detail traces are written through the same
        // path.
        printStackTrace( new PrintWriter( s ) );
    }

    public void printStackTrace( PrintWriter w) {
        super.printStackTrace( w );
        Object[] details = this.getDetails();
        // Details that are not Throwable are skipped, and each printed detail is labelled with its
        // index in the array.
        for (int i = 0; i < details.length; i++) {
            if( details[ i ] instanceof Throwable ) {
                w.println( "## Detail " + i + " ##" ); //$NON-NLS-1$ //$NON-NLS-2$
                ( ( Throwable ) details[ i ] ).printStackTrace( w );
            }
        }
        // The flush is needed because the PrintWriter made from a PrintStream buffers output.
        w.flush();
    }
}
