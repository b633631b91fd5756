/*
 * Builds the annotator's Swing menu bar and keeps its items' enabled states in step with a shared
 * AnnotatorGUIModel. The constructor builds six menus in order, and each builder stores the items
 * it must later toggle in fields. Clicks are forwarded to the model, mostly as showDialog calls
 * keyed by a string. The Add Attribute and Add Annotation submenus are rebuilt from the model each
 * time they open. notify receives model events, ignores those this bar sent itself, and enables or
 * disables items by decoding the event ID.
 */
package oracle.ord.media.annotator.gui;

import java.awt.Event;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.Enumeration;

import javax.swing.AbstractButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.KeyStroke;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

import oracle.ord.media.annotator.AnnotatorException;
import oracle.ord.media.annotator.annotations.Annotation;
import oracle.ord.media.annotator.descriptors.AnnotationDesc;
import oracle.ord.media.annotator.descriptors.Descriptor;
import oracle.ord.media.annotator.gui.utils.AnnotatorGUIConstants;
import oracle.ord.media.annotator.gui.utils.AnnotatorGUIModelEvent;
import oracle.ord.media.annotator.gui.utils.AnnotatorGUIModelListener;
import oracle.ord.media.annotator.utils.Status;
import oracle.ord.media.annotator.utils.VectorSorter;

/**
 * Defines the menu bar associated with the annotator GUI. 
 */

