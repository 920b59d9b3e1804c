/*
 * Mutable (x, y) pair used for plot samples; the copy constructor copies both coordinates into a
 * new object.
 */
package rkm2;

public class PlotPoints {
       
       double x;
       double y;
 
       PlotPoints(){
       
           x = 0;
           y = 0;
       }      
       
       PlotPoints(PlotPoints punt){
           
           x = punt.x;
           y = punt.y;                                              
       }
       
       PlotPoints(double x,double y){
           
           this.x = x;
           this.y = y;              
       }
 
}
