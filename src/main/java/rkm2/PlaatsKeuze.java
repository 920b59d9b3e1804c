/*
 * Stacks a prompt label, the given method list and an empty gray filler panel in a three-row grid.
 * The Choice object is shared with the frame that passed it in, so both read the same selection.
 * choicemethod2 returns the selected index and also keeps it in get_choicemethod.
 */
package rkm2;

import java.awt.Choice;
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;

public class PlaatsKeuze extends Panel{
       
        int get_choicemethod;
        Choice choicemethod;
      
        public PlaatsKeuze(Choice choicemethod){
              this.choicemethod = choicemethod;
              setLayout(new GridLayout(3,1));
      
              Label labelmethod = new Label("Kies een methode:");
              labelmethod.setLocation(75,20);
              labelmethod.setSize(50,10);
      
              add(labelmethod);
              add(choicemethod);
      
              Panel panel = new Panel();
              panel.setBackground(Color.lightGray);
              add(panel);
              setSize(200,100);
  }
      
        public int choicemethod2(){
               get_choicemethod=choicemethod.getSelectedIndex();
               return get_choicemethod;
        }
}
