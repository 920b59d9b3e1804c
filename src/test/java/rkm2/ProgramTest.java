package rkm2;

import static org.junit.Assert.*;

import java.awt.Frame;
import org.junit.After;
import org.junit.Test;

/** Drives the main window and the tableau editors through their own listeners, under Xvfb. */
public class ProgramTest {

    @After
    public void closeAll() {
        for (Frame f : Frame.getFrames()) f.dispose();
    }

    static interApplet start() {
        interApplet.main(new String[0]);
        return (interApplet) newest();
    }

    static Frame newest() {
        Frame[] frames = Frame.getFrames();
        return frames[frames.length - 1];
    }

    @Test
    public void startIntegratesDefaultProblemWithRule38() {
        interApplet w = start();
        assertTrue(w.isVisible());
        assertEquals(3.0, w.punten[20].x, 1e-9);
        assertEquals(Math.log(3), w.punten[20].y, 1e-6);
        assertTrue(w.foutPanel.pro);
        assertTrue(w.foutPanel.maxAfw > 0 && w.foutPanel.maxAfw < 1e-6);
        assertTrue(w.foutPanel.eindAfw > 0 && w.foutPanel.eindAfw < 1e-6);
        assertEquals("Methode: 3/8-regel", w.interPanel.methodCanvas.text1);
    }

    @Test
    public void appletShowsComputedWindowOnlyAfterShowFrame() {
        RKM2Applet applet = new RKM2Applet();
        applet.init();
        assertFalse(applet.a.isVisible());
        applet.showFrame();
        assertTrue(applet.a.isVisible());
        assertEquals(20, applet.a.foutPanel.aantal1);
        assertTrue(applet.a.foutPanel.maxAfw > 0 && applet.a.foutPanel.maxAfw < 1e-6);
    }
}
