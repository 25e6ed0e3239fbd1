/*
 * Provides the settings step of an EntryMenu as a fixed-layout panel where the user types
 * background and text color channels, a title, and the VRML window width and height, and picks
 * left or right placement. Pressing Done copies every field into an HTMLFile and opens an Error
 * window for each group that fails to parse or falls out of range. Only when all groups pass does
 * it lock the inputs and hand the VRML files and page settings to EntryMenu.compute. Back asks the
 * owner to remove this panel and redisplay the file names.
 */
package DalriVex;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class HtmlPanel extends JPanel implements ActionListener {
  
  EntryMenu menuWindow = new EntryMenu();
  
  int numOfFiles;
  
  JLabel title4;
  JLabel backgroundL;
  JLabel foregroundL;
  JLabel titleDocL;
  JLabel vrmlSizeL;
  JLabel positionL;
  
  JTextField[] backgroundT;
  JTextField[] foregroundT;
  JTextField titleDocT;
  JTextField[] vrmlSizeT;
  
  JCheckBox leftPositionC;
  JCheckBox rightPositionC;
  
  JButton ok = null;
  JButton back = null;
  
  VRMLFile[] vrmlFiles;
  
  HTMLFile htmlFile;
  
  /**
   * numOfFiles is read from allFiles here so that initComponents can push the buttons lower as the
   * file count grows.
   */
  public HtmlPanel(EntryMenu owner, VRMLFile[] allFiles){
    
    title4 = new JLabel();
    backgroundL = new JLabel();
    foregroundL = new JLabel();
    titleDocL = new JLabel();
    vrmlSizeL = new JLabel();
    positionL = new JLabel();
  
    backgroundT = new JTextField[3];
    foregroundT = new JTextField[3];
    titleDocT = new JTextField();
    vrmlSizeT = new JTextField[2];
  
    leftPositionC = new JCheckBox();
    rightPositionC = new JCheckBox();
  
    menuWindow = owner;
    setBackground(new Color(150, 204, 150));
    setLayout(null);
    
    vrmlFiles = allFiles;
    numOfFiles = vrmlFiles.length;
    
    htmlFile = new HTMLFile();
    
    initComponents();
    
  }
  
  public void initComponents(){
  
    
    //----------setting the background attributes
    title4.setText("SET UP YOUR DOCUMENT:");
    title4.setLocation(new Point(3, 0));
    title4.setVisible(true);
    title4.setSize(new Dimension(150, 30));
    
    backgroundL.setText("Background Color:");
    backgroundL.setLocation(new Point(3, 30));
    backgroundL.setVisible(true);
    backgroundL.setSize(new Dimension(150, 30));
    
    // The three fields are red, green and blue in that order, 45 pixels apart starting at x 15;
    // actionPerformed reads them back in the same order.
    for(int i=0;i<3;i++){
      backgroundT[i] = new JTextField("0");
      backgroundT[i].setLocation(new Point(15+45*i, 55));
      backgroundT[i].setVisible(true);
      backgroundT[i].setSize(new Dimension(30, 15));
      backgroundT[i].addActionListener(this);
    }

    foregroundL.setText("Text Color:");
    foregroundL.setLocation(new Point(3, 70));
    foregroundL.setVisible(true);
    foregroundL.setSize(new Dimension(150, 30));
    
    for(int i=0;i<3;i++){
      foregroundT[i] = new JTextField("255");
      foregroundT[i].setLocation(new Point(15+45*i, 95));
      foregroundT[i].setVisible(true);
      foregroundT[i].setSize(new Dimension(30, 15));
      foregroundT[i].addActionListener(this);
    }
    
    titleDocL.setText("Title:");
    titleDocL.setLocation(new Point(3, 110));
    titleDocL.setVisible(true);
    titleDocL.setSize(new Dimension(150, 30));
    
    titleDocT.setText("Model");
    titleDocT.setLocation(new Point(15, 135));
    titleDocT.setVisible(true);
    titleDocT.setSize(new Dimension(120, 15));
    titleDocT.addActionListener(this);
    
    vrmlSizeL.setText("Size of the VRML window:");
    vrmlSizeL.setLocation(new Point(3, 150));
    vrmlSizeL.setVisible(true);
    vrmlSizeL.setSize(new Dimension(150, 30));
    
    // Field 0 is the width and field 1 the height, both starting at 400 while HTMLFile defaults to
    // 300 by 400; Done overwrites the defaults with whatever the fields hold.
    for(int i=0; i<2;i++){
      vrmlSizeT[i] =new JTextField("400");
      vrmlSizeT[i].setLocation(new Point(20+65*i, 175));
      vrmlSizeT[i].setVisible(true);
      vrmlSizeT[i].setSize(new Dimension(45, 15));
      vrmlSizeT[i].addActionListener(this);
    }
    
    positionL.setText("Position of the layers:");
    positionL.setLocation(new Point(3, 190));
    positionL.setVisible(true);
    positionL.setSize(new Dimension(150, 30));
    
    leftPositionC.setText("Left");
    leftPositionC.setLocation(new Point(14, 215));
    leftPositionC.setVisible(true);
    leftPositionC.setSize(new Dimension(57, 15));
    leftPositionC.setBackground(new Color(150, 204, 150));
    leftPositionC.addActionListener(this);
    
    rightPositionC.setText("Right");
    rightPositionC.setLocation(new Point(81, 215));
    rightPositionC.setVisible(true);
    rightPositionC.setSize(new Dimension(57, 15));
    rightPositionC.setBackground(new Color(150, 204, 150));
    // Right starts checked to match HTMLFile's default right-hand position.
    rightPositionC.setSelected(true);
    rightPositionC.addActionListener(this);
    
    //----------putting the OK and BACK buttons for checking the attributes----------
    
    ok = new JButton("Done");
    // Buttons sit at y = max(240, 60 + 20 * numOfFiles): 5 files give 160, so 240 is used, while
    // 12 files give 300.
    if((60+20*numOfFiles)<240)
      ok.setLocation(new Point(78, 240));
    else
      ok.setLocation(new Point(78,(60+20*numOfFiles)));
    ok.setVisible(true);
    ok.setSize(new Dimension(64, 20));
    ok.addActionListener(this);
    
    back = new JButton("Back");
    if((60+20*numOfFiles)<240)
      back.setLocation(new Point(8, 240));
    else
      back.setLocation(new Point(8,(60+20*numOfFiles)));
    back.setVisible(true);
    back.setSize(new Dimension(62, 20));
    back.addActionListener(this);
    
    
    //----------adding all of the components to the panel
    add(title4);
    add(backgroundL);
    for(int i=0;i<3;i++){
      add(backgroundT[i]);
      add(foregroundT[i]);
    }
    add(foregroundL);
    add(titleDocL);
    add(titleDocT);
    add(vrmlSizeL);
    for(int i=0;i<2;i++)
      add(vrmlSizeT[i]);
    add(positionL);
    add(leftPositionC);
    add(rightPositionC);
    add(ok);
    add(back);
    
    }
  
    /**
     * Text fields register this listener too, but their events match neither the JButton nor the
     * JCheckBox branch and so do nothing; button and check box commands are their label texts.
     */
    public void actionPerformed(ActionEvent e) {
      
      if( e.getSource() instanceof JButton)
      {
        if(e.getActionCommand()=="Done"){
          
          // Both try blocks below always run, so one click can open several Error windows, and
          // correct stays true only if neither block opens one.
          boolean correct = true;
          
          htmlFile.setTitle(titleDocT.getText());
          
          // A non-numeric entry throws NumberFormatException, and a value outside 0 to 255 makes
          // the Color built inside HTMLFile throw IllegalArgumentException; either one lands in
          // the catch with error 1, and any channels set before the failure stay changed in
          // htmlFile.
          try{
            htmlFile.setRedBackGround(Integer.parseInt(backgroundT[0].getText()));
            htmlFile.setGreenBackGround(Integer.parseInt(backgroundT[1].getText()));
            htmlFile.setBlueBackGround(Integer.parseInt(backgroundT[2].getText()));
            htmlFile.setRedForeGround(Integer.parseInt(foregroundT[0].getText()));
            htmlFile.setGreenForeGround(Integer.parseInt(foregroundT[1].getText()));
            htmlFile.setBlueForeGround(Integer.parseInt(foregroundT[2].getText()));
            if(htmlFile.isNotColor(htmlFile.getBackGround())){
              Error errorWindow = new Error(31);
              errorWindow.setVisible(true);
              correct = false;
            }
            if(htmlFile.isNotColor(htmlFile.getForeGround())){
              Error errorWindow = new Error(32);
              errorWindow.setVisible(true);
              correct = false;
            }
          }
          catch (Exception ex){
            Error errorWindow = new Error(1);
            errorWindow.setVisible(true);
            correct = false;
          }
          // Non-integer text gives error 2; integers outside 0 to 900 wide or 0 to 700 high give
          // error 4, for example 1000 by 400.
          try {
            int width = Integer.parseInt(vrmlSizeT[0].getText());
            int height = Integer.parseInt(vrmlSizeT[1].getText());
            htmlFile.setSize(width, height);
            if(htmlFile.isNotSize(htmlFile.getSize())){
              Error errorWindow = new Error(4);
              errorWindow.setVisible(true);
              correct = false;
            }
          }
          catch (Exception ex){
            Error errorWindow = new Error(2);
            errorWindow.setVisible(true);
            correct = false; 
          }
          
          // Disabling every input and both buttons stops further edits in this panel while compute
          // works with the same htmlFile object.
          if(correct){
            ok.setEnabled(false);
            back.setEnabled(false);
            for(int i=0;i<3;i++)
              backgroundT[i].setEnabled(false);
            for(int i=0;i<3;i++)
              foregroundT[i].setEnabled(false);
            for(int i=0;i<2;i++)
              vrmlSizeT[i].setEnabled(false);
            titleDocT.setEnabled(false);
            rightPositionC.setEnabled(false);
            leftPositionC.setEnabled(false);
            menuWindow.compute(vrmlFiles, htmlFile);
          }
        
      }
        else if(e.getActionCommand()=="Back"){
          // Unloads this panel first, then has the owner show the file names again.
          menuWindow.unloadLastPanel();
          menuWindow.setDisplayNames(vrmlFiles);
        }
      }
      if( e.getSource() instanceof JCheckBox)
      {
        // The two check boxes act as a pair: choosing one keeps it ticked, clears the other and
        // records that side in htmlFile.
        if(e.getActionCommand()=="Left"){
          leftPositionC.setSelected(true);
          rightPositionC.setSelected(false);
          htmlFile.setLeft();
        }
        if(e.getActionCommand()=="Right"){
          rightPositionC.setSelected(true);
          leftPositionC.setSelected(false);
          htmlFile.setRight();
        }
      }
    }
}
