/*
 * Drives the errand-order detail screen end to end for driver 1. Each test seeds taken orders
 * through errand, logs in, opens the order from the board with open, and then steps through the
 * main button, checking labels, fragment fields and the server's copy of the order. Camera steps
 * are answered by snap, which writes a noisy PNG to the path the screen passed and returns its
 * size, and delivery codes go in through takeCode. Button taps use press, so taps are at least a
 * second apart. Loading and uploads finish asynchronously, so most checks poll with await.
 */
package com.belrivia.driver.ui.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.amap.api.maps.TextureMapView;
import com.belrivia.driver.R;
import com.belrivia.driver.app.Constants;
import com.belrivia.driver.ui.main.activity.MainActivity;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Random;

import javax.imageio.ImageIO;

public class OrderErrandDetailFragemntTest extends OrderJobs {

    /**
     * The main button needs two presses per stage. The first press starts the camera and snap
     * answers it. Only once the uploaded photo is held in the fragment field does the second press
     * move the order on.
     */
    @Test
    public void pickUpAndDeliveryEachTakeThePhotoTheOrderAsksFor() throws Exception {
        String id = errand("跑拍", "order_status", "1", "is_show_photo", "1");
        MainActivity main = login(MOBILE);
        OrderErrandDetailFragemnt fragment = open(main, "跑拍");
        View button = fragment.getView().findViewById(R.id.main_detail_btn);
        await(() -> label(button).equals("取货"));

        press(button);
        long taken = snap(main);
        await(() -> field(fragment, "pick_image") != null);
        press(button);
        await(() -> label(button).equals("送达"));
        JsonObject order = api(SPUtils.getInstance().getString("token"), "detail/errandDetail", "order_id", id);
        try (InputStream stored = new URL(order.get("pick_image").getAsString()).openStream()) {
            // The stored pick-up photo must be smaller than the file snap wrote, so a copy kept at
            // full size fails here.
            assertTrue(stored.readAllBytes().length < taken);
        }

        press(button);
        snap(main);
        await(() -> field(fragment, "arrive_image") != null);
        press(button);
        // Delivery finishes the order: the main button hides and the completed label shows
        // instead.
        await(() -> button.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, fragment.getView().findViewById(R.id.tv_oeder_completed).getVisibility());
    }

    @Test
    public void aPhotoThatCannotBeUploadedShowsANetworkError() throws Exception {
        errand("跑断", "order_status", "1", "is_show_photo", "1");
        MainActivity main = login(MOBILE);
        View button = open(main, "跑断").getView().findViewById(R.id.main_detail_btn);
        await(() -> label(button).equals("取货"));
        press(button);
        // The server stops after the order has loaded and the camera has started, so only the
        // photo upload fails.
        server.stop();
        snap(main);
        await(() -> "网络出错，请稍后再试".equals(toast()));
    }

    @Test
    public void freeBuyArrivesBuysWithPhotosAndPriceAndDeliversOnlyWithTheRightCode() throws Exception {
        // The fields beyond the defaults select the flow under test. pick_code is the code that
        // delivery will require, one character per box in takeCode.
        String id = errand("随买", "order_status", "1", "errand_source", "4", "buy_type", "2", "errand_order_status", "3",
                "pick_code", "Q7Z3", "goods_detail", "纯净水两箱");
        MainActivity main = login(MOBILE);
        OrderErrandDetailFragemnt fragment = open(main, "随买");
        View view = fragment.getView(), button = view.findViewById(R.id.main_detail_btn);
        await(() -> label(button).equals("已到店"));
        // tv_product_des shows goods_detail verbatim.
        assertEquals("纯净水两箱", label(view.findViewById(R.id.tv_product_des)));

        press(button);
        await(() -> label(button).equals("已购买，并报价"));
        // Each image view starts its own capture, so each snap answers the capture started just
        // before it.
        press(view.findViewById(R.id.iv_product_package));
        snap(main);
        await(() -> field(fragment, "product_image") != null);
        press(view.findViewById(R.id.iv_product_price_vote));
        snap(main);
        await(() -> field(fragment, "invoice_image") != null);
        // The keyboard rising over the price field (the screen shrinks) brings up the price panel.
        View root = view.findViewById(R.id.ll_root);
        // Shrinking root to a third of its height and then firing the global-layout callback
        // mimics the soft keyboard opening.
        root.layout(0, 0, root.getWidth(), root.getHeight() / 3);
        root.getViewTreeObserver().dispatchOnGlobalLayout();
        View panel = view.findViewById(R.id.rl_product_price_float);
        ((EditText) panel.findViewById(R.id.et_product_price_float)).setText("12.5");
        // Typing lays the screen out again; the price stays.
        root.getViewTreeObserver().dispatchOnGlobalLayout();
        // Confirming the panel copies its price into the page field with a currency sign.
        click(panel.findViewById(R.id.tv_ok_float));
        assertEquals("¥12.5", label(view.findViewById(R.id.et_product_price)));
        press(button);
        await(() -> label(button).equals("已送达"));
        JsonObject order = api(SPUtils.getInstance().getString("token"), "detail/errandDetail", "order_id", id);
        // The server keeps the price with two decimals, so 12.5 typed comes back as 12.50.
        assertEquals("12.50", order.get("goods_price").getAsString());
        // The image values kept in the fragment are the ones the server records as goods_img and
        // invoice_img.
        assertEquals(field(fragment, "product_image"), order.get("goods_img").getAsString());
        assertEquals(field(fragment, "invoice_image"), order.get("invoice_img").getAsString());

        // With three characters the fourth box stays empty, and the screen rejects the code
        // itself. The toast is read without waiting, and the dialog stays open.
        Dialog code = takeCode(button, "Q7Z");
        assertEquals("请输入正确的取件码", toast());
        assertTrue(code.isShowing());
        code.dismiss();
        // A full four-character code that differs from pick_code is refused by the server. The
        // button keeps its label, so the driver can try again.
        takeCode(button, "Q7Z4");
        await(() -> "取货码错误".equals(toast()));
        assertEquals("已送达", label(button));
        takeCode(button, "Q7Z3");
        await(() -> button.getVisibility() == View.GONE);
        assertEquals("订单已完成", label(view.findViewById(R.id.tv_oeder_completed)));
    }

