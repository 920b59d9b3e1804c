/*
 * JApplet wrapper: init creates the main interApplet frame and showFrame makes it visible.
 */
package rkm2;

import javax.swing.JApplet;

 public class RKM2Applet extends JApplet{

     interApplet a;

     public RKM2Applet() {
     }


     public void init() {
          a = new interApplet();

     }
     
     public void showFrame(){
          a.setVisible(true);
     
         }
 }
