/*
 * Runs the OK button and close item of a MatrixFrame1. Code 0 applies the matrix with
 * getParameters and then closes; code 1 only closes. The constructor's cast fails for any other
 * frame type.
 */
package rkm2;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class butListener2 implements ActionListener {
    MatrixFrame1 frame;
    int getal;
    
    public butListener2(Frame frame, int getal){
        this.frame = (MatrixFrame1) frame;
        this.getal = getal;
    }
    
    public void actionPerformed(ActionEvent e) {
        if (getal==0){
            frame.getParameters();
            frame.sluiten();
        }
        if (getal==1){
            frame.sluiten();
        }
    }
}