    @Test
    public void anOrderWithoutPhotosIsPickedUpAtOnceAndCanBeReleasedToThePool() {
        for (int i = 0; i < 10; i++) {
            // Ten extra taken errand orders with set order times fill a page, so open has to load
            // beyond it.
            errand("跑页" + i, "order_status", "1", "order_time", "@-" + (1000 + i));
        }
        errand("跑放", "order_status", "1", "is_show_photo", "0");
        MainActivity main = login(MOBILE);
        OrderErrandDetailFragemnt fragment = open(main, "跑放");
        RecyclerView list = main.findViewById(R.id.view_main);
        // More than ten rows shows that a second page was loaded before the release.
        await(() -> list.getAdapter().getItemCount() > 10);
        View button = fragment.getView().findViewById(R.id.main_detail_btn);
        await(() -> label(button).equals("取货"));
        press(button);
        await(() -> label(button).equals("送达"));
        // With is_show_photo set to 0, the pick-up press starts no activity, so no camera is
        // opened.
        assertNull(shadowOf(main).getNextStartedActivity());

        press(fragment.getView().findViewById(R.id.tv_release_order));
        // bt_right confirms the release in the dialog.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.bt_right));
        top(main, OrderHomeFragment.class);
        // The board reloads from its first page, where the released order was.
        await(() -> find(list, "发货人：跑放") == null);
        click(main, R.id.main_tv_wait_order);
        await(() -> find(list, "发货人：跑放") != null);
        // On the waiting tab the released order shows its grab button again.
        assertEquals(View.VISIBLE, row(list, "发货人：跑放").findViewById(R.id.home_grab).getVisibility());
    }

    @Test
    public void aCancellationPushRefreshesTheOpenDetail() {
        String id = errand("跑消", "order_status", "1");
        MainActivity main = login(MOBILE);
        View view = open(main, "跑消").getView(), completed = view.findViewById(R.id.tv_oeder_completed);
        await(() -> label(view.findViewById(R.id.main_detail_btn)).equals("取货"));
        // The cancellation is made on the server first. The push carries only a code and the order
        // id, so the detail must load the order again to show the cancelled state.
        server.admin("cancel", "order_id", id);
        push(60004, id);
        await(() -> completed.getVisibility() == View.VISIBLE && label(completed).equals("已取消"));
    }

    @Test
    public void navigationOpensOnThePickupOrTheReceiverPoint() {
        errand("跑导", "order_status", "1");
        // An express order of driver 1 with its own start point, used later to check the express
        // navigation icon.
        String express = order("order_type", "0", "order_status", "1", "driver_id", "1", "start_node_lat", "30.21", "start_node_lng", "120.21",
                "end_node_lat", "23.13", "end_node_lng", "113.32");
        MainActivity main = login(MOBILE);
        OrderErrandDetailFragemnt fragment = open(main, "跑导");
        View view = fragment.getView();
        await(() -> label(view.findViewById(R.id.main_detail_btn)).equals("取货"));
        click(view.findViewById(R.id.iv_navigation));
        // The pickup icon offers a choice of modes. Car navigation centres on the errand's start
        // point, 30.2,120.15.
        tap(main, "驾车导航");
        assertEquals("30.2,120.15", target(top(main, MapNavigationCarFragment.class)));
        main.onBackPressed();
        top(main, OrderErrandDetailFragemnt.class);
        // The receiver icon uses the end point, 30.31,120.16, here in the riding screen.
        click(view.findViewById(R.id.iv_receiver_navigation));
        tap(main, "骑行导航");
        assertEquals("30.31,120.16", target(top(main, MapNavigationFragment.class)));
        main.onBackPressed();
        // The first back closes navigation and the second leaves the detail for the board.
        main.onBackPressed();

        top(main, OrderHomeFragment.class).start(OrderExpressDetailFragment.newInstance(express));
        View detail = top(main, OrderExpressDetailFragment.class).getView();
        await(() -> label(detail.findViewById(R.id.main_detail_btn_left)).equals("首次报价"));
        // The express navigation icon opens without a mode choice and centres on start_node,
        // 30.21,120.21.
        click(detail.findViewById(R.id.iv_navigation));
        assertEquals("30.21,120.21", target(top(main, MapNavigationFragment.class)));
    }

