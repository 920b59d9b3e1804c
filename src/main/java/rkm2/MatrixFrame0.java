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

// make a frame to get parameters and set them

public class MatrixFrame0 extends Frame
{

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

    public MatrixFrame0(interApplet appletin)
    {
	applet = appletin;

	//set butchermatrix
	bm = new ButcherMatrix(1);
	bm.set_explicit();

	//make and fill choice menu
	choicemethod=new Choice();
	// Item order must match the case numbers in action and setText.
	choicemethod.addItem("Default");
	choicemethod.addItem("Expliciete Euler");

	// Needed so processWindowEvent receives WINDOW_CLOSING without a separate window listener.
	enableEvents(AWTEvent.WINDOW_EVENT_MASK);
	setLayout(new BorderLayout());

	//set sizes of matrix and panels
	bm.setSize(400,150);
	Panel panel=new Panel();
	panel.setSize(400,100);
	panel.setLayout(new BorderLayout());
	Panel plaatsKnop=new Panel();
	plaatsKnop.setSize(200,100);

	//make okidoki button
	okidoki=new Button("OK");
	okidoki.setSize(50,30);
	// The same listener class serves OK (0) and the Sluiten menu item (1).
	okidoki.addActionListener(new butListener(this, 0));

	plaatsKnop.add(okidoki);
	okidoki.setLocation(75,25);

	//take place of choice menu
	keuze=new PlaatsKeuze(choicemethod);

	panel.add("West", keuze);
	panel.add("East", plaatsKnop);

	add("North",bm);
	add("South", panel);

	//make menu to exit
	menu = new Menu("Venster");
	menuItem = new MenuItem("Sluiten");
	menuItem.addActionListener(new butListener(this, 1));
	menu.add(menuItem);
	menuBar = new MenuBar();
	menuBar.add(menu);
	setMenuBar(menuBar);


	setSize(400,250);
	setBackground(Color.lightGray);
	setLocation(0,0);
	setTitle("Butchermatrix");

    }//constructor

    //get the entries of the choicemenu and give them to interApplet
    public void getParameters()
    {
	applet.wijzigen(bm);
        // setText must run before methodCanvas.setText, or the canvas gets the previous or empty
        // text.
        setText();
        applet.interPanel.methodCanvas.setText(text1, text2);
        applet.interPanel.methodCanvas.repaint();
    }

    //set corresponding texts to the parameters
    public void setText()
    {
	switch (choicemethod.getSelectedIndex())
	{
	case 0:text1 = "Methode: Zelf ingegeven";
	    break;
        case 1:text1 = "Methode: Expliciete Euler";
	    break;

	}//switch
	text2="Aantal trappen : 1";

    }//setText


    //actions for choicemenu
    public boolean action( Event event, Object arg )
    {
	if( event.target == choicemethod)
	{
	    switch( choicemethod.getSelectedIndex() )
	    {
	    case 0:
		// Picking an item only changes bm. The applet receives the matrix when getParameters runs.
		bm.Default();
		break;
            case 1:
                bm.ExplEuler();
                break;
            }//switch
	}//if
	return true;
    }//action

    protected void processWindowEvent(WindowEvent e)
    {
	super.processWindowEvent(e);
	if(e.getID() == WindowEvent.WINDOW_CLOSING )
	{
  	    // Closing the window and choosing Sluiten both end in sluiten.
  	    sluiten();
	}
    }

    //actions when closing the frame
    public void sluiten()
    {
	// Re-enables the applet menus. menuItem20 belongs to this one-stage frame; the other frames
	// re-enable 21 to 23.
	applet.sluiten = true;
	applet.menu.setEnabled(true);
	applet.menu2.setEnabled(true);
	applet.menuWijzigen.setEnabled(true);
        applet.menuItem20.setEnabled(true);
	setVisible(false);
	dispose();
    }


}
