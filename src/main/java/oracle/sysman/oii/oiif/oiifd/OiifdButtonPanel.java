/*
 * Builds a horizontal strip with option components on the left, a ButtonBar that takes the spare
 * width and right-aligns its buttons, and an optional help button at the far right. Each inner
 * panel uses GridBagLayout and is filled through the protected add helper. A plain add call on
 * this panel is redirected into the option row, one new column per call.
 */
package oracle.sysman.oii.oiif.oiifd;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.painter.FixedBorderPainter;

public class OiifdButtonPanel extends EwtContainer
{
   /**
    * Starting at -1 lets the pre-increment in addOption give the first option column 0, the next
    * column 1, and so on.
    */
   private int m_OptionCount = -1;
   private int m_ButtonCount = -1;
   private EwtContainer mainPanel;
   private ButtonBar m_ButtonPanel;
   private EwtContainer m_OptionPanel;
   private FixedBorderPainter margin = new FixedBorderPainter( 5, 0 , 5, 0 );
   private boolean showSeparator = true;
   private Dimension m_dim;

   public OiifdButtonPanel( )
   {
      mainPanel = new EwtContainer( new GridBagLayout() );
      m_OptionPanel = new EwtContainer( new GridBagLayout() );
      m_ButtonPanel = new ButtonBar();

      add(mainPanel, m_OptionPanel, 0, 0, 1, 1, GridBagConstraints.NONE,
         GridBagConstraints.WEST, 0.0, 0.0, 0, 5, 0, 0, 0, 0);

      // weightx 1.0 here and 0 for the options means all extra width goes to the button column,
      // and the EAST anchor keeps the buttons at its right edge.
      add(mainPanel, m_ButtonPanel, 1, 0, 1, 1, GridBagConstraints.NONE,
         GridBagConstraints.EAST, 1.0, 1.0, 0, 5, 0, 0, 0, 0);

      setLayout(new BorderLayout());
      add(BorderLayout.CENTER,mainPanel);
   }

   public PushButton  addButton(String label)
   {
      PushButton btn = new PushButton(label);
      addButton(btn);
      return btn;
   }

   public void addButton(Component btn)
   {
       m_ButtonPanel.add(btn);
   }

   public void addHelpButton(PushButton btn)
   {
        btn.setLeftmost(true);
        btn.setRightmost(true);
        // The help button sits in mainPanel column 2, outside the ButtonBar, with 5 pixels on its
        // left and 10 on its right.
        add(mainPanel, btn, 2, 0, 1, 1, GridBagConstraints.NONE,
                GridBagConstraints.EAST, 0.0, 0.0, 0, 5, 0, 10, 0, 0);
   }

   /**
    * Plain adds on this panel go into the option row rather than beside mainPanel; the given
    * component is returned unchanged.
    */
   public Component add(Component comp)
   {
        addOption(comp);
        return comp;
   }

   public void addOption(Component comp)
   {
       add(m_OptionPanel, comp, ++m_OptionCount, 0, 1, 1,
          GridBagConstraints.BOTH, GridBagConstraints.WEST, 0.0, 0.0, 0, 0, 0, 5, 0, 0);
   }

   /**
    * Clears only the ButtonBar; option components and a help button placed in mainPanel stay.
    */
   public void removeAll()
   {
       m_ButtonPanel.removeAll();
   }

   public void setPreferredSize(Dimension dim)
   {
       m_dim = dim;
   }

   public Dimension getPreferredSize()
   {
       // A size given to setPreferredSize wins; passing null falls back to the size computed by
       // the layout.
       if (m_dim == null)
         return super.getPreferredSize();
       else
         return m_dim;
   }

    /**
     * Adds the component to the given container with the associated constraints
     */
    protected void add(EwtContainer parent,Component comp, int gridx, int gridy, int gridwidth, int gridheight, int fill, int anchor,
                       double weightx, double weighty, int top, int left, int bottom, int right, int ipadx, int ipady)
    {
        GridBagConstraints con = new GridBagConstraints();

        con.gridx = gridx;
        con.gridy = gridy;
        con.gridwidth = gridwidth;
        con.gridheight = gridheight;
        con.fill = fill;
        con.anchor = anchor;
        con.weightx = weightx;
        con.weighty = weighty;
        // Insets are set only when the four margins sum above zero; for example 0, 5, 0, 0 gives
        // Insets(0, 5, 0, 0), while all zeros keep the default empty insets.
        if (top + bottom + left + right > 0)
            con.insets = new Insets(top, left, bottom, right);
        con.ipadx = ipadx;
        con.ipady = ipady;

        ((GridBagLayout)parent.getLayout()).setConstraints(comp, con);

        parent.add(comp);
    }
}
