/*
 * Dispatches the main frame's menu items by the code given at construction.
 */
package rkm2;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

 class itemListener implements ActionListener {
 
    interApplet applet;
    int type;
    
    public itemListener(Frame frame,int type1){
        applet = (interApplet) frame;
        type = type1;
    }
    
    public void actionPerformed(ActionEvent e) {
           // Code 0 closes the main frame without checking its sluiten lock.
           if (type==0){
           applet.setVisible(false);
           applet.dispose();
       }    
        // Codes 1 to 5 print ok and open the matching matrix frame through openen; code 6, used by
        // the Intervallen item, matches neither branch.
        if (type<6 && type!=0){              
            System.out.println("ok");
        applet.openen(type);
       }
    }
}
