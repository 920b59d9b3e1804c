/*
 * Lets the user pick or edit a five-stage Butcher matrix and apply it to the main frame's
 * computation. Picking an entry in the method list refills the matrix through action. The OK
 * button calls getParameters to recompute and relabel the plot, then sluiten. Closing by menu or
 * title bar also goes through sluiten, which re-enables the menus that interApplet.openen disabled
 * and lifts the main frame's close lock.
 */
package rkm2;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Event;
import java.awt.Frame;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.Panel;
import java.awt.event.WindowEvent;

public class MatrixFrame4 extends Frame{

    interApplet applet;
    ButcherMatrix bm;
    PlaatsKeuze keuze;
    InterCalc interCalc;
    InterPanel interPanel;
    Menu menu;
    MenuItem menuItem;
    MenuBar menuBar;
    Button okidoki;
    Choice choicemethod;
    String text1 = "";
    String text2 = "";


    public MatrixFrame4(interApplet applet1){
        applet = applet1;
        bm = new ButcherMatrix(5);
        bm.set_explicit();
        choicemethod = new Choice();
        choicemethod.addItem("Default");
        choicemethod.addItem("Mersons methode");

        enableEvents(AWTEvent.WINDOW_EVENT_MASK);
        setLayout(new BorderLayout());
        bm.setSize(400,225);
        Panel panel = new Panel();
        panel.setSize(400,125);
        panel.setLayout(new BorderLayout());
        Panel plaatsKnop = new Panel();
        plaatsKnop.setSize(200,100);
        okidoki = new Button("OK");
        okidoki.setSize(50,30);
        // Code 0 makes butListener5 apply the matrix and then close; code 1 on the menu item
        // further down only closes.
        okidoki.addActionListener (new butListener5(this,0));
        plaatsKnop.add(okidoki);
        okidoki.setLocation(75,25);
        keuze = new PlaatsKeuze(choicemethod);
        panel.add("West",keuze);
        panel.add("East", plaatsKnop);
        add("North", bm);
        add("South",panel);
        menu  = new Menu("Venster");
        menuItem = new MenuItem("Sluiten");
        menuItem.addActionListener(new butListener5(this,1));
        menu.add(menuItem);
        menuBar = new MenuBar();
        menuBar.add(menu);
        setMenuBar(menuBar);
        setSize(400,350);
        setBackground(Color.lightGray);
        setLocation(0,0);
        setTitle("Butchermatrix");
    }

    public void getParameters(){
        // Recomputes the numerical and exact curves on the main frame with this matrix before the
        // labels are rewritten, so the plot and the method text stay in step.
        applet.wijzigen(bm);
        setText();
        applet.interPanel.methodCanvas.setText(text1,text2);
        applet.interPanel.methodCanvas.repaint();
    }

    public void setText(){
         // The label follows only the list selection, so a matrix edited by hand after picking
         // Merson still reads as Merson's method.
         switch(choicemethod.getSelectedIndex()){
		case 0: text1 = "Methode: Zelf ingegeven";
			break;
		case 1: text1 = "Methode: Merson's methode";
			break;
              }
        text2 = "Aantal trappen : 5";
    }

    /**
     * Old-style AWT handler that receives selections in the method list; it returns true for every
     * event, marking each one as handled.
     */
    public boolean action(Event event, Object ob){

        if(event.target==choicemethod){
              switch(choicemethod.getSelectedIndex()){
		case 0: bm.Default();
			break;
		case 1: bm.Merson();
			break;
              }
        }

       return true;
    }

    protected void processWindowEvent(WindowEvent e) {
        // The superclass call keeps normal window-event dispatch; a close request then runs
        // sluiten so the main frame is unlocked and its menus come back.
        super.processWindowEvent(e);
        if (e.getID() == WindowEvent.WINDOW_CLOSING) {
            sluiten();
        }
    }

     public void sluiten(){
        applet.sluiten = true;
        applet.menu.setEnabled(true);
        applet.menu2.setEnabled(true);
        applet.menuWijzigen.setEnabled(true);
        applet.menuItem24.setEnabled(true);
        setVisible(false);
        dispose();
    }
}
