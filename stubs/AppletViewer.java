/*
 * A stand-in for the browser's Java plug-in, which no longer runs on Java 17.
 * It reads an HTML page and, for each <applet code width height name> with its
 * <param>s, creates the applet, shows it in a window of that size, calls init(),
 * lays the window out and calls start(). The applets of one page share this
 * AppletContext. Closing a window calls stop() and destroy().
 * Usage: java -cp target/classes AppletViewer web/Page.html ...
 */

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AppletViewer implements AppletContext
{
  private URL base;
  private Map<String,Applet> applets=new LinkedHashMap<String,Applet>();
  private int top; // the windows of a page stand one below the other

  public static void main(String [] args) throws Exception
  {
    for (String page : args)
      open(new File(page));
  }

  // opens every applet of the page; the context reaches them by name
  public static AppletViewer open(File page) throws Exception
  {
    AppletViewer viewer=new AppletViewer();
    viewer.base=page.getAbsoluteFile().getParentFile().toURI().toURL();
    String html=new String(Files.readAllBytes(page.toPath()),"UTF-8");
    Matcher tag=Pattern.compile("(?is)<applet(.*?)>(.*?)</applet>").matcher(html);
    while (tag.find())
      {
        Map<String,String> params=attributes(tag.group(1));
        Matcher param=Pattern.compile("(?is)<param(.*?)>").matcher(tag.group(2));
        while (param.find())
          {
            Map<String,String> p=attributes(param.group(1));
            params.put(p.get("name").toLowerCase(),p.get("value"));
          }
        viewer.show(params);
      }
    return viewer;
  }

  private static Map<String,String> attributes(String text)
  {
    Map<String,String> map=new HashMap<String,String>();
    Matcher m=Pattern.compile("(\\w+)\\s*=\\s*\"([^\"]*)\"").matcher(text);
    while (m.find())
      map.put(m.group(1).toLowerCase(),m.group(2));
    return map;
  }

  private void show(final Map<String,String> params) throws Exception
  {
    String code=params.get("code").replaceFirst("\\.class$","");
    final Applet applet=(Applet) Class.forName(code).getDeclaredConstructor().newInstance();
    applets.put(params.containsKey("name")?params.get("name"):code,applet);
    applet.setStub(new AppletStub() {
        public boolean isActive() {return true;}
        public URL getDocumentBase() {return base;}
        public URL getCodeBase() {return base;}
        public String getParameter(String name) {return params.get(name.toLowerCase());}
        public AppletContext getAppletContext() {return AppletViewer.this;}
        public void appletResize(int width, int height) {}
      });

    final Frame window=new Frame(code);
    applet.setPreferredSize(new Dimension(Integer.parseInt(params.get("width")),
                                          Integer.parseInt(params.get("height"))));
    window.add(applet);
    window.pack();
    window.setLocation(0,top);
    top+=window.getHeight();
    window.setVisible(true);
    applet.init();
    window.validate();
    applet.start();
    window.addWindowListener(new WindowAdapter() {
        public void windowClosing(WindowEvent e)
        {
          applet.stop();
          applet.destroy();
          window.dispose();
        }
      });
  }

  public Applet getApplet(String name) {return applets.get(name);}
  public Enumeration<Applet> getApplets() {return Collections.enumeration(applets.values());}
  public Image getImage(URL url) {return Toolkit.getDefaultToolkit().getImage(url);}
  public AudioClip getAudioClip(URL url) {return null;}
  public void showDocument(URL url) {}
  public void showDocument(URL url, String target) {}
  public void showStatus(String status) {}
  public void setStream(String key, InputStream stream) {}
  public InputStream getStream(String key) {return null;}
  public Iterator<String> getStreamKeys() {return Collections.<String>emptyIterator();}
}
