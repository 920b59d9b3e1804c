/*
 * Main window that integrates a chosen test equation with an explicit Runge-Kutta method and shows
 * the global error. bereken_en_teken is the common entry point: it stores the start point, step,
 * step count, parameter and Butcher matrix in fields and checks the start with probeer. It then
 * fills punten with numerical steps in bereken_punten, fills functie with the exact solution in
 * bereken_functie, and computes the error figures in maximaal. The results go to interCalc and
 * foutPanel. Matrix frames opened from the stage menu call back through wijzigen, and while one is
 * open the sluiten flag blocks closing this window.
 */
package rkm2;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.Panel;
import java.awt.event.WindowEvent;

public class interApplet extends Frame{
    /**
     * Number of samples of the exact solution that bereken_functie computes.
     */
    final int aantal = 500;
    /**
     * Capacity for numerical points: bereken_punten writes punten[0] through
     * punten[aantalStappen], so aantalStappen must stay below 500.
     */
    final int maxpunt = 500;
    PlotPoints[] functie = new PlotPoints[aantal];
    PlotPoints[] punten = new PlotPoints[maxpunt];
    /**
     * Overwritten from bm.get_stages() in bereken_en_teken before get_value and bereken_punten
     * size their arrays.
     */
    int stages = 4;
    ButcherMatrix bm;
    InterCalc interCalc;
    InterPanel interPanel;
    MatrixFrame0 matrixFrame0;
    MatrixFrame1 matrixFrame1;
    MatrixFrame2 matrixFrame2;
    MatrixFrame3 matrixFrame3;
    MatrixFrame4 matrixFrame4;
    Panel panel;
    FoutPanel foutPanel;
    
    boolean toestand = false;
    /**
     * Close lock: openen sets it false while a matrix frame is open, and processWindowEvent closes
     * this window only while it is true.
     */
    boolean sluiten = true;
    
    int breedte,hoogte;
    double startplot = -3.0,endplot = 3.0;
    double beginwx = 1,beginwy = 0,starty = -3,endy = 3;
    String str1 = "-3.0";
    String str2 = "3.0";
    String str3 = "-3.0";
    String str4 = "3.0";
      
    /**
     * Error figures written by maximaal: the absolute and relative maximum over all steps, and the
     * absolute and relative error at the last step.
     */
    double subtot,subtotje,maxAfw,eindAfw,releindAfw,relmaxAfw;
    double param = 0;
    double stap = 0.1;
    int aantalStappen = 20; 
    /**
     * Selects both the right-hand side in func and the matching exact solution in calculateFunc;
     * codes 0 to 4 are defined.
     */
    int vgl = 0;        // invoer functie
    int aantal1 = 0, aantal2 = 0;
      
    double[] b,c,k;
    double[][] a;
    
    Menu menu,menu2,menuWijzigen;
    
    MenuItem menuItem,menuInterval,menuItem20,menuItem21,menuItem22,menuItem23,menuItem24;
    
     MenuBar menuBar;
     
     public static void main(String[] arg){
        interApplet ia = new interApplet();
        ia.setVisible(true);
    }
    
