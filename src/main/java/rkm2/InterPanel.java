/*
 * Builds the applet's input panel, with no frame, for solving one of five differential equations.
 * It holds text fields for start x, start y, step size h, number of steps and the constant c, plus
 * an equation choice, a Teken button, a Verbinden checkbox and a MethodCanvas showing the method
 * text. action keeps vgl and applet.vgl equal to the selected equation index and locks or unlocks
 * the c field to match. get_Parameters reads every field, turns unreadable input into 0 and hands
 * the values to applet.wijzigen. It relies on vgl being current to decide whether c is read at
 * all.
 */
package rkm2;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Event;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;

// this class is called from the main class. It makes only a panel and no frame !

public class InterPanel extends Panel
{

    /**
     * Value of c last sent to applet.wijzigen; get_Parameters sets it to 0 for equations 0 to 2.
     */
    double param=0;

    /**
     * Constructor arguments, used only as the first text of the fields; get_Parameters reads the
     * fields, not these values.
     */
    double beginwx, beginwy, stap;
    int aantalStappen;
    /**
     * Index of the selected equation, 0 to 4; it starts at 0 to match the first Choice item, which
     * is selected when the panel opens.
     */
    int vgl=0;

    TextField  textfieldaant;
    TextField  textfieldstep;
    TextField  textfieldbeginw;
    TextField  textfieldc;
    TextField  textfieldy;
    interApplet applet;
    Button teken;
    Choice choice_equation;
    Checkbox grafiek;
    boolean toestand=false;
    MethodCanvas methodCanvas;
    /**
     * Initial canvas text, shown until a matrix frame's getParameters replaces it; MatrixFrame3's
     * choice 2 produces the same first line.
     */
    String text1="Methode: 3/8-regel";
    String text2="Aantal trappen: 4";

    public InterPanel( double startx,
                       double starty,
                       double step,
                       int aantalStappenIn,
                       interApplet appletin )
    {
        //set input parameters
        beginwx = startx;
        beginwy = starty;
        stap = step;
        aantalStappen = aantalStappenIn;
        applet = appletin;
	//set font
	setFont(new Font("Monospace",Font.PLAIN,11));

        //make button and add action listener
        teken = new Button("Teken");
	teken.addActionListener(new butListenerke(this));

        //make labels
        Label aantal = new Label("Aantal stappen:");
        Label labelfunc = new Label("Kies een vergelijking:");
        Label beginw = new Label("Beginwaarde x:");
        Label labelstep = new Label("Staplengte h :");
        Label waardec = new Label("Waarde van c:");
        Label beginy = new Label("Beginwaarde y:");

        //make choice menu
        choice_equation = new Choice();
        // Item order is the index stored in vgl: items 3 and 4 are the equations with c, and
        // action and get_Parameters test for them by index.
        choice_equation.addItem("y' = 1/x");
        choice_equation.addItem("y' = -x.y");
        choice_equation.addItem("y' = 1/(2.y)");
        choice_equation.addItem("y' = c.(y-1)");
        choice_equation.addItem("y'(x) = c.(y(x)-cos(x))");

        //make check box
        grafiek = new Checkbox("Verbinden", false);
        grafiek.addItemListener(new itemListener2(this));

        //make textfields
        textfieldaant = new TextField(String.valueOf(aantalStappen));
        textfieldaant.setEditable(true);
        textfieldstep = new TextField(String.valueOf(stap));
        textfieldbeginw = new TextField(String.valueOf(beginwx));
	// Starts empty and read-only because equation 0, selected at start, has no c.
	textfieldc = new TextField(5);
        textfieldbeginw.setEditable(true);
        textfieldstep.setEditable(true);
        textfieldc.setEditable(false);
	textfieldc.setText("");

        textfieldy = new TextField(String.valueOf(beginwy));
        textfieldy.setEditable(true);

        //set layout
	GridBagLayout grid = new GridBagLayout();
	// Each add below gives explicit gridx, gridy, width and height. Row 0 holds start x, h and the
	// equation choice; row 1 holds start y, step count and c; row 3 holds the checkbox and button;
	// row 4 holds the canvas from column 9. All weights are 0, so components keep their preferred
	// sizes.
	setLayout(grid);

        Color kleur = Color.gray;

        //make Canvas
	methodCanvas = new MethodCanvas();
        methodCanvas.setText(text1, text2);

        //add labels, textfields, button, choicemenu, chechbox and canvas
        //to panel
	add(beginw, new GridBagConstraints( 0,0,2,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,
                                             new Insets( 0, 0,0,0), 0,0));
	add(textfieldbeginw, new GridBagConstraints( 2,0,2,1,0,0,GridBagConstraints.SOUTHWEST,GridBagConstraints.NONE,
                                             new Insets( 0, 0,0,0), 0,0));
	add(labelstep, new GridBagConstraints( 4,0,2,1,0,0,GridBagConstraints.EAST,GridBagConstraints.NONE,
                                                new Insets( 0, 00,0,0), 0,0));
	add(textfieldstep, new GridBagConstraints( 6,0,2,1,0,0,GridBagConstraints.SOUTHWEST,GridBagConstraints.NONE,
                                                   new Insets( 0,5,0,0), 0,0));
	add(labelfunc, new GridBagConstraints( 8,0,3,1,0,0,GridBagConstraints.SOUTHWEST,GridBagConstraints.NONE,
                                                new Insets( 0, 10,0,0), 0,0));
	add(choice_equation, new GridBagConstraints( 11,0,3,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.NONE,
                                                     new Insets( 0, 0,0,0), 0,0));
	add(beginy, new GridBagConstraints( 0,1,2,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,
                                             new Insets( 0, 0,0,0), 0,0));
	add(textfieldy, new GridBagConstraints( 2,1,2,1,0,0,GridBagConstraints.SOUTHWEST,GridBagConstraints.NONE,
                                             new Insets( 0, 0,0,0), 0,0));
	add(aantal, new GridBagConstraints( 4,1,2,1,0,0,GridBagConstraints.EAST,GridBagConstraints.NONE,
                                                new Insets( 0, 00,0,0), 0,0));
	add(textfieldaant, new GridBagConstraints( 6,1,2,1,0,0,GridBagConstraints.SOUTHWEST,GridBagConstraints.NONE,
                                                   new Insets( 0,5,0,0), 0,0));
	add(waardec, new GridBagConstraints( 8,1,2,1,0,0,GridBagConstraints.SOUTHWEST,GridBagConstraints.NONE,
                                                new Insets( 0, 10,0,0), 0,0));
	add(textfieldc, new GridBagConstraints( 10,1,2,1,0,0,GridBagConstraints.SOUTHEAST,GridBagConstraints.NONE,
                                                   new Insets( 0,0,0,0), 0,0));
	add(teken, new GridBagConstraints( 4,3,2,1,0,0,GridBagConstraints.SOUTH,GridBagConstraints.NONE,
                                                new Insets( 0,0,0,0), 0,0));
	add(grafiek, new GridBagConstraints( 0,3,2,1,0,0,GridBagConstraints.SOUTH,GridBagConstraints.NONE,
                                                   new Insets( 0,0,0,0), 0,0));
	add(methodCanvas, new GridBagConstraints( 9,4,2,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,
                                                   new Insets( 0,5,5,0), 0,0));



    }//constructor

