/*
 * Builds a wizard page out of nested BorderLayout containers, with a bold title, a subtitle below
 * it, and a main area below that. The main area's center holds the page's dialog panel, and its
 * bottom holds a word-wrapped description only while that description has text. The setters change
 * label text and lay the panel out again. The mark and unmark methods swap a label's background
 * between a shared mark color and the color it had at construction. Subclasses put their content
 * in through addDialogPanel.
 */
package oracle.sysman.oii.oiif.oiifp;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.oii.oiif.oiifw.OiifwWizDialog;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixResourceBundle;

public class OiifpWizPanel extends LWContainer implements KeyListener
{
   private final static  boolean s_debug = false;
   private final static int s_debugCategory = 0x100;

   private final int LEFT_MARGIN = 10;
   private final int RIGHT_MARGIN = 10;
   private final int UPPER_MARGIN = 10;
   private final int LOWER_MARGIN = 10;
   private final int HGAP = 5;
   private final int VGAP = 15;


   /**
    * False only when the constructor saw platform 453 with java.version "1.1.6". The first
    * setVisible then walks the children once and sets it true, so listeners are never added twice.
    */
   private boolean   m_bKeyListenersAdded;

   protected LWContainer dlgPanel;
   protected LWContainer mainPanel;
   protected LWContainer m_subtitlePanel;

   private LWContainer m_titlePanel;
   private LWLabel m_titleLabel;
   private LWLabel m_subtitleLabel;
   /**
    * Created here but added at mainPanel's SOUTH only while setBottomDescLabel has non-empty text.
    * Its parent tells the getters whether a description is shown.
    */
   protected MultiLineLabel m_descLabel;

   protected Color _markColor;

   private Color _titleColor;
   private Color _subtitleColor;
   private Color _descColor;

   protected Cursor waitCursor;
   protected Cursor defCursor;


