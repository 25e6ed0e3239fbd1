/*
 * Tests the EntryMenu window and its file-writing methods. Program opens a temporary site folder
 * whose test subfolder holds the named empty files, and it answers the folder chooser and the save
 * dialog. Each Program run goes through New Project, so menu.vrmlFile, folderName and the root
 * step are set up before a test flags files as root or selected. Those flags on the VRMLFile
 * objects feed writeRootFile, countSelectedFiles and writeHtmlFile directly. compute is driven
 * through the save dialog and checked by reading back the files it writes.
 */
package DalriVex;

import static DalriVex.Program.*;
import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JMenu;

import org.junit.Test;

public class EntryMenuTest {

  @Test
  public void startShowsTheWindowWithItsFileMenu() throws Exception {
    // main runs on the event thread, and a checked exception is rewrapped because a Runnable
    // cannot throw it; find then polls until the window is showing.
    onEdt(() -> {
      try { EntryMenu.main(new String[0]); } catch (Exception e) { throw new RuntimeException(e); }
    });
    EntryMenu shown = find(EntryMenu.class);
    JMenu file = shown.getJMenuBar().getMenu(0);
    assertEquals("File", file.getText());
    // The EntryMenu itself is expected as the first listener of both items, so it handles their
    // actions.
    assertEquals(shown, button(file.getPopupMenu(), "New Project").getActionListeners()[0]);
    assertEquals(shown, button(file.getPopupMenu(), "Quit").getActionListeners()[0]);
    onEdt(shown::dispose);
  }

  @Test
  public void newProjectKeepsOnlyWrlFilesAndShowsTheRootStep() throws Exception {
    Program p = new Program("a.wrl", "b.wrl", "notes.txt");
    // The order of vrmlFile is not asserted, so the names are sorted before comparing; notes.txt
    // is expected to be left out.
    String[] names = { p.menu.vrmlFile[0].getFileName(), p.menu.vrmlFile[1].getFileName() };
    Arrays.sort(names);
    assertArrayEquals(new String[] { "a.wrl", "b.wrl" }, names);
    assertEquals(2, p.menu.vrmlFile.length);
    // folderName is the last part of the chosen folder, which Program always names test.
    assertEquals("test", p.menu.folderName);
    LayerPanel roots = p.panel(LayerPanel.class);
    // setComputeButton is expected to lay the ComputeButtonPanel directly under the root step,
    // with its top equal to the LayerPanel's bottom edge.
    onEdt(() -> p.menu.setComputeButton(p.menu.vrmlFile));
    assertEquals(roots.getY() + roots.getHeight(), p.panel(ComputeButtonPanel.class).getY());
  }

  /**
   * a is a root, b is only selected and c is neither: roots become Inline nodes with a url,
   * selected layers become empty Inline nodes named by the file name without .wrl, and other files
   * are left out.
   */
  @Test
  public void rootSceneInlinesRootsAndNamesSelectedLayers() throws Exception {
    Program p = new Program("a.wrl", "b.wrl", "c.wrl");
    p.file("a.wrl").setRoot(true);
    p.file("b.wrl").setSelected(true);
    String scene = p.menu.writeRootFile(p.menu.vrmlFile);
    assertTrue(scene.startsWith("#VRML V2.0 utf8\n"));
    assertTrue(scene.contains("DEF a Inline {\n                    url \"a.wrl\"\n"));
    assertTrue(scene.contains("DEF b Inline {}"));
    assertFalse(scene.contains("DEF c"));
  }

  /**
   * a is root and selected, b and d are selected, and c is neither; the asserted count of 2 is b
   * and d, so the root is not counted, and skipping c must leave no gap in the layer numbers 1 and
   * 2.
   */
  @Test
  public void pageNumbersLayersWithoutGapsAndPlacesTheScene() throws Exception {
    Program p = new Program("a.wrl", "b.wrl", "c.wrl", "d.wrl");
    p.file("a.wrl").setRoot(true);
    p.file("a.wrl").setSelected(true);
    p.file("b.wrl").setSelected(true);
    p.file("b.wrl").setDisplayName("Bees");
    p.file("d.wrl").setSelected(true);
    HTMLFile html = new HTMLFile();
    html.setTitle("Tour");
    html.setRedBackGround(200);
    int options = p.menu.countSelectedFiles(p.menu.vrmlFile);
    String right = p.menu.writeHtmlFile(p.menu.vrmlFile, options, html);
    assertTrue(right.contains("<title>Tour</title>"));
    // Red 200 is C8 in hex, with green and blue left at zero; the text color stays white.
    assertTrue(right.contains("BGCOLOR=\"#C80000\" TEXT=\"#FFFFFF\""));
    assertTrue(right.contains("NAME=\"numOfOptions\" VALUE=\"2\""));
    assertTrue(right.contains("NAME=\"BRed\" VALUE=\"200\""));
    assertTrue(right.contains("\"layerTitle1\"") && right.contains("\"layerTitle2\""));
    assertFalse(right.contains("\"layerTitle3\"") || right.contains("\"layerTitle0\""));
    // The backreference ties the index of the Bees layer title to the nodeTitle holding b, the
    // name taken from b.wrl.
    assertTrue(right.matches("(?s).*\"layerTitle(\\d)\" VALUE=\"Bees\">\n.*\"nodeTitle\\1\" VALUE=\"b\".*"));
    // In the default layout the scene comes before the applet; after setLeft it moves after it.
    assertTrue(right.indexOf("<embed") < right.indexOf("<applet"));
    html.setLeft();
    String left = p.menu.writeHtmlFile(p.menu.vrmlFile, options, html);
    // split with limit -1 keeps trailing pieces, so the piece count minus one counts every embed,
    // and exactly one is expected.
    assertEquals(1, left.split("<embed", -1).length - 1);
    assertTrue(left.indexOf("<embed") > left.indexOf("</applet>"));
  }

  /**
   * Pages saved in the site folder and inside test itself, each in both layouts, must get
   * relativePath test/ or ../test/ and an embed pointing at the written root.wrl.
   */
  @Test
  public void computeWritesRootWrlThatThePageEmbeds() throws Exception {
    Program p = new Program("a.wrl", "b.wrl");
    p.file("a.wrl").setRoot(true);
    File rootWrl = new File(p.folder, "root.wrl");
    File site = p.folder.getParentFile();
    for (File page : new File[] { new File(site, "Model.html"), new File(p.folder, "Model.html") })
      for (boolean left : new boolean[] { false, true }) {
        HTMLFile html = new HTMLFile();
        if (left) html.setLeft();
        // saveAs types the page path into the save dialog that compute opens.
        p.saveAs(() -> p.menu.compute(p.menu.vrmlFile, html), page);
        assertEquals(page.getParentFile().equals(site) ? "test/" : "../test/", p.menu.relativePath);
        assertEquals(p.menu.writeRootFile(p.menu.vrmlFile), Files.readString(rootWrl.toPath()));
        Matcher embed = Pattern.compile("<embed SRC=\"([^\"]*)\"").matcher(Files.readString(page.toPath()));
        assertTrue(embed.find());
        // The SRC is resolved against the page's folder, and both sides are made canonical so that
        // ../test/root.wrl and the direct path compare equal.
        assertEquals(rootWrl.getCanonicalFile(), new File(page.getParentFile(), embed.group(1)).getCanonicalFile());
      }
  }
}
