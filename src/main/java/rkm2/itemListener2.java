/*
 * Copies the state of the panel's grafiek control into interCalc.toestand and repaints interCalc,
 * so the plot redraws with the new setting. The listener's own toestand field only caches the last
 * value.
 */
package rkm2;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class itemListener2 implements ItemListener {
    InterPanel panel;
    boolean toestand;
    
    public itemListener2(InterPanel panel){
        this.panel = panel;
    }
    
    public void itemStateChanged(ItemEvent e) {
           toestand = panel.grafiek.getState();   
           panel.applet.interCalc.toestand=toestand;
           panel.applet.interCalc.repaint();
    }
}
