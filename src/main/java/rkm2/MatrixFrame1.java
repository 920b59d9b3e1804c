/*
 * Shows a frame for filling a two-stage explicit Butcher matrix: bm sits at the top, and the
 * choice below it calls a bm method for the selected scheme. getParameters sends bm to
 * applet.wijzigen and puts the matching method text and stage count on the InterPanel canvas.
 * Closing the window runs sluiten, which re-enables the applet's menus and disposes the frame.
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

public class MatrixFrame1 extends Frame{


    interApplet applet;
    Button okidoki;
    ButcherMatrix bm;
    Choice choicemethod;
    InterCalc interCalc;
    InterPanel interPanel;
    PlaatsKeuze keuze;
    Menu menu;
    MenuItem menuItem;
    MenuBar menuBar;
    int choicemethod2;
    String text1="";
    String text2="";

    public MatrixFrame1(interApplet appletin){
	applet=appletin;
	//butchermatrix
	bm=new ButcherMatrix(2);
	bm.set_explicit();
	choicemethod=new Choice();
	choicemethod.addItem("Default");
	choicemethod.addItem("Middelpunt-methode");
	choicemethod.addItem("Gemodificeerde Euler");
	enableEvents(AWTEvent.WINDOW_EVENT_MASK);
	setLayout(new BorderLayout());
	bm.setSize(400,150);
	Panel panel=new Panel();
	panel.setSize(400,100);
	panel.setLayout(new BorderLayout());
	Panel plaatsKnop=new Panel();
	plaatsKnop.setSize(200,100);
	okidoki=new Button("OK");
	okidoki.setSize(50,30);
	// Same listener class as the Sluiten item below; the two are told apart by the second
	// argument, 0 here and 1 there.
	okidoki.addActionListener(new butListener2(this, 0));
	plaatsKnop.add(okidoki);
	okidoki.setLocation(75,25);
	keuze=new PlaatsKeuze(choicemethod);
	panel.add("West", keuze);
	panel.add("East", plaatsKnop);
	add("North",bm);
	add("South", panel);
	menu = new Menu("Venster");
	menuItem = new MenuItem("Sluiten");
	menuItem.addActionListener(new butListener2(this, 1));
	menu.add(menuItem);
	menuBar = new MenuBar();
	menuBar.add(menu);
	setMenuBar(menuBar);
	setSize(400,250);
	setBackground(Color.lightGray);
	setLocation(0,0);
	setTitle("Butchermatrix");
    }//constructor
    
    
    public void getParameters(){
	applet.wijzigen(bm);		
	// Runs before methodCanvas.setText so the canvas shows the current choice, not the previous
	// or empty text.
	setText();
	applet.interPanel.methodCanvas.setText(text1, text2);
	applet.interPanel.methodCanvas.repaint();	
    }

    /**
     * text1 follows the current selection, while text2 is fixed at two stages; with three items
     * the index is always 0, 1 or 2.
     */
    public void setText(){
	switch( choicemethod.getSelectedIndex() )
	    {
	    case 0:text1 = "Methode: Zelf ingegeven";
		break;
	    case 1:text1 = "Methode: Middelpuntsmethode";
		break;
	    case 2:text1 = "Methode: Gemodificeerde Euler";
		break;
	    }//switch
	text2="Aantal trappen : 2";
    }//setText

    /**
     * Picking an item rewrites bm at once, before OK is pressed; index 0 calls Default, so
     * choosing it again resets the matrix.
     */
    public boolean action( Event event, Object arg ){
	if( event.target == choicemethod)
	    {
		switch( choicemethod.getSelectedIndex() )
		    {
		    case 0:
			bm.Default();
			break;
		    case 1:
			bm.Midpoint();
			break;
		    case 2:
			bm.Modificate_Euler();
			break;
		    }
	    }
	return true;      
    }

    /**
     * enableEvents in the constructor lets this hook receive window events without a listener;
     * super runs first so normal handling happens before sluiten.
     */
    protected void processWindowEvent(WindowEvent e)
    {
	super.processWindowEvent(e);
	if(e.getID() == WindowEvent.WINDOW_CLOSING )
	    {
  	    sluiten();
	    }
    }

    /**
     * Sets applet.sluiten, then enables applet.menu, menu2, menuWijzigen and menuItem21 before
     * hiding and disposing; the other matrix frames differ only in the numbered item.
     */
    public void sluiten(){
      	applet.sluiten = true;
	applet.menu.setEnabled(true);
	applet.menu2.setEnabled(true);
	applet.menuWijzigen.setEnabled(true);
	applet.menuItem21.setEnabled(true);
	setVisible(false);
	dispose();	
    }


}
