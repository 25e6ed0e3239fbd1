/*
 * Walks the wizard's four steps, root choice, layer choice, naming and page settings, by clicking
 * buttons as a user would. Each check covers the VRMLFile flags a step sets and the panels the
 * content pane holds. Next adds the next step's panel while earlier ones stay in the pane, and
 * Back removes the newest, as the component counts show. The page step's Done validates the
 * settings and reports problems in Error windows, which errors() reads and closes; on success it
 * runs compute through the save dialog.
 */
package DalriVex;

import static DalriVex.Program.*;
import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import javax.swing.JTextField;

import org.junit.Test;

public class StepPanelsTest {

  @Test
  public void rootStepTogglesRootFlagsAndNextShowsTheLayerStep() throws Exception {
    Program p = new Program("a.wrl", "b.wrl");
    LayerPanel roots = p.panel(LayerPanel.class);
    // Each click toggles a file's root flag, so b, clicked twice, ends as it started; clicking
    // None afterwards is expected to keep these flags.
    click(roots, "a.wrl");
    click(roots, "b.wrl");
    click(roots, "b.wrl");
    click(roots, "None");
    assertTrue(p.file("a.wrl").isRoot());
    assertFalse(p.file("b.wrl").isRoot());
    click(roots, "Next");
    // Next adds the layer step while the root step stays in place with its buttons disabled.
    assertNotNull(p.panel(ChooseFilePanel.class));
    assertFalse(button(roots, "a.wrl").isEnabled());
  }

  @Test
  public void layerStepKeepsRootsTogglesOthersAndGoesBackOrNext() throws Exception {
    Program p = new Program("a.wrl", "b.wrl");
    click(p.panel(LayerPanel.class), "a.wrl");
    click(p.panel(LayerPanel.class), "Next");
    ChooseFilePanel layers = p.panel(ChooseFilePanel.class);
    // The root file shows as selected but disabled in the layer step, and non-root files start out
    // selected.
    assertTrue(button(layers, "a.wrl").isSelected());
    assertFalse(button(layers, "a.wrl").isEnabled());
    assertTrue(p.file("b.wrl").isSelected());
    click(layers, "b.wrl");
    assertFalse(p.file("b.wrl").isSelected());

    click(layers, "Back");
    LayerPanel roots = p.panel(LayerPanel.class);
    // Back leaves only the root step and keeps the root choice made before.
    assertEquals(1, p.menu.getContentPane().getComponentCount());
    assertTrue(button(roots, "a.wrl").isSelected());
    assertFalse(button(roots, "b.wrl").isSelected());

    click(roots, "Next");
    click(p.panel(ChooseFilePanel.class), "Next");
    assertNotNull(p.panel(NameFilePanel.class));
  }

  @Test
  public void nameStepShowsSelectedLayersAndWritesTheirNames() throws Exception {
    Program p = new Program("a.wrl", "b.wrl", "c.wrl");
    click(p.panel(LayerPanel.class), "a.wrl");
    click(p.panel(LayerPanel.class), "Next");
    // Deselecting c leaves b as the only layer to name, and its field starts with the file name
    // without .wrl.
    click(p.panel(ChooseFilePanel.class), "c.wrl");
    click(p.panel(ChooseFilePanel.class), "Next");
    List<JTextField> fields = all(p.panel(NameFilePanel.class), JTextField.class);
    assertEquals(1, fields.size());
    assertEquals("b", fields.get(0).getText());

    click(p.panel(NameFilePanel.class), "Back");
    // Back from naming keeps the root and layer steps.
    assertEquals(2, p.menu.getContentPane().getComponentCount());
    click(p.panel(ChooseFilePanel.class), "Next");
    fields = all(p.panel(NameFilePanel.class), JTextField.class);
    // After Back and Next the naming step lists both b and c, so the earlier deselection of c does
    // not carry over.
    assertEquals(2, fields.size());
    for (JTextField field : fields)
      field.setText(field.getText().toUpperCase());
    // Next copies each field's text into the matching file's display name.
    click(p.panel(NameFilePanel.class), "Next");
    assertEquals("B", p.file("b.wrl").getDisplayName());
    assertEquals("C", p.file("c.wrl").getDisplayName());
    assertNotNull(p.panel(HtmlPanel.class));
  }

  /**
   * Each Done with one bad value must raise exactly one error and leave Done enabled; the final
   * valid attempt saves the page and disables Done.
   */
  @Test
  public void pageStepDoneChecksSettingsBeforeCompute() throws Exception {
    Program p = new Program("a.wrl", "b.wrl");
    click(p.panel(LayerPanel.class), "a.wrl");
    click(p.panel(LayerPanel.class), "Next");
    click(p.panel(ChooseFilePanel.class), "Next");
    click(p.panel(NameFilePanel.class), "Next");
    HtmlPanel page = p.panel(HtmlPanel.class);
    // A color component must be a number, so "white" is rejected.
    page.foregroundT[1].setText("white");
    click(page, "Done");
    assertEquals(Arrays.asList("INVALID COLOR"), errors());
    page.foregroundT[1].setText("255");
    // 701 is expected to exceed the allowed VRML window size.
    page.vrmlSizeT[1].setText("701");
    click(page, "Done");
    assertEquals(Arrays.asList("THE VRML WINDOW SIZE IS TOO BIG OR INVALID"), errors());
    page.vrmlSizeT[1].setText("400.5");
    click(page, "Done");
    assertEquals(Arrays.asList("use only integers for dimensions"), errors());
    assertTrue(button(page, "Done").isEnabled());

    click(page, "Back");
    // Back from the page step removes its panel entirely.
    assertNull(p.panel(HtmlPanel.class));
    click(p.panel(NameFilePanel.class), "Next");
    page = p.panel(HtmlPanel.class);
    page.titleDocT.setText("Tour");
    page.backgroundT[2].setText("255");
    click(page, "Left");
    File saved = new File(p.folder.getParentFile(), "Tour.html");
    // page is copied into a final local so the lambda passed to saveAs can use it.
    HtmlPanel done = page;
    p.saveAs(() -> button(done, "Done").doClick(), saved);
    assertTrue(errors().isEmpty());
    assertFalse(button(done, "Done").isEnabled());
    String html = Files.readString(saved.toPath());
    assertTrue(html.contains("<title>Tour</title>"));
    // Only the third background component is set, so the page is expected blue, with the first two
    // at zero.
    assertTrue(html.contains("BGCOLOR=\"#0000FF\""));
    // Left places the embed after the applet, and a page in the site folder refers to the scene as
    // test/root.wrl.
    assertTrue(html.indexOf("<embed SRC=\"test/root.wrl\"") > html.indexOf("</applet>"));
    assertTrue(new File(p.folder, "root.wrl").exists());
  }
}
