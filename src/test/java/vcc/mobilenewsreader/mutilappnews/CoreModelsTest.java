/*
 * Checks, against the local HTTP backend that TestServer launches, that the ApiClient's Retrofit
 * clients point at the configured server and that the config, news, home, detail and notification
 * responses deserialize into the model classes with the fields the screens read. The server is
 * started once before any test. Each network test asks ApiClient.getInstance for the shared
 * client, creates a service interface on one of its Retrofit instances, and blocks on the first
 * emitted item with toBlocking().first(). Two tests need no server: one feeds ApiCallback a
 * sequence of values and records which callbacks fire, and the other serializes PostEntity with
 * Gson and checks the JSON key that each setter writes.
 */
package vcc.mobilenewsreader.mutilappnews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import okhttp3.ResponseBody;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import retrofit2.Response;

import vcc.mobilenewsreader.mutilappnews.model.ConfigNewsResponse;
import vcc.mobilenewsreader.mutilappnews.model.ConfigResponse;
import vcc.mobilenewsreader.mutilappnews.model.Data;
import vcc.mobilenewsreader.mutilappnews.model.detailnews.DetailNews;
import vcc.mobilenewsreader.mutilappnews.model.home.HomeItem;
import vcc.mobilenewsreader.mutilappnews.model.request.PostEntity;
import vcc.mobilenewsreader.mutilappnews.model.notification.BaseResult;
import vcc.mobilenewsreader.mutilappnews.model.notification.ResponseRegister;
import vcc.mobilenewsreader.mutilappnews.service.ApiCallback;
import vcc.mobilenewsreader.mutilappnews.service.ApiClient;
import vcc.mobilenewsreader.mutilappnews.service.model.ConfigService;
import vcc.mobilenewsreader.mutilappnews.service.model.NewService;
import vcc.mobilenewsreader.mutilappnews.service.model.NotifyService;
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants;

