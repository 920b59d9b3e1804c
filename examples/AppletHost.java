/*
 * Stand-in for the web browser's applet host, which is not on these machines: it does the host's
 * part for rkm2.RKM2Applet and no more. Run after the build with
 *   java -cp target/classes examples/AppletHost.java
 */
public class AppletHost {

    public static void main(String[] args) {
        rkm2.RKM2Applet applet = new rkm2.RKM2Applet();
        applet.init();
        applet.showFrame();
    }
}
