/*
 * Builds a panel with one checkbox per VRML file, a "None" box and a Next button, all placed at
 * fixed pixel positions. Clicking a file's checkbox flips the root flag on that file's VRMLFile
 * object. Pressing Next disables every control and passes the same array to the owner's
 * chooseLayer. Flags set here are therefore what the later steps read.
 */
package DalriVex;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class LayerPanel extends JPanel implements ActionListener{
  /**
   * Replaced by the constructor's owner argument before any use.
   */
  EntryMenu menuWindow = new EntryMenu();
  
  JLabel title1 = new JLabel();
  JCheckBox[] vrmlBoxes = null;
  JCheckBox noRoot = null;
  JButton ok = null;
  int numOfFiles;
  Vector rootFiles = new Vector();
  
  VRMLFile[] vrmlFiles;
  
  public LayerPanel(EntryMenu owner, VRMLFile[] fileList){
    menuWindow = owner;
    vrmlFiles = fileList;
    // The file count sets the checkbox array size and, through the layout arithmetic, the panel's
    // height.
    numOfFiles = vrmlFiles.length;
    vrmlBoxes = new JCheckBox[numOfFiles];
    for(int i = 0; i < numOfFiles; i++){
      vrmlBoxes[i] = new JCheckBox();
    }
    noRoot = new JCheckBox();
    ok = new JButton("Next");
    // Runs last because it configures the boxes created above; calling it earlier would
    // dereference null entries.
    initComponents();
  }
  //end of LayerPanel(EntryMenu, VRMLFile[])
  
  //Called from constructor
  public void initComponents(){
    title1.setText("SELECT THE ROOT FILES:");
    title1.setLocation(new Point(3, 0));
    title1.setVisible(true);
    title1.setSize(new Dimension(150, 30));
    
    for(int i = 0; i < numOfFiles; i++){
      vrmlBoxes[i].setText(vrmlFiles[i].getFileName());
      // Rows are 20 pixels apart from y=30, so the third file (i=2) sits at y=70.
      vrmlBoxes[i].setLocation(new Point(13, 30 + (20*i)));
      vrmlBoxes[i].setVisible(true);
      vrmlBoxes[i].setSize(new Dimension(130, 20));
      vrmlBoxes[i].setBackground(new Color(150,204,204));
      // A panel rebuilt by Back shows the root flags the files already carry.
      vrmlBoxes[i].setSelected(vrmlFiles[i].isRoot());
      vrmlBoxes[i].addActionListener(this);
    }
    
    noRoot.setText("None");
    // Placed 5 pixels below the last row; with 3 files that is y=95.
    noRoot.setLocation(new Point(13, 35 + (20*numOfFiles)));
    noRoot.setVisible(true);
    noRoot.setSize(new Dimension(130, 20));
    noRoot.setBackground(new Color(150,204,204));
    noRoot.addActionListener(this);
    
    //Now to position the "Next" button:
    if(60 + (20*numOfFiles) < 240){
      ok.setLocation(new Point(80, 240));
    } else {
      ok.setLocation(new Point(80, 60 + (20*numOfFiles)));
    }
    ok.setVisible(true);
    ok.setSize(new Dimension(60, 20));
    ok.addActionListener(this);
    
    // A null layout makes the setLocation and setSize calls above decide placement.
    this.setLayout(null);
    this.add(title1);
    for(int i = 0; i < numOfFiles; i++){
      this.add(vrmlBoxes[i]);
    }
    this.add(noRoot);
    this.add(ok);
  }
  //end of initComponents()
  
  public void actionPerformed(ActionEvent e){
    // Any button source counts as Next, since ok is the only button added.
    if(e.getSource() instanceof JButton){
      String[] rootList = new String[rootFiles.size()];
      for(int i = 0; i < rootFiles.size(); i++){
        rootList[i] = (String)rootFiles.elementAt(i);
        System.out.println("Root"+i+": "+rootFiles.elementAt(i));
      }
      // Disabling stops further toggling once the files are handed on.
      ok.setEnabled(false);
      noRoot.setEnabled(false);
      for(int i = 0; i < numOfFiles; i++){
        vrmlBoxes[i].setEnabled(false);
      }
      menuWindow.chooseLayer(vrmlFiles);
      
    }
    
    if(e.getSource() instanceof JCheckBox){
      int j =0;
      //Select which checkbox was pushed
      while(j < numOfFiles && !vrmlFiles[j].getFileName().equals(e.getActionCommand())){
        j++;
      }
      //The "None" checkbox matches no file
      if(j < numOfFiles){
        // Toggling rather than setting true lets a second click clear the flag.
        vrmlFiles[j].setRoot(!vrmlFiles[j].isRoot());
      }
    }
    
  }//end of actionPerformed(ActionEvent)
}
