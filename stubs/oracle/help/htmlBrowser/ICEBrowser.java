// Stand-in for the help system (oracle.help.htmlBrowser): the HTML browser of the help window.
package oracle.help.htmlBrowser;

/**
 * Names the HTML browser of the help window; topics are shown in a JEditorPane.
 */
public class ICEBrowser
{
}