    public interApplet(){
        
        enableEvents(AWTEvent.WINDOW_EVENT_MASK);
           setBackground(Color.white);
           setLayout(new BorderLayout());  
           panel = new Panel();
           panel.setLayout(new BorderLayout());
           // Every slot is filled before the first computation, because the compute methods
           // overwrite existing PlotPoints instead of creating new ones.
           for(int i=0;i<aantal;i++){
               functie[i]=new PlotPoints();
           }
           for(int i=0;i<aantal;i++){
               punten[i]=new PlotPoints();
           }
           
            
           // interPanel and interCalc must exist before bereken_en_teken runs, because that method
           // writes to interCalc.
           interPanel = new InterPanel(beginwx,beginwy,stap,aantalStappen,this);
           interCalc = new InterCalc();
           
           bm = new ButcherMatrix(stages);
           bm.rule3_8();
           // This first FoutPanel exists because bereken_en_teken calls foutPanel.setFout; the one
           // built next, from the freshly computed errors, is the one added to the window.
           foutPanel = new FoutPanel(maxAfw,eindAfw,relmaxAfw,releindAfw,aantal1,aantal2,vgl,true);
           bereken_en_teken(beginwx,beginwy,aantalStappen,stap,param,bm);     
           foutPanel = new FoutPanel(maxAfw,eindAfw,relmaxAfw,releindAfw,aantal1,aantal2,vgl,true);           
           
           // This local panel hides the field of the same name and holds the input panel at the
           // bottom.
           Panel panel = new Panel();
           panel.setLayout(null);
           panel.setBackground(Color.lightGray);
           interPanel.setSize(600,150);
           panel.setSize(600,150);
           panel.add(interPanel);
           add("North",foutPanel);
           add("Center",interCalc);
           add("South",panel);
                 
           menu  = new Menu("Venster");
           menuItem = new MenuItem("Sluiten");
           menuItem.addActionListener(new itemListener(this,0));
           menu.add(menuItem);
           
           menuWijzigen  = new Menu("Wijzigen");
           menuInterval = new MenuItem("Intervallen");
           menuInterval.addActionListener(new itemListener(this,6));
           menuWijzigen.add(menuInterval);
           
           menu2  = new Menu("Aantal trappen");
           // Stage items map to listener codes 5, 1, 2, 3 and 4, which openen turns into
           // MatrixFrame0 to MatrixFrame4; the one-stage item uses 5 because code 0 closes the
           // window.
           menuItem20 = new MenuItem("1");
           menuItem20.addActionListener(new itemListener(this,5));
           menuItem21 = new MenuItem("2");
           menuItem21.addActionListener(new itemListener(this,1));
           menuItem22 = new MenuItem("3");
           menuItem22.addActionListener(new itemListener(this,2));
           menuItem23 = new MenuItem("4");
           menuItem23.addActionListener(new itemListener(this,3));
           menuItem24 = new MenuItem("5");
           menuItem24.addActionListener(new itemListener(this,4));
           menu2.add(menuItem20);
           menu2.add(menuItem21);
           menu2.add(menuItem22);
           menu2.add(menuItem23);
           menu2.add(menuItem24);
           
           menuBar = new MenuBar();
           menuBar.add(menu);
           menuBar.add(menu2);
           setMenuBar(menuBar);
           setLocation(0,0);
           setSize(600,750);
           setTitle("De globale fout bij expliciete Runge-Kutta-methoden.");
}
    
    /**
     * Swaps in a new matrix but keeps the current start point, step, step count and parameter.
     */
    public void wijzigen(ButcherMatrix bm1){
        bereken_en_teken(beginwx,beginwy,aantalStappen,stap,param,bm1);
    }
    
    /**
     * Keeps the current matrix and replaces the start point, step size, step count and parameter.
     */
    public void wijzigen(double beginwx1,double beginwy1,double step,int aantalStappen1,double param1){
        bereken_en_teken(beginwx1, beginwy1, aantalStappen1, step, param1, bm);
    }
    
    public void bewaren(String stri1,String stri2,String stri3,String stri4){
        str1=stri1;
        str2=stri2;
        str3=stri3;
        str4=stri4;
    }
    
    /**
     * Samples the exact solution evenly from beginwx to beginwx + stap*aantalStappen. With the
     * defaults x0 = 1, h = 0.1 and 20 steps, sample i sits at 1 + 2i/499, so the last one is at x
     * = 3.
     */
    public void bereken_functie(){
        functie[0].x = beginwx;
        functie[0].y = beginwy;
        for(int i = 1;i<aantal;i++){
           
           functie[i].x = beginwx+i*(stap)*aantalStappen/(aantal-1);
           functie[i].y = calculateFunc(beginwx,beginwy,functie[i].x);
        }   
    }
    
    /**
     * For step i and stage j, the stage point is x_{i-1} + c[j]*h and y_{i-1} + h times the sum of
     * a[j][l]*k[l] over earlier stages l < j only, so only the lower triangle of a is read. The
     * step then adds h times the sum of b[j+1]*k[j]. With one stage, c[0] = 0 and b[1] = 1, this
     * reduces to y_i = y_{i-1} + h*f(x_{i-1}, y_{i-1}).
     */
    public void bereken_punten() throws ParamException,ValueException{

        double[] x_value = new double[stages];
        double[] y_value = new double[stages];
        // This local k hides the field k and holds only the stage slopes of the current step.
        double[] k = new double[stages];
        // Reloads a, b and c from bm so the arrays match the current stage count.
        get_value();
        punten[0].x = beginwx;
        punten[0].y = beginwy;
      
        for(int i=1;i<aantalStappen+1;i++) {
            for(int j=0;j<stages;j++){
                x_value[j] = punten[i-1].x+c[j]*stap;
                subtot = 0.0;
                for(int l=0;l<j;l++) {
                    subtot = subtot + (a[j][l])*k[l];
                }
                y_value[j] = punten[i-1].y + stap*subtot;
                k[j] = func(x_value[j],y_value[j]);
            }
            subtotje = 0.0;
            
            for(int jj = 0;jj<stages;jj++){
                // b is indexed from 1, hence the jj+1 offset.
                subtotje = subtotje+b[jj+1]*k[jj];
            }
            punten[i].x = punten[i-1].x + stap;
            punten[i].y = punten[i-1].y + stap*subtotje;
        }     
    }  
     
