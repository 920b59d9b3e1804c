/*
 * Checked exception without a message; interApplet.func throws it in place of a
 * NumberFormatException.
 */
package rkm2;

class ParamException extends Exception{
     
     public ParamException(){
     }      
}