    // get the parameters from the text fields and pass them to the applet
    public void get_Parameters()
    {
	Double hulpD;
	Integer hulpI;

	String hulpS = textfieldbeginw.getText();
	// Any parse failure falls back to 0; for example "abc" or an empty field gives startx = 0.0.
	try{hulpD = new Double (hulpS);}
	catch (Exception exp3){hulpD = new Double(0);}
	double startx = hulpD.doubleValue();

	hulpS = textfieldy.getText();
	try{hulpD = new Double (hulpS);}
	catch (Exception exp4){hulpD = new Double(0);}
	double starty = hulpD.doubleValue();

	hulpS = textfieldaant.getText();
	// Integer parsing rejects decimals and stray spaces, so "2.5" or "10 " gives 0 steps.
	try{hulpI = new Integer (hulpS);}
	catch (Exception exp5){hulpI = new Integer(0);}
	int aan = hulpI.intValue();

	hulpS = textfieldstep.getText();
	try{hulpD = new Double (hulpS);}
	catch (Exception exp5){hulpD = new Double(0);}
	double step = hulpD.doubleValue();

        // Equations 0 to 2 take no c, so param is forced to 0 whatever the field holds. For 3 and
        // 4 the trimmed text is parsed, so " -1 " gives -1.0, and bad text gives 0.
        if (vgl < 3)
            param=0;
        else
            try{param = Double.valueOf(textfieldc.getText().trim()).doubleValue();}
            catch (Exception exp7){param = 0;}



	// Argument order is startx, starty, step, step count, c.
	applet.wijzigen(startx, starty, step, aan, param);

    }// get parameters

    // action belonging to the choise menu
    // depending on which graph has to be drawn the parameter field is
    // made (in)active, etc.
    public boolean action( Event event, Object arg )
    {

	// Old AWT event hook; only events from the equation choice are handled, and true is returned
	// for every event.
	if (event.target == choice_equation)
	{
            vgl=choice_equation.getSelectedIndex();
            // Copied to the applet so it knows the new equation even before get_Parameters runs.
            applet.vgl=vgl;
	    switch( vgl )
	    {
	    case 0:
                textfieldc.setEditable(false);
                textfieldc.setText("");
	        break;
            case 1:textfieldc.setEditable(false);
                textfieldc.setText("");
	        break;
            case 2:textfieldc.setEditable(false);
                textfieldc.setText("");
		break;
            // Equations 3 and 4 unlock c and reset it to -1, so switching between them discards a
            // typed c. Cases 0 to 2 clear and lock the field, in line with the param = 0 rule in
            // get_Parameters.
            case 3:textfieldc.setEditable(true);
                textfieldc.setText("-1");
		break;
            case 4: textfieldc.setEditable(true);
                textfieldc.setText("-1");
		break;
	    }// switch

	}//if choicemenu

	return true;

    }//action




}