    /**
     * Compares each numerical point from step 1 on with the exact value at the same x. The strict
     * comparison keeps the earlier step on ties, and a step index stays 0 if no error is positive.
     * Example: numeric 1.1 against exact 1.0 gives an absolute error of 0.1 and a relative error
     * of 0.1.
     */
    public void maximaal(){

       double max=0,j,relletje,rel=0;
       int j1 = 0,j2 = 0;
       for(int i=1; i<aantalStappen+1; i++){
           j = calculateFunc(beginwx, beginwy,punten[i].x);
           j = Math.abs(punten[i].y - j);
           // An exact value of zero makes this Infinity, or NaN when the error is also zero; NaN
           // never passes the comparison below.
           relletje = j/Math.abs(calculateFunc(beginwx, beginwy,punten[i].x));
           if(j>max) {
               max=j;
               j1=i;
           }
           if (relletje>rel){
               rel = relletje;
               j2=i;
           }
       }
       maxAfw = Math.abs(max);
       // Final-step errors use punten[aantalStappen], the last point bereken_punten wrote.
       eindAfw = Math.abs(punten[aantalStappen].y-calculateFunc(beginwx, beginwy,punten[aantalStappen].x));
       relmaxAfw = Math.abs(rel);
       releindAfw = eindAfw/Math.abs(calculateFunc(beginwx, beginwy,punten[aantalStappen].x));
       aantal1 = j1;
       aantal2 = j2;
    }    

/**
 * b gets stages+1 slots and is filled from index 1, so b[0] stays 0; a is copied in full as a
 * square stages by stages array.
 */
public void get_value() throws ValueException{
    
    b = new double[stages+1];
    c = new double[stages];
    a = new double[stages][stages];

    for(int i=0; i<stages; i++){
        c[i] = bm.get_valuec(i);
         b[i+1] =bm.get_valueb(i+1);
         for (int j=0; j<stages; j++){
            a[i][j] = bm.get_valuea(i,j);
         }
     }
    
}       
    
    /**
     * Right-hand side f(x, y) of the chosen equation. vgl 3 and 4 also use param, and any other
     * code outside 0 to 4 gives 0. Division by zero on doubles yields an infinite value here, not
     * an exception.
     */
    public double func(double x_value, double y_value)throws ParamException{
      
      try{
          if (vgl==0){                //  f(x)= 1/x 
              return 1/x_value;  
          }
          if (vgl==1){                //  f(y) = -xy 
              return -x_value*y_value;
          }
          if (vgl==2){                //  f(y) = 1/2y 
              return 1/(2*y_value);
          }
          if (vgl==3){            //  f(y) = a(y-1) 
              return param*(y_value-1.0);
          }
          else if (vgl==4){           // Stijve differentiaalvergelijking y' = a(y - cos x)
              return param*(y_value-Math.cos(x_value));
          }
          else{
      return 0;
          }
      }
      catch(NumberFormatException n){
        throw new ParamException();
      
      }
    }           
    
/**
 * Exact solution through the start point (s, t), evaluated at x. For starts that probeer accepts,
 * each branch returns t at x = s; for example, vgl 0 gives ln x + t - ln s. The codes must match
 * those in func.
 */
public double calculateFunc(double s, double t, double x){

      double cte, a;
      double f = 0;
     
    if (vgl==0){
       cte = (t-Math.log(s));
       return Math.log(x)+cte;
    }                                       // y = e^ (-1/2x^2) 
    if (vgl==1){
       cte = t*Math.exp(s*s/2);
        return cte*Math.exp(-x*x/2);
    }                                          // y= sqrt(x+(y_0^2-x_0))
    if (vgl==2){
       cte = t*t-s;
        return Math.sqrt(x+cte);
    }                                       // y = 1 + e^(a(x-x_0)+ln(|y_0-1|)
    // At t = 1 the solution stays at 1 and log|t-1| would be infinite, so that case is separate.
    // Above or below 1, the sign of the exponential term keeps the curve on that side.
    if (vgl==3){
       a= Math.log(Math.abs(t-1))-param*s;
       if (t>1){
       f = 1+Math.exp(param*x+a);
       }
       if (t<1){
       f = 1-Math.exp(param*x+a);
       }
       if (t==1){
       f = 1;
       }
       return f;
    }
    else if (vgl==4){
      cte = (t-(param/(param*param+1))*
            (param*Math.cos(s)-Math.sin(s)))*
            Math.exp(-1.0*param*s);
      return cte*Math.exp(param*x)+ (param/(param*param+1))*
            (param*Math.cos(x)-Math.sin(x));
   }

   return 0;
}      
    
