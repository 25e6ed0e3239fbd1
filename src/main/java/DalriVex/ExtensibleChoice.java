/*
 * Builds an AWT frame of absolutely placed Swing controls: a header row of three labels above
 * three rows, each holding a narrow check box, a wider check box and a text field. No constructor
 * does the layout, so initComponents must be called before the frame is shown; it places and adds
 * every control and wires the window-close and first-check-box events. addNotify then pushes all
 * controls down by the frame's top inset once, and closing the window ends the whole program.
 */
package DalriVex;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class ExtensibleChoice extends Frame {

  JCheckBox jCheckBox1 = new JCheckBox();
  JCheckBox jCheckBox2 = new JCheckBox();
  JCheckBox jCheckBox3 = new JCheckBox();
  JTextField jTextField1 = new JTextField();
  JTextField jTextField2 = new JTextField();
  JTextField jTextField3 = new JTextField();
  JLabel jLabel1 = new JLabel();
  JLabel jLabel2 = new JLabel();
  JCheckBox jCheckBox4 = new JCheckBox();
  JCheckBox jCheckBox5 = new JCheckBox();
  JCheckBox jCheckBox6 = new JCheckBox();
  JLabel jLabel3 = new JLabel();

  /**
   * Columns start at x 0, 50 and 160 with widths 50, 110 and 120, and rows sit 20 pixels apart,
   * from y 0 for the labels to y 60.
   */
  public void initComponents()  throws Exception {
    jCheckBox1.setText("jCheckBox1");
    jCheckBox1.setLocation(new Point(50, 20));
    jCheckBox1.setVisible(true);
    jCheckBox1.setSize(new Dimension(110, 20));
    jCheckBox2.setText("jCheckBox2");
    jCheckBox2.setLocation(new Point(50, 40));
    jCheckBox2.setVisible(true);
    jCheckBox2.setSize(new Dimension(110, 20));
    jCheckBox3.setText("jCheckBox3");
    jCheckBox3.setLocation(new Point(50, 60));
    jCheckBox3.setVisible(true);
    jCheckBox3.setSize(new Dimension(110, 20));
    jTextField1.setText("jTextField1");
    jTextField1.setLocation(new Point(160, 20));
    jTextField1.setVisible(true);
    jTextField1.setSize(new Dimension(120, 20));
    jTextField2.setText("jTextField2");
    jTextField2.setLocation(new Point(160, 40));
    jTextField2.setVisible(true);
    jTextField2.setSize(new Dimension(120, 20));
    jTextField3.setText("jTextField3");
    jTextField3.setLocation(new Point(160, 60));
    jTextField3.setVisible(true);
    jTextField3.setSize(new Dimension(120, 20));
    jLabel1.setText("jLabel1");
    jLabel1.setForeground(new Color(64, 64, 64));
    jLabel1.setLocation(new Point(50, 0));
    jLabel1.setVisible(true);
    jLabel1.setSize(new Dimension(110, 20));
    jLabel2.setText("jLabel2");
    jLabel2.setForeground(new Color(64, 64, 64));
    jLabel2.setLocation(new Point(160, 0));
    jLabel2.setVisible(true);
    jLabel2.setSize(new Dimension(120, 20));
    jCheckBox4.setText("jCheckBox4");
    jCheckBox4.setLocation(new Point(0, 20));
    jCheckBox4.setVisible(true);
    jCheckBox4.setSize(new Dimension(50, 20));
    jCheckBox5.setText("jCheckBox5");
    jCheckBox5.setLocation(new Point(0, 40));
    jCheckBox5.setVisible(true);
    jCheckBox5.setSize(new Dimension(50, 20));
    jCheckBox6.setText("jCheckBox6");
    jCheckBox6.setLocation(new Point(0, 60));
    jCheckBox6.setVisible(true);
    jCheckBox6.setSize(new Dimension(50, 20));
    jLabel3.setText("jLabel3");
    jLabel3.setForeground(new Color(64, 64, 64));
    jLabel3.setLocation(new Point(0, 0));
    jLabel3.setVisible(true);
    jLabel3.setSize(new Dimension(50, 20));

    setLocation(new Point(0, 0));
    setTitle("DalriVex.ExtensibleChoice");
    setBackground(new Color(192, 192, 192));
    // A null layout keeps the fixed coordinates above, which are measured from the frame's outer
    // corner, which is why addNotify later adjusts them.
    setLayout(null);
    setSize(new Dimension(278, 226));
    add(jCheckBox1);
    add(jCheckBox2);
    add(jCheckBox3);
    add(jTextField1);
    add(jTextField2);
    add(jTextField3);
    add(jLabel1);
    add(jLabel2);
    add(jCheckBox4);
    add(jCheckBox5);
    add(jCheckBox6);
    add(jLabel3);
    // Change events from the first check box go to jCheckBox1StateChanged; a ChangeListener on a
    // Swing button also fires on rollover and press changes, not only on selection.
    jCheckBox1.addChangeListener(new ChangeListener() {
      public void stateChanged(ChangeEvent e){
        jCheckBox1StateChanged(e);
      }
    });

    addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        thisWindowClosing(e);
      }
    });
  }

   /**
    * Records that the one-time inset shift has already been done.
    */
   private boolean mShown = false;

   /**
    * Insets are only known once the peer exists, so the shift happens here; with a top inset of
    * 30, for example, jLabel3 moves from (0,0) to (0,30) and jCheckBox1 from (50,20) to (50,50).
    * The mShown flag stops a second shift if the peer is created again after dispose.
    */
   public void addNotify() {
       super.addNotify();
       if (mShown)
           return;

       Insets insets = getInsets();
       Component[] components = getComponents();
       for (int i = 0; i < components.length; i++) {
           Point location = components[i].getLocation();
           location.move(location.x, location.y+ insets.top);
           components[i].setLocation(location);
       }
       mShown = true;
   }

   /**
    * Besides hiding and disposing the frame, System.exit(0) stops the entire JVM, including any
    * other open windows.
    */
   void thisWindowClosing(WindowEvent e) {
    setVisible(false);
    dispose();
    System.exit(0);
  }


  public void jCheckBox1StateChanged(ChangeEvent e) {

  }

}