/** The main responses of the stand-in backend parse into the models, and PostEntity's request body. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CoreModelsTest {
    /**
     * Base URL returned by TestServer.start. The base-URL assertions append sub-paths such as
     * news/ straight onto it, so it must end in a slash, as the default address does.
     */
    private static String server;

    /**
     * Runs once per class before any test. TestServer.start only launches a process when nothing
     * already answers on the port, so later classes in the same JVM reuse the one server.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        server = TestServer.start();
    }

    /**
     * Fetched on each call rather than kept in a field; the Robolectric application is the context
     * handed to ApiClient.getInstance.
     */
    private ApiClient client() {
        return ApiClient.getInstance(RuntimeEnvironment.getApplication());
    }

    @Test
    public void baseUrlsComeFromTheOneSetting() {
        // Every address is derived from the one server address: the config client uses it as is,
        // the news, relation and notify clients append news/, rec/ and notify/, and the socket URL
        // appends news with no trailing slash.
        assertEquals(server, AppConstants.SERVER);
        assertEquals(server, client().getClientConfig().baseUrl().toString());
        assertEquals(server + "news/", client().getClientNew().baseUrl().toString());
        assertEquals(server + "rec/", client().getRelationNews().baseUrl().toString());
        assertEquals(server + "notify/", client().getClientNotify().baseUrl().toString());
        assertEquals(server + "news", AppConstants.URL_SOCKET);
    }

    @Test
    public void configParses() {
        ConfigResponse config = client().getClientConfig().create(ConfigService.class).getConfig().toBlocking().first();
        assertFalse(config.hasError());
        assertNotNull(config.getUpdate());
        assertNotNull(config.getUpdate().getVersion());
        // is_forced_update is compared as the string "0", so the model keeps this flag as text
        // rather than as a number or boolean.
        assertEquals("0", config.getUpdate().is_forced_update());
        assertNotNull(config.getTimeThumnail());
        // Ad links are checked only by prefix, so any path under the server address passes.
        assertTrue(config.getMObjectAds().getLink_tarot().startsWith(server));
        assertTrue(config.getMObjectAds().getButtonNaviHome().getUrlToWeb().startsWith(server));
        assertNotNull(config.getMObjectAds().getUpdateApp().getListForceUpdate());
        assertFalse(config.getMObjectAds().getFooter().isEmpty());
        // isChangeTheme is compared with Boolean.FALSE, so a null from a missing key fails just as
        // true would; the default config must carry the flag explicitly as false.
        assertEquals(Boolean.FALSE, config.getMObjectAds().isChangeTheme());

        // The news config comes from the news/ client and takes a request body; a PostEntity with
        // only its defaults is enough.
        ConfigNewsResponse news = client().getClientNew().create(NewService.class).getConfigNews(new PostEntity()).toBlocking().first();
        assertFalse(news.getSupportedNativeList().isEmpty());
        assertNotNull(news.getMagazineType());
    }

    @Test
    public void homeParses() {
        // Only the first timeline row is checked field by field; the other boxes are checked for
        // being present, having a first name, or being non-empty.
        HomeItem home = client().getClientNew().create(NewService.class).getHome(new PostEntity()).toBlocking().first();
        Data first = home.getTimeLine().getData().get(0);
        assertNotNull(first.getNewsId());
        assertNotNull(first.getTitle());
        assertNotNull(first.getSapo());
        assertTrue(first.getAvatar().startsWith(server));
        assertTrue(first.getUrl().startsWith(server));
        assertNotNull(first.getDistributionDate());
        assertNotNull(first.getZoneId());
        assertNotNull(first.getZoneName());
        assertNotNull(first.getType());
        assertNotNull(first.getNewsRelation());
        assertFalse(home.getHomeNewsPosition().getData().isEmpty());
        assertNotNull(home.getCategoriesBox().getData().get(0).getName());
        assertNotNull(home.getLastestNews().getSetting().getTimelinePosition());
        assertNotNull(home.getCaring().getSettings());
        assertFalse(home.getDontForget().getData().isEmpty());
        assertNotNull(home.getNewsByZone().get(0).getZone().getShortUrl());
        assertNotNull(home.getNewsByZone().get(0).getSettings().getDisplayStyle());
        // Video stream entries expose fileName, size and socialCount as public fields rather than
        // through getters.
        assertTrue(home.getVideoStream().getS1().get(0).fileName.startsWith(server));
        assertNotNull(home.getVideoStream().getS1().get(0).size.getWidth());
        // Requiring socialCount above zero also rejects the zero default left behind when the JSON
        // key is missing.
        assertTrue(home.getVideoStream().getS1().get(0).socialCount > 0);
        assertFalse(home.getBoxVideo().isEmpty());
        assertNotNull(home.getTrend().get(0).getName());
        assertNotNull(home.getTrend().get(0).getObjectType());
    }

    @Test
    public void detailParses() {
        NewService service = client().getClientNew().create(NewService.class);
        // The detail request reuses a real id from the news list, so the test holds for whatever
        // articles the backend serves; the detail must echo that id and title.
        Data first = service.getNewData(new PostEntity()).toBlocking().first().getLstDataItem().get(0);
        PostEntity request = new PostEntity();
        request.setNews_id(first.getNewsId());
        DetailNews detail = service.getDetailData(request).toBlocking().first();
        assertEquals(first.getNewsId(), detail.getNews().getNewsId());
        assertEquals(first.getTitle(), detail.getNews().getTitle());
        assertTrue(detail.getNews().getCommentUrl().startsWith(server));
        assertTrue(detail.getNews().getUrlWebView().startsWith(server));
        assertFalse(detail.getNews().getSameZone().isEmpty());
        // The native-detail endpoint is only checked for a 2xx Retrofit Response, not parsed into
        // a model.
        assertTrue(service.getNewsDetailNative(request).toBlocking().first().isSuccessful());
    }

    @Test
    public void notifyBadgeParses() {
        BaseResult<ResponseRegister> badge = client().getClientNotify().create(NotifyService.class).requestNumberBadge().toBlocking().first();
        // Status is the 200 carried in the JSON body of the result, not the HTTP code; the badge
        // is only checked for presence.
        assertEquals(200, badge.getStatus());
        assertNotNull(badge.getResult().getBadge());
    }

    @Test
    public void apiCallbackFailsOnNullAndNon2xx() {
        // Records the callbacks in order. A null and a 404 Response each produce a failure, a
        // successful Response and a bare object each produce a success, and onCompleted produces
        // finish; so ApiCallback unwraps Response values and treats other non-null objects as the
        // model.
        final List<String> calls = new ArrayList<>();
        ApiCallback<Object> callback = new ApiCallback<Object>() {
            @Override public void onSuccess(Object model) { calls.add("success"); }
            @Override public void onFailure(String msg) { calls.add("failure"); }
            @Override public void onFinish() { calls.add("finish"); }
        };
        callback.onNext(null);
        // A null media type gives an empty error body; only the 404 status matters here.
        callback.onNext(Response.error(404, ResponseBody.create(null, "")));
        callback.onNext(Response.success("ok"));
        callback.onNext("model");
        callback.onCompleted();
        assertEquals(Arrays.asList("failure", "failure", "success", "success", "finish"), calls);
    }

    @Test
    public void postEntityBody() {
        // Two request shapes share PostEntity. setZoneID writes zone_id for list requests, while
        // setZoneId writes zoneID for the video shape, so picking the wrong setter sends the wrong
        // key.
        PostEntity entity = new PostEntity();
        entity.setPageIndex(2);
        entity.setPageSize(10);
        entity.setZoneID("1002");
        entity.setKeyword("bóng đá");
        entity.setUrl("tag/abc.htm");
        entity.setProfileId("7");
        entity.setDateType("d");
        JsonObject json = new Gson().toJsonTree(entity).getAsJsonObject();
        assertEquals(2, json.get("page_index").getAsInt());
        assertEquals(10, json.get("page_size").getAsInt());
        assertEquals("1002", json.get("zone_id").getAsString());
        assertEquals("bóng đá", json.get("keywords").getAsString());
        assertEquals("tag/abc.htm", json.get("tag_url").getAsString());
        assertEquals("7", json.get("profile_id").getAsString());
        assertEquals("d", json.get("date_type").getAsString());
        // Gson skips null fields by default, so an unset page must be left out of the list-shaped
        // body entirely.
        assertNull(json.get("page"));

        PostEntity video = new PostEntity();
        video.setPage(3);
        video.setItemPerPage(10);
        video.setZoneId("5");
        JsonObject videoJson = new Gson().toJsonTree(video).getAsJsonObject();
        assertEquals(3, videoJson.get("page").getAsInt());
        assertEquals(10, videoJson.get("pageSize").getAsInt());
        assertEquals("5", videoJson.get("zoneID").getAsString());
        // secret_key appears even though this test never sets it, so PostEntity fills it in
        // itself.
        assertEquals("YOUR_SECRET_KEY", videoJson.get("secret_key").getAsString());
    }
}
