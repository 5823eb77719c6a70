// Stand-in for a browser's applet viewer, which no longer runs anywhere: it hosts FortyFives in a
// Frame as its AppletStub and AppletContext, with the folder of FortyFives.class as the code base.
import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;

public class AppletHost implements AppletStub, AppletContext {

  // Creates the game with this host as its stub, and calls init() and start() as a viewer does.
  static FortyFives start() {
    FortyFives game = new FortyFives();
    game.setStub(new AppletHost());
    game.init();
    game.start();
    return game;
  }

  public static void main(String[] args) {
    Frame frame = new Frame("Forty Fives");
    frame.add(start());
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent event) {
        System.exit(0);
      }
    });
    frame.pack();
    frame.setVisible(true);
  }

  public URL getCodeBase() {
    try {
      return new URL(FortyFives.class.getResource("FortyFives.class"), ".");
    } catch (MalformedURLException e) {
      return null;
    }
  }

  public URL getDocumentBase() {
    return getCodeBase();
  }

  public Image getImage(URL url) {
    return Toolkit.getDefaultToolkit().getImage(url);
  }

  public AppletContext getAppletContext() {
    return this;
  }

  public boolean isActive() {
    return true;
  }

  public String getParameter(String name) {
    // Always null here, while a browser's viewer returns the applet tag's parameter values.
    return null;
  }

  public void appletResize(int width, int height) {
  }

  public AudioClip getAudioClip(URL url) {
    return null;
  }

  public Applet getApplet(String name) {
    return null;
  }

  public Enumeration<Applet> getApplets() {
    return Collections.emptyEnumeration();
  }

  public void showDocument(URL url) {
  }

  public void showDocument(URL url, String target) {
  }

  public void showStatus(String status) {
  }

  public void setStream(String key, InputStream stream) {
  }

  public InputStream getStream(String key) {
    return null;
  }

  public Iterator<String> getStreamKeys() {
    return Collections.emptyIterator();
  }
}
