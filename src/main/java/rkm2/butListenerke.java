package rkm2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class butListenerke implements ActionListener {
    InterPanel j;
    
    public butListenerke(InterPanel panel){
        this.j = panel;
    }
    
    /**
     * Every action recomputes with the values currently entered in the panel.
     */
    public void actionPerformed(ActionEvent e) {
           j.get_Parameters();
       }
}
