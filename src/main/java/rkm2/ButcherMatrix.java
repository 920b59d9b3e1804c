/*
 * Holds an editable Butcher tableau for a Runge-Kutta method as a grid of AWT text fields: a
 * stages-by-stages coefficient block a, a node column c on its left and a weight row b underneath.
 * The set_* methods choose which fields the user may edit. The preset methods fill in fixed
 * tableaus for named methods. The get_value* methods parse the fields back into doubles, and any
 * text that does not parse becomes a ValueException. Everything depends on stages, which is fixed
 * in the constructor.
 */
package rkm2;

import java.awt.GridLayout;
import java.awt.Panel;
import java.awt.TextField;

public class ButcherMatrix extends Panel 
{

// De matrix
TextField[][] a=new TextField[20][20];
/**
 * Weights are stored from index 1 to stages, so b[k] sits under column a[.][k-1], and b[0] is a
 * blank cell under the c column. With arrays of length 20, stages can be at most 19, because
 * b[i+1] must still fit.
 */
TextField[] b=new TextField[20];
TextField[] c=new TextField[20];

int stages;

public ButcherMatrix(int stages)
{
this.stages=stages;
//initialisatie matrix
   for(int i=0;i<stages;i++)
   {
  
   // The shift by one leaves slot 0 free for the blank corner field created below.
   b[i+1]=new TextField("0",2);
   c[i]=new TextField("0",2);
      for (int j=0;j<stages;j++)
      {
      a[i][j]=new TextField("0",2);
      }
   }
// This field starts empty rather than "0", so get_valueb(0) throws ValueException.
b[0]= new TextField();

doTheLayout();
}
private void doTheLayout()
{

Panel Mat = new Panel();
// For stages=2 the grid is 3x3 and is filled row by row: c0 a00 a01 / c1 a10 a11 / b0 b1 b2. The
// order of the add calls below therefore decides where each field appears.
Mat.setLayout( new GridLayout(stages+1, stages+1, 5, 5));
for (int i=0; i<stages; i++)
{
Mat.add(c[i]);
   for (int j=0;j<stages;j++)
   {
   Mat.add(a[i][j]);
   }
}

   for (int i=0;i<=stages;i++)
   {
   Mat.add(b[i]);
   }
b[0].setEditable(false);

add(Mat);

}

/**
 * Locks the diagonal and everything above it and forces those cells to 0, leaving only the
 * strictly lower triangle editable. For stages=3, only a10, a20 and a21 stay editable.
 */
public void set_explicit()
{
   for (int i=0;i<stages;i++)    // aanduiden welke elementen editable zijn
   {
      for (int j=0;j<stages;j++)
      {
         if (j>=i) 
         {
         a[i][j].setEditable(false);
         a[i][j].setText("0");
         } 
         else a[i][j].setEditable(true);     
      }
      c[i].setEditable(true);
      b[i+1].setEditable(true);
   }
}

public void set_implicit()
{
   for (int i=0;i<stages;i++)    
   {
      for (int j=0;j<stages;j++)
      {
         a[i][j].setEditable(true);
      }
      c[i].setEditable(true);
      b[i+1].setEditable(true);
   }
}

/**
 * Only the c column stays editable; every a cell and every weight b[1..stages] is locked.
 */
public void set_c_visible()  //alleen activeren
{
   for (int i=0;i<stages;i++)    
   {
      for (int j=0;j<stages;j++)
         a[i][j].setEditable(false);
    
      c[i].setEditable(true);
      b[i+1].setEditable(false);
   }
}

/**
 * bn is read from index 1 to stages, so it needs a length of at least stages+1, and an needs at
 * least stages rows and columns. The c fields are not touched.
 */
public void set_values(double an[][],double bn[]) //reeds opgegeven waarden doorgeven aan de tekstvelden
{  
   for (int i=0;i<stages;i++) 
   {
      for (int j=0;j<stages;j++)
      {
      a[i][j].setText(Double.toString(an[i][j]));
      }
      b[i+1].setText(Double.toString(bn[i+1]));
   }
}


/**
 * The text is trimmed before parsing, so surrounding spaces are accepted. An empty field fails to
 * parse and raises ValueException.
 */
public double get_valuea(int i,int j)throws ValueException //getallen uit de tekstvelden doorgeven
{  
   try
   {
      double a_value = Double.valueOf(a[i][j].getText().trim()).doubleValue();  
      return a_value;
   }
  
   catch(NumberFormatException n) 
   {
   throw new ValueException();
   }
}

public double get_valueb(int i)throws ValueException
{
   try
   {
      double b_value = Double.valueOf(b[i].getText().trim()).doubleValue();
      return b_value;
   }
   
   catch(NumberFormatException n)
   {
   throw new ValueException();
   }
}


public double get_valuec(int i)throws ValueException
{
   try
   {
      double c_value = Double.valueOf(c[i].getText().trim()).doubleValue();    
      return c_value;
   }   
   
   catch(NumberFormatException n)
   {
   throw new ValueException();
   }
}

public int get_stages()    // zorgt ervoor dat er vanuit de interApplet toegang is tot het aantal stages.
{
return stages;
}

/**
 * Resets a, c and b[1..stages] to "0"; the blank b[0] is left as it is.
 */
public void Default()  //setten alle velden op nul
{
   for (int i=0;i<stages;i++)
   {
      for (int j=0;j<stages;j++)
      a[i][j].setText("0");   
      b[i+1].setText("0");	
      c[i].setText("0"); 
   }
}   
   
/**
 * Each preset writes only the cells of its own tableau size and leaves every other field as it
 * was. A preset that addresses more stages than were constructed reaches a null field. This one
 * and the next two write a single stage.
 */
public void ExplEuler()     //de butchermatrices van de muisschotel
{
a[0][0].setText("0");
c[0].setText("0");
b[1].setText("1");
}

public void ImplEuler()
{

a[0][0].setText("1");
c[0].setText("1");
b[1].setText("1");

}

public void Gale()
{

a[0][0].setText("0.5");
c[0].setText("0.5");
b[1].setText("1");

}

/**
 * Uses two stages, so it needs stages of at least 2.
 */
public void Midpoint()
{
a[0][0].setText("0");
b[1].setText("0");
a[0][1].setText("0");
b[2].setText("1");
a[1][0].setText("0.5");
c[0].setText("0");
a[1][1].setText("0");
c[1].setText("0.5");

}

public void Modificate_Euler()
{

a[0][0].setText("0");
b[1].setText("0.5");
a[0][1].setText("0");
b[2].setText("0.5");
a[1][0].setText("1");
c[0].setText("0");
a[1][1].setText("0");
c[1].setText("1");
}


/**
 * Uses three stages; 0.3333333 and 0.6666666 are the tableau's thirds, written as truncated
 * decimals.
 */
public void Heun()
{


a[0][0].setText("0");
b[1].setText("0.25");
a[0][1].setText("0");
b[2].setText("0");
a[0][2].setText("0");
b[3].setText("0.75");
a[1][0].setText("0.3333333");
a[1][1].setText("0");
c[0].setText("0");
a[1][2].setText("0");
c[1].setText("0.3333333");
a[2][0].setText("0");
c[2].setText("0.6666666");
a[2][1].setText("0.6666666");
a[2][2].setText("0");

}

public void Kutta3()
{

a[0][0].setText("0");
b[1].setText("0.1666666");
a[0][1].setText("0");
b[2].setText("0.6666666");
a[0][2].setText("0");
b[3].setText("0.1666666");
a[1][0].setText("0.5");
a[1][1].setText("0");
c[0].setText("0");
a[1][2].setText("0");
c[1].setText("0.5");
a[2][0].setText("-1");
c[2].setText("1");
a[2][1].setText("2");
a[2][2].setText("0");

}

/**
 * Uses four stages, so it needs stages of at least 4.
 */
public void Kutta4()
{

a[0][0].setText("0");
a[2][0].setText("0");
a[0][1].setText("0");
a[2][1].setText("0.5");
a[0][2].setText("0");
a[2][2].setText("0");
a[0][3].setText("0");
a[2][3].setText("0");
a[1][0].setText("0.5");
a[3][0].setText("0");
a[1][1].setText("0");
a[3][1].setText("0");
a[1][2].setText("0");
a[3][2].setText("1");
a[1][3].setText("0");
a[3][3].setText("0");
b[1].setText("0.1666666");
c[0].setText("0");
b[2].setText("0.3333333");
c[1].setText("0.5");
b[3].setText("0.3333333");
c[2].setText("0.5");
b[4].setText("0.1666666");
c[3].setText("1");




}

public void rule3_8()
{

a[0][0].setText("0");
a[2][0].setText("-0.3333333");
a[0][1].setText("0");
a[2][1].setText("1");
a[0][2].setText("0");
a[2][2].setText("0");
a[0][3].setText("0");
a[2][3].setText("0");
a[1][0].setText("0.333333");
a[3][0].setText("1");
a[1][1].setText("0");
a[3][1].setText("-1");
a[1][2].setText("0");
a[3][2].setText("1");
a[1][3].setText("0");
a[3][3].setText("0");
b[1].setText("0.125");
c[0].setText("0");
b[2].setText("0.375");
c[1].setText("0.3333333");
b[3].setText("0.375");
c[2].setText("0.6666666");
b[4].setText("0.125");
c[3].setText("1");




}

/**
 * Uses five stages, the largest preset, so it needs stages of at least 5.
 */
public void Merson()
{

a[0][0].setText("0");
a[3][0].setText("0.125");
a[0][1].setText("0");
a[3][1].setText("0");
a[0][2].setText("0");
a[3][2].setText("0.375");
a[0][3].setText("0");
a[3][3].setText("0");
a[0][4].setText("0");
a[3][4].setText("0");
a[1][0].setText("0.3333333");
a[4][0].setText("0.5");
a[1][1].setText("0");
a[4][1].setText("0");
a[1][2].setText("0");
a[4][2].setText("-1.5");
a[1][3].setText("0");
a[4][3].setText("2");
a[1][4].setText("0");
a[4][4].setText("0");
a[2][0].setText("0.1666666");
a[2][1].setText("0.1666666");
a[2][2].setText("0");
a[2][3].setText("0");
a[2][4].setText("0");
b[1].setText("0.1666666");
c[0].setText("0");
b[2].setText("0");
c[1].setText("0.3333333");
b[3].setText("0");
c[2].setText("0.3333333");
b[4].setText("0.6666666");
c[3].setText("0.5");
b[5].setText("0.1666666");
c[4].setText("1");

}


}