     /**
      * Fields are set first because every method called below reads them rather than these
      * arguments; stages comes from the new matrix before get_value sizes its arrays.
      */
     public void bereken_en_teken(double beginwx1,double beginwy1,int aantalStappen1,double step,double param1,ButcherMatrix bm1){

        beginwx = beginwx1;
        beginwy = beginwy1;
        aantalStappen = aantalStappen1;
        param = param1;
        bm = bm1;
        stap = step;
        stages = bm.get_stages();
        boolean pro = probeer();
        // On an accepted start, the points, exact curve and errors are recomputed and pushed to
        // interCalc and foutPanel. Otherwise foutPanel gets the previous error values with pro
        // false, and the plot is hidden.
        if(pro)              //controlleert f(x_0) berekenbaar?
            {
                // Either exception is dropped; points from the failing step on keep their earlier
                // values and are still used below.
                try{
                bereken_punten();
                }
                catch(ValueException v){
                }
                catch(ParamException p){
                }
                bereken_functie();
                maximaal();
                // vgl 3 with start value 1 is the constant solution y = 1, which is flagged to
                // interCalc through bijzonder.
                if (beginwy==1.0 && vgl == 3){
                interCalc.bijzonder = true;
                }
                else{
                interCalc.bijzonder = false;
                }
                interCalc.set(functie,punten,Color.red,stap,aantalStappen);
                foutPanel.setFout(maxAfw,eindAfw,relmaxAfw,releindAfw,aantal1,aantal2,vgl,pro);
                interCalc.repaint();
                interCalc.setVisible(true);
                foutPanel.repaint();               
            }
        else{    
                foutPanel.setFout(maxAfw,eindAfw,relmaxAfw,releindAfw,aantal1,aantal2,vgl,pro);
                interCalc.setVisible(false);
                foutPanel.repaint();
           }
    }
        
     /**
      * vgl 0 needs x0 > 0, where ln x and 1/x are defined, and vgl 1 and 2 need y0 > 0; every
      * other case passes.
      */
     public boolean probeer(){    
         
        boolean result = true;
        if (vgl==0 && beginwx<=0.0){
            result = false;
        }
        if (vgl==1 && beginwy<=0){
            result = false;
        }
        if (vgl==2 && beginwy<=0){
            result = false;
        }
        
        return result;
     }    
     
    /**
     * Each code opens its matrix frame, disables the stage menu and its own item, and sets sluiten
     * false; MatrixFrame4.sluiten, for example, re-enables them. Code 5 opens the one-stage frame
     * MatrixFrame0.
     */
    public void openen(int n){
        
        if (n==5){
            matrixFrame0 = new MatrixFrame0(this);
            menu2.setEnabled(false);
            menuItem20.setEnabled(false);
            sluiten = false;
            matrixFrame0.setVisible(true);
        }
        if (n==1){
            matrixFrame1 = new MatrixFrame1(this);
            menu2.setEnabled(false);
            menuItem21.setEnabled(false);
            sluiten = false;
            matrixFrame1.setVisible(true);
        }
        if (n==2){
            matrixFrame2 = new MatrixFrame2(this);
            menu2.setEnabled(false);
            menuItem22.setEnabled(false);
            sluiten = false;
            matrixFrame2.setVisible(true);
        }
        if (n==3){
            matrixFrame3 = new MatrixFrame3(this);
            menu2.setEnabled(false);
            menuItem23.setEnabled(false);
            sluiten = false;
            matrixFrame3.setVisible(true);
        }
        if (n==4){
            matrixFrame4 = new MatrixFrame4(this);
            menu2.setEnabled(false);
            menuItem24.setEnabled(false);
            sluiten = false;
            matrixFrame4.setVisible(true);
        }
    }     
     
    protected void processWindowEvent(WindowEvent e) {
    super.processWindowEvent(e);
        // The close box is ignored while a matrix frame holds the sluiten lock.
        if (e.getID() == WindowEvent.WINDOW_CLOSING) {
          if(sluiten){
          setVisible(false);
          dispose();
          }
        }
    }
}
