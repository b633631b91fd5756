/*
 * Renders trees of UI beans to a string through a BaseRenderingContext with an HTMLOutputMethod,
 * then checks both the HTML and the files that rendering writes into a temporary web root. The
 * root is passed as the contextPath property; style sheets, scripts and generated images are
 * expected under its cabo/ folder and referenced by relative URLs. Each test uses a fresh root, so
 * files left by one test never satisfy another. A few tests skip rendering and call static helpers
 * directly: attribute enumeration, selected-index lookup and the inline-style accessors.
 */
package oracle.cabo.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.file.Files;

import oracle.cabo.share.data.ArrayDataSet;
import oracle.cabo.share.data.DataObject;
import oracle.cabo.share.data.DictionaryData;
import oracle.cabo.ui.beans.BodyBean;
import oracle.cabo.ui.beans.StyledTextBean;
import oracle.cabo.ui.beans.StyleSheetBean;
import oracle.cabo.ui.beans.form.FormBean;
import oracle.cabo.ui.beans.layout.HeaderBean;
import oracle.cabo.ui.beans.layout.RowLayoutBean;
import oracle.cabo.ui.beans.message.MessageTextInputBean;
import oracle.cabo.ui.beans.nav.ButtonBean;
import oracle.cabo.ui.beans.nav.GlobalButtonBean;
import oracle.cabo.ui.beans.nav.LinkBean;
import oracle.cabo.ui.data.DataBoundValue;
import oracle.cabo.ui.io.HTMLOutputMethod;

import org.junit.Test;

public class PageRenderingTest
{
  /**
   * Builds a new context for every call and returns all that was written, once the writer is
   * flushed.
   */
  private static String _render(UINode page, File webRoot) throws Exception
  {
    StringWriter out = new StringWriter();
    PrintWriter writer = new PrintWriter(out);
    BaseRenderingContext context = new BaseRenderingContext(new HTMLOutputMethod(writer));
    // Generated files must land under this directory, which is where the tests later look for
    // them.
    context.setProperty("http://bali.us.oracle.com/cabo/marlin", "contextPath",
                        webRoot.getPath());
    page.render(context);
    writer.flush();
    return out.toString();
  }

  @Test
  public void rendersBeanTreeToHtml() throws Exception
  {
    // Builds body > header > form > row, with a style sheet first and a global button last at body
    // level.
    BodyBean body = new BodyBean();
    body.addIndexedChild(new StyleSheetBean());
    HeaderBean header = new HeaderBean("Employees");
    body.addIndexedChild(header);
    FormBean form = new FormBean("f", "/submit");
    header.addIndexedChild(form);
    form.addIndexedChild(new MessageTextInputBean("ename"));
    RowLayoutBean row = new RowLayoutBean();
    row.addIndexedChild(new ButtonBean("Save", "/save"));
    LinkBean hidden = new LinkBean("Hidden", "/hidden");
    // A bean with rendered set to false must leave no trace in the output; the test checks that
    // its text is absent.
    hidden.setRendered(false);
    row.addIndexedChild(hidden);
    // The angle brackets in this label must come out escaped as &lt; and &gt;.
    row.addIndexedChild(new LinkBean("Back <1>", "/back"));
    form.addIndexedChild(row);
    body.addIndexedChild(new GlobalButtonBean("Help", "help.gif", "/help"));

    File webRoot = Files.createTempDirectory("cabo").toFile();
    String html = _render(body, webRoot);

    assertTrue(html, html.contains("<body class=\"OraBody\""));
    assertTrue(html, html.contains("<td class=\"OraHeader\">Employees</td>"));
    assertTrue(html, html.contains("<form name=\"f\" action=\"/submit\""));
    assertTrue(html, html.contains("<input class=\"OraFieldText\" name=\"ename\""));
    assertTrue(html, html.contains("<a href=\"/save\" class=\"OraButtonText\">Save</a>"));
    assertTrue(html, html.contains("<a href=\"/back\">Back &lt;1&gt;</a>"));
    assertFalse(html, html.contains("Hidden"));
    // styles and the generated button image are blank placeholders in the web root
    assertTrue(html, html.contains("href=\"cabo/styles/cache/blaf.css\""));
    // The linked style sheet only has to exist as a file, and may be empty.
    assertTrue(new File(webRoot, "cabo/styles/cache/blaf.css").exists());
    // the core script and the spacers' blank image are written there from the class path
    assertTrue(html, html.contains("<script src=\"cabo/jsLibs/MarlinCore.js\">"));
    // The core script and the blank image must be non-empty, since their content is written from
    // the class path.
    assertTrue(new File(webRoot, "cabo/jsLibs/MarlinCore.js").length() > 0);
    assertTrue(new File(webRoot, "cabo/images/t.gif").length() > 0);
    // The global button image is generated with a hexadecimal suffix in its name, so a pattern
    // matches it instead of a fixed file name.
    assertTrue(html, html.matches("(?s).*<img src=\"cabo/images/cache/(globalButton-[0-9a-f]+\\.gif)\".*"));
  }