   public OiifpWizPanel(String title)
   {
      this.setLayout(new BorderLayout());

      // The border painter for the class.  Setup the margins to what you
      // need to have all your child components picked up nicely from within
      // the layout of the class.
      //
      this.setBorderPainter(new FixedBorderPainter(UPPER_MARGIN,LOWER_MARGIN,LEFT_MARGIN,RIGHT_MARGIN));

      // Nesting: m_titlePanel sits at this panel's center and holds the title label north and
      // panel2 at its center. panel2 holds the subtitle panel north and mainPanel at its center,
      // and mainPanel holds dlgPanel at its center.
      m_titlePanel = new LWContainer();
      m_titlePanel.setLayout(new BorderLayout(HGAP,VGAP));
      this.add(m_titlePanel, BorderLayout.CENTER);

      if (title != null)        // Only if a valid string and not null.
         m_titleLabel = new LWLabel(title);
      else
         m_titleLabel = new LWLabel();

      m_titleLabel.setFont(new Font(OiixResourceBundle.getString("S_DEFAULT_FONT"), Font.BOLD, 20));
      m_titlePanel.add(m_titleLabel, BorderLayout.NORTH);

      Container panel2 = new LWContainer();
      panel2.setLayout(new BorderLayout(HGAP,VGAP));
      m_titlePanel.add(panel2,BorderLayout.CENTER);

      m_subtitlePanel = new LWContainer();
      m_subtitlePanel.setLayout(new BorderLayout(HGAP,VGAP));
      panel2.add(m_subtitlePanel, BorderLayout.NORTH);

      m_subtitleLabel = new LWLabel("");
      m_subtitleLabel.setFont(new Font(OiixResourceBundle.getString("S_DEFAULT_FONT"), Font.BOLD, 16));
      m_subtitlePanel.add(m_subtitleLabel, BorderLayout.CENTER);

      mainPanel = new LWContainer();
      mainPanel.setLayout(new BorderLayout());
      panel2.add(mainPanel,BorderLayout.CENTER);

      dlgPanel = new LWContainer();
      dlgPanel.setLayout(new BorderLayout());
      mainPanel.add(dlgPanel,BorderLayout.CENTER);

      m_descLabel = new MultiLineLabel();
      m_descLabel.setTextWrapper(WordWrapper.getTextWrapper());
      m_descLabel.setPreferredAspectRatio(0.0F);

      _markColor = Color.yellow;

      // remember the background color
      _titleColor = m_titleLabel.getBackground();
      _subtitleColor = m_subtitleLabel.getBackground();
      _descColor = m_descLabel.getBackground();


      waitCursor = Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR);
      defCursor   = Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR);

      // A missing java.version property counts as "1.1.6", the same default keyPressed uses, so
      // both checks agree on one JVM.
      String sJreVer = System.getProperty("java.version","1.1.6");

      // Key listeners are only attached to the children on platform 453
      // with the default JRE version.
      m_bKeyListenersAdded = (OiixPlatform.getCurrentPlatform() != 453 || !sJreVer.equals("1.1.6"));

      this.validate();

   }

   public OiifpWizPanel()
   {
      this("");
   }

   public String getTitleLabel()
   {
      return m_titleLabel.getText();
   }

   public void setTitleLabel(String title)
   {
      // Invalidating before the text change and validating after lets the layout resize for the
      // new title length. A null title is shown as empty text.
      this.invalidate();

      if (title != null)
         m_titleLabel.setText(title);
      else
         m_titleLabel.setText("");

      this.validate();
      m_titleLabel.repaint();
   }

   public String getSubTitleLabel()
   {
      return m_subtitleLabel.getText();
   }

   public void setSubTitleLabel(String title)
   {
      this.invalidate();

      if (title != null)
         m_subtitleLabel.setText(title);
      else
         m_subtitleLabel.setText("");

      this.validate();
   }


   private void addKeyListenerToChildren(Container parent)
   {
      // Recurses only into visible, enabled containers. Text fields that are hidden or disabled at
      // the first setVisible get no listener, and no later pass runs.
      int nChildren = parent.getComponentCount();
      for (int i = 0; i < nChildren; i++)
      {
         Component child = parent.getComponent(i);
         if  ((child.isVisible() && child.isEnabled()) && (child.isFocusTraversable()) && child instanceof LWTextComponent)
         {
            child.addKeyListener(this);
         }
         if  ((child.isVisible() && child.isEnabled()) && child instanceof Container)
         {
            addKeyListenerToChildren((Container) child);
         }
      }
   }

   public void setVisible(boolean bVisible)
   {
      if (!m_bKeyListenersAdded)
      {
         // Runs before super.setVisible, on the first call whether it shows or hides the panel, so
         // listeners are in place when the panel appears.
         addKeyListenerToChildren(this);
         m_bKeyListenersAdded = true;
      }
      super.setVisible(bVisible);
   }

   public void keyTyped(KeyEvent e)
   {
   }


   public void keyPressed(KeyEvent e)
   {
      // Only Tab on platform 453 is handled, and only for a text component holding global focus.
      // transferFocus then passes focus to the next component, and every other key is ignored.
      if ((e.getKeyCode() == KeyEvent.VK_TAB) && (OiixPlatform.getCurrentPlatform() == 453))
      {
         String sJreVer = System.getProperty("java.version","1.1.6");

         if (sJreVer.equals("1.1.6") && e.getSource() instanceof LWTextComponent)
         {
            LWTextComponent txtCompo = (LWTextComponent)e.getSource();
            if (txtCompo.hasGlobalFocus())
            {
               ((Component)txtCompo).transferFocus();
            }
         }
      }
   }


   public void keyReleased(KeyEvent e)
   {
   }


   public String getBottomDescLabel()
   {
      // Returns null rather than the stored text while the label is detached, which is the case
      // whenever the last description set was null or empty.
      if (m_descLabel.getParent() == mainPanel)
         return (m_descLabel.getText());
      else
         return null;
   }

   public void setBottomDescLabel(String desc)
   {
      this.invalidate();

      // Attached label with text: the text is updated. Attached with null or empty: the label is
      // removed. Detached with text: the text is set and the label added at SOUTH. Detached with
      // null or empty: nothing changes. For example, "Notes" then "" shows the label and then
      // removes it.
      if (m_descLabel.getParent() == mainPanel)
      {
         if (desc != null && desc.length() > 0)
            m_descLabel.setText(desc);
         else
            mainPanel.remove(m_descLabel);
      }
      else
      {
         if (desc != null && desc.length() > 0)
         {
            m_descLabel.setText(desc);
            mainPanel.add(m_descLabel, BorderLayout.SOUTH);
         }
      }

      this.validate();
   }

   public void setMarkColor(Color color)
   {
      _markColor = color;
   }

   public void markTitleLabel()
   {
      m_titleLabel.setBackground(_markColor);
   }

   public void unmarkTitleLabel()
   {
      // Restores the background read at construction, not whatever color the label had just before
      // marking.
      m_titleLabel.setBackground(_titleColor);
   }

   public void markSubTitleLabel()
   {
      m_subtitleLabel.setBackground(_markColor);
   }

   public void unmarkSubTitleLabel()
   {
      m_subtitleLabel.setBackground(_subtitleColor);
   }

   public void markBottomDescLabel()
   {
      m_descLabel.setBackground(_markColor);
   }

   public void unmarkBottomDescLabel()
   {
      m_descLabel.setBackground(_descColor);
   }


   protected void addDialogPanel(LWContainer panel)
   {
      // Removes the current dialog panel before adding the new one at CENTER, and validate lays
      // out the replacement.
      mainPanel.remove(dlgPanel);
      dlgPanel = panel;
      mainPanel.add(dlgPanel, BorderLayout.CENTER);
      this.validate();
   }


   protected OiifwWizDialog getWizDialog()
   {
      // Climbs from the direct parent and stops at the first OiifwWizDialog. If none is found the
      // loop ends with parent null, so null is returned.
      Component parent = this.getParent();
      while ( parent != null)
      {
         if ( parent instanceof OiifwWizDialog) break;
         parent = parent.getParent();
      }

      return ((OiifwWizDialog)parent);
   }

   //
   //  Default to validate input to true.
   //
   public boolean  validateInput()
   {
      return true;
   }

   public boolean isProtected(String varname){
      return false;

   }
}
