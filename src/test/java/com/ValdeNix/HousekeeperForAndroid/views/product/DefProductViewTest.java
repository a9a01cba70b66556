/*
 * Tests the default product module and provides helpers used by other view tests. module reads one
 * module from the page design resource. startServerAndLogIn points the app at the shared
 * GatewayServer and stores a fresh token for a user. await polls the main looper until a condition
 * holds. The product test builds the view through DefProductFactory and waits for the banner's
 * pager adapter. It then checks the menu tabs, the product card text, and the AuthBeans sent for a
 * card click and for the more button; the product URL must carry the user's token.
 */
package com.ValdeNix.HousekeeperForAndroid.views.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ValdeNix.HousekeeperForAndroid.R;
import com.ValdeNix.HousekeeperForAndroid.views.banner.Banner;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.valdenix.net.beans.home.AuthBean;
import com.valdenix.net.beans.home.ContentBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import api.ApiClient;
import app.session.UserSession;
import backend.GatewayServer;

@RunWith(RobolectricTestRunner.class)
public class DefProductViewTest {

    /** A module of the home page design that the stand-in server gives. */
    public static ContentBean module(String category) {
        JsonElement page = JsonParser.parseReader(new InputStreamReader(DefProductViewTest.class.getClassLoader()
                .getResourceAsStream("backend/pages.json"), StandardCharsets.UTF_8)).getAsJsonObject().get("1");
        for (JsonElement item : page.getAsJsonObject().getAsJsonArray("content")) {
            if (category.equals(item.getAsJsonObject().get("category").getAsString())) {
                return new Gson().fromJson(item, ContentBean.class);
            }
        }
        throw new AssertionError("no " + category + " in the design");
    }

    /**
     * Sets app.host to the server's base URL. It then resets the UserSession singleton by nulling
     * its instance and clearing stored user info, so no session from an earlier test remains. It
     * saves a token the server issued for cUserId and refreshes ApiClient last, after host and
     * token are in place. The token is returned so callers can check URLs that embed it.
     */
    public static String startServerAndLogIn(String cUserId) throws Exception {
        GatewayServer server = GatewayServer.shared();
        System.setProperty("app.host", server.getBaseUrl());
        Context context = RuntimeEnvironment.getApplication();
        UserSession.instance = null;
        UserSession.getInstance(context).clearUserInfo(context);
        String token = server.issueToken(cUserId);
        UserSession.getInstance(context).saveToken(context, token);
        ApiClient.getInstance().refresh(context);
        return token;
    }

    /**
     * Each round runs pending main-looper tasks and sleeps 10 ms, for at most 500 rounds or about
     * 5 seconds of sleep. The loop stops early once the condition holds, and the final assertTrue
     * fails the test if it never did.
     */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    @After
    public void tearDown() {
        // Clears the host set by startServerAndLogIn so it does not carry into later tests.
        System.clearProperty("app.host");
    }

    @Test
    public void showsTheHomeMenusAndTheirProductsAndOpensTheProductWithTheUsersToken() throws Exception {
        String token = startServerAndLogIn("u1001");
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<AuthBean> clicks = new ArrayList<>();
        // The fourth argument is 0 here, and clicks::add collects the AuthBeans from the card and
        // the more button.
        BaseDefProductView view = DefProductFactory.createProductView(activity, activity, module("defProduct"), 0, clicks::add);
        activity.setContentView(view);
        Banner banner = view.findViewById(R.id.banner);
        // The ViewPager2 is child 0 of the Banner; the menu data arrives asynchronously, so the
        // test waits until the pager has an adapter.
        ViewPager2 pager = (ViewPager2) banner.getChildAt(0);
        await(() -> pager.getAdapter() != null);

        // the home menus in order (the disabled one and the mall-only one are left out), the first selected
        RecyclerView tabs = view.findViewById(R.id.recyclerViewTitle);
        // Only two tabs remain after the menus excluded by the comment above are left out.
        assertEquals(2, tabs.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, view.findViewById(R.id.cardView).getVisibility());
        assertTrue(banner.getRealCount() > 0);

        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        // Idling again lets the pager's RecyclerView bind the current page before its view holder
        // is fetched.
        shadowOf(Looper.getMainLooper()).idle();
        View card = pages.findViewHolderForAdapterPosition(pager.getCurrentItem()).itemView;
        // the first product's coverage period under its own label
        assertEquals("保障期限：1年", ((TextView) card.findViewById(R.id.insureDate)).getText().toString());
        card.performClick();
        assertEquals(1, clicks.size());
        // productId=P1001 must be directly followed by tbwxmpToken and the token from
        // startServerAndLogIn; the URL itself is the failure message.
        assertTrue(clicks.get(0).actionUrl, clicks.get(0).actionUrl.contains("productId=P1001&tbwxmpToken=" + token));
        assertEquals("defProduct", clicks.get(0).sensorBean.assemblyName);

        // "更多" opens the product list page
        view.findViewById(R.id.productMore).performClick();
        // This click is appended after the card's, so index 1 holds the more button's AuthBean.
        assertTrue(clicks.get(1).actionUrl.contains("css/pages/insure/product?outLink=yes"));
    }
}
