/*
 * Reports a row that could not be found, with each constructor choosing a CSMessageBundle message
 * and its parameters. The keys are 25019 or 25020 for a key lookup, 25034 for a named row, 25039
 * for an iterator alone and 25031 for two caller strings.
 */
package oracle.jbo;

public class RowNotFoundException extends JboException {
    static final
      long serialVersionUID = -745019624945631650L;

    
    public RowNotFoundException( boolean byKey, String iterName, Key key ) 
      {
        // byKey true selects 25019 and false selects 25020; a null key is shown as the text null.
        super( CSMessageBundle.class, //$NON-NLS-1$
               byKey ? "25019" : "25020", //$NON-NLS-1$ //$NON-NLS-2$
               new Object[] { iterName, key == null ? "null" : key.toString() } ); //$NON-NLS-1$
    }
    
    public RowNotFoundException( RowSetIterator iter, Object rowName ) 
      {
        super( CSMessageBundle.class, //$NON-NLS-1$
               "25034", //$NON-NLS-1$
               new Object[] { iter.getName(), rowName.toString() } );
    }
    
    public RowNotFoundException( RowSetIterator iter ) 
      {
        super( CSMessageBundle.class, //$NON-NLS-1$
               "25039", //$NON-NLS-1$
               new Object[] { iter.getName() } );
    }
    
    public RowNotFoundException(String emsg, String velName) 
      {
        super( CSMessageBundle.class, //$NON-NLS-1$
                "25031", //$NON-NLS-1$
                new Object[] {emsg, velName} );
    }
}
