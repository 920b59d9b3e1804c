/*
 * Draws the computed solution points punten, either as dots over a sampled reference curve functie
 * or as a black polyline, depending on toestand. set must be called before the first paint,
 * because paint reads punten[0..aantalStappen] and, when toestand is false,
 * functie[0..aantalleke-1]. Every point goes through plotCoord, which maps a value onto a pixel
 * inside a 10% margin on each side. XenY adds the axes, tick marks and labels, using the hoogte
 * and lengte that paint stores first.
 */
package rkm2;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.text.NumberFormat;

public class InterCalc extends Canvas {

//Geef het aantal punten [0 tot interval] aanwezig in de uitkomst mee
final int aantalleke = 500;
PlotPoints[] functie;           // de punten van de oplossing
PlotPoints[] veelterm;          // de punten van de  grafische voorstelling van de veelterm
PlotPoints[] punten;          // de berekende punten
Color colf,colv,colp;
Dimension d;
int aantal,aantalStappen;

double stap;
int hoogte,lengte;
double beginwx;
double beginwy;
int mx,my,nx,ny;
public double maxx,maxy,minx,miny;
public double yaxisPosx, xaxisPosy;
int tickHalfLen = 2;
PlotCoord pc;
public double boven = 0.0,onder = 0.0;
boolean toestand = false, bijzonder=false;
int bolx = 0, boly = 0, vgl = 0;
Color bolcol = new Color(38, 144, 38);
interApplet applet;
String text="";
NumberFormat number_y = NumberFormat.getInstance();

public InterCalc() {
setBackground(Color.white);
}

    @Override
   public void paint(Graphics g) {
   number_y.setMaximumFractionDigits(2);
   // The x range comes from the first and last points only, so punten must be sorted by x. The y
   // range covers punten alone, so parts of the curve may fall outside it.
   minx= (punten[0].x);
   maxx= (punten[aantalStappen].x);
   maxy = (punten[0].y);
   miny = (punten[0].y);
for (int i=1;i<aantalStappen+1;i++) {
if (punten[i].y>maxy) maxy =(punten[i].y);
if (punten[i].y<miny) miny =(punten[i].y);
}
// This flag overrides the data range with a fixed y window from -1 to 5.
if (bijzonder ==true) {
miny = -1;
maxy = 5;
}
Dimension d=getSize();
lengte=d.width;
hoogte=d.height;
g.drawRect(0,0,d.width-1,d.height-1);// eerst randje van de canvas tekenen
g.drawLine(0, d.height-1, d.height-1, d.height-1);

XenY(g);
if(!(toestand)) {
for (int i=0;i<aantalStappen+1;i++){
    mx=plotCoord(minx, maxx, d.width, punten[i].x);
    my=plotCoord(maxy, miny, d.height, punten[i].y);
    circle(g, mx, my, colp,3);

}

for (int i=1;i<aantalleke;i++){

    mx=plotCoord(minx, maxx, d.width, functie[i-1].x);
    my=plotCoord(maxy, miny, d.height, functie[i-1].y);
    nx=plotCoord(minx, maxx, d.width, functie[i].x);
    ny=plotCoord(maxy, miny, d.height, functie[i].y);
    g.setColor(Color.blue);
    // A curve segment is drawn only when its start sample lies strictly between miny and maxy,
    // which clips the curve to the plotted range.
    if ((functie[i-1].y<maxy)&&(functie[i-1].y>miny)) g.drawLine(mx,my,nx,ny);
}
}
else{
    // Draws a dot at each point and a line to the next one.
    for (int i=1;i<aantalStappen+1;i++) {
    mx=plotCoord(minx, maxx, d.width, punten[i-1].x);
    my=plotCoord(maxy, miny, d.height, punten[i-1].y);
    nx=plotCoord(minx, maxx, d.width, punten[i].x);
    ny=plotCoord(maxy, miny, d.height, punten[i].y);
    circle(g, mx, my, Color.black,2);
    g.drawLine(mx,my,nx,ny);
    }
    // Dot on the last point; if aantalStappen is 0 or less, the loop never runs and nx, ny keep
    // old values.
    circle(g, nx, ny, Color.black,2);
}
g.setColor(Color.black);
g.drawRect(0,0,d.width-1,d.height-1);


}

public void set(PlotPoints[] functieIn, PlotPoints[] puntenIn,Color  colpIn,double stapIn, int aantalStappenIn) {
    functie =functieIn;
    punten = puntenIn;
    colp=colpIn;
    aantalStappen=aantalStappenIn;


}


public void circle(Graphics g, int x, int y, Color c,int straal){
g.setColor(c);
int cox=x-straal;
int coy=y-straal;
g.fillArc(cox,coy,2*straal,2*straal,0,360);
}

/**Methode voor het tekenen van de X en de Y-as */


public void XenY(Graphics g) {
    int cox, verdeling;
g.setColor(Color.black);

// Places the x axis at y=0, but only when that row is inside the canvas; otherwise the ticks go
// along the bottom edge instead.
int y = plotCoord(maxy, miny, hoogte, 0);
if (y>0 && y<hoogte) {
g.drawLine(0, y, lengte, y);
        if (aantalStappen<5) {
        verdeling=1;
        }
        else {
            // Draws about five ticks, labelled with step indices. For aantalStappen=12,
            // verdeling=2, giving ticks at 0, 2, ..., 12; below 5 steps, every point gets a tick.
            verdeling=aantalStappen/5;
        }
for( int i=0;i<aantalStappen+1;i+=verdeling){
    cox=plotCoord(minx, maxx, lengte, punten[i].x);
    g.drawLine(cox,y-3,cox,y+3);
    g.drawString(String.valueOf(i),cox,y-8);
}
}
else {
         if (aantalStappen<5) {
        verdeling=1;
        }
        else {
            verdeling=aantalStappen/5;
        }

        for( int i=0;i<aantalStappen+1;i+=verdeling){
    cox=plotCoord(minx, maxx, lengte, punten[i].x);
    g.drawLine(cox,hoogte,cox,hoogte-5);
    g.drawString(String.valueOf(i),cox,hoogte-8);
}
}
int coy1 = plotCoord(maxy, miny, hoogte, punten[0].y);
int coy2 = plotCoord(maxy, miny, hoogte, punten[aantalStappen].y);


g.drawLine(0,coy1,5,coy1);
// The first point's y label is drawn only when it lies more than 20 pixels from the last one, so
// the two labels do not overlap. The last label is always drawn.
if(Math.abs(coy1-coy2)>20)
{
g.drawString(number_y.format(punten[0].y),15,coy1-10);
g.drawLine(0,coy2,5,coy2);
}
g.drawString(number_y.format(punten[aantalStappen].y),15,coy2+10);


g.drawString("Y",5,15);
g.drawString("X",lengte-15,y-10);
}

/**
 * Multiplies by 10 until the leading digit reaches the units place, then rounds to three digits.
 * Example: 0.0012345 takes two multiplications (i=2) to reach 0.12345, round(123.45)=123, and
 * 123/10^5 gives 0.00123.
 */
public double beduidend(double x){
	int i=0;
	while((int)(10*x)==0)
	{x=10*x;i++;}
	x=Math.round(x*1000);
	return x/Math.pow(10,(i+3));
}


/**
 * Maps c linearly from the span a..b onto 10% to 90% of l. Example: a=0, b=10, l=500, c=5 gives
 * (0.1+0.4)*500=250. Passing maxy as a flips the y axis so that larger values are drawn higher.
 */
public int plotCoord(double a, double b, double l, double c) {
return (int) ((.1 + .8 * Math.abs((a - c) / (a - b))) * l);
}
}
