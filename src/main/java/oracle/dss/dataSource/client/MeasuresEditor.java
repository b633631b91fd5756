/*
 * Edits an array of measure names as a bean property by converting between the array and one
 * string whose items are joined by TOKEN. setAsText parses the text and fires a property change.
 * getAsText and getJavaInitializationString render the current array, and getValue hands out a
 * copy.
 */
package oracle.dss.dataSource.client;

import java.beans.PropertyEditorSupport;
import java.util.StringTokenizer;

public class MeasuresEditor  extends PropertyEditorSupport {

    /**
     * Stores the given array itself and fires no property change, unlike setAsText.
     */
    public void setValue(Object value) {
        measures = (String[]) value;
    }
    
    public Object getValue() {
        if (measures == null) {
            return null;
        } else {
            // Copies the array so that a caller changing the result does not alter the editor's
            // array.
            String[] newMeasures = new String[measures.length];
            for (int i = 0; i < newMeasures.length; i++) {
                newMeasures[i] = measures[i];
            }
            return newMeasures;
        }
    }
    
    /**
     * Null tells a property sheet there is no fixed list of choices.
     */
    public String[] getTags() {
        return null;
    } 

    public String getAsText() {
        String text;
        if (measures == null) {
            return "(none)";
        } else {
            text = "";
            // Adds the token after every item but the last, so {"A","B"} gives "A;B" and an empty
            // array gives "".
            for (int i = 0; i < measures.length - 1; i++) {
                text += measures[i] + TOKEN;
            }     
            if (measures.length > 0) {
                text += measures[measures.length - 1];
            }
            return text;
        }
    }

    public void setAsText(String text) {
        // split at the token
        StringTokenizer st = new StringTokenizer(text, TOKEN);
        String newMeasures[] = new String[st.countTokens()];
        int count = 0;
        while (st.hasMoreTokens()) {
            newMeasures[count++] = st.nextToken();
        }   
        measures = newMeasures;
        firePropertyChange();
    }
    
    /**
     * {"A","B"} renders as new String[] {"A","B"}, and a null array as "null".
     */
    public String getJavaInitializationString() {
        if (measures == null) {
            return "null";
        }
        String init = "new String[] {";
    
        for (int i = 0; i < measures.length - 1; i++) {
            init += "\"" + measures[i] + "\",";
        }     
        if (measures.length > 0) {
            init += "\"" + measures[measures.length - 1] + "\"";
        }
        init += "}";
        return init;
    }

    protected static String TOKEN = ";";
    protected String[] measures;
}