    /** A taken errand order of driver 1, from the sender at the place to the receiver, with the extra fields. */
    private static String errand(String sender, String... kv) {
        // Eighteen slots hold the nine default key-value pairs, and the caller's pairs follow
        // them. kv must alternate keys and values.
        String[] all = new String[kv.length + 18];
        System.arraycopy(new String[]{"order_type", "1", "driver_id", "1", "deliver_name", sender, "deliver_mobile", "13600009999",
                "receiver_mobile", "13600008888", "start_node_lat", "30.2", "start_node_lng", "120.15", "end_node_lat", "30.31",
                "end_node_lng", "120.16"}, 0, all, 0, 18);
        System.arraycopy(kv, 0, all, 18, kv.length);
        return order(all);
    }

    /** Opens the order from the board's taken errand tab, scrolled to its end first (which loads a further page). */
    private static OrderErrandDetailFragemnt open(MainActivity main, String sender) {
        RecyclerView list = main.findViewById(R.id.view_main);
        // The board switches to errand orders and waits for one to show, so the tab change below
        // applies to errand orders.
        click(main, R.id.run_order);
        await(() -> find(list, "跑腿订单") != null);
        click(main, R.id.main_tv_received_order);
        await(() -> find(list, "发货人：" + sender) != null);
        // Scrolling far past the end triggers the next page load. row then scrolls to the sender's
        // row wherever it landed.
        list.scrollBy(0, 100000);
        click(row(list, "发货人：" + sender));
        return top(main, OrderErrandDetailFragemnt.class);
    }

    /** Plays the camera: writes a photo (noise, over 1 MB) where the screen asked for it and returns it; gives its size. */
    private static long snap(MainActivity main) throws IOException {
        // The screen must already have started the camera for a result. Reading that record pairs
        // each snap with one capture.
        Intent camera = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        BufferedImage image = new BufferedImage(1000, 1000, BufferedImage.TYPE_INT_RGB);
        // A fixed seed keeps the noise, and so the file size, the same on every run. Random pixels
        // keep the PNG from compressing well.
        Random random = new Random(7);
        for (int i = 0; i < 1000 * 1000; i++) {
            image.setRGB(i % 1000, i / 1000, random.nextInt());
        }
        File photo = new File(Constants.ORDER_DELIVERY_PATH);
        // Only the last path segment is compared, so the screen must ask for the file name of
        // ORDER_DELIVERY_PATH.
        assertEquals(Uri.fromFile(photo).getLastPathSegment(), ((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getLastPathSegment());
        // The photo folder may not exist yet in the test file system.
        photo.getParentFile().mkdirs();
        ImageIO.write(image, "png", photo);
        // The result carries no data intent, so the screen has to read the photo from the path it
        // passed.
        shadowOf(main).receiveResult(camera, Activity.RESULT_OK, null);
        // Idling lets the screen handle the result and begin its upload before the caller's await.
        shadowOf(Looper.getMainLooper()).idle();
        return photo.length();
    }

    /** Taps the delivery button and types the code into the code boxes; returns the code dialog. */
    private static Dialog takeCode(View button, String code) {
        press(button);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only four boxes exist, so a code longer than four characters throws here. Shorter codes
        // leave the later boxes empty.
        int[] boxes = {R.id.et_1, R.id.et_2, R.id.et_3, R.id.et_4};
        for (int i = 0; i < code.length(); i++) {
            ((EditText) dialog.findViewById(boxes[i])).setText(code.substring(i, i + 1));
        }
        click(dialog.findViewById(R.id.bt_ok_dialog));
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    private static String target(MapNavigationFragment navigation) {
        // Reads where the map camera is centred and joins latitude and longitude with a comma. For
        // example, 30.2 and 120.15 give "30.2,120.15".
        com.amap.api.maps.model.LatLng at = ((TextureMapView) navigation.getView().findViewById(R.id.map)).getMap().getCameraPosition().target;
        return at.latitude + "," + at.longitude;
    }
}
