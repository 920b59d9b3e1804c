package rkm2;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Panel;
import java.text.NumberFormat;

/**
 * Fixed-size panel showing absolute and relative errors, or a message when the problem is invalid.
 */
public class FoutPanel extends Panel {

     double maxAfw, eindAfw, relmaxAfw, releindAfw;   //variabelen die de geldige waarden van de fouten die weergegeven worden voorstellen
     int aantal1, aantal2, vgl ;	  //variabelen die het aantal stappen en de vergelijking voorstellen
     boolean pro;   //boolean die aangeeft of een ingegeven probleem op zichzelf geldig is of niet
     String text="";
      NumberFormat number_y = NumberFormat.getInstance();

      
public FoutPanel(double maxAfwIn, double eindAfwIn, double relmaxAfwIn, double releindAfwIn,  int aantal1In, int aantal2In, int vglIn, boolean proIn){
      aantal1=aantal1In; aantal2=aantal2In;  maxAfw=maxAfwIn; eindAfw=eindAfwIn; relmaxAfw=relmaxAfwIn; releindAfw=releindAfwIn;    vgl=vglIn; pro=proIn;
      setLayout(null);
      setBackground(Color.lightGray);
      setSize(380, 50);   
      }

/**
 * Only stores the values; the caller has to repaint.
 */
public void setFout(double maxAfwIn, double eindAfwIn, double relmaxAfwIn, double releindAfwIn,  int aantal1In, int aantal2In, int vglIn, boolean proIn){      //variabelen die in dit panel ook horen opslaan
      aantal1=aantal1In;  aantal2=aantal2In;  relmaxAfw=relmaxAfwIn;  releindAfw=releindAfwIn; maxAfw=maxAfwIn; eindAfw=eindAfwIn;  vgl=vglIn; pro=proIn;
      }
            
      
// houdt na de nullen achter de komma nog drie cijfers over en vervangt de punt door een komma
public String beduidend(double x){
	// Truncates without rounding. 0.0012345 gives "0,00123" (two zeros, then three digits);
	// "1.23456E-4" gives "1,234E-4" because the masking stops at the exponent. NaN and infinity
	// have no '.' and are returned as they are.
	String result="";
	int len=0;
	int aantalint=0;
	int pos=0;
	int posE=0;
	String kommaString=".";
	String eString="E";
	String nulString="0";
	String stringx=Double.toString(x);
	len=stringx.length();
	String[]arrayx=new String[len];
	boolean ja=false;
		
	for (int i=0;i<len;i++){
		arrayx[i]=String.valueOf(stringx.charAt(i));
		// Writes every character and the zero count to standard output.
		System.out.print(arrayx[i]);		
		}
	System.out.println();
	pos=stringx.indexOf(kommaString);
	posE=stringx.indexOf(eString);
	if (pos==-1) return stringx;
	
	// The bound check keeps the zero scan inside the string.
	boolean gelijk=pos+aantalint+1<len && String.valueOf(stringx.charAt(pos+aantalint+1)).equals(nulString);
	while(gelijk){
		aantalint++;	
		gelijk=pos+aantalint+1<len && String.valueOf(stringx.charAt(pos+aantalint+1)).equals(nulString);
		}

	
	System.out.println(aantalint);
	arrayx[pos]=",";
	int end =0;
		if (posE==-1)
			end=len;
		else 
			end =posE;
		for (int i=pos+aantalint+4;i<end;i++){
			arrayx[i]="&";
		}

	
	for (int i=0;i<len;i++){
		if (!(arrayx[i].equals("&")))
			result=result+arrayx[i];	
	}
	
	
	return result;
	
}
@Override
public void paint(Graphics g) {
      number_y.setMaximumFractionDigits(10);
      g.setColor(Color.black);
      Dimension d = getSize();
      g.drawRect(0,0, d.width-1, d.height);
   	 
      g.setColor(Color.red);
      if (pro){
      	 // A count of 1 chooses the singular "stap".
      	 if (aantal1==1){
      		 g.drawString("| Maximale fout | = "+beduidend(maxAfw)+" (na 1 stap)" , 20,20);
      	 }
      	 else {
      		 g.drawString("| Maximale fout | = "+beduidend(maxAfw)+" (na "+aantal1+" stappen)" , 20,20);
      	 }
      	 
	 	 g.drawString("| Fout eindpunt | = "+beduidend(eindAfw) , 325,20);
		 if (aantal2==1){
      		 g.drawString("| Maximale Relatieve fout | = "+beduidend(relmaxAfw)+" (na 1 stap)" , 20,40);
      	 }
      	 else {
      		g.drawString("| Maximale Relatieve fout | = "+beduidend(relmaxAfw)+" (na "+aantal2+" stappen)" , 20,40);
      	 }
      	 
	  	 g.drawString("| Relatieve fout eindpunt | = "+beduidend(releindAfw) , 325,40); 
	} 
	  else {
		 // Any other vgl keeps the message from the previous paint.
		 switch (vgl){
	        case 0: text="De beginwaarde van x moet strikt positief zijn";
			 break;

	        case 1: text="De beginwaarde van y moet strikt positief zijn";
			 break;
		 
	        case 2: text="De beginwaarde van y moet  positief zijn";
			 break;
		 
		 }
	 
	  	 g.drawString(text , 20,20);
	  	
      }
      
 }
}
