/*
 * Starts the installer in a separate JVM the way a user would, against a small stage built by
 * OiicTestStage and an inventory inside a temporary folder, and then checks what the run left on
 * disk. Silent runs are driven by response files. Interactive runs start NextPresser or
 * DeinstallPresser instead, which launch the installer's main on a daemon thread and click through
 * its wizard. Two tests serve the stage from a publishing server, with and without a subscriber
 * login. Every run writes its combined output to out.txt, and its exit code is the main result
 * checked.
 */
package oracle.sysman.oii.oiic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.io.FileWriter;

import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class OiicInstallJobsTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private static void write(File f, String s) throws Exception
    {
        FileWriter w = new FileWriter(f);
        w.write(s);
        w.close();
    }

    private Process installer(File root, String[] args) throws Exception
    {
        return installer(root, args, null);
    }

    /**
     * interactiveMain decides both the main class and the first flag: a null value runs the
     * installer silently, and any other value runs that presser with -nosplash.
     */
    private Process installer(File root, String[] args, String interactiveMain) throws Exception
    {
        String lib = OiicTestStage.libraryLoc();
        // Tests are skipped, not failed, when no native library location is available or there is
        // no display.
        Assume.assumeTrue(lib != null);
        Assume.assumeFalse("needs a display (xvfb-run)", GraphicsEnvironment.isHeadless());
        new File(root, "scratch").mkdirs();
        // The inventory pointer file that -invPtrLoc names; it places the inventory under
        // root/oraInventory.
        write(new File(root, "oraInst.loc"), "inventory_loc=" + root + "/oraInventory\n");
        // The child uses this JVM's java binary and class path, and the installer's library,
        // start-up and scratch locations all point into the test folder.
        java.util.List cmd = new java.util.ArrayList(java.util.Arrays.asList(new String[] {
            new File(System.getProperty("java.home"), "bin/java").getPath(),
            "-Doracle.installer.library_loc=" + lib,
            "-Doracle.installer.startup_location=" + root,
            "-Doracle.installer.scratchPath=" + root + "/scratch",
            "-Dorg.xml.sax.parser=com.sun.org.apache.xerces.internal.parsers.SAXParser",
            "-cp", System.getProperty("java.class.path"),
            interactiveMain == null ? "oracle.sysman.oii.oiic.OiicInstaller" : interactiveMain,
            interactiveMain == null ? "-silent" : "-nosplash", "-invPtrLoc", root + "/oraInst.loc" }));
        // The test's own arguments follow the fixed ones.
        cmd.addAll(java.util.Arrays.asList(args));
        // Error output goes into the same out.txt file, and the caller waits on the returned
        // process.
        return new ProcessBuilder(cmd).redirectErrorStream(true).redirectOutput(new File(root, "out.txt")).start();
    }

    // job: a silent install (-silent -responseFile) from a stage into an ORACLE_HOME, started as a
    // user starts it; leaves the component's file in the home, the inventory and the logs
    @Test
    public void silentInstallFromStage() throws Exception
    {
        File root = tmp.getRoot();
        OiicTestStage.build(new File(root, "stage"));
        File inv = new File(root, "oraInventory");
        File home = new File(root, "home");
        // The response file's SESSION section gives the source products.jar, the home and its
        // name, and the top level component with its version.
        write(new File(root, "r.rsp"), "[SESSION]\nFROM_LOCATION=\"" + root + "/stage/products.jar\"\n"
              + "ORACLE_HOME=\"" + home + "\"\nORACLE_HOME_NAME=\"OraTest\"\n"
              + "TOPLEVEL_COMPONENT={\"" + OiicTestStage.COMP + "\",\"" + OiicTestStage.VERSION + "\"}\n");
        Process p = installer(root, new String[] { "-responseFile", root + "/r.rsp" });
        assertEquals(0, p.waitFor());
        // the required component came with the top level one
        assertEquals(OiicTestStage.COMP.length(), new File(home, OiicTestStage.COMP + ".txt").length());
        // Each component file holds as many bytes as its component name has characters.
        assertEquals(OiicTestStage.LIB.length(), new File(home, OiicTestStage.LIB + ".txt").length());
        // Both the inventory's component list and the component's context file must be written.
        assertTrue(new File(inv, "Contents/CompsList1.ser").exists());
        assertTrue(new File(inv, "Components/" + OiicTestStage.COMP + "/" + OiicTestStage.VERSION + "/1/context.ser").exists());
        assertTrue(new File(inv, "logs/installActions.log").length() > 0);
    }

    // job: a stage session (-sessionType Stage) copies the chosen component into a new stage
    @Test
    public void stageSession() throws Exception
    {
        File root = tmp.getRoot();
        OiicTestStage.build(new File(root, "stage"));
        write(new File(root, "s.rsp"), "[SESSION]\nFROM_LOCATION=\"" + root + "/stage/products.jar\"\n"
              + "STAGE_TO_LOCATION=\"" + root + "/target/products.jar\"\nSELECTED_PLATFORMS={\"Linux\"}\n"
              + "TOPLEVEL_COMPONENT={\"" + OiicTestStage.COMP + "\",\"" + OiicTestStage.VERSION + "\"}\n");
        // A stage session needs no home; STAGE_TO_LOCATION takes the home's place and
        // SELECTED_PLATFORMS limits what is copied.
        assertEquals(0, installer(root, new String[] { "-sessionType", "Stage", "-responseFile", root + "/s.rsp" }).waitFor());
        assertTrue(new File(root, "target/products.jar").exists());
        assertTrue(new File(root, "target/" + OiicTestStage.LOC + "/compIns.jar").exists());
        // The required component is staged too, as a directory of its own.
        assertTrue(new File(root, "target/Components/" + OiicTestStage.LIB).isDirectory());
    }

    // job: an install whose source is a publishing server: the stage's files come over HTTP
    @Test
    public void installFromPublishingServer() throws Exception
    {
        File root = tmp.getRoot();
        OiicTestStage.build(new File(root, "stage"));
        // Serves the stage that was just built.
        ospub.OspubServer server = new ospub.OspubServer(new File(root, "stage"));
        try
        {
            File home = new File(root, "home");
            // The source is the server's files URL, not a local path.
            write(new File(root, "r.rsp"), "[SESSION]\nFROM_LOCATION=\"" + server.getFilesURL() + "/products.jar\"\n"
                  + "ORACLE_HOME=\"" + home + "\"\nORACLE_HOME_NAME=\"OraPub\"\n"
                  + "TOPLEVEL_COMPONENT={\"" + OiicTestStage.COMP + "\",\"" + OiicTestStage.VERSION + "\"}\n");
            assertEquals(0, installer(root, new String[] { "-responseFile", root + "/r.rsp" }).waitFor());
            assertTrue(new File(root, "oraInventory/Contents/CompsList1.ser").exists());
        }
        finally
        {
            // Stopped in finally so that a failed install does not leave the server running.
            server.stop();
        }
    }

    /**
     * Started in its own JVM: runs the installer and presses its Next button until it exits; on a
     * publishing server's available products page it first checks the component shown by its name,
     * on its login page it fills in the subscriber of its own arguments -subscriber NAME PASSWORD
     * (without them a login page ends the run with 3).
     */
    public static class NextPresser
    {
        /**
         * The subscriber name and password, or null when -subscriber was not given.
         */
        static String[] login;

        /**
         * Walks the component tree depth-first and fills in a showing login panel when it finds
         * one.
         */
        static void fillLogin(java.awt.Component c) throws Exception
        {
            if (c instanceof oracle.sysman.oii.oiif.oiifp.OiifpPubLoginPanel && c.isShowing())
            {
                if (login == null)
                    System.exit(3);
                final oracle.sysman.oii.oiif.oiifp.OiifpPubLoginPanel panel = (oracle.sysman.oii.oiif.oiifp.OiifpPubLoginPanel) c;
                // The panel's fields are set on the event thread, and the walk waits until they
                // are set.
                java.awt.EventQueue.invokeAndWait(new Runnable()
                {
                    public void run()
                    {
                        panel.setAnonymousLogin(Boolean.FALSE);
                        panel.setLoginName(login[0]);
                        panel.setPassword(login[1]);
                    }
                });
            }
            else if (c instanceof java.awt.Container)
            {
                java.awt.Component[] kids = ((java.awt.Container) c).getComponents();
                for (int i = 0; i < kids.length; i++)
                    fillLogin(kids[i]);
            }
        }

        /**
         * Walks the component tree looking for a showing published-products tree and has checkItem
         * run on the event thread.
         */
        static void checkPublished(java.awt.Component c) throws Exception
        {
            if (c instanceof oracle.sysman.oii.oiif.oiifm.OiifmPubInvTree && c.isShowing())
            {
                final oracle.ewt.dTree.DTree tree = (oracle.ewt.dTree.DTree) c;
                java.awt.EventQueue.invokeAndWait(new Runnable()
                {
                    public void run()
                    {
                        checkItem(tree, tree.getRoot());
                    }
                });
            }
            else if (c instanceof java.awt.Container)
            {
                java.awt.Component[] kids = ((java.awt.Container) c).getComponents();
                for (int i = 0; i < kids.length; i++)
                    checkPublished(kids[i]);
            }
        }

        // expands the sets; a typed space checks the component
        static void checkItem(java.awt.Component tree, oracle.ewt.dTree.DTreeItem it)
        {
            // Expands every item before descending into it, so that children hidden in collapsed
            // sets are visited too.
            for (int i = 0; i < it.getItemCount(); i++)
            {
                oracle.ewt.dTree.DTreeItem k = it.getItem(i);
                if (k.isExpandable() && !k.isExpanded())
                    k.setExpanded(true);
                // Only an unchecked node whose label is the component's name followed by a space
                // gets the key, so pressing it again on a later pass cannot uncheck it.
                if (k instanceof oracle.sysman.oii.oiif.oiifm.OiifmPubInvCompNode
                    && !((oracle.sysman.oii.oiif.oiifm.OiifmPubInvCompNode) k).isChecked()
                    && ((oracle.sysman.oii.oiif.oiifm.OiifmPubInvCompNode) k).getLabel().startsWith(OiicTestStage.COMP_NAME + " "))
                    ((oracle.sysman.oii.oiif.oiifm.OiifmPubInvCompNode) k).processKeyEvent(
                        new java.awt.event.KeyEvent(tree, java.awt.event.KeyEvent.KEY_TYPED, 0, 0,
                                                    java.awt.event.KeyEvent.VK_UNDEFINED, ' '));
                checkItem(tree, k);
            }
        }

        /**
         * Returns the first showing, enabled lightweight button whose label matches exactly,
         * searching depth-first; null if there is none.
         */
        static java.awt.Component find(java.awt.Component c, String label)
        {
            if (c instanceof oracle.ewt.lwAWT.AbstractButton && c.isShowing() && c.isEnabled()
                && label.equals(((oracle.ewt.lwAWT.AbstractButton) c).getLabel()))
                return c;
            if (c instanceof java.awt.Container)
            {
                java.awt.Component[] kids = ((java.awt.Container) c).getComponents();
                for (int i = 0; i < kids.length; i++)
                {
                    java.awt.Component f = find(kids[i], label);
                    if (f != null)
                        return f;
                }
            }
            return null;
        }

        public static void main(String[] a) throws Exception
        {
            java.util.List rest = new java.util.ArrayList(java.util.Arrays.asList(a));
            // The three entries -subscriber NAME PASSWORD are removed before the rest is passed
            // on, so the installer never sees them.
            int s = rest.indexOf("-subscriber");
            if (s >= 0)
            {
                login = new String[] { (String) rest.get(s + 1), (String) rest.get(s + 2) };
                rest.subList(s, s + 3).clear();
            }
            final String[] args = (String[]) rest.toArray(new String[0]);
            Thread t = new Thread()
            {
                public void run()
                {
                    OiicInstaller.main(args);
                }
            };
            // As a daemon the installer thread cannot keep the JVM alive; the run ends through
            // System.exit, called either here or by the installer.
            t.setDaemon(true);
            t.start();
            java.awt.Robot robot = new java.awt.Robot();
            // At most 60 passes, one second apart.
            for (int i = 0; i < 60; i++)
            {
                Thread.sleep(1000);
                // the wizard's forward button ("Install" on the summary page), then Exit and its
                // confirmation once the end page is reached
                String[] labels = { "Next", "Install", "Yes", "Exit" };
                java.awt.Window[] windows = java.awt.Window.getWindows();
                for (int w = 0; w < windows.length; w++)
                {
                    // Every window is first checked for a product tree and a login panel, so a
                    // page is filled in before its forward button is pressed.
                    checkPublished(windows[w]);
                    fillLogin(windows[w]);
                }
                java.awt.Component button = null;
                // Labels are tried in order across all windows, so Next wins over Install, Yes and
                // Exit when more than one is showing.
                for (int l = 0; l < labels.length && button == null; l++)
                    for (int w = 0; w < windows.length && button == null; w++)
                        button = find(windows[w], labels[l]);
                if (button != null)
                {
                    // The robot presses and releases the mouse at the button's centre on screen.
                    java.awt.Point p = button.getLocationOnScreen();
                    robot.mouseMove(p.x + button.getWidth() / 2, p.y + button.getHeight() / 2);
                    robot.mousePress(java.awt.event.InputEvent.BUTTON1_DOWN_MASK);
                    robot.mouseRelease(java.awt.event.InputEvent.BUTTON1_DOWN_MASK);
                }
            }
            System.exit(2);   // the installer did not finish
        }
    }

    // job: an interactive install, the user pressing Next on every page (welcome, file locations,
    // component locations, summary, install progress, end)
    @Test
    public void interactiveInstall() throws Exception
    {
        File root = tmp.getRoot();
        OiicTestStage.build(new File(root, "stage"));
        File home = new File(root, "home");
        // -nowelcome skips the welcome page; -norepeat is passed to every interactive run.
        Process p = installer(root, new String[] { "-sourceLoc", root + "/stage/products.jar", "-ORACLE_HOME",
                                                   home.getPath(), "-norepeat", "-nowelcome" }, NextPresser.class.getName());
        assertEquals(0, p.waitFor());
        assertTrue(new File(home, OiicTestStage.COMP + ".txt").exists());
        assertTrue(new File(home, OiicTestStage.LIB + ".txt").exists());
    }

    // job: an interactive install from a publishing server: the user logs on as a subscriber, checks
    // the component on the available products page, where it shows by its name, and presses Next;
    // a second run reuses the login the first remembered (no login page) and installs it again
    @Test
    public void interactiveInstallFromPublishingServer() throws Exception
    {
        File root = tmp.getRoot();
        OiicTestStage.build(new File(root, "stage"));
        // The subscribers file in the stage gives the server the one account that the first run
        // logs on with.
        write(new File(root, "stage/" + ospub.OspubServer.SUBSCRIBERS), "scott=tiger\n");
        ospub.OspubServer server = new ospub.OspubServer(new File(root, "stage"));
        try
        {
            File home = new File(root, "home");
            for (int run = 0; run < 2; run++)
            {
                // The component file is deleted before each run, so the second run has to install
                // it again.
                new File(home, OiicTestStage.COMP + ".txt").delete();
                String[] args = { "-sourceLoc", server.getURL(), "-ORACLE_HOME", home.getPath(), "-norepeat",
                                  "-nowelcome", "-subscriber", "scott", "tiger" };
                // The second run keeps only the first six arguments, dropping -subscriber; a login
                // page would then end the run with 3 and fail the assertion.
                Process p = installer(root, run == 0 ? args : java.util.Arrays.copyOf(args, 6), NextPresser.class.getName());
                assertEquals(0, p.waitFor());
                assertTrue(new File(home, OiicTestStage.COMP + ".txt").exists());
            }
            assertTrue(new File(home, OiicTestStage.LIB + ".txt").exists());
            // the subscriber's login, remembered once its logon succeeded
            String srcs = new String(java.nio.file.Files.readAllBytes(new File(root, "oraInventory/oui/srcs.lst").toPath()));
            // The remembered source list must record a registered login for the subscriber.
            assertTrue(srcs, srcs.contains("LoginType=\"Registered\" Username=\"scott\""));
        }
        finally
        {
            server.stop();
        }
    }

    // job: a publishing server's login page left before any logon succeeded: the next run asks
    // for the login again (without -subscriber the presser ends a run on the login page with 3)
    @Test
    public void publisherLoginAskedUntilOneSucceeds() throws Exception
    {
        File root = tmp.getRoot();
        OiicTestStage.build(new File(root, "stage"));
        ospub.OspubServer server = new ospub.OspubServer(new File(root, "stage"));
        try
        {
            // No -subscriber is given, so whenever the login page shows, the presser exits with 3.
            String[] args = { "-sourceLoc", server.getURL(), "-ORACLE_HOME", root + "/home", "-norepeat", "-nowelcome" };
            for (int run = 0; run < 2; run++)
                assertEquals(3, installer(root, args, NextPresser.class.getName()).waitFor());
        }
        finally
        {
            server.stop();
        }
    }

    // job: an interactive stage session into the -targetStg directory, the user pressing Next
    // (welcome, file locations, available products): the component and the one it requires are staged
    @Test
    public void interactiveStageSession() throws Exception
    {
        File root = tmp.getRoot();
        OiicTestStage.build(new File(root, "stage"));
        // -targetStg gives the destination stage in place of a response file.
        Process p = installer(root, new String[] { "-sessionType", "Stage", "-sourceLoc", root + "/stage/products.jar",
                                                   "-targetStg", root + "/target", "-norepeat" }, NextPresser.class.getName());
        assertEquals(0, p.waitFor());
        // Both the component's installer archive and the required component must be copied into
        // the new stage.
        assertTrue(new File(root, "target/" + OiicTestStage.LOC + "/compIns.jar").exists());
        assertTrue(new File(root, "target/Components/" + OiicTestStage.LIB).isDirectory());
    }

    /**
     * Started in its own JVM: opens the installed products from the welcome page, checks the
     * component, removes it and confirms, then leaves when the deinstall is logged.
     */
    public static class DeinstallPresser
    {
        /**
         * Returns the first showing installed-products tree, searching depth-first; null if there
         * is none.
         */
        private static java.awt.Component findTree(java.awt.Component c)
        {
            if (c instanceof oracle.sysman.oii.oiif.oiifp.OiifpInventoryTree && c.isShowing())
                return c;
            java.awt.Component[] kids = (c instanceof java.awt.Container)
                ? ((java.awt.Container) c).getComponents() : new java.awt.Component[0];
            for (int i = 0; i < kids.length; i++)
                if (findTree(kids[i]) != null)
                    return findTree(kids[i]);
            return null;
        }

        /**
         * Expands items along the way and returns the first check item whose text starts with the
         * component's name followed by a space.
         */
        private static oracle.sysman.oii.oiif.oiifm.OiifmCheckTreeItem findItem(oracle.ewt.dTree.DTreeItem it)
        {
            for (int i = 0; i < it.getItemCount(); i++)
            {
                oracle.ewt.dTree.DTreeItem k = (oracle.ewt.dTree.DTreeItem) it.getItem(i);
                if (k.isExpandable() && !k.isExpanded())
                    k.setExpanded(true);
                if (k instanceof oracle.sysman.oii.oiif.oiifm.OiifmCheckTreeItem
                    && String.valueOf(k).startsWith(OiicTestStage.COMP_NAME + " "))
                    return (oracle.sysman.oii.oiif.oiifm.OiifmCheckTreeItem) k;
                if (findItem(k) != null)
                    return findItem(k);
            }
            return null;
        }

        public static void main(final String[] args) throws Exception
        {
            Thread t = new Thread()
            {
                public void run()
                {
                    OiicInstaller.main(args);
                }
            };
            t.setDaemon(true);
            t.start();
            // The buttons to press, in order: open the installed products, remove, then confirm.
            String[] steps = { "Deinstall Products...", "Remove...", "Yes" };
            // step moves on only after a click, and the loop gives up after 60 one-second passes
            // whatever step it has reached.
            for (int step = 0, i = 0; step < steps.length && i < 60; i++)
            {
                Thread.sleep(1000);
                java.awt.Window[] windows = java.awt.Window.getWindows();
                for (int w = 0; w < windows.length; w++)
                {
                    final java.awt.Component tree = findTree(windows[w]);
                    // Only once the installed products are open is the component's item set to
                    // checked, on the event thread, before Remove... is looked for.
                    if (step == 1 && tree != null)
                        java.awt.EventQueue.invokeAndWait(new Runnable()
                        {
                            public void run()
                            {
                                oracle.sysman.oii.oiif.oiifp.OiifpInventoryTree t = (oracle.sysman.oii.oiif.oiifp.OiifpInventoryTree) tree;
                                oracle.sysman.oii.oiif.oiifm.OiifmCheckTreeItem item = findItem((oracle.ewt.dTree.DTreeItem) t.getRoot());
                                if (item != null)
                                    t.setCheckItemState(item, oracle.sysman.oii.oiif.oiifm.OiifmCheckTreeItem.OK);
                            }
                        });
                    java.awt.Component b = NextPresser.find(windows[w], steps[step]);
                    // The lightweight button found by label is clicked through the Swing button
                    // that is its first child.
                    if (b instanceof java.awt.Container && ((java.awt.Container) b).getComponent(0) instanceof javax.swing.AbstractButton)
                    {
                        final javax.swing.AbstractButton button = (javax.swing.AbstractButton) ((java.awt.Container) b).getComponent(0);
                        java.awt.EventQueue.invokeLater(new Runnable()
                        {
                            public void run()
                            {
                                button.doClick();
                            }
                        });
                        step++;
                        // After one click the pass ends, so each step gets at least a second for
                        // its dialog to appear.
                        break;
                    }
                }
            }
            // A fixed five seconds for the deinstall, then the JVM leaves with 0.
            Thread.sleep(5000);
            System.exit(0);
        }
    }

    // job: deinstall from the installed products dialog: the top level component and the one it
    // required leave the inventory
    @Test
    public void deinstallFromInstalledProducts() throws Exception
    {
        File root = tmp.getRoot();
        OiicTestStage.build(new File(root, "stage"));
        File home = new File(root, "home");
        write(new File(root, "r.rsp"), "[SESSION]\nFROM_LOCATION=\"" + root + "/stage/products.jar\"\n"
              + "ORACLE_HOME=\"" + home + "\"\nORACLE_HOME_NAME=\"OraTest\"\n"
              + "TOPLEVEL_COMPONENT={\"" + OiicTestStage.COMP + "\",\"" + OiicTestStage.VERSION + "\"}\n");
        // A silent install first puts the component and the one it requires into the inventory.
        assertEquals(0, installer(root, new String[] { "-responseFile", root + "/r.rsp" }).waitFor());
        // The presser's exit code is not checked; the result is read from the log instead.
        installer(root, new String[] { "-norepeat" }, DeinstallPresser.class.getName()).waitFor();
        String log = new String(java.nio.file.Files.readAllBytes(new File(root, "oraInventory/logs/installActions.log").toPath()));
        // The log line has two spaces after Deinstalling, followed by the component's name and
        // version.
        assertTrue(log, log.contains("Deinstalling  " + OiicTestStage.COMP_NAME + " " + OiicTestStage.VERSION));
        assertTrue(log, log.contains("Deinstalling  " + OiicTestStage.LIB_NAME + " " + OiicTestStage.VERSION));
    }
}
