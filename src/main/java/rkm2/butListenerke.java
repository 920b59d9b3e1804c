/*
 * Forwards every action event from its source to InterPanel.get_Parameters, ignoring the event's
 * contents.
 */
package rkm2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class butListenerke implements ActionListener {
    InterPanel panel;
    
    public butListenerke(InterPanel panel){
        this.panel = panel;
    }
    
    public void actionPerformed(ActionEvent e) {
           panel.get_Parameters();
       }
}
