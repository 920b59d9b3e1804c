/*
 * Tests open the main window through interApplet.main and then act on its widgets by dispatching
 * AWT events to them directly, so the widgets' own listeners run as they would for a user. After
 * each test every frame is disposed, so windows from one test do not stay open into the next. The
 * plot-colour check paints InterCalc into an off-screen image on the event thread and looks only
 * at the pixels around the last integration point. Assertions compare computed points with exact
 * solutions, read the error fields of foutPanel, and follow the tableau editors opened from menu2.
 */
package rkm2;

import static org.junit.Assert.*;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.Frame;
import java.awt.MenuItem;
import java.awt.image.BufferedImage;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.WindowEvent;
import org.junit.After;
import org.junit.Test;

/** Drives the main window and the tableau editors through their own listeners, under Xvfb. */
public class ProgramTest {

    @After
    public void closeAll() {
        for (Frame f : Frame.getFrames()) f.dispose();
    }

    /**
     * The cast assumes interApplet.main has just created a frame and that it is the last one
     * Frame.getFrames returns.
     */
    static interApplet start() {
        interApplet.main(new String[0]);
        return (interApplet) newest();
    }

    static Frame newest() {
        Frame[] frames = Frame.getFrames();
        // At least one frame must exist, otherwise the index is -1 and the array access throws.
        return frames[frames.length - 1];
    }

