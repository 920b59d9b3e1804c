package rkm2;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class itemListener2 implements ItemListener {
    InterPanel j;
    boolean toestand;
    
    public itemListener2(InterPanel panel){
        this.j = panel;
    }
    
    /**
     * Copies the checkbox state into the plot's flag and then repaints so the change shows.
     */
    public void itemStateChanged(ItemEvent e) {
           toestand = j.grafiek.getState();   
           j.applet.interCalc.toestand=toestand;
           j.applet.interCalc.repaint();
    }
}
