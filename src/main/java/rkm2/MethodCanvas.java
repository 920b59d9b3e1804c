package rkm2;

import java.awt.Canvas;
import java.awt.Graphics;

/**
 * Shows the chosen method and its number of stages as two lines of text.
 */
public class MethodCanvas extends Canvas {

    String text1 = "";
    String text2 = "";

    public MethodCanvas() {
        // GridBagLayout gives a component its preferred size, which is 0 by 0 for a bare Canvas.
        setSize(200, 40);
    }

    /**
     * Only stores the two lines; the caller has to repaint.
     */
    public void setText(String text1In, String text2In) {
        text1 = text1In;
        text2 = text2In;
    }

    @Override
    public void paint(Graphics g) {
        g.drawString(text1, 5, 15);
        g.drawString(text2, 5, 32);
    }
}
