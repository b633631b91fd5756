package oracle.jdeveloper.cm;

import java.util.Iterator;

/**
   * Defines the connection wrapper interface
   *
   */
public interface ConnectionWrapper {
    /**
       * Get the connection descriptor for this connection
       *
       * @return the descriptor
       */
    public ConnectionDescriptor getDescriptor();


    /**
        * Get the presentation for this connection
    	   *
        * @param name the name of the presentation
        * @return the presentation
        *
        * @exception CMException if a failure occured
        */
    public Object getPresentation(String name) throws CMException;


    /**
        * Checks if a presentation for this connection exists
    	   *
        * @param name the presentation name
        * @return true, if the presentation exists
        */
    public boolean containsPresentation(String name);


    /**
        * Get an iterator over all presentation names
    	   *
        * @return the <code>Iterator</code>
        */
    public Iterator getPresentationIterator();


    /**
      * Close this connection
      */
    public void closeConnection();
}
