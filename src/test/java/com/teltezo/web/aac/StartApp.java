package com.teltezo.web.aac;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.teltezo.datalayer.TestPhone;
import com.sun.net.httpserver.HttpServer;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import webservice.ContactsServer;

/**
 * The start, not a test: runs the app in Robolectric as a phone would, with the phone stand-in
 * holding stubs/phone.txt and the contacts web service's stand-in answering from
 * stubs/web-contacts.txt, grants the permissions the app asks for, then prints what the screen
 * shows and writes it to target/screen.png. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        HttpServer web = ContactsServer.start(Paths.get("stubs/web-contacts.txt"));
        System.setProperty("contacts.base_url", ContactsServer.baseUrl(web));
        System.out.println("Contacts web service (stand-in): " + ContactsServer.baseUrl(web));
        TestPhone.register();
        for (String line : Files.readAllLines(Paths.get("stubs/phone.txt"))) {
            // A limit of -1 keeps trailing empty fields, so f[5] exists even when blank; a blank
            // f[5] becomes null. Lines that are neither "contact" nor "call" are ignored.
            String[] f = line.split("\\|", -1);
            if (f[0].equals("contact")) {
                TestPhone.phone(Integer.parseInt(f[1]), f[2], f[3], f[4], f[5].isEmpty() ? null : f[5]);
            } else if (f[0].equals("call")) {
                // f[3] is minutes before now: 90 sets the call 5,400,000 ms earlier.
                TestPhone.call(f[1], Integer.parseInt(f[2]), System.currentTimeMillis() - Long.parseLong(f[3]) * 60_000);
            }
        }
        ActivityController<Activity> app = AppHost.launch();
        AppHost.answerPermissions(app, true);

        android.view.ViewGroup list = app.get().findViewById(R.id.histories_list);
        View empty = app.get().findViewById(R.id.empty_view);
        // Waits until history rows appear or the empty view shows, whichever the stub data leads
        // to.
        TestPhone.await(() -> list.getChildCount() > 0 || empty.isShown());
        AppHost.settle();
        View screen = app.get().getWindow().getDecorView();
        System.out.println("The screen shows:");
        for (String text : AppHost.texts(screen)) System.out.println("  " + text);
        // The bitmap matches the window size. Drawing yields real pixels only under the native
        // graphics mode set on the class.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screen.png");
        web.stop(0);
    }
}
