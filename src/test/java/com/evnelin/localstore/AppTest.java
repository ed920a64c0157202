package com.evnelin.localstore;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.evnelin.localstore.dataBase.DataBase;
import com.evnelin.localstore.dataBase.entity.StoreEntity;
import com.evnelin.localstore.dataBase.entity.UserEntity;
import com.evnelin.localstore.services.ApiData;
import com.evnelin.localstore.services.DefaultResponse;
import com.evnelin.localstore.services.MyClientRetrofit;
import com.evnelin.localstore.services.MyClientRetrofitGoogle;
import com.evnelin.localstore.signUpModule.DataBean;
import com.evnelin.localstore.stubs.BackendStub;
import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import retrofit2.Retrofit;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Base64;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;

/**
 * Common set-up of the app's tests: the backend stand-in runs on 127.0.0.1 (the app's base URLs
 * point at it), and every test starts with an empty Room database.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    private static final AtomicInteger SEQ = new AtomicInteger();
    protected static BackendStub stub;
    protected Application app;
    /** The MainActivity the test started last (startMainActivity, open). */
    protected MainActivity activity;

    @Before
    public void setUpApp() throws Exception {
        synchronized (AppTest.class) {
            if (stub == null) {
                stub = BackendStub.start(0);
                System.setProperty("localstore.api.url", stub.apiUrl());
                System.setProperty("localstore.chart.url", stub.chartUrl());
            }
        }
        app = RuntimeEnvironment.getApplication();
        onMainThread(MyClientRetrofit.getInstance());
        onMainThread(MyClientRetrofitGoogle.getInstance());
        // Room's singleton outlives a test; each test gets a new database in its own files.
        Field instance = DataBase.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        DataBase old = (DataBase) instance.get(null);
        if (old != null) {
            old.close();
            instance.set(null, null);
        }
    }

    /**
     * On a device Retrofit answers on the main thread (the repositories call setValue there); off
     * Dalvik it would answer on its own threads, so the client gets the main looper explicitly.
     */
    private static void onMainThread(Object client) throws Exception {
        swapRetrofit(client, r -> r.newBuilder().callbackExecutor(new Handler(Looper.getMainLooper())::post).build());
    }

    /** Gives the client's Retrofit field what change makes of it; returns the one it had. */
    protected static Retrofit swapRetrofit(Object client, UnaryOperator<Retrofit> change) throws ReflectiveOperationException {
        Field field = client.getClass().getDeclaredField("retrofit");
        field.setAccessible(true);
        Retrofit old = (Retrofit) field.get(client);
        field.set(client, change.apply(old));
        return old;
    }

    protected DataBase db() {
        return DataBase.getDatabase(app);
    }

    /** The first column of the first row of a query on the app's database, e.g. a count; -1 when there is no row. */
    protected long rows(String sql, Object... args) {
        try (Cursor c = db().query(sql, args)) {
            return c.moveToFirst() ? c.getLong(0) : -1;
        }
    }

    protected static ApiData api() {
        return MyClientRetrofit.getInstance().apiData();
    }

    /** A new e-mail address, so accounts made on the shared stand-in never collide. */
    protected static String newEmail() {
        return "user" + SEQ.incrementAndGet() + "_" + System.nanoTime() + "@tienda.test";
    }

    /**
     * How long waitFor waits. Generous: on a loaded 2-core CI machine the first Room query, HTTP
     * call or image decode of a test can take seconds (Robolectric instruments classes on first use).
     */
    private static final Duration WAIT = Duration.ofSeconds(60);

    /** Runs the main looper until the condition holds (Retrofit and Room answer on other threads). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.nanoTime() + WAIT.toNanos();
        while (true) {
            shadowOf(getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting", System.nanoTime() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Observes the LiveData (Room fills it only while observed) until its value passes the test. */
    protected static <T> T await(LiveData<T> data, Predicate<T> test) {
        data.observeForever(value -> { });
        waitFor(() -> data.getValue() != null && test.test(data.getValue()));
        return data.getValue();
    }

    protected static <T> T await(LiveData<T> data) {
        return await(data, value -> true);
    }

    /**
     * Runs the body with the stand-in out of the app's reach (its API client points at a closed
     * port), then lets the app reach it again with its data kept.
     */
    protected static void withStubDown(Runnable body) {
        int closed;
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        withApiAt("http://127.0.0.1:" + closed + "/", body);
    }

    /** Runs the body with the app's API client pointed at this base URL, then points it back. */
    protected static void withApiAt(String baseUrl, Runnable body) {
        try {
            Retrofit live = swapRetrofit(MyClientRetrofit.getInstance(), r -> r.newBuilder().baseUrl(baseUrl).build());
            try {
                body.run();
            } finally {
                swapRetrofit(MyClientRetrofit.getInstance(), r -> live);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Starts MainActivity on the screen it opens with and, when a store is saved, waits until the
     * drawer header shows it. The store comes from Room on another thread, and the owner's promo
     * offer opens from that same update: waiting here keeps that dialog from turning up later, on
     * top of the dialogs a test looks at (ShadowDialog.getLatestDialog).
     */
    protected MainActivity startMainActivity() {
        MainActivity started = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity = started;
        String store;
        try (Cursor c = db().query("SELECT storeName FROM store LIMIT 1", null)) {
            store = c.moveToFirst() ? c.getString(0) : null;
        }
        if (store != null) {
            TextView header = ((NavigationView) started.findViewById(R.id.nav_view)).getHeaderView(0)
                    .findViewById(R.id.textViewNameStore);
            waitFor(() -> store.contentEquals(header.getText()));
        }
        return started;
    }

    /** Starts MainActivity and navigates to this destination of its navigation host. */
    protected MainActivity open(int destination) {
        startMainActivity();
        nav().navigate(destination);
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    protected NavController nav() {
        return Navigation.findNavController(activity, R.id.nav_host_fragment_content_main);
    }

    /** The class name of the activity this one started next. */
    protected static String nextStarted(Activity from) {
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    /** The text a TextView under root shows. */
    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The texts that a TextView of each row of a list shows, in row order, joined by "|". */
    protected static String rowTexts(ViewGroup list, int id) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            s.append(i == 0 ? "" : "|").append(text(list.getChildAt(i), id));
        }
        return s.toString();
    }

    /** The text a TextView of the activity shows. */
    protected String text(int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** Types the value into a TextView under root. */
    protected static void type(View root, int id, String value) {
        ((TextView) root.findViewById(id)).setText(value);
    }

    protected void type(int id, String value) {
        type(activity.getWindow().getDecorView(), id, value);
    }

    /** Clicks the view under root and lets the main looper run what the click started. */
    protected static void click(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    protected void click(int id) {
        click(activity.getWindow().getDecorView(), id);
    }

    /** Opens the drop-down of the field and picks the entry at this position. */
    protected static void choose(AutoCompleteTextView field, int position) {
        field.showDropDown();
        shadowOf(getMainLooper()).idle();
        field.setListSelection(position);
        field.performCompletion();
    }

    /** Taps the save action of the activity's toolbar. */
    protected void save() {
        shadowOf(activity).clickMenuItem(R.id.action_save);
        shadowOf(getMainLooper()).idle();
    }

    /** What a gallery app hands back for a picked photo: the file Uri of a small PNG. */
    protected Intent pickedImage() throws IOException {
        File png = new File(app.getCacheDir(), "foto.png");
        Files.write(png.toPath(), Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="));
        return new Intent().setData(Uri.fromFile(png));
    }

    /** Whether the latest toast shows this text. */
    protected static boolean toastSays(String text) {
        return text.equals(ShadowToast.getTextOfLatestToast());
    }

    /** Runs the main looper until the latest toast shows this text. */
    protected static void waitForToast(String text) {
        waitFor(() -> toastSays(text));
    }

    /** The screen MainActivity's navigation host shows now. */
    protected static Fragment shown(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_main)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Rebuilds the activity as the system does, e.g. on rotation; then no dialog with this view shows. */
    protected void recreateClosing(int view) {
        activity.recreate();
        shadowOf(getMainLooper()).idle();
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.isShowing() && d.findViewById(view) != null));
    }

    /** Waits for a dialog showing this message (framework or AppCompat) and returns it. */
    protected static Dialog dialogSaying(String message) {
        waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            TextView text = d == null || !d.isShowing() ? null : d.findViewById(android.R.id.message);
            return text != null && message.contentEquals(text.getText());
        });
        return ShadowDialog.getLatestDialog();
    }

    /** Waits for a dialog showing this message and presses its positive button. */
    protected static void ok(String message) {
        dialogSaying(message).findViewById(android.R.id.button1).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** Presses this button of the latest framework AlertDialog. */
    protected static void answer(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * A signed-up owner with a store, signed in on the stand-in, whose sign-in data is saved in
     * Room and Preferencias the way SignInActivity saves it.
     */
    protected DataBean signedInOwner(String storeName) throws Exception {
        DataBean data = ownerOnStub(storeName);
        db().getUserDao().insert(data.getUser());
        db().storeDao().insert(data.getStore());
        Preferencias.saveFlagDatosUser(app, data.getUser().getId());
        Preferencias.saveFlagDatosStore(app, data.getStore().getId());
        Preferencias.saveRol(app, data.getUser().getRol());
        return data;
    }

    /** A user (password "clave") signed up on the stand-in, with the id it gave; no store yet. */
    protected static UserEntity userOnStub() throws Exception {
        UserEntity user = new UserEntity();
        user.setUserName("Ana");
        user.setEmail(newEmail());
        user.setPhoneNumber(5551234);
        user.setPass("clave");
        user.setId(api().SignUp(user).execute().body().getData());
        return user;
    }

    /** A signed-up owner (password "clave") with a store on the stand-in, nothing saved locally. */
    protected DataBean ownerOnStub(String storeName) throws Exception {
        UserEntity user = userOnStub();
        StoreEntity store = new StoreEntity();
        store.setStoreName(storeName);
        store.setStoreDescription("Comida casera");
        store.setDirection("Calle 1");
        store.setStoreUrl(storeName.replace(" ", "-") + SEQ.incrementAndGet());
        store.setIdUser(user.getId());
        store.setWhatsApp("5551234");
        store.setSubscriptionType(1);
        assertEquals(200, api().savesStoreData(store).execute().body().getCode());
        DefaultResponse<DataBean> login = api().login(user.getEmail(), "clave").execute().body();
        return login.getData();
    }
}