    static void fire(Button b) {
        // Component.dispatchEvent delivers the event on the calling thread, so the listeners have
        // finished when this returns. The command string is the label, as it would be for a real
        // click.
        b.dispatchEvent(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getLabel()));
    }

    static void fire(MenuItem m) {
        m.dispatchEvent(new ActionEvent(m, ActionEvent.ACTION_PERFORMED, m.getLabel()));
    }

    static void choose(Choice c, int index) {
        // Choice.select on its own fires no ItemEvent, so the index is set first and then the
        // event is sent, for listeners that read the selection.
        c.select(index);
        c.dispatchEvent(new ItemEvent(c, ItemEvent.ITEM_STATE_CHANGED, c.getItem(index), ItemEvent.SELECTED));
    }

    static void tick(Checkbox b, boolean on) {
        // Like Choice.select, setState fires no event, so the state is set before the matching
        // SELECTED or DESELECTED event is sent.
        b.setState(on);
        b.dispatchEvent(new ItemEvent(b, ItemEvent.ITEM_STATE_CHANGED, b.getLabel(),
                                      on ? ItemEvent.SELECTED : ItemEvent.DESELECTED));
    }

    static void close(Frame f) {
        // Only the window's listeners decide whether this closes it; the editor test shows the
        // main window stays open while an editor is open.
        f.dispatchEvent(new WindowEvent(f, WindowEvent.WINDOW_CLOSING));
    }

    /** Paints the plot on the event thread, which shares its fields with the window's own paints,
     *  and counts the pixels of colour rgb within 3 pixels of the last point. */
    static int pixelsAtLastPoint(InterCalc ic, int rgb) throws Exception {
        int[] count = new int[1];
        // invokeAndWait blocks until the paint and the count are done; the one-element array
        // carries the result out of the lambda.
        java.awt.EventQueue.invokeAndWait(() -> count[0] = pixelsAtLastPointNow(ic, rgb));
        return count[0];
    }

    static int pixelsAtLastPointNow(InterCalc ic, int rgb) {
        BufferedImage img = new BufferedImage(ic.getWidth(), ic.getHeight(), BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics g = img.getGraphics();
        g.setColor(java.awt.Color.white);
        // The white background means that any other colour found at the point was drawn by paint.
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        ic.paint(g);
        // The last computed point is at index aantalStappen, so punten must hold aantalStappen + 1
        // entries.
        PlotPoints last = ic.punten[ic.aantalStappen];
        int x = ic.plotCoord(ic.minx, ic.maxx, img.getWidth(), last.x);
        // The y bounds are passed in the reverse order from the x bounds, maxy before miny, for
        // the vertical pixel coordinate.
        int y = ic.plotCoord(ic.maxy, ic.miny, img.getHeight(), last.y);
        int count = 0;
        // This checks a 7 by 7 square, 49 pixels. The point must lie at least 3 pixels inside the
        // image, or getRGB throws. The mask drops the alpha byte before the comparison.
        for (int i = -3; i <= 3; i++)
            for (int j = -3; j <= 3; j++)
                if ((img.getRGB(x + i, y + j) & 0xffffff) == rgb) count++;
        return count;
    }

    @Test
    public void startIntegratesDefaultProblemWithRule38() {
        interApplet w = start();
        assertTrue(w.isVisible());
        // In the default problem step 20 ends at x = 3, where the exact value is ln 3.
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

    @Test
    public void tekenReadsTypedStartAndRecomputes() {
        interApplet w = start();
        InterPanel p = w.interPanel;
        double before = w.foutPanel.maxAfw;
        p.textfieldbeginw.setText("2");
        p.textfieldy.setText("1");
        p.textfieldstep.setText("0.05");
        p.textfieldaant.setText("40");
        fire(p.teken);
        // A start of 2 with 40 steps of 0.05 ends at 2 + 40 · 0.05 = 4.
        assertEquals(4.0, w.punten[40].x, 1e-9);
        assertEquals(1 + Math.log(2), w.punten[40].y, 1e-6);
        assertNotEquals(before, w.foutPanel.maxAfw, 0.0);
        // With an empty step field, stap ends up 0.0 after teken.
        p.textfieldstep.setText("");
        fire(p.teken);
        assertEquals(0.0, w.stap, 0.0);
    }

    @Test
    public void eachEquationIsIntegratedAgainstItsExactSolution() {
        interApplet w = start();
        InterPanel p = w.interPanel;
        p.textfieldy.setText("0.5");
        for (int i = 0; i < 5; i++) {
            choose(p.choice_equation, i);
            // Only equations 3 and 4 make the c field editable, and they fill it with -1; the
            // others leave it empty.
            assertEquals(i >= 3, p.textfieldc.isEditable());
            assertEquals(i >= 3 ? "-1" : "", p.textfieldc.getText());
            fire(p.teken);
            assertTrue(w.foutPanel.pro);
            assertFalse(w.interCalc.bijzonder);
            assertTrue("vergelijking " + i, w.foutPanel.maxAfw > 0 && w.foutPanel.maxAfw < 1e-5);
        }
        // Equation 3 with start value y = 1 sets the bijzonder flag.
        choose(p.choice_equation, 3);
        p.textfieldy.setText("1");
        fire(p.teken);
        assertTrue(w.interCalc.bijzonder);
        // Exact solution 1 - e^(x-1) is negative after the start; its relative errors still count.
        p.textfieldy.setText("0");
        p.textfieldc.setText("1");
        fire(p.teken);
        assertTrue(w.foutPanel.relmaxAfw > 0 && w.foutPanel.aantal2 > 0);
    }

    @Test
    public void invalidStartHidesPlotUntilValidStart() {
        interApplet w = start();
        InterPanel p = w.interPanel;
        // Each row is a start for equations 0, 1 and 2 that turns pro off and hides the plot.
        // Start 1, 1 then brings both back.
        String[][] cases = {{"", "0"}, {"1", "0"}, {"1", "0"}};
        for (int i = 0; i < cases.length; i++) {
            choose(p.choice_equation, i);
            p.textfieldbeginw.setText(cases[i][0]);
            p.textfieldy.setText(cases[i][1]);
            fire(p.teken);
            assertFalse(w.foutPanel.pro);
            assertFalse(w.interCalc.isVisible());
            p.textfieldbeginw.setText("1");
            p.textfieldy.setText("1");
            fire(p.teken);
            assertTrue(w.foutPanel.pro);
            assertTrue(w.interCalc.isVisible());
        }
    }

    @Test
    public void verbindenSwitchesPlotStyle() throws Exception {
        interApplet w = start();
        // The default plot draws red at the last point; with grafiek ticked, black pixels appear
        // there.
        assertTrue(pixelsAtLastPoint(w.interCalc, 0xff0000) > 0);
        tick(w.interPanel.grafiek, true);
        assertTrue(w.interCalc.toestand);
        assertTrue(pixelsAtLastPoint(w.interCalc, 0) > 0);
        tick(w.interPanel.grafiek, false);
        assertFalse(w.interCalc.toestand);
    }

    @Test
    public void stagesItemsOpenEditorsThatCloseWithoutApplying() {
        interApplet w = start();
        double before = w.foutPanel.maxAfw;
        // Editor i is class MatrixFrame i with i + 1 stages. menu2 stays disabled while it is
        // open, and the main window ignores its close event. Even i closes the editor by its
        // window, odd i by its first menu item; neither way changes the result.
        for (int i = 0; i < 5; i++) {
            fire(w.menu2.getItem(i));
            Frame editor = newest();
            assertEquals("MatrixFrame" + i, editor.getClass().getSimpleName());
            assertEquals(i + 1, ((ButcherMatrix) editor.getComponent(0)).get_stages());
            assertFalse(w.menu2.isEnabled());
            close(w);
            assertTrue(w.isDisplayable());
            if (i % 2 == 0) close(editor);
            else fire(editor.getMenuBar().getMenu(0).getItem(0));
            assertFalse(editor.isDisplayable());
            assertTrue(w.menu2.isEnabled() && w.menu2.getItem(i).isEnabled());
            assertEquals(before, w.foutPanel.maxAfw, 0.0);
        }
    }

    @Test
    public void presetAndOkApplyTableauToMainWindow() {
        interApplet w = start();
        double rule38 = w.foutPanel.maxAfw;
        fire(w.menuItem23);
        // Preset 1 of the four-stage editor is Kutta's method, which puts 1 into a[3][2].
        choose(w.matrixFrame3.choicemethod, 1);
        assertEquals("1", w.matrixFrame3.bm.a[3][2].getText());
        fire(w.matrixFrame3.okidoki);
        assertTrue(w.foutPanel.maxAfw > 0 && w.foutPanel.maxAfw < 1e-5);
        assertEquals("Methode: Kutta's methode", w.interPanel.methodCanvas.text1);

        fire(w.menuItem20);
        choose(w.matrixFrame0.choicemethod, 1);
        fire(w.matrixFrame0.okidoki);
        // One-stage Euler gives a maximum error more than a thousand times that of the 3/8 rule on
        // the same problem.
        assertTrue(w.foutPanel.maxAfw > 1000 * rule38);
        assertEquals("Methode: Expliciete Euler", w.interPanel.methodCanvas.text1);
        assertFalse(w.matrixFrame0.isDisplayable());
        assertTrue(w.menu2.isEnabled());

        // On a one-stage tableau ImplEuler, and Gale after Default, both set b[1] to 1.
        ButcherMatrix one = new ButcherMatrix(1);
        one.ImplEuler();
        assertEquals("1", one.b[1].getText());
        one.Default();
        one.Gale();
        assertEquals("1", one.b[1].getText());
    }

    @Test
    public void nonNumericTableauEntryIsCaught() throws Exception {
        interApplet w = start();
        fire(w.menuItem21);
        ButcherMatrix bm = w.matrixFrame1.bm;
        bm.c[1].setText("x");
        try {
            // A non-numeric entry makes get_valuec throw ValueException. OK still applies the
            // tableau under the label Zelf ingegeven and leaves the main window open.
            bm.get_valuec(1);
            fail("ValueException expected");
        } catch (ValueException expected) {
        }
        fire(w.matrixFrame1.okidoki);
        assertEquals("Methode: Zelf ingegeven", w.interPanel.methodCanvas.text1);
        assertTrue(w.isDisplayable() && w.menu2.isEnabled());
    }

    @Test
    public void mainWindowClosesByMenuAndCloseButton() {
        interApplet w = start();
        // menuItem disposes the window; a second window is closed by the close event instead.
        fire(w.menuItem);
        assertFalse(w.isDisplayable());
        interApplet v = start();
        close(v);
        assertFalse(v.isDisplayable());
    }

    @Test
    public void beduidendTruncatesToThreeDigitsWithComma() {
        FoutPanel p = new FoutPanel(0, 0, 0, 0, 0, 0, 0, true);
        // The output uses a decimal comma and truncates rather than rounds: 12.34567 gives 12,345,
        // not 12,346. Small values keep E notation, and NaN comes out as NaN.
        assertEquals("0,00123", p.beduidend(0.0012399));
        assertEquals("12,345", p.beduidend(12.34567));
        assertEquals("9,344E-8", p.beduidend(9.344487250650957E-8));
        assertEquals("NaN", p.beduidend(Double.NaN));
    }
}
