/*
 * Shows one article from a web page. The URL comes from the "model" extra. A background thread
 * fetches and parses the page with Jsoup, and the cleaned-up HTML of the "single-content" block is
 * loaded into the web view. The loading indicator is shown before the thread starts. Both the
 * success and the IOException paths post back through topBar to the UI thread, and both hide the
 * loading indicator there. The success path loads the HTML, and the failure path shows an error
 * message.
 */
package ceshi.thermometer.guage.activty;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;

import ceshi.thermometer.guage.R;
import ceshi.thermometer.guage.ad.AdBaseActivity;
import ceshi.thermometer.guage.entity.ArticleModel;
import ceshi.thermometer.guage.view.ProgressWebView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.IOException;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class ArticleDetailActivity extends AdBaseActivity {

    @BindView(R.id.webView)
    ProgressWebView webView;
    @BindView(R.id.bannerView)
    ViewGroup bannerView;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    /**
     * The network request runs on a new thread because Jsoup.connect(...).get() blocks until the
     * page arrives.
     */
    private void loadArticle(final String url) {


        showLoading("加载中...");
        Thread getInfoThread = new Thread() {

            @Override
            public void run() {
                super.run();
                try {
                    Document document = Jsoup.connect(url).get();

                    // content holds live nodes of the document. The image, link and reply-read
                    // edits made after this line therefore still show in content.html().
                    Elements content = document.getElementsByClass("single-content");
                    Elements images = document.getElementsByTag("img");
                    for (Element img : images) {
                        img.removeAttr("style");
                        // Inline styles are dropped and the width is set to 100%, so images fit
                        // the web view's width.
                        img.attr("width", "100%").attr("height", "auto");
                    }
                    Elements links = document.getElementsByTag("a");
                    for (Element link : links) {
                        // Removing href leaves the link text in place but gives it no target.
                        link.removeAttr("href");
                    }
                    Elements elements = document.getElementsByClass("reply-read");
                    if (elements != null) {


                        elements.remove();
                    }


                    // Only the inner HTML of the matched blocks is kept. If no block matches, the
                    // result is an empty string.
                    String htmlStr = content.html();

                    // Views may only be touched on the UI thread, so this result is posted through
                    // a view.
                    topBar.post(new Runnable() {

                        @Override
                        public void run() {
                            hideLoading();
                            // The base URL is null, and the HTML is decoded as UTF-8.
                            webView.loadDataWithBaseURL(null, htmlStr, "text/html", "utf-8", null);
                        }
                    });
                } catch (IOException e) {
                    topBar.post(new Runnable() {

                        @Override
                        public void run() {
                            hideLoading();
                            showError(topBar, "加载失败，请重试！");
                        }
                    });
                }

            }

        };
        getInfoThread.start();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.web_ui;
    }

    @Override
    protected void initViews() {
        // Adds a text back button to the left of the title, with a white back icon, and the button
        // closes the activity.
        Button back = topBar.addLeftTextButton("返回", R.id.topbar_right_btn);
        back.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.back_white_icon, 0, 0, 0);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ArticleModel model = (ArticleModel) getIntent().getSerializableExtra("model");
        topBar.setTitle("详情");
        loadArticle(model.url);
        showBanner(bannerView, findViewById(R.id.bannerView2));
    }
}
