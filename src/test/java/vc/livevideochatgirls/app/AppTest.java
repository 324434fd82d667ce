/*
 * Robolectric tests that build each of the app's screens and check which activity it starts next
 * and what Manager remembers. The start screen, Loadings, asks a MockWebServer for its answer;
 * each test that needs the server starts it on the port of app_base_url and queues a reply before
 * building Loadings. Screens start one another through the application, so next() runs the main
 * looper and reads the app's record of started activities until one appears. Manager is created
 * anew wherever it is needed and still sees the saved URL and skip flag, so one step can set them
 * for the next.
 */
package vc.livevideochatgirls.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.yarolegovich.discretescrollview.InfiniteScrollAdapter;

import im.delight.android.webview.AdvancedWebView;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import vc.livevideochatgirls.app.business.Manager;
import vc.livevideochatgirls.app.business.People;
import vc.livevideochatgirls.app.business.PeopleAdapter;
import vc.livevideochatgirls.app.design.PageAuths;
import vc.livevideochatgirls.app.design.PageChoice;
import vc.livevideochatgirls.app.design.PageHaHas;
import vc.livevideochatgirls.app.design.PageInfos;
import vc.livevideochatgirls.app.design.PagePeoples;

@RunWith(RobolectricTestRunner.class)
public class AppTest
{
    /**
     * The shadow of this application records every activity started through it, and next() reads
     * that record.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Not started here: tests that need it start it themselves, on the port the app sends its
     * request to.
     */
    private final MockWebServer server = new MockWebServer();

    /**
     * Runs after every test, so the port is free before the next test starts a server on it.
     */
    @After public void stopServer() throws Exception { server.shutdown(); }

    /** The screen the app starts next: Retrofit answers on OkHttp's thread, so this waits a while. */
    private String next() throws InterruptedException
    {
        // Up to 200 rounds of 50 ms, about ten seconds; the sleep sits in the update clause, so it
        // only follows a round that found nothing.
        for (int i = 0; i < 200; i++, Thread.sleep(50))
        {
            // Runs what has been posted to the main looper so far, such as work handed over from
            // another thread, so any start it causes is recorded.
            shadowOf(Looper.getMainLooper()).idle();
            // Takes the oldest recorded start and removes it, so each started activity is returned
            // once.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) return next.getComponent().getClassName();
        }
        // null when nothing started in time, which makes the caller's assertEquals fail instead of
        // waiting forever.
        return null;
    }

    /**
     * The server must already be started; the reply is queued first so it is waiting when the
     * request from Loadings arrives.
     */
    private String load(MockResponse response) throws Exception
    {
        server.enqueue(response);
        Robolectric.buildActivity(Loadings.class).setup();
        return next();
    }

    /**
     * Casts without a check: the id must name a TextView under page, and an id that is not found
     * gives a NullPointerException.
     */
    private String text(View page, int id) { return ((TextView) page.findViewById(id)).getText().toString(); }

    @Test public void startSavesUrlAnswerAndOpensPage() throws Exception
    {
        server.start(Uri.parse(app.getString(R.string.app_base_url)).getPort());
        // A reply whose body is an https URL leads to PageChoice and is stored, as Manager reads
        // back next.
        assertEquals(PageChoice.class.getName(), load(new MockResponse().setBody("https://example.org/page")));
        assertEquals("https://example.org/page", new Manager(app).getUrl());
        // takeRequest blocks until a request is recorded; one already has been, since Loadings got
        // its reply.
        RecordedRequest request = server.takeRequest();
        assertEquals("/" + app.getString(R.string.app_sub_url), request.getPath());
        assertNotNull(request.getHeader("User-Agent"));
    }

    @Test public void startOpensSignInOrPeopleOnceSkipped() throws Exception
    {
        server.start(Uri.parse(app.getString(R.string.app_base_url)).getPort());
        // A body that is not a URL leads to the sign-in screen while skip is not set.
        assertEquals(PageAuths.class.getName(), load(new MockResponse().setBody("no")));
        new Manager(app).skip();
        // Once skipped, PagePeoples opens even for a 404 whose body looks like a URL.
        assertEquals(PagePeoples.class.getName(), load(new MockResponse().setResponseCode(404).setBody("http://x")));
        // With the server gone the request fails, and the skip flag alone still leads to
        // PagePeoples.
        server.shutdown();
        Robolectric.buildActivity(Loadings.class).setup();
        assertEquals(PagePeoples.class.getName(), next());
    }

    @Test public void signInButtonsOpenWaitingOrPeopleAndRememberTheSkip() throws Exception
    {
        PageAuths auths = Robolectric.buildActivity(PageAuths.class).setup().get();
        // btn1 opens the waiting screen and sets skip, but leaves PageAuths open.
        auths.findViewById(R.id.btn1).performClick();
        assertEquals(PageHaHas.class.getName(), next());
        assertTrue(new Manager(app).isSkippable());
        assertFalse(auths.isFinishing());
        // btn3 opens PagePeoples and finishes PageAuths.
        auths.findViewById(R.id.btn3).performClick();
        assertEquals(PagePeoples.class.getName(), next());
        assertTrue(auths.isFinishing());

        PageHaHas waiting = Robolectric.buildActivity(PageHaHas.class).setup().get();
        // The waiting screen's content must have a ProgressBar as its first child.
        assertTrue(((ViewGroup) shadowOf(waiting).getContentView()).getChildAt(0) instanceof ProgressBar);
    }

