package com.talvavan;

import android.app.Activity;
import android.content.Intent;

import com.talvavan.activitys.GuideMainActivity;
import com.talvavan.activitys.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start: the app as a user launches it on this machine (mvn -q test -Dtest=Start), against the web-service
 * stand-in. Follows each screen the app starts, prints its texts and writes target/screens/N-Screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        AppRun.server();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity screen = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        for (int n = 1; screen != null; n++) {
            Activity shown = screen;
            if (shown instanceof GuideMainActivity) shown.findViewById(R.id.guide_btn_start).performClick();
            screen = AppRun.next(shown);
            System.out.println("== " + shown.getClass().getSimpleName() + "\n" + AppRun.texts(shown.getWindow().getDecorView()));
            AppRun.png(shown, new File("target/screens/" + n + "-" + shown.getClass().getSimpleName() + ".png"));
        }
    }
}