public class AnnotatorMenuBar
    extends JMenuBar
    implements AnnotatorGUIConstants, AnnotatorGUIModelListener
{
    /**
     * Constructs the menu bar.
     */
    public AnnotatorMenuBar(AnnotatorGUIModel model)
    {
        // Every listener, notify and enableMenuItems read this one model reference.
        m_model = model;

        // The add order fixes the left-to-right order of the menus. All builders must run before
        // notify is called, because notify dereferences the item fields they fill.
        add(buildFileMenu());
        add(buildEditMenu());
        add(buildViewMenu());
        add(buildAnnMenu());
        add(buildDBMenu());
        add(buildHelpMenu());
    }

    /**
     * Builds the help menu.
     */
    private JMenu buildHelpMenu()
    {        
        // Each Help item only asks the model to show a dialog chosen by its key string; this class
        // does not handle the dialog itself.
        JMenu m = new JMenu("Help");
        m.setMnemonic(KeyEvent.VK_H);

        JMenuItem mi;
        
        m.add(mi = new JMenuItem("Help Topics...", KeyEvent.VK_H)).
            addActionListener
            (new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    m_model.
                        showDialog(AnnotatorMenuBar.this.getThis(), 
                                   "help topics");
                }
            });

        m.addSeparator();

        m.add(mi = new JMenuItem("Oracle interMedia Web Site")).
            addActionListener
            (new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    m_model.
                        showDialog(AnnotatorMenuBar.this.getThis(), 
                                   "help interMedia");
                }
            });

        m.add(mi = new JMenuItem("Oracle Technology Network")).
            addActionListener
            (new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    m_model.showDialog(AnnotatorMenuBar.this.getThis(), 
                                       "help OTN");
                }
            });

        m.add(mi = new JMenuItem("Send Feedback")).
            addActionListener
            (new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    m_model.
                        showDialog(AnnotatorMenuBar.this.getThis(), 
                                   "help feedback");
                }
            });

        m.addSeparator();

        m.add(mi = new JMenuItem("About...", KeyEvent.VK_A)).
            addActionListener
            (new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    m_model.
                        showDialog(AnnotatorMenuBar.this.getThis(), 
                                   "about");
                }
            });
    
        return m;
    }

    /**
     * Builds the annotation menu.
     */
    private JMenu buildAnnMenu()
    {
        m_mAnnotation = new JMenu("Annotation");
        m_mAnnotation.setMnemonic(KeyEvent.VK_A);

        // Add the Extract Samples and Play Source menu items.
        buildActionMenu(m_mAnnotation);
  
        m_mAnnotation.addSeparator();

        m_mAddAnn = null;
        m_miDelAnn = null;

        m_mAnnotation.add(m_mAddAttr = new JMenu("Add Attribute"));
        m_mAddAttr.addMenuListener
            (new MenuListener()
            {
                public void menuCanceled(MenuEvent e)
                {
                }
                public void menuDeselected(MenuEvent e)
                {
                }
                // The submenu is rebuilt on every opening so it lists only attributes not yet set.
                // This relies on a current annotation: notify enables this menu only when it
                // receives a non-null one.
                public void menuSelected(MenuEvent e)
                {
                    
                    // Remove all the existing menu items of the add
                    // menu.  
                    m_mAddAttr.removeAll();
                    
                    // Get the list of supported attributes from the current
                    // annotation.  Enumerate each one, add them to the add
                    // menu if they have not already been added to the
                    // annotation. 
                    Annotation ann = m_model.getAnnotation();
                    AnnotationDesc desc = ann.getDescriptor();
                    // The supported names are sorted before listing, so the menu order follows
                    // VectorSorter's string order.
                    Enumeration suppAttr = 
                        VectorSorter.sortStringVector(desc.getSuppAttributes());
                   
                    while (suppAttr.hasMoreElements())
                    {
                        String attrName = (String)suppAttr.nextElement();
                
                        // Check if the attribute has already been added to
                        // the annotation.
                        if (ann.getAttribute(attrName) == null)
                        {
                            // Attribute not found in annotation, add it.
                            Descriptor d =
                                desc.getAttributeDesc(attrName);
                            // The label is the descriptor's AttributeName property rather than the
                            // key attrName, and the click handler below sends that label text to
                            // the model.
                            JMenuItem item = new JMenuItem
                                (d.getProperty("AttributeName"));

                            // Register an action listener. 
                            item.addActionListener
                                (new ActionListener()
                                {
                                    public void actionPerformed(ActionEvent e)
                                    {
                                        String name = 
                                            ((JMenuItem)e.getSource()).
                                            getText();
                                        // The attribute is added with a null value. The name is
                                        // read back from the clicked item's text, so the same
                                        // handler code serves every item.
                                        m_model.setAttribute(name, null);
                                    }
                                });
                            m_mAddAttr.add(item);
                        }
                    }
                }
            });
        m_mAnnotation.add(m_miDelAttr = new JMenuItem("Delete Attribute"));
        m_miDelAttr.addActionListener
            (new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    // Removes whichever attribute the model treats as current; no name is passed
                    // from here.
                    m_model.removeAttribute();
                }
            });
        // Both start disabled and are switched on by notify when an annotation becomes current.
        m_mAddAttr.setEnabled(false);
        m_miDelAttr.setEnabled(false); 
        
        m_mAnnotation.addSeparator();
        
        m_mAnnotation.add(m_mAddAnn = new JMenu("Add Annotation"));
        m_mAddAnn.addMenuListener
            (new MenuListener()
            {
                public void menuCanceled(MenuEvent e)
                {
                }
                public void menuDeselected(MenuEvent e)
                {
                }
                public void menuSelected(MenuEvent e)
                {
                    // Clearing first keeps repeated openings from stacking duplicate items.
                    m_mAddAnn.removeAll();

                    JMenuItem mi_addMediaFromSource = 
                        new JMenuItem("From Source...");
                    // The From Source entry always comes first, ahead of the separator and the
                    // model's annotation names.
                    m_mAddAnn.add(mi_addMediaFromSource);
                    mi_addMediaFromSource.addActionListener
                        (new ActionListener()
                        {
                            public void actionPerformed(ActionEvent e)
                            {
                                m_model.showDialog(AnnotatorMenuBar.this.getThis(), "add media");
                            }
                        });

                    m_mAddAnn.addSeparator();              

                    // Get a list of all of the annotations.
                    try
                    {
                        Enumeration anns = VectorSorter.sortStringVector(m_model.getAnnotationNames());
                    
                        // For each annotation found, add a menu item for it.
                        while (anns.hasMoreElements())
                        {            
                            JMenuItem item =
                                new JMenuItem((String)anns.nextElement());
                            // Every name item uses AddAnnListener, which takes the annotation name
                            // from the item's text.
                            item.addActionListener(new AddAnnListener());

                            m_mAddAnn.add(item);
                        }
                    }
                    catch (AnnotatorException ae) 
                    {
                        // A failure while listing names goes to the shared Status reporter with
                        // code 0, and the submenu keeps only what was added before the failure.
                        Status.getStatus().ReportError((short) 0, ae);
                    }
                }
            });
       
        m_mAnnotation.add(m_miDelAnn =
                          new JMenuItem("Delete Annotation", KeyEvent.VK_D));
        m_miDelAnn.addActionListener
            (new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    Object[] options = {"Yes", "No"};
			
                    // The dialog defaults to No (options[1]). With custom options,
                    // showOptionDialog returns the chosen index, so Yes at index 0 equals
                    // YES_OPTION. No gives 1 and closing the dialog gives CLOSED_OPTION (-1), and
                    // both leave the annotation alone.
                    int result = JOptionPane.showOptionDialog
                        (null, 
                         "Are you sure you want to delete the current annotation?",
                         "Please Confirm", 
                         JOptionPane.YES_NO_OPTION, 
                         JOptionPane.QUESTION_MESSAGE, 
                         null, options, options[1]);
			
                    if (result == JOptionPane.YES_OPTION) 
                    {
                        m_model.deleteAnnotation(AnnotatorMenuBar.this.getThis());
                    }
                }
            });

        // Disabled until notify reports a non-null current annotation.
        m_mAddAnn.setEnabled(false);
        m_miDelAnn.setEnabled(false);
        
        return m_mAnnotation;
    }

    /**
     * Builds the database menu.
     */
    private JMenu buildDBMenu()
    {
        JMenu m = new JMenu("Database");
        
        // Mnemonic for the "Database" menu.
        m.setMnemonic(KeyEvent.VK_D);
                
        m.add(m_miOFMUpload = new JMenuItem("Upload...", KeyEvent.VK_U));
        m.addSeparator();
        m.add(m_miDBWUpload = 
              new JMenuItem("PL/SQL Template Wizard...", KeyEvent.VK_W));
        
        // Only Upload gets an accelerator (Ctrl+U); the wizard item has just a mnemonic.
        m_miOFMUpload.setAccelerator(controlKey(KeyEvent.VK_U));

        m_miDBWUpload.addActionListener
            (new ActionListener() 
            {
                public void actionPerformed(ActionEvent event) 
                {
                    m_model.showDialog(AnnotatorMenuBar.this.getThis(), "wizard");
                }
            }
            );
        m_miOFMUpload.addActionListener
            (new ActionListener() 
            {
                public void actionPerformed(ActionEvent event) 
                {
                    m_model.showDialog(AnnotatorMenuBar.this.getThis(), "upload");                   
                    // The dialog result is read right after showDialog returns, and the upload
                    // starts only when it is non-null; a null result skips the upload.
                    if (m_model.getDialogResult() != null)
                    {
                        m_model.uploadMedia(AnnotatorMenuBar.this.getThis());
                    }
                }
            }
            );        
        // Both stay disabled until notify reports an annotation.
        m_miDBWUpload.setEnabled(false);
        m_miOFMUpload.setEnabled(false);
        return m;
    }
    
    /**
     * The event notification method.
     */
    public void notify(AnnotatorGUIModelEvent e)
    {
        // If the event is from this, return immediately.
        if (e.getSource().equals(this))
            return;

        // Perform additional selections by event class (upper bits of
        // the ID); the lower 16 bits select the object type.
        switch (e.getID() & ~0xffff)
        {
        // For example, ID 0x20001 masks to class 0x20000 with low part 1 and reaches the
        // annotation case below. Class 0x1000000 is handled identically.
        case 0x20000:
        case 0x1000000:
            switch (e.getID() & 0xffff)
            {
            case 1:
                {
                    // Arg 0 is the new current annotation or null. Null disables every item below;
                    // a non-null annotation enables them, with Extract and Play further gated by
                    // whether the model finds it extractable or playable.
                    Annotation ann = (Annotation)e.getArg(0);

                    boolean enabled = (ann != null);
                
                    m_miClose.setEnabled(enabled);
                    m_miSave.setEnabled(enabled);
                    m_miSaveAs.setEnabled(enabled);
                    m_miDBWUpload.setEnabled(enabled);
                    m_miOFMUpload.setEnabled(enabled);
                
                    m_mAddAttr.setEnabled(enabled);
                    m_miDelAttr.setEnabled(enabled);
                
                    m_miExtract.setEnabled(enabled?m_model.isExtractable(ann):false);
                    m_miPlay.setEnabled(enabled?m_model.isPlayable(ann):false);
                
                    m_mAddAnn.setEnabled(enabled);
                    m_miDelAnn.setEnabled(enabled);
                    // This runs after the earlier enable, so Delete Attribute always ends this
                    // case disabled. Only class 0x900000 with low part 1024 turns it on.
                    m_miDelAttr.setEnabled(false);
                }
                break;
            
            default:
            }
            break;
        
        case 0x800000:
            {
                // Arg 0 must be a Boolean, and its value goes straight to setEnabled, so true
                // enables the item. ID 0x800800 splits into class 0x800000 and low part 0x800 =
                // 2048, the same code the Extract action passes to m_model.setEnabled.
                boolean busy = ((Boolean)e.getArg(0)).booleanValue();
   
                switch (e.getID()&0xffff)
                {
                case 2048:
                    m_miExtract.setEnabled(busy);
                    break;
                }
            }
            break;

        case 0x900000:
            {
                // Same Boolean convention: low part 1 (ID 0x900001) toggles Delete Annotation and
                // 1024 (ID 0x900400) toggles Delete Attribute; other low parts are ignored.
                boolean busy = ((Boolean)e.getArg(0)).booleanValue();
   
                switch (e.getID()&0xffff)
                {
                case 1:
                    m_miDelAnn.setEnabled(busy);
                    break;

                case 1024:
                    m_miDelAttr.setEnabled(busy);
                    break;
                }
            }
            break;

        default:
        }
    }
    
    /**
     * No initialization is needed.
     */
    public void init()
    {

    }

    // Private methods and classes. 

    /**
     * Adds the annotation named by the selected menu item.
     */
    private class AddAnnListener
        implements ActionListener
    {
        public void actionPerformed(ActionEvent e)
        {
            // The item text is the annotation name, so changing how items are labelled changes
            // what is sent to the model.
            String annName = ((JMenuItem)e.getSource()).getText();
            
            m_model.addAnnotation(AnnotatorMenuBar.this.getThis(), annName);
        }
    }
         
    /**
     * Shows or hides a component according to the check box state.
     */
    private class ShowListener
        implements ActionListener
    {
        public ShowListener(String what)
        {
            // The key is fixed per check box and passed to showComponent on each toggle.
            m_szWhat = what;
        }
        
        public void actionPerformed(ActionEvent e)
        {
            // The source must be a JCheckBoxMenuItem. By the time the action fires, getState
            // already holds the toggled value, so unchecking sends false.
            JMenuItem mi = (JMenuItem)e.getSource();
            
            // Get the selection state.
            boolean selected = ((JCheckBoxMenuItem)mi).getState();
            
            m_model.showComponent(AnnotatorMenuBar.this.getThis(), m_szWhat, selected);
            
        }

        private String m_szWhat;
    }
       
    // Private methods.

    /**
     * Builds a control-key accelerator given a VK code.
     */
    private KeyStroke controlKey(int vkCode)
    {
        // Pairs the key with the Ctrl modifier; for example, VK_S gives Ctrl+S.
        return KeyStroke.getKeyStroke(vkCode, Event.CTRL_MASK);
    }

    private JMenu buildFileNewMenu()
    {
        // Add event listener
        m_mFileNew = new JMenu("New...");
        m_mFileNew.addActionListener
            (new ActionListener() 
            {
                public void actionPerformed(ActionEvent event) 
                {
                    m_model.showDialog(AnnotatorMenuBar.this.getThis(), "new annotation");
                }
            }
            );
        return m_mFileNew;
    }

    /**
     * Builds the file menu
     */
    private JMenu buildFileMenu()
    {
        JMenu m = new JMenu("File");
        
        // Mnemonic for the "File" menu.
        m.setMnemonic(KeyEvent.VK_F);
                
        JMenuItem mi;
        m_mFileNew = new JMenu("New...");
        m_mFileNew.addActionListener
            (new ActionListener() 
            {
                public void actionPerformed(ActionEvent event) 
                {
                    m_model.showDialog(AnnotatorMenuBar.this.getThis(), "new annotation");
                }
            }
            );

        JMenuItem miNew;
        // Listeners below are attached by position through getMenuComponent, and separators count
        // as positions: 0 New, 1 Open, 2 Close, 3 separator, 4 Save, 5 Save As, 6 Save Console, 7
        // separator, 8 Quit. Inserting or reordering items here shifts those indices.
        m.add(miNew = new JMenuItem("New...", KeyEvent.VK_N));
        JMenuItem miOpen;
        m.add(miOpen = new JMenuItem("Open...", KeyEvent.VK_O));
        m.add(m_miClose = new JMenuItem("Close", KeyEvent.VK_C));
        miNew.setAccelerator(controlKey(KeyEvent.VK_N));
        miOpen.setAccelerator(controlKey(KeyEvent.VK_O));

        // Close uses Ctrl+W as its accelerator while its mnemonic is C.
        m_miClose.setAccelerator(controlKey(KeyEvent.VK_W));
        m_miClose.setEnabled(false);
        
        m.addSeparator();

        m.add (m_miSave = new JMenuItem("Save", KeyEvent.VK_S));
        m.add (m_miSaveAs = new JMenuItem("Save As...", KeyEvent.VK_A));
        m.add (mi = new JMenuItem("Save Console..."));

        // Save and Save As start disabled, and notify enables them together with Close once an
        // annotation is present. Save Console and Quit are never disabled here.
        m_miSave.setEnabled(false);
        m_miSaveAs.setEnabled(false);
        m_miSave.setAccelerator(controlKey(KeyEvent.VK_S));

        m.addSeparator();
        
        m.add(mi = new JMenuItem("Quit", KeyEvent.VK_Q));
        mi.setAccelerator(controlKey(KeyEvent.VK_Q));
        // Register listener actions. 

        // New menu... 
        ((AbstractButton) m.getMenuComponent(0)).addActionListener
            (new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    // With an annotation open, the model first runs its close dialog. The
                    // new-annotation dialog is skipped if testAndSetCloseCanceled reports a cancel
                    // or the dialog result is the string Canceled. A non-null result must be a
                    // String for the cast to succeed.
                    if (m_model.getAnnotation() != null)
                    {
                        m_model.closeAnnotationByDialog();

                        if (m_model.testAndSetCloseCanceled()) return;

                        Object ans = m_model.getDialogResult();

                        if (ans != null && ((String)ans).equals("Canceled"))
                          return;
                    }
                    m_model.showDialog(AnnotatorMenuBar.this.getThis(), 
                                   "new annotation");
                }
            });

        // Open menu such that it opens an existing annotation file.
        ((AbstractButton) m.getMenuComponent(1)).addActionListener
            (new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    // Same close-first guard as New, after which the model opens an existing
                    // annotation.
                    if (m_model.getAnnotation() != null)
                    {
                        m_model.closeAnnotationByDialog();

                        if (m_model.testAndSetCloseCanceled()) return;

                        Object ans = m_model.getDialogResult();

                        if (ans != null && ((String)ans).equals("Canceled"))
                          return;

                    }
                    m_model.openAnnotation(m_model);
                }
            });

        // Close menu.
        ((AbstractButton) m.getMenuComponent(2)).addActionListener
            (new ActionListener() 
            {
                public void actionPerformed(ActionEvent event) 
                {
                    // No guard is needed here because notify enables Close only while an
                    // annotation is present.
                    m_model.closeAnnotationByDialog();
                }
            }
            );
        // Save menu.
        ((AbstractButton) m.getMenuComponent(4)).addActionListener
            (new ActionListener() 
            {
                public void actionPerformed(ActionEvent event) 
                {
                    // Save and Save As differ only in the flag passed to saveAnnotation: false
                    // here, true for Save As.
                    m_model.saveAnnotation(m_model, false);
                }
            }
            );
        // SaveAs menu.
        ((AbstractButton) m.getMenuComponent(5)).addActionListener
            (new ActionListener() 
            {
                public void actionPerformed(ActionEvent event) 
                {
                    m_model.saveAnnotation(m_model, true);
                }
            }
            );
        // Quit menu.
        ((AbstractButton) m.getMenuComponent(8)).addActionListener
            (new ActionListener() 
            {
                public void actionPerformed(ActionEvent event) 
                {
                    m_model.quitAnnotator(this);
                }
            }
            );

        // Save Console menu.
        ((AbstractButton) m.getMenuComponent(6)).addActionListener
            (new ActionListener() 
            {
                public void actionPerformed(ActionEvent event) 
                {
                    // Saves the console.
                    m_model.saveConsole(m_model);
                }
            }
            );
        return m;
    }

    /**
     * Builds the edit menu
     */
    private JMenu buildEditMenu()
    {
        JMenu m = new JMenu("Edit");

        // Mnemonic for the "Edit" menu.
        m.setMnemonic(KeyEvent.VK_E);

        JMenuItem mi;
        // Preferences is component 0, the index the listener below is attached to.
        m.add(mi = new JMenuItem("Preferences...", KeyEvent.VK_P));

        // Register actions.
        // Preferences menu.
        ((AbstractButton) m.getMenuComponent(0)).addActionListener
            (new ActionListener() 
            {
                public void actionPerformed(ActionEvent event) 
                {
                    m_model.showDialog(AnnotatorMenuBar.this.getThis(), "preferences");
                }
            }
            );
        return m;
    }
    
    /**
     * Builds the View menu
     */
    private JMenu buildViewMenu()
    {
        JMenu m = new JMenu("View");

        // Mnemonic for the "View" menu.
        m.setMnemonic(KeyEvent.VK_V);

        JCheckBoxMenuItem tsm;
        // All four toggles start checked. Console is component 4 because the separator occupies
        // index 3; the ShowListener keys below must stay aligned with these positions.
        m.add(tsm = new JCheckBoxMenuItem("Standard Tool Bar", true));
        JCheckBoxMenuItem tam;
        m.add(tam = new JCheckBoxMenuItem("Annotation Tool Bar", true));
        JCheckBoxMenuItem tom;
        m.add(tom = new JCheckBoxMenuItem("Oracle Tool Bar", true));
        m.addSeparator();
        JCheckBoxMenuItem csm;
        m.add(csm = new JCheckBoxMenuItem("Console", true));
        
        // Register actions.

        // Standard menu.
        ((AbstractButton) m.getMenuComponent(0)).addActionListener
            (new ShowListener("standard"));
        // Annotation menu.
        ((AbstractButton) m.getMenuComponent(1)).addActionListener
            (new ShowListener("annotation"));
        // Oracle menu.
        ((AbstractButton) m.getMenuComponent(2)).addActionListener
            (new ShowListener("oracle"));
        // Console menu.
        ((AbstractButton) m.getMenuComponent(4)).addActionListener
            (new ShowListener("console"));

        return m;
    }

    /**
     * Simple method to return the object reference of this. Needed to pass
     * this to AnnotatorGUIModel methods from within ActionListener 
     * implementations.
     *
     * @return this
     */
    public AnnotatorMenuBar getThis()
    {
        return this;
    }

    // Private data members. 
    private JMenu m_mFileNew;
    private JMenu m_mUpload;
    private JMenu m_mUploadMethods;

    /**
     * These item fields are filled by the builders and later toggled by notify and
     * enableMenuItems; they are null until the constructor's builders have run.
     */
    private JMenu m_mAnnotation;
    private JMenu m_mAddAttr;
    private JMenuItem m_miDelAttr;
    private JMenu m_mAddAnn;

    private JMenuItem m_miClose;
    private JMenuItem m_miSave;
    private JMenuItem m_miSaveAs;
    
    private JMenuItem m_miDelAnn;

    private JMenuItem m_miExtract;
    private JMenuItem m_miPlay;
    private JMenuItem m_miOFMUpload;
    private JMenuItem m_miDBWUpload;

    private JRadioButtonMenuItem m_miSortAscend;

    /**
     * The single model that every listener forwards to; it is set once in the constructor.
     */
    private AnnotatorGUIModel m_model;

    /**
     * Builds up the Action menu with the Extract Samples and
     * Play Source Options.
     */
    private void buildActionMenu(JMenu m)
    {
        m_miExtract = new JMenuItem("Extract Samples", KeyEvent.VK_E);
        m_miPlay = new JMenuItem("Play Source",        KeyEvent.VK_P);

        m.add(m_miExtract);
        m.add(m_miPlay);
        
        // Both start disabled; notify enables each only if the model finds the current annotation
        // extractable or playable.
        m_miExtract.setEnabled(false);
        m_miPlay.setEnabled(false);

        m_miExtract.setAccelerator
            (KeyStroke.getKeyStroke
             (KeyEvent.VK_E, java.awt.Event.CTRL_MASK));
        
        // Play's accelerator is Ctrl+R even though its mnemonic is P; Extract uses Ctrl+E.
        m_miPlay.setAccelerator
            (KeyStroke.getKeyStroke
             (KeyEvent.VK_R, java.awt.Event.CTRL_MASK));
    	 
	      m_miExtract.addActionListener
          (new ActionListener()
             {
            public void actionPerformed(ActionEvent e)
            {
                // Asks the model to mark code 2048 disabled before extraction starts. 2048 is the
                // low part notify matches for Extract Samples under class 0x800000.
                m_model.setEnabled(this, 2048,
                                   false);
                m_model.extractMedia(this);
            }
        });

     m_miPlay.addActionListener
         (new ActionListener()
             {
            public void actionPerformed(ActionEvent e)
            {
                m_model.playMedia();
            }
         });
   }

   /**
    * Sets Extract and Play directly to the given value, bypassing the extractable and playable
    * checks that notify applies. The upload methods menu is changed only when it is non-null.
    */
   public void enableMenuItems(boolean enabled)
   {
    m_miExtract.setEnabled(enabled);    
    m_miPlay.setEnabled(enabled);
    if (m_mUploadMethods != null)
        m_mUploadMethods.setEnabled(enabled);        
   }

}
