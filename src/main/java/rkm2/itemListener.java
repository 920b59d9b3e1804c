package rkm2;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

 class itemListener implements ActionListener {
 
    interApplet j;
    int type;
    
    public itemListener(Frame frame,int type1){
        j = (interApplet) frame;
        type = type1;
    }
    
    /**
     * Type 0 closes the main window without checking the sluiten flag. Types 1 to 5 open an
     * editor, and other types do nothing.
     */
    public void actionPerformed(ActionEvent e) {
           if (type==0){
           j.setVisible(false);
           j.dispose();
       }    
        if (type<6 && type!=0){              
            System.out.println("ok");
        j.openen(type);
       }
    }
}
