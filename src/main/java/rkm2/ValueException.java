/*
 * Checked exception without a message, declared by interApplet.get_value and
 * interApplet.bereken_punten.
 */
package rkm2;

class ValueException extends Exception{

     public ValueException(){
     }
}
