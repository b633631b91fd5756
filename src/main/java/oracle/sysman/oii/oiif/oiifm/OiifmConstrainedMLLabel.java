package oracle.sysman.oii.oiif.oiifm;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.LayoutManager;

import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.TextWrapper;

/**
   MultiLineLabel defaults Dimension so that no word get truncated.

   Overwrite this behaviour. The label will always fit into its parent
   (based on GridBagLayout). It is assumed that you will add only one
   label in a pannel.
*/

public class OiifmConstrainedMLLabel extends MultiLineLabel {

   /**
      Default constructor.
   */
   public OiifmConstrainedMLLabel() {
      super();
   }
   
   /**
      Creates a new ConstrainedMultiLine label.

      @param label the text of the label. This text is automatically wrapped at
                   newline characters
   */
   public OiifmConstrainedMLLabel(String label) {
      super(label);
   }


   /**
      Creates a new ConstrainedMultiLine label, with a custom wrapper.

      @param   wrapper   the TextWrapper to be used
      @param   label     the text of the label. This text may be wrapped
                         depending upon the TextWrapper's implementation
   */
   public OiifmConstrainedMLLabel(TextWrapper wrapper, String label) {
      super(wrapper, label);
   }

   /**
      Overridden method.
      <p>
      Fits the wrap width to the parent before computing the size.
   */
   public Dimension getMinimumSize() {
      // The wrap width is recomputed from the parent's current size on every size query, so the
      // label follows resizes of its parent.
      _lockWrapping();
      return super.getMinimumSize();
   }

   /**
      Overridden method.
      <p>
      Fits the wrap width to the parent before computing the size.
   */
   public Dimension getPreferredSize() {
      _lockWrapping();
      return super.getPreferredSize();
   }


   //*******************************************************************
   // Private Methods
   //*******************************************************************

   private void _lockWrapping() {
      Container parentComp = this.getParent();
      // With no parent, the base class sizing applies unchanged.
      if (parentComp != null) {
         Insets insets = parentComp.getInsets();

         LayoutManager lm = parentComp.getLayout();
         if (lm instanceof GridBagLayout) {
            GridBagLayout gbl = (GridBagLayout)lm;
            GridBagConstraints gbc = gbl.getConstraints(this);

            // The label's own GridBag margins are subtracted as well, so the wrapped text fits
            // inside its cell.
            insets.left += gbc.insets.left;
            insets.right += gbc.insets.right;
         }

         // Example: parent width 400, parent insets 5 and 5, constraint insets 10 and 10, giving a
         // wrap width of 370.
         int diff = parentComp.getSize().width -
                    (insets.left + insets.right);

         // While the parent is unsized or too narrow, the difference is zero or less. Wrapping is
         // then locked instead of being given a non-positive width.
         if (diff > 0) {
            this.setWrappingLocked(false);
            this.setWrapWidth(diff);
         } else {
            this.setWrappingLocked(true);
         }
         
      }
   }
}