  @Test
  public void tabBarIsDrawnWithAMapAreaLinkingEachTab() throws Exception
  {
    oracle.cabo.ui.beans.nav.TabBarBean bar = new oracle.cabo.ui.beans.nav.TabBarBean();
    bar.addIndexedChild(new LinkBean("Home", "/home"));
    bar.addIndexedChild(new LinkBean("Orders", "/orders"));
    // Index 1 selects the second tab, Orders.
    bar.setSelectedIndex(1);
    File webRoot = Files.createTempDirectory("cabo").toFile();
    String html = _render(bar, webRoot);

    java.util.regex.Matcher m = java.util.regex.Pattern.compile("cabo/images/cache/(tabBar-[0-9a-f]+\\.gif)").matcher(html);
    assertTrue(html, m.find());
    // The file name comes from the img reference found in the HTML, so the test checks the very
    // image the page points to.
    java.awt.image.BufferedImage image = javax.imageio.ImageIO.read(new File(webRoot, "cabo/images/cache/" + m.group(1)));
    // Reading the image back with ImageIO checks that it decodes, and its size must exceed 40 by
    // 10 pixels.
    assertTrue(html, image.getWidth() > 40 && image.getHeight() > 10);
    // The first area starts at 0,0 and links /home, and a later area links /orders, so the map
    // follows tab order.
    assertTrue(html, html.matches("(?s).*<area [^>]*coords=\"0,0,[0-9]+,[0-9]+\"[^>]*href=\"/home\".*<area [^>]*href=\"/orders\".*"));
  }

  @Test
  public void navigationBarImagesAreWrittenIntoTheImagesFolder() throws Exception
  {
    File webRoot = Files.createTempDirectory("cabo").toFile();
    String html = _render(new oracle.cabo.ui.beans.nav.NavigationBarBean("nav", 10, 11, 1, 30, "/page"), webRoot);

    // Each tnav image the HTML references must exist as a non-empty file at the same path under
    // cabo/; the do-while checks the match already found and every later one.
    java.util.regex.Matcher m = java.util.regex.Pattern.compile("src=\"cabo/(images/tnav[^\"]+)\"").matcher(html);
    assertTrue(html, m.find());
    do
      assertTrue(m.group(1), new File(webRoot, "cabo/" + m.group(1)).length() > 0);
    while (m.find());
  }

  @Test
  public void messageBoxIconsAreDrawnFromTheirBlankSourceImages() throws Exception
  {
    String html = _render(new oracle.cabo.ui.beans.message.MessageBoxBean("error", "Failed"),
                          Files.createTempDirectory("cabo").toFile());

    assertTrue(html, html.contains("<img src=\"cabo/images/cache/colorizedIcon-"));
    assertFalse(html, html.matches("(?s).*colorizedIcon-[0-9a-f]+\\.gif\" alt=\"\" width=\"16\".*"));
  }

  @Test
  public void childDataRendersTheChildrenOncePerDataObject() throws Exception
  {
    DictionaryData ann = new DictionaryData();
    ann.put("name", "Ann");
    DictionaryData bob = new DictionaryData();
    bob.put("name", "Bob");
    StyledTextBean text = new StyledTextBean();
    // DataBoundValue reads "name" from the current data object, so each repetition shows a
    // different value.
    text.setAttributeValue("text", new DataBoundValue("name"));
    RowLayoutBean row = new RowLayoutBean();
    // With two data objects as child data, the single text child is rendered twice, Ann then Bob,
    // each in its own cell.
    row.setChildData(new ArrayDataSet(new DataObject[]{ann, bob}));
    row.addIndexedChild(text);

    String html = _render(row, Files.createTempDirectory("cabo").toFile());

    assertTrue(html, html.contains("<td><span>Ann</span></td><td><span>Bob</span></td>"));
  }

  @Test
  public void secondFormRendersTheHiddenFieldItNeeds() throws Exception
  {
    BodyBean body = new BodyBean();
    FormBean first = new FormBean("f1", "/one");
    // The first form already holds a value named event, and the second form's submit button uses
    // that same name.
    first.addIndexedChild(new oracle.cabo.ui.beans.form.FormValueBean("event", "x"));
    body.addIndexedChild(first);
    FormBean second = new FormBean("f2", "/two");
    oracle.cabo.ui.beans.form.SubmitButtonBean go = new oracle.cabo.ui.beans.form.SubmitButtonBean("Go");
    go.setAttributeValue("name", "event");
    go.setAttributeValue("value", "go");
    second.addIndexedChild(go);
    body.addIndexedChild(second);

    String html = _render(body, Files.createTempDirectory("cabo").toFile());

    // Only the text from the second form's start onward is searched, so a hidden field found in f1
    // cannot pass the check.
    String secondForm = html.substring(html.indexOf("<form name=\"f2\""));
    assertTrue(html, secondForm.contains("<input type=\"hidden\" name=\"event\">"));
  }

