/*
 * Test helper: runs an EntryMenu as a user would, answering its modal dialogs (the folder chooser
 * of New Project and the save dialog of compute) from the test thread.
 */
package DalriVex;

import java.awt.Component;
import java.awt.Container;
import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.TextField;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

class Program {
  static {
    // One save dialog on every machine, whether or not GTK is installed.
    System.setProperty("sun.awt.disableGtkFileDialogs", "true");
  }

  final EntryMenu menu = new EntryMenu();
  File folder;

  /** Starts a menu and reads, through New Project, a new folder site/test holding the files named. */
  Program(String... names) throws Exception {
    folder = new File(Files.createTempDirectory("site").toFile(), "test");
    folder.mkdir();
    for (String name : names)
      new File(folder, name).createNewFile();
    onEdt(() -> {
      try { menu.initComponents(); } catch (Exception e) { throw new RuntimeException(e); }
    });
    SwingUtilities.invokeLater(() -> menu.jMenuFileNewProject.doClick());
    JFileChooser chooser = find(JFileChooser.class);
    onEdt(() -> { chooser.setSelectedFile(folder); chooser.approveSelection(); });
    onEdt(() -> {});
  }

  /** Runs the step that ends in compute, typing the page's path into the save dialog's name. */
  void saveAs(Runnable done, File page) throws Exception {
    SwingUtilities.invokeLater(done);
    FileDialog dialog = find(FileDialog.class);
    onEdt(() -> {
      for (TextField name : all(dialog, TextField.class))
        if (name.getText().equals(dialog.getFile())) {
          name.setText(page.getPath());
          name.dispatchEvent(new ActionEvent(name, ActionEvent.ACTION_PERFORMED, page.getPath()));
          return;
        }
    });
    onEdt(() -> {});
  }

  VRMLFile file(String name) {
    for (VRMLFile f : menu.vrmlFile)
      if (f.getFileName().equals(name)) return f;
    throw new AssertionError(name);
  }

  <T> T panel(Class<T> type) {
    List<Component> found = all(menu.getContentPane(), Component.class);
    for (int i = found.size() - 1; i >= 0; i--)
      if (type.isInstance(found.get(i))) return type.cast(found.get(i));
    return null;
  }

  static void click(Container in, String text) throws Exception {
    onEdt(button(in, text)::doClick);
  }

  static AbstractButton button(Container in, String text) {
    for (AbstractButton b : all(in, AbstractButton.class))
      if (text.equals(b.getText())) return b;
    throw new AssertionError(text);
  }

  /** The messages of the open Error windows, which are then closed. */
  static List<String> errors() throws Exception {
    List<String> texts = new ArrayList<>();
    onEdt(() -> {
      for (Frame f : Frame.getFrames())
        if (f instanceof Error && f.isVisible()) {
          texts.add(((Error) f).messageLabel.getText());
          f.dispose();
        }
    });
    return texts;
  }

  static <T> List<T> all(Container in, Class<T> type) {
    List<T> found = new ArrayList<>();
    for (Component c : in.getComponents()) {
      if (type.isInstance(c)) found.add(type.cast(c));
      if (c instanceof Container) found.addAll(all((Container) c, type));
    }
    return found;
  }

  static <T> T find(Class<T> type) throws Exception {
    for (int tries = 0; tries < 200; tries++) {
      for (Window w : Window.getWindows())
        if (w.isShowing()) {
          if (type.isInstance(w)) return type.cast(w);
          List<T> inside = all(w, type);
          if (!inside.isEmpty()) return inside.get(0);
        }
      Thread.sleep(50);
    }
    throw new AssertionError("no " + type.getSimpleName() + " opened");
  }

  static void onEdt(Runnable r) throws Exception {
    SwingUtilities.invokeAndWait(r);
  }
}
