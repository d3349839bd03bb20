/*
 * Robolectric tests for the two article detail screens. The web article screen is pointed at a
 * local HTTP server or at a closed port. The test waits for the WebView to get its HTML, then
 * checks which parts of the page were kept and how they were rewritten, or that an error dialog
 * followed the loading dialog. The text article screen gets a name, a text and a small PNG from
 * the cache directory, and shows them with an empty banner.
 */
package ceshi.thermometer.guage;

import static ceshi.thermometer.guage.TestScreens.tap;
import static ceshi.thermometer.guage.TestScreens.waitFor;
import static ceshi.thermometer.guage.TestScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import ceshi.thermometer.guage.activty.ArticleDetailActivity;
import ceshi.thermometer.guage.activty.ArticleDetailActivity1;
import ceshi.thermometer.guage.entity.ArticleModel;
import ceshi.thermometer.guage.entity.ArticleModel1;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.Serializable;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class ArticleDetailActivityTest {

    private static final String PAGE = "<html><body><div class=\"single-content\"><p>量体温的方法</p>"
            + "<img src=\"a.png\" style=\"width:10px\"><a href=\"http://example.com/\">更多</a>"
            + "<div class=\"reply-read\">回复</div></div><div>页脚</div></body></html>";

    /**
     * Puts the model under the "model" extra and runs the screen through create, start and resume,
     * as a launch does.
     */
    private static <T extends Activity> T launch(Class<T> screen, Serializable model) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("model", model);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Opens the web article screen for url and checks its first state: the title 详情 and, as the
     * first dialog shown, a loading dialog with 加载中...
     */
    private static ArticleDetailActivity article(String url) {
        ArticleModel model = new ArticleModel();
        model.url = url;
        ArticleDetailActivity screen = launch(ArticleDetailActivity.class, model);
        assertEquals("详情", TestScreens.title(screen.getWindow().getDecorView()));
        // Index 0 is read again later to check that this same loading dialog has closed.
        Dialog loading = ShadowDialog.getShownDialogs().get(0);
        assertTrue(withText(loading.getWindow().getDecorView(), "加载中...") != null);
        return screen;
    }

    @Test
    public void articleShowsJustItsContentCleanedUp() throws Exception {
        // Port 0 lets the system pick a free port; the real one is read back from getAddress to
        // build the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = PAGE.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "text/html; charset=utf-8");
            // The length given is the byte count of the UTF-8 body, not the character count of
            // PAGE.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            ArticleDetailActivity screen = article("http://127.0.0.1:" + server.getAddress().getPort() + "/");
            // The page is fetched off the main thread, so waitFor keeps running the main looper
            // until the WebView has been given data.
            waitFor(() -> shadowOf((WebView) screen.findViewById(R.id.webView)).getLastLoadDataWithBaseURL() != null);
            String html = shadowOf((WebView) screen.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data;
            // The paragraph stays as it is. The image's style is replaced by full width and auto
            // height, and the link loses its href. The reply block inside the content div and the
            // footer outside it are dropped.
            assertTrue(html, html.contains("<p>量体温的方法</p>"));
            assertTrue(html, html.contains("<img src=\"a.png\" width=\"100%\" height=\"auto\">"));
            assertTrue(html, html.contains("<a>更多</a>"));
            assertFalse(html, html.contains("回复") || html.contains("页脚"));
            // The loading dialog is closed once the content is shown; the top bar's right button
            // then finishes the screen.
            assertFalse(ShadowDialog.getShownDialogs().get(0).isShowing());
            tap(screen.findViewById(R.id.topbar_right_btn));
            assertTrue(screen.isFinishing());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void pageThatCannotBeHadShowsTheErrorTip() throws Exception {
        // Opening and closing a server socket on port 0 gives a port with no listener, so the
        // request fails.
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        ArticleDetailActivity screen = article("http://127.0.0.1:" + closedPort + "/");
        // Two dialogs by then: the loading one at index 0, now closed, and the error tip as the
        // latest.
        waitFor(() -> ShadowDialog.getShownDialogs().size() == 2);
        assertFalse(ShadowDialog.getShownDialogs().get(0).isShowing());
        assertTrue(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "加载失败，请重试！") != null);
        // On failure nothing is loaded into the WebView.
        assertEquals(null, shadowOf((WebView) screen.findViewById(R.id.webView)).getLastLoadDataWithBaseURL());
    }

    @Test
    public void textArticleShowsItsNameTextAndImage() throws Exception {
        // An 8x8 PNG written to disk, so the image loader has a real file to decode into the
        // ImageView.
        File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "article.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArticleModel1 model = new ArticleModel1();
        model.name = "发烧怎么办";
        // The text goes in the url field, and the screen shows it in R.id.content.
        model.url = "多喝水，按时测量体温。";
        model.img = image.getPath();
        ArticleDetailActivity1 screen = launch(ArticleDetailActivity1.class, model);
        assertEquals("发烧怎么办", TestScreens.title(screen.getWindow().getDecorView()));
        assertEquals("多喝水，按时测量体温。", ((TextView) screen.findViewById(R.id.content)).getText().toString());
        ImageView img = screen.findViewById(R.id.img);
        // The image arrives asynchronously, so the test waits for the drawable.
        waitFor(() -> img.getDrawable() != null);
        assertEquals(0, ((ViewGroup) screen.findViewById(R.id.bannerView)).getChildCount());
        tap(screen.findViewById(R.id.topbar_right_btn));
        assertTrue(screen.isFinishing());
    }
}
