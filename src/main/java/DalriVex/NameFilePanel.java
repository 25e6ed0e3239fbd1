/*
 * Shows editable display names for the selected non-root files, with Back and Next buttons below
 * them. Next copies each text field into its file's display name, disables the controls and calls
 * the owner's createHtml. Back asks the owner to unload the last panel and reopen chooseLayer with
 * the same array. A field is built for every file, even when it is not added to the panel.
 */
package DalriVex;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class NameFilePanel extends JPanel implements ActionListener{
  EntryMenu menuWindow = new EntryMenu();
  
  int numOfFiles;
  JLabel title3 = new JLabel();
  /**
   * Index-aligned with vrmlFiles, one field per file.
   */
  JTextField[] vrmlBoxes;
  JButton ok = null, back = null;
  VRMLFile[] vrmlFiles;
  String[] selectedFiles;
  
  public NameFilePanel(EntryMenu owner, VRMLFile[] allFiles){
    menuWindow = owner;
    this.setBackground(new Color(204,204,150));
    this.setLayout(null);
    
    vrmlFiles = allFiles;
    numOfFiles = vrmlFiles.length;
    vrmlBoxes = new JTextField[numOfFiles];
    
    initComponents();
  }
  //end of NameFilePanel(EntryMenu, VRMLFile[])
  
  //Create and add all the components to the panel
  public void initComponents(){
    title3.setText("NAME THE LAYERS:");
    title3.setLocation(new Point(8, 0));
    title3.setVisible(true);
    title3.setSize(new Dimension(150, 30));
    
    for(int i = 0; i < numOfFiles; i++){
      // Prefilled with the current display name, so an untouched field keeps that name on Next.
      vrmlBoxes[i] = new JTextField(vrmlFiles[i].getDisplayName());
      vrmlBoxes[i].setLocation(new Point(13, 30 + (20*i)));
      vrmlBoxes[i].setVisible(true);
      vrmlBoxes[i].setSize(new Dimension(120, 20));
      vrmlBoxes[i].setBackground(new Color(204,204,150));
      vrmlBoxes[i].addActionListener(this);
    }
    
    ok = new JButton("Next");
    if(60 + (20*numOfFiles) < 240){
      ok.setLocation(new Point(80, 240));
    } else {
      ok.setLocation(new Point(80, 60 + (20*numOfFiles)));
    }
    ok.setVisible(true);
    ok.setSize(new Dimension(60, 20));
    ok.addActionListener(this);
    
    back = new JButton("Back");
    if(60 + (20*numOfFiles) < 240){
      // Back shares the row chosen for Next; x=9 keeps it left of Next at x=80.
      back.setLocation(new Point(9, 240));
    } else {
      back.setLocation(new Point(9, 60 + (20*numOfFiles)));
    }
    back.setVisible(true);
    back.setSize(new Dimension(62, 20));
    back.addActionListener(this);
    
    this.add(title3);
    for(int i = 0; i < numOfFiles; i++){
      // Only non-root selected files get a visible field.
      if(!vrmlFiles[i].isRoot() && vrmlFiles[i].isSelected())
        this.add(vrmlBoxes[i]);
    }
    this.add(ok);
    this.add(back);
  }
  //end of initComponents()
  
  public void actionPerformed(ActionEvent e){
    //If the "Next" button was pushed, change the
    //display names of the VRMLFiles to the text
    //currently in the textFields.
    if(e.getSource() instanceof JButton){
      if(e.getActionCommand() == "Next"){
        ok.setEnabled(false);
        back.setEnabled(false);
        for(int i = 0; i < numOfFiles; i++){
          // Loops over all files, so hidden fields write back their unchanged initial text.
          vrmlFiles[i].setDisplayName(vrmlBoxes[i].getText());
          vrmlBoxes[i].setEnabled(false);
        }
        menuWindow.createHtml(vrmlFiles);
      } else if(e.getActionCommand() == "Back"){
        // The current panel is unloaded before chooseLayer builds the previous step again.
        menuWindow.unloadLastPanel();
        menuWindow.chooseLayer(vrmlFiles);
      }
    }
  }
  //end actionPerformed(ActionEvent)
  
}