    @Test public void peopleShowCentredPersonAndButtonsHide() throws Exception
    {
        // visible() attaches the window so the carousel gets a size and lays out; idle then runs
        // the work posted during layout.
        PagePeoples page = Robolectric.buildActivity(PagePeoples.class).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        DiscreteScrollView scroller = page.findViewById(R.id.scroller);
        // The item view under the carousel's middle point is the one it snapped to.
        View centre = scroller.findChildViewUnder(scroller.getWidth() / 2f, scroller.getHeight() / 2f);
        // Positions come from the endless range of InfiniteScrollAdapter, so getRealPosition maps
        // them back to an index into PeopleAdapter.peoples.
        People people = PeopleAdapter.peoples.get(((InfiniteScrollAdapter<?>) scroller.getAdapter()).getRealPosition(scroller.getChildAdapterPosition(centre)));
        View root = page.getWindow().getDecorView();
        assertEquals(people.getName(), text(root, R.id.people));
        assertEquals(String.valueOf(people.getLikes()), text(root, R.id.likes));
        assertEquals(String.valueOf(people.getFriends()), text(root, R.id.friends));

        // btn1 shows the app_text9 toast and hides itself as INVISIBLE, so it keeps its space in
        // the layout.
        page.findViewById(R.id.btn1).performClick();
        assertEquals(app.getString(R.string.app_text9), ShadowToast.getTextOfLatestToast());
        assertEquals(View.INVISIBLE, page.findViewById(R.id.btn1).getVisibility());
        page.findViewById(R.id.info).performClick();
        assertEquals(PageInfos.class.getName(), next());
    }

    @Test public void infoShowsVersionAndGoesBack()
    {
        PageInfos infos = Robolectric.buildActivity(PageInfos.class).setup().get();
        // The version text is fixed here, so a new version needs this string changed.
        assertEquals(app.getString(R.string.app_name) + " ver. 5.5.1", text(infos.getWindow().getDecorView(), R.id.title));
        // btn3 only finishes the screen; no new activity is expected.
        infos.findViewById(R.id.btn3).performClick();
        assertTrue(infos.isFinishing());
    }

    @Test public void pageShowsOnceLoadedAndFallsBackOnError() throws Exception
    {
        // PageChoice loads the URL Manager holds, so it is saved before the activity is built.
        new Manager(app).saveUrl("https://example.org/page");
        PageChoice choice = Robolectric.buildActivity(PageChoice.class).setup().get();
        AdvancedWebView web = choice.findViewById(R.id.example);
        assertEquals("https://example.org/page", shadowOf(web).getLastLoadedUrl());
        // The web view stays hidden until its client reports the page finished.
        assertEquals(View.INVISIBLE, web.getVisibility());
        // Robolectric loads no real page, so the test calls the client PageChoice registered by
        // hand.
        shadowOf(web).getWebViewClient().onPageFinished(web, "https://example.org/page");
        assertEquals(View.VISIBLE, web.getVisibility());
        // -2 is WebViewClient.ERROR_HOST_LOOKUP; an error leads to PageAuths, since skip is not
        // set yet, and finishes PageChoice.
        shadowOf(web).getWebViewClient().onReceivedError(web, -2, "no host", "https://example.org/page");
        assertEquals(PageAuths.class.getName(), next());
        assertTrue(choice.isFinishing());

        // With the stored URL emptied and skip set, PageChoice opens PagePeoples instead of a
        // page.
        new Manager(app).saveUrl("");
        new Manager(app).skip();
        Robolectric.buildActivity(PageChoice.class).setup();
        assertEquals(PagePeoples.class.getName(), next());
    }

    @Test public void pageBackGoesBackInHistoryElseLeaves()
    {
        new Manager(app).saveUrl("https://example.org/a");
        PageChoice choice = Robolectric.buildActivity(PageChoice.class).setup().get();
        AdvancedWebView web = choice.findViewById(R.id.example);
        // Robolectric's WebView shadow keeps its own history: a and b lie behind c, the current
        // entry.
        shadowOf(web).pushEntryToHistory("https://example.org/a");
        shadowOf(web).pushEntryToHistory("https://example.org/b");
        shadowOf(web).pushEntryToHistory("https://example.org/c");
        choice.onBackPressed();
        assertEquals("https://example.org/b", web.getUrl());
        // This back reaches a, still inside the page history, so the activity stays.
        choice.onBackPressed();
        assertFalse(choice.isFinishing());
        // At the first entry nothing is left to go back to, so back finishes the activity.
        choice.onBackPressed();
        assertTrue(choice.isFinishing());
    }
}
