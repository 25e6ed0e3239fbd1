/*
 * Shows a small fixed-layout error window whose message is chosen by an integer code; the
 * constructor builds the label and OK button, and either the OK button or the window's close box
 * hides and disposes the window without ending the program.
 */
package DalriVex;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuBar;

public class Error extends JFrame implements ActionListener {

  JLabel messageLabel = new JLabel();
  JButton okButton = new JButton();

  public Error(int errorCode){

   initComponents(errorCode);
  }
  /**
   * Codes 1, 2, 31, 32, 4 and 5 each set a message and an x offset chosen for that text inside the
   * 400-pixel-wide label; any other code leaves the label text unset, while the rest of the window
   * is still built.
   */
  public void initComponents(int errorCode) {

         if (errorCode == 1){
         messageLabel.setText("INVALID COLOR");
         messageLabel.setLocation(new Point(200,20));
         }
         if (errorCode == 2){
         messageLabel.setText("use only integers for dimensions");
         messageLabel.setLocation(new Point(90,20));
         }
         if (errorCode == 31){
         messageLabel.setText("Your background color must be between 0 and 255");
         messageLabel.setLocation(new Point(30,20));
         }
         if (errorCode == 32){
         messageLabel.setText("Your foreground color must be between 0 and 255");
         messageLabel.setLocation(new Point(30,20));
         }
         if (errorCode == 4){
         messageLabel.setText("THE VRML WINDOW SIZE IS TOO BIG OR INVALID");
         messageLabel.setLocation(new Point(65,20));
         }
         if (errorCode == 5){
         messageLabel.setText("THE FILE COULD NOT BE WRITTEN");
         messageLabel.setLocation(new Point(115,20));
         }
         messageLabel.setVisible(true);
         messageLabel.setSize(new Dimension(400, 20));
         okButton.setText("OK");
         okButton.setLocation(new Point(200, 70));
         okButton.setVisible(true);
         okButton.setSize(new Dimension(50, 30));
         okButton.addActionListener(this);
 
   setLocation(new Point(150, 200));
   setTitle("Error");
   // With a null layout each component keeps the exact location and size set above.
   getContentPane().setLayout(null);
   setSize(new Dimension(450, 120));
   getContentPane().add(messageLabel);
   getContentPane().add(okButton);
   addWindowListener(new WindowAdapter() {
       public void windowClosing(WindowEvent e) {
           thisWindowClosing(e);
       }
   });
  }

   private boolean mShown = false;

   /**
    * Runs when the native peer is created; on the first run only, a menu bar's preferred height is
    * added to the frame height, so the frame grows by that amount once and not again on later peer
    * creation.
    */
   public void addNotify() {
       super.addNotify();
       if (mShown)
           return;

       JMenuBar jMenuBar = getJMenuBar();
       if (jMenuBar != null) {
           int menuBarHeight = jMenuBar.getPreferredSize().height;
           Dimension dimension = getSize();
           dimension.height += menuBarHeight;
           setSize(dimension);
       }
       mShown = true;
   }

   void thisWindowClosing(WindowEvent e) {
    setVisible(false);
    dispose();
  }

   void thisWindowClosing() {
    setVisible(false);
    dispose();
  }

  /**
   * Within this class only the OK button registers this listener, so the JButton test matches it
   * and closes the window.
   */
  public void actionPerformed(ActionEvent e) {
    if( e.getSource() instanceof JButton)
    {

      thisWindowClosing();

    }
 }

}
