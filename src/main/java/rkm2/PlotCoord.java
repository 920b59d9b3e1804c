package rkm2;

/**
 * Type of InterCalc's field pc; the mapping itself is InterCalc.plotCoord.
 */
public class PlotCoord {
}
