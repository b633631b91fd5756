package oracle.sysman.oii.oiif.oiifm;

import oracle.ewt.comboBox.ComboBox;

/**
 * A combo box which allows to set case insensitivity on its strings.
 */
public class OiifmCombo extends ComboBox {
   public OiifmCombo() {}
   
   /**
    * Creates a <code>OiifmCombo</code> with the specified allowDeselection
    * option.
    */
   public OiifmCombo(boolean allowDeselection) {
      super(allowDeselection);
   }
   
   private boolean m_caseSensitive = true;
   
   public boolean isCaseSensitive() {
      return m_caseSensitive;
   }
   
   public void setCaseSensitive(boolean newValue) {
      m_caseSensitive = newValue;
   }
   
   /**
    * A match found under the current case rule is selected by index, so the item's own spelling is
    * shown. With no match the base select decides.
    */
   public void select(String str) {
      int idx = indexOf(str);
      if( idx >= 0 ) super.select(idx);
      else super.select(str);
   }
   
   /**
    * Returns the index of the string in the ComboBox with the CaseSensitiveness taken into account
    * @param str The string to find.
    * @return The index of the string in the ComboBox.
    */
   protected int indexOf(String str) {
      int idx = -1;
      // Scan through the item string handling the case sensitiveness.
      int imax = getItemCount();
      for( int i=0; i<imax; i++ ) {
         // Every item is cast to String, so only String items may be added.
         String item = (String)getItem(i);
         // When several items match without regard to case, the first one wins.
         if( isCaseSensitive() ? item.equals(str)
                               : item.equalsIgnoreCase(str) ) {
            idx = i;
            break;
         }
      }
      return idx;
   }
}//End of Class OiifmCombo