  @Test
  public void breadCrumbsLinkEveryCrumbButTheSelectedOne() throws Exception
  {
    oracle.cabo.ui.beans.nav.BreadCrumbsBean crumbs = new oracle.cabo.ui.beans.nav.BreadCrumbsBean();
    crumbs.addLink("Home", "/home");
    crumbs.addLink("Orders", "/orders");
    // The third argument, true, marks Order 7 as selected; it is expected to render with the
    // selected style class and without an href.
    crumbs.addLink("Order 7", "/orders/7", true);

    String html = _render(crumbs, Files.createTempDirectory("cabo").toFile());

    assertTrue(html, html.contains("href=\"/home\""));
    assertTrue(html, html.contains("href=\"/orders\""));
    assertFalse(html, html.contains("href=\"/orders/7\""));
    assertTrue(html, html.contains("class=\"OraCrumbsSelected\""));
  }

  @Test
  public void totalRowOutsideATableAndEmptyChildDataRender() throws Exception
  {
    // A total row is rendered alone, outside any table, and must still output its child.
    oracle.cabo.ui.beans.table.TotalRowBean total = new oracle.cabo.ui.beans.table.TotalRowBean();
    total.addIndexedChild(new StyledTextBean("42", null));
    String html = _render(total, Files.createTempDirectory("cabo").toFile());
    assertTrue(html, html.contains("<span>42</span>"));

    oracle.cabo.ui.beans.layout.LabeledFieldLayoutBean layout =
      new oracle.cabo.ui.beans.layout.LabeledFieldLayoutBean();
    // Empty child data means zero repetitions, so neither child may appear.
    layout.setChildData(new ArrayDataSet(new DataObject[0]));
    layout.addIndexedChild(new StyledTextBean("Name", null));
    layout.addIndexedChild(new StyledTextBean("Ann", null));
    html = _render(layout, Files.createTempDirectory("cabo").toFile());
    assertFalse(html, html.contains("Name"));
  }

  @Test
  public void attributeEnumerationContinuesPastASubtreeWithoutMatches()
  {
    BodyBean root = new BodyBean();
    RowLayoutBean row = new RowLayoutBean();
    row.addIndexedChild(new LinkBean("A", "/a"));
    // This node has neither a destination nor children, so the enumeration must carry on past the
    // row to the second link under root.
    row.addIndexedChild(new StyledTextBean("no destination", null));
    root.addIndexedChild(row);
    root.addIndexedChild(new LinkBean("B", "/b"));

    // Walks root's descendants in preorder and yields those whose destination attribute is set;
    // the first argument is the rendering context, here null.
    java.util.Enumeration e =
      NodeUtils.createPreorderDescendentAttributeEnumeration(null, root, "destination");
    java.util.List found = new java.util.ArrayList();
    while (e.hasMoreElements())
      found.add(((UINode)e.nextElement()).getAttributeValue(null, "destination"));

    org.junit.Assert.assertEquals(java.util.Arrays.asList("/a", "/b"), found);
  }

  @Test
  public void rowsMarkedFalseAreNotSelected()
  {
    DictionaryData on = new DictionaryData();
    on.put("selected", Boolean.TRUE);
    DictionaryData off = new DictionaryData();
    off.put("selected", Boolean.FALSE);

    // Row 0 is TRUE, row 1 is FALSE and row 2 has no selected key at all; only index 0 is
    // expected.
    int[] selected = oracle.cabo.ui.beans.table.MultipleSelectionBean.getSelectedIndices(
      new ArrayDataSet(new DataObject[]{on, off, new DictionaryData()}));

    org.junit.Assert.assertArrayEquals(new int[]{0}, selected);
  }

  @Test
  public void inlineStyleIsSharedByTheInstanceAndStaticForms() throws Exception
  {
    StyledTextBean text = new StyledTextBean("Ann", null);
    // The style is set as a Style object and read back as a string; the static setter then takes a
    // string whose parsed color property must read "blue".
    text.setInlineStyle(new oracle.cabo.style.Style("color:red"));
    org.junit.Assert.assertEquals("color:red", oracle.cabo.ui.beans.BaseWebBean.getInlineStyle(text));
    oracle.cabo.ui.beans.BaseWebBean.setInlineStyle(text, "color:blue");
    org.junit.Assert.assertEquals("blue", text.getInlineStyle().getProperty("color"));
    String html = _render(text, Files.createTempDirectory("cabo").toFile());
    // The rendered output carries the style that was set last.
    assertTrue(html, html.contains("style=\"color:blue\""));

    // The mobile beans have their own BaseWebBean with the same pair of static accessors, and they
    // are checked the same way.
    oracle.cabo.ui.mobile.beans.StyledTextBean mobile = new oracle.cabo.ui.mobile.beans.StyledTextBean();
    mobile.setInlineStyle(new oracle.cabo.style.Style("color:red"));
    org.junit.Assert.assertEquals("color:red", oracle.cabo.ui.mobile.beans.BaseWebBean.getInlineStyle(mobile));
    oracle.cabo.ui.mobile.beans.BaseWebBean.setInlineStyle(mobile, "color:blue");
    org.junit.Assert.assertEquals("blue", mobile.getInlineStyle().getProperty("color"));
  }
}
